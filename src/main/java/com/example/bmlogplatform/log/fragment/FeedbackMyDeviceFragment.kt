/*
 * Shows the devices of the selected family in a four-column grid and lets the user switch family
 * or pick a device. All state lives in FeedbackMyDeviceViewModel. The fragment renders the
 * selected home name, the device list, the empty flag and the picker event that the view model
 * emits. Taps on the selector go to onHomeSelectorClick, and choices in the popup go to
 * onSelectHome. Picking a device posts it under "feedback_chose_device_request" to the
 * grandparent's child fragment manager and then navigates up.
 */
package com.example.bmlogplatform.log.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.bmlogplatform.R
import com.example.bmlogplatform.databinding.FragmentFeedbackMyDeviceBinding
import com.example.bmlogplatform.log.adapter.DeviceSuggestionAdapter
import com.example.bmlogplatform.log.adapter.FamilyPickerAdapter
import com.example.bmlogplatform.log.viewmodel.FeedbackMyDeviceViewModel
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmdb.iot.entities.FamilySimpleInfo

/**
 * 我的设备 Fragment.
 *
 * 功能：
 * - 展示当前家庭设备列表（GridLayout 4 列）
 * - 家庭选择器（多家庭切换）
 * - 选中设备后通过 Fragment Result 传递 DeviceSuggestionBean
 */
class FeedbackMyDeviceFragment : BaseDataBindingFragment<FragmentFeedbackMyDeviceBinding>() {

    private val deviceAdapter by lazy { DeviceSuggestionAdapter() }
    /**
     * Holds the popup that is currently open, so a new one can dismiss the old one first.
     */
    private var familyPickerPopup: PopupWindow? = null

    /**
     * Lazy, so the first access creates the view model and calls init with this fragment exactly
     * once.
     */
    private val viewModel by lazy {
        getFragmentViewModelProvider()[FeedbackMyDeviceViewModel::class.java].apply {
            init(this@FeedbackMyDeviceFragment)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_feedback_my_device

    override fun initViewModel() {
        // Selector visibility is recomputed only when a home name is emitted, using familyList's
        // value at that moment.
        viewModel.selectedHomeName.observeSticky(this) { name ->
            mBinding.tvFamilySelector.text = name.orEmpty()
            // 多家庭选择框：只有多个家庭时才显示
            mBinding.ivHomeSelector.visibility = View.GONE
            mBinding.tvFamilySelector.visibility = View.GONE
            val current = viewModel.familyList.value
            // A null family list or a single family keeps both selector views hidden; with two or
            // more families they are shown.
            if (current != null && current.size > 1) {
                mBinding.ivHomeSelector.visibility = View.VISIBLE
                mBinding.tvFamilySelector.visibility = View.VISIBLE
            }
        }

        viewModel.displayDeviceList.observeSticky(this) { list ->
            deviceAdapter.setList(list ?: emptyList())
        }

        viewModel.showDeviceEmpty.observeSticky(this) { isEmpty ->
            mBinding.layoutDeviceEmpty.visibility = if (isEmpty == true) View.VISIBLE else View.GONE
            mBinding.deviceRecycler.visibility = if (isEmpty == true) View.GONE else View.VISIBLE
        }

        // 设备选中事件在此不做处理
        viewModel.navigateToDeviceFeedback.observe(this) { }

        // The popup is anchored under the family name text.
        viewModel.showFamilyPickerEvent.observe(this) { families ->
            showFamilyPickerPopup(mBinding.tvFamilySelector, families)
        }
    }

    override fun loadData() {
        viewModel.loadHomeData()
        showSuccess()
    }

    override fun initBinding() {
        // 家庭选择器
        mBinding.tvFamilySelector.setOnClickListener {
            viewModel.onHomeSelectorClick()
        }
        mBinding.ivHomeSelector.setOnClickListener {
            viewModel.onHomeSelectorClick()
        }

        // 设备 GridLayout（4 列）
        mBinding.deviceRecycler.layoutManager = GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false)
        mBinding.deviceRecycler.adapter = deviceAdapter
        // The child-click listener responds only to child views the adapter registers, not to taps
        // on the whole cell.
        deviceAdapter.setOnItemChildClickListener { _, _, position ->
            val item = deviceAdapter.getItemOrNull(position) ?: return@setOnItemChildClickListener
            // 点击设备 → 通知父 Fragment
            val bundle = Bundle().apply { putParcelable("choseDeviceSuggestion", item) }
            // requireParentFragment throws if either parent is missing, so this fragment must be
            // nested two fragments deep.
            val parentFm = requireParentFragment().requireParentFragment().childFragmentManager
            parentFm.setFragmentResult("feedback_chose_device_request", bundle)
            // Leaves this page right after posting the result.
            NavHostFragment.findNavController(this).navigateUp()
        }
    }

    /**
     * 多家庭选择框下拉 Popup。
     */
    private fun showFamilyPickerPopup(anchor: View, families: List<FamilySimpleInfo>) {
        // The old popup is dismissed before the empty check, so an empty family list still closes
        // any open popup.
        familyPickerPopup?.dismiss()
        if (families.isEmpty()) return

        // The layout is inflated with no parent, so the root's own layout params are not applied
        // and the popup wraps its content.
        val popupView = LayoutInflater.from(requireContext())
            .inflate(R.layout.popup_feedback_family_picker, null)
        // Throws if the popup layout has no rv_family_list.
        val rv = popupView.findViewById<RecyclerView>(R.id.rv_family_list)!!
        rv.layoutManager = LinearLayoutManager(requireContext())
        // The popup is dismissed before the view model is told about the chosen family.
        rv.adapter = FamilyPickerAdapter(families) { familyInfo ->
            familyPickerPopup?.dismiss()
            viewModel.onSelectHome(familyInfo)
        }
        // The true focusable flag lets the popup take touch and back events; touching outside
        // closes it.
        familyPickerPopup = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            isOutsideTouchable = true
            elevation = 8f
        }
        familyPickerPopup?.showAsDropDown(anchor, 0, 0)
    }
}
