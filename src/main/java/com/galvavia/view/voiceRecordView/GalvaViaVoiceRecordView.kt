/*
 * Shows a press-and-hold voice recording overlay and passes its state to the host screen. Touches
 * on a target view go to a VoiceRecordTouchHandler, which drives recording through
 * AudioRecordViewModel and calls back into the object built by createVoiceRecordCallback to switch
 * tips, backgrounds and animations. init must run before touches do anything: it inflates the
 * chosen layout, copies the config into fields the callback reads, observes the view model's
 * LiveData and creates the handler. Recording outcomes reach the host as RECORD_VIEW_STATUS codes,
 * and a global long-press flag is kept in step. releaseView undoes init's observers, pending
 * delays and handler.
 */
package com.galvavia.view.voiceRecordView

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.galvavia.R
import com.galvavia.base.BaseGalvaViaViewModel
import com.galvavia.flutter.AiAssistantEnginePreloader
import com.galvavia.view.PngPlayView
import com.galvavia.view.VoiceRecordTouchHandler
import com.galvavia.viewmodel.AudioRecordViewModel
import com.ralsadex.bmcomm.utils.MediaImageUtils
import com.ralsadex.bmiotcommon.utils.GlobalState
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.libaccount.utils.SpUtil
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.liblog.TLog

/**
 * Starts hidden with the default layout, and init may reinflate it with the layout named in the
 * config.
 */
