/*
 * Shows a screen of feature entries whose visibility comes from per-user flags in ChatMmkvStore,
 * once the view model's privacy policy and switch status request answers. loadData shows loading
 * and starts that request, and the observer in initViewModel then either reveals the content and
 * sets each row and divider from the stored flags, or hides the content and shows a no-network or
 * general error layout. Each entry opens another screen through TclRouter, and the retry text on
 * each error layout calls loadData again. onStart rereads the widget state label every time the
 * fragment starts.
 */
package com.galvavia.fragment

import android.util.Log
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.blankj.utilcode.util.NetworkUtils
import com.galvavia.R
import com.galvavia.base.BaseGalvaViaFragment
import com.galvavia.databinding.FragmentGalvaViaLabFunBinding
import com.galvavia.utils.ChatMmkvStore
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.librouter.TclRouter

class GalvaViaLabFunFragment : BaseGalvaViaFragment<FragmentGalvaViaLabFunBinding>() {
    override fun initTitle(): TitleBean {
        return TitleBean.Build.newBuild()
            .setMainTitle(getString(R.string.chat_lab_fun))
            .setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener {
                goBack()
            }.build()
    }

    override fun goBack(v: View?) {
        super.goBack(v)
        // The base back handling runs first, then the home route opens with "index" passed as the
        // string "4".
        TclRouter.getInstance().build("/app/home")
            .withString("index", "4")
            .navigation()
    }

    override fun initBinding() {
        // Each entry ignores further taps for 800 ms after a click
        val tvWidgetState = mBinding.llItemLabFunWidgetShortcuts.tvWidgetState
        tvWidgetState.setOnClickListener {
            tvWidgetState.isClickable = false
            // Passes mVM.mUserId, the same id used for every ChatMmkvStore lookup in this
            // fragment.
            TclRouter.getInstance().build("/widget/widget").withString("userId", mVM.mUserId)
                .navigation()
            tvWidgetState.postDelayed({ tvWidgetState.isClickable = true }, 800L)
        }
        val ivShortcuts = mBinding.llItemLabFunWidgetShortcuts.ivShortcuts
        ivShortcuts.setOnClickListener {
            ivShortcuts.isClickable = false
            TclRouter.getInstance().build("/shortcuts/shortcuts").withString("userId", mVM.mUserId)
                .navigation()
            ivShortcuts.postDelayed({ ivShortcuts.isClickable = true }, 800L)
        }
        val clNotificationControl = mBinding.llItemLabFunWidgetShortcuts.clNotificationControl
        clNotificationControl.setOnClickListener {
            clNotificationControl.isClickable = false
            // Unlike the widget and shortcuts entries, this route gets no userId.
            TclRouter.getInstance().build("/bmNotificationControl/switchControl").navigation()
            clNotificationControl.postDelayed({ clNotificationControl.isClickable = true }, 800L)
        }
        //Speech
        val clWidget = mBinding.llItemLabFunSpeechVoiceManager.clWidget
        // This clWidget belongs to the speech binding and is a separate view from the
        // widget-shortcuts clWidget whose visibility is set in initViewModel.
        clWidget.setOnClickListener {
            clWidget.isClickable = false
            // All three speech routes pass rnStyleType "1" and rnDeviceType "0" as strings.
            TclRouter.getInstance().build("/bmSpeech/voiceManage")
                .withString("rnStyleType", "1")
                .withString("rnDeviceType", "0").navigation()
            clWidget.postDelayed({ clWidget.isClickable = true }, 800L)
        }
        val clWakeUp = mBinding.llItemLabFunSpeechVoiceManager.clWakeUp
        clWakeUp.setOnClickListener {
            clWakeUp.isClickable = false
            TclRouter.getInstance().build("/bmSpeech/nearbyWakeUpList")
                .withString("rnStyleType", "1")
                .withString("rnDeviceType", "0").navigation()
            clWakeUp.postDelayed({ clWakeUp.isClickable = true }, 800L)
        }
        val clVoiceChat = mBinding.llItemLabFunSpeechVoiceManager.clVoiceChat
        clVoiceChat.setOnClickListener {
            clVoiceChat.isClickable = false
            TclRouter.getInstance().build("/bmSpeech/voiceCallEnter").withString("rnStyleType", "1")
                .withString("rnDeviceType", "0").navigation()
            clVoiceChat.postDelayed({ clVoiceChat.isClickable = true }, 800L)
        }
        initExceptionUi()
    }

