/*
 * Shows one topic tab's posts in a two-column staggered grid and reports its paging state to the
 * hosting screen. Arguments set in newInstance are read back in initBinding, and refreshData and
 * loadMoreData then ask CircleTopicViewModel for a page using the topic id and a search type taken
 * from the tab title. The observer on circleTopicWrapper replaces or appends adapter data and
 * switches between the success, error and empty screens. It also writes a load-more state under
 * this tab's pageIndex into a map held by the activity-scoped TopicDetailLoadMoreVM, which sibling
 * tabs share. Like results and post deletions arrive from the app-scoped DiscoverPostViewModel.
 */
package com.ralsadex.bmsocialcircle.ui.fragment

import android.os.Bundle
import android.util.ArrayMap
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ralsadex.bmbase.loadsir.ErrorCallback
import com.ralsadex.bmbase.loadsir.HttpErrorCallback
import com.ralsadex.bmbase.loadsir.LoadingCallback
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmcomm.bean.DiscoverPostOperationBean
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmcomm.utils.trackPageView
import com.ralsadex.bmcomm.viewmodel.DiscoverPostViewModel
import com.ralsadex.bmsocialcircle.R
import com.ralsadex.bmsocialcircle.databinding.FragmentTopicDetailBinding
import com.ralsadex.bmsocialcircle.ui.activity.TopicDetailActivity
import com.ralsadex.bmsocialcircle.ui.adapter.TopicPostListAdapter
import com.ralsadex.bmsocialcircle.ui.decoration.StaggeredGridItemDecoration
import com.ralsadex.bmsocialcircle.viewmodel.CircleTopicViewModel
import com.ralsadex.bmsocialcircle.viewmodel.TopicDetailLoadMoreVM
import com.ralsadex.bmsocialcircle.viewmodel.TopicDetailLoadMoreVM.LoadMoreState.LOAD_MORE_COMPLETE
import com.ralsadex.bmsocialcircle.viewmodel.TopicDetailLoadMoreVM.LoadMoreState.LOAD_MORE_DISENABLE
import com.ralsadex.bmsocialcircle.viewmodel.TopicDetailLoadMoreVM.LoadMoreState.LOAD_MORE_ENABLE
import com.ralsadex.bmsocialcircle.viewmodel.TopicDetailLoadMoreVM.LoadMoreState.LOAD_MORE_END
import com.ralsadex.bmsocialcircle.viewmodel.TopicDetailLoadMoreVM.LoadMoreState.LOAD_MORE_FAIL
import com.ralsadex.libbaseui.view.ChildRecyclerView
import app.social.TopicEmptyCallback
import com.kingja.loadsir.core.LoadSir

/**
 * @Description    圈子详情 话题tab
 */
class TopicDetailFragment : BaseDataBindingFragment<FragmentTopicDetailBinding>() {

    private var title: String? = ""
    private var topicId: String? = ""//话题id
    /**
     * Key under which this tab's load-more state is stored in the shared map, so each tab needs
     * its own index.
     */
    private var pageIndex = 0//第几个话题

