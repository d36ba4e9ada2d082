/*
 * Presents a bottom sheet whose right button is the only path to the block callback. The left
 * button and the content view only close it. initBinding gives each area a listener that keeps the
 * view and the dialog. On tap, each listener disables its view, dismisses, and posts a task that
 * makes the view clickable again after 800 ms.
 */
package com.galvavia.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvavia.R
import com.galvavia.base.BaseGalvaViaBottomDialog
import com.galvavia.databinding.DialogRecordDeleteBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class GalvaViaRecordDeleteDialog(private val block: () -> Unit) :
    BaseGalvaViaBottomDialog<DialogRecordDeleteBinding>() {
    /**
     * Attaching is left to the caller: the layout is inflated against container but not added to
     * it.
     */
    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): DialogRecordDeleteBinding = DialogRecordDeleteBinding.inflate(inflater, container, false)

    override fun initBinding() {
        with(binding) {
            leftBtn.setOnClickListener(LeftClickListener(leftBtn, 800, this@GalvaViaRecordDeleteDialog))
            rightBtn.setOnClickListener(RightClickListener(rightBtn,
                800,
                this@GalvaViaRecordDeleteDialog))
            vContent.setOnClickListener(ContentClickListener(vContent,
                800,
                this@GalvaViaRecordDeleteDialog))
        }
    }

    /**
     * Uses a BottomSheetDialog styled NoAnimationDialog instead of the base dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.NoAnimationDialog)
    }

    class LeftClickListener(
        private val view: View,
        private val delay: Long,
        private val dialog: GalvaViaRecordDeleteDialog
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            // Disabling stops a second tap from dismissing again before LeftClickTask re-enables
            // the button.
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
        private val dialog: GalvaViaRecordDeleteDialog
    ) : View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(v: View) {
            // The dialog is dismissed before block is invoked, and the button is re-enabled after
            // the delay even though the sheet is gone.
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
        private val dialog: GalvaViaRecordDeleteDialog
    ) : View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(v: View) {
            // Same dismiss-only path as the left button; a content tap never triggers block.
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
