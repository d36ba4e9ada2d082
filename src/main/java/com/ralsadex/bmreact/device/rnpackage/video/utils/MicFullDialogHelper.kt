/*
 * Shows at most one mic-full notice dialog at a time and closes it on request. show does nothing
 * if the given view is detached or a dialog is already showing. Otherwise it builds a new
 * single-button dialog whose button just dismisses it.
 */
package com.ralsadex.bmreact.device.rnpackage.video.utils

import android.view.View

import com.ralsadex.bmcomm.utils.ActivityStackManager2
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmreact.R
import com.ralsadex.liblog.TLog

internal class MicFullDialogHelper(val tag: String) {
    private var mMicFullDialog: CommonDialog? = null

    fun close(seq: Long) {
        mMicFullDialog?.apply {
            // A dialog that is no longer showing is kept until show replaces it.
            if (isShowing) {
                TLog.i(tag, "seq[${seq}], MicFullDialog.close")
                dismiss()
                mMicFullDialog = null
            }
         }
    }

    fun show(seq: Long, view: View) {
        val isAttachedToWindow = view.isAttachedToWindow
        // Read before the early returns only for logging.
        val isShowing = mMicFullDialog?.isShowing == true
        TLog.i(tag, "seq[${seq}], MicFullDialog.show, isShowing[$isShowing], isAttachedToWindow[${isAttachedToWindow}]")
        if (!isAttachedToWindow) {
            return
        }
        if (mMicFullDialog?.isShowing == true) {
            return
        }
        if (mMicFullDialog?.isShowing != true) {
            // Built anew for each show; it attaches to the current top activity, not to the view's
            // context.
            mMicFullDialog = CommonDialog.SingleOptionBuilder(ActivityStackManager2.getInstance().topActivity)
                .setContent(view.context.getString(R.string.bmreact_p2p_mic_full))
                .setButtonText(view.context.getString(R.string.comm_btn_comment_know))
                .setListener {
                    it?.dismiss()
                }
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .build()
        }
        // Reached only when no dialog was showing, so the dialog just built is the one shown.
        mMicFullDialog?.show()
    }
}
