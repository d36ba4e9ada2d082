/*
 * Shows review categories in a left list and the products of the selected category in a right
 * list, with pull-to-refresh and load-more. Category results get a synthetic browsing-history
 * entry with id "-1" at the front, one entry is marked selected, and that entry is pushed into
 * curCategorySeletectBean. Observing that value starts a product request, and the results fill the
 * right list and switch LoadSir states on the refresh layout. mCurCategory is the category being
 * timed: its viewing time is reported by name when the selection changes or the screen pauses, and
 * timing restarts on resume or switch.
 */
package com.ralsadex.bmdiscover.ui.comment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmbase.loadsir.ErrorCallback
import com.ralsadex.bmbase.loadsir.LoadingCallback
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.databinding.ActivityReviewAllBinding
import com.ralsadex.bmdiscover.model.bean.ProductCategoryBean
import com.ralsadex.bmdiscover.model.bean.ProductCategoryWrapperBean
import com.ralsadex.bmdiscover.model.bean.ProductListBeanWapper
import com.ralsadex.bmdiscover.startup.DiscoverInitializer
import com.ralsadex.bmdiscover.ui.adapter.ReviewAllLeftAdapter
import com.ralsadex.bmdiscover.ui.adapter.ReviewAllRightAdapter
import com.ralsadex.bmdiscover.ui.decoration.ReviewAllItemDecoration
import com.ralsadex.bmdiscover.ui.view.ReviewAllEmptyCallback
import com.ralsadex.bmdiscover.ui.view.ReviewEmptyCallback
import com.ralsadex.bmdiscover.utils.PageViewTimer
import page.PageTitle
import com.kingja.loadsir.core.LoadSir

@Route(path = "/discover/productCategoryComment")
@PageTitle("发现全部点评页")
class ReviewAllActivity : BaseDataBindingActivity<ActivityReviewAllBinding>() {
    private val mReviewAllLeftAdapter by lazy {
        ReviewAllLeftAdapter(this)
    }

    private val mReviewAllRightAdapter by lazy {
        ReviewAllRightAdapter(this)
    }

    private val mManualTrackPageView: PageViewTimer by lazy {
        PageViewTimer(this.javaClass)
    }

    /**
     * Because of lazy, init(this) runs once, on the first access.
     */
    private val mAllReviewViewModel by lazy {
        activityViewModelProvider.get(AllReviewViewModel::class.java).also {
            it.init(this)
        }
    }

    /**
     * Taken from the app-wide provider, so it is shared with other screens. Here only its
     * refreshData flag is read and cleared.
     */
    private val mAllReviewGlobalViewModel by lazy {
        appViewModelProvider.get(AllReviewGlobalViewModel::class.java)
    }

    private var mCurCategory: ProductCategoryBean? = null

    /**
     * Registered on refreshLayout, so the loading, error and empty states cover only the product
     * pane. The first access must happen after binding exists.
     */
    private val mChildLoadSirService by lazy {
        LoadSir.beginBuilder().addCallback(LoadingCallback()).addCallback(ErrorCallback()).addCallback(ReviewAllEmptyCallback())
            .addCallback(ReviewEmptyCallback()).build().register(binding.refreshLayout)
    }

    /**
     * Set by requestProductList when the id is "-1", the history entry. dealProductList uses it to
     * pick which empty view to show.
     */
    private var mIsDBFlag: Boolean = false

