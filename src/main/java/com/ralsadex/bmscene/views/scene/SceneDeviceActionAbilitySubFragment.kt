/*
 * A bottom-sheet dialog where the user picks actions from one ability group of a device and
 * attaches them to a scene. Arguments supply the device, the group id, the device's ability bean
 * and, when editing, an existing action; that action is copied into mActionBean so changes stay on
 * a working copy until confirmed. Ability and disable data come either from arguments or from
 * SceneDetailViewModel live data, and each arrival re-runs the group build and updateSelectItems.
 * updateSelectItems merges the selected action infos into the ability rows, hides disabled ones
 * and pushes the result to the adapter. Confirming hands the action to
 * SceneEditor.addDeviceAction.
 */
package com.ralsadex.bmscene.views.scene

import android.os.Bundle
import android.text.TextUtils
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmcomm.utils.SimpleDividerDecoration
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmdialog.comm.BaseBottomSheetDialogFragment
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.DeviceAbilitySubItemBinding
import com.ralsadex.bmscene.databinding.SceneDeviceActionAbilityFragmentBinding
import com.ralsadex.bmscene.entitys.ActionInfosBean
import com.ralsadex.bmscene.entitys.ActionsBean
import com.ralsadex.bmscene.entitys.SceneAbilityBean
import com.ralsadex.bmscene.entitys.SceneAbilityDisableBean
import com.ralsadex.bmscene.entitys.SceneAbilityRuleInfoBean
import com.ralsadex.bmscene.viewmodel.SceneDetailViewModel
import com.ralsadex.libbaseui.utils.DensityUtils
import app.scene.ActionAbilityHelper
import app.scene.SceneEditor
import app.scene.SceneUtils

/**
 * Bottom sheet showing the abilities of one group; opened through the companion show, which packs
 * the arguments read in initData.
 */
class SceneDeviceActionAbilitySubFragment : BaseBottomSheetDialogFragment<SceneDeviceActionAbilityFragmentBinding>(){

    /**
     * Assigned in initData; any access before initData runs throws because it is lateinit.
     */
    private lateinit var mViewModel: SceneDetailViewModel

    /**
     * Selects which group's abilities are listed; when null, initAbilityByGroupId never runs and
     * the list stays empty.
     */
    private var mCurrentGroupId:String? = null
    private var mDevice:Device? = null
    private var mSceneAbilityBean:SceneAbilityBean? = null
    /**
     * Working copy that all row edits modify; it only reaches the scene when the confirm button
     * runs addInfoToScene.
     */
    private var mActionBean:ActionsBean? = null
    /**
     * The action passed in for editing; non-null means edit mode, and it is only changed inside
     * addInfoToScene.
     */
    private var mDefaultActionBean:ActionsBean? = null
    private var isEdit:Boolean = false
    private var mRuleInfo:SceneAbilityRuleInfoBean? = null
    private var mGroupList:List<SceneAbilityBean.GroupBean>? = null
    /**
     * Every ability of the current group, in the order of the group's identifyList.
     */
    private var mAbilitiesInCurrentGroup:ArrayList<SceneAbilityBean.AbilityBean>? = null
    /**
     * The subset of the group's abilities actually shown; rebuilt by updateSelectItems without the
     * disabled ones.
     */
    private var mAbilitiesToShowList:ArrayList<SceneAbilityBean.AbilityBean>? = null
    lateinit var mAdapter:BaseQuickAdapter<SceneAbilityBean.AbilityBean,BaseViewHolder>
    /**
     * Disable rules for the product; null until the view model delivers them.
     */
    private var mDisableList:List<SceneAbilityDisableBean>? = null



    override fun getLayoutId(): Int {
        return R.layout.scene_device_action_ability_fragment
    }

    override fun getTopOffset() = DensityUtils.dipToPx(15f)

    override fun initBinding() {
        initData()
        initView()
    }

