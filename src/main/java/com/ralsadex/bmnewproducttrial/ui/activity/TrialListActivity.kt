/*
 * Shows new-product trial items in a refreshable list inside a scroll view, with a toolbar that
 * turns from transparent to white as the page scrolls. A view model delivers paged list results
 * and single-item refreshes through two LiveData streams. The activity keeps its own `list` in
 * step with the adapter, so clicks and back handling can read items by position. Pull-to-refresh
 * and load-more call the view model with a refresh flag, and each result either replaces or
 * extends the list. Resuming after a detail page re-fetches that one product, and the first back
 * press may be caught by a leave dialog.
 */
package com.ralsadex.bmnewproducttrial.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.SystemClock
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmbase.loadsir.EmptyCallback
import com.ralsadex.bmbase.loadsir.ErrorCallback
import com.ralsadex.bmbase.loadsir.HttpErrorCallback
import com.ralsadex.bmbase.loadsir.LoadingCallback
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmnewproducttrial.R
import com.ralsadex.bmnewproducttrial.databinding.ActivityTrialListBinding
import com.ralsadex.bmnewproducttrial.model.bean.ActivityReportBean
import com.ralsadex.bmnewproducttrial.model.bean.NewProductBean
import com.ralsadex.bmnewproducttrial.model.bean.ProductInfoBean
import com.ralsadex.bmnewproducttrial.ui.adapter.CountDownEndInterface
import com.ralsadex.bmnewproducttrial.ui.adapter.TrialListAdapter
import com.ralsadex.bmnewproducttrial.ui.dialog.ApplyLeaveDialog
import com.ralsadex.bmnewproducttrial.viewmodel.TrialListViewModel
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.librouter.TclRouter
import page.PageTitle
import app.trial.TrialTracker
import com.kingja.loadsir.core.LoadSir

@PageTitle("新品试用列表")
@Route(
    path = "/newproducttrial/list"
)
class TrialListActivity : BaseDataBindingActivity<ActivityTrialListBinding>() {

    /**
     * Set in initTitle; the scroll, empty, error and success handlers dereference it with `!!`, so
     * initTitle must run before any of them.
     */
    private var titleBean: TitleBean? = null
    /**
     * Only the first back press checks for an item to warn about; it is cleared even when no item
     * matches, so later presses always leave normally.
     */
    private var firstInto = true
    /**
     * Assigned only inside onBackPressed, when an item with easyStatus 1 is found.
     */
    private lateinit var applyLeaveDialog: ApplyLeaveDialog
    private var newProductListViewModel: TrialListViewModel? = null
    private val newProductListAdapter: TrialListAdapter by lazy {
        TrialListAdapter()
    }
    /**
     * Id of the last detail page opened; empty means nothing to refresh on resume. It is never
     * cleared, so every later resume refreshes that product again.
     */
    private var productId = ""
    private var hasApply = false
    /**
     * Mirrors the adapter's contents in the same order, because click tracking and back handling
     * index into it by adapter position.
     */
    private var list: MutableList<NewProductBean> = arrayListOf()
    /**
     * Uptime at the last onResume; onPause reports the elapsed time since then.
     */
    private var mStartTime = 0L


    override fun initTitle() {
        super.initTitle()
        //头部标题
        titleBean = TitleBean.Build.newBuild()
            .setMainTitle("新品0元试用")
            .setBgColor(Color.TRANSPARENT)
            .setTitleColor(Color.TRANSPARENT)
            .setLeftDrawableId(R.drawable.ic_white_back)
            .setViewLineVisibility(View.GONE)
            .setLeftListener {
                onBackPressed()
            }.build()
        toolbarViewModel.titleLiveData.setValue(titleBean)
    }

