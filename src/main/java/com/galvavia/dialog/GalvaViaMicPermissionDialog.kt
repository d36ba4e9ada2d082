/*
 * Shows a bottom-sheet dialog with three tappable areas: left button, right button and content
 * view. initBinding wires each area to its own listener, which holds a reference back to the
 * dialog. Every listener dismisses the dialog, but only RightClickListener also runs the block
 * passed to the constructor. Each listener disables its view on tap and posts a task that
 * re-enables it after the delay, 800 ms here.
 */
package com.galvavia.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvavia.R
import com.galvavia.base.BaseGalvaViaBottomDialog
import com.galvavia.databinding.DialogRecordMicPermissionRequestBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class GalvaViaMicPermissionDialog(private val block: () -> Unit) :
    BaseGalvaViaBottomDialog<DialogRecordMicPermissionRequestBinding>() {

    /**
     * Inflates without attaching to container, so the layout is not added to the parent here.
     */
    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): DialogRecordMicPermissionRequestBinding =
        DialogRecordMicPermissionRequestBinding.inflate(inflater, container, false)


    override fun initBinding() {
        with(binding) {
            leftBtn.setOnClickListener(LeftClickListener(leftBtn, 800, this@GalvaViaMicPermissionDialog))
            rightBtn.setOnClickListener(RightClickListener(rightBtn,
                800,
                this@GalvaViaMicPermissionDialog))
            vContent.setOnClickListener(ContentClickListener(vContent,
                800,
                this@GalvaViaMicPermissionDialog))
        }
    }

    /**
     * Replaces the default dialog with a BottomSheetDialog in the NoAnimationDialog style.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.NoAnimationDialog)
    }

    class LeftClickListener(
        private val view: View,
        private val delay: Long,
        private val dialog: GalvaViaMicPermissionDialog
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            // Turning clickability off before dismissing drops taps that arrive during the delay;
            // LeftClickTask restores it.
            view.isClickable = false
            dialog.dismiss()
            view.postDelayed(LeftClickTask(view), delay)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        class LeftClickTask(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    class RightClickListener(
        private val view: View,
        private val delay: Long,
        private val dialog: GalvaViaMicPermissionDialog
    ) : View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(v: View) {
            // The view is disabled first, then the dialog is dismissed before block runs. Any
            // dialog the callback opens therefore comes after this one is closed.
            view.isClickable = false
            dialog.dismiss()
            dialog.block.invoke()
            view.postDelayed(RightClickTask(view), delay)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        class RightClickTask(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }


    class ContentClickListener(
        private val view: View,
        private val delay: Long,
        private val dialog: GalvaViaMicPermissionDialog
    ) : View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(v: View) {
            // Tapping the content area closes the dialog the same way as the left button, without
            // running block.
            view.isClickable = false
            dialog.dismiss()
            view.postDelayed(ContentClickTask(view), delay)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        class ContentClickTask(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }
}
