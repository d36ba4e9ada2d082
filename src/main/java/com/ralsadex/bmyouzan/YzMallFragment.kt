/*
 * Hosts the Youzan mall web page inside a fragment: it sets up the toolbar, waits until the Youzan
 * SDK is ready, then wires the browser's clients, events and loading view and loads the page.
 * initBinding drives the start-up order: title, then the user view model, then initYzSDK. When the
 * SDK becomes ready, a callback reloads the web view, configures it and calls loadData. Every URL
 * the page tries to open passes through jumpToNewYzActivity. That method either loads the URL in
 * this browser or routes it to a new mall page. A failed authorization result makes the fragment
 * load the authorize URL with the user's access token.
 */
package com.ralsadex.bmyouzan

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.NetworkUtils
import com.obbebex.viewmodel.UserInfoViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.ralsadex.bmbase.loadsir.ErrorCallback
import com.ralsadex.bmbase.loadsir.HttpErrorCallback
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmcomm.base.IVisiableFragment
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.ui.lifecycler.ToolbarManager
import com.ralsadex.bmcomm.viewmodel.ToolbarViewModel
import com.ralsadex.bmyouzan.databinding.YzmallFragmentBinding
import com.ralsadex.bmyouzan.utils.YzBrowserUtils
import com.ralsadex.bmyouzan.utils.YzConfig
import com.ralsadex.bmyouzan.view.YzLoadingView
import com.ralsadex.bmyouzan.view.YzmallLoadingCallback
import com.ralsadex.bmyouzan.viewmodel.YzMallViewModel
import com.ralsadex.librouter.TclRouter
import com.ralsadex.libsensors.report.Report2024
import com.tencent.smtt.sdk.WebView
import com.youzan.androidsdk.YouzanSDK
import com.youzan.androidsdkx5.YouzanBrowser
import page.PageTitle
import java.net.URLDecoder
import webcallback.WebActivityProvider
import webcallback.WebViewCallback

@PageTitle("有赞商城首页")
@SensorsDataFragmentTitle(title = "有赞商城首页")
class YzMallFragment : BaseDataBindingFragment<YzmallFragmentBinding>(), IVisiableFragment,WebActivityProvider,WebViewCallback {
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Set while a readiness wait is pending so that repeated initYzSDK calls register only one
     * callback, and cleared when that callback finishes.
     */
    private var sdkInit: Boolean = false

    private var mUserInfoViewModel: UserInfoViewModel? = null
    private lateinit var toolbarViewModel: ToolbarViewModel
    private var yzLoadingView: YzLoadingView? = null

    /**
     * Created on first access and bound to this fragment there; afterYzSDKInit and initViewModel
     * both touch it.
     */
    private val mYzMallViewModel: YzMallViewModel by lazy {
        fragmentViewModelProvider.get(YzMallViewModel::class.java).apply {
            init(this@YzMallFragment)
        }
    }



    // 初始化有赞SDK成功后调用
    private fun afterYzSDKInit() {
        // Passes the user and mall view models to the event subscriptions, with callbacks that
        // route back navigation to goBack and failures to showError.
        YzBrowserUtils.subscribeEvents(mBinding.yzBrowser,
            mUserInfoViewModel,
            mYzMallViewModel,
            onGoBack = { goBack() },
            onShowError = { showError() })
        // 配置WebChromeClient
        mBinding.yzBrowser.webChromeClient = YzWebChromeClient(this)
        mBinding.yzBrowser.webViewClient = YzWebViewClient(this)

        // initYzSDK can run again from reloadData, so an existing loading view is reused rather
        // than rebuilt.
        if (yzLoadingView == null){
            yzLoadingView = YzLoadingView(requireActivity())
        }

        mBinding.yzBrowser.setLoadingView(yzLoadingView)

        // 使用工具方法配置浏览器设置
        YzBrowserUtils.configureSettings(mBinding.yzBrowser)

        // 添加生命周期观察者
        yzLoadingView?.let { lifecycle.addObserver(it) }
    }

    /**
     * 处理返回按钮点击事件
     */
    private fun goBack() {
        // If the current page matches an excluded path, this steps back twice, otherwise once;
        // each step only happens when the browser still has history.
        if (needToBackAgain()) {
            innerGoBack()
        }
        innerGoBack()
    }