    override fun initViewModel() {
        mViewModel.mSceneAbilitiesRuleInfoLiveData.observe(this){
            mRuleInfo = it
        }
        // Accepts an entry whose deviceId matches, or whose group id equals this device's id;
        // every key is checked, so with several matches the last one processed is kept.
        mViewModel.mSceneAbilitiesLiveData.observe(this){ map ->
            map?.keys?.forEach { device ->
                if(TextUtils.equals(device?.deviceId,mDevice?.deviceId) ||
                    TextUtils.equals(device?.groupInfo?.groupId,mDevice?.deviceId)){
                    // A match through the group id is reset with resetDeviceInfo before it
                    // replaces mDevice.
                    if(TextUtils.equals(device?.groupInfo?.groupId,mDevice?.deviceId)){
                        SceneUtils.resetDeviceInfo(device)
                    }
                    mDevice = device
                    mSceneAbilityBean = map[device]
                    initAbilityData()
                    updateSelectItems()
                    refreshGroupView()
                }
            }
        }
        mViewModel.mSceneAbilitiesDisableLiveData.observe(this){
            mDisableList = it
            updateSelectItems()
        }
        // Requests abilities only when neither the arguments nor earlier live data provided them.
        if(mSceneAbilityBean == null){
            mViewModel.getSceneAbilities(false, false)
        }
        // Disable rules are keyed by product, so nothing is requested while the working action has
        // no productKey.
        if(mDisableList == null){
            mActionBean?.productKey?.let {
                mViewModel.getSceneAbilitiesDisable(it)
            }
        }
        updateSelectItems()
    }



    private fun initData() {
        mViewModel = fragmentViewModelProvider.get(SceneDetailViewModel::class.java)
        mViewModel.init(this)
        arguments?.let {
            mCurrentGroupId = it.getString(KEY_DEVICE_SCENE_GROUP_ID)
            mDevice = it.getParcelable(KEY_DEVICE)
            mSceneAbilityBean = it.getParcelable(KEY_DEVICE_SCENE)
            mDefaultActionBean = it.getParcelable(KEY_ACTION)
            // Edit mode is decided once here, purely by whether an action was passed in.
            isEdit = mDefaultActionBean != null
        }
        // copyData has to run before initAbilityData, because initDefaultActionBean only creates a
        // fresh ActionsBean when mActionBean is still null.
        copyData()
        initDisableData()
        initAbilityData()

    }

    private fun initDisableData() {
        mDisableList = mViewModel.mSceneAbilitiesDisableLiveData.value
    }

    /**
     * Looks up the bean in live data by deviceId only; if several keys match, the last one wins.
     */
    private fun initAbilityData() {
        if(mSceneAbilityBean == null && mDevice != null){
            mViewModel.mSceneAbilitiesLiveData.value?.keys?.forEach {
                if(TextUtils.equals(it?.deviceId,mDevice?.deviceId)){
                    mViewModel.mSceneAbilitiesLiveData.value?.get(it)?.let { bean ->
                        mSceneAbilityBean = bean
                    }
                }
            }
        }
        if (mSceneAbilityBean != null){
            mGroupList = mSceneAbilityBean?.group
            // Without a group id the group ability lists are never built, so initDefaultActionBean
            // finds nothing to preselect.
            if (mCurrentGroupId != null){
                initAbilityByGroupId()
            }
            initDefaultActionBean()
        }
    }

    private fun refreshGroupView() {
        // The elvis return leaves the title unchanged when no group name is found.
        binding.tvGroupName.setTitle(ActionAbilityHelper.findGroupName(mCurrentGroupId,mGroupList) ?: return)
    }



    private fun judgeIsEdit():Boolean = isEdit


    /**
     * Ensures the working action has a productKey and an action list. Then, for each ability in
     * the group whose identifier is a default key, it fills the matching action info with type,
     * key, name and default value. The info is marked selected when its value is valid and
     * appended only if it is selected and not already in the list; an existing entry found by
     * findActionByKey is therefore updated in place rather than added twice.
     */
    private fun initDefaultActionBean() {
        if (mActionBean == null)
            mActionBean = ActionsBean()
        if(mActionBean?.productKey == null){
            mActionBean?.productKey = mDevice?.productKey
        }
        if (mActionBean?.actionInfos == null){
            mActionBean?.actionInfos = arrayListOf()
        }
        mActionBean?.let{ action ->
            action.actionInfos?.let{ actions ->
                val keys = ActionAbilityHelper.defaultActionKeys()
                mAbilitiesInCurrentGroup?.forEach {
                    val identifier = it.identifier
                    if (identifier != null && keys.contains(identifier)){
                        ActionAbilityHelper.findActionByKey(identifier, actions).let { abilityBean ->
                            abilityBean.actionType = it.modelType
                            abilityBean.key = SceneEditor.resolveAbilityKey(abilityBean.actionType, it)
                            abilityBean.keyName = it.name
                            ActionAbilityHelper.setDefaultValue(identifier, abilityBean)
                            abilityBean.isSelect = ActionAbilityHelper.isValueValid(it, abilityBean)
                            if (abilityBean.isSelect == true && !actions.contains(abilityBean)){
                                actions.add(abilityBean)
                            }
                        }
                    }
                }
            }
            // Edit flag, group id and group name are restamped on every call, so a later data
            // refresh also updates them.
            action.isEdit = judgeIsEdit()
            action.groupId = mCurrentGroupId
            action.groupName = ActionAbilityHelper.findGroupName(mCurrentGroupId,mGroupList)
        }
    }



