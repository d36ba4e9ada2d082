/*
 * Shows a paged, pull-to-refresh list of articles for one tab, identified by a PhotovoltaicTagBean
 * read from the arguments. A refresh calls getArticles with true and a load-more calls it with
 * false. Each articleLiveData result is then routed by isRefreshData, replacing the list on
 * refresh and appending to it on load-more. Both request paths pass tagBean, so initViewModel must
 * set it before loadData or a swipe sends a request. onResume and onPause report the page view
 * start and the tab view end.
 */
package com.ralsadex.bmphotovoltaic.view.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralsadex.bmcomm.base.BaseFragment
import com.ralsadex.bmphotovoltaic.databinding.PhotovoltaicClassroomFragementBinding
import com.ralsadex.bmphotovoltaic.model.bean.ArticleListBane
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicTagBean
import com.ralsadex.bmphotovoltaic.view.adapter.ArticleListAdapter
import com.ralsadex.bmphotovoltaic.viewmodel.PhotovoltaicArticleViewModel
import com.ralsadex.libsensors.report.Report2024

/**
 * 光伏课堂
 */
class PhotovoltaicClassroomFragment :
    BaseFragment<PhotovoltaicClassroomFragementBinding>() {

    companion object {
        /**
         * Argument key under which the tab's PhotovoltaicTagBean is stored as a Parcelable.
         */
        const val KEY_TAB_DATA = "keyTabData"
    }

    /**
     * 该tab页 唯一标识
     */
    private var tagBean: PhotovoltaicTagBean? = null
    private val viewMode: PhotovoltaicArticleViewModel by viewModels()
    private val articleListAdapter: ArticleListAdapter by lazy {
        ArticleListAdapter()
    }

    override fun initBinding() {
        showLoading()
        mBinding.rvArticleList.run {
            layoutManager = LinearLayoutManager(this.context)
            adapter = articleListAdapter
        }
        mBinding.srlRoot.setOnRefreshListener {
            loadData()
        }
        mBinding.srlRoot.setOnLoadMoreListener {
            viewMode.getArticles(false, tagBean)
        }
    }

    override fun initViewModel() {
        // 获取传递过来的参数
        tagBean = arguments?.getParcelable(KEY_TAB_DATA)
        viewMode.articleLiveData.observe(this) {
            // The loading state ends on any result, success or failure, before the result is
            // branched.
            showSuccess()
            if (it.isSuccess) {
                val pageBean = it.getOrNull()
                val pageInfo = pageBean?.page
                val articles: List<ArticleListBane>? = pageBean?.list
                if (viewMode.isRefreshData) {
                    mBinding.srlRoot.finishRefresh()
                    articleListAdapter.setList(articles)
                    // An empty or null refreshed page shows the empty state.
                    if (articles.isNullOrEmpty()) {
                        showEmpty()
                    }
                } else {
                    mBinding.srlRoot.finishLoadMore()
                    if (articles != null) {
                        articleListAdapter.addData(articles)
                    }
                    // No-more is only flagged on load-more pages, and a refresh neither sets nor
                    // resets it here.
                    if (null != pageInfo) {
                        if (pageInfo.isNoMore()) {
                            mBinding.srlRoot.setNoMoreData(true)
                        }
                    }
                }
            } else {
                if (viewMode.isRefreshData) {
                    mBinding.srlRoot.finishRefresh(false)
                    //无数据且加载失败时显示
                    if (articleListAdapter.data.isEmpty()) {
                        showError()
                    }
                } else {
                    // A failed load-more only stops the footer and keeps the articles already
                    // loaded.
                    mBinding.srlRoot.finishLoadMore(false)
                }
            }
        }
    }


    override fun loadData() {
        viewMode.getArticles(true, tagBean)
    }

    override fun onPause() {
        super.onPause()
        // The end report carries the tab's sectionName, which is null when no tag was passed.
        Report2024.tabViewEnd(
            "PhotovoltaicClassroomActivity", tagBean?.sectionName
        )
    }

    override fun onResume() {
        super.onResume()
        Report2024.pageViewStart(
            "PhotovoltaicClassroomActivity"
        )
    }

}
