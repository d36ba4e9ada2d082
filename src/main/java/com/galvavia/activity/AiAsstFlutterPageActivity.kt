/*
 * Hosts the Flutter assistant page on the shared engine from AiAssistantEnginePreloader and steers
 * it with PUSHPAGE work requests. openAssistant builds the initial route, tagged with the caller,
 * and navigates here through ARouter. onCreate pushes that route, and a false result queues a
 * retry one second later, repeating until a push succeeds or the page finishes. On destroy only
 * the most recently created instance pushes the background route, so an older page torn down late
 * leaves a newer one alone. Voice text is forwarded to Flutter for launches with a pending voice
 * message, and lifecycle and background events update the from-page name kept by AssistantApiImpl.
 */
package com.galvavia.activity

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.galvavia.R
import com.galvavia.flutter.AiAssistantEnginePreloader
import com.galvavia.flutter.AssistantApiImpl
import com.galvavia.flutter.BaseFlutterPageActivity
import com.galvavia.flutter.pigeons.ActionType
import com.galvavia.flutter.pigeons.DoWorkParams
import com.galvavia.utils.ChatFloatingSettingHelper
import com.galvavia.utils.InvisibilityGalvaViaFloatingHelper
import com.galvavia.viewmodel.AudioRecordViewModel
import com.ralsadex.libcommonapi.utils.CommonApiEvents
import com.ralsadex.liblog.TLog
import com.ralsadex.liblog.manager.TLogManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import listener.BackgroundChangeListener
import listener.FrontBackListener

@Route(path = "/assistant/flutter/page")
class AiAsstFlutterPageActivity : BaseFlutterPageActivity()
{
    companion object {

        /**
         * Counts assistant pages created in this process; each onCreate takes the next value as
         * its own id, so ids run 1, 2, 3.
         */
        private var assistantInstanceSeq = 0L
        /**
         * Id of the newest page; onDestroy compares it with its own id to tell whether a newer
         * page has replaced this one.
         */
        private var latestAssistantInstanceId = 0L

        /**
         * Records the caller as the from-page, then launches this activity with the initial route,
         * the pending-voice flag and the caller name as extras.
         */
        fun openAssistant(hasPendingVoiceMsg: Boolean, from: String) {
            AssistantApiImpl.updateFromPageName("openAiAsst", from)
            // A blank from leaves the route bare; from = "home" yields
            // "/flutter/assistant/home?from_page_name=home".
            val extraInitialRoute = Uri.parse(defaultRouteName)
                .buildUpon()
                .apply {
                    if (from.isNotBlank()) {
                        appendQueryParameter("from_page_name", from)
                    }
                }
                .build()
                .toString()

            val postcard = ARouter.getInstance()
                .build("/assistant/flutter/page")
                .withString("extraInitialRoute", extraInitialRoute)
                .withBoolean("hasPendingVoiceMsg", hasPendingVoiceMsg)
                .withString("chatFrom", from)
                .withTransition(R.anim.anim_activity_bottom_to_top, R.anim.anim_activity_top_to_bottm_out)

            // The top activity, when there is one, is used as the navigation context; otherwise
            // navigation runs without one.
            val topActivity = ActivityUtils.getTopActivity()
            if (topActivity != null) {
                postcard.navigation(topActivity)
            } else {
                postcard.navigation()
            }
        }

        const val defaultRouteName = "/flutter/assistant/home"
        private const val key4hasPendingVoiceMsg = "hasPendingVoiceMsg"
    }

    /**
     * Filled from the extraInitialRoute extra by ARouter injection; keeps the home route when the
     * extra is absent.
     */
    @Autowired(name = "extraInitialRoute")
    @JvmField
    var routeName: String = defaultRouteName

    @Autowired(name = "hasPendingVoiceMsg")
    @JvmField
    var hasPendingVoiceMsg: Boolean = false