    /**
     * Copies the original action field by field into a new bean, so edits in this dialog do not
     * touch mDefaultActionBean until confirm; fields not listed here are not carried over.
     */
    private fun copyData() {
        mDefaultActionBean?.let {
            mActionBean = ActionsBean().apply {
                actionInfos = arrayListOf()
            }
            mActionBean?.productKey = mDefaultActionBean?.productKey
            mActionBean?.isEdit = mDefaultActionBean?.isEdit
            mDefaultActionBean?.actionInfos?.forEach {
                val child = ActionInfosBean().apply {
                    actionType = it.actionType
                    key = it.key
                    keyName = it.keyName
                    isSelect = it.isSelect
                    value = it.value
                    valueName = it.valueName
                    unit = it.unit
                    isIrrevocable = it.isIrrevocable
                    isHide = it.isHide
                    condition = it.condition
                    conditionName = it.conditionName
                    selfAdd = it.selfAdd
                }
                mActionBean?.actionInfos?.add(child)
            }
        }
    }

    /**
     * Rebuilds both lists for the matching group by walking its identifyList and collecting
     * abilities with the same identifier, so list order follows the group definition.
     */
    private fun initAbilityByGroupId() {
        mGroupList?.forEach {
            if(!it.groupId.isNullOrEmpty() && it.groupId.equals(mCurrentGroupId)){
                mAbilitiesInCurrentGroup = arrayListOf()
                mAbilitiesInCurrentGroup?.clear()
                mAbilitiesToShowList = arrayListOf()
                mAbilitiesToShowList?.clear()
                it.identifyList?.forEach { id ->
                    mSceneAbilityBean?.ability?.forEach { abilityBean ->
                        if (id == abilityBean.identifier){
                            mAbilitiesInCurrentGroup?.add(abilityBean)
                            mAbilitiesToShowList?.add(abilityBean)
                        }
                    }
                }
            }
        }
    }

    private fun initView() {
        initPageView()
        mAdapter = object :
            BaseQuickAdapter<SceneAbilityBean.AbilityBean,BaseViewHolder>(R.layout.device_ability_sub_item){
            // Rows flagged irrevocable are disabled and get no click handler. Checking a row that
            // has no valueName opens the value editor; a row that already has one is just marked
            // selected, keeping its value. Unchecking syncs the action list through syncAction and
            // then rebuilds the rows.
            override fun convert(holder: BaseViewHolder, item: SceneAbilityBean.AbilityBean) {
                val binding = DataBindingUtil.bind<DeviceAbilitySubItemBinding>(holder.itemView)
                item.name?.let { binding?.actionView?.setData(it) }
                binding?.actionView?.setEnable(!item.isIrrevocable)
                if(!item.isIrrevocable){
                    binding?.actionView?.setCheck(item.isSelect)
                    binding?.actionView?.setOnclick {
                        if (it is CheckBox){
                            val isCheck = it.isChecked
                            if (isCheck){
                                if(item.valueName.isNullOrEmpty()){
                                    commAbility(item)
                                }else{
                                    item.isSelect = true
                                }
                            }else{
                                item.isSelect = false
                                mActionBean?.actionInfos?.let { actions ->
                                    ActionAbilityHelper.syncAction(item, actions)
                                }
                                updateSelectItems()
                            }
                        }
                    }
                }

                // The subtitle is cleared explicitly so a recycled row does not keep text from an
                // earlier item.
                if (item.selectText.isNullOrEmpty()){
                    binding?.actionView?.setSubTitle("")
                }else{
                    binding?.actionView?.setSubTitle(item.selectText!!)
                }

            }
        }


        binding.rvAbilityList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAbilityList.addItemDecoration(
            SimpleDividerDecoration(
                requireContext(),
                ContextCompat.getColor(requireContext(), R.color.color_E2E5EB),
                DensityUtils.dipToPx(0.3f), 0, 0
            )
        )
        binding.rvAbilityList.adapter = mAdapter
        // The shape of specs decides the editor: a map with both min and max opens the range
        // setting, any other map opens the common select, and a list opens SceneSubActionFragment.
        // A null dataType or another specs type does nothing.
        mAdapter.setOnItemClickListener { _, _, i ->
            val bean = mAdapter.data[i]
            if(bean.dataType != null){
                if(bean.dataType?.specs is Map<*,*>){
                    if((bean.dataType?.specs as Map<*,*>).containsKey("min") && (bean.dataType?.specs as Map<*,*>).containsKey("max")){
                        sectionSetting(bean)
                    }else{
                        commSetting(bean)
                    }
                }else if(bean.dataType?.specs is ArrayList<*>){
                    SceneSubActionFragment.show(childFragmentManager, mDevice, bean, false, judgeIsEdit())
                }
            }

        }
        refreshListView()

    }