    override fun initViewModel() {
        val model = getActivityViewModelProvider()[TrialListViewModel::class.java]
        model.init(this)
        newProductListViewModel = model
        // When the returned item has isOn 0, the whole list is reloaded from the first page.
        // Otherwise the item with the same id is replaced in both the adapter and `list`. A result
        // whose id is not in the list is dropped.
        newProductListViewModel!!.refreshOneProduct.observe(this) {
            if (it.isOn == 0) {
                loadProductData(true)
            } else {
                var indexOf = -1
                for (e in list) {
                    if (e.id == it.id) {
                        indexOf = list.indexOf(e)
                        break
                    }
                }
                if (indexOf > -1) {
                    newProductListAdapter.setData(indexOf, it)
                    list[indexOf] = it
                }
            }
        }
        // On error with nothing loaded, the error page replaces the list. With items already
        // shown, only the refresh or load-more spinner finishes as failed, and the existing items
        // stay.
        newProductListViewModel!!.newProductListData.observe(this) {
            it.errorInfo?.let { _ ->
                if (list.size < 1) {
                    showError()
                } else if (it.isRefresh) {
                    binding.refreshLayout.finishRefresh(false)
                } else {
                    binding.refreshLayout.finishLoadMore(false)
                }
            } ?: run {
                showSuccess(it.isRefresh)
                if (it.isRefresh) {
                    // An empty refresh result clears list and the adapter, then shows the empty
                    // page.
                    if (it.beans.isNullOrEmpty()) {
                        list.clear()
                        newProductListAdapter.setList(list)
                        showEmpty()
                    } else {
                        list.clear()
                        list.addAll(it.beans!!)
                        newProductListAdapter.setList(list)
                    }
                    binding.refreshLayout.finishRefresh()
                } else {
                    // A load-more result with null beans appends nothing but still ends the
                    // load-more state.
                    it.beans?.let { t ->
                        list.addAll(t)
                        newProductListAdapter.addData(t)
                    }
                    binding.refreshLayout.finishLoadMore()
                }
                // This only ever sets the no-more flag; onNewIntent is the one place in this class
                // that clears it, so a pull-to-refresh keeps load-more disabled.
                if (it.isNoMore) binding.refreshLayout.setNoMoreData(true)
            }
        }
    }

