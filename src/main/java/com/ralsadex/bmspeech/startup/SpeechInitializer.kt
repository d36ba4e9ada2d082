/*
 * Decides whether an incoming push message should open the voice call screen. Push notifications
 * and latest-message events both reach onLoadMsg, which parses a PushPopupBean and either checks
 * it now or parks it in unDealPopBean while the auth provider reports authorized. Coming to the
 * foreground replays the parked bean after 500 ms, and creating VoiceCallDetailActivity discards
 * it. checkNeedJumpToCall drops busy, repeated and expired calls, then jumpToCall marks the
 * message, cancels its notification and navigates on the main thread.
 */
package com.ralsadex.bmspeech.startup

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import listener.FrontBackListener
import auth.AuthProvider
import com.blankj.utilcode.util.GsonUtils
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener
import com.ralsadex.bmiotcommon.event.EventTransManager
import com.ralsadex.bmpush.pushdialog.bean.PushPopupBean
import com.ralsadex.bmpush.viewmodel.MsgViewModel
import com.ralsadex.bmspeech.activity.VoiceCallDetailActivity
import com.ralsadex.bmspeech.viewmodel.VoiceCallViewModel
import com.ralsadex.libbaseui.utils.AppContextHolder
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.libcommonapi.startup.CommonInitializer
import com.ralsadex.libcommonapi.utils.CommonApiEvents
import com.ralsadex.libcommonapi.utils.CommonApiProvider
import com.ralsadex.liblog.TLog
import com.ralsadex.librouter.JumpSupport
import org.json.JSONObject
import app.iot.PushNotifyListener
import app.iot.PushNotifyManager
import media.player.DateUtils2

class SpeechInitializer : CommonInitializer<Boolean>() {
    companion object{
        private const val TAG = "SpeechInitializer"
    }

    private var context: Context? = null
    private val pushNotifyListener =
        PushNotifyListener { _, message ->
            TLog.i(TAG, "pushNotify")
            onLoadMsg(message)
        }
    /**
     * Shared with CallNavigationCallback, which clears workDeviceId when navigation fails; created
     * on first use through VoiceCallViewModelLoader.
     */
    internal val callViewModel: VoiceCallViewModel by lazy(VoiceCallViewModelLoader)
    private val msgViewModel: MsgViewModel by lazy(MsgViewModelLoader)
    private val frontBackChange = FrontBackListener {
        // The field is read again when the delayed block runs, so if it was cleared within the 500
        // ms, checkNeedJumpToCall gets null and returns.
        if (it && unDealPopBean != null) {
            TLog.i(TAG, "isFront and dealPopBean")
            ThreadUtils2.postDelayedToCommThread(500) {
                checkNeedJumpToCall(unDealPopBean)
                unDealPopBean = null
            }
        }
    }
    private val eventListener = object : DefaultEventTransListener() {
        override fun onLoadLatestMessage(msg: String?) {
            TLog.i(TAG, "onLoadLatestUnReadMessage")
            // While a parked bean waits for the foreground, newer latest-message events are
            // ignored rather than replacing it.
            if (unDealPopBean != null) {
                return
            }
            ThreadUtils2.postDelayedToCommThread(500) {
                onLoadMsg(msg)
            }
        }
    }
    /**
     * Written from listener callbacks, the lifecycle callback and the common thread, hence
     * volatile; null means nothing is waiting.
     */
    @Volatile
    private var unDealPopBean: PushPopupBean? = null

    /**
     * Stores the context for cancelNotification and wires up all four event sources; the result is
     * always true.
     */
    override fun create(context: Context): Boolean {
        this.context = context
        PushNotifyManager.getInstance().addListener(pushNotifyListener)
        EventTransManager.getInstance().registerListener(eventListener)
        CommonApiEvents.addFrontBackChangeListener(context, frontBackChange)
        val application: Application = BaseApplication.getInstance()
        registerActivityLifecycleCallbacks(application)

        return true
    }

    private fun cancelNotification(msgId:String?){
        TLog.i(TAG, "cancelNotification:$msgId")
        if (msgId == null){
            return
        }
        // Cancels by tag msgId and id 1; any exception from the system service is printed and
        // ignored.
        try {
            (context?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancel(msgId, 1)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    @Synchronized
    private fun checkNeedJumpToCall(bean: PushPopupBean?){
        TLog.i(TAG, "checkNeedJumpToCall")
        if (bean == null){
            return
        }
        if (callViewModel.checkCallBusy(bean.deviceId)){
            return
        }
        val url = bean.skipLinks ?: ""
        val bundle: Bundle = JumpSupport.getBundle(JumpSupport.getUri(url))
        // TextUtils.equals treats two nulls as equal, so a link without callId is also dropped
        // when no last call id is cached.
        if (TextUtils.equals(callViewModel.getCacheLastCallId(),bundle.getString("callId"))){
            TLog.i(TAG ,"callId expire")
            return
        }
        if (!DateUtils2.isLimitExceeded(bundle.getString("expireTime"))) {
            jumpToCall(bean, bundle)
        }
    }

    private fun jumpToCall(bean: PushPopupBean?, bundle: Bundle) {
        TLog.i(TAG, "jumpToCall")
        if (bean == null){
            return
        }
        // Set before navigating; CallNavigationCallback resets it to null if the route is lost or
        // interrupted.
        callViewModel.workDeviceId = bean.deviceId
        msgViewModel.updateMessageStatus(bean.msgId, "1", null)
        cancelNotification(bean.msgId)
        // Navigation is posted to the main thread because this method is also reached from delayed
        // common-thread tasks.
        ThreadUtils2.runOnMainThread(
            JumpToCallAction(
                bundle,
                this@SpeechInitializer
            )
        )
    }

    @Synchronized
    private fun onLoadMsg(msg:String?){
        TLog.i(TAG, "onLoadMsg")
        if (msg == null || !msg.contains("homeCall")) {
            TLog.i(TAG, "not home call")
            return
        }
        val popBean = GsonUtils.fromJson(msg, PushPopupBean::class.java)
        if (TextUtils.equals("1",popBean.isClickGlobal())){
            TLog.i(TAG, "is read")
            return
        }
        // An unparsable or missing eventValue yields null, and a null optString never equals "3",
        // so such messages are ignored.
        val json = try {
            JSONObject(popBean.extraAttribute.eventValue)
        }catch (e:Exception){
            null
        }
        if (TextUtils.equals(json?.optString("homeCall"), "3")) {
            TLog.i(TAG, "homeCall")
            val authProvider: AuthProvider? = CommonApiProvider.getCommonApi2(
                AppContextHolder.getContext(),
                AuthProvider::class.java
            )
            // When authorized, the bean is parked for the foreground listener; otherwise,
            // including when no provider is found, it is checked now.
            if (authProvider != null && authProvider.isAuthorized) {
                TLog.i(TAG, "isBackground")
                unDealPopBean = popBean
            }else{
                checkNeedJumpToCall(popBean)
            }
        }
    }

    private fun registerActivityLifecycleCallbacks(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks{
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Once the call screen is created, any parked bean is dropped so the foreground
                // listener won't replay it.
                if (activity is VoiceCallDetailActivity) {
                    unDealPopBean = null
                }
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        })
    }
}