    companion object {
        private const val INDEX = "index"
        private const val TITLE = "title"
        fun newInstance(title: String, topicId: String?, index: Int): TopicDetailFragment {
            val fragment = TopicDetailFragment()
            val bundle = Bundle().apply {
                putString(TITLE, title)
                putString("topicId", topicId)
                putInt(INDEX, index)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Fragment-scoped, so each tab gets its own paging requests and results.
     */
    private val circleTopicViewModel: CircleTopicViewModel by lazy {
        getFragmentViewModelProvider().get(CircleTopicViewModel::class.java).apply {
            init(this@TopicDetailFragment)
        }
    }

    private val topicPostListAdapter: TopicPostListAdapter by lazy {
        // The lazy block reads title only once, on first access, so initBinding must assign title
        // before it touches the adapter. A null title falls back to "最新".
        TopicPostListAdapter(title ?: "最新").apply {
            onLikeClick = {
                discoverPostViewModel.discoverPostLikeData(it.toLong())
            }
        }
    }

    /**
     * Obtained from the app-scoped provider, so like and delete events posted anywhere in the app
     * reach this tab.
     */
    val discoverPostViewModel: DiscoverPostViewModel by lazy {
        getAppViewModelProvider().get(DiscoverPostViewModel::class.java)
    }

    private fun changeVisible(show: Boolean) {
        if (show) {
            // The tag is present only between onResume and onPause, so code that looks for it
            // finds only the visible tab's list.
            mBinding?.childRecycler?.tag = "dynamicScrollView"
        } else {
            mBinding?.childRecycler?.tag = null
        }
        LogUtils2.logDebug("show: $show title: $title")
    }

    override fun getLayoutId(): Int = R.layout.fragment_topic_detail

    override fun getLoadSir(): LoadSir = LoadSir.beginBuilder().addCallback(TopicEmptyCallback())
        .addCallback(LoadingCallback())
        .addCallback(ErrorCallback())
        .addCallback(HttpErrorCallback())
        .build()

    fun getRecyclerView(): ChildRecyclerView? = mBinding?.childRecycler

    override fun initBinding() {
        arguments?.let { bundle ->
            title = bundle.getString(TITLE)
            topicId = bundle.getString("topicId")
            pageIndex = bundle.getInt(INDEX)
        }
        mBinding.childRecycler.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // The guard stops a second spacing decoration from being stacked when initBinding runs
        // again on the same view.
        if (mBinding.childRecycler.itemDecorationCount == 0) {
            mBinding.childRecycler.addItemDecoration(StaggeredGridItemDecoration(8f, 2))
        }
        mBinding.childRecycler.adapter = topicPostListAdapter
        trackPageView(pageClass = TopicDetailActivity::class.java, pageTitle = title, pageId = topicId)
    }

    override fun initViewModel() {
        // Error on refresh shows the error screen and disables load-more; error on a later page
        // only marks load-more as failed, so the loaded posts stay on screen.
        circleTopicViewModel.circleTopicWrapper.observe(this, Observer {
            when {
                it.errorInfo != null -> {
                    if (it.isRefresh) {
                        showError()
                        setParentLoadMoreStatus(LOAD_MORE_DISENABLE)
                    } else {
                        setParentLoadMoreStatus(LOAD_MORE_FAIL)
                    }
                }
                else -> {
                    showSuccess()
                    if (it.isRefresh) {
                        it.beans?.let { list ->
                            topicPostListAdapter.setNewInstance(list.toMutableList())
                        }
                        // A refresh with null beans leaves the old adapter data in place but still
                        // disables load-more.
                        if (it.beans?.isNotEmpty() == true) {
                            setParentLoadMoreStatus(LOAD_MORE_ENABLE)
                        } else {
                            setParentLoadMoreStatus(LOAD_MORE_DISENABLE)
                        }
                    } else {
                        it.beans?.let { list ->
                            topicPostListAdapter.addData(list)
                        }
                        // A later page that comes back empty leaves the tab's previous load-more
                        // state unchanged.
                        if (it.beans?.isNotEmpty() == true) {
                            setParentLoadMoreStatus(LOAD_MORE_COMPLETE)
                        }
                    }
                    // Null adapter data also counts as empty and shows the empty screen.
                    if (topicPostListAdapter.data?.isEmpty() != false) {
                        showEmpty()
                    }
                    if (it.isNoMore) {
                        // Posted 50 ms later, so END overwrites any ENABLE or COMPLETE set earlier
                        // in this same pass.
                        mBinding.childRecycler.postDelayed({ setParentLoadMoreStatus(LOAD_MORE_END) }, 50)
                    }
                }
            }
        })

        discoverPostViewModel.postLikeWrapperBean.observe(this, Observer {
            topicPostListAdapter.likeSuccess(it)
        })

        discoverPostViewModel.postOperationData.observe(this, Observer {
            when (it.postOperation) {
                DiscoverPostOperationBean.PostOperation.POST_DELETE -> {
                    // Throws if a delete event arrives without a postId.
                    topicPostListAdapter.deleteCirclePost(it.postId!!)
                }
                else -> {}
            }
        })
    }

    override fun loadData() {
        showLoading()
        refreshData()
    }

    fun loadMoreData() {
        // Stops the request when the fragment is detached; getSearchType calls getString, which
        // needs the fragment to be attached.
        if (!isAdded) {
            return
        }
        // Throws if topicId is null or not numeric; false requests the next page instead of a
        // refresh.
        circleTopicViewModel.queryPostListData(false, topicId!!.toLong(), getSearchType(title))
    }

    override fun onPause() {
        super.onPause()
        changeVisible(false)
    }

    override fun onResume() {
        super.onResume()
        changeVisible(true)
    }

    fun refreshData() {
        if (!isAdded) {
            return
        }
        // Same request as loadMoreData, but true makes the observer replace the list instead of
        // appending.
        circleTopicViewModel.queryPostListData(true, topicId!!.toLong(), getSearchType(title))
    }

    /**
     * Compares the title with localized strings; for example, a title equal to circle_hot gives
     * "1", and a null or unmatched title falls back to "2".
     */
    private fun getSearchType(s: String?): String {
        var searchType = "2"
        when (s) {
            getString(R.string.circle_new) -> {
                searchType = "2"
            }
            getString(R.string.circle_hot) -> {
                searchType = "1"
            }
            getString(R.string.circle_essence) -> {
                searchType = "3"
            }
        }
        return searchType
    }

    /**
     * 设置上拉加载更多的状态
     * @param state ViewModel.LoadMoreState
     */
    private fun setParentLoadMoreStatus(state: TopicDetailLoadMoreVM.LoadMoreState) {
        // Reuses the existing map, so other tabs' entries stay in place and only this pageIndex
        // entry is overwritten.
        val arrayMap = topicDetailLoadMoreVM.parentChildData.value ?: ArrayMap<Int, TopicDetailLoadMoreVM.LoadMoreState>()
        arrayMap[pageIndex] = state
        (topicDetailLoadMoreVM.parentChildData as BetterUnPeekLiveData<ArrayMap<Int, TopicDetailLoadMoreVM.LoadMoreState>>).value = arrayMap
    }

    private val topicDetailLoadMoreVM: TopicDetailLoadMoreVM by lazy {
        // Activity-scoped, so every tab of the same activity writes into one shared instance.
        getActivityViewModelProvider().get(TopicDetailLoadMoreVM::class.java).apply {
            init(this@TopicDetailFragment)
        }
    }

    override fun showEmpty() {
        // Overridden to show the topic-specific empty callback registered in getLoadSir.
        mLoadService?.showCallback(TopicEmptyCallback::class.java)
    }
}
