/*
 * Registers the scene module at startup: it fetches the shared SceneMqttViewModel, subscribes to
 * "executeSceneStatus" device pushes and hands HomeSceneUtils a receiver for scene log data. Each
 * push goes from the listener into dealSceneExecuteMsg, which parses the JSON and, for a failed
 * automatic run that carries a log id, loads the log detail and shows the execution dialog. Manual
 * scene data arriving through SceneDataCallback opens the manual dialog instead.
 */
package com.ralsadex.bmscene.startup

import android.content.Context
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import callback.ActiveSceneScreen
import callback.ParcelableReceiver
import app.scene.SceneDialogLauncher
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.utils.ActivityStackManager2
import com.ralsadex.bmiotcommon.bean.SceneDynamicDetailBean
import com.ralsadex.bmscene.viewmodel.SceneMqttViewModel
import com.ralsadex.libcommonapi.startup.CommonInitializer
import com.ralsadex.libcommonapi.utils.HomeSceneUtils
import com.ralsadex.liblog.TLog
import org.json.JSONObject
import app.iot.PushNoticeListener
import app.iot.PushNoticeManager

/**
 *  场景模块初始化
 */
class SceneInitializer : CommonInitializer<Boolean>() {

    /**
     * Stays null until create runs; if it is still null, the safe call below skips the detail
     * request.
     */
    private var sceneMqttViewModel: SceneMqttViewModel? = null

    override fun create(context: Context): Boolean {
        sceneMqttViewModel = BaseApplication.getInstance()
            .getAppViewModelProvider()
            .get(SceneMqttViewModel::class.java)

        // mPushNoticeListener is a property that is initialized when the object is built, so it is
        // already set here even though it is declared below.
        PushNoticeManager.getInstance()
            .onDeviceMessage("executeSceneStatus",
                mPushNoticeListener
            )

        HomeSceneUtils.setSceneLogEvent(context, SceneDataCallback())

        return true
    }

    private val mPushNoticeListener =
        PushNoticeListener{ pushType, payload, msgId ->

            TLog.i("SceneInitializer", "onPushNoticeReceived type:$pushType   payload: $payload")
            dealSceneExecuteMsg(payload)
        }


    private fun dealSceneExecuteMsg(payload: String?) {
        if (payload.isNullOrEmpty()) {
            return
        }
        Log.d("SceneInitializer", "dealSceneExecuteMsg: payload   $payload")
        // A malformed payload makes JSONObject throw, and the catch below prints the error and
        // drops the message.
        try {
            val payloadJson = JSONObject(payload)
            val autoType = payloadJson.optString("autoType")
            // Only autoType "0" is handled; a missing key gives an empty string and falls to the
            // not-auto branch.
            if (TextUtils.equals(autoType, "0")) {
                val state = payloadJson.optString("status")
                if (TextUtils.equals(state, "all_success")) {
                    Log.d("SceneInitializer", "dealSceneExecuteMsg: state is all success ")
                    return
                }
                val logId = payloadJson.optString("logId")
                if (!TextUtils.isEmpty(logId)) {
                    // The scene screen is already in front, so no dialog is shown
                    val currentActivity = ActivityStackManager2.getInstance().topActivity
                    if (currentActivity is ActiveSceneScreen) {
                        return
                    }
                    // Example: {"autoType":"0","status":"partial","logId":"7"} reaches here and
                    // requests the detail for "7"; if that load fails, no dialog appears.
                    sceneMqttViewModel?.getSceneLogDetail(logId, object : LoadCallback<SceneDynamicDetailBean> {
                        override fun onLoadSuccess(data: SceneDynamicDetailBean?) {
                            SceneDialogLauncher.showExecuteDialog(data)
                        }

                        override fun onLoadFailed(e: Throwable?) {
                        }
                    })

                } else {
                    Log.d("SceneInitializer", "dealSceneExecuteMsg: logId is empty")
                }
            } else {
                Log.d("SceneInitializer", "dealSceneExecuteMsg: is not auto scene ")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private class SceneDataCallback : ParcelableReceiver {
        override fun receive(sceneData: Parcelable) {
            // Parcelable data of any other type is ignored.
            if (sceneData is SceneDynamicDetailBean) {
                SceneDialogLauncher.showManualDialog(sceneData, true)
            }
        }
    }
}
