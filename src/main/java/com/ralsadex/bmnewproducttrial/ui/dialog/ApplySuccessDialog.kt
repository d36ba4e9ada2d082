/*
 * Shows a bottom sheet after a successful trial application and tracks its view and its clicks.
 * Closing dismisses the sheet and passes the caller the number of seconds it was open. The remind
 * button forwards to the caller only when app notifications are enabled; otherwise it opens the
 * system notification settings.
 */
package com.ralsadex.bmnewproducttrial.ui.dialog

import android.os.SystemClock
import android.view.WindowManager
import androidx.core.app.NotificationManagerCompat
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment
import com.ralsadex.bmnewproducttrial.R
import com.ralsadex.bmnewproducttrial.databinding.DialogApplySuccessBinding
import com.ralsadex.bmnewproducttrial.model.bean.TrialProductBean
import com.ralsadex.libbaseui.utils.DensityUtils
import support.NotificationSettingsHelper
import support.TrialTrack

class ApplySuccessDialog : BaseDataBindingDialogFragment<DialogApplySuccessBinding>() {

    private var cancelClickListener: ((String, Float) -> Unit)? = null
    private var remindClickListener: ((String) -> Unit)? = null
    private var productBean: TrialProductBean? = null

    /**
     * Seconds the sheet was shown, computed in dismiss; it is 0 until then.
     */
    private var duration: Float = 0f
    private var mStartTime = 0L

    private fun checkPushSwitchStatus(): Boolean {
        val notificationManagerCompat = NotificationManagerCompat.from(requireContext())
        return notificationManagerCompat.areNotificationsEnabled()
    }

    override fun getLayoutId() = R.layout.dialog_apply_success

    override fun initBinding() {
        // Start time on the uptime clock, taken when the views are bound.
        mStartTime = SystemClock.uptimeMillis()

        binding.ivCancel.setOnClickListener {
            trackEvent("diversion_click", "关闭")
            // dismiss() runs before the callback so that duration is already current when it is
            // passed; in the reverse order the callback would receive 0 or a stale value.
            dismiss()
            cancelClickListener?.invoke(
                ApplySuccessDialog::class.java.simpleName,
                duration
            )
        }

        binding.tvRemindClock.setOnClickListener {
            trackEvent("diversion_click", "提醒我明天来打卡")
            // With notifications off, the callback is skipped and the sheet stays open.
            if (checkPushSwitchStatus()) {
                remindClickListener?.invoke(ApplySuccessDialog::class.java.simpleName)
            } else {
                // 没开推送
                NotificationSettingsHelper.openNotificationSettings(requireContext())
            }
        }

        trackEvent("diversion_view", null)
    }

    override fun dismiss() {
        super.dismiss()
        val currentTime = SystemClock.uptimeMillis()
        // Example: bound at 10,000 ms and dismissed at 12,500 ms gives 2,500 / 1000 = 2.5 seconds.
        duration = (currentTime - mStartTime).toFloat() / 1000
    }

    override fun initLayoutParams(): WindowManager.LayoutParams {
        val  params=setBottomHeightLp(DensityUtils.dipToPx(300F))
        return params
    }

    private fun trackEvent(eventName: String, resourceContentTitle: String?) {
        // The heading is fixed, and the caller's text becomes buttonName. The id, activity type
        // and product name are null when no product bean was given.
        TrialTrack.trackPopupClick(
            eventName = eventName,
            resourceName = ApplySuccessDialog::class.java.simpleName,
            resourcePageName = "试用产品详情页",
            resourceContentTitle = "申请成功，去获得包邮试用资格",
            resourceContentId = productBean?.id,
            resourceActivityName = "新品试用活动",
            resourceActivityType = productBean?.activityType,
            trialType = "活动弹窗",
            productName = productBean?.productName,
            buttonName = resourceContentTitle
        )
    }

    fun setCancelClickListener(listener: (String, Float) -> Unit) {
        this.cancelClickListener = listener
    }

    fun setRemindClickListener(listener: (String) -> Unit) {
        this.remindClickListener = listener
    }

    companion object {
        @JvmStatic
        fun getInstance(trialProductBean: TrialProductBean?): ApplySuccessDialog {
            return ApplySuccessDialog().apply {
                // The bean is stored in a plain field rather than in the arguments, and it may be
                // null.
                productBean=trialProductBean
            }
        }
    }
}
