/*
 * An abstract bottom dialog that shows one scroll wheel per column returned by getShowData, with
 * units from getUnit, and on confirm hands the chosen indexes to onClickSure. Subclasses supply
 * the data, the title and the confirm handling, and may turn on a location row through
 * showLocation. An ActionsBean or ConditionsBean comes in through the arguments Bundle and is read
 * back in initBinding. When the location row is on, the confirm button is enabled only while a
 * non-empty location is shown. setInitIndex works on the wheels, so it must run after initBinding
 * has filled them.
 */
package com.ralsadex.bmscene.views.scene

import android.os.Bundle
import android.view.View
import android.view.WindowManager

import com.ralsadex.bmcomm.bean.Address
import com.ralsadex.bmcomm.utils.visible
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment
import com.ralsadex.bmiotcommon.bean.AddressBean
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.SceneSelectFragmentBinding
import com.ralsadex.bmscene.entitys.ActionsBean
import com.ralsadex.bmscene.entitys.ConditionsBean
import com.ralsadex.liblocation.view.IotLocationSelectDialogFragment

import app.scene.SceneEditor
import app.scene.SceneUtils

/**
 * Subclasses read mActionsBean or mConditionsBean to know what they are editing; both stay null
 * until initBinding reads the arguments.
 */
abstract class SceneSelectFragment : BaseDataBindingDialogFragment<SceneSelectFragmentBinding>() {
    var mActionsBean: ActionsBean? = null
    var mConditionsBean: ConditionsBean? = null
    private var mLocationFragment: IotLocationSelectDialogFragment? = null

    var mListener: SelectListener? = null

    /**
     * Each overload replaces the whole arguments Bundle, so calling both keeps only the bean from
     * the last call.
     */
    fun addArgument(actionsBean: ActionsBean) {
        arguments = Bundle().apply {
            putParcelable("scene_key_action", actionsBean)
        }
    }

    fun addArgument(actionsBean: ConditionsBean) {
        arguments = Bundle().apply {
            putParcelable("scene_key_condition", actionsBean)
        }
    }

    /**
     * Each inner list is one wheel's entries, paired with the unit at the same position in
     * getUnit.
     */
    abstract fun getShowData(): List<List<String>?>

    abstract fun getUnit(): List<String>

    abstract fun getTitle(): String?

    abstract fun onClickSure(indexs: List<Int>)

    override fun getLayoutId(): Int {
        return R.layout.scene_select_fragment
    }

    override fun initLayoutParams(): WindowManager.LayoutParams {
        return setBottomHeightLp(0)
    }

    open fun initData() {

    }

    override fun initBinding() {
        arguments?.apply {
            mActionsBean = getParcelable("scene_key_action")
            mConditionsBean = getParcelable("scene_key_condition")
        }
        binding.wheelView.setData(getShowData(), getUnit())
        dialog?.window?.setWindowAnimations(R.style.no_animation_dialog)
        binding.bottomControl.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.bottomControl.tvSure.setOnClickListener {
            // Indexes follow wheelViewList order, so three wheels resting on items 2, 0 and 5 give
            // [2, 0, 5].
            val list = ArrayList<Int>()
            for (wheelView in binding.wheelView.wheelViewList) {
                list.add(wheelView.currentItem)
            }
            onClickSure(list)
            dismiss()
        }
        getTitle()?.apply {
            setTitle(this@apply)
        }
        if (showLocation()) {
            binding.tvLocation.visibility = View.VISIBLE
            // With no scene id, the family detail is shown. If that is empty too, a placeholder is
            // shown and confirm is disabled until a location is picked. With a scene id, that id's
            // text fills the row.
            if (SceneEditor.getSceneId().isNullOrEmpty()) {
                val deviceAddress = SceneUtils.getFamilyDetail()
                if (deviceAddress.isNullOrEmpty()) {
                    binding.tvLocation.text = this@SceneSelectFragment.getString(R.string.scene_setting_location)
                    binding.bottomControl.tvSure.isEnabled = false
                } else {
                    binding.tvLocation.text = deviceAddress
                }
            } else {
                binding.tvLocation.text = SceneEditor.getSceneId()
            }
            binding.tvLocation.setOnClickListener {
                changeLocation()
            }
        }
        // Runs last, so subclass setup can rely on the wheels, the title and the location row
        // being ready.
        initData()

    }

    /**
     *  是否显示位置选择
     */
    open fun showLocation(): Boolean {
        return false
    }

    /**
     *  设置滚轮初始选中位置
     */
    fun setInitIndex(list: List<Int>) {
        // Entry i sets wheel i, so a list longer than the wheel list throws
        // IndexOutOfBoundsException.
        for ((ind, value) in list.withIndex()) {
            (binding.wheelView.wheelViewList[ind]).currentItem = value
        }
        // Only a condition's saved address is restored here; actions keep whatever initBinding
        // showed.
        setInitLocation(mConditionsBean?.address)

    }

    private fun changeLocation() {
        mLocationFragment = IotLocationSelectDialogFragment.newInstance()
        mLocationFragment?.setAddressSelectListener(object : IotLocationSelectDialogFragment.AddressSelectListener {
            override fun addressSelected(
                province: Address?, city: Address?, region: Address?, street: Address?
            ) {
                // The province is left out when empty: city "A" and region "B" give "A B". A null
                // city with province "P" gives "P  B", with two spaces.
                val address = if (province?.provinceName.isNullOrEmpty()) {
                    "${city?.cityName.orEmpty()} ${region?.regionName.orEmpty()}"
                } else {
                    "${province?.provinceName} ${city?.cityName.orEmpty()} ${region?.regionName.orEmpty()}"
                }
                binding.tvLocation.text = address
                checkBtnEnable(address)
            }

            override fun currentLocationSelected(addressBean: AddressBean) {
                binding.tvLocation.text = addressBean.addressText
                checkBtnEnable(addressBean.addressText)
            }
        })
        mLocationFragment?.show(childFragmentManager, "location")
    }

    private fun setInitLocation(location: String?) {
        // This can re-enable a confirm button that initBinding disabled, as long as a saved
        // location exists.
        if (!location.isNullOrEmpty() && showLocation()) {
            binding.tvLocation.visible()
            binding.tvLocation.text = location
            binding.bottomControl.tvSure.isEnabled = true
        }
    }

    private fun checkBtnEnable(address: String?) {
        binding.bottomControl.tvSure.isEnabled = !address.isNullOrEmpty()
    }

    /**
     * Returns the shown text as it stands, which may be the placeholder string when no location
     * was set.
     */
    fun getAddress(): String {
        return binding.tvLocation.text.toString()

    }


    fun setTitle(title: String) {
        binding.titleView.setTitle(title)
    }

    fun setOnClickSureListener(onClickSureListener: SelectListener) {
        mListener = onClickSureListener
    }

    /**
     * Delivers the finished ActionsBean or ConditionsBean to whoever registered through
     * setOnClickSureListener.
     */
    interface SelectListener {
        fun onActionSelected(actionsBean: ActionsBean)
        fun onConditionSelected(conditionsBean: ConditionsBean)
    }
}
