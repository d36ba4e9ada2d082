/*
 * Keeps the AI floating button in line with the privacy-and-switch save results published by
 * GalvaViaViewModel. An instance registers an observer on that view model's LiveData in init and
 * removes it in release. Each result stores the user's on/off flag in ChatMmkvStore and starts or
 * cancels the floating button through ChatFloatingManager. The companion saves a new switch value,
 * reports a switch analytics event, and reads the stored flag for the current user.
 */
package com.galvavia.utils

import androidx.lifecycle.Observer
import com.galvavia.R
import com.galvavia.activity.AiAsstFlutterPageActivity
import com.galvavia.viewmodel.GalvaViaViewModel
import com.galvavia.viewmodel.FloatingStatusResult
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmcomm.utils.AnalyticsUtils
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.liblog.TLog

/**
 * 透过 [GalvaViaViewModel] 的 [GalvaViaViewModel.savePrivacyPolicyAndSwitchStatus] 监听
 * 保存结果, 显示/隐藏AI悬浮球
 */
internal class ChatFloatingSettingHelper(private val tag: String) {

    /**
     * Fetched lazily from the application-wide provider with the same class that
     * setFloatingBtnStatus uses, so both go to the view model that provider keeps.
     */
    private val viewModel by lazy {
        BaseApplication.getInstance().appViewModelProvider.get(GalvaViaViewModel::class.java)
    }

    private val observer = Observer<FloatingStatusResult> {
        onPrivacyStatusChanged(it)
    }

    private fun hideFloatingButton() {
        ChatMmkvStore.setUserOpenChatGptState(viewModel.mUserId, false)
        ChatFloatingManager.cancelFloating()
    }

    private fun showFloatingButton() {
        ChatMmkvStore.setUserOpenChatGptState(viewModel.mUserId, true)
        ChatFloatingManager.startFloating(viewModel.mUserId, viewModel.mPhone)
    }

    private fun onPrivacyStatusChanged(it: FloatingStatusResult) {
        // Shows the button when isSuccess equals expectedStatus. For example, a failed attempt to
        // turn it off (false, false) keeps it shown, and a failed attempt to turn it on (false,
        // true) hides it.
        if (it.isSuccess && it.expectedStatus || !it.isSuccess && !it.expectedStatus) {
            showFloatingButton()
        } else {
            hideFloatingButton()
        }
    }

    fun init(activity: AiAsstFlutterPageActivity) {
        if (!TLog.isFormal) {
            TLog.d(tag, "init, mUserId[${viewModel.mUserId}]")
        }
        // Bound to the activity's lifecycle, so LiveData only delivers results while the activity
        // is active.
        viewModel.savePrivacyPolicyAndSwitchStatus.observe(activity, observer)
    }

    fun release() {
        viewModel.savePrivacyPolicyAndSwitchStatus.removeObserver(observer)
    }

    companion object {

        val isFloatingButtonEnabled: Boolean
            get() = ChatMmkvStore.isUserOpenChatGptState(IotCommonUtils.getUserId())

        suspend fun setFloatingBtnStatus(isOpen: Boolean): FloatingStatusResult {
            val viewModel = BaseApplication.getInstance().appViewModelProvider.get(GalvaViaViewModel::class.java)
            // The switch event is reported after the save returns, whether or not it succeeded,
            // and the result is returned unchanged.
            return viewModel.suspendSavePrivacyPolicyAndSwitchStatus(isOpen).apply {
                AnalyticsUtils.reportSwitchEvent(
                    this@Companion::class.simpleName,
                    BaseApplication.getInstance().getString(R.string.chat_lab_fun),
                    "显示AI悬浮图标",
                    if (isOpen) "on" else "off"
                )
            }
        }
    }
}
