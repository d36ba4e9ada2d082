/*
 * Lets the user rename one of three calibration slots, rc1 to rc3, and passes the accepted name to
 * OnConfirmClickListener. show(fragmentManager, rcIndex) records which slot is being renamed
 * before the dialog is shown. convertView limits the field to 20 characters, starts with confirm
 * disabled and attaches NameLengthWatcher. On every edit the watcher updates the counter and calls
 * checkRepeat, which compares the text against the other two slot names read as JSON through
 * AudioFileHelper. Confirm stays disabled while the name is empty or taken, and cancel and confirm
 * use listeners that lock their button for 800ms.
 */
package com.obratix.view.dialog

import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.controller.AudioFileHelper
import com.obratix.R
import com.obratix.base.IotBaseDialogFragment
import com.obratix.base.ViewFinder
import com.obratix.repository.bean.IotSoundBarRcDataBean
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 校准重命名
 */
class IotCalibrationRenameDialog : IotBaseDialogFragment() {
    internal var mLis: OnConfirmClickListener? = null
    /**
     * Slot being renamed, 1 to 3; show sets it before the dialog appears because checkRepeat reads
     * it.
     */
    var mRcIndex: Int = 1

    interface OnConfirmClickListener {
        fun onConfirmClick(text: String)
    }

    override fun setUpLayoutId(): Int {
        return R.layout.dialog_calibration_rename
    }

    override fun convertView(
        holder: ViewFinder?,
        dialog: IotBaseDialogFragment?
    ) {
        val etName = holder?.findView(R.id.edt_name) as EditText?
        val tvNameLength = holder?.findView(R.id.tv_name_length) as TextView?
        val tvRepeat = holder?.findView(R.id.tv_repeat_tips) as TextView?
        val cancelTv = holder?.findView(R.id.tv_custom_dialog_cancel) as TextView?
        cancelTv?.run {
            this.setOnClickListener(
                DebouncedCancelListener(
                    this,
                    800,
                    this@IotCalibrationRenameDialog
                )
            )
        }
        val confirmTv = holder?.findView(R.id.tv_custom_dialog_sure) as TextView?
        confirmTv?.run {
            this.setOnClickListener(
                DebouncedConfirmListener(
                    this,
                    800,
                    etName,
                    this@IotCalibrationRenameDialog
                )
            )
        }
        // The field starts empty, so confirm stays off until the watcher sees usable text.
        confirmTv?.isEnabled = false

        etName?.run {
            this.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
        }
        etName?.run {
            this.addTextChangedListener(
                NameLengthWatcher(
                    tvNameLength,
                    etName,
                    confirmTv,
                    this@IotCalibrationRenameDialog,
                    tvRepeat
                )
            )
        }
    }


    /**
     * Returns true only when text equals the name of one of the two other slots. Example: with
     * mRcIndex 2, rc1 "Living" and rc3 "Bed", "Bed" returns true, while text equal to rc2 returns
     * false. Missing JSON, empty text, or an index other than 1, 2 or 3 returns false.
     */
    internal fun checkRepeat(text: String?): Boolean {
        val audioInfoJson = AudioFileHelper.getRcInfo()
        if (audioInfoJson == null) {
            return false
        }
        // The stored JSON is parsed into IotSoundBarRcDataBean on each call, so each keystroke
        // parses it again.
        val rc = Gson()
        val rcData = rc.fromJson(
            audioInfoJson,
            IotSoundBarRcDataBean::class.java
        )
        if (TextUtils.isEmpty(text)) {
            return false
        }
        if (mRcIndex == 1) {
            if (text == rcData.rc2 || text == rcData.rc3) {
                return true
            }
            return false
        }
        if (mRcIndex == 3) {
            if (text == rcData.rc2 || text == rcData.rc1) {
                return true
            }
            return false
        }
        if (mRcIndex == 2) {
            if (text == rcData.rc1 || text == rcData.rc3) {
                return true
            }
            return false
        }
        return false
    }

    internal class NameLengthWatcher(
        private val tvNameLength: TextView?,
        private val etName: EditText,
        private val confirmTv: TextView?,
        private val dialog: IotCalibrationRenameDialog,
        private val tvRepeat: TextView?
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            val length: Int = s.toString().length
            tvNameLength?.setText("(" + length + "/20)")

            // Moves the cursor to the end after each change.
            etName.setSelection(length)

            // Empty text only disables confirm; the duplicate warning keeps whatever visibility it
            // had before.
            if (length == 0) {
                confirmTv?.setEnabled(false)
            } else {
                val `is`: Boolean = dialog.checkRepeat(s.toString())
                if (`is`) {
                    tvRepeat?.setVisibility(View.VISIBLE)
                    confirmTv?.setEnabled(false)
                } else {
                    // INVISIBLE keeps the warning's space in the layout, so the dialog does not
                    // change size as the warning toggles.
                    tvRepeat?.setVisibility(View.INVISIBLE)
                    confirmTv?.setEnabled(true)
                }
            }
        }
    }

    internal class DebouncedCancelListener(private val v: View, private val delay: Long, private val dialog: IotCalibrationRenameDialog) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            v.isClickable = false
            dialog.dismiss()
            v.postDelayed(ReenableClickRunnable(v), delay)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        private class ReenableClickRunnable(private val v: View) : Runnable {
            override fun run() {
                v.isClickable = true
            }
        }
    }

    class DebouncedConfirmListener(private val v: View, private val delay: Long, private val et: EditText?, private val dialog: IotCalibrationRenameDialog) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // The dialog is dismissed and the listener called only for non-empty text; the button
            // is re-enabled after delay in either case.
            v.isClickable = false
            if (!TextUtils.isEmpty(et?.getText().toString())) {
                dialog.dismiss()
                dialog.mLis?.onConfirmClick(et?.text.toString())
            }
            v.postDelayed(ReenableClickRunnable(v), delay)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        private class ReenableClickRunnable(private val v: View) : Runnable {
            override fun run() {
                v.isClickable = true
            }
        }
    }

    fun setConfirmClickListener(lis: OnConfirmClickListener) {
        this.mLis = lis
    }

    fun show(fragmentManager: FragmentManager, rcIndex: Int) {
        this.mRcIndex = rcIndex
        this.show(fragmentManager)
    }
}
