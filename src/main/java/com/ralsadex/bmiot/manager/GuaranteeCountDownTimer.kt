/*
 * Removes a warranty card view from the window manager five seconds after start; each one-second
 * tick only logs the time left. The view is held weakly so the timer does not keep it alive, and a
 * cleared reference ends onFinish silently.
 */
package com.ralsadex.bmiot.manager

import android.os.CountDownTimer
import android.view.WindowManager
import com.ralsadex.bmiot.widgets.WarrantyCardInfoView
import com.ralsadex.liblog.TLog
import java.lang.ref.WeakReference

class GuaranteeCountDownTimer(windowManager: WindowManager, infoView: WarrantyCardInfoView) : CountDownTimer(5000, 1000) {
    private val mMgr: WindowManager = windowManager
    private val mCurrentView: WeakReference<WarrantyCardInfoView> = WeakReference(infoView)

    override fun onFinish() {
        val currentView = mCurrentView.get() ?: return

        try {
            // Skips removal when the view is already detached; removal errors are logged, not
            // thrown.
            if (currentView.isAttachedToWindow) {
                mMgr.removeViewImmediate(currentView)
            }
        } catch (e: Exception) {
            TLog.w("GuaranteeCountDownTimer", "remove failed: ${e.message}")
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        TLog.d("GuaranteeCountDownTimer", "onTick: $millisUntilFinished")
    }
}