    /**
     * Stays empty when the intent has no "categoryId" extra. indexOfCategoryId then falls back to
     * index 1.
     */
    private var mIntentCategoryId: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_review_all
    }

    override fun initBinding() {
        mIntentCategoryId = intent.getStringExtra("categoryId") ?: ""
        //初始化
        AppInitializer.getInstance(this).initializeComponent(DiscoverInitializer::class.java)
        binding.leftRecycler.layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.VERTICAL
        }

        binding.leftRecycler.adapter = mReviewAllLeftAdapter

        binding.rightRecycler.layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.VERTICAL
        }

        binding.rightRecycler.adapter = mReviewAllRightAdapter
        //添加分割线
        binding.rightRecycler.addItemDecoration(ReviewAllItemDecoration(16f, 12f))

        // A pull-to-refresh reloads page one with a loading view. Passing autoLoad=false makes the
        // request use forceNet=true.
        binding.refreshLayout.setOnRefreshListener {
            val bean = mAllReviewViewModel.curCategorySeletectBean.value
            bean?.apply {
                bean.id?.apply {
                    requestProductList(true, this, true, false)
                }
            }
        }
        // Load-more uses the defaults: next page, no loading view, forceNet=false. Nothing happens
        // if no category or id is set.
        binding.refreshLayout.setOnLoadMoreListener {
            val bean = mAllReviewViewModel.curCategorySeletectBean.value
            bean?.apply {
                bean.id?.apply {
                    requestProductList(false, this)
                }
            }
        }
    }

    override fun initTitle() {
        super.initTitle()
        val titleBean = TitleBean.Build.newBuild().setMainTitle(getString(R.string.discover_all_review_title)).setTitleColor(
            ContextCompat.getColor(this, R.color.color_FF2D3132)
        ).setLeftDrawableId(R.drawable.title_back_black).setLeftListener2 {
            finish()
        }.setBgColor(Color.WHITE).setViewLineVisibility(View.GONE).setLeftListener {
            finish()
        }.build()

        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun initViewModel() {
        mAllReviewViewModel.productCategoryLiveData.observe(this) {
            dealCategoryData(it)
        }

        mAllReviewViewModel.curCategorySeletectBean.observe(this) {
            // The request only runs when the id differs from mCurCategory, so re-posting the same
            // bean does not reload. The previous category's time is reported first. Any pending
            // refresh or load-more is then finished and the no-more flag is cleared, so paging for
            // the new category starts clean.
            it.id?.let { id ->
                if (id != mCurCategory?.id) {
                    mCurCategory?.apply {
                        mManualTrackPageView.reportPageView(this.categoryName)
                    }
                    mCurCategory = it

                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.resetNoMoreData()
                    requestProductList(true, id)
                    mManualTrackPageView.startTiming()
                }
            }
        }

        mAllReviewViewModel.productListBeanData.observe(this) {
            dealProductList(it)
        }

        // Every emission shows the loading view, whatever value it carries.
        mAllReviewViewModel.productShowLoading.observe(this) {
            mChildLoadSirService.showCallback(LoadingCallback::class.java)
        }
    }

    /**
     * 加载数据
     */
    override fun loadData() {
        showLoading()
        mAllReviewViewModel?.queryProductCategoryData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Pairs with onPause: time counted since here is reported for mCurCategory when the screen
     * pauses.
     */
    override fun onResume() {
        super.onResume()
        //重新开始页面计时
        mManualTrackPageView.startTiming()
    }

    override fun onPause() {
        super.onPause()
        mCurCategory?.apply {
            mManualTrackPageView.reportPageView(this.categoryName)
        }
    }

    /**
     * Another screen can set refreshData to true. When this screen comes back, the flag is reset
     * and the current category is re-fetched from the network with a loading view.
     */
    override fun onRestart() {
        super.onRestart()
        val value = mAllReviewGlobalViewModel.refreshData.value
        if (value == true) {
            mAllReviewGlobalViewModel.refreshData.value = false
            mAllReviewViewModel.curCategorySeletectBean.value?.apply {
                this.id?.apply {
                    requestProductList(true, this, true, true)
                }
            }
        }
    }

    /**
     * If the retried view is the product-pane wrapper, only the products are retried, using an
     * empty id when no category is selected. Any other view reloads the categories from scratch.
     */
    override fun reloadData(v: ViewGroup) {
        if (v.id == binding.flytLoadsirWapper.id) {
            val bean = mAllReviewViewModel.curCategorySeletectBean.value
            val id = bean?.id ?: ""
            requestProductList(true, id, true)
        } else {
            loadData()
        }

    }

    /**
     * autoLoad is inverted into forceNet. For example, a pull-to-refresh passes autoLoad=false,
     * which becomes forceNet=true.
     */
    fun requestProductList(refresh: Boolean, id: String, showLoading: Boolean = false, autoLoad: Boolean = true) {
        mIsDBFlag = TextUtils.equals(id, "-1")
        mAllReviewViewModel.queryProductListData(isRefresh = refresh, id, showLoading = showLoading, forceNet = !autoLoad)
    }

    /**
     * Error wrappers show the whole-page error view. Wrappers that are not refreshes are ignored.
     */
    fun dealCategoryData(wapper: ProductCategoryWrapperBean) {
        if (wapper.errorInfo != null) {
            showError()
        } else {
            if (wapper.isRefresh) {
                if (wapper.beans.isNullOrEmpty()) {
                    mReviewAllLeftAdapter.clear()
                    showEmpty()
                } else {
                    // The insert only happens when beans really is a MutableList; otherwise the
                    // safe cast yields null and the list stays unchanged.
                    val historyBrowerBean = ProductCategoryBean().apply {
                        this.categoryName = getString(R.string.discover_browsing_history)
                        this.id = "-1"
                    }
                    (wapper.beans as? MutableList<ProductCategoryBean>)?.add(0, historyBrowerBean)
                    // The matching entry is flagged selected before the adapter gets the list.
                    // Setting curCategorySeletectBean then triggers the product request through
                    // the observer in initViewModel.
                    val indexOfCategoryId = indexOfCategoryId(mIntentCategoryId, wapper.beans!!)
                    wapper.beans?.get(indexOfCategoryId)?.selected = true
                    mReviewAllLeftAdapter.addDataListWithClear(wapper.beans!!)
                    wapper.beans?.get(indexOfCategoryId)?.run {
                        mAllReviewViewModel.curCategorySeletectBean.value = this
                    }

                }
            }
        }
    }

    /**
     * Returns the first position whose id equals the given id, otherwise 1. For example, with
     * [history "-1", A "10", B "20"], "20" gives 2 and "" gives 1, the first real category after
     * the inserted history entry.
     */
    fun indexOfCategoryId(id: String, list: List<ProductCategoryBean>): Int {
        var index = 1
        for ((i, item) in list.withIndex()) {
            if (TextUtils.equals(id, item.id)) {
                return i
            }
        }
        return index
    }

    /**
     * An error on a refresh shows the pane's error view. An error on load-more only marks the
     * load-more as failed, so the items already shown stay.
     */
    fun dealProductList(wapper: ProductListBeanWapper) {
        if (wapper.errorInfo != null) {
            if (wapper.isRefresh) {
                mChildLoadSirService.showCallback(ErrorCallback::class.java)
                binding.refreshLayout.finishRefresh(false)
            } else {
                binding.refreshLayout.finishLoadMore(false)
            }
        } else {
            if (wapper.isRefresh) {
                // An empty first page clears the list and disables load-more. The history category
                // gets ReviewAllEmptyCallback and other categories get ReviewEmptyCallback.
                if (wapper.beans?.list.isNullOrEmpty()) {
                    mReviewAllRightAdapter.clear()
                    binding.refreshLayout.setEnableLoadMore(false)
                    if (mIsDBFlag) {
                        mChildLoadSirService.showCallback(ReviewAllEmptyCallback::class.java)
                    } else {
                        mChildLoadSirService.showCallback(ReviewEmptyCallback::class.java)
                    }
                } else {
                    mReviewAllRightAdapter.addDataListWithClear(wapper.beans?.list!!)
                    binding.refreshLayout.setEnableLoadMore(true)
                    mChildLoadSirService.showSuccess()
                }
                binding.refreshLayout.finishRefresh()
            } else {
                // An empty follow-up page appends nothing and leaves the load-more state as it is.
                if (!wapper.beans?.list.isNullOrEmpty()) {
                    mReviewAllRightAdapter.addDataList(wapper.beans?.list!!)
                    binding.refreshLayout.finishLoadMore(true)
                }
            }
            if (wapper.isNoMore) {
                // Runs 50 ms later, so it takes effect after the finish calls made above in this
                // pass.
                binding.refreshLayout.postDelayed({
                    binding.refreshLayout.setNoMoreData(true)
                }, 50)
            }
        }
        // Runs for every result, including errors, and hides the whole-page loading view shown in
        // loadData.
        showSuccess()
    }
}
