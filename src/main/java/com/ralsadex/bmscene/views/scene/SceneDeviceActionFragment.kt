/*
 * Shows a bottom sheet that lists one device's scene abilities, or its ability groups, and turns a
 * tap into a scene condition or action. The companion starts it in one of two ways.
 * showDeviceAction passes a device, its ability bean and the condition flag. showConditionAction
 * passes only an existing condition; its device id makes initViewModel fetch abilities from
 * SceneDetailViewModel and pick the matching device. initData reads the arguments before the
 * adapters, header and list are built. Each ability tap opens a child picker whose confirm
 * callback passes the value to SceneEditor, with judgeIsEdit telling it whether an existing entry
 * is being changed.
 */
package com.ralsadex.bmscene.views.scene

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmcomm.utils.SimpleDividerDecoration
import com.ralsadex.bmcomm.utils.setVisible
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmdialog.comm.BaseBottomSheetDialogFragment
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.DeviceAbilityItemBinding
import com.ralsadex.bmscene.databinding.DeviceGroupItemBinding
import com.ralsadex.bmscene.databinding.SceneDeviceActionFragmentBinding
import com.ralsadex.bmscene.entitys.ActionInfosBean
import com.ralsadex.bmscene.entitys.ActionsBean
import com.ralsadex.bmscene.entitys.ConditionInfosBean
import com.ralsadex.bmscene.entitys.ConditionsBean
import com.ralsadex.bmscene.entitys.SceneAbilityBean
import com.ralsadex.bmscene.viewmodel.SceneDetailViewModel
import com.ralsadex.libbaseui.utils.DensityUtils
import app.scene.ActionAbilityHelper
import app.scene.SceneEditor
import app.scene.SceneUtils

/**
 * One RecyclerView hosts both the group list and the ability list; showGroup and hideGroup swap
 * its adapter rather than using two views.
 */
class SceneDeviceActionFragment : BaseBottomSheetDialogFragment<SceneDeviceActionFragmentBinding>() {

    /**
     * Device whose abilities are shown; set from arguments, and replaced by the observer in
     * initViewModel when a matching device arrives.
     */
    private var mDevice: Device? = null

    /**
     * Ability and group data for mDevice; null until the arguments or the view-model result
     * provide it.
     */
    private var mSceneBean: SceneAbilityBean? = null

    /**
     * True when the choice becomes a scene condition, false for an action; it also decides whether
     * groups may be shown, since isShowGroup allows them only for actions.
     */
    private var mIsCondition: Boolean = false

    private lateinit var mAdapter: BaseQuickAdapter<SceneAbilityBean.AbilityBean, BaseViewHolder>

    private lateinit var mGroupAdapter: BaseQuickAdapter<SceneAbilityBean.GroupBean, BaseViewHolder>

    override fun getLayoutId(): Int = R.layout.scene_device_action_fragment

    /**
     * 15 dp converted to pixels for the sheet's top offset.
     */
    override fun getTopOffset() = DensityUtils.dipToPx(15f)