    /**
     * Number of retries run so far; it is never reset and labels each retry push as Coroutine.1,
     * Coroutine.2 and so on.
     */
    var count = 0
    private var syncHomePageJob: Job? = null
    private val mChatFloatingHelper = ChatFloatingSettingHelper(TAG)
    /**
     * Retries run on the main thread; SupervisorJob keeps one failed child from cancelling the
     * scope, which onDestroy cancels as a whole.
     */
    private val homePageSyncScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var assistantInstanceId = 0L
    private val mInvisibilityGalvaViaFloatingHelper = InvisibilityGalvaViaFloatingHelper(TAG)
    private val backgroundChange = object : BackgroundChangeListener {
        override fun onBackgroundChanged(lastActivity: Activity) {
            // Acts only when this page is on top, so a background switch from another screen does
            // not notify Flutter.
            val isCurrentActivity = ActivityUtils.getTopActivity() == this@AiAsstFlutterPageActivity
            if (!TLog.isFormal) {
                TLog.i(TAG, "LifeCycle.changeToBackground, lastActivity[$lastActivity], isCurrentActivity[$isCurrentActivity]")
            }
            if (!isCurrentActivity) {
                return
            }
            AssistantApiImpl.updateFromPageName("changeToBackground", "后台")
            AiAssistantEnginePreloader.getEngineHolder().assistantPageApi.doWork(DoWorkParams(ActionType.ONCHANGETOBACKGROUND)) {}
        }
    }
    private val frontBackChange: FrontBackListener = FrontBackListener { isFront ->
        if (!TLog.isFormal) {
            TLog.i(TAG, "LifeCycle.IFrontBackChange, isFront[$isFront], fromPageName[${AssistantApiImpl.fromPageName}]")
        }
    }

    /**
     * Sends a PUSHPAGE request to the engine's Flutter side, replacing the current page with route
     * and no transition; seq ties the request and response logs together.
     */
    private fun pushPage(from: String, route: String, retry: Boolean) {
        val seq: Long = TLog.genSeq()
        val param = JSONObject()
        param.put("route", route)
        param.put("ignoreExist", true)
        param.put("transitionType", "none")
        param.put("replace", true)  // replace or not
        param.put("seq", seq)

        val payload = param.toString()

        TLog.i(TAG, "seq[$seq], pushPage.req, from[$from], count[$count], payload[$payload]")
        // The reply drives retries: with retry set and a false result another push is queued, and
        // any pending retry is cancelled first, so at most one waits at a time.
        val callback: ((String?) -> Unit) = { retJson: String? ->
            val ret = parsePushPageResult(retJson)
            val needSyncHomePage = retry && !ret
            TLog.i(
                TAG,
                "seq[$seq], pushPage.rsp[$from], ret[$ret], needSyncHomePage[$needSyncHomePage], retJson[$retJson], apk_build_time[], buildType[${TLogManager.getInstance().buildType}], environment[${TLogManager.getInstance().environment}]"
            )

            cancelSyncHomePageRetry()
            if (needSyncHomePage) {
                scheduleSyncHomePageRetry()
            }
        }
        val preloader = AiAssistantEnginePreloader.getEngineHolder()
        preloader.assistantPageApi.doWork(DoWorkParams(ActionType.PUSHPAGE, payload), callback)
    }

    /**
     * Null, blank or unparsable replies and a missing result field all count as failure; only a
     * reply whose result is true gives true.
     */
    private fun parsePushPageResult(retJson: String?): Boolean {
        if (retJson.isNullOrBlank()) {
            return false
        }

        return runCatching {
            JSONObject(retJson).optBoolean("result", false)
        }.getOrDefault(false)
    }

    /**
     * Does nothing while a retry is still pending; otherwise waits one second and pushes routeName
     * again unless the page is finishing or destroyed.
     */
    private fun scheduleSyncHomePageRetry() {
        val activeJob = syncHomePageJob
        if (activeJob?.isActive == true) {
            return
        }

        syncHomePageJob = homePageSyncScope.launch {
            TLog.i(TAG, "scheduleSyncHomePageRetry, count[$count]")
            delay(1000)
            TLog.i(TAG, "scheduleSyncHomePageRetry, count[$count], isFinishing[$isFinishing], isDestroyed[$isDestroyed]")
            if (isFinishing || isDestroyed) {
                return@launch
            }

            // Trace: the onCreate push fails, so after one second count becomes 1 and Coroutine.1
            // is pushed; a second failure gives Coroutine.2, and so on until a push succeeds.
            count += 1
            pushPage("Coroutine.$count", routeName, true)
        }
    }

    private fun cancelSyncHomePageRetry() {
        syncHomePageJob?.cancel()
        syncHomePageJob = null
    }

