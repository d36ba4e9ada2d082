/*
 * Shows a one-button dialog over the top activity that cannot be cancelled by back or by touching
 * outside, and removes it either through close or through its own button. The instance lives in
 * mNumFullDialog, and both paths clear it so the next show builds a new one. The button path also
 * runs the caller's forceRelease after dismissing.
 */
package com.ralsadex.bmreact.device.rnpackage.video.utils

import android.view.View
import com.ralsadex.bmcomm.utils.ActivityStackManager2
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmreact.R
import com.ralsadex.liblog.TLog

class ShowMemberFullDialogHelper(val tag: String) {

    private var mNumFullDialog: CommonDialog? = null

    fun close(seq: Long) {
        mNumFullDialog?.let {
            // Cleared before dismissing, so a later show always builds a new dialog.
            mNumFullDialog = null
            if (!TLog.isFormal) {
                TLog.d(tag, "seq[$seq], NumFullDialog.close")
            }
            it.dismiss()
        }
    }

    fun show(seq: Long, view: View, forceRelease: Runnable) {
        val isAttachedToWindow = view.isAttachedToWindow
        val isShowing = mNumFullDialog?.isShowing == true
        if (!TLog.isFormal) {
            TLog.d(tag, "seq[$seq], NumFullDialog.show, isShowing[$isShowing], isAttachedToWindow[$isAttachedToWindow]")
        }

        // A detached view shows nothing, and a dialog already on screen is not shown a second
        // time.
        if (!isAttachedToWindow) return

        if (isShowing) return

        // The builder runs only when no instance exists, so a reused dialog keeps the seq and
        // forceRelease captured by the call that built it.
        if (mNumFullDialog == null) {
            mNumFullDialog = CommonDialog.SingleOptionBuilder(ActivityStackManager2.getInstance().topActivity)
                .setContent(view.context.getString(R.string.bmreact_p2p_num_full_tip))
                .setButtonText(view.getContext().getString(R.string.comm_btn_comment_know))
                .setListener { dialog ->
                    dialog?.dismiss()
                    // Clears the field only if it still holds this dialog, so a newer instance is
                    // left alone.
                    if (mNumFullDialog == dialog) {
                        mNumFullDialog = null
                    }
                    if (!TLog.isFormal) {
                        TLog.d(tag, "seq[$seq], NumFullDialog.dismiss")
                    }
                    forceRelease.run()
                }.setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build()
        }
        mNumFullDialog?.show()
    }
}