    companion object {

        private val TAG = SceneDeviceActionFragment::class.java.simpleName

        fun getTag() = TAG

        private const val KEY_DEVICE = "KEY_DEVICE"

        private const val KEY_DEVICE_SCENE = "KEY_DEVICE_SCENE"

        private const val KEY_IS_CONDITION = "KEY_IS_CONDITION"

        private const val KEY_ACTION = "KEY_ACTION"

        private const val KEY_CONDITION = "KEY_CONDITION"

        private const val KEY_DEVICE_ID = "KEY_DEVICE_ID"

        // Entry for a new choice: no condition or action bean is passed, so judgeIsEdit returns
        // false, mDeviceId stays null and the list comes straight from sceneAbilityBean with no
        // view-model fetch.
        fun showDeviceAction(
            fragmentManager: FragmentManager,
            device: Device?,
            sceneAbilityBean: SceneAbilityBean,
            isCondition: Boolean
        ) {
            val sceneSubActionFragment = SceneDeviceActionFragment()
            val args = Bundle()
            args.putParcelable(KEY_DEVICE, device)
            args.putParcelable(KEY_DEVICE_SCENE, sceneAbilityBean)
            args.putBoolean(KEY_IS_CONDITION, isCondition)
            sceneSubActionFragment.arguments = args
            sceneSubActionFragment.show(fragmentManager, getTag())
        }

        // Entry for editing: only the condition is passed, so initData sets mIsCondition from it,
        // and the device and abilities come from the view model through the condition's device id.
        fun showConditionAction(fragmentManager: FragmentManager, condition: ConditionsBean) {
            val sceneSubActionFragment = SceneDeviceActionFragment()
            val args = Bundle()
            args.putParcelable(KEY_CONDITION, condition)
            sceneSubActionFragment.arguments = args
            sceneSubActionFragment.show(fragmentManager, getTag())
        }
    }

    /**
     * Existing condition being edited; its presence marks the session as an edit and forces
     * mIsCondition to true.
     */
    private var mConditionBean: ConditionsBean? = null

    private var mActionBean: ActionsBean? = null

    /**
     * Id taken from the condition or action being edited; the observer compares it with both a
     * device's own id and its group id.
     */
    private var mDeviceId: String? = null

    /**
     * Order matters: initData must fill the fields before the adapters are built, and both
     * adapters must exist before showInfo attaches one; the header is drawn here only when a
     * device came in the arguments.
     */
    override fun initBinding() {
        initData()
        initAbilityAdapter()
        initGroupAdapter()
        initDeviceInfo()
        showInfo()
    }

    /**
     * Group rows show the group name, with an arrow only for groups that ActionAbilityHelper
     * counts as group type; those open a sub-page, while other groups behave like a single
     * ability.
     */
    private fun initGroupAdapter() {
        mGroupAdapter =
            object :
                BaseQuickAdapter<SceneAbilityBean.GroupBean, BaseViewHolder>(R.layout.device_group_item, null) {
                override fun convert(holder: BaseViewHolder, item: SceneAbilityBean.GroupBean) {
                    val binding = DataBindingUtil.bind<DeviceGroupItemBinding>(holder.itemView)
                    val name = item.groupName
                    if (name != null) {
                        binding?.groupView?.setData(name)
                    }
                    binding?.groupView?.setArrowVisible(ActionAbilityHelper.isGroupType(item))
                }
            }
        mGroupAdapter.setOnItemClickListener { _, _, i ->
            val data = mGroupAdapter.data[i]
            if (ActionAbilityHelper.isGroupType(data)) {
                toAbilitySubPage(data)
            } else {
                // A non-group row stands for the first of its identifiers that has a matching
                // ability bean; if none matches, the tap does nothing.
                val bean = getAbilityBeanByAbilityGroup(data)
                if (bean != null) {
                    commAbility(bean)
                }
            }
        }
    }

    /**
     * Opens the sub-page for one group id and passes the current action bean along; nothing
     * happens without a scene bean or a group id.
     */
    private fun toAbilitySubPage(group: SceneAbilityBean.GroupBean) {
        val bean = mSceneBean
        bean?.apply {
            val groupId = group.groupId ?: return
            SceneDeviceActionAbilitySubFragment.show(
                childFragmentManager,
                mDevice, this, mActionBean, groupId
            )
        }
    }

    /**
     * Walks identifyList in order and scans every ability for each id, so the first hit wins: with
     * identifyList [a, b] and abilities for both, the bean for a is returned. A null ability list
     * skips every id and the result is null.
     */
    private fun getAbilityBeanByAbilityGroup(group: SceneAbilityBean.GroupBean): SceneAbilityBean.AbilityBean? {
        val abilityGroup = group.identifyList ?: return null
        abilityGroup.forEach { id ->
            val beans = mSceneBean?.ability ?: return@forEach
            beans.forEach {
                if (id == it.identifier) {
                    return it
                }
            }
        }
        return null
    }

