/*
 * Shows a paged list of circles in a RecyclerView inside a refresh layout where pull-to-refresh is
 * turned off, so paging happens through load-more. loadData shows the loading state and calls
 * refreshData, which asks CircleViewModel for data with true. Load-more calls the same query with
 * false. Every result arrives through allCircleWrapper, whose observer picks the error, success or
 * empty state and passes the data to the adapter. Tapping a circle records a click and routes to
 * the group detail page with its id and name, and ids posted on circleDeleteLiveData remove the
 * matching item.
 */
package com.ralsadex.bmsocialcircle.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.utils.ActivityUtils
import com.ralsadex.bmcomm.viewmodel.CircleTopicDeleteViewModel
import com.ralsadex.bmsocialcircle.R
import com.ralsadex.bmsocialcircle.databinding.ActivityAllCircleBinding
import com.ralsadex.bmsocialcircle.ui.adapter.AllCircleAdapter
import com.ralsadex.bmsocialcircle.ui.decoration.LinearItemDecoration
import com.ralsadex.bmsocialcircle.utils.finishWrapperRefresh
import com.ralsadex.bmsocialcircle.utils.loadWrapperData
import com.ralsadex.bmsocialcircle.viewmodel.CircleViewModel
import com.ralsadex.librouter.TclRouter
import page.PageTitle

@PageTitle("全部圈子页")
@Route(path = "/bmsocialcircle/all")
class AllCircleActivity : BaseDataBindingActivity<ActivityAllCircleBinding>() {

    private val allCircleAdapter by lazy { AllCircleAdapter() }

    private val circleViewModel: CircleViewModel by lazy {
        // Activity-scoped and initialised with this activity on first access, before any query is
        // made.
        activityViewModelProvider.get(CircleViewModel::class.java).apply { init(this@AllCircleActivity) }
    }

    private val circleTopicDeleteViewModel: CircleTopicDeleteViewModel by lazy {
        // Comes from appViewModelProvider, unlike circleViewModel; initViewModel observes its
        // circleDeleteLiveData to drop deleted circles from the list.
        appViewModelProvider.get(CircleTopicDeleteViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_all_circle
    }

    override fun initBinding() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(LinearItemDecoration(10f))
        binding.recyclerView.adapter = allCircleAdapter
        // The refresh listener below stays registered, but the user cannot pull to refresh. The
        // only refresh path is loadData calling refreshData directly.
        binding.smartRefreshLayout.setEnableRefresh(false)
        binding.smartRefreshLayout.setOnRefreshListener { refreshData() }
        binding.smartRefreshLayout.setOnLoadMoreListener { loadMoreData() }
        // The position indexes allCircleAdapter.data, and the same entry supplies the tracked
        // group name and both route extras.
        allCircleAdapter.setOnItemClickListener { _, view, position ->
            ActivityUtils.trackButtonClick(this,
                buttonName = "圈子",
                group = allCircleAdapter.data[position].circleName)
            TclRouter
                .getInstance()
                .from(view)
                .withString("circleId", allCircleAdapter.data[position].id)
                .withString("circleName", allCircleAdapter.data[position].circleName)
                .build("/discover/groupDetail")
                .navigation()
        }
        ActivityUtils.trackPageView(this)
    }

    override fun loadData() {
        showLoading()
        refreshData()
    }

    override fun initTitle() {
        super.initTitle()
        val titleBean = TitleBean.Build.newBuild()
            .setMainTitle("全部圈子")
            .setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener { finish() }
            .build()
        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun initViewModel() {
        circleViewModel.allCircleWrapper.observe(this) { wrapper ->
            if (wrapper.errorInfo != null) {
                // The error page appears only when a refresh fails with nothing already shown. A
                // failed load-more keeps the current list and just stops the loading indicator.
                if (wrapper.isRefresh && allCircleAdapter.data.isEmpty()) {
                    showError()
                }
                wrapper.finishWrapperRefresh(binding.smartRefreshLayout)
            } else {
                showSuccess()
                wrapper.loadWrapperData(allCircleAdapter, binding.smartRefreshLayout)
                // This runs after the wrapper's data has been applied, so an empty first page, for
                // example zero circles, switches to the empty state.
                if (allCircleAdapter.data.isEmpty()) {
                    showEmpty()
                }
            }
        }
        circleTopicDeleteViewModel.circleDeleteLiveData.observe(this) {
            it?.run {
                // The emitted value is passed as an id, and the item with that id is removed from
                // the adapter.
                allCircleAdapter.deleteItemById(it)
            }
        }
    }

    private fun loadMoreData() {
        circleViewModel.queryCircleListData(false)
    }

    private fun refreshData() {
        // Clears an earlier "no more data" mark and turns auto load-more back on. Without this,
        // paging would stay stopped after a new refresh.
        binding?.smartRefreshLayout?.setNoMoreData(false)
        binding?.smartRefreshLayout?.setEnableAutoLoadMore(true)
        circleViewModel.queryCircleListData(true)
    }
}
