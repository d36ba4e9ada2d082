/*
 * Shows a paged list of topics for the circle whose id comes in the launching intent, and hands
 * the tapped topic back to the caller as an activity result. Pull-to-refresh and load-more both
 * call queryTopicListData on the view model, with true for a refresh and false for the next page.
 * Replies arrive on the topicWrapper LiveData observed in initViewModel, which picks the error,
 * success or empty state.
 */
package com.ralsadex.bmsocialcircle.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmcomm.utils.setupPage
import com.ralsadex.bmcomm.utils.trackItemClick
import com.ralsadex.bmsocialcircle.R
import com.ralsadex.bmsocialcircle.databinding.ActivityIntoTopicBinding
import com.ralsadex.bmsocialcircle.ui.adapter.TopicAdapter
import com.ralsadex.bmsocialcircle.ui.decoration.LinearItemDecoration
import com.ralsadex.bmsocialcircle.utils.finishWrapperRefresh
import com.ralsadex.bmsocialcircle.utils.loadWrapperData
import com.ralsadex.bmsocialcircle.viewmodel.PublishPostViewModel
import page.PageTitle

@Route(path = "/bmsocialcircle/intoTopic")
@PageTitle("全部话题页")
class IntoTopicActivity : BaseDataBindingActivity<ActivityIntoTopicBinding>() {

    private val topicAdapter by lazy { TopicAdapter() }

    /**
     * Resolved lazily from the activity-scoped provider, so init runs with this activity only
     * once, on first access.
     */
    private val publishPostViewModel: PublishPostViewModel by lazy {
        getActivityViewModelProvider()[PublishPostViewModel::class.java].apply { init(this@IntoTopicActivity) }
    }

    /**
     * Overwritten from the intent in initBinding; if the extra is missing it becomes null, and
     * that null id is passed to queryTopicListData as is.
     */
    private var circleId: String? = ""
    private var circleName: String? = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_into_topic
    }

    override fun initBinding() {
        circleId = intent?.getStringExtra("circleId")
        circleName = intent?.getStringExtra("circleName")
        setupPage()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(LinearItemDecoration(10f))
        binding.recyclerView.adapter = topicAdapter
        binding.smartRefreshLayout.setOnRefreshListener { refreshData() }
        binding.smartRefreshLayout.setOnLoadMoreListener { loadMoreData() }
        // Picking a topic closes the page: the item at that position goes back under
        // "into_topic_data" with RESULT_OK.
        topicAdapter.setOnItemClickListener { adapter, view, position ->
            trackItemClick(circleName = circleName, postTitle = topicAdapter.data[position].topicName)
            val intent = Intent()
            intent.putExtra("into_topic_data", topicAdapter.data[position])
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initTitle() {
        super.initTitle()
        val build = TitleBean.Build.newBuild().setMainTitle("参与话题")
            .setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener {
                finish()
            }
            .build()
        toolbarViewModel.titleLiveData.value = build
    }

    override fun initViewModel() {
        publishPostViewModel.topicWrapper.observe(this) { topicWrapper ->
            if (topicWrapper.errorInfo != null) {
                // The error screen appears only when a refresh fails and nothing is listed yet; a
                // failed load-more, or a failed refresh over existing rows, keeps the list and
                // only passes the wrapper to finishWrapperRefresh.
                if (topicWrapper.isRefresh && (topicAdapter.data.isNullOrEmpty())) showError()
                finishWrapperRefresh(topicWrapper, binding.smartRefreshLayout)
            } else {
                showSuccess()
                loadWrapperData(topicWrapper, topicAdapter, binding.smartRefreshLayout)
                // Checked after loadWrapperData, so it reflects the adapter once this page is
                // applied; a refresh returning no topics switches from the success state straight
                // to empty.
                if (topicAdapter.data.isNullOrEmpty()) {
                    showEmpty()
                }
            }
        }
    }

    override fun loadData() {
        // The first load shows the loading state and then sends the same request as a
        // pull-to-refresh.
        showLoading()
        refreshData()
    }

    /**
     * 加载更多数据
     */
    private fun loadMoreData() {
        publishPostViewModel.queryTopicListData(circleId, false)
    }

    /**
     * 数据刷新
     */
    private fun refreshData() {
        // Clears any earlier end-of-list flag and re-enables auto load-more, so paging works again
        // after a previous page ran out.
        binding?.smartRefreshLayout?.setNoMoreData(false)
        binding?.smartRefreshLayout?.setEnableAutoLoadMore(true)
        LogUtils2.logDebug("circleId：$circleId")
        publishPostViewModel.queryTopicListData(circleId, true)
    }
}