    private lateinit var mViewModel: SceneDetailViewModel

    /**
     * The observer and the fetch are set up only when an edited entry supplied a device id; a
     * fresh showDeviceAction launch relies on the argument data alone.
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun initViewModel() {
        mViewModel = getFragmentViewModelProvider().get(SceneDetailViewModel::class.java)
        mViewModel.init(this)
        if (!mDeviceId.isNullOrEmpty()) {
            mViewModel.mSceneAbilitiesLiveData.observe(this, Observer {
                if (it != null) {
                    // a device matches either by its own id or by the id of its group
                    for (d in it.keys) {
                        if (TextUtils.equals(d?.deviceId, mDeviceId) || TextUtils.equals(
                                d?.groupInfo?.groupId,
                                mDeviceId
                            )
                        ) {
                            // For a group match, the device info is reset through SceneUtils
                            // before it is stored and drawn in the header.
                            if (TextUtils.equals(d?.groupInfo?.groupId, mDeviceId)) {
                                SceneUtils.resetDeviceInfo(d)
                            }
                            mDevice = d
                            showDeviceInfo(d)
                            // The matched device's abilities replace mSceneBean; initListSelect
                            // then marks the saved choices before showInfo rebuilds the list from
                            // them.
                            mSceneBean = it[d]
                            initListSelect()
                            showInfo()
                        }
                    }
                }
            })
            // Asks for the abilities with the current condition/action flag; the result reaches
            // the observer registered above.
            mViewModel.getSceneAbilities(mIsCondition, false)
        }
    }

    /**
     * Arguments from both launchers end up here. A condition bean forces mIsCondition to true and
     * an action bean forces it to false, overriding KEY_IS_CONDITION; each bean is also flagged
     * isEdit. The action bean is handled last, so it decides mDeviceId and the flag when both are
     * present.
     */
    private fun initData() {
        mDevice = arguments?.getParcelable(KEY_DEVICE)
        mSceneBean = arguments?.getParcelable(KEY_DEVICE_SCENE)
        arguments?.let { mIsCondition = it.getBoolean(KEY_IS_CONDITION, false) }
        mConditionBean = arguments?.getParcelable(KEY_CONDITION)
        mActionBean = arguments?.getParcelable(KEY_ACTION)
        mConditionBean?.apply {
            if (!deviceId.isNullOrEmpty()) {
                mDeviceId = deviceId
            }
            isEdit = true
            mIsCondition = true
        }
        mActionBean?.apply {
            if (!deviceId.isNullOrEmpty()) {
                mDeviceId = deviceId
            }
            isEdit = true
            mIsCondition = false
        }

    }

