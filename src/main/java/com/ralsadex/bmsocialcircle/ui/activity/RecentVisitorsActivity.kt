/*
 * Shows the current user's recent visitors in a pull-to-refresh list. onResume and reloadData both
 * go through refreshData, which asks PersonInfoViewModel for the first page. The
 * personVisitorWrapper observer then picks the error, success or empty page and fills the adapter.
 * Follow changes come back through personFollowResultLiveData. They update the matching row and
 * send an analytics event for some statuses.
 */
package com.ralsadex.bmsocialcircle.ui.activity

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.utils.AnalyticsUtils
import com.ralsadex.bmcomm.utils.getPageName
import com.ralsadex.bmcomm.utils.getPageTitle
import com.ralsadex.libbaseui.utils.StatusBarUtils
import com.ralsadex.bmsocialcircle.R
import com.ralsadex.bmsocialcircle.databinding.ActivityRecentVisitorsBinding
import com.ralsadex.bmsocialcircle.model.bean.PersonFollowResultBean
import com.ralsadex.bmsocialcircle.model.bean.PersonFollowWrapper
import com.ralsadex.bmsocialcircle.ui.adapter.PersonFollowAdapter
import com.ralsadex.bmsocialcircle.utils.finishWrapperRefresh
import com.ralsadex.bmsocialcircle.utils.loadWrapperData
import com.ralsadex.bmsocialcircle.viewmodel.PersonInfoViewModel
import page.PageTitle

@PageTitle("最近访客")
@Route(path = "/bmsocialcircle/visitorsList")
class RecentVisitorsActivity : BaseDataBindingActivity<ActivityRecentVisitorsBinding>() {

    /**
     * Lazy, so init(this) runs once, on first access, against the activity-scoped instance.
     */
    private val personInfoViewModel: PersonInfoViewModel by lazy {
        getActivityViewModelProvider()[PersonInfoViewModel::class.java].also { it.init(this) }
    }

    private val visitorsAdapter: PersonFollowAdapter by lazy {
        PersonFollowAdapter(
            personInfoViewModel,
            RecentVisitorsActivity::class.java
        )
    }

    override fun getLayoutId(): Int = R.layout.activity_recent_visitors

    override fun initBinding() {
        StatusBarUtils.setStatusBarLight(this)
        binding.rv.layoutManager = LinearLayoutManager(this@RecentVisitorsActivity)
        binding.rv.adapter = visitorsAdapter
        // Load more starts disabled, and nothing in this class enables it again. loadMoreData
        // therefore runs only if it is enabled somewhere else.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener { refreshData() }
        binding.smartRefreshLayout.setOnLoadMoreListener { loadMoreData() }
    }

    override fun initTitle() {
        super.initTitle()
        val titleBean = TitleBean.Build.newBuild()
            .setMainTitle("最近访客")
            .setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener {
                finish()
            }
            .build()
        toolbarViewModel.titleLiveData.value = titleBean

    }

    private fun refreshData() {
        // Clears any earlier no-more-data state before requesting from the start (true), so a
        // finished list can load again after refresh.
        binding?.smartRefreshLayout?.setNoMoreData(false)
        binding?.smartRefreshLayout?.setEnableAutoLoadMore(true)
        personInfoViewModel.visitorListData(true)
    }

    private fun loadMoreData(){
        personInfoViewModel.visitorListData(false)
    }

    override fun initViewModel() {
        // An error replaces the page only when it comes from a refresh and the adapter has nothing
        // to show. In that check, data?.isNullOrEmpty() != false is true for null or empty data.
        // An error on a non-empty list, or on a later page, keeps the rows and only ends the
        // refresh or load animation.
        personInfoViewModel.personVisitorWrapper.observe(this) {
            val visitorWrapper = it as PersonFollowWrapper
            if (visitorWrapper.errorInfo != null) {
                if (visitorWrapper.isRefresh) {
                    if (visitorsAdapter.data?.isNullOrEmpty() != false) {
                        showError()
                    }
                }
                visitorWrapper.finishWrapperRefresh(binding.smartRefreshLayout)
            } else {
                showSuccess()
                visitorWrapper.loadWrapperData(visitorsAdapter, binding.smartRefreshLayout)
                // Checked after loading, so a successful refresh that returns no visitors shows
                // the empty page instead of a blank list.
                if (visitorsAdapter.data?.isNullOrEmpty() != false) {
                    showEmpty()
                }
            }
        }
        personInfoViewModel.personFollowResultLiveData.observe(this) {
            val result = it as PersonFollowResultBean
            visitorsAdapter.updateItem(result)
            // Every result updates its row, but only status 1 or 2 is tracked, with the visitor's
            // userId.
            if (result.followStatus == 1
                || result.followStatus == 2) {
                AnalyticsUtils.trackEvent(
                    getPageName(this::class.java),
                    getPageTitle(this::class.java),
                    result.userId
                )
            }
        }
    }

    override fun loadData() {
        // Only shows the loading page; the first request comes from onResume, which follows
        // creation.
        showLoading()
    }

    /**
     * 重新加载数据
     */
    override fun reloadData(it: ViewGroup?) {
        showLoading()
        refreshData()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, so coming back from another screen reloads the visitor list
        // and its follow states.
        refreshData()
    }
}