    private fun initExceptionUi() {
        // In both error layouts, tv2 holds the retry text and also acts as the retry button.
        mBinding.llHttpError.tv1.setText(com.ralsadex.bmbase.R.string.base_http_error1)
        mBinding.llHttpError.tv2.setText(com.ralsadex.bmbase.R.string.base_error4)
        mBinding.llHttpError.imgError.setBackgroundResource(com.ralsadex.bmbase.R.drawable.base_no_network)
        val httpErrorRetry = mBinding.llHttpError.tv2
        httpErrorRetry.setOnClickListener {
            httpErrorRetry.isClickable = false
            // Retry goes through loadData, so loading is shown again and the observer decides
            // which layout appears next.
            loadData()
            httpErrorRetry.postDelayed({ httpErrorRetry.isClickable = true }, 800L)
        }
        mBinding.llError.tv1.setText(com.ralsadex.bmbase.R.string.base_error1)
        mBinding.llError.imgError.setBackgroundResource(com.ralsadex.bmbase.R.drawable.base_add_failed)
        mBinding.llError.tv2.setText(com.ralsadex.bmbase.R.string.base_error4)
        val errorRetry = mBinding.llError.tv2
        errorRetry.setOnClickListener {
            errorRetry.isClickable = false
            loadData()
            errorRetry.postDelayed({ errorRetry.isClickable = true }, 800L)
        }
        mBinding.llEmpty.tv1.setText(com.ralsadex.bmbase.R.string.base_empty)
        // The empty layout offers no retry, so its tv2 is hidden.
        mBinding.llEmpty.tv2.isVisible = false
        mBinding.llEmpty.imgError.setBackgroundResource(com.ralsadex.bmbase.R.drawable.base_no_content)
    }

    private fun setEmpty() {
        // True only when all four flags are false; with just the widget flag on, for example, the
        // empty layout stays hidden.
        mBinding.llEmpty.rlRoot.isVisible =
            (!ChatMmkvStore.isOpenWidgetModule(mVM.mUserId)
                    && !ChatMmkvStore.isShortcutsModule(mVM.mUserId)
                    && !ChatMmkvStore.isOpenChatGptModule(mVM.mUserId)
                    && !ChatMmkvStore.isNotifyControl(mVM.mUserId)
                    )
    }

    private fun showError() {
        // When NetworkUtils.isConnected() returns true the general error layout is shown, otherwise the
        // no-network layout.
        if (NetworkUtils.isConnected()) mBinding.llError.rlRoot.isVisible =
            true else mBinding.llHttpError.rlRoot.isVisible = true
    }

    override fun initViewModel() {
        // The observer is tied to the fragment's lifecycle and runs on every emission of the
        // status.
        mVM.privacyPolicyAndSwitchStatus.observe(this) {
            Log.i("GalvaViaLabFunFragment", "privacyPolicyAndSwitchStatus: $it")
            // Called before the branch, so it runs for failures as well as successes.
            showSuccess()
            if (it.isSuccess) {
                mBinding.llContent.isVisible = true
                // This divider follows the widget flag, not the shortcuts flag.
                mBinding.llItemLabFunWidgetShortcuts.vShortCutsLine.isVisible = ChatMmkvStore.isOpenWidgetModule(mVM.mUserId)
                mBinding.llItemLabFunWidgetShortcuts.clShortcuts.isVisible = ChatMmkvStore.isShortcutsModule(mVM.mUserId)
                mBinding.llItemLabFunWidgetShortcuts.clWidget.isVisible = ChatMmkvStore.isOpenWidgetModule(mVM.mUserId)
                mBinding.llItemLabFunWidgetShortcuts.clNotificationControl.isVisible = ChatMmkvStore.isNotifyControl(mVM.mUserId)
                // Reads the visibility set just above, so it must stay after those two lines; for
                // example, shortcuts off and widget on gives true.
                mBinding.llItemLabFunWidgetShortcuts.vNotificationLine.isVisible = (mBinding.llItemLabFunWidgetShortcuts.clShortcuts.isVisible || mBinding.llItemLabFunWidgetShortcuts.clWidget.isVisible)
                // The voice print flag shows or hides the whole speech group, while wake-up and
                // voice chat rows are toggled one by one inside it.
                mBinding.llItemLabFunSpeechVoiceManager.speechVoiceManager.isVisible =
                    ChatMmkvStore.isVoicePrintEntrance(mVM.mUserId)
                mBinding.llItemLabFunSpeechVoiceManager.clWakeUp.isVisible = ChatMmkvStore.isWakeUpNearby(mVM.mUserId)
                mBinding.llItemLabFunSpeechVoiceManager.clVoiceChat.isVisible = ChatMmkvStore.isVoiceCall(mVM.mUserId)
                // Runs after the rows are set and uses the same stored flags.
                setEmpty()
                // Hides any error layout left showing by an earlier failed attempt.
                mBinding.llHttpError.rlRoot.isGone = true
                mBinding.llError.rlRoot.isGone = true
            } else {
                // On failure the content is hidden and showError picks the layout from
                // connectivity at this moment.
                mBinding.llContent.isGone = true
                showError()
            }
        }
    }

    override fun loadData() {
        // Loading is shown before the request, and the result arrives through the
        // privacyPolicyAndSwitchStatus observer.
        showLoading()
        mVM.getPrivacyPolicyAndSwitchStatus()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the widget screen, so the open or close
        // text follows the current stored widget flag.
        mBinding.llItemLabFunWidgetShortcuts.tvWidgetState.text =
            getString(if (ChatMmkvStore.isUserOpenWidget(mVM.mUserId)) R.string.comm_str_open else R.string.comm_str_close)
    }
}