    /**
     * Marks each ability whose identifier matches an info key in the edited condition or action,
     * and builds the subtitle for its row. A condition info with conditionName ">", valueName "25"
     * and unit "%" gives ">25%"; if the unit is empty or "NA" it adds nothing, giving ">25".
     */
    private fun initListSelect() {
        val abilities = mSceneBean?.ability
        mConditionBean?.apply {
            val infos = conditionInfos
            // Keyed by info key, so when two infos share a key the later one wins.
            val conditionMap = HashMap<String?, ConditionInfosBean>()
            infos?.forEach {
                conditionMap[it.key] = it
            }
            val addTextBuilder = StringBuilder()
            abilities?.forEach {
                if (conditionMap.keys.contains(it.identifier)) {
                    it.isSelect = true
                    it.valueName = conditionMap[it.identifier]?.valueName
                    it.selectCondition = conditionMap[it.identifier]?.condition
                    // One builder serves every ability, so it is cleared before each subtitle is
                    // built.
                    addTextBuilder.clear()
                    if (!conditionMap[it.identifier]?.conditionName.isNullOrEmpty()) {
                        addTextBuilder.append(conditionMap[it.identifier]?.conditionName)
                    }
                    addTextBuilder.append(conditionMap[it.identifier]?.valueName)
                    val unit = conditionMap[it.identifier]?.unit
                    if (!unit.isNullOrEmpty() && !TextUtils.equals(unit, "NA")) {
                        addTextBuilder.append(unit)
                    }
                    it.selectText = addTextBuilder.toString()
                }
            }
        }
        mActionBean?.apply {
            val infos = actionInfos
            val actionMap = HashMap<String?, ActionInfosBean>()
            infos?.forEach action@{
                // Infos flagged selfAdd are kept out of the map, so their abilities are not shown
                // as selected.
                if (it.selfAdd == true) return@action
                actionMap[it.key] = it
            }
            val addTextBuilder = StringBuilder()
            abilities?.forEach {
                if (actionMap.keys.contains(it.identifier)) {
                    it.isSelect = true
                    it.valueName = actionMap[it.identifier]?.valueName
                    it.selectCondition = actionMap[it.identifier]?.condition
                    addTextBuilder.clear()
                    // Action subtitles carry only the value and the unit, with no condition name.
                    addTextBuilder.append(actionMap[it.identifier]?.valueName)
                    val unit = actionMap[it.identifier]?.unit
                    if (!unit.isNullOrEmpty() && !TextUtils.equals(unit, "NA")) {
                        addTextBuilder.append(unit)
                    }
                    it.selectText = addTextBuilder.toString()
                }
            }
        }
    }

    private fun initDeviceInfo() {
        if (mDevice != null) {
            showDeviceInfo(mDevice!!)
        }
    }

    private fun initAbilityAdapter() {
        mAdapter =
            object :
                BaseQuickAdapter<SceneAbilityBean.AbilityBean, BaseViewHolder>(R.layout.device_ability_item, null) {
                override fun convert(holder: BaseViewHolder, item: SceneAbilityBean.AbilityBean) {
                    val binding = DataBindingUtil.bind<DeviceAbilityItemBinding>(holder.itemView)
                    val name = item.name
                    if (name != null) {
                        binding?.actionView?.setData(name)
                    }
                    binding?.actionView?.setCheck(item.isSelect)
                    val selectText = item.selectText
                    if (selectText != null) {
                        binding?.actionView?.setSubTitle(selectText)
                    }
                }
            }
        // Abilities without a data type or specs ignore taps. The identifiers color, hue,
        // colorTemper and lightness open their own pickers; all others go to commAbility, which
        // chooses a picker from the shape of specs.
        mAdapter.setOnItemClickListener { _, _, i ->
            val data = mAdapter.data[i]
            val specs = data.dataType?.specs
            if (data.dataType == null || specs == null) return@setOnItemClickListener
            when (data.identifier) {
                "color" -> {
                    colorSetting(data)
                }
                "hue" -> {
                    hueSetting(data)
                }
                "colorTemper" -> {
                    colorTemperature(data)
                }
                "lightness" -> {
                    lightSetting(data)
                }
                else -> {
                    commAbility(data)
                }
            }
        }
        binding.rvAbilityList.layoutManager =
            LinearLayoutManager(requireContext())
        // Row divider 0.3 dp thick in R.color.color_E2E5EB, with zero for both of the last two
        // arguments.
        binding.rvAbilityList.addItemDecoration(
            SimpleDividerDecoration(
                requireContext(),
                ContextCompat.getColor(requireContext(), R.color.color_E2E5EB),
                DensityUtils.dipToPx(0.3f),
                0, 0
            )
        )
    }

