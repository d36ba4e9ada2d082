/*
 * Shows one circle's detail page: the id and name from the launching intent drive a head query
 * through CircleViewModel, whose result becomes a two-row list in CircleDetailAdapter.
 * Pull-to-refresh reloads the head and asks the adapter's current child fragment to refresh, while
 * load-more is handed to that fragment, which reports its progress back through
 * CircleDetailLoadMoreVM keyed by child index. A scroll listener follows the adapter's tab layout
 * on screen to fade the title bar in and switch a white background once the header has scrolled
 * away. A "-1" failure code is treated as a deleted circle and closes the page after three
 * seconds.
 */
package com.ralsadex.bmsocialcircle.ui.activity

import android.os.Handler
import android.util.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmbase.loadsir.EmptyCallback
import com.ralsadex.bmbase.loadsir.ErrorCallback
import com.ralsadex.bmbase.loadsir.HttpErrorCallback
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.utils.logDebug
import com.ralsadex.bmcomm.utils.trackClick
import com.ralsadex.bmcomm.viewmodel.CircleTopicDeleteViewModel
import com.ralsadex.bmsocialcircle.R
import com.ralsadex.bmsocialcircle.databinding.ActivityCircleDetailBinding
import com.ralsadex.bmsocialcircle.model.bean.CircleDetailHeadBean
import com.ralsadex.bmsocialcircle.model.bean.CircleDetailListBean
import com.ralsadex.bmsocialcircle.ui.adapter.CircleDetailAdapter
import com.ralsadex.bmsocialcircle.viewmodel.CircleDetailLoadMoreVM
import com.ralsadex.bmsocialcircle.viewmodel.CircleDetailLoadMoreVM.LoadMoreState.LOAD_MORE_COMPLETE
import com.ralsadex.bmsocialcircle.viewmodel.CircleDetailLoadMoreVM.LoadMoreState.LOAD_MORE_DISENABLE
import com.ralsadex.bmsocialcircle.viewmodel.CircleDetailLoadMoreVM.LoadMoreState.LOAD_MORE_ENABLE
import com.ralsadex.bmsocialcircle.viewmodel.CircleDetailLoadMoreVM.LoadMoreState.LOAD_MORE_END
import com.ralsadex.bmsocialcircle.viewmodel.CircleDetailLoadMoreVM.LoadMoreState.LOAD_MORE_FAIL
import com.ralsadex.bmsocialcircle.viewmodel.CircleViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.librouter.TclRouter
import app.social.CircleDetailLoadingCallback
import page.PageTitle
import com.kingja.loadsir.core.LoadSir

@PageTitle("圈子详情页")
@Route(path = "/bmsocialcircle/detail")
class CircleDetailActivity : BaseDataBindingActivity<ActivityCircleDetailBinding>() {

    private var circleId: String? = ""
    private var circleName: String? = ""

    /**
     * Mutable title builder kept for the activity's life; every change is pushed to the toolbar
     * only by rebuilding it and setting the title LiveData.
     */
    private val titleBean: TitleBean.Build by lazy { TitleBean.Build.newBuild() }

    private val circleDetailAdapter: CircleDetailAdapter by lazy {
        CircleDetailAdapter(supportFragmentManager, circleId, circleName)
    }

    private val circleViewModel: CircleViewModel by lazy {
        getActivityViewModelProvider().get(CircleViewModel::class.java).also {
            it.init(this)
        }
    }

    private val circleDetailLoadMoreVM: CircleDetailLoadMoreVM by lazy {
        getActivityViewModelProvider().get(CircleDetailLoadMoreVM::class.java).also {
            it.init(this)
        }
    }

    private val circleTopicDeleteViewModel: CircleTopicDeleteViewModel by lazy {
        getAppViewModelProvider().get(CircleTopicDeleteViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.activity_circle_detail

    /**
     * Registers the custom loading callback beside the shared error and empty ones, so showLoading
     * below can select it by class.
     */
    override fun getLoadSir(): LoadSir {
        return LoadSir.beginBuilder()
            .addCallback(ErrorCallback()).addCallback(EmptyCallback()).addCallback(HttpErrorCallback())
            .addCallback(CircleDetailLoadingCallback())
            .build()
    }

    override fun initBinding() {
        circleId = intent?.getStringExtra("circleId")
        circleName = intent?.getStringExtra("circleName")
        logDebug("circleId: $circleId")
        binding.parentRecycler.run {
            layoutManager = LinearLayoutManager(this@CircleDetailActivity)
            adapter = circleDetailAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    circleDetailAdapter.tabLayout?.let {
                        val locations = IntArray(2)
                        it.getLocationOnScreen(locations)
                        dealTitleAnim(locations[1])
                    }
                }
            })
        }
        binding.smartRefreshLayout.run {
            setOnRefreshListener {
                // circleId must parse as a Long here: a null id throws NullPointerException and a
                // non-numeric one throws NumberFormatException.
                circleViewModel.queryCircleDetailData(circleId?.toLong()!!)
                circleDetailAdapter.getCurChildFragment()?.refreshData()
            }
            setOnLoadMoreListener {
                circleDetailAdapter.getCurChildFragment()?.loadMoreData()
            }
            // Load-more starts off and is switched on only when the current child reports
            // LOAD_MORE_ENABLE.
            setEnableLoadMore(false)
        }