    /**
     * 初始化标题栏
     */
    private fun initTitle() {
        toolbarViewModel = fragmentViewModelProvider[ToolbarViewModel::class.java]
        lifecycle.addObserver(ToolbarManager())
        val titleBean = TitleBean.Build.newBuild()
            .setMainTitle(getString(R.string.yz_tcl_mall))
            .setLeftDrawableId(R.drawable.yzmall_feature)
            .setLeftListener {
                // The cart and shop icons go through the same rule as page links, so a URL may
                // open in place or in a new page.
                jumpToNewYzActivity(it,YzConfig.shopUrl)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            .setRightDrawableId(R.drawable.yzmall_shop_cart)
            .setRightListener {
                jumpToNewYzActivity(it,YzConfig.cartUrl)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            .build()
        toolbarViewModel.titleLiveData.value = titleBean
    }

    /**
     * WebView可后退时返回上一页
     */
    private fun innerGoBack() {
        if (mBinding.yzBrowser.canGoBack()) {
            mBinding.yzBrowser.goBack()
        }
    }

    /**
     * 处理有赞内部页面拦截与跳转
     */
    private fun jumpToNewYzActivity(view: View,url:String) {
        var decodedUrl : String?= null
        try {
            // The URL is decoded twice to handle double encoding, e.g. "%252F" becomes "%2F" and
            // then "/". If decoding throws, decodedUrl stays null and the router branch is taken.
            // Either branch is given the original, undecoded url.
            decodedUrl = URLDecoder.decode(URLDecoder.decode(url, "UTF-8"), "UTF-8")
        } catch (e: Exception) { }
        // 检查是否需要在WebView中处理
        if (decodedUrl != null && (decodedUrl.contains(YzConfig.homepagePath) || decodedUrl.contains(YzConfig.authorizationPath))) {
            mBinding.yzBrowser.loadUrl(url)
            SensorsDataAutoTrackHelper.loadUrl2(mBinding.yzBrowser, url)
        } else {
            // 如果URL解码失败或者不需要在WebView中处理，使用TclRouter跳转
            TclRouter.getInstance().from(view)
                .build("/bmYouzan/mall")
                .withString("url", url)
                .navigation()
        }
    }

    /**
     * 判断当前页面是否需要再返回一次
     * @return true表示需要继续返回，false表示无需再次返回
     */
    private fun needToBackAgain(): Boolean {
        val url = mBinding.yzBrowser.url
        // A null URL matches nothing, so the result is false.
        return YzConfig.excludedPaths.any { url?.contains(it) == true }
    }

    override fun getCurChildVisiableFragment(): MutableList<Fragment> {
        // An anonymous list holding only this fragment.
        return object : ArrayList<Fragment>() {
            init {
                add(this@YzMallFragment)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.yzmall_fragment

    override fun getLoadSir(): com.kingja.loadsir.core.LoadSir {
        return com.kingja.loadsir.core.LoadSir.beginBuilder()
            .addCallback(ErrorCallback())
            .addCallback(HttpErrorCallback())
            .addCallback(YzmallLoadingCallback())
            .build()
    }

    override fun getWebActivity(): FragmentActivity {
        return requireActivity()
    }

    override fun initBinding() {
        initTitle()
        // The user view model must exist before initYzSDK, because afterYzSDKInit passes it to the
        // event subscriptions.
        mUserInfoViewModel = appViewModelProvider[UserInfoViewModel::class.java]
        initYzSDK()
    }

    override fun initViewModel() {
        mYzMallViewModel.mYzAuth.observe(this@YzMallFragment) { success ->
            if (!success) {
                // Without an account or token, nothing is loaded.
                mUserInfoViewModel?.accountLiveData?.value?.accessToken?.let { token ->
                    val authUrl = YzConfig.authorizeUrl + token
                    mBinding.yzBrowser.loadUrl(authUrl)
                    SensorsDataAutoTrackHelper.loadUrl2(mBinding.yzBrowser, authUrl)
                }
            }
        }
    }

    fun initYzSDK() {
        // When the SDK is already ready, only the browser is set up; loading is left to the
        // caller, as reloadData does. When it is not ready, the wait callback also calls loadData
        // itself.
        if (!YouzanSDK.isReady()) {
            if (!sdkInit){
                sdkInit = true
                YzBrowserUtils.waitForSdkReady(mBinding.yzBrowser) {
                    mBinding.yzBrowser.reloadWebView(requireContext().applicationContext)
                    afterYzSDKInit()
                    loadData()
                    sdkInit = false
                }
            }
        } else {
            mBinding.yzBrowser.reloadWebView(requireContext().applicationContext)
            afterYzSDKInit()
        }
    }

    override fun loadData() {
        if (NetworkUtils.isConnected()) {
            // An empty URL means nothing has loaded yet, so the homepage is opened; otherwise the
            // current page is reloaded.
            if (TextUtils.isEmpty(mBinding.yzBrowser.url)) {
                mBinding.yzBrowser.loadUrl(YzConfig.homepageUrl)
                SensorsDataAutoTrackHelper.loadUrl2(mBinding.yzBrowser, YzConfig.homepageUrl)
            } else {
                mBinding.yzBrowser.reload()
            }
            // Success is shown as soon as the load starts; later page failures arrive through
            // onReceivedError.
            showSuccess()
        } else {
            showError()
        }
    }

    override fun onDestroy() {
        mHandler.removeCallbacksAndMessages(null)
        // The browser is torn down inside try, so super.onDestroy still runs if the teardown
        // throws.
        try {
            YzBrowserUtils.destroyBrowser(mBinding.yzBrowser)
        } catch (e: Exception) { }finally {
            super.onDestroy()
        }
        yzLoadingView?.let { lifecycle.removeObserver(it) }
    }

    override fun onPause() {
        super.onPause()
        // Ends the page-view report started in onResume.
        Report2024.pageViewEnd("YzMallFragment", "", null, null)
    }

    override fun onProgress(progress: Int) { }

    override fun onReceivedError() {
        showError()
    }

    override fun onResume() {
        super.onResume()
        Report2024.pageViewStart("YzMallFragment")
    }

    override fun reloadData(container: ViewGroup) {
        initYzSDK()
        loadData()
    }

    override fun setTitleBar(title: String) { }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        jumpToNewYzActivity(view,url)
        // Returning true stops the WebView from loading the URL itself, so in-place pages load
        // only through the explicit loadUrl in jumpToNewYzActivity.
        return true
    }
}
