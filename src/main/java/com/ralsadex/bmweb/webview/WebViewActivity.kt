/*
 * Hosts a web page in a DWebView and links it to native features. loadData builds the load URL
 * from intent extras plus the token and account values read in initViewModel, so it must run after
 * initViewModel, and after initBinding, which creates webView. initBinding installs the page
 * clients and a CommJsApi bridge, and hands tel, alipays and weixin links to outside apps.
 * initViewModel observes WebViewModel and an app-wide WebViewGlobalModel for share data, scan
 * results, title-bar icons and themes, and turns them into dialogs, title-bar changes or replies
 * to pending JS callbacks. Back presses try an interceptor, then native history, then an H5-side
 * query guarded by a timeout.
 */
package com.ralsadex.bmweb.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmbase.BuildConfig
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.loadsir.EmptyCallback
import com.ralsadex.bmbase.loadsir.ErrorCallback
import com.ralsadex.bmbase.loadsir.HttpErrorCallback
import com.ralsadex.bmbase.loadsir.LoadingCallback
import com.ralsadex.bmbase.loadsir.WebErrorCallback
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.utils.ImageDownloader
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmcomm.utils.NetworkUtils2
import com.ralsadex.bmcomm.utils.ResultCallback2
import com.ralsadex.bmcomm.viewmodel.WebViewGlobalModel
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmweb.R
import com.ralsadex.bmweb.databinding.WebviewActivityBinding
import com.ralsadex.bmweb.webview.base.DWebView
import com.ralsadex.bmweb.webview.base.MemberPointInfo
import com.ralsadex.bmweb.webview.base.WBH5FaceVerifySDK
import com.ralsadex.bmweb.webview.base.WebLeftIconItemsBean
import com.ralsadex.bmweb.webview.base.WebRightIconItemsBean
import com.ralsadex.bmweb.webview.base.WebShardBean
import com.ralsadex.bmweb.webview.base.WebShardMallBean
import com.ralsadex.bmweb.webview.base.WebTitleBarThemeBean
import com.ralsadex.bmweb.webview.dialog.ChoosePicDialog
import com.ralsadex.bmweb.webview.js.BaseJsApi
import com.ralsadex.bmweb.webview.js.CommJsApi
import com.ralsadex.bmweb.webview.js.InterceptBackPressedListener
import com.ralsadex.bmweb.webview.model.BaseResponseV2
import com.ralsadex.bmweb.webview.model.ScanCodeResponse
import com.ralsadex.bmweb.webview.util.WebRightIconActionHelp
import com.ralsadex.bmweb.webview.viewmodel.WebViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.libcommonapi.utils.CommonApiProvider
import com.ralsadex.liblog.TLog
import com.ralsadex.libsensors.report.ReportPageMap
import com.ralsadex.libshare.ShareDialog
import com.ralsadex.libwechat.photoutil.ImageFileLoader
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import page.PageTitle
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject
import pub.devrel.easypermissions.EasyPermissions
import app.config3.MiniProgramIds
import auth.AuthProvider
import com.kingja.loadsir.core.LoadSir
import wxshare.WeChatHelper

