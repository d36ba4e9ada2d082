/*
 * Runs the feedback home screen by wiring clicks and two four-column grids in initBinding,
 * subscribing to view-model LiveData in initViewModel, and then starting loads in loadData. User
 * actions go to the view model, which answers with state (home name, device list, empty and
 * expand/collapse flags, software categories, unread dot) and with events that open the submit
 * page or the family picker. Every navigation first checks that the current destination is this
 * fragment, because NavController throws when an action id is used from a destination that does
 * not define it. The family popup is kept in a field so it can be replaced and then dismissed when
 * the view goes away.
 */
package com.example.bmlogplatform.log.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.bmlogplatform.R
import com.example.bmlogplatform.databinding.FragmentMyFeedbackHomeBinding
import com.example.bmlogplatform.log.adapter.DeviceSuggestionAdapter
import com.example.bmlogplatform.log.adapter.FamilyPickerAdapter
import com.example.bmlogplatform.log.adapter.SoftwareCategoryAdapter
import com.example.bmlogplatform.log.bean.DeviceSuggestionBean
import com.example.bmlogplatform.log.viewmodel.MyFeedbackHomeViewModel
import com.ralsadex.bmcomm.base.BaseFragment
import com.ralsadex.bmdb.iot.entities.FamilySimpleInfo
import com.ralsadex.libcommonapi.utils.CommonApiProvider
import app.feedback.model.SoftwareCategoryBean
import app.iot.report.IotReport
import navigation.ViewClickListener

/**
 * 建议与反馈首页（MyFeedbackHomeFragment）
 *
 * 页面结构：
 *  - Header：返回按钮、在线客服入口、标题右侧跳转反馈列表
 *  - 家庭选择器行：当前家庭名称 + 切换图标（>1 个家庭时显示）
 *  - 设备改善建议 section：4 列网格，支持展开/收起
 *  - 软件功能建议 section：4 列网格
 *  - 有未读官方回复时显示红点
 */
class MyFeedbackHomeFragment : BaseFragment<FragmentMyFeedbackHomeBinding>() {

    /**
     * The lazy block runs only once, so init receives this fragment a single time, on whichever
     * first access comes from a listener or an observer.
     */
    private val viewModel: MyFeedbackHomeViewModel by lazy {
        getFragmentViewModelProvider().get(MyFeedbackHomeViewModel::class.java).apply { init(this@MyFeedbackHomeFragment) }
    }
    /**
     * Resolved on first use, by which time the fragment is attached to its NavHost.
     */
    private val navController by lazy { NavHostFragment.findNavController(this) }

    /**
     * Lazy per fragment instance, so a recreated view reuses the same adapters and their current
     * lists.
     */
    private val deviceAdapter by lazy { DeviceSuggestionAdapter() }
    private val softwareCategoryAdapter by lazy { SoftwareCategoryAdapter() }

    /**
     * Tracks the open picker so that a new one, a selection, or destroying the view can dismiss
     * it.
     */
    private var familyPickerPopup: PopupWindow? = null

    // ─────────────────────────────────────────────────────────────────────────
    // initBinding：绑定监听 + 初始化 RecyclerView
    // ─────────────────────────────────────────────────────────────────────────

