/*
 * Click handler for the feedback submit button. It disables the view, ignores rapid repeat clicks
 * and checks the comment length. It then reports the click and passes the form fields to the view
 * model's submitFeedback. In every branch, a ClickableResetRunnable makes the view clickable again
 * after delay milliseconds, and the click goes to the analytics tracker.
 */
package com.example.bmlogplatform.log.fragment

import android.view.View
import com.example.bmlogplatform.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import app.iot.report.IotReport

class SubmitClickListener(
    private val targetView: View,
    private val delay: Long,
    private val fragment: FeedbackSubmitFragment
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // Disabled first, so further taps are ignored until the delayed reset below runs.
        targetView.isClickable = false
        if (!ClickUtils.isFastClickView(v)) {
            val binding = fragment.mBinding
            val content = binding.includeSuggestionContent.etComment.text?.toString()?.trim() ?: ""
            // Length is counted after trim, so "  abcd " (4 characters) shows the too-short toast
            // and nothing is submitted.
            if (content.length < 5) {
                ToastPlus.showLong(
                    fragment.getString(R.string.bmlogplatform_feedback_content_too_short)
                )
            } else {
                val cfg = fragment.viewModel.config.value
                fragment.showCustomDialog()
                val cfgReport = fragment.viewModel.config.value
                IotReport.reportFeedbackPageClick(
                    "FeedbackSubmitFragment",
                    "反馈填写",
                    cfgReport?.pageTitle,
                    "提交",
                    null
                )
                fragment.viewModel.submitFeedback(
                    suggestionContent = content,
                    deviceModel = binding.etDeviceAddModel.text?.toString()?.trim(),
                    eventTime = binding.etTime.text?.toString()?.trim(),
                    contact = binding.etContact.text?.toString()?.trim(),
                    isLog = binding.ivLogCheck.isSelected,
                    extraInfo = if (cfg?.showNetworkSuggest == true)
                        binding.includeExtraInfo.etExtraComment.text?.toString()?.trim()
                    else null,
                    routerDistance = if (cfg?.showNetworkSuggest == true)
                        binding.etRouterDistance.text?.toString()?.trim()
                    else null,
                    sn = binding.etDeviceAddSn.text?.toString()?.trim()
                )
            }
        }
        targetView.postDelayed(ClickableResetRunnable(targetView), delay)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
