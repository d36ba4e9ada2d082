/*
 * A ConstraintLayout that shows the hold-to-talk recording overlay and passes touch events to a
 * VoiceRecordTouchHandler, which drives AudioRecordViewModel and calls back into this view through
 * the Callback object built below. Call init first: it inflates the configured layout, stores the
 * view models and lifecycle owner, copies config flags into fields the callback reads, observes
 * voiceLottieState and recordTimeout, and creates the handler. Before init, handleTouchEvent
 * returns false and startRecording only fills userId. Touches arrive through handleTouchEvent or
 * setTouchTargetView, and the handler reports back through callback methods that set isVoiceIng,
 * show or hide the overlay and send status codes to the state listener. releaseView clears
 * observers, pending delayed starts, the recorder and every view reference.
 */
package com.galvavia.view

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import com.galvavia.R
import com.galvavia.base.BaseGalvaViaViewModel
import com.galvavia.dialog.GalvaViaMicPermissionDialog
import com.galvavia.viewmodel.AudioRecordViewModel
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.libaccount.utils.SpUtil
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.liblog.TLog
import com.ralsadex.libbaseui.utils.j_2

/**
 * 语音录制视图组件
 */
class GalvaViaVoiceRecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Status codes sent to onRecordingStateChangeListener; SUCCESS is also sent by the
     * recordTimeout observer in init, not only by the handler's success callback.
     */
    companion object {
        /** 录制开始 */
        const val RECORD_VIEW_STATUS_START = 1
        /** 录制错误 */
        const val RECORD_VIEW_STATUS_ERROR = 2
        /** 录制取消 */
        const val RECORD_VIEW_STATUS_CANCEL = 3
        /** 录制成功 */
        const val RECORD_VIEW_STATUS_SUCCESS = 10
    }

    /**
     * Activity提供者回调
     */
    private var activityProvider: (() -> Activity)? = null

    /**
     * 语音按钮根布局
     */
    private var voiceRootView: View? = null

    /**
     * 语音提示容器
     */
    private var clVoiceTips: View? = null

    /**
     * 语音按钮容器
     */
    private var llVoice: View? = null

    /**
     * 语音提示文本
     */
    private var tvVoiceTips: TextView? = null

    /**
     * 语音动画视图
     */
    private var lottieVoiceIng: LottieAnimationView? = null

    /**
     * Found by id iv_bottom_voice in inflateLayout and stays null if the inflated layout has no
     * such child, so the bottom image setters then do nothing.
     */
    private var ivBottomVoice: ImageView? = null

    /**
     * 是否正在录音标志
     */
    private var isVoiceIng = false

    /**
     * Created at the end of init and nulled by releaseView, so touch handling and startRecording
     * do nothing outside that window.
     */
    private var voiceRecordTouchHandler: VoiceRecordTouchHandler? = null

    private var audioRecordViewModel: AudioRecordViewModel? = null

    /**
     * Receives user info, pending-send context, send tracking and voice-loading updates from the
     * callback; every use is null-safe, so before init these calls are skipped.
     */
    private var galvaViaViewModel: BaseGalvaViaViewModel? = null

    /**
     * Used both to observe the LiveData in init and to find a FragmentManager for the permission
     * dialog; nulled by releaseView.
     */
    private var lifecycleOwner: LifecycleOwner? = null

    /** 延迟启动录音 */
    private var shouldDelayStartRecord = false

    /**
     * This is filled from galvaViaViewModel in init, or lazily in startRecording when still empty.
     */
    private var userId: String = ""

    /** 录音中的背景 */
    private var voiceIngDrawableId = R.drawable.bg_shape_4d79ff_radius_16
    /** 录音取消的背景 */
    private var voiceCancelDrawableId = R.drawable.bg_shape_ff4040_radius_16

    /**
     * Main-looper handler, so a delayed start runs on the UI thread; releaseView removes all of
     * its pending callbacks.
     */
    private val delayHandler = Handler(Looper.getMainLooper())
    /**
     * A single shared instance, so cancelDelayedStart removes exactly the runnable that
     * postDelayedStart queued.
     */
    private val startRunnable = StartRunnable()

    /**
     * The default layout inflated here is replaced when init inflates config.layoutResId.
     */
    init {
        // 默认使用大按钮布局
        inflateLayout(R.layout.item_chat_asst_voice_big_button)
        // 默认隐藏
        this.setVisibility(GONE)
    }

    /**
     * 创建VoiceRecordTouchHandler的回调实现
     */
    private fun createVoiceRecordCallback(): VoiceRecordTouchHandler.Callback = object : VoiceRecordTouchHandler.Callback {

        // Resolution order is the provider from setActivityProvider, then the view's own Context
        // if it is an Activity; a wrapped Context that is not itself an Activity fails the cast
        // and the method throws.
        override fun requireActivity(): Activity {
            return activityProvider?.invoke() ?: context as? Activity
                ?: throw IllegalStateException("Activity provider must be set or Context must be an Activity")
        }

        override fun getContext(): Context = this@GalvaViaVoiceRecordView.context

        // These getters read the fields at call time, so the values that init copies from the
        // config are what the handler sees.
        override fun shouldBlockRecording(): Boolean = shouldBlockRecording
        override fun shouldDelayStartRecord(): Boolean = this@GalvaViaVoiceRecordView.shouldDelayStartRecord

        // Posts startRunnable, which later calls this view's startRecording, including its lazy
        // userId fill.
        override fun postDelayedStart(delayMs: Long) {
            delayHandler.postDelayed(startRunnable, delayMs)
        }

        override fun cancelDelayedStart() {
            delayHandler.removeCallbacks(startRunnable)
        }

        override fun isSaveAndWaitMode(): Boolean = this@GalvaViaVoiceRecordView.isSaveAndWaitMode

        override fun getUserId(): String = this@GalvaViaVoiceRecordView.userId

        override fun getVoiceIngDrawableId(): Int = this@GalvaViaVoiceRecordView.voiceIngDrawableId

        override fun getVoiceCancelDrawableId(): Int = this@GalvaViaVoiceRecordView.voiceCancelDrawableId

        override fun shouldCheckLogin(): Boolean = this@GalvaViaVoiceRecordView.shouldCheckLogin

        override fun onLoginCheckFail() {
            onLoginCheckFailListener?.invoke()
        }

        // A Fragment owner uses its parent FragmentManager and a FragmentActivity owner its
        // support manager. Any other owner, or a null one before init or after releaseView, only
        // logs an error, and onConfirm is never called.
        override fun showPermissionDialog(onConfirm: () -> Unit) {
            val owner = this@GalvaViaVoiceRecordView.lifecycleOwner
            val fm = (owner as? Fragment)?.getParentFragmentManager()
                ?: (owner as? FragmentActivity)?.getSupportFragmentManager()
            if (fm != null) {
                GalvaViaMicPermissionDialog(onConfirm).show(fm, "GalvaViaMicPermissionDialog")
            } else {
                // 无可用 FragmentManager，无法弹出权限弹窗
                TLog.e("GalvaViaVoiceRecordView", "Cannot show permission dialog: FragmentManager not available")
            }
        }

        // isVoiceIng backs isRecording and is cleared again by the success, error and cancel
        // callbacks and by the timeout observer.
        override fun onRecordingStart() {
            TLog.d("VoiceRecordTouchHandler", "View  onRecordingStart")
            this@GalvaViaVoiceRecordView.isVoiceIng = true
            onRecordingStateChangeListener?.invoke(RECORD_VIEW_STATUS_START)
        }

        override fun onRecordSuccess(assistantType: String) {
            TLog.d("VoiceRecordTouchHandler", "View  onRecordSuccess")
            this@GalvaViaVoiceRecordView.isVoiceIng = false
            onRecordingStateChangeListener?.invoke(RECORD_VIEW_STATUS_SUCCESS)
        }

        // Error and cancel both reset the pending send context for this assistant type to 0 and
        // track a failed send, with reason "other" or "cancel"; success does neither here.
        override fun onRecordError(assistantType: String, status: String) {
            TLog.d("VoiceRecordTouchHandler", "View  onRecordError")
            this@GalvaViaVoiceRecordView.isVoiceIng = false
            galvaViaViewModel?.setPendingSendContext(assistantType, 0)
            galvaViaViewModel?.trackAssistantSend(false, "other")
            onRecordingStateChangeListener?.invoke(RECORD_VIEW_STATUS_ERROR)
        }

        override fun onRecordCancel(assistantType: String) {
            TLog.d("VoiceRecordTouchHandler", "View  onRecordCancel")
            this@GalvaViaVoiceRecordView.isVoiceIng = false
            galvaViaViewModel?.setPendingSendContext(assistantType, 0)
            galvaViaViewModel?.trackAssistantSend(false, "cancel")
            onRecordingStateChangeListener?.invoke(RECORD_VIEW_STATUS_CANCEL)
        }

        override fun onShortClick() {
            onShortClickListener?.invoke()
        }

        // Hides only the animation and tip text; the tips container and this view are hidden
        // separately by hideRecordingUI.
        override fun onRecordingEnd() {
            TLog.d("VoiceRecordTouchHandler", "View  onRecordingEnd")
            lottieVoiceIng?.isVisible = false
            tvVoiceTips?.isVisible = false
        }

        override fun addVoiceLoading(isAdd: Boolean) {
            TLog.d("VoiceRecordTouchHandler", "View  addVoiceLoading  $isAdd")
            galvaViaViewModel?.addVoiceLoading(isAdd)
        }

        override fun enableVoiceLottie(enable: Boolean) {
            this@GalvaViaVoiceRecordView.enableVoiceLottie(enable)
        }

        // Makes this view and the tips container visible, tells the external listener true, and
        // starts from the release-to-send tip on the voiceIngDrawableId background.
        override fun showRecordingUI() {
            TLog.d("VoiceRecordTouchHandler", "View  showRecordingUI")
            this@GalvaViaVoiceRecordView.setVisibility(VISIBLE)
            clVoiceTips?.isVisible = true
            // 通知外部录音UI已显示
            onStatusBarBackgroundChangeListener?.invoke(true)
            tvVoiceTips?.text = context.getString(R.string.chat_release_send_and_move_up_cancel)
            llVoice?.setBackgroundResource(voiceIngDrawableId)
            lottieVoiceIng?.isVisible = true
            tvVoiceTips?.isVisible = true
        }

        // Reverses showRecordingUI's visibility and tells the external listener false, leaving the
        // tip text and background as they were last set.
        override fun hideRecordingUI() {
            TLog.d("VoiceRecordTouchHandler", "View  hideRecordingUI")
            clVoiceTips?.isVisible = false
            this@GalvaViaVoiceRecordView.setVisibility(GONE)
            // 通知外部录音UI已隐藏
            onStatusBarBackgroundChangeListener?.invoke(false)
        }

        // The handler supplies both the tip and the drawable id, for example voiceCancelDrawableId
        // when the finger moves into the cancel area.
        override fun updateVoiceUI(isShowCanceling: Boolean, tip: String, drawableId: Int) {
            TLog.d("VoiceRecordTouchHandler", "View  updateVoiceUI")
            tvVoiceTips?.text = tip
            llVoice?.setBackgroundResource(drawableId)
        }
    }

    /**
     * 启动录音
     */
    fun startRecording() {
        // userId is empty when init has not run or mUserId was empty; it is filled from
        // IotCommonUtils, and user info is pushed to the view model only if init has set it.
        if (userId.isEmpty()) {
            userId = IotCommonUtils.getUserId()
            galvaViaViewModel?.setUserInfo(IotCommonUtils.getUserId(), SpUtil.getInstance().phone)
        }
        voiceRecordTouchHandler?.startRecording()
    }

    /**
     * 处理触摸事件
     * @param event 触摸事件
     * @return 是否消费了该事件
     */
    fun handleTouchEvent(event: MotionEvent): Boolean {
        // Returning false before init or after releaseView means a listener set by
        // setTouchTargetView does not consume the event.
        return voiceRecordTouchHandler?.handleTouchEvent(event) ?: false
    }

    /**
     * 设置录音状态变化监听
     * @param listener 监听器，参数为状态码（RECORD_VIEW_STATUS_START/SUCCESS/ERROR/CANCEL）
     */
    fun setOnRecordingStateChangeListener(listener: (Int) -> Unit) {
        // Only one listener is kept; each call replaces the previous one, and the same holds for
        // the other listener setters below.
        onRecordingStateChangeListener = listener
    }

    /**
     * 设置登录检查失败监听
     */
    fun setOnLoginCheckFailListener(listener: () -> Unit) {
        onLoginCheckFailListener = listener
    }

    /**
     * 设置按钮短按监听
     */
    fun setOnShortClickListener(listener: () -> Unit) {
        onShortClickListener = listener
    }

    /**
     * 设置全局状态变化监听（用于通知外部更新状态栏背景色等）
     * @param listener 监听器，参数为录音状态（true=显示录音UI，false=隐藏录音UI）
     */
    fun setOnStatusBarBackgroundChangeListener(listener: (Boolean) -> Unit) {
        onStatusBarBackgroundChangeListener = listener
    }

    /**
     * 释放资源
     */
    fun releaseView() {
        // 先清理LiveData观察者
        lifecycleOwner?.let { owner ->
            audioRecordViewModel?.voiceLottieState?.removeObservers(owner)
            // Observers are removed only for the owner still stored; if releaseView runs again,
            // lifecycleOwner is null and this block is skipped.
            audioRecordViewModel?.recordTimeout?.removeObservers(owner)
        }
        
        // 清理Handler
        delayHandler.removeCallbacksAndMessages(null)
        
        // 停止录音
        audioRecordViewModel?.stopRecording()
        
        // 清理自身资源引用
        voiceRootView = null
        clVoiceTips = null
        llVoice = null
        tvVoiceTips = null
        lottieVoiceIng = null
        ivBottomVoice = null
        
        // 最后释放持有的引用
        voiceRecordTouchHandler?.release()
        // release runs before the reference is dropped so the handler can free its recording
        // resources; after this, releaseVoiceRecord and startRecording do nothing.
        voiceRecordTouchHandler = null
        // With the owner cleared, showPermissionDialog can no longer find a FragmentManager.
        lifecycleOwner = null
    }

    /**
     * 设置触摸目标View，自动绑定触摸事件
     * @param targetView 要绑定触摸事件的View
     */
    fun setTouchTargetView(targetView: View) {
        // Replaces any existing touch listener on targetView, and each event's consumed result is
        // whatever handleTouchEvent returns.
        targetView.setOnTouchListener { _, event ->
            handleTouchEvent(event)
        }
    }

    /**
     * 释放VoiceRecordTouchHandler持有的录音资源
     */
    fun releaseVoiceRecord() {
        // Unlike releaseView, this keeps the handler and every view reference.
        voiceRecordTouchHandler?.release()
    }

    /**
     * 设置Activity提供者
     * @param provider 返回Activity的回调函数
     */
    fun setActivityProvider(provider: () -> Activity) {
        this.activityProvider = provider
    }

    /**
     * Enabling while the animation is already running returns early, so the loop is not restarted.
     * A repeatCount of -1 makes Lottie loop without end. Disabling resets to frame 0 before
     * cancelling, so the next show starts from the first frame.
     */
    fun enableVoiceLottie(enable: Boolean) {
        lottieVoiceIng?.run {
            if (enable) {
                if (isAnimating) {
                    return
                }
                repeatCount = -1
                playAnimation()
            } else {
                // 停止动画并重置到第0帧
                setFrame(0)
                cancelAnimation()
                clearAnimation()
            }
        }
    }

    /**
     * 初始化View并绑定ViewModel
     *
     * @param lifecycleOwner 生命周期拥有者（Activity或Fragment）
     * @param audioRecordViewModel 音频录制ViewModel
     * @param galvaViaViewModel 通用助手ViewModel
     * @param config 配置项，默认使用VoiceRecordConfig()，包含布局、录音策略等配置
     */
    fun init(
        lifecycleOwner: LifecycleOwner,
        audioRecordViewModel: AudioRecordViewModel,
        galvaViaViewModel: BaseGalvaViaViewModel,
        config: VoiceRecordConfig = VoiceRecordConfig()
    ) {
        // Re-inflating removes the default children and hides the view again, so the layout must
        // be in place before the handler starts calling back.
        inflateLayout(config.layoutResId)
        
        this.lifecycleOwner = lifecycleOwner
        this.audioRecordViewModel = audioRecordViewModel
        this.galvaViaViewModel = galvaViaViewModel
        // Copied once here; if it is empty, startRecording fills it later.
        userId = galvaViaViewModel.mUserId
        this.isSaveAndWaitMode = config.isSaveAndWaitMode
        this.shouldDelayStartRecord = config.shouldDelayStartRecord
        this.shouldCheckLogin = config.shouldCheckLogin
        this.shouldBlockRecording = config.shouldBlockRecording
        
        this.voiceIngDrawableId = config.voiceIngDrawableId
        this.voiceCancelDrawableId = config.voiceCancelDrawableId

        // Each emitted value starts or stops the animation through enableVoiceLottie while the
        // owner is active.
        audioRecordViewModel.voiceLottieState.observe(lifecycleOwner, Observer<Boolean> { isDisplay ->
            enableVoiceLottie(isDisplay)
        })
        // The emitted value is not checked, so any emission releases the recorder, clears
        // isVoiceIng, shows the time-limit toast and reports SUCCESS.
        audioRecordViewModel.recordTimeout.observe(lifecycleOwner, Observer<Boolean> { isTimeOut ->
            releaseVoiceRecord()
            isVoiceIng = false
            ToastPlus.showShort(R.string.chat_voice_recording_time_exceeded)
            onRecordingStateChangeListener?.invoke(RECORD_VIEW_STATUS_SUCCESS)
        })

        // 初始化VoiceRecordTouchHandler
        voiceRecordTouchHandler = VoiceRecordTouchHandler(
            audioRecordViewModel = audioRecordViewModel,
            callback = createVoiceRecordCallback()
        )
    }

    /**
     * 语音录制配置
     */
    data class VoiceRecordConfig(
        val layoutResId: Int = R.layout.item_chat_asst_voice_big_button,
        val isSaveAndWaitMode: Boolean = false,
        val shouldDelayStartRecord: Boolean = false,
        val shouldCheckLogin: Boolean = false,
        val shouldBlockRecording: Boolean = false,
        // 录音中的背景
        val voiceIngDrawableId: Int = R.drawable.bg_shape_4d79ff_radius_16,
        // 录音移到取消的文案对应的背景
        val voiceCancelDrawableId: Int = R.drawable.bg_shape_ff4040_radius_16
    )

    /** 获取语音提示文本View */
    fun getVoiceTipsTextView(): TextView? = tvVoiceTips

    /** 获取录音动画View */
    fun getLottieVoiceIngView(): LottieAnimationView? = lottieVoiceIng

    /** 获取语音提示容器 */
    fun getRootContainerView(): View? = clVoiceTips

    /** 获取录音的容器 */
    fun getVoiceContainerView(): View? = llVoice

    /** 动态获取录音非按住状态的图片*/
    fun getBottomVoiceImageView(): ImageView? = ivBottomVoice

    /** 设置录音非按住状态的图片资源 */
    fun setBottomVoiceImageResource(resId: Int) {
        // Does nothing when the current layout has no iv_bottom_voice view.
        ivBottomVoice?.setImageResource(resId)
    }

    /** 设置录音非按住状态的图片 是否可见 */
    fun setBottomVoiceImageVisible(isVisible: Boolean) {
        ivBottomVoice?.isVisible = isVisible
    }

    /**
     * 检查是否正在录音
     */
    fun isRecording(): Boolean = isVoiceIng

    /** 录音状态变化回调 */
    private var onRecordingStateChangeListener: ((Int) -> Unit)? = null

    /** 登录检查失败回调 */
    private var onLoginCheckFailListener: (() -> Unit)? = null

    /** 按钮短按回调 */
    private var onShortClickListener: (() -> Unit)? = null

    /** 全局状态变化回调 */
    private var onStatusBarBackgroundChangeListener: ((Boolean) -> Unit)? = null

    /** 是否为保存并等待模式 */
    private var isSaveAndWaitMode = false

    /** 是否需要先检查登录 */
    private var shouldCheckLogin = false

    /** 是否阻止录音 */
    private var shouldBlockRecording: Boolean = false

    /** 加载布局并获取View引用 */
    private fun inflateLayout(layoutResId: Int) {
        // Clearing first keeps repeated calls, from the init block and then from init, from
        // stacking layouts.
        removeAllViews()
        // With attachToRoot set to true, inflate returns the root, so voiceRootView is this view
        // and the lookups below search its new children.
        voiceRootView = LayoutInflater.from(context).inflate(layoutResId, this, true)

        clVoiceTips = voiceRootView?.findViewById(R.id.cl_voice_tips)
        llVoice = voiceRootView?.findViewById(R.id.llVoice)
        
        // Layouts name the tip view differently, so the snake_case id is tried first and the
        // camelCase id second.
        tvVoiceTips = voiceRootView?.findViewById(R.id.tv_voice_tips) 
            ?: voiceRootView?.findViewById(R.id.tvVoiceTips)
            
        lottieVoiceIng = voiceRootView?.findViewById(R.id.lottie_voice_ing)
        ivBottomVoice = voiceRootView?.findViewById(R.id.iv_bottom_voice)

        // The view stays hidden until showRecordingUI makes it visible.
        this.setVisibility(GONE)
    }

    /**
     * 延迟启动录音的Runnable
     */
    inner class StartRunnable : Runnable {
        /**
         * Runs when the delay posted by postDelayedStart expires, and reaches startRecording
         * through j_2.g.
         */
        override fun run() {
            j_2.g {
                startRecording()
            }
        }
    }
}
