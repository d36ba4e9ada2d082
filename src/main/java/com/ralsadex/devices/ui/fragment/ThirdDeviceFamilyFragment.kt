/*
 * Bottom dialog that lists the user's families and preselects the one whose id is passed in.
 * `show` puts the id in the arguments and sets the listener on the new instance. `initBinding`
 * reads the id back and wires the confirm button. `loadData` observes the families from the
 * activity's view model and fills the list. When the user confirms, the first selected index is
 * mapped back into `familyList`, its id is reported and the dialog closes.
 */
package com.ralsadex.devices.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.ralsadex.bmcomm.utils.DensityUtils
import com.ralsadex.bmdb.iot.entities.FamilySimpleInfo
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment
import com.ralsadex.devices.R
import com.ralsadex.devices.databinding.ThirdDeviceFamilyFragmentBinding
import com.ralsadex.devices.viewmodel.ThirdDevicesViewModel
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils as DimensionUtils

class ThirdDeviceFamilyFragment : BaseDataBindingDialogFragment<ThirdDeviceFamilyFragmentBinding>() {

    var listener: FamilySelectListener? = null
    lateinit var viewModel: ThirdDevicesViewModel
    var familyId: String? = null
    var familyList: List<FamilySimpleInfo>? = null

    companion object {

        /**
         * The family id travels in the Bundle, but the listener is only set as a field on this
         * instance.
         */
        fun show(fragmentManager: FragmentManager, familyId: String?, listener: FamilySelectListener){
            val fragment = ThirdDeviceFamilyFragment()
            val bundle = Bundle()
            bundle.putString("familyId", familyId)
            fragment.arguments = bundle
            fragment.setOnSelectFamilyListener(listener)
            fragment.show(fragmentManager, ThirdDeviceFamilyFragment::class.java.simpleName)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.third_device_family_fragment
    }

    override fun initBinding() {
        binding.titleView.setTitle(getString(R.string.device_family_title))

        arguments?.let {
            familyId = it.getString("familyId")
        }

        binding.titleView.setRightClickListener {
            ClickUtils.disableClickTemporarily(it)
            binding.rvFamilyList.getSelectData().apply {
                // If nothing is selected or the families have not loaded yet, the click does
                // nothing and the dialog stays open.
                if (isNotEmpty() && !familyList.isNullOrEmpty()) {
                    val info = familyList?.get(this[0])
                    info?.id?.let { id -> listener?.onFamilySelected(id) }
                    // The dialog closes even when the chosen family has a null id and no callback
                    // fires.
                    dismiss()
                }
            }
        }
    }

    override fun initLayoutParams(): WindowManager.LayoutParams {
        // The sheet is the screen height minus 56dp, so it leaves a strip at the top; for example,
        // a 2000px screen at density 3 gives 2000 − 168 = 1832px.
        return setBottomHeightLp(
            (DensityUtils.screenHeight(context) - DimensionUtils.dipToPx(56F)))
    }

    override fun initViewModel() {
        // The view model is scoped to the activity, so it is shared with the host screen.
        viewModel = getActivityViewModelProvider()[ThirdDevicesViewModel::class.java].also {
            it.init(activity)
        }
    }

    override fun loadData() {
        viewModel.getAllOwnFamily().observe(this) {
            familyList = it
            val list = mutableListOf<String>()
            val indexList = ArrayList<Int>()
            // Names are added in the same order as `familyList`, so the selected indices map
            // straight back in the confirm handler. Every index whose id equals `familyId` is
            // preselected, and a null `familyId` matches entries whose id is also null.
            it.indices.forEach { index ->
                if (TextUtils.equals(it[index].id, familyId)) {
                    indexList.add(index)
                }
                list.add(it[index].name)
            }

            binding.rvFamilyList.setData(list, indexList)
        }
    }

    fun setOnSelectFamilyListener(listener: FamilySelectListener) {
        this.listener = listener
    }

    interface FamilySelectListener{
        fun onFamilySelected(familyId: String)
    }
}
