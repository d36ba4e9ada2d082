/*
 * Shows a pull-to-refresh, paged list of recommended products. Refresh and load-more gestures call
 * loadProductData, which asks RecommendViewModel for a page. Each result comes back through
 * recommendListData, observed in initViewModel. That observer keeps the fragment's own list in
 * step with the adapter rows and switches between the LoadSir states built in getLoadSir. loadData
 * shows the loading state and requests the first page, and item clicks route to a trial detail
 * page.
 */
package com.ralsadex.bmservice2.ui.fragment

import android.os.SystemClock
import androidx.recyclerview.widget.LinearLayoutManager
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.ralsadex.bmbase.loadsir.EmptyCallback
import com.ralsadex.bmbase.loadsir.ErrorCallback
import com.ralsadex.bmbase.loadsir.HttpErrorCallback
import com.ralsadex.bmbase.loadsir.LoadingCallback
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.databinding.FragmentBargainBuyBinding
import com.ralsadex.bmservice2.model.bean.RecommendBean
import com.ralsadex.bmservice2.model.bean.RecommendItemBean
import com.ralsadex.bmservice2.ui.adapter.RecommendAdapter
import com.ralsadex.bmservice2.viewmodel.RecommendViewModel
import com.ralsadex.librouter.TclRouter
import com.kingja.loadsir.core.LoadSir

@SensorsDataFragmentTitle(title = "超值购买")
open class BargingBuyFragment : BaseDataBindingFragment<FragmentBargainBuyBinding>() {
    private var productId = ""
    private var mStartTime: Long = 0

    /**
     * Mirrors the adapter's rows one bean per row, so a clicked position indexes straight into
     * this list.
     */
    private var list: MutableList<RecommendBean> = ArrayList()
    private var recommendListViewModel: RecommendViewModel? = null

    /**
     * Lazy, so the adapter is built on first use in initBinding and reused for every page.
     */
    private val newProductListAdapter: RecommendAdapter by lazy {
        RecommendAdapter()
    }

    override fun initBinding() {
        mBinding.refreshLayout.setEnableLoadMore(true)
        mBinding.refreshLayout.setEnableRefresh(true)
        mBinding.refreshLayout.setOnRefreshListener {
            loadProductData(true)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            loadProductData(false)
        }
        newProductListAdapter.setOnItemClickListener { _, _, position ->
            val bean = list[position]
            goTrialDetail("")
        }
        mBinding.rvList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = newProductListAdapter
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bargain_buy
    }

    //初始化数据收集者
    override fun initViewModel() {
        recommendListViewModel =
            fragmentViewModelProvider[RecommendViewModel::class.java].apply {
                init(this@BargingBuyFragment)

                recommendListData.observe(this@BargingBuyFragment) {
                    // On error with nothing loaded, the whole page switches to the error state.
                    // Otherwise the shown rows stay and only the refresh or load-more indicator is
                    // closed with a failure flag.
                    it.errorInfo?.let { _ ->
                        if (list.size < 1) {
                            showError()
                        } else if (it.isRefresh) {
                            mBinding.refreshLayout.finishRefresh(false)
                        } else {
                            mBinding.refreshLayout.finishLoadMore(false)
                        }
                    } ?: run {
                        // On success a refresh replaces both list and adapter contents, while a
                        // load-more appends to both in the same order so positions stay aligned.
                        showSuccess()
                        if (it.isRefresh) {
                            // A refresh that returns null or no beans shows the empty state
                            // instead of replacing rows. The refresh indicator is still finished.
                            if (it.beans.isNullOrEmpty()) {
                                showEmpty()
                            } else {
                                list.clear()
                                list.addAll(it.beans!!)
                                newProductListAdapter.setList(rows(list))
                            }
                            mBinding.refreshLayout.finishRefresh()
                        } else {
                            // Null beans on load-more add nothing, but the load-more indicator is
                            // still closed.
                            it.beans?.let { it1 ->
                                list.addAll(it1)
                                newProductListAdapter.addData(rows(it1))
                            }
                            mBinding.refreshLayout.finishLoadMore()
                        }
                        // Once the result reports no more pages, the footer stops further
                        // load-more requests.
                        if (it.isNoMore) {
                            mBinding.refreshLayout.setNoMoreData(true)
                        }
                    }
                }
            }
    }

    override fun getLoadSir(): LoadSir {
        return LoadSir.beginBuilder()
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .addCallback(HttpErrorCallback())
            .addCallback(LoadingCallback())
            .build()
    }

    override fun loadData() {
        showLoading()
        loadProductData(true)
    }

    /**
     * The observer branches on the result's isRefresh, so true must mean "first page, replace" and
     * false "next page, append".
     */
    private fun loadProductData(isRefresh: Boolean) {
        recommendListViewModel?.loadRecommendData(isRefresh)
    }

    // One big-picture row per bean, so the rows keep the list's positions.
    private fun rows(beans: List<RecommendBean>) = beans.map { RecommendItemBean(RecommendItemBean.IMG_BIG, listOf(it)) }

    /**
     * Keeps the id in productId, then routes from the fragment's root view to the trial detail
     * path, passing the id as the "productId" extra.
     */
    private fun goTrialDetail(productId: String) {
        this.productId = productId
        TclRouter.getInstance()
            .from(mBinding.root)
            .build("/discover/commodityTrialDetail")
            .withString(
                "productId",
                productId
            ).navigation()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Uptime milliseconds exclude deep sleep, so this stamp measures visible time from resume.
        mStartTime = SystemClock.uptimeMillis()
    }
}