    override fun initBinding() {
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setOnRefreshListener { loadProductData(true) }
        binding.refreshLayout.setOnLoadMoreListener { loadProductData(false) }
        // When an item's countdown ends, that product is re-fetched by id. The result arrives
        // through the refreshOneProduct observer above.
        newProductListAdapter.setCountDownEndInterface(object : CountDownEndInterface {
            override fun onCountDownEnd(product: String) {
                if (StringCheckUtils.isValidString(product)) {
                    newProductListViewModel?.refreshOneProduct(product)
                }
            }
        })
        newProductListAdapter.setOnItemClickListener { adapter, v, position ->
            goTrialDetail("" + list[position].id)
            TrialTracker.trackCardClick(
                TrialListActivity::class.simpleName,
                position,
                list[position].productName,
                list[position].easyStatus
            )
        }
        binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context)
        binding.rvList.adapter = newProductListAdapter
        // The toolbar state comes from ratio = scrollY / 152. For scrollY 0..15 the ratio stays
        // below 0.1 (15/152 ≈ 0.099) and the title is fully transparent. At 76 the ratio is 0.5: a
        // white background at alpha 0.5 with black text. At 152 or more it is fully opaque. Alpha
        // therefore jumps from 1 at scrollY 15 to about 0.105 at 16.
        binding.scrollView.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            var mainTextColor = 0
            var leftResourceId = 0
            var scrollAlpha = 0f
            var bgColor = 0
            var lineVisibility = View.GONE
            if (0.0f <= scrollY / 152.00F && scrollY / 152.00F < 0.1f) {
                mainTextColor = ContextCompat.getColor(this, R.color.color_transparent00)
                leftResourceId = R.drawable.title_back_white
                scrollAlpha = 1f
                bgColor = ContextCompat.getColor(this, R.color.color_transparent00)
                lineVisibility = View.GONE

            } else if (0.1f <= scrollY / 152.00F && scrollY / 152.00F < 1.0f) {
                mainTextColor = ContextCompat.getColor(this, R.color.color_black)
                leftResourceId = R.drawable.title_back_black
                scrollAlpha = scrollY / 152.00F
                bgColor = ContextCompat.getColor(this, R.color.color_white)
                lineVisibility = View.VISIBLE

            } else {
                mainTextColor = ContextCompat.getColor(this, R.color.color_black)
                leftResourceId = R.drawable.title_back_black
                scrollAlpha = 1f
                bgColor = ContextCompat.getColor(this, R.color.color_white)
                lineVisibility = View.VISIBLE

            }
            LogUtils2.logDebug("scrollY: " + scrollY + " scrollAlpha: " + scrollY / 152.00F)
            // The same TitleBean is mutated and re-posted, so its fields must all be set before
            // setValue.
            titleBean!!.let {
                it.titleColor = mainTextColor
                it.leftDrawableId = leftResourceId
                it.alpha = scrollAlpha
                it.bgColor = bgColor
                it.viewLineVisibility = lineVisibility
            }
            toolbarViewModel.titleLiveData.setValue(titleBean)
        }
    }

    /**
     * Remembers the id so the next onResume refreshes this product when the user returns.
     */
    private fun goTrialDetail(productId: String) {
        this.productId = productId
        TclRouter.getInstance().from(binding.root)
            .build("/discover/commodityTrialDetail")
            .withString("productId", productId)
            .navigation()
    }

    /**
     * The loading page shows until the first-page result reaches the observer.
     */
    override fun loadData() {
        showLoading()
        loadProductData(true)
    }

    private fun loadProductData(isRefresh: Boolean) {
        newProductListViewModel?.loadProductListData(isRefresh)
    }

    /**
     * Switches the back icon to the black drawable and re-posts the title so the toolbar picks up
     * the change.
     */
    override fun showEmpty() {
        super.showEmpty()
        titleBean.let {
            it!!.leftDrawableId = R.drawable.title_back_black
        }
        toolbarViewModel.titleLiveData.setValue(titleBean)
    }

    override fun showError() {
        super.showError()
        titleBean.let {
            it!!.leftDrawableId = R.drawable.title_back_black
        }
        toolbarViewModel.titleLiveData.setValue(titleBean)
    }

    /**
     * Refresh results set the white back icon and load-more results the black one. After a
     * load-more, the icon therefore stays black even at the top of the page until the next scroll
     * event.
     */
    private fun showSuccess(isRefresh: Boolean) {
        super.showSuccess()
        titleBean.let {
            if (isRefresh) {
                it!!.leftDrawableId = R.drawable.title_back_white
            } else {
                it!!.leftDrawableId = R.drawable.title_back_black
            }

        }
        toolbarViewModel.titleLiveData.setValue(titleBean)
    }

    /**
     * Registers the error, empty, HTTP-error and loading pages that showError, showEmpty and
     * showLoading switch between.
     */
    override fun getLoadSir(): LoadSir {
        return LoadSir
            .beginBuilder()
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .addCallback(HttpErrorCallback())
            .addCallback(LoadingCallback()).build()
    }

    /**
     * Reports how long the list was in the foreground, measured with uptimeMillis from onResume.
     */
    override fun onPause() {
        super.onPause()
        TrialTracker.trackListView(
            TrialListActivity::class.simpleName,
            SystemClock.uptimeMillis() - mStartTime
        )
    }

    override fun onResume() {
        super.onResume()
        mStartTime = SystemClock.uptimeMillis()
        // Only a product whose detail page was opened from here is re-fetched. Its state may have
        // changed there.
        if (StringCheckUtils.isValidString(productId)) {
            newProductListViewModel?.refreshOneProduct(productId)
        }
    }

    /**
     * On the first back press, the first item with easyStatus 1 opens a leave dialog instead of
     * closing the screen. Its left button finishes the activity; its right button dismisses it and
     * opens that item's detail page.
     */
    override fun onBackPressed() {
        if (firstInto) {
            firstInto = false
            for (e in list) {
                if (e.easyStatus == 1) { //弹窗拦截
                    hasApply = true
                    applyLeaveDialog = ApplyLeaveDialog.getInstance(
                        ProductInfoBean(
                            e.productChart, e.originalPrice, e.productName
                        ),
                        "giveUpTrial",
                        ActivityReportBean(e.id, e.activityType, "新品试用列表")
                    )
                    applyLeaveDialog.setLeftListener { finish() }
                    applyLeaveDialog.setRightListener {
                        applyLeaveDialog.dismiss()
                        goTrialDetail("" + e.id)
                    }
                    applyLeaveDialog.show(supportFragmentManager, "TrialListActivityDialog")
                    return
                }
            }
        }
        super.onBackPressed()
    }

    /**
     * A re-delivered intent resets the page: it scrolls back to the top, re-enables load-more and
     * reloads the first page.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        binding.scrollView.scrollTo(0, 0)
        binding.refreshLayout.resetNoMoreData()
        loadProductData(true)
    }

    /**
     * 布局
     */
    @LayoutRes
    override fun getLayoutId(): Int = R.layout.activity_trial_list
}
