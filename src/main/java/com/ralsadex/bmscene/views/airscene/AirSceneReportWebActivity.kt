/*
 * Shows an air-scene report in a web view: loadData asks HealthyAirSceneViewModel for the details
 * of reportId, puts the returned URL into the intent as "url" and then lets WebViewActivity load
 * it. initTitle swaps the stock title bar for a custom one, and initBinding lays that bar over the
 * web view container, so titleBinding must already be inflated when initBinding runs. Page scripts
 * reach the activity through JsBridge to share the page or open a scene detail. The view model's
 * currentDate is copied into currentDate, which the date button passes on to the calendar route.
 */
package com.ralsadex.bmscene.views.airscene

import android.content.Intent
import android.webkit.JavascriptInterface
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmbase.BuildConfig
import com.ralsadex.bmcomm.utils.ImageUtils
import com.ralsadex.bmcomm.utils.setGone
import com.ralsadex.bmcomm.utils.setVisible
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.SceneAirReportTitleBinding
import com.ralsadex.bmscene.viewmodel.HealthyAirSceneViewModel
import com.ralsadex.bmweb.databinding.WebviewActivityBinding
import com.ralsadex.bmweb.webview.js.InterceptBackPressedListener
import com.ralsadex.bmweb.webview.WebViewActivity
import com.obbebex.viewmodel.AccountManager
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.utils.StatusBarUtils
import com.ralsadex.liblog.TLog
import com.ralsadex.librouter.TclRouter
import com.ralsadex.libshare.ShareDialog
import page.PageTitle
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/scene/airReport")
@PageTitle("健康空气场景报告详情页")
class AirSceneReportWebActivity : WebViewActivity() {


    companion object {
        const val TAG = "AirSceneReportWebActivity"

        const val ACTION_SELECT_DATE = "action_select_date"
        const val ACTION_SHARE = "action_share"
    }

    /**
     * Assigned in initTitle; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var titleBinding: SceneAirReportTitleBinding

    /**
     * Filled by ARouter injection from the "reportId" route parameter; when it is null, loadData
     * does nothing.
     */
    @Autowired(name = "reportId")
    @JvmField
    var reportId: String? = null

    /**
     * 当前展示的报告日期
     */
    private var currentDate: String? = null

    /**
     * Lazy, so the view model is fetched and init is called once, on first use.
     */
    private val healthyAirSceneViewModel: HealthyAirSceneViewModel by lazy {
        activityViewModelProvider.get(HealthyAirSceneViewModel::class.java).also {
            it.init(this)
        }
    }

    /**
     * Every "isShare=0" becomes "isShare=1", e.g. "...?id=7&isShare=0" becomes
     * "...?id=7&isShare=1"; a null URL gives an empty string.
     */
    private fun changeShareStatus(url: String?): String {
        var result = url?.replace("isShare=0", "isShare=1")
        return result ?: ""
    }

    /**
     * Session and timeline targets get the same rewritten current URL, with the app icon as bytes;
     * a missing nickname becomes "" inside the title format.
     */
    private fun share() {
        val url = changeShareStatus(webView?.url)
        val nickName = AccountManager.getInstance().getNickName() ?: ""
        val title = this.getString(R.string.scene_air_report_share_title, nickName)
        val text = this.getString(R.string.scene_air_report_share_content)

        ShareDialog.newInstance()
            ?.setEnvironment(BuildConfig.HOST_TYPE)
            ?.setTitle(baseContext?.getString(R.string.scene_share_to_friends))
            ?.showWebpageSceneSession(
                url, title, text,
                ImageUtils.drawableToBytes(baseContext?.let { ContextCompat.getDrawable(it, R.mipmap.ic_app) })
            )
            ?.showWebpageSceneTimeline(
                url,
                title,
                text,
                ImageUtils.drawableToBytes(baseContext?.let { ContextCompat.getDrawable(it, R.mipmap.ic_app) })
            )
            ?.isShowAround(true)
            ?.show(supportFragmentManager, "appShare")

    }

