/*
 * Shows a paged list of recommended activities and opens an item's link when it is tapped.
 * Pull-to-refresh and load-more both go through loadProductData to
 * RecommendViewModel.loadRecommendData. Results come back on recommendListData, whose observer
 * picks the error, empty or list state and finishes the refresh indicator. The activity keeps its
 * own copy of the rows in list alongside the adapter, so item clicks look up the URL by position
 * in list. loadData shows the loading state before the first refresh, and onNewIntent runs a
 * refresh again from the top.
 */
package com.ralsadex.bmservice2.ui.activity

import android.content.Intent
import android.os.SystemClock
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.kingja.loadsir.core.LoadSir
import com.ralsadex.bmbase.loadsir.EmptyCallback
import com.ralsadex.bmbase.loadsir.ErrorCallback
import com.ralsadex.bmbase.loadsir.HttpErrorCallback
import com.ralsadex.bmbase.loadsir.LoadingCallback
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.databinding.ActivityRecommendListBinding
import com.ralsadex.bmservice2.model.bean.RecommendBean
import com.ralsadex.bmservice2.ui.adapter.OneRecommendAdapter
import com.ralsadex.bmservice2.viewmodel.RecommendViewModel
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.librouter.JumpSupport

import page.PageTitle

/**
 * <pre>
 *     desc  :  推荐列表
 * </pre>
 */
@Route(path = "/bmservice2/recommendList")
@PageTitle("推荐活动列表")
class RecommendActivity : BaseDataBindingActivity<ActivityRecommendListBinding>()   {

    private var recommendViewModel: RecommendViewModel? = null
    private var titleBean: TitleBean? = null

    private var productId: String = ""
    private var mStartTime: Long = 0L

    /**
     * Mirrors the adapter's data: a refresh replaces it and a load-more appends to it, so adapter
     * positions index the same beans here.
     */
    private var list: MutableList<RecommendBean> = mutableListOf<RecommendBean>()
    private val reAdapter: OneRecommendAdapter by lazy {
        OneRecommendAdapter()
    }

    override fun getLayoutId() = R.layout.activity_recommend_list

    override fun getLoadSir(): LoadSir {
        return LoadSir.beginBuilder()
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .addCallback(HttpErrorCallback())
            .addCallback(LoadingCallback())
            .build()
    }


    override fun initBinding() {
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableRefresh(true)
        // A refresh passes true, which makes the observer replace the rows; load-more passes
        // false, which makes it append them.
        binding.refreshLayout.setOnRefreshListener {
            loadProductData(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadProductData(false)
        }

        reAdapter.setOnItemClickListener { _, view, position ->
            if (!ClickUtils.isFastClickView(view)) {
                // Reads the URL from list rather than from the adapter. For example, after a
                // refresh of 10 beans and a load-more of 5, position 12 is the third appended
                // bean.
                JumpSupport.jumpByUrl(view, list[position].url)
            }
        }
        binding.rvList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = reAdapter
        }
    }

    override fun initTitle() {
        super.initTitle()
        titleBean = TitleBean.Build.newBuild()
            .setMainTitle("推荐活动")
            .setLeftDrawableId(R.drawable.title_back_black)
            .setViewLineVisibility(View.VISIBLE)
            .setLeftListener {
                onBackPressed()
            }
            .build()
        // The title only appears once this TitleBean is posted to the toolbar view model's
        // LiveData.
        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun initViewModel() {
        recommendViewModel =
            activityViewModelProvider.get(RecommendViewModel::class.java)
                .apply {
                    init(this@RecommendActivity)

                    recommendListData.observe(this@RecommendActivity, Observer {
                        //异常
                        it.errorInfo?.let { _ ->
                            if ( list.size < 1) {
                                showError()
                            }else{
                                if (it.isRefresh) {
                                    binding.refreshLayout.finishRefresh(false)
                                } else {
                                    binding.refreshLayout.finishLoadMore(false)
                                }
                            }
                        } ?: run {
                            // showSuccess comes first. A refresh with null or no beans then
                            // switches to the empty state and leaves list and the adapter
                            // unchanged.
                            showSuccess()
                            if (it.isRefresh) {
                                if (it.beans.isNullOrEmpty()) {
                                    showEmpty()
                                } else {
                                    list.clear()
                                    // The isNullOrEmpty check just above makes beans non-null
                                    // here.
                                    list.addAll(it.beans!!)
                                    reAdapter.setList(list)
                                }
                                binding.refreshLayout.finishRefresh()
                            } else {
                                //上拉加载更多
                                it.beans?.let { it1 ->
                                    list.addAll(it1)
                                    // The same beans go into both list and the adapter in the same
                                    // order, which keeps click positions aligned.
                                    reAdapter.addData(it1)
                                }
                                binding.refreshLayout.finishLoadMore()
                            }

                            // When the view model reports isNoMore, further load-more is blocked.
                            // Within this class, only onNewIntent resets it.
                            if (it.isNoMore) {
                                binding.refreshLayout.setNoMoreData(true)
                            }
                        }
                    })
                }
    }

    private fun loadProductData(isRefresh: Boolean) {
        recommendViewModel?.loadRecommendData(isRefresh)
    }

    override fun loadData() {
        showLoading()
        loadProductData(true)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mStartTime = SystemClock.uptimeMillis();
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Returns to the top and clears the no-more flag before refreshing, so load-more works
        // again for the reloaded data.
        binding.scrollView.scrollTo(0, 0)
        binding.refreshLayout.resetNoMoreData()
        loadProductData(true)
    }

}
