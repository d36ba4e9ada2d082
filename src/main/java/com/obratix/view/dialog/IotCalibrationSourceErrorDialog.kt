/*
 * Shows a calibration source error dialog with cancel and confirm buttons. Cancel only dismisses
 * the dialog, while confirm passes the tap to an optional listener and leaves dismissing to it.
 * The show overload stores an index before display.
 */
package com.obratix.view.dialog

import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.obratix.R
import com.obratix.base.ViewFinder
import com.obratix.base.IotBaseDialogFragment

class IotCalibrationSourceErrorDialog : IotBaseDialogFragment() {

    private var mLis : ConfirmClickListener? = null
    /**
     * Defaults to 1 and is replaced on each call to show(manager, index) before the dialog is
     * displayed.
     */
    var mRcIndex:Int = 1

    override fun convertView(holder: ViewFinder?, fragment: IotBaseDialogFragment) {
        // Each button is disabled for 800 ms after a click to ignore repeated taps
        holder?.findView<TextView>(R.id.tv_custom_dialog_cancel)?.let { view ->
            view.setOnClickListener {
                view.isClickable = false
                dismiss()
                view.postDelayed(({ view.isClickable = true }), 800)
            }
        }

        holder?.findView<TextView>(R.id.tv_custom_dialog_sure)?.let { view ->
            view.setOnClickListener {
                view.isClickable = false
                // The dialog stays open here; if no listener was set, the tap has no effect.
                mLis?.onConfirmClick()
                view.postDelayed(({ view.isClickable = true }), 800)
            }
        }
    }

    fun setConfirmClickListener(lis: ConfirmClickListener){
        mLis = lis;
    }

    override fun setUpLayoutId(): Int {
        return R.layout.dialog_calibration_source_error
    }
    fun show(manager: FragmentManager, mRcIndex:Int) {
        this.mRcIndex = mRcIndex
        super.show(manager)
    }

    interface ConfirmClickListener {
        fun onConfirmClick()
    }
}