@Route(path = "/webView/web")
@PageTitle("H5 页面")
open class WebViewActivity : BaseDataBindingActivity<WebviewActivityBinding>() {
    companion object {

        protected const val KEY_LOAD_URL = "url"
        protected const val KEY_TITLE = "key_title"
        protected const val KEY_RIGHT = "key_right"
        protected const val NEED_LOGIN = "needLogin"
        protected const val KEY_CACHE_MODE = "cache_mode"
        private const val MAX_PROGRESS = 100
        private const val BACK_H5_TIMEOUT_MS = 500L

        /**
         * Starts this activity with the URL, optional title and cache mode as extras; the cache
         * mode is only read by initBinding when the device is offline.
         */
        @JvmStatic
        @JvmOverloads
        fun show(
            context: Context,
            url: String,
            title: String? = null,
            cacheMode: Int? = null
        ) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(KEY_LOAD_URL, url)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_CACHE_MODE, cacheMode)
            context.startActivity(intent)
        }
    }

    /**
     * Created in initBinding; if its constructor throws, the activity finishes and this stays
     * null.
     */
    protected var webView: DWebView? = null
    /**
     * Gates the viewDidAppear and viewDidDisappear handler calls in onResume and onPause, so the
     * page is only notified once this is true.
     */
    var isJsInit = false
    private var title: String? = null
    private var accountId: String? = null
    private var accessToken: String? = null
    private lateinit var webViewModel: WebViewModel
    private var webGlobalViewModel: WebViewGlobalModel? = null
    /**
     * At most one pending file-chooser reply to the page is held here; onShowFileChooser settles
     * any earlier one before replacing it.
     */
    private var valueCallback: ValueCallback<Array<Uri>>? = null
    /**
     * When set, onBackPressed hands the event entirely to this listener and skips all web history
     * handling.
     */
    var interceptBackPressed: InterceptBackPressedListener? = null
    /**
     * Single pending caller of getWallToken, invoked and cleared by the creditTokenLiveData
     * observer; a second call before the token arrives replaces the first callback.
     */
    private var mWallCallBack: ((String) -> Unit)? = null
    /**
     * The delayed close-icon check posted by setTitleBar, kept so onDestroy can remove it from the
     * web view.
     */
    private var mRunnable: Runnable? = null
    /**
     * True from a load error until the next page start; it keeps onPageFinished from covering the
     * error view and stops onBackPressed from using web history.
     */
    private var isShowError = false
    var mShareDialog: ShareDialog? = null
    var permissionCallbacks: EasyPermissions.PermissionCallbacks? = null

    /**
     * Cleared by setCanGoBack when the URL carries canGoBack=false, which keeps the close icon
     * hidden in setTitleBar.
     */
    var mCanGoBack = true

    /**
     * Lists every load-state view this page can switch to: web error, generic error, empty, HTTP
     * error and loading.
     */
    override fun getLoadSir(): LoadSir {
        return LoadSir.beginBuilder()
            .addCallback(WebErrorCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .addCallback(HttpErrorCallback())
            .addCallback(LoadingCallback())
            .build()
    }

    /**
     * The load-state views are laid over the web view container, not the whole screen.
     */
    override fun registerLoadSir(): Any {
        return binding.webviewContainer
    }

    override fun getLayoutId(): Int = R.layout.webview_activity

    override fun initViewModel() {
        webViewModel = activityViewModelProvider.get(WebViewModel::class.java)
        webViewModel.init(this)
        // Delivers a freshly obtained credit token to the caller parked by getWallToken, then
        // clears it so the callback runs once.
        webViewModel.creditTokenLiveData?.observe(this) { deviceId ->
            mWallCallBack?.invoke(deviceId)
            mWallCallBack = null
        }
        webViewModel.showProgressLiveData.observe(this) { visible ->
            if (visible) showSubmitDialog() else hiddenSubmitDialog()
        }
        webViewModel.webRightIconStatu.observe(this) {
            refreshRightIcon(it)
        }

        // Fills accessToken and accountId, which loadData appends to the URL; if the provider is
        // absent both stay null and are skipped.
        val authProvider =
            CommonApiProvider.getCommonApi2(applicationContext, AuthProvider::class.java)
        authProvider?.let {
            accountId = it.avatarUrl
            accessToken = it.legacyToken
        }

        webGlobalViewModel = appViewModelProvider.get(WebViewGlobalModel::class.java)
        // Scan results come through the app-scoped model, so the result reaches this page's
        // pending JS callback even though the scan screen is a separate activity.
        webGlobalViewModel!!.scanResult.observe(this) {
            // An empty result replies with code 10002 and the failure text, anything else with
            // 10001 and the success text; both carry the scanned value.
            webViewModel.scanCodeCallBack?.let { call ->
                val response = if (TextUtils.isEmpty(it)) BaseJsApi.getJsonObject(
                    ScanCodeResponse(
                        "10002",
                        getString(R.string.comm_fail),
                        "",
                        ScanCodeResponse.Data(it)
                    )
                ) else BaseJsApi.getJsonObject(
                    ScanCodeResponse(
                        "10001",
                        getString(R.string.comm_success),
                        "",
                        ScanCodeResponse.Data(it)
                    )
                )
                call.complete(response)
                // Cleared after replying so a later scan result is not sent to the same JS call
                // twice.
                webViewModel.scanCodeCallBack = null
            }
        }

        webViewModel.shareInfo.observe(this) {
            shareTo(it)
        }
        webViewModel.shareInfoMall.observe(this) {
            shareToMall(it)
        }
        webViewModel.webTitleBarThemeBean.observe(this) {
            refreshTitlebarTheme(it)
        }
    }

    /**
     * Shows a loading dialog that the share path hides once the share info or image download
     * finishes.
     */
    fun requestShareInfo() {
        showSubmitDialog(getString(R.string.comm_loading))
        webViewModel.requestShareInfo()
    }

    fun requestShareInfo(uuid: String?) {
        showSubmitDialog(getString(R.string.comm_loading))
        webViewModel.requestShareInfoByUuid(uuid)
    }

    /**
     * Downloads the share image first; with no bean at all the loading dialog is hidden and a
     * failure toast is shown.
     */
    fun shareToMall(webShardMallBean: WebShardMallBean?) {
        webShardMallBean?.let { shareBean ->
            ImageDownloader.downloadImage(this, shareBean.imageUrl, object : ResultCallback2<File> {
                override fun onSuccess(file: File?) {
                    innerShareToMall(file, shareBean)
                }

                override fun onFailed(message: String) {
                    hiddenSubmitDialog()
                    innerShareToMall(null, shareBean)
                }
            })
        } ?: run {
            hiddenSubmitDialog()
            ToastPlus.showShort(getString(R.string.comm_get_shared_info_fail))
        }
    }

    /**
     * Returns silently when either the image or the bean is missing. Otherwise it replaces any
     * open share dialog, compresses the image and, on success, shows a mini-program share built
     * from the bean and the compressed bytes.
     */
    private fun innerShareToMall(file: File?, bean: WebShardMallBean?) {

        file ?: return
        bean ?: return
        hiddenSubmitDialog()
        dismissShareDialog()
        // The dialog is created before compression finishes, so a compression error has to dismiss
        // it again.
        mShareDialog = ShareDialog.newInstance()
        ImageFileLoader.fromActivity(this).fromFile(file).ignoreBy(32).maxSize(32).quality(90)
                .onCompressed {
                    onSuccess = { file2 ->
                        mShareDialog?.setEnvironment(BuildConfig.HOST_TYPE)
                                ?.setTitle(getString(R.string.comm_shared_to))
                                ?.showProgram(MiniProgramIds.getMiniProgramId(), "http://www.vendor.example/", bean.jumpMiniProgramUrl, bean.name, bean.description, file2.readBytes(), true)
                                ?.show(supportFragmentManager, "")
                    }
                    onError = { _, _ ->
                        dismissShareDialog()
                        ToastPlus.showLong("分享失败")
                    }
                }
                .start()
    }

    /**
     * Same flow as shareToMall but for a web-page share. A failed download only hides the loading
     * dialog, with no toast.
     */
    private fun shareTo(share: WebShardBean?) {
        share?.let { shareBean ->
            ImageDownloader.downloadImage(this, shareBean.imageUrl, object : ResultCallback2<File> {
                override fun onSuccess(file: File?) {
                    innerShareTo(file, shareBean)
                }

                override fun onFailed(message: String) {
                    hiddenSubmitDialog()
                }
            })
        } ?: run {
            hiddenSubmitDialog()
            ToastPlus.showShort(application.getString(R.string.comm_get_shared_info_fail))
        }
    }

    /**
     * Dismisses and forgets the current share dialog; safe to call when none is showing.
     */
    internal fun dismissShareDialog() {
        mShareDialog?.let {
            it.dismiss()
        }
        mShareDialog = null
    }

    /**
     * Compresses the downloaded image and, only on success, creates a dialog offering the skip URL
     * to both the session and timeline targets with the same title, text and image bytes.
     */
    private fun innerShareTo(file: File?, bean: WebShardBean) {
        file ?: return
        hiddenSubmitDialog()
        dismissShareDialog()
        ImageFileLoader.fromActivity(this).fromFile(file).ignoreBy(32).maxSize(32).quality(90)
                .onCompressed {
                    onSuccess = { file2 ->
                        mShareDialog = ShareDialog.newInstance()
                        mShareDialog?.setEnvironment(BuildConfig.HOST_TYPE)
                            ?.setTitle(getString(R.string.comm_shared_to))
                            ?.showWebpageSceneSession(bean.skipUrl, bean.title, bean.content, file2.readBytes())
                            ?.showWebpageSceneTimeline(bean.skipUrl, bean.title, bean.content, file2.readBytes())
                            ?.show(supportFragmentManager, null)
                    }
                    onError = { _, _ ->
                        dismissShareDialog()
                        ToastPlus.showLong("分享失败")
                    }
                }
                .start()
    }

    /**
     * Posts the request to the main thread, so the view-model call runs there whatever thread
     * calls this.
     */
    fun getMemberPointInfo(loadCallback: LoadCallback<BaseResponseV2<MemberPointInfo>>) {
        ThreadUtils2.runOnMainThread {
            webViewModel.getMemberPointInfo(loadCallback)
        }
    }

    @SuppressLint("RestrictedApi", "AddJavascriptInterface")
    override fun initBinding() {
        // Adjusts the window so the keyboard does not cover inputs in the page.
        KeyboardUtils.fixAndroidBug5497(this)
        // If the web view cannot be built, the activity finishes here and the rest of the setup is
        // skipped.
        webView = try {
            DWebView(this)
        } catch (e: Exception) {
            finish()
            return
        }

        // Scroll bars are turned off through the extension object when it is present, and through
        // the plain view otherwise.
        val x5WebViewExtension = webView!!.x5WebViewExtension
        x5WebViewExtension?.let {
            it.setVerticalScrollBarEnabled(false)
            it.setHorizontalScrollBarEnabled(false) // 水平不显示小方块
            it.setScrollBarFadingEnabled(false)
        } ?: run {
            webView!!.isVerticalScrollBarEnabled = false
            webView!!.isHorizontalScrollBarEnabled = false // 水平不显示小方块
            webView!!.isScrollbarFadingEnabled = false
        }

        // The web view is added to the same container that registerLoadSir hands to the load-state
        // views.
        binding.webviewContainer.addView(webView)
        val webSettings = webView!!.settings

        webSettings.setSavePassword(false)
        webSettings.setBuiltInZoomControls(false)
        webSettings.setUseWideViewPort(true)
        webSettings.setLoadWithOverviewMode(true)
        webSettings.setUseWideViewPort(true)
        webSettings.setJavaScriptEnabled(true)
        webSettings.setPluginsEnabled(true)
        webSettings.setDomStorageEnabled(true)
        webSettings.setSavePassword(false)
        // File-scheme pages stay blocked from reaching other files or origins by default;
        // configLoadPdf turns these on only for the PDF viewer.
        webSettings.setAllowFileAccessFromFileURLs(false)
        webSettings.setAllowUniversalAccessFromFileURLs(false)
        // Online pages always skip the cache. Offline, the cache mode comes from the intent extra,
        // defaulting to LOAD_DEFAULT.
        if (NetworkUtils2.isConnected(this)) {
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        } else {
            val mode = intent?.getIntExtra(KEY_CACHE_MODE, WebSettings.LOAD_DEFAULT)
            webSettings.cacheMode = mode!!
        }

        showSuccess()
        webView!!.setWebChromeClient(VideoWebChromeClient(this))
        webView!!.setWebViewClient(object : WebViewClient() {
            // Shows the content again unless an error arrived during this load, so an error view
            // is not replaced.
            override fun onPageFinished(webView: WebView, url: String?) {
                super.onPageFinished(webView, url)
                if (!isShowError) {
                    showSuccess()
                }
                binding.webviewLoading.visibility = View.GONE
            }

            // Each new navigation clears the error flag and shows the progress bar again.
            override fun onPageStarted(webView: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(webView, url, favicon)
                isShowError = false
                binding.webviewLoading.visibility = View.VISIBLE
            }

            override fun onReceivedError(webView: WebView, errorCode: Int, description: String?, failingUrl: String?) {
                isShowError = true
                showError()
                super.onReceivedError(webView, errorCode, description, failingUrl)
            }

            // Phone, alipays and weixin links are opened outside and reported as handled; all
            // other URLs load in the web view as usual.
            override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                return when {
                    telScheme(url, this@WebViewActivity) -> true
                    alipaysScheme(url, this@WebViewActivity) -> true
                    weixinScheme(url, this@WebViewActivity) -> true
                    else -> super.shouldOverrideUrlLoading(webView, url)
                }
            }
        })
        // Remove default JS bridge objects
        webView!!.removeJavascriptObject("searchBoxJavaBridge_")
        // Drops JS bridge objects that some web views expose by default, so pages cannot reach
        // them.
        webView!!.removeJavascriptObject("accessibility")
        webView!!.removeJavascriptObject("accessibilityTraversal")
        // Registers the bridge that pages use to call into this activity, for example to share,
        // scan or pick files.
        webView!!.addJavascriptObject(CommJsApi(this, webView!!), null)
        // Downloads are handed to whatever app handles the URL; if none can, the exception is
        // swallowed and nothing happens.
        webView?.setDownloadListener(object : com.tencent.smtt.sdk.DownloadListener {
            override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
                if (!TextUtils.isEmpty(url)) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                    } catch (e: Exception) {
                    }
                }
            }
        })
    }

    /**
     * Handles any URL starting with alipay by opening it externally. If no app accepts it, a
     * dialog offers an install link. Matching URLs count as handled either way.
     */
    private fun alipaysScheme(url: String, activity: Activity): Boolean {
        return if (url.startsWith("alipays:") || url.startsWith("alipay")) {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
                CommonDialog.HorizontalOptionBuilder(supportFragmentManager)
                        .setContent("未检测到支付宝客户端，请安装后重试。")
                        .setLeftText("取消")
                        .setRightText("立即安装")
                        .setListener(object : DualClickListener<CommonDialog> {
                            override fun onClickLeft(dialog: CommonDialog) {}
                            override fun onClickRight(dialog: CommonDialog) {
                                val alipayUrl = Uri.parse("https://d.alipay.com")
                                activity.startActivity(Intent(Intent.ACTION_VIEW, alipayUrl))
                            }
                        }).build().show()
            }
            true
        } else {
            false
        }
    }

    private fun weixinScheme(url: String, activity: Activity): Boolean {
        var content: String? = null
        if (url.startsWith("weixin://wap/pay?")) {
            content = getString(R.string.weichat_pay_fail)
        }
        if (url.startsWith("weixin://dl/business/?")) {
            content = getString(R.string.weichat_dl_fail)
        }
        return if (content != null) {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
                CommonDialog.SingleOptionBuilder(supportFragmentManager)
                        .setContent(content)
                        .setButtonText("确认")
                        .build().show()
            }
            true
        } else {
            false
        }
    }

    /**
     * A tel: link is opened externally and always reported as handled; a failed launch is only
     * printed.
     */
    private fun telScheme(url: String, context: Activity): Boolean {
        return if (url.startsWith("tel:")) {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            true
        } else {
            false
        }
    }

    /**
     * Rebuilds the right-hand title icons. A click runs the action stored in the view's tag, then
     * reports the click for tracking.
     */
    private fun refreshRightIcon(list: List<WebRightIconItemsBean>) {
        binding.wbTitleBar.addViewByWebRightIconBean(list) { v ->
            v.getTag(R.id.comm_webview_title_bar_bean)?.let { bean ->
                if (bean is WebRightIconItemsBean) {
                    WebRightIconActionHelp.doClickActionWithType(bean, this)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Applies the title extra only when it is non-empty; otherwise the empty centre title from
     * initTitle stays.
     */
    private fun refreshTitle() {
        title = intent.getStringExtra(KEY_TITLE)
        if (!title.isNullOrEmpty()) {
            binding.wbTitleBar.initTitleCenter(title!!)
        }
    }

    /**
     * Starts the title bar with an empty title, a back icon and a hidden close icon at index 1,
     * which setTitleBar later shows or hides.
     */
    override fun initTitle() {
        binding.wbTitleBar.initTitleCenter(
            "",
            ContextCompat.getColor(this, R.color.color_2D3132),
            Color.WHITE
        )
        val list = ArrayList<WebLeftIconItemsBean>()
        list.add(
            WebLeftIconItemsBean(
                action = "tclplus://webview/local?type=back",
                drawableName = "title_back_black"
            )
        )
        list.add(
            WebLeftIconItemsBean(
                action = "tclplus://webview/local?type=finish",
                drawableName = "title_close_black",
                visible = View.GONE
            )
        )
        binding.wbTitleBar.addViewByWebLeftIconBean(list) { v: View ->
            v.getTag(R.id.comm_webview_title_bar_bean)?.let { bean ->
                if (bean is WebRightIconItemsBean) {
                    WebRightIconActionHelp.doClickActionWithType(bean, this)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun loadData() {
        refreshTitle()
        var loadUrl = intent.getStringExtra(KEY_LOAD_URL)
        Log.i(TAG, "loadData url : $loadUrl")
        if (loadUrl == null) {
            showError()
            return
        }
        // Reads the canGoBack flag from the URL as given, before any parameters are added.
        setCanGoBack(loadUrl)
        val url = StringBuilder(loadUrl)
        if (!TextUtils.isEmpty(accessToken)) {
            if (loadUrl.contains("?")) {
                url.append("&access_token=$accessToken")
            } else {
                url.append("?access_token=$accessToken")
            }
            loadUrl = url.toString()
        }
        if (!TextUtils.isEmpty(accountId)) {
            if (loadUrl.contains("?")) {
                url.append("&accountId=$accountId")
            } else {
                url.append("?accountId=$accountId")
            }
            loadUrl = url.toString()
        }
        // loadUrl is not updated after this append, so only url holds the platform parameter.
        if (loadUrl.contains("?")) {
            url.append("&platform=android")
        } else {
            url.append("?platform=android")
        }

        // Applies the face-verification settings before the first load.
        WBH5FaceVerifySDK.getInstance().setWebViewSettings(webView, applicationContext)
        // Keep the access token out of the log
        val token = accessToken
        // Logs the URL with every occurrence of the token replaced by ***.
        Log.i(TAG, "loadData: " + if (token.isNullOrEmpty()) url else url.toString().replace(token, "***"))
        val loadUrlInIntent = intent.getStringExtra(KEY_LOAD_URL)
        // A URL ending in .pdf is shown through the bundled viewer page with loadUrl as its query
        // string. That value carries the token and account parameters but not the platform one.
        // Offline, the PDF path shows the error view instead of loading.
        if (loadUrlInIntent != null && loadUrlInIntent.endsWith(".pdf")) {
            configLoadPdf()
            if (NetworkUtils2.isConnected(this)) {
                val pdfUrl = "file:///android_asset/pdf/index.html?$loadUrl"
                webView!!.loadUrl(pdfUrl)
                SensorsDataAutoTrackHelper.loadUrl2(webView, pdfUrl)
            } else {
                showError()
            }
        } else {
            webView!!.loadUrl(url.toString())
            SensorsDataAutoTrackHelper.loadUrl2(webView, url.toString())
        }
    }

    private fun setCanGoBack(url: String) {
        mCanGoBack = !url.contains("canGoBack=false")
    }

    /**
     * Reloads the current page after the base class handles the retry on the load-state view.
     */
    override fun reloadData(viewGroup: ViewGroup) {
        super.reloadData(viewGroup)
        webView?.reload()
    }

    /**
     * Opens file access and zoom, and allows third-party cookies, so the viewer page loaded from
     * the app assets can fetch and display the remote PDF.
     */
    private fun configLoadPdf() {
        webView?.let {
            val webSettings: WebSettings = it.settings
            webSettings.setJavaScriptEnabled(true)
            webSettings.setAllowFileAccess(true)
            webSettings.setAllowFileAccessFromFileURLs(true)
            webSettings.setAllowUniversalAccessFromFileURLs(true)
            webSettings.setBuiltInZoomControls(true)
            webSettings.setDisplayZoomControls(false)
            webSettings.setSupportZoom(true)
            com.tencent.smtt.sdk.CookieManager.getInstance().setAcceptThirdPartyCookies(it, true)
        }
    }
    @SuppressLint("MissingPermission")
    open fun showConsoleError() {
        if (mLoadService != null && !isShowError) {
            isShowError = true
            if (NetworkUtils.isConnected()) {
                mLoadService.showCallback(WebErrorCallback::class.java)
            } else {
                mLoadService.showCallback(HttpErrorCallback::class.java)
            }
        }
    }

    /**
     * Settles any earlier file request with null so the page is not left waiting, then passes the
     * picked files to the new callback and clears it.
     */
    fun onShowFileChooser(valueCallback: ValueCallback<Array<Uri>>) {
        this.valueCallback?.onReceiveValue(null)
        this.valueCallback = valueCallback
        ChoosePicDialog.show(supportFragmentManager) {
            this.valueCallback!!.onReceiveValue(it)
            this.valueCallback = null
        }
    }

    /**
     * Returns a cached credit token at once. Otherwise it parks the callback and starts
     * registration on the main thread; the observer in initViewModel completes the callback later.
     */
    fun getWallToken(callback: (String) -> Unit) {
        val wallToken = webViewModel.creditTokenLiveData.value
        if (wallToken.isNullOrEmpty()) {
            mWallCallBack = callback
            ThreadUtils2.runOnMainThread {
                webViewModel.registerAndLoginCredit()
            }
        } else {
            callback(wallToken)
        }
    }

    /**
     * Runs [js] in the current page.
     */
    fun runJsCode(js: String) {
        webView!!.evaluateJavascript(js)
    }


    /**
     * Passes the result to the face-verification SDK, which reports whether the request was its
     * own.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val isSuc = WBH5FaceVerifySDK.getInstance().receiveH5FaceVerifyResult(requestCode, resultCode, data)
        if (isSuc) {
            LogUtils2.logDebug("web: onActivityResult()")
        }
    }

    /**
     * Updates the progress bar and hides it once progress reaches 100.
     */
    fun setLoadinProgress(i: Int) {
        binding.webviewLoading.setProgress(i)
        if (i >= MAX_PROGRESS) {
            binding.webviewLoading.visibility = View.GONE
        }
    }

    /**
     * Reports the page title for tracking, falling back to the mapped page name when no title was
     * given.
     */
    override fun getTrackProperties(): JSONObject {
        return JSONObject().apply {
            put(
                "\$title",
                if (TextUtils.isEmpty(title)) ReportPageMap.getPageName(this@WebViewActivity::class.java, null) else title
            )
        }
    }

    /**
     * The order matters: an interceptor wins outright, then native history unless an error is
     * showing, then a page still loading is simply closed. Only then is the page itself asked
     * whether it can go back.
     */
    override fun onBackPressed() {
        if (interceptBackPressed != null) {
            TLog.i(TAG, "LifeCycle.onBackPressed， call interceptBackPressed")
            interceptBackPressed!!.onBackPressed()
            return
        }
        if (webView!!.canGoBack() && !isShowError) {
            TLog.i(TAG, "LifeCycle.onBackPressed， call  webView.goBack, url[" + webView?.url + "]")
            webView!!.goBack()
            return
        }

        val binding = binding
        if (binding.webviewLoading.visibility == View.VISIBLE) {
            TLog.i(TAG, "LifeCycle.onBackPressed, call threadSafetyFinishActivity")
            threadSafetyFinishActivity()
            return
        }

        // The page's answer is raced against a 500 ms fallback that closes the activity. The
        // atomic flag lets only the first to arrive act; for example, an answer at 700 ms finds
        // the flag already set and returns.
        val seq = TLog.genSeq()
        TLog.i(TAG, "seq[$seq], LifeCycle.onBackPressed， call  webView.canGoBackByH5")
        val startTime = System.currentTimeMillis()
        val backH5Handled = AtomicBoolean(false)
        val fallbackFinish = Runnable {
            if (backH5Handled.compareAndSet(false, true)) {
                TLog.i(TAG, "seq[$seq], LifeCycle.onBackPressed.timeout，call threadSafetyFinishActivity")
                threadSafetyFinishActivity()
            }
        }
        binding.root.postDelayed(fallbackFinish, BACK_H5_TIMEOUT_MS)

        webView!!.canGoBackByH5(object : DWebView.JsListener() {
            override fun onCangoBack(canGoBack: Boolean) {
                val cost = System.currentTimeMillis() - startTime
                TLog.i(TAG, "seq[$seq], LifeCycle.onBackPressed.onCangoBack， cost[$cost]ms, canGoback[$canGoBack]")
                // Removes the pending fallback so a timely answer is not followed by a close.
                binding.root.removeCallbacks(fallbackFinish)
                if (!backH5Handled.compareAndSet(false, true)) {
                    return
                }
                if (canGoBack && webView != null) {
                    TLog.i(TAG, "seq[$seq], LifeCycle.onBackPressed.onCangoBack, call goBackByH5")
                    webView!!.goBackByH5()
                } else {
                    TLog.i(TAG, "seq[$seq], LifeCycle.onBackPressed.onCangoBack, call threadSafetyFinishActivity")
                    threadSafetyFinishActivity()
                }
            }
        })
    }

    /**
     * Runs finish on the UI thread, since the back handling can call it from the JS callback as
     * well as from the fallback.
     */
    fun threadSafetyFinishActivity() {
        runOnUiThread { finish() }
    }

    @SuppressLint("RestrictedApi")
    override fun onDestroy() {
        // The web view is detached and torn down before being dropped, and the delayed setTitleBar
        // check is removed so it cannot run afterwards. The finally block makes sure the base
        // class still runs if teardown throws.
        try {
            if (webView != null) {
                binding.webviewContainer.removeView(webView)
                webView!!.run {
                    removeCallbacks(mRunnable)
                    stopLoading()
                    settings.javaScriptEnabled = false
                    clearHistory()
                    clearView()
                    removeAllViewsInLayout()
                    removeAllViews()
                    setWebViewClient(null)
                    setWebChromeClient(null)
                    CookieSyncManager.getInstance().stopSync()
                    destroy()
                }
            }

            webView = null
            WeChatHelper.clearInstance()
            dismissShareDialog()
        } catch (e: Exception) {
            e.toString()
        } finally {
            super.onDestroy()
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onResume() {
        // Resumes the web view before notifying the page, and notifies it only after the JS side
        // is marked ready.
        webView!!.onResume()
        super.onResume()
        if (isJsInit) {
            webView!!.callHandler("viewDidAppear", null as Array<Any>?)
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onPause() {
        // Pauses the web view and, once JS is marked ready, tells the page it is no longer
        // visible.
        webView!!.onPause()
        super.onPause()
        if (isJsInit) {
            webView!!.callHandler("viewDidDisappear", null as Array<Any>?)
        }
    }

    /**
     * Forwards permission results to the registered callbacks, if any, in addition to the base
     * handling.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionCallbacks?.let {
            EasyPermissions.onRequestPermissionsResult(
                requestCode, permissions, grantResults, it
            )
        }
    }

    fun refreshTitlebarTheme(bean: WebTitleBarThemeBean) {
        binding.wbTitleBar.refreshTitlebarTheme(bean)
    }

    /**
     * Uses the given title or falls back to the intent title. The close icon at index 1 is shown
     * at once when native history exists and canGoBack was not disabled. Otherwise the page is
     * asked after 200 ms, and the icon is set visible only if the page can go back and mCanGoBack
     * is true.
     */
    open fun setTitleBar(titleStr: String?) {
        val titleShow = if (titleStr.isNullOrEmpty()) title else titleStr
        binding.wbTitleBar.initTitleCenter(titleShow ?: "")

        webView?.let {
            if (it.canGoBack() && mCanGoBack) {
                binding.wbTitleBar.getLeftImageViewByIndex(1)?.visibility = View.VISIBLE
            } else {
                val runnable = Runnable {
                    it.canGoBackByH5(object : DWebView.JsListener() {
                        override fun onCangoBack(canGoBack: Boolean) {
                            runOnUiThread {
                                binding.wbTitleBar.getLeftImageViewByIndex(1)?.visibility =
                                    if (canGoBack && mCanGoBack) View.VISIBLE else View.GONE
                            }
                        }
                    })
                }
                // Kept so onDestroy can cancel this delayed check if the activity closes first.
                mRunnable = runnable
                it.postDelayed(runnable, 200)
            }
        }
    }
}
