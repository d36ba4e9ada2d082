/*
 * Shows a top banner on an Activity through one shared TopNoticeView: show fills the view with
 * title and content, then posts hideDelayed 200 ms later, which attaches the view if both it and
 * the Activity are still reachable. Both are held only weakly, so either may be gone by then, and
 * release hides the view and drops every reference.
 */
package com.ralsadex.bmpermission

import android.app.Activity
import android.os.Handler
import android.view.View
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmdialog.dialog.TopNoticeView
import java.lang.ref.WeakReference

/**
 * 顶部横幅提示辅助类：封装 TopNoticeView，以弱引用持有视图与 Activity。
 */
class TopNoticeHelper private constructor() {
    private var activityRef: WeakReference<Activity>? = null
    private var noticeView: WeakReference<TopNoticeView>? = null
    private var pendingView: TopNoticeView? = null
    
    private var handler: Handler? = null

    fun isShowing(): Boolean {
        return noticeView?.get() != null
    }

    fun show(activity: Activity?, title: String?, content: String?) {
        // Without an explicit Activity the top Activity is used; if that is null too, the banner
        // is filled but never shown.
        val act = activity ?: com.blankj.utilcode.util.ActivityUtils.getTopActivity()
        activityRef = act?.let { WeakReference(it) }

        // 复用已有的通知视图，不存在时新建
        var target = noticeView?.get()
        if (target == null) {
            val ctx = BaseApplication.getInstance()
            // Built on the application context, so the view holds no Activity.
            target = TopNoticeView(ctx)
            noticeView = WeakReference(target)
        }
        pendingView = target
        // 统一设置通知视图的内容（标题/文本）
        target.bindContent(title, content, null, null)

        target.setMaxLines(8)
        target.setButtonVisible(View.GONE)
        // 延迟 200ms 后在 Activity 上显示通知
        if (handler == null) {
            // The no-argument Handler uses the calling thread's Looper, so show needs a Looper
            // thread.
            handler = Handler()
        }
        handler!!.postDelayed({
            hideDelayed()
        }, 200)
    }

    private fun hideDelayed() {
        val act = activityRef?.get()
        val target = noticeView?.get()
        pendingView = null
        // The Activity may be collected during the delay, and then nothing is shown.
        if (target != null && act != null) {
            target.showNotice(act, false)
        }
    }

    fun release() {
        noticeView?.get()?.hideNotice()
        noticeView?.clear()
        noticeView = null
        pendingView = null
        activityRef?.clear()
        activityRef = null
        handler = null
    }

    companion object {
        @Volatile
        private var instance: TopNoticeHelper? = null

        fun getInstance(): TopNoticeHelper {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = TopNoticeHelper()
                    }
                }
            }
            return instance!!
        }
    }
}
