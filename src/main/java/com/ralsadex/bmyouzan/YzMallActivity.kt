/*
 * Shows a Youzan mall page in an embedded browser, and starts the page only once the Youzan SDK
 * reports ready. initBinding either waits for the SDK or goes on at once; either way it reloads
 * the web view and calls afaterYzSDKInit to wire events, clients, loading view and settings.
 * loadData then picks the URL and loads or reloads it when the network is up. Back presses step
 * through browser history and close the activity when history runs out or an error screen shows.
 * Chooser events go out to a picker and return through onActivityResult, and share events
 * download, compress and send an image through WeChat.
 */
package com.ralsadex.bmyouzan

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NetworkUtils
import com.obbebex.viewmodel.UserInfoViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ralsadex.bmbase.loadsir.ErrorCallback
import com.ralsadex.bmbase.loadsir.HttpErrorCallback
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmpermission.PermissionRequester
import com.ralsadex.bmyouzan.databinding.YzmallActivityBinding
import com.ralsadex.bmyouzan.utils.YzConfig
import com.ralsadex.bmyouzan.utils.configureSettings
import com.ralsadex.bmyouzan.utils.destroyBrowser
import com.ralsadex.bmyouzan.utils.subscribeEvents
import com.ralsadex.bmyouzan.utils.waitForSdkReady
import com.ralsadex.bmyouzan.view.YzLoadingView
import com.ralsadex.bmyouzan.viewmodel.YzMallViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.librouter.TclRouter
import com.ralsadex.libwechat.photoutil.ImageFileLoader
import com.tencent.smtt.sdk.WebView
import com.youzan.androidsdk.YouzanSDK
import com.youzan.androidsdk.event.AbsChooserEvent
import com.youzan.androidsdk.event.AbsShareEvent
import com.youzan.androidsdk.model.goods.GoodsShareModel
import state.SizeUnit
import com.zhihu.matisse.Matisse
import picture.picker.PictureSelectHelper
import wxshare.WeChatHelper
import java.io.File
import java.io.FileInputStream
import java.net.URLDecoder
import web.ListControlItem
import web.WebHost

@Route(path = "/bmYouzan/mall")
class YzMallActivity : BaseDataBindingActivity<YzmallActivityBinding>(), ListControlItem, WebHost {

    /**
     * Set and cleared only around the waitForSdkReady callback in initBinding, so repeated
     * initBinding calls register that callback just once while it is pending.
     */
    private var sdkIniting = false

    /**
     * Holds the request code of the latest chooser event; onActivityResult forwards only results
     * with this code, and it is 0 until the first chooser event.
     */
    private var yzChooserEventRequestCode = 0

    private val userInfoViewModel: UserInfoViewModel by lazy {
        appViewModelProvider.get(UserInfoViewModel::class.java)
    }
    /**
     * Default start URL; loadData replaces it with a valid "url" intent extra and keeps it for
     * later calls.
     */
    var yzUrl = YzConfig.homepageUrl

    /**
     * Its only use here is clearing its pending callbacks in onDestroy.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Because it is lazy, init runs with this activity only on first access.
     */
    private val yzMallViewModel: YzMallViewModel by lazy {
        activityViewModelProvider.get(YzMallViewModel::class.java).apply {
            init(this@YzMallActivity)
        }
    }

    /**
     * Runs after reloadWebView in both branches of initBinding: SDK events are subscribed with
     * goBack and showError as callbacks, then the chooser and share events, then the clients and
     * loading view, and settings last.
     */
    private fun afaterYzSDKInit() {
        binding.yzBrowser.apply {
            subscribeEvents(userInfoViewModel, yzMallViewModel,
                {
                    this@YzMallActivity.goBack()
                },
                {
                    showError()
                })
        }
        initYzCustomEvent()
        binding.yzBrowser.setWebChromeClient(YzWebChromeClient(this@YzMallActivity))
        binding.yzBrowser.setWebViewClient(YzWebViewClient(this@YzMallActivity))
        binding.yzBrowser.setLoadingView(YzLoadingView(this@YzMallActivity))

        binding.yzBrowser.apply {
            configureSettings()
        }
    }

    /**
     * When the current URL contains an excluded path, innerGoBack runs twice so that page is
     * stepped over; either step may finish the activity instead.
     */
    private fun goBack() {
        if (needToBackAgain()) innerGoBack()
        innerGoBack()
    }

    private fun innerGoBack() {
        // While an error callback is current, back finishes the activity even if the browser still
        // has history.
        if (binding.yzBrowser.canGoBack() && !isErrorCallbackCurrent()) {
            binding.yzBrowser.goBack()
        } else {
            finish()
        }
    }

