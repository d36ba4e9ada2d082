/*
 * Centred confirm dialog tied to an owner Activity, with cancel and confirm text buttons. The
 * constructor sets the owner and calls create(), so onCreate inflates the layout and binds views
 * and listeners before the instance is returned. show and dismiss both check the owner first. show
 * does nothing while the owner is finishing, destroyed or absent. dismiss skips only when that
 * holds and the dialog is not showing.
 */
package feedback

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.bmlogplatform.R

class ScanDeviceDialog(context: Activity) : Dialog(context, com.ralsadex.bmcomm.R.style.comm_BottomDialog) {
    private var ivBigImage: ImageView? = null
    private var ivImage: ImageView? = null
    private var clTop: ConstraintLayout? = null
    private var tvTitle: TextView? = null
    private var tvCancel: TextView? = null
    private var tvConfirm: TextView? = null
    private var shownAtMillis: Long = 0L

    init {
        setOwnerActivity(context)
        // create() runs onCreate now, so the !! on the text views in bindClickListeners holds once
        // construction finishes.
        create()
    }

    private fun bindClickListeners() {
        tvCancel!!.setOnClickListener { onCancelClick(it) }
        tvConfirm!!.setOnClickListener { onConfirmClick(it) }
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun onConfirmClick(v: View) {
        // The callback is held in the companion, so one value is shared by all instances; the safe
        // call means confirm just dismisses when it is null.
        confirmCallback?.invoke(true)
        dismiss()
    }
    override fun dismiss() {
        val activity = ownerActivity
        val isFinishingOrDestroyed = activity == null
            || activity.isFinishing
            || activity.isDestroyed
        // If the owner is gone, dismiss still removes a showing dialog window.
        if (isFinishingOrDestroyed && !isShowing) return
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.feedback_dialog_scan_device)
        window!!.apply {
            setGravity(Gravity.CENTER)
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        tvConfirm = findViewById(R.id.tv_confirm)
        tvCancel = findViewById(R.id.tv_cancel)
        ivBigImage = findViewById(R.id.iv_big_image)
        ivImage = findViewById(R.id.iv_image)
        tvTitle = findViewById(R.id.tv_title)
        clTop = findViewById(R.id.cl_top)
        bindClickListeners()
        setCanceledOnTouchOutside(false)
    }

    override fun show() {
        // Recorded before the owner check, so it is updated even when the dialog is not shown.
        shownAtMillis = System.currentTimeMillis()
        val activity = ownerActivity
        val isFinishingOrDestroyed = activity == null
            || activity.isFinishing
            || activity.isDestroyed
        if (isFinishingOrDestroyed) return
        super.show()
    }

    companion object {
        private var confirmCallback: ((Boolean) -> Unit)? = null
    }

}
