/*
 * Shows a centered, cancelable notice with one message and a confirm button, built as a
 * DialogFragment. newInstance puts the message in the fragment arguments, onCreate reads it back,
 * and onCreateDialog builds a plain Dialog from a layout and binds the text and the confirm click.
 * The lifecycle overrides only call super and then forward each event to the Sensors Data
 * FragmentTrackHelper.
 */
package com.obratix.view.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.obratix.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper

class SoundbarCenteredNoticeDialog : DialogFragment() {

    private var message: String = ""

    /**
     * Held only in this instance and not in the arguments, so a fragment recreated by the system
     * has no callback until setOnConfirm is called again; confirm then just dismisses.
     */
    private var onConfirm: (() -> Unit)? = null

    fun setOnConfirm(onConfirm: (() -> Unit)?) {
        this.onConfirm = onConfirm
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key give an empty message instead of null.
        message = arguments?.getString(KEY_MSG).orEmpty()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is built by hand here, while onCreateView only delegates to super.
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_soundbar_notice)
        // Transparent window background so only the layout's own drawing shows around the content.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)

        val tvMessage = dialog.findViewById<TextView>(R.id.tvMessage)!!
        val tvConfirm = dialog.findViewById<TextView>(R.id.tvConfirm)!!

        tvMessage.text = message
        tvConfirm.setOnClickListener { view ->
            onConfirm?.invoke()
            dismissAllowingStateLoss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    companion object {

        private const val KEY_MSG = "msg"

        fun newInstance(message: String): SoundbarCenteredNoticeDialog {
            val dialog = SoundbarCenteredNoticeDialog()
            val args = Bundle()
            args.putString(KEY_MSG, message)
            dialog.arguments = args
            return dialog
        }
    }
}