class GalvaViaVoiceRecordView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Per-screen options that init reads once. The four booleans do not change this view's own
     * drawing; the callback's query methods hand them to the touch handler.
     */
    data class VoiceRecordConfig(
        @LayoutRes val layoutResId: Int = R.layout.item_chat_asst_voice_big_button,
        val isSaveAndWaitMode: Boolean = false,
        val shouldDelayStartRecord: Boolean = false,
        val shouldCheckLogin: Boolean = false,
        val shouldBlockRecording: Boolean = false,
        @DrawableRes val voiceIngDrawableId: Int = R.drawable.bg_shape_4d79ff_radius_16,
        @DrawableRes val voiceCancelDrawableId: Int = R.drawable.bg_shape_ff4040_radius_16,
        val assistantType: String = "语音"
    )

    /**
     * Null before init and after releaseView, so touches are ignored in those periods.
     */
    private var voiceRecordTouchHandler: VoiceRecordTouchHandler? = null
    private var galvaViaViewModel: BaseGalvaViaViewModel? = null
    private var audioRecordViewModel: AudioRecordViewModel? = null
    /**
     * Set true only in onRecordStarted, and reset by success, error, cancel or the record timeout.
     */
    private var isVoice_ing: Boolean = false
    private var onRecordingStateChangeListener: ((state: Int) -> Unit)? = null
    private var onLoginCheckFailListener: (() -> Unit)? = null
    private var onShortClickListener: (() -> Unit)? = null
    private var onStatusBarBackgroundChangeListener: ((Boolean) -> Unit)? = null

    /**
     * Kept so that a later init and releaseView can remove the observers registered against this
     * owner.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    private var assistantType: String? = null

    /**
     * init copies the view model's user id here, and startRecording fills it from IotCommonUtils
     * if it is still empty.
     */
    private var userId = ""
    private var isSaveAndWaitMode = false

    private var shouldDelayStartRecord = false

    private var shouldCheckLogin = false

    private var shouldBlockRecording = false

    @DrawableRes
    private var voiceIngDrawableId: Int = R.drawable.bg_shape_4d79ff_radius_16

    @DrawableRes
    private var voiceCancelDrawableId: Int = R.drawable.bg_shape_ff4040_radius_16

    private var voiceRootView: View? = null
    private var llVoice: View? = null
    private var clVoiceTips: View? = null
    private var tvVoiceTips: TextView? = null
    private var lottieVoiceIng: LottieAnimationView? = null
    private var ivBottomVoice: ImageView? = null
    private var iv_press_red_color: ImageView? = null
    private var iv_press_blue_color: PngPlayView? = null

    /**
     * Runs on the main looper. scheduleHintHide posts startRunnable here, and clearHints or
     * releaseView removes it.
     */
    private val delayHandler = Handler(Looper.getMainLooper())
    private val startRunnable = Runnable {
        ThreadUtils2.runOnMainThread { startRecording() }
    }


    /**
     * Builds the bridge the touch handler calls. Each method reads this view's fields at call
     * time, so it reflects the values the latest init set.
     */
    private fun createVoiceRecordCallback(): VoiceRecordTouchHandler.VoiceRecordCallback {
        return object : VoiceRecordTouchHandler.VoiceRecordCallback {

            /**
             * Shows the overlay in its sending look: the blue press animation plays, the red image
             * is hidden but still takes space, and the status bar listener is told true.
             */
            override fun onRecordStart() {
                TLog.d("VoiceRecordTouchHandler", "View  showRecordingUI")
                visibility = View.VISIBLE
                clVoiceTips?.visibility = View.VISIBLE
                onStatusBarBackgroundChangeListener?.invoke(true)

                tvVoiceTips?.text = context.getString(R.string.chat_release_send_and_move_up_cancel)
                llVoice?.setBackgroundResource(voiceIngDrawableId)
                lottieVoiceIng?.visibility = View.VISIBLE
                tvVoiceTips?.visibility = View.VISIBLE
                iv_press_blue_color?.visibility = View.VISIBLE
                iv_press_red_color?.visibility = INVISIBLE
                iv_press_blue_color?.startPlay()
            }

            /**
             * The handler supplies the text and background. For example, with isCanceling true the
             * blue view goes GONE and stops playing, and the red one becomes visible.
             */
            override fun updateCancelHint(isCanceling: Boolean, hint: String, bgResId: Int) {
                TLog.d("VoiceRecordTouchHandler", "View  updateVoiceUI")
                tvVoiceTips?.text = hint
                llVoice?.setBackgroundResource(bgResId)
                iv_press_blue_color?.visibility = if (isCanceling) GONE else VISIBLE
                iv_press_red_color?.visibility = if (isCanceling) VISIBLE else INVISIBLE
                if (isCanceling) {
                    iv_press_blue_color?.stopPlay(false)
                } else {
                    iv_press_blue_color?.startPlay()
                }
            }

            /**
             * Removes a start still queued by scheduleHintHide, so a release before the delay ends
             * never starts recording.
             */
            override fun clearHints() {
                delayHandler.removeCallbacks(startRunnable)
            }

            /**
             * Reverse of onRecordStart: it hides the whole view and tells the status bar listener
             * false.
             */
            override fun refreshUi() {
                TLog.d("VoiceRecordTouchHandler", "View  hideRecordingUI")
                clVoiceTips?.visibility = View.GONE
                visibility = View.GONE
                iv_press_blue_color?.stopPlay(false)
                onStatusBarBackgroundChangeListener?.invoke(false)
            }

            override fun clearRecordHint() {
                TLog.d("VoiceRecordTouchHandler", "View  onRecordingEnd")
                updateLongPressState(false)
                lottieVoiceIng?.visibility = View.GONE
                tvVoiceTips?.visibility = GONE
                iv_press_blue_color?.stopPlay(false)
            }

            /**
             * The only place where isVoice_ing and the global long-press flag become true.
             */
            override fun onRecordStarted() {
                TLog.d("VoiceRecordTouchHandler", "View  onRecordingStart")
                isVoice_ing = true
                updateLongPressState(true)
                onRecordingStateChangeListener?.invoke(RECORD_VIEW_STATUS_START)
            }

            override fun onRecordSuccess() {
                TLog.d("VoiceRecordTouchHandler", "View  onRecordSuccess")
                isVoice_ing = false
                updateLongPressState(false)
                onRecordingStateChangeListener?.invoke(RECORD_VIEW_STATUS_SUCCESS)
            }

            override fun showError(message: String) {
                TLog.d("VoiceRecordTouchHandler", "View  onRecordError")
                isVoice_ing = false
                updateLongPressState(false)
                // Network errors are neither restored to the pending context nor tracked
                if ("网络错误" != message) {
                    // If init never set assistantType, the fixed default type string is used.
                    galvaViaViewModel?.setPendingSendContext(assistantType ?: "语音", 0)
                    galvaViaViewModel?.trackAssistantSend(false, "other")
                }
                onRecordingStateChangeListener?.invoke(RECORD_VIEW_STATUS_ERROR)
            }

            /**
             * Cancel path: resets state like an error does, but always tracks the send with the
             * reason cancel before reporting CANCEL.
             */
            override fun onRecordIdle() {
                TLog.d("VoiceRecordTouchHandler", "View  onRecordCancel")
                isVoice_ing = false
                updateLongPressState(false)
                galvaViaViewModel?.setPendingSendContext(assistantType ?: "语音", 0)
                galvaViaViewModel?.trackAssistantSend(false, "cancel")
                onRecordingStateChangeListener?.invoke(RECORD_VIEW_STATUS_CANCEL)
            }

            override fun onShortClick() {
                onShortClickListener?.invoke()
            }

            /**
             * Config flags answer the handler's questions by position: isPressing reads
             * shouldDelayStartRecord, isSpeaking reads shouldCheckLogin and isProcessing reads
             * shouldBlockRecording.
             */
            override fun isSaveAndWaitMode(): Boolean = isSaveAndWaitMode
            override fun isPressing(): Boolean = shouldDelayStartRecord
            override fun isSpeaking(): Boolean = shouldCheckLogin
            override fun isProcessing(): Boolean = shouldBlockRecording
            /**
             * The handler's busy hint is routed to the login-check-fail listener.
             */
            override fun showBusyHint() {
                onLoginCheckFailListener?.invoke()
            }

            /**
             * The session id is the user id, which may be empty until startRecording fills it.
             */
            override fun getSessionId(): String = userId
            /**
             * Both getters return the drawable resource ids taken from the config.
             */
            override fun getSendColor(): Int = voiceIngDrawableId
            override fun getCancelColor(): Int = voiceCancelDrawableId
            /**
             * Posts startRunnable, so startRecording runs after delay milliseconds unless
             * clearHints removes it first.
             */
            override fun scheduleHintHide(delay: Long) {
                delayHandler.postDelayed(startRunnable, delay)
            }

            override fun setInputEnabled(bUI: Boolean) {
                enableVoiceLottie(bUI)
            }

            /**
             * Forwards the finish result to addVoiceLoading on the assistant view model.
             */
            override fun setFinished(bSuccess: Boolean) {
                TLog.d("VoiceRecordTouchHandler", "View  addVoiceLoading  $bSuccess")
                galvaViaViewModel?.addVoiceLoading(bSuccess)
            }

            override val context: Context get() = this@GalvaViaVoiceRecordView.context
        }
    }


    /**
     * Codes passed to onRecordingStateChangeListener. SUCCESS is also sent when recordTimeout
     * fires.
     */
    companion object {
        const val RECORD_VIEW_STATUS_START = 1
        const val RECORD_VIEW_STATUS_ERROR = 2
        const val RECORD_VIEW_STATUS_CANCEL = 3
        const val RECORD_VIEW_STATUS_SUCCESS = 10

        /**
         * Asset path of the red press image that inflateLayout loads.
         */
        private const val press_red_color =
            "file:///android_asset/flutter_assets/packages/flutter_smart_assistant/assets/icon/press_red_color.webp"

        // Publishes the long-press recording flag to the global state map
        fun updateLongPressState(pressing: Boolean) {
            GlobalState.INSTANCE.stateMap["isAssistantLongPressRecording"] = pressing
        }
    }

    /**
     * Inflates a default layout so the view has children before init runs. The view stays GONE
     * until onRecordStart.
     */
    init {
        inflateLayout(R.layout.item_chat_asst_voice_big_button)
        visibility = GONE
    }

    /**
     * Clears earlier children first so repeated init calls do not stack layouts, then looks up
     * each child by id. An id missing from a layout leaves its field null, and every later use of
     * these fields is null-safe.
     */
    private fun inflateLayout(@LayoutRes layoutResId: Int) {
        removeAllViews()
        voiceRootView = LayoutInflater.from(context).inflate(layoutResId, this, true)
        clVoiceTips = voiceRootView?.findViewById(R.id.cl_voice_tips)
        llVoice = voiceRootView?.findViewById(R.id.llVoice)
        lottieVoiceIng = voiceRootView?.findViewById(R.id.lottie_voice_ing)
        ivBottomVoice = voiceRootView?.findViewById(R.id.iv_bottom_voice)
        visibility = View.GONE

        // Layouts use either id for the tip text
        tvVoiceTips = voiceRootView?.findViewById(R.id.tv_voice_tips)
            ?: voiceRootView?.findViewById(R.id.tvVoiceTips)

        // The image is loaded once per inflation, and the callbacks only switch its visibility
        // afterwards.
        iv_press_red_color = voiceRootView?.findViewById<ImageView>(R.id.iv_press_red_color)?.apply {
            MediaImageUtils.loadImage(this, press_red_color)
        }

        // Configured and made visible here, while onRecordStart and updateCancelHint start and
        // stop its playback.
        iv_press_blue_color = voiceRootView?.findViewById<PngPlayView>(R.id.iv_press_blue_color)?.apply {
            this.configure()
            this.visibility = View.VISIBLE
        }
    }

    /**
     * Starts an endlessly repeating Lottie loop, or resets it to frame 0. The isAnimating check
     * stops repeated true values from restarting the loop. Called by the voiceLottieState observer
     * and by setInputEnabled.
     */
    fun enableVoiceLottie(bUI: Boolean) {
        lottieVoiceIng?.apply {
            if (bUI) {
                if (isAnimating) return
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
            } else {
                setFrame(0)
                cancelAnimation()
                clearAnimation()
            }
        }
    }


    /**
     * Returns false until init creates the handler, so touches are not consumed before then.
     */
    fun handleTouchEvent(event: MotionEvent): Boolean {
        return voiceRecordTouchHandler?.onTouch(event) ?: false
    }

    fun init(
        lifecycleOwner: LifecycleOwner,
        audioRecordViewModel: AudioRecordViewModel,
        galvaViaViewModel: BaseGalvaViaViewModel,
        config: VoiceRecordConfig = VoiceRecordConfig()
    ) {
        // Reinflates first, then removes the observers tied to the previous owner, so a second
        // init does not leave two observers reacting to each LiveData event.
        inflateLayout(config.layoutResId)
        this.lifecycleOwner?.let { oldOwner ->
            this.audioRecordViewModel?.voiceLottieState?.removeObservers(oldOwner)
            this.audioRecordViewModel?.recordTimeout?.removeObservers(oldOwner)
        }
        this.lifecycleOwner = lifecycleOwner
        this.audioRecordViewModel = audioRecordViewModel
        this.galvaViaViewModel = galvaViaViewModel

        this.userId = galvaViaViewModel.mUserId
        this.isSaveAndWaitMode = config.isSaveAndWaitMode
        this.shouldDelayStartRecord = config.shouldDelayStartRecord
        this.shouldCheckLogin = config.shouldCheckLogin
        this.shouldBlockRecording = config.shouldBlockRecording
        this.voiceIngDrawableId = config.voiceIngDrawableId
        this.voiceCancelDrawableId = config.voiceCancelDrawableId
        this.assistantType = config.assistantType

        audioRecordViewModel.voiceLottieState.observe(lifecycleOwner) { enableVoiceLottie(it) }
        // On timeout the gesture is ended through dispatchUpEvent, the state is reset and a toast
        // is shown. The host then receives SUCCESS rather than ERROR.
        audioRecordViewModel.recordTimeout.observe(lifecycleOwner) {
            releaseVoiceRecord()
            isVoice_ing = false
            updateLongPressState(false)
            ToastPlus.showShort(R.string.chat_voice_recording_time_exceeded)
            onRecordingStateChangeListener?.invoke(RECORD_VIEW_STATUS_SUCCESS)
        }

        // Each init replaces any earlier handler and callback with new ones.
        voiceRecordTouchHandler = VoiceRecordTouchHandler(audioRecordViewModel, createVoiceRecordCallback())
        AiAssistantEnginePreloader.init()
    }

    /**
     * Clears the global flag and the observers, drops pending starts and stops recording, then
     * sends a final up event before the handler is set to null.
     */
    fun releaseView() {
        updateLongPressState(false)
        lifecycleOwner?.apply {
            audioRecordViewModel?.voiceLottieState?.removeObservers(this)
            audioRecordViewModel?.recordTimeout?.removeObservers(this)
        }
        // A null token removes every posted runnable, including startRunnable.
        delayHandler.removeCallbacksAndMessages(null)
        audioRecordViewModel?.stopRecording()
        voiceRootView = null
        clVoiceTips = null
        llVoice = null
        tvVoiceTips = null
        lottieVoiceIng = null
        ivBottomVoice = null
        iv_press_blue_color?.release()
        voiceRecordTouchHandler?.dispatchUpEvent()
        voiceRecordTouchHandler = null
        lifecycleOwner = null
    }

    fun releaseVoiceRecord() {
        voiceRecordTouchHandler?.dispatchUpEvent()
    }

    fun setOnRecordingStateChangeListener(block: (state: Int) -> Unit) {
        this.onRecordingStateChangeListener = block
    }

    fun setOnShortClickListener(block: () -> Unit) {
        this.onShortClickListener = block
    }

    fun setOnLoginCheckFailListener(block: () -> Unit) {
        this.onLoginCheckFailListener = block
    }

    fun setOnStatusBarBackgroundChangeListener(block: (Boolean) -> Unit) {
        this.onStatusBarBackgroundChangeListener = block
    }

    /**
     * The given view's touch listener returns whatever handleTouchEvent returns, so it consumes
     * touches only once the handler exists.
     */
    fun setTouchTargetView(view: View) {
        view.setOnTouchListener { _, event -> handleTouchEvent(event) }
    }

    /**
     * Called directly or by startRunnable after the delay. If userId is still empty, it is fetched
     * and passed to the view model together with the stored phone before the handler starts
     * recording.
     */
    fun startRecording() {
        if (userId.isEmpty()) {
            userId = IotCommonUtils.getUserId()
            galvaViaViewModel?.setUserInfo(IotCommonUtils.getUserId(), SpUtil.getInstance().phone)
        }
        voiceRecordTouchHandler?.startVoiceRecord()
    }
}
