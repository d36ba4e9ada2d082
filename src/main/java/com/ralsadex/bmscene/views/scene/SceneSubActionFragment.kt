/*
 * A bottom dialog, 336dp tall, that lists the sub-abilities found in an AbilityBean's
 * dataType.specs and lets the user set a value for each one. Tapping a row opens
 * SceneCommonSelectFragment. Its result is stored in mDataList under the row position and shown as
 * that row's selectText. Confirming passes every stored map to SceneEditor as a condition or an
 * action, depending on the flag from the arguments. The companion show builds those arguments, and
 * AbilityValueCallback links each picker back to its row through the shared mDataList and
 * mAdapter.
 */
package com.ralsadex.bmscene.views.scene

import android.os.Bundle
import android.util.ArrayMap
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmcomm.utils.SimpleDividerDecoration
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.DeviceSubAbilityItemBinding
import com.ralsadex.bmscene.databinding.SceneSubActionFragmentBinding
import com.ralsadex.bmscene.entitys.SceneAbilityBean.AbilityBean
import com.ralsadex.libbaseui.utils.PxConvert

import app.scene.SceneEditor

class SceneSubActionFragment : BaseDataBindingDialogFragment<SceneSubActionFragmentBinding>() {
    private var mDevice: Device? = null
    private var mAbilityBean: AbilityBean? = null
    /**
     * Assigned in initBinding, and loadData uses it; if loadData ran first, reading the
     * uninitialized lateinit would throw.
     */
    lateinit var mAdapter: BaseQuickAdapter<AbilityBean, BaseViewHolder>
    private var mIsCondition = false
    private var mIsEdit = false

    /**
     * Keyed by adapter position. Choosing a row again replaces its map, so there is at most one
     * entry per row. Integer keys hash to their own value, so ArrayMap iterates them in ascending
     * position order.
     */
    val mDataList = ArrayMap<Int, Map<String, String>>(4)

    override fun getLayoutId() = R.layout.scene_sub_action_fragment

    override fun initLayoutParams(): WindowManager.LayoutParams {
        return setBottomHeightLp(PxConvert.dp2px(336f))
    }


    override fun loadData() {
        arguments?.apply {
            mDevice = getParcelable(KEY_DEVICE)
            mAbilityBean = getParcelable(KEY_ABILITY)
            mIsCondition = getBoolean(KEY_IS_CONDITION)
            mIsEdit = getBoolean(KEY_IS_EDIT)
            // The specs are used only when they are a List. The unchecked cast assumes every
            // element is an AbilityBean, and any other specs type leaves the list empty.
            mAbilityBean?.dataType?.specs?.let {
                if (it is List<*>) {
                    mAdapter.setList(it as List<AbilityBean>)
                }
            }
            mAbilityBean?.apply {
                this@SceneSubActionFragment.binding.titleView.setTitle(name)
            }
        }
    }

    override fun initBinding() {
        // Only rows the user actually set reach SceneEditor; with none set, the button does
        // nothing and this handler does not dismiss the dialog.
        binding.titleView.setRightSureButton {
            for (map in mDataList.values) {
                addInfoToScene(map)
            }
        }
        binding.titleView.setBackPress {
            dismiss()
        }
        mAdapter = object : BaseQuickAdapter<AbilityBean, BaseViewHolder>(
            R.layout.device_sub_ability_item
        ) {
            override fun convert(holder: BaseViewHolder, item: AbilityBean) {
                DataBindingUtil.bind<DeviceSubAbilityItemBinding>(holder.itemView)?.apply {
                    tvName.text = item.name
                    tvContent.text = item.selectText
                }
            }
        }
        binding.rcActionList.adapter = mAdapter
        binding.rcActionList.layoutManager = LinearLayoutManager(requireContext())
        binding.rcActionList.addItemDecoration(
            SimpleDividerDecoration(
                requireContext(),
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_E2E5EB
                ),
                PxConvert.dp2px(0.3f), 0, 0
            )
        )
        // The position is captured when the row is tapped, so the callback writes back to the same
        // row.
        mAdapter.setOnItemClickListener { _, _, position ->
            SceneCommonSelectFragment.show(
                childFragmentManager,
                mAdapter.data[position],
                AbilityValueCallback(this, position)
            )
        }

    }

    /**
     * Holds the fragment and the row index so the picker's result can update both the stored map
     * and the row's text.
     */
    class AbilityValueCallback(
        private val fragment: SceneSubActionFragment,
        private val index: Int,
    ) : SceneCommonSelectFragment.CommonSelectListener {
        override fun onSelect(map: Map<String, String>) {
            fragment.mDataList[index] = map
            // The row shows the map's "value" entry; when that key is missing, the text becomes
            // null.
            fragment.mAdapter.data[index].selectText = map["value"]
            fragment.mAdapter.notifyItemChanged(index)
        }

    }

    /**
     * The device may be null and is passed on as is. When mAbilityBean is null, nothing is added.
     */
    private fun addInfoToScene(map: Map<String, String>) {
        if (mIsCondition) {
            if (mAbilityBean != null) {
                SceneEditor.addAbilityCondition(mDevice, mAbilityBean!!, map, mIsEdit, requireContext())
            }
        } else {
            if (mAbilityBean != null) {
                SceneEditor.addAbilityAction(mDevice, mAbilityBean!!, map, mIsEdit, requireContext())
            }
        }
    }

    companion object {
        private const val KEY_DEVICE = "KEY_DEVICE"
        private const val KEY_IS_EDIT = "KEY_IS_EDIT"
        private const val KEY_IS_CONDITION = "KEY_IS_CONDITION"
        private const val KEY_ABILITY = "KEY_ABILITY"
        private val TAG: String = SceneSubActionFragment::class.java.simpleName
        fun show(
            fragmentManager: FragmentManager,
            device: Device?,
            bean: AbilityBean,
            isCondition: Boolean,
            isEdit: Boolean
        ) {
            // Every argument the dialog needs is packed here; loadData reads them back under the
            // same keys.
            SceneSubActionFragment().apply {
                this.setPriority(-1)
                arguments = Bundle().apply {
                    putParcelable(KEY_DEVICE, device)
                    putParcelable(KEY_ABILITY, bean)
                    putBoolean(KEY_IS_CONDITION, isCondition)
                    putBoolean(KEY_IS_EDIT, isEdit)
                }
            }.show(fragmentManager, getTag())
        }

        fun getTag(): String {
            return TAG
        }
    }

}