    private fun isErrorCallbackCurrent(): Boolean {
        // currentCallback is a class, so isAssignableFrom also matches subclasses of ErrorCallback
        // and HttpErrorCallback.
        return mLoadService.currentCallback != null && (ErrorCallback::class.java.isAssignableFrom(mLoadService.currentCallback) || HttpErrorCallback::class.java.isAssignableFrom(
            mLoadService.currentCallback
        ))
    }

    private fun needToBackAgain(): Boolean {
        // Substring match: returns true for the first excluded path found anywhere in the browser
        // URL, and a null URL never matches.
        for (path in YzConfig.excludedPaths) {
            val yzUrl = binding.yzBrowser.url
            val pathInUrl = yzUrl?.contains(path) ?: false
            if (pathInUrl) return true
        }
        return false
    }

    private fun weChatShare(shareModel: GoodsShareModel) {
        // downloadOnly fetches the image into a File and preload starts the request without a
        // view; both listener methods return false, so Glide goes on with its own handling.
        Glide.with(this).downloadOnly().load(shareModel.imgUrl).listener(object : RequestListener<File> {
            @SuppressLint("CheckResult")
            override fun onResourceReady(
                resource: File?,
                model: Any,
                target: Target<File>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // A null file does nothing, and no toast is shown.
                resource?.let {
                    ImageFileLoader.fromActivity(this@YzMallActivity)
                        .fromFile(it).ignoreBy(32, SizeUnit.KB) //不到指定大小，不压缩
                        .maxSize(
                            32,
                            SizeUnit.KB
                        ) //压缩到指定大小 （kb）
                        .quality(90) // 压缩质量
                        .onCompressed {
                            // The compressed file is read into a byte array sized from
                            // file.length(), and those bytes are passed with the model's link,
                            // title and description to shareWebpage.
                            onSuccess = { file: File ->
                                val bytes = ByteArray(file.length().toInt())
                                try {
                                    val `in` = FileInputStream(file)
                                    `in`.read(bytes)
                                    `in`.close()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                WeChatHelper.getInstance().setSuccessCode(1)
                                WeChatHelper.getInstance().shareWebpage(
                                    this@YzMallActivity,
                                    0,
                                    shareModel.link,
                                    shareModel.title,
                                    shareModel.desc,
                                    bytes
                                )
                            }
                            // A compression error shows the same failure toast as a failed
                            // download.
                            onError = { throwable: Throwable, file: File? ->
                                ToastPlus.showShort("分享失败")
                            }
                        }
                        .start()
                }
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any,
                target: Target<File>,
                isFirstResource: Boolean
            ): Boolean {
                ToastPlus.showShort("分享失败")
                return false
            }
        }).preload()
    }

    override fun getLayoutId(): Int {
        return R.layout.yzmall_activity
    }

    /**
     * Load-state screens attach to yzContent, and mLoadService uses them for showError,
     * showSuccess and isErrorCallbackCurrent.
     */
    override fun registerLoadSir(): Any {
        return binding.yzContent
    }

    override fun getWebActivity(): FragmentActivity {
        return this
    }

    override fun initBinding() {
        // Only the waiting branch calls loadData itself; the ready branch leaves loading to its
        // caller, as reloadData does.
        if (!YouzanSDK.isReady()) {
            if (!sdkIniting) {
                sdkIniting = true
                binding.yzBrowser.apply {
                    waitForSdkReady {
                        reloadWebView(applicationContext)
                        afaterYzSDKInit()
                        loadData()
                        sdkIniting = false
                    }
                }
            }
        } else {
            binding.yzBrowser.apply {
                reloadWebView(applicationContext)
                afaterYzSDKInit()
            }
        }
    }

    override fun initTitle() {
        super.initTitle()

        // The main title starts empty, and the second left (close) button starts hidden;
        // setTitleBar shows it once the browser can go back.
        val titleBean = TitleBean.Build.newBuild().setMainTitle("")
            .setLeftDrawableId(R.drawable.title_back_black).setLeftListener {
                goBack()
            }
            .setLeftDrawableId2(R.drawable.title_close_black).setLeftImgVisibility2(View.GONE)
            .setLeftListener2 {
                finish()
            }.build()

        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun initViewModel() {
        // On a false auth value, loads authorizeUrl with the access token appended, e.g. token
        // "abc" gives authorizeUrl + "abc"; with no token nothing is loaded.
        yzMallViewModel.mYzAuth.observe(this) {
            if (!it) {
                val token = userInfoViewModel.accountLiveData?.value?.accessToken
                if (token != null) {
                    binding.yzBrowser.apply {
                        val postData = YzConfig.authorizeUrl + token
                        loadUrl(postData)
                    }
                }
            }
        }
    }

    fun initYzCustomEvent() {
        // Both subscriptions share one try, so an exception in the first also skips the second.
        try {
            //监听打开图片选择器事件
            binding.yzBrowser.subscribe(object : AbsChooserEvent() {
                override fun call(context: Context, intent: Intent, requestCode: Int) {
                    // Stored so onActivityResult can match the picker result; both
                    // permission-failure paths send null to receiveFile, so the page still gets an
                    // answer.
                    yzChooserEventRequestCode = requestCode;
                    PermissionRequester.requestVoiceCameraVideoImage(this@YzMallActivity,
                        {
                            // The image flag is true when the intent type starts with "image", and
                            // 1 is passed as the selection count.
                            PictureSelectHelper.startMatisseWithMimeType(
                                this@YzMallActivity,
                                intent.type?.startsWith("image") ?: false,
                                yzMallViewModel.convert2MimeType(intent),
                                1,
                                requestCode
                            )
                        },
                        {
                            binding.yzBrowser.receiveFile(requestCode, null)
                        },
                        { binding.yzBrowser.receiveFile(requestCode, null) }
                    )
                }
            })

            //微信分享
            binding.yzBrowser.subscribe(object : AbsShareEvent() {
                override fun call(context: Context, shareModel: GoodsShareModel) {
                    weChatShare(shareModel)
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun loadData() {
        intent.getStringExtra("url").let {
            // A missing or invalid extra keeps the current yzUrl.
            yzUrl = if (StringCheckUtils.isValidString(it)) it!! else yzUrl
        }

        if (NetworkUtils.isConnected()) {
            showSuccess()
            // An empty browser URL means a first load of yzUrl; otherwise the browser reloads its
            // current page, not yzUrl.
            if (TextUtils.isEmpty(binding.yzBrowser.url)) {
                val url = this.yzUrl
                binding.yzBrowser.loadUrl(url)
            } else {
                binding.yzBrowser.reload()
            }
        } else {
            // Offline shows the error screen, and reloadData retries from there.
            showError()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result code other than RESULT_OK still forwards data (possibly null) to receiveFile,
        // so the page is not left waiting.
        if (requestCode == yzChooserEventRequestCode) {
            if (resultCode == RESULT_OK) {
                val list = Matisse.obtainResult(data)
                //只取list第一个
                if (StringCheckUtils.isNotEmptyList(list)) {
                    // Only the first selected item is kept, set as the intent data.
                    data!!.setData(list[0])
                }
            }
            binding.yzBrowser.receiveFile(requestCode, data)
        }
    }

    override fun onBackPressed() {
        goBack()
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        // Exceptions from destroyBrowser are swallowed, and finally makes sure super.onDestroy
        // always runs.
        try {
            binding.yzBrowser.destroyBrowser()
        } catch (e: Exception) {
        } finally {
            super.onDestroy()
        }
    }

    override fun onProgress(progress: Int) {
        // Calls ListControlItem's implementation explicitly.
        super<ListControlItem>.onProgress(progress)
    }

    override fun onReceivedError() {
        showError()
    }

    override fun reloadData(group: ViewGroup?) {
        // If the SDK is still pending, initBinding does nothing and loadData works on the current
        // browser.
        initBinding()
        loadData()
    }

    override fun setTitleBar(title: String?) {
        val titleBean = toolbarViewModel.titleLiveData.value
        if (!TextUtils.isEmpty(title)) {
            titleBean!!.mainTitle = title
        }

        // The close button shows only while the browser has history; titleBean is taken as set by
        // initTitle.
        titleBean!!.leftImgVisibility2 = if (binding.yzBrowser.canGoBack()) View.VISIBLE else View.GONE

        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        var decodeUrl: String? = null
        try {
            // Decoded twice so doubly encoded URLs still match, e.g. "%252F" becomes "%2F" and
            // then "/"; a decode failure leaves null, and the URL loads normally.
            decodeUrl = URLDecoder.decode(URLDecoder.decode(url, "UTF-8"), "UTF-8")
        } catch (e: Exception) {
        }
        if (decodeUrl != null && decodeUrl.contains(YzConfig.homepagePath)) {
            // A homepage URL is sent to /app/home with index "0" and CLEAR_TOP, this activity
            // finishes, and true stops the browser from loading it.
            TclRouter.getInstance().build("/app/home")
                .withString("index", "0")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation()
            finish()
            return true
        }
        return false
    }
}