    /**
     * Unlike the other pickers, hue builds the condition or action bean here from the ability's
     * modelType, identifier and name, and uses the picked integer as both value and valueName, so
     * 120 gives value "120" and valueName "120".
     */
    private fun hueSetting(data: SceneAbilityBean.AbilityBean) {
        SceneHueFragment.show(childFragmentManager, data, object : SceneHueFragment.HueListener {
            override fun onConfirm(value: Int) {
                if (mIsCondition) {
                    val condition = ConditionsBean()
                    val ci = ConditionInfosBean()
                    ci.conditionType = data.modelType
                    ci.key = data.identifier
                    ci.keyName = data.name
                    ci.value = value.toString()
                    ci.valueName = value.toString()
                    condition.conditionInfos = listOf(ci)
                    SceneEditor
                        .addDeviceCondition(mDevice, condition, judgeIsEdit(), requireContext())
                } else {
                    val a = ActionsBean()
                    val actions = ActionInfosBean()
                    actions.actionType = data.modelType
                    actions.key = data.identifier
                    actions.keyName = data.name
                    actions.value = value.toString()
                    actions.valueName = value.toString()
                    a.actionInfos = mutableListOf(actions)
                    SceneEditor
                        .addDeviceAction(mDevice, a, judgeIsEdit(), requireContext())
                }
            }
        })
    }

    /**
     * The picked integer is sent as both key and value of the map, so 80 becomes {key=80,
     * value=80}; the ability's valueName is passed to the dialog as its starting value.
     */
    private fun lightSetting(data: SceneAbilityBean.AbilityBean) {
        SceneLightFragment.showLightDialog(
            childFragmentManager,
            data,
            data.valueName,
            object : SceneLightFragment.OnLightSureListener {
                override fun onLightConfirmed(value: Int) {
                    addInfoToScene(
                        data,
                        mapOf("key" to value.toString(), "value" to value.toString())
                    )
                }
            })
    }

    /**
     * Same pattern as lightSetting: the picked temperature becomes both key and value, and
     * valueName seeds the dialog.
     */
    private fun colorTemperature(data: SceneAbilityBean.AbilityBean) {
        SceneColorTempFragment.show(
            childFragmentManager,
            data,
            data.valueName,
            object : SceneColorTempFragment.ColorTempListener {
                override fun onConfirm(value: Int) {
                    addInfoToScene(
                        data,
                        mapOf("key" to value.toString(), "value" to value.toString())
                    )
                }

            })
    }

    /**
     * Chooses a picker by the type of specs: a Map with both min and max opens the range dialog,
     * any other Map opens the list selection, and an ArrayList opens the sub-action fragment. Any
     * other type, or null, does nothing.
     */
    private fun commAbility(data: SceneAbilityBean.AbilityBean) {
        val specs = data.dataType?.specs
        if (specs is Map<*, *>) {
            if (specs.containsKey("min") && specs.containsKey("max")) {
                sectionSetting(data)
            } else {
                commSetting(data)
            }
        } else if (specs is ArrayList<*>) {
            SceneSubActionFragment.show(
                childFragmentManager,
                mDevice,
                data,
                mIsCondition,
                judgeIsEdit()
            )
        }
    }

    /**
     * The map's key carries hue and saturation, and its value the RGB text. Pure red 0xFFFF0000
     * has hue 0 and saturation 1, giving key "0_100"; the masks give r 255, g 0 and b 0, giving
     * value "rgb(255,0,0)". The alpha byte is dropped by the masks.
     */
    private fun colorSetting(data: SceneAbilityBean.AbilityBean) {
        SceneColorPickerFragment.showColorPicker(
            childFragmentManager,
            data,
            object : SceneColorPickerFragment.ColorSelectListener {
                override fun onColorSelected(color: Int) {
                    val arr = FloatArray(3)
                    Color.colorToHSV(color, arr)
                    // Hue is truncated to whole degrees from 0 to 359, and saturation is scaled
                    // from 0–1 to 0–100 and truncated.
                    val colorParam = "${arr[0].toInt()}_${(arr[1] * 100).toInt()}"

                    val r = (color and 0xFF0000) shr 16
                    val g = (color and 0x00FF00) shr 8
                    val b = color and 0x0000FF

                    val rgbParam = "rgb($r,$g,$b)"
                    addInfoToScene(
                        data,
                        mapOf("key" to colorParam, "value" to rgbParam)
                    )
                }
            })
    }

