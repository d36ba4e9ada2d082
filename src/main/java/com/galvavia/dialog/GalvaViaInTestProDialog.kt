/*
 * Shows a full-screen dialog that back press and outside taps cannot close, asking the user to
 * accept an internal-testing confidentiality clause. initBinding wires two buttons and a checkbox,
 * and turns the clause title in two strings into a link that opens mPrivacyUrl. The checkbox
 * writes isChecked, which RightClickListener reads before it runs block. Each button disables
 * itself on tap and is re-enabled 800 ms later by a posted task.
 */
package com.galvavia.dialog

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.galvavia.R
import com.galvavia.databinding.DialogInternalTestingProtocolBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.bmdialog.comm.BaseDialogFragment
import com.ralsadex.librouter.TclRouter
import com.ralsadex.libbaseui.toast.ToastPlus

class GalvaViaInTestProDialog(
    private val mPrivacyUrl: String,
    private val block: () -> Unit,
) : BaseDialogFragment<DialogInternalTestingProtocolBinding>() {
    /**
     * Starts false, so the right button refuses to confirm until the box is ticked.
     */
    private var isChecked = false
    override fun initBinding() {
        // With both calls, the buttons are the only way out, so block can only run through the
        // agreement check.
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setCancelable(false)
        with(binding) {
            leftBtn.setOnClickListener(LeftClickListener(leftBtn, 800, this@GalvaViaInTestProDialog))
            rightBtn.setOnClickListener(RightClickListener(rightBtn, 800, this@GalvaViaInTestProDialog))
            // The lambda parameter shadows the field, so the outer instance is named to store the
            // state.
            cbAgree.setOnCheckedChangeListener { button, isChecked ->
                this@GalvaViaInTestProDialog.isChecked = isChecked
                SensorsDataAutoTrackHelper.trackViewOnClick(button)
            }

            tvContent.text =
                applySpannableText(getString(R.string.chat_agree_protocol_tips),
                    "《内测用户保密条款》")
            // Without LinkMovementMethod the span is drawn but taps never reach its onClick.
            tvContent.movementMethod = LinkMovementMethod.getInstance()

            tvReadAndAgree.text = applySpannableText(getString(R.string.chat_agree_protocol), "《内测用户保密条款》")
            tvReadAndAgree.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Spans the first occurrence of spannableString, which text must contain, since indexOf gives
     * -1 otherwise. For example, a 6-character title found at index 4 gives a span from 4 to 10.
     */
    private fun applySpannableText(text: String, spannableString: String): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(text)
        val privacyStart = text.indexOf(spannableString)
        val privacyEnd = privacyStart + spannableString.length
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            @SensorsDataInstrumented
            override fun onClick(widget: View) {
                jumpPhotovoltaicH5(mPrivacyUrl)
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            // Theme colour without the default underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(
                    requireContext(),
                    R.color.color_default_theme
                ) //设置文字颜色
                ds.isUnderlineText = false
            }
        }, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }


    /**
     * Builds a request for the /uikit/web route with the target under the key url and the host
     * activity's local class name as source. It then navigates from that activity.
     */
    private fun jumpPhotovoltaicH5(url: String) {
        val request = TclRouter.getInstance().from(requireActivity().localClassName).build("/uikit/web")
            .withString("url", url)
        request.navigation(requireActivity())
    }

    /**
     * Edits the dialog window's own attributes to centre and fill both dimensions; the assertion
     * throws if there is no window yet.
     */
    override fun initLayoutParams(): WindowManager.LayoutParams {
        val window: Window? = dialog.window
        val windowParams = window!!.attributes
        windowParams.gravity = Gravity.CENTER
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT
        return windowParams
    }

    class LeftClickListener(
        private val view: View, private val delay: Long,
        private val dialog: GalvaViaInTestProDialog
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            // Disabling first ignores repeat taps for the delay; LeftClickTask turns the button
            // back on.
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
        private val view: View, private val delay: Long,
        private val dialog: GalvaViaInTestProDialog
    ) : View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(v: View) {
            view.isClickable = false
            // When the box is ticked, block runs before dismissing. Otherwise the dialog stays
            // open with a toast. Either way the re-enable task is posted.
            if (dialog.isChecked) {
                dialog.block.invoke()
                dialog.dismiss()
            } else {
                ToastPlus.showShort(R.string.chat_agree_to_the_internal_testing_protocol_first)
            }
            view.postDelayed(RightClickTask(view), delay)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        class RightClickTask(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }
}
