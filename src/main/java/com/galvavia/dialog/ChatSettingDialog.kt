/*
 * Shows a bottom dialog with a switch for the floating AI assistant icon and a cancel button.
 * Tapping the switch asks the activity-scoped view model to save the opposite of the stored state.
 * The result comes back through savePrivacyPolicyAndSwitchStatus, and the observer then writes the
 * final state to ChatMmkvStore, sets the checkbox and starts or cancels the floating icon.
 * loadData syncs the checkbox and the icon with the stored state when the dialog opens.
 */
package com.galvavia.dialog

import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import com.galvavia.R
import com.galvavia.databinding.ChatDialogAiSettingBinding
import com.galvavia.utils.ChatFloatingManager
import com.galvavia.utils.ChatMmkvStore
import com.galvavia.viewmodel.GalvaViaViewModel
import com.ralsadex.bmcomm.utils.AnalyticsUtils
import com.ralsadex.bmdialog.comm.BaseDialogFragment
import com.ralsadex.libbaseui.utils.DensityUtils

class ChatSettingDialog : BaseDialogFragment<ChatDialogAiSettingBinding>() {
    /**
     * Shared with the activity, so mUserId and mPhone come from there.
     */
    protected val mVM: GalvaViaViewModel by activityViewModels()

    init {
        setStyle(STYLE_NORMAL, R.style.dialog)
    }

    private fun closeAiAsst() {
        ChatMmkvStore.setUserOpenChatGptState(mVM.mUserId, false)
        binding.checkBox.isChecked = false
        ChatFloatingManager.cancelFloating()
    }

    private fun openAiAsst() {
        ChatMmkvStore.setUserOpenChatGptState(mVM.mUserId, true)
        binding.checkBox.isChecked = true
        ChatFloatingManager.startFloating(mVM.mUserId, mVM.mPhone)
        ChatFloatingManager.showIfNeeded()
        ChatFloatingManager.hideFloating()
    }

    /**
     * Reads the stored state, not the checkbox, so the request is the opposite of what was last
     * saved; for example, stored true sends false.
     */
    private fun toggleAiAsstSwitch(){
        val isOpen = ChatMmkvStore.isUserOpenChatGptState(mVM.mUserId)
        mVM.savePrivacyPolicyAndSwitchStatus(!isOpen)
    }

    private fun updateAiAsstSwitchState() {
        val isOpen = ChatMmkvStore.isUserOpenChatGptState(mVM.mUserId)
        binding.checkBox.isChecked = isOpen
        if (isOpen){
            ChatFloatingManager.showIfNeeded()
        }else{
            ChatFloatingManager.cancelIfShowing()
        }
    }

    override fun initBinding() {
        binding.checkBox.setOnClickListener {
            // A CheckBox toggles itself on click, so this flip restores the previous mark until
            // the observer sets the saved result.
            binding.checkBox.isChecked = !binding.checkBox.isChecked
            toggleAiAsstSwitch()
            AnalyticsUtils.trackEvent(
                ChatSettingDialog::class.simpleName,
                getString(R.string.chat_lab_fun),
                "显示AI悬浮图标",
                if (binding.checkBox.isChecked) "on" else "off"
            )
        }
        val tvCancel: View = binding.tvCancel
        // Block repeated clicks for 800 ms
        tvCancel.setOnClickListener {
            tvCancel.isClickable = false
            dismissAllowingStateLoss()
            tvCancel.postDelayed({ tvCancel.isClickable = true }, 800L)
        }
    }

    override fun initLayoutParams(): WindowManager.LayoutParams {
        // The sheet height is 616 dp converted to pixels.
        return setBottomHeightLp(DensityUtils.intDipToPx(616))
    }

    override fun initViewModel() {
        mVM.savePrivacyPolicyAndSwitchStatus.observe(this) {
            // The final state is on when a save of true succeeds or a save of false fails. For
            // example, a request to turn it off that fails keeps the assistant on, and every other
            // outcome turns it off.
            if ((it.isSuccess() && it.getExpectedStatus())|| (!it.isSuccess() && !it.getExpectedStatus()) ) {
                openAiAsst()
            }else{
                closeAiAsst()
            }
        }
    }
    override fun loadData() {
        updateAiAsstSwitchState()
    }
}