    override fun initBinding() {
        showSuccess()

        // 返回按钮
        mBinding.ivBack.setOnClickListener {
            // navigateUp returns false when there is nothing to pop, for example when this is the
            // start destination, and the host activity is closed instead.
            if (!navController.navigateUp()) {
                activity?.finish()
            }
        }

        // 在线客服
        mBinding.cslOnlineService.setOnClickListener {
            // When no ViewClickListener implementation is returned, the click is not forwarded,
            // but the report below still runs.
            CommonApiProvider.getCommonApi2(context, ViewClickListener::class.java)
                ?.onViewClick(it)
            IotReport.reportFeedbackPageClick(
                "MyFeedbackHomeFragment",
                "建议与反馈",
                "在线客服",
                null,
                null
            )
        }

        // 家庭选择器-点击文字
        mBinding.tvHomeSelector.setOnClickListener { view ->
            viewModel.onHomeSelectorClick()
        }

        // 家庭选择器-点击切换图标
        mBinding.ivHomeSelector.setOnClickListener { view ->
            viewModel.onHomeSelectorClick()
        }

        // 设备改善建议-4列网格
        mBinding.rvDeviceSuggestion.layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        mBinding.rvDeviceSuggestion.adapter = deviceAdapter
        // getItemOrNull returns null for a position outside the current list, and the click is
        // then ignored, although it is still reported.
        deviceAdapter.setOnItemChildClickListener { adapter, _, position ->
            val item = deviceAdapter.getItemOrNull(position)
            if (item != null) viewModel.onDeviceClick(item)
            IotReport.reportFeedbackPageClick(
                "MyFeedbackHomeFragment",
                "建议与反馈",
                "设备改善建议",
                null,
                null
            )
        }

        // 展开全部设备
        mBinding.tvExpandAll.setOnClickListener { view ->
            viewModel.expandAllDevices()
        }

        // 收起设备
        mBinding.tvCollapseAll.setOnClickListener { view ->
            viewModel.collapseDevices()
        }

        // 软件功能建议-4列网格
        mBinding.rvSoftwareCategory.layoutManager = GridLayoutManager(requireContext(), 4)
        mBinding.rvSoftwareCategory.adapter = softwareCategoryAdapter
        // This follows the same pattern as the device grid: a null item is skipped, but the click
        // is still reported.
        softwareCategoryAdapter.setOnItemChildClickListener { adapter, _, position ->
            val item = softwareCategoryAdapter.getItemOrNull(position)
            if (item != null) viewModel.onSoftwareCategoryClick(item)
            IotReport.reportFeedbackPageClick(
                "MyFeedbackHomeFragment",
                "建议与反馈",
                "软件功能建议",
                null,
                null
            )
        }

        // 标题右侧按钮 → 跳转反馈列表
        mBinding.tvTitleRight.setOnClickListener {
            // A quick second tap after navigating away would otherwise fire this action from a
            // destination that does not define it.
            val currentDest = navController.currentDestination?.id
            if (currentDest != R.id.my_feedback_home_fragment) return@setOnClickListener
            navController.navigate(R.id.action_my_feedback_home_to_feedback_list)
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // initViewModel：订阅观察者
    // ─────────────────────────────────────────────────────────────────────────

    override fun initViewModel() {
        // 家庭信息与选择器可见性
        viewModel.selectedHomeName.observeSticky(this) { name ->
            mBinding.tvHomeSelector.text = name ?: ""
            // Elvis binds tighter than >, so this reads (size ?: 0) > 1. A null list or 1 family
            // hides both the name and the arrow, and 2 families shows them. familyList is read
            // only when the name changes.
            val showArrow = viewModel.familyList.value?.size ?: 0 > 1
            mBinding.ivHomeSelector.visibility = if (showArrow) View.VISIBLE else View.GONE
            mBinding.tvHomeSelector.visibility = if (showArrow) View.VISIBLE else View.GONE
        }

        // 设备列表
        viewModel.displayDeviceList.observeSticky(this) { list ->
            deviceAdapter.setList(list ?: emptyList())
        }
        // The empty layout and the grid are shown one at a time, and null counts as not empty.
        viewModel.showDeviceEmpty.observeSticky(this) { show ->
            mBinding.layoutDeviceEmpty.visibility = if (show == true) View.VISIBLE else View.GONE
            mBinding.rvDeviceSuggestion.visibility = if (show == true) View.GONE else View.VISIBLE
        }
        // Each of the two button observers reads the other button's current visibility, so
        // whichever runs last sets the divider correctly. For example, expand true and collapse
        // false leaves the divider visible.
        viewModel.showExpandButton.observeSticky(this) { show ->
            mBinding.tvExpandAll.visibility = if (show == true) View.VISIBLE else View.GONE
            // 竖线显隐：展开与收起两按钮都不显示时，竖线也不显示
            mBinding.vExpandAllLine.visibility = if (show == true || mBinding.tvCollapseAll.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        }
        viewModel.showCollapseButton.observeSticky(this) { show ->
            mBinding.tvCollapseAll.visibility = if (show == true) View.VISIBLE else View.GONE
            // 竖线显隐：展开与收起两按钮都不显示时，竖线也不显示
            mBinding.vExpandAllLine.visibility = if (show == true || mBinding.tvExpandAll.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        }

        // 软件功能建议
        viewModel.softwareCategoryList.observeSticky(this) { list ->
            softwareCategoryAdapter.setList(list ?: emptyList())
        }

        // 未读回复红点
        viewModel.hasUnreadOfficialReplies.observeSticky(this) { hasUnread ->
            mBinding.ivRedIcon.visibility = if (hasUnread == true) View.VISIBLE else View.GONE
        }

        // ── 一次性导航事件 ────────────────────────────────────────────────
        viewModel.navigateToDeviceFeedback.observe(this) { suggestions ->
            navigateToFeedbackFragment(suggestions = suggestions)
        }
        // Device suggestions and categories each open the same submit page, with different
        // argument bundles.
        viewModel.navigateToSoftwareCategory.observe(this) { category ->
            navigateToFeedbackFragment(category = category)
        }

        // 家庭切换弹窗
        viewModel.showFamilyPickerEvent.observe(this) { families ->
            showFamilyPickerPopup(mBinding.tvHomeSelector, families)
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // loadData：触发数据加载
    // ─────────────────────────────────────────────────────────────────────────

    override fun loadData() {
        // Both loads are only requested here, and their results arrive through the observers
        // registered in initViewModel.
        viewModel.loadHomeData()
        viewModel.loadSoftwareCategories()
        showSuccess()
    }

    // ─────────────────────────────────────────────────────────────────────────
    // 导航辅助
    // ─────────────────────────────────────────────────────────────────────────

    private fun navigateToFeedbackFragment(
        suggestions: DeviceSuggestionBean? = null,
        category: SoftwareCategoryBean? = null
    ) {
        // Events that arrive after leaving this screen are dropped rather than crashing in
        // navigate.
        val destId = navController.currentDestination?.id
        if (destId != R.id.my_feedback_home_fragment) return
        // If both arguments were given, the device suggestion would win. If neither is given, the
        // submit page receives an empty bundle.
        val args = when {
            suggestions != null -> FeedbackSubmitFragment.createDeviceBundle(suggestions)
            category != null -> FeedbackSubmitFragment.createCategoryBundle(category)
            else -> Bundle()
        }
        navController.navigate(R.id.action_my_feedback_home_to_feedback_submit, args)
    }

    // ─────────────────────────────────────────────────────────────────────────
    // 家庭切换弹窗
    // ─────────────────────────────────────────────────────────────────────────

    private fun showFamilyPickerPopup(anchor: View, families: List<FamilySimpleInfo>) {
        // The previous popup is dismissed before the empty check, so an empty family list still
        // closes a stale popup.
        familyPickerPopup?.dismiss()
        if (families.isEmpty()) return
        val popupView = LayoutInflater.from(requireContext())
            .inflate(R.layout.popup_feedback_family_picker, null)
        // The !! throws if the inflated layout has no rv_family_list.
        val rv = popupView.findViewById<RecyclerView>(R.id.rv_family_list)!!
        rv.layoutManager = LinearLayoutManager(requireContext())
        // Choosing a family closes the popup before passing the choice to the view model.
        rv.adapter = FamilyPickerAdapter(families) { family ->
            familyPickerPopup?.dismiss()
            viewModel.onSelectHome(family)
        }
        // The fourth argument makes the window focusable, so outside touches and the back key
        // dismiss it. Both dimensions wrap the content, and the window drops down directly under
        // the anchor with no offset.
        familyPickerPopup = PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true).apply {
            isOutsideTouchable = true
            elevation = 8f
            showAsDropDown(anchor, 0, 0)
        }
    }

    /**
     * The popup is dismissed before the view is torn down, and the field is cleared so later
     * dismiss calls do nothing.
     */
    override fun onDestroyView() {
        familyPickerPopup?.dismiss()
        familyPickerPopup = null
        super.onDestroyView()
    }
}
