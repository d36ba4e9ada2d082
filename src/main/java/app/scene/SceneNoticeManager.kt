/*
 * Shows a top notice over the current activity for push messages whose requirement name marks a
 * scene message notification. register adds one shared listener to PushNotifyManager; no notice
 * can appear before it is called. Each matching message builds a new notice whose action opens the
 * scene log page.
 */
package app.scene

import android.view.View
import app.iot.PushNotifyListener
import app.iot.PushNotifyManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmdialog.dialog.TopNoticeView
import com.ralsadex.bmpush.pushdialog.bean.PushPopupBean
import com.ralsadex.bmscene.R
import com.ralsadex.librouter.TclRouter

/**
 * 应用场景消息推送通知监听服务
 */
object SceneNoticeManager {
    private val tag = SceneNoticeManager::class.java.simpleName

    private val pushListener = PushNotifyListener { type, content ->
        onPushMessage(type, content)
    }

    fun register() {
        PushNotifyManager.getInstance().addListener(pushListener)
    }

    private fun onPushMessage(type: String, content: String) {
        // The content is parsed as JSON whatever the type is.
        val pushBean = GsonUtils.fromJson(content, PushPopupBean::class.java)
        if (pushBean.requirementName == "场景消息通知") {
            val contextApp = BaseApplication.getInstance()
            // The view is built on the application context, then shown on the top activity.
            val topView = TopNoticeView(contextApp)
            topView.bindContent(
                pushBean.messageTitle,
                pushBean.messageContent,
                topView.context.getString(R.string.scene_send_msg_look),
                NoticeLogListener(topView)
            )
            topView.show(ActivityUtils.getTopActivity())
        }
    }

    class NoticeLogListener(private val view: TopNoticeView) : TopNoticeView.OnNoticeListener {
        override fun onAction() {
            TclRouter.getInstance().from(view)
                .build("/scene/log")
                .navigation()
            // The notice is hidden after navigation starts from it.
            view.visibility = View.GONE
        }
    }
}
