/*
 * Wraps a plain Dialog, not a fragment, that asks the user to confirm or cancel and calls an
 * OkClickListener on confirm. The init block inflates the layout, attaches click listeners to the
 * two text views, and sizes the window to full width and content height, centered on a transparent
 * background. Callers then use show and dismiss, or reach the Dialog through getDialog; the click
 * listeners also close it through getDialog.
 */
package com.obratix.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.obratix.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class UpdateLeaveDialog(context: Context, listener: OkClickListener?) {

    private val dialog: Dialog?
    private val view: View
    interface OkClickListener{
        fun onOkClick()
    }

    init {
        dialog = Dialog(context,R.style.comm_BottomDialog)
        val inflater = LayoutInflater.from(context)
        // Inflated with no parent, so the root's layout params are not applied; the window width
        // and height set below give the size instead.
        view = inflater.inflate(R.layout.iot_dialog_update_leave,null)

        // Each button is looked up as nullable, so a layout without one of these ids leaves that
        // button without a listener rather than failing.
        view.findViewById<TextView?>(R.id.tv_cancel_update_confirm)?.apply {
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            setOnClickListener(ConfirmClickListener(this, 800L, listener,this@UpdateLeaveDialog))
        }
        view.findViewById<TextView?>(R.id.tv_cancel_update_cancel)?.apply {
            setOnClickListener(CancelClickListener(this, 800L, this@UpdateLeaveDialog))
        }
        dialog.setContentView(view)
        val dialogWindow = dialog.window
        dialogWindow?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        // The attributes are read, changed and written back, since the changes reach the window
        // only once they are assigned.
        val lp = dialogWindow!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT

        dialogWindow.attributes = lp
    }

    fun getDialog(): Dialog?{
        return dialog
    }

    fun dismiss(){
        dialog?.dismiss()
    }

    fun show(){
        // Shows only when not already showing, so repeated calls do nothing while the dialog is
        // visible.
        if (dialog?.isShowing == false) dialog.show()
    }

    // Notifies the listener, closes the dialog and blocks repeated clicks until the timeout has passed
    private class ConfirmClickListener(private val view: View, private val clickTimeout: Long, private val listener: OkClickListener?, private val dialog: UpdateLeaveDialog) : View.OnClickListener{

        private class ConfirmReenableRunnable(private val tvConfirm: View?): Runnable{
            override fun run() {
                tvConfirm?.let {
                    it.isClickable = true
                }
            }
        }

        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            view.isClickable = false
            // The listener runs before the dialog closes and is skipped when null; the tap still
            // dismisses.
            listener?.onOkClick()
            dialog.getDialog()?.dismiss()
            view.postDelayed(ConfirmReenableRunnable(view), clickTimeout)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    // Closes the dialog and blocks repeated clicks until the timeout has passed
    private class CancelClickListener(private val view: View, private val clickTimeout: Long, private val dialog: UpdateLeaveDialog) : View.OnClickListener{

        private class CancelReenableRunnable(private val tvCancel: View?): Runnable{
            override fun run() {
                tvCancel?.let {
                    it.isClickable = true
                }
            }
        }

        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            view.isClickable = false
            dialog.getDialog()?.dismiss()
            view.postDelayed(CancelReenableRunnable(view), clickTimeout)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