    override fun createEngine() = AiAssistantEnginePreloader.getEngineHolder().engine

    override fun getEnginedId() = "_AiFlutterEngine_"

    /**
     * An empty injected route falls back to the home route.
     */
    override fun getRouter(): String = routeName.ifEmpty { defaultRouteName }

    override fun finish() {
        super.finish()
        // Applied after super.finish: no enter animation for the page beneath, and this page
        // leaves with the top-to-bottom animation.
        overridePendingTransition(0,R.anim.anim_activity_top_to_bottm_out)
    }

    private var audioTextObserver: Observer<String?>? = null

    /**
     * No-op when nothing is observed; otherwise detaches the observer and forgets it.
     */
    private fun unObserveAudioText() {
        audioTextObserver ?: return
        AudioRecordViewModel.getViewModel().audioText.removeObserver(audioTextObserver!!)
        audioTextObserver = null
    }

    /**
     * Only for launches with a pending voice message, each text posted to the shared audioText is
     * forwarded to Flutter while this page's lifecycle is active.
     */
    private fun observeAudioText() {
        if (!hasPendingVoiceMsg) return
        audioTextObserver = Observer { data: String? ->
            // send text msg to Flutter
            AiAssistantEnginePreloader.getEngineHolder().dataManger.sendMessage(data)
        }
        AudioRecordViewModel.getViewModel().audioText.observe(this, audioTextObserver!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Takes a fresh id and marks this page as the newest before anything else runs.
        assistantInstanceId = ++assistantInstanceSeq
        latestAssistantInstanceId = assistantInstanceId
        // Cleared before super.onCreate; the engine is the shared one from
        // AiAssistantEnginePreloader rather than one made for this page.
        destroyEngineWhenOnDestroy = false
        // On restore from saved state the pending-voice extra is removed from the intent, so it is
        // not carried over from the original launch.
        if (savedInstanceState != null) {
            intent.removeExtra(key4hasPendingVoiceMsg)
        }
        super.onCreate(savedInstanceState)
        observeAudioText()
        mChatFloatingHelper.init(this)
        // Pushes the initial route with retry on, which starts the retry loop if Flutter reports
        // failure.
        pushPage("onCreate", routeName, true)
        // A Flutter-side refresh is flagged only for launches with a pending voice message.
        AiAssistantEnginePreloader.getEngineHolder().dataManger.hostApi.needsRefresh = hasPendingVoiceMsg
        mInvisibilityGalvaViaFloatingHelper.request()
        CommonApiEvents.addBackgroundChangeListener(this, backgroundChange)
        CommonApiEvents.addFrontBackChangeListener(this, frontBackChange)
    }

    override fun onDestroy() {
        AssistantApiImpl.updateFromPageName("onDestroy", "")
        // Retries stop and the scope is cancelled before the final push, which is sent with retry
        // off.
        cancelSyncHomePageRetry()
        homePageSyncScope.cancel()
        unObserveAudioText()
        // Only the newest page sends Flutter to the background route; with pages 1 and 2 created,
        // destroying page 1 skips it because latest is 2.
        if (latestAssistantInstanceId == assistantInstanceId) {
            pushPage("onDestroy", "/flutter/assistant/background", false)
        } else if (!TLog.isFormal) {
            TLog.i(TAG, "pushPage onDestroy skipped, stale assistantInstanceId[$assistantInstanceId] latest[$latestAssistantInstanceId]")
        }
        mChatFloatingHelper.release()
        mInvisibilityGalvaViaFloatingHelper.dispose()
        CommonApiEvents.removeBackgroundChangeListener(backgroundChange)
        CommonApiEvents.removeFrontBackChangeListener(frontBackChange)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        if (!TLog.isFormal) {
            TLog.i(TAG, "LifeCycle.onStart, fromPageName[${AssistantApiImpl.fromPageName}]")
        }
    }

    override fun onStop() {
        super.onStop()
        if (!TLog.isFormal) {
            TLog.i(TAG, "LifeCycle.onStop, fromPageName[${AssistantApiImpl.fromPageName}]")
        }
        // Every stop overwrites the from-page name with a fixed label.
        AssistantApiImpl.updateFromPageName("onStop", "其他")
    }
}