    /**
     * Whatever map the list dialog returns is passed on unchanged.
     */
    private fun commSetting(data: SceneAbilityBean.AbilityBean) {
        SceneCommonSelectFragment.show(
            childFragmentManager,
            data,
            object : SceneCommonSelectFragment.CommonSelectListener {
                override fun onSelect(itemValue: Map<String, String>) {
                    addInfoToScene(data, itemValue)
                }
            })
    }

    /**
     * The range dialog's map is passed on unchanged, as in commSetting.
     */
    private fun sectionSetting(data: SceneAbilityBean.AbilityBean) {
        SectionSettingFragment.show(
            childFragmentManager,
            data,
            object : SectionSettingFragment.ClickSureListener {
                override fun onSure(map: Map<String, String>) {
                    addInfoToScene(data, map)
                }
            })
    }

    /**
     * Common sink for every picker except hue: the map goes to SceneEditor as an ability condition
     * or an ability action, chosen by mIsCondition, together with the edit flag.
     */
    private fun addInfoToScene(data: SceneAbilityBean.AbilityBean, map: Map<String, String>) {
        if (mIsCondition) {
            SceneEditor.addAbilityCondition(
                mDevice,
                data,
                map,
                judgeIsEdit(),
                requireContext()
            )
        } else {
            SceneEditor.addAbilityAction(
                mDevice,
                data,
                map,
                judgeIsEdit(),
                requireContext()
            )
        }
    }

    /**
     * 场景条件 或行为 是否已存在
     */
    private fun judgeIsEdit(): Boolean {
        // Both beans are set only in initData from the arguments, so the result stays the same for
        // the whole life of the sheet.
        return mConditionBean != null || mActionBean != null
    }

    /**
     * Groups appear only for actions and only when the scene bean has a non-empty group list;
     * otherwise the flat ability list is used.
     */
    private fun isShowGroup(): Boolean {
        return !mIsCondition && !mSceneBean?.group.isNullOrEmpty()
    }

    /**
     * The title is the nickname, followed by a space and the location when one is set, for example
     * "Lamp Bedroom"; the back action dismisses the whole sheet.
     */
    private fun showDeviceInfo(device: Device) {
        val name = StringBuilder(device.nickName)
        if (!device.locationName.isNullOrEmpty()) {
            name.append(" ")
            name.append(device.locationName)
        }
        binding.tvDeviceName.setTitle(name.toString())
        binding.tvDeviceName.setBackPress {
            dismiss()
        }

        // Devices that pass isValidDevice get a fixed group drawable; all others load an image
        // from a URL built from the product key.
        if (SceneUtils.isValidDevice(device)) {
            SceneUtils.loadImage(binding.ivIcon, R.drawable.scene_light_group)
        } else {
            SceneUtils.loadImage(binding.ivIcon, SceneUtils.getMaterialUrl(device.productKey))
        }
    }

    private fun showInfo() {
        if (isShowGroup()) {
            // Groups are filtered with the "action" operation, which fits because isShowGroup
            // allows groups only for actions.
            mGroupAdapter.setList(ActionAbilityHelper.filterGroupsByOperation("action", mSceneBean?.group))
            showGroup()
        } else {
            mAdapter.setList(mSceneBean?.ability)
            hideGroup()
        }
    }

    /**
     * Shows the same RecyclerView as hideGroup and differs only in attaching the group adapter.
     */
    private fun showGroup() {
        binding.rvAbilityList.setVisible()
        binding.rvAbilityList.adapter = mGroupAdapter
    }

    /**
     * Attaches the flat ability adapter, used for conditions and for actions without groups.
     */
    private fun hideGroup() {
        binding.rvAbilityList.setVisible()
        binding.rvAbilityList.adapter = mAdapter
    }
}