    /**
     * setList replaces the adapter data; a null list leaves the adapter as it is.
     */
    private fun refreshListView() {
        mAbilitiesToShowList?.let{
            mAdapter.setList(it)
        }
    }



    /**
     * Same editor dispatch as a row click, used when a row without a value is checked.
     */
    private fun commAbility(bean:SceneAbilityBean.AbilityBean){
        if(bean.dataType != null){
            if(bean.dataType?.specs is Map<*,*>){
                if((bean.dataType?.specs as Map<*,*>).containsKey("min") && (bean.dataType?.specs as Map<*,*>).containsKey("max")){
                    sectionSetting(bean)
                }else{
                    commSetting(bean)
                }
            }else if(bean.dataType?.specs is ArrayList<*>){
                SceneSubActionFragment.show(childFragmentManager, mDevice, bean, false, judgeIsEdit())
            }
        }
    }

    /**
     * The confirm callback writes the chosen value; the dismiss callback refreshes the list either
     * way, so a cancelled edit redraws rows from their current state.
     */
    private fun sectionSetting(b: SceneAbilityBean.AbilityBean) {
        SectionSettingFragment.showWithDismissListener(childFragmentManager,b,object : SectionSettingFragment.ClickSureListener{
            override fun onSure(map: Map<String, String>) {
                updateActionBean(b,map)
            }

        }) { refreshListView() }
    }

    private fun commSetting(b:SceneAbilityBean.AbilityBean){
        SceneCommonSelectFragment.showWithDismiss(childFragmentManager,b, object : SceneCommonSelectFragment.CommonSelectListener{
            override fun onSelect(map: Map<String, String>) {
                updateActionBean(b,map)
            }
        }) { refreshListView() }
    }


    /**
     * Reuses the action info whose key equals the ability identifier (the last one if several
     * match), otherwise starts a new one. The map supplies "key" as the stored value, "value" as
     * the display name and an optional "unit"; a missing "unit" keeps the previous unit, so an
     * entry with "°C" keeps it. conditionName is only set when the entry is new.
     */
    fun updateActionBean(abilityBean:SceneAbilityBean.AbilityBean, map:Map<String,String>){
        var actionInfoBean = ActionInfosBean()
        mActionBean?.actionInfos?.forEach { actionInfo ->
            if (actionInfo.key == abilityBean.identifier){
                actionInfoBean = actionInfo
            }
        }
        actionInfoBean.isSelect = true
        actionInfoBean.actionType = abilityBean.modelType
        actionInfoBean.key = SceneEditor.resolveAbilityKey(actionInfoBean.actionType, abilityBean)
        actionInfoBean.keyName = abilityBean.name
        actionInfoBean.value = map["key"]
        actionInfoBean.valueName = map["value"]
        if(map.containsKey("unit")){
            actionInfoBean.unit = map["unit"]
        }
        val isExist = mActionBean?.actionInfos?.contains(actionInfoBean)
        if (!isExist!!){
            actionInfoBean.conditionName = map["conditionName"]
            mActionBean?.actionInfos?.add(actionInfoBean)
        }
        // The wind-speed adjustment runs after the entry is stored, so it sees the new value
        // before the rows are rebuilt.
        ActionAbilityHelper.adjustWindSpeedLinked(actionInfoBean, mActionBean, mAbilitiesInCurrentGroup)
        updateSelectItems()
    }