        binding.ivCircleEdit.setOnClickListener {
            if (ClickUtils.isFastClickView(it)){
                return@setOnClickListener
            }
            this.trackClick(
                title = circleName,
                elName = "发布"
            )
            TclRouter.getInstance().from(it).build("/discover/postEditor")
                .withString("circleId", circleId)
                .navigation()
        }
    }

    override fun initTitle() {
        super.initTitle()
        titleBean.run {
            setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener {
                    finish()
                }
            // Title starts fully transparent and becomes visible only as dealTitleAnim raises the
            // alpha on scroll.
            setAlpha(0f)
        }
        toolbarViewModel.getTitleLiveData().value = titleBean.build()
    }

    override fun initViewModel() {
        circleViewModel.circleDetailHeadBean.observe(this) {
            showSuccess()
            val headBean = it as CircleDetailHeadBean
            // 设置标题
            titleBean.setMainTitle(headBean.circleName)
            toolbarViewModel.getTitleLiveData().value = titleBean.build()
            val list = arrayListOf<CircleDetailListBean>().apply {
                // Row type 0 carries the head data; row type 1 has no bean and stands for the
                // tabbed child area.
                add(CircleDetailListBean(headBean, 0))
                add(CircleDetailListBean(null, 1))
            }
            circleDetailAdapter.setNewInstance(list)
            // Ends the pull-to-refresh spinner whether this result came from the first load or a
            // refresh.
            binding.smartRefreshLayout.finishRefresh()
        }
        circleViewModel.circleDetailHeadFailure.observe(this) {
            // "-1" means the circle no longer exists: its id is published on circleDeleteLiveData,
            // a toast is shown and the page finishes three seconds later; any other failure shows
            // the error page.
            if ((it as String?) == "-1") {
                circleTopicDeleteViewModel.circleDeleteLiveData.value = circleId
                ToastPlus.showLong("该圈子已经不存在，3秒后自动返回到上一页")
                Handler().postDelayed({
                    finish()
                }, 3000)
            } else {
                showError()
            }
        }
        // 无限加载
        circleDetailLoadMoreVM.parentChildData.observe(this) {
            val map = it as ArrayMap<Int, CircleDetailLoadMoreVM.LoadMoreState>
            // Only the state for the child currently shown is applied; a missing entry or unset
            // index gives null and changes nothing.
            val status = map[circleDetailLoadMoreVM.curChildIndex.value]
            logDebug("status: $status")
            binding.smartRefreshLayout.run {
                when (status) {
                    //完成一次加载更多动作
                    LOAD_MORE_COMPLETE -> finishLoadMore(true)
                    //加载更多数据全部完毕
                    LOAD_MORE_END -> setNoMoreData(true)
                    //加载更多数据失败
                    LOAD_MORE_FAIL -> finishLoadMore(false)
                    //开启一次新的数据加载
                    LOAD_MORE_ENABLE -> {
                        setNoMoreData(false)
                        setEnableLoadMore(true)
                    }
                    //关闭加载更多
                    LOAD_MORE_DISENABLE -> setEnableLoadMore(false)
                    null -> {}
                }
            }
        }
    }

    /**
     * True until the first positive on-screen Y of the tab layout is recorded; zero or negative
     * readings are skipped so the baseline is not taken while the tab is off-screen.
     */
    var screenYFlag = true

    var tabLayoutScreenY = 0

    /**
     * Alpha is the upward distance scrolled since the baseline divided by the height of the 240 dp
     * header, clamped at 1. For example, with a 900 px baseline and 720 px for 240 dp, screenY 540
     * gives 360 / 720 = 0.5, and screenY 100 gives 800 > 720, so alpha is 1 and the white
     * background turns on.
     */
    private fun dealTitleAnim(screenY: Int) {
        if (screenYFlag) {
            if (screenY > 0) {
                tabLayoutScreenY = screenY
                screenYFlag = false
            }
        }
        val totalweight = DensityUtils.dipToPx((200 + 16 + 24).toFloat())
        val moveWeight = tabLayoutScreenY - screenY
        var alpha: Float
        if (moveWeight > totalweight) {
            alpha = 1f
        } else {
            alpha = moveWeight.toFloat() / totalweight
        }
        // Uses the same test as the alpha clamp, so the white background turns on exactly when the
        // title becomes fully opaque.
        val boolean = (tabLayoutScreenY - screenY) > totalweight
        circleDetailAdapter.setViewWhiteBg(boolean)
        titleBean.setAlpha(alpha)
        toolbarViewModel.getTitleLiveData().value = titleBean.build()
    }

    override fun showLoading() {
        mLoadService?.showCallback(CircleDetailLoadingCallback::class.java)
    }

    /**
     * The loading callback stays up until the head observer calls showSuccess or the failure
     * observer calls showError or finishes the page.
     */
    override fun loadData() {
        showLoading()
        circleViewModel.queryCircleDetailData(circleId?.toLong()!!)
    }

}
