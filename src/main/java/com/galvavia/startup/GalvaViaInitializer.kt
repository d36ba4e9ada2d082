/*
 * Startup component that registers a fixed list of Activity classes by name with
 * ActivityRegistryUtils and hooks logout so the chat floating window is cancelled; create returns
 * true once this setup finishes.
 */
package com.galvavia.startup

import android.app.Activity
import android.content.Context
import com.galvavia.utils.ActivityRegistryUtils
import com.galvavia.utils.ChatFloatingManager
import com.ralsadex.libcommonapi.startup.CommonInitializer
import com.ralsadex.libcommonapi.utils.CommonApiEvents
import com.ralsadex.liblog.TLog

/**
 * 聊天助手启动组件
 */
class GalvaViaInitializer : CommonInitializer<Boolean>() {
    override fun create(context: Context): Boolean {
        //  按类名注册Activity
        val activityStr = arrayOf(
            "com.ralsadex.bmiot.views.RnGeneralDeviceSetActivity",
            "com.ralsadex.bmreact.scene.SceneRnActivity",
            "com.ralsadex.bmpush.pushdialog.DialogCommonActivity",
            "com.ralsadex.bmdiscover.ui.comment.PreviewPictureActivity",
            "com.galvavia.activity.HomeGuideAIGalvaViaActivity",
            "com.ralsadex.bmearphones.EarphonesFlutterPageActivity",
            "com.ralsadex.bmreact.MsgBoxRnActivity"
        )
        // Classes are loaded reflectively, so a name that is missing from the build or is not an
        // Activity subclass is skipped without stopping registration of the rest.
        for (klassStr in activityStr) {
            try {
                val klass = Class.forName(klassStr).asSubclass(Activity::class.java)
                ActivityRegistryUtils.registerActivity(klass)
            } catch (e: Exception) {
                // The failure is logged only when TLog.isFormal is false.
                if (!TLog.isFormal) {
                    TLog.e("GalvaViaInitializer", "as Activity exception. klass[$klassStr]", e)
                }
            }
        }

        // 注册登出回调
        CommonApiEvents.addLogoutListener(context) {
            // This listener runs each time a logout is reported for this context.
            ChatFloatingManager.cancelFloating()
        }

        return true
    }
}