    /**
     * Indexes selected actions by key, skipping selfAdd entries; for duplicate keys the later
     * entry wins. This map then drives each row's selection, value text and visibility.
     */
    private fun updateSelectItems() {
        mActionBean?.let { actionBean ->
            val selectMap = HashMap<String?, ActionInfosBean>()
            actionBean.actionInfos?.let {
                for (action in it) {
                    if (action.selfAdd == true) {
                        continue
                    }
                    selectMap[action.key] = action
                }
            }
            // a selected work mode also selects the power switch, turned on
            if (selectMap.containsKey("workMode")
                && !selectMap.containsKey("powerSwitch")
            ) {
                // A power switch action that is found is inserted at index 0, so it comes before
                // the work mode in the action list.
                ActionAbilityHelper.findPowerSwitchAction(mSceneAbilityBean?.ability)?.let {
                    actionBean.actionInfos?.add(0, it)
                    selectMap["powerSwitch"] = it
                }
                selectMap["powerSwitch"]?.isSelect = true
                selectMap["powerSwitch"]?.value = "1"
            }
            // The cast only changes the declared key type; the disabled function set is computed
            // from the current selection.
            val disableFuncs = ActionAbilityHelper.collectDisabledFunctions(mDisableList, selectMap as HashMap<String, ActionInfosBean>)
            // Rows are rebuilt from the full group list each time, so an ability hidden earlier
            // can reappear once its disabling selection is removed.
            mAbilitiesToShowList?.clear()
            mAbilitiesInCurrentGroup?.forEach { abilityBean ->
                val onlyInTime = disableFuncs.contains(abilityBean.identifier)
                if (selectMap.keys.contains(abilityBean.identifier)) {
                    selectMap[abilityBean.identifier]?.isHide = onlyInTime
                    abilityBean.isSelect = selectMap[abilityBean.identifier]?.isSelect == true
                    abilityBean.isIrrevocable = selectMap[abilityBean.identifier] != null && selectMap[abilityBean.identifier]!!.isIrrevocable
                    abilityBean.valueName = selectMap[abilityBean.identifier]?.valueName
                    abilityBean.selectCondition = selectMap[abilityBean.identifier]?.condition
                    // The subtitle is the value name followed by the unit, with the unit skipped
                    // when empty or "NA"; value name "26" with unit "°C" gives "26°C".
                    val stringBuilder = StringBuilder().apply {
                        append(abilityBean.valueName)
                        val unit = selectMap[abilityBean.identifier]?.unit
                        if (!unit.isNullOrEmpty()) {
                            if(!TextUtils.equals(unit,"NA")){
                                append(unit)
                            }
                        }
                    }
                    abilityBean.selectText = stringBuilder.toString()
                } else {
                    // Abilities without an action are fully reset so stale values from an earlier
                    // selection are not shown.
                    abilityBean.isSelect = false
                    abilityBean.isIrrevocable = false
                    abilityBean.valueName = null
                    abilityBean.selectText = null
                    abilityBean.selectCondition = null
                }

                if (!onlyInTime) {
                    mAbilitiesToShowList?.add(abilityBean)
                }
            }
            refreshListView()
        }
    }

    private fun initPageView() {
        // Back closes the dialog without saving the working copy.
        binding.tvGroupName.setBackPress {
            dismiss()
        }

        // Saving happens before dismiss, while requireContext is still available.
        binding.tvGroupName.setRightSureButton {
            addInfoToScene()
            dismiss()
        }

        refreshGroupView()
    }

    /**
     * In edit mode only the action list is moved onto the original, which is then saved, so the
     * original's other fields stay as they were; otherwise the working copy itself is saved.
     */
    private fun addInfoToScene() {
        if (judgeIsEdit()){
            mDefaultActionBean?.actionInfos = mActionBean?.actionInfos
            mDefaultActionBean?.let {
                SceneEditor.addDeviceAction(mDevice, it, judgeIsEdit(), requireContext())
            }
        }else {
            mActionBean?.let {
                SceneEditor.addDeviceAction(mDevice,it,judgeIsEdit(),requireContext())
            }
        }
    }

    companion object {
        private val TAG = SceneDeviceActionAbilitySubFragment::class.java.simpleName
        fun getTag() = TAG
        /**
         * Packs every argument into the bundle, including nulls, and shows the dialog under the
         * class's simple name as its tag.
         */
        fun show(fm:FragmentManager,device: Device?,sceneAbility: SceneAbilityBean?,action:ActionsBean?,groupId: String?){
            val fragment = SceneDeviceActionAbilitySubFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_DEVICE,device)
            bundle.putParcelable(KEY_DEVICE_SCENE,sceneAbility)
            bundle.putString(KEY_DEVICE_SCENE_GROUP_ID,groupId)
            bundle.putParcelable(KEY_ACTION,action)
            fragment.arguments = bundle
            fragment.show(fm, getTag())
        }

        /**
         * Bundle keys shared by show and initData; their values need only be unique among these
         * four.
         */
        private const val KEY_DEVICE = "KEY_DEVICE"
        private const val KEY_DEVICE_SCENE = "KEY_DEVICE_SCENE"
        private const val KEY_DEVICE_SCENE_GROUP_ID = "KEY_DEVICE_SCENE_GROUP"
        private const val KEY_ACTION = "KEY_ACTION"
    }



}
