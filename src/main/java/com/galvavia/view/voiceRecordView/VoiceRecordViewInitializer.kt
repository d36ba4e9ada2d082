/*
 * Connects a voice record view, a center tab avatar view and two shared view models to one
 * lifecycle owner. It first gives the avatar view its two overlays. Next it initialises both view
 * models and observes the privacy and switch status. It then hands the view models and a fixed
 * config to the record view. Last, it routes the record view's click, login-failure and
 * recording-state events to AiAvatarManager.
 */
package com.galvavia.view.voiceRecordView

import androidx.lifecycle.LifecycleOwner
import com.galvavia.R
import com.galvavia.utils.ChatFloatingManager
import com.galvavia.utils.ChatMmkvStore
import com.galvavia.view.aiAvatar.AiAvatarManager
import com.galvavia.view.aiAvatar.CenterTabAvatarView
import com.galvavia.view.aiAvatar.CenterTabFaultTipOverlayView
import com.galvavia.view.featureGuide.FeatureGuideMaskView
import com.galvavia.viewmodel.AudioRecordViewModel
import com.galvavia.viewmodel.GalvaViaViewModel
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.libaccount.utils.SpUtil
import com.ralsadex.liblog.TLog

/**
 * 语音录音视图初始化工具类
 * 用于统一管理和初始化语音录音相关的UI组件及其回调
 */
object VoiceRecordViewInitializer {

    /**
     * 绑定并配置语音录音视图
     * @param voiceRecordView 语音录音视图组件
     * @param centerTabAvatarView 中间标签头像视图组件
     * @param featureGuideMask 功能引导蒙层组件
     * @param centerTabFaultTipOverlay 中心标签故障提示覆盖层组件
     * @param lifecycleOwner 生命周期所有者
     */
    @JvmStatic
    fun bind(
        voiceRecordView: GalvaViaVoiceRecordView,
        centerTabAvatarView: CenterTabAvatarView,
        featureGuideMask: FeatureGuideMaskView,
        centerTabFaultTipOverlay: CenterTabFaultTipOverlayView,
        lifecycleOwner: LifecycleOwner
    ) {
        // 初始化引导蒙层和故障提示覆盖层
        centerTabAvatarView.featureGuideMask = featureGuideMask
        centerTabAvatarView.faultTipOverlayView = centerTabFaultTipOverlay
        
        // 获取ViewModel实例
        val audioViewModel = AudioRecordViewModel.getViewModel()
        // Both view models come from static getters. Each is initialised with the same
        // lifecycleOwner before voiceRecordView.init receives them, so the view gets instances
        // that are already set up.
        audioViewModel.init(lifecycleOwner)
        val viewModel = GalvaViaViewModel.getGalvaViaViewModel()
        viewModel.init(lifecycleOwner)
        // The user id and phone are read once, at bind time, and handed to the view model.
        viewModel.setUserInfo(IotCommonUtils.getUserId(), SpUtil.getInstance().phone)

        // 监听隐私政策和开关状态
        viewModel.privacyPolicyAndSwitchStatus.observe(lifecycleOwner) {
            // Failed responses are ignored, so neither the stored switch state nor the floating
            // window changes.
            if (it.isSuccess) {
                // The switch state is saved for the response's userId whether it is true or false.
                // A false value only updates this stored flag.
                ChatMmkvStore.setUserOpenChatGptState(it.userId, it.switchStatus)
                TLog.d("VoiceRecordUtil", "request:setUserOpenChatGPTState = ${it.switchStatus}  isSwitchOpen=${it.switchStatus}")
                if (it.switchStatus) {
                    // Floating starts with the current user id from IotCommonUtils, not with
                    // it.userId from the response.
                    ChatFloatingManager.startFloating(IotCommonUtils.getUserId(), SpUtil.getInstance().phone)
                }
            }
        }
        
        // 配置语音录音视图
        val spaceHolder = R.drawable.bg_shape_4d79ff_radius_16
        // These are drawable resource ids for the idle and pressed button backgrounds.
        val pressedDrawable = R.drawable.bg_shape_ff4040_radius_16
        val btnText = "长按语音"
        // The config arguments are positional, so their order must match the VoiceRecordConfig
        // constructor.
        voiceRecordView.init(
            lifecycleOwner,
            audioViewModel,
            viewModel,
            GalvaViaVoiceRecordView.VoiceRecordConfig(
                R.layout.item_chat_asst_voice_big_button,
                false,
                true,
                true,
                false,
                spaceHolder,
                pressedDrawable,
                btnText
            )
        )
        
        // 设置语音录音点击事件
        voiceRecordView.setOnShortClickListener {
            // A short click opens the assistant, passing only the "AI TAB" source tag.
            AiAvatarManager.openAssistant(from = "AI TAB")
        }
        
        // 设置登录失败监听
        voiceRecordView.setOnLoginCheckFailListener {
            // When the login check fails, the user is sent home with the flag true instead of
            // opening the assistant.
            AiAvatarManager.navigateToHomeFragment(true, "AI TAB")
        }
        
        // 设置录音回调
        voiceRecordView.setOnRecordingStateChangeListener {
            // Only state value 10 is acted on and every other state is ignored. In that case the
            // assistant opens with true as its first argument, unlike the short-click call.
            if (it == 10) {
                AiAvatarManager.openAssistant(true, "AI TAB")
            }
        }
    }
}