    override fun initBinding() {
        super.initBinding()
        // Page scripts call the @JavascriptInterface methods of JsBridge under the name
        // "authInterface".
        webView?.addJavascriptInterface(JsBridge(), "authInterface")
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        // 添加topBar
        params.topMargin = StatusBarUtils.getStatusBarHeight(baseContext) + DensityUtils.dipToPx(6f)
        // The top margin is the status bar height plus 6dp, so the custom bar sits below the
        // status bar; it stays hidden until a report URL resolves.
        binding!!.webviewContainer.addView(
            titleBinding.root,
            params
        )
        titleBinding.root.setGone()
        // Keeps currentDate in step with the view model, so the calendar route gets the date
        // currently shown.
        healthyAirSceneViewModel.currentDate.observe(this) {
            setCurrentDate(it)
        }
        // A back press through this listener finishes the activity.
        interceptBackPressed = InterceptBackPressedListener {
            finish()
        }
    }

    /**
     * Hides the base title bar and its spacer and inflates the custom bar that initBinding later
     * attaches.
     */
    override fun initTitle() {
        binding.wbTitleBar.setGone()
        binding.space.setGone()
        titleBinding = SceneAirReportTitleBinding.inflate(layoutInflater)
        titleBinding.ivBack.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

         // Points the loading view's top constraint at the title bar root's id, but only when it
         // sits in a ConstraintLayout.
         val layoutParams = binding.webviewLoading.layoutParams
        if (layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.topToTop = titleBinding.root.id
        }

        titleBinding.ivSelectDate.setOnClickListener {
            ClickUtils.disableClickTemporarily(it)
            // Passes currentDate as "selectDate"; it may still be null if the view model has not
            // emitted yet.
            TclRouter.getInstance().build("/bmScene/calendarReport")
                .withString("selectDate", currentDate)
                .navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)

        }
        titleBinding.ivShare.setOnClickListener {
            ClickUtils.disableClickTemporarily(it)
            share()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)

        }
    }

    /**
     * The pair's first value signals success and its second is the URL; the bar is shown only on
     * success, otherwise showError runs.
     */
    override fun loadData() {
        reportId?.apply {
            titleBinding.root.setGone()
            healthyAirSceneViewModel.getReportDetailData(this)
                .observe(this@AirSceneReportWebActivity) { pair ->
                if (pair.first) {
                    // Writes the URL into the intent before super.loadData runs, so the base load
                    // works from this extra.
                    intent = intent.putExtra("url", pair.second)
                    titleBinding.root.setVisible()
                    super.loadData()
                } else {
                    showError()
                }
            }
        }
    }

    /**
     * setIntent and inject must come before loadData so reportId reflects the new intent's route
     * parameters.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        ARouter.getInstance().inject(this)
        loadData()
    }

    override fun registerLoadSir(): Any {
        return binding!!.root
    }

    /**
     * JsBridge
     */
    inner class JsBridge {
        /**
         *  分享控制
         */
        @JavascriptInterface
        fun appShare() {
            TLog.d(AirSceneReportWebActivity.TAG, "appShare")
            // Methods called from JavaScript run off the main thread, so UI work is posted with
            // runOnUiThread.
            runOnUiThread {
                shareFromActivity(this@AirSceneReportWebActivity)
            }
        }

        @JavascriptInterface
        fun sceneSetting(sceneId: String?) {
            TLog.d(AirSceneReportWebActivity.TAG, "sceneSetting:$sceneId")
            runOnUiThread {
                openVirtualRecommendDetail(sceneId)
            }
        }

        /**
         * 打开虚拟推荐详情页
         */
        private fun openVirtualRecommendDetail(sceneId: String?) {
            TclRouter.getInstance().build("/scene/virtualRecommendDetail")
                .withString("sceneId", sceneId)
                .withString(
                    "sourceType",
                    "1"
                )
                .navigation()
        }

        /**
         * 执行分享
         */
        private fun shareFromActivity(activity: AirSceneReportWebActivity) {
            // Delegates to the outer activity's share, which reads the web view's current URL.
            activity.share()
        }
    }

    fun getCurrentDate(): String? {
        return currentDate
    }

    fun setCurrentDate(currentDate: String?) {
        this.currentDate = currentDate
    }

    /**
     * Page titles go to the custom bar, since the base title bar is hidden.
     */
    override fun setTitleBar(title: String?) {
        titleBinding.tvTitle.text = title
    }
}
