/*
 * Shows a guide overlay with an animated logo and a voice record control, and decides whether to
 * close, open the chat screen or ask for login. An intro APNG plays once, then a static image is
 * shown, and two seconds later the wait APNG is swapped in. Each time the wait APNG ends, a
 * message is posted three seconds later that starts it again. All three delayed steps go through
 * one main-looper WeakHandler, keyed by the MESSAGE_WHAT_* codes. onDestroy drops those messages
 * and stops the wait drawable so nothing runs after the screen is gone.
 */
package com.galvavia.activity

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.alibaba.android.arouter.facade.annotation.Route
import com.galvavia.R
import com.galvavia.databinding.ActivityHomeGuideAiGalvaViaBinding
import com.galvavia.view.voiceRecordView.GalvaViaVoiceRecordView
import com.galvavia.viewmodel.AudioRecordViewModel
import com.galvavia.viewmodel.GalvaViaViewModel
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.libaccount.utils.SpUtil
import com.ralsadex.libbaseui.utils.AppContextHolder
import com.ralsadex.libcommonapi.utils.CommonApiProvider
import com.ralsadex.liblog.TLog
import com.ralsadex.librouter.TclRouter
import auth.AuthCallback
import auth.AuthProvider
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

@Route(path = "/chat/home/guide")
class HomeGuideAIGalvaViaActivity : BaseActivity<ActivityHomeGuideAiGalvaViaBinding>() {

    private var VISIBLE = 0

    private val TAG = HomeGuideAIGalvaViaActivity::class.java.simpleName

    private lateinit var voiceRecordView: GalvaViaVoiceRecordView

    private var waitApngDrawable: APNGDrawable? = null

    /**
     * Runs on the main looper and is created lazily on first use; it holds the activity only
     * weakly and looks it up again for each message.
     */
    private val weakHandler: WeakHandler by lazy {
        WeakHandler(this)
    }

    private val mVoiceVM: AudioRecordViewModel by lazy { AudioRecordViewModel.getViewModel() }

    // ViewModel
    private val mChatViewModel: GalvaViaViewModel by viewModels()

    /**
     * These codes pick the branch in WeakHandler.handleMessage; each is removed by its own code in
     * onDestroy.
     */
    private val MESSAGE_WHAT_WAIT_ANIMATION = 10001
    private val MESSAGE_WHAT_INIT_WAIT_ANIMATION = 10002

    private val MESSAGE_WHAT_NEED_LOGIN = 10003
    /**
     * Delay in milliseconds between a failed login check and opening the login flow.
     */
    private val AUDIO_MOTION_DOWN_UP_TIME = 500L


    /**
     * Draws edge to edge with a transparent navigation bar, and locks to portrait on every API
     * level except 26 (Build.VERSION_CODES.O).
     */
    override fun initBinding() {
        window.setNavigationBarColor(Color.TRANSPARENT);
        WindowCompat.setDecorFitsSystemWindows(window, false);
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        // A tap on the background clears the guide flag and closes the guide.
        binding.divHomeGalvaViaGuide.setOnClickListener {
            //点击空白处
            lifecycleScope.launch {
                clearGuideFlag()
                finish()
            }
        }
        binding.tvHomeGalvaViaTitleGuide.setText(getString(R.string.chat_home_guide_title))
        binding.tvHomeGalvaViaContentGuide.setText(getString(R.string.chat_home_guide_content))
        TLog.d(super.TAG, "request:setUserOpenChatGPTState = 隐藏 ")

        // Built now but shown only when the INIT message arrives; with a loop limit of 2 it plays
        // twice, then fires waitAnimationCallback.
        val waitDrawable =
            APNGDrawable.fromAsset(binding.ivBottom.context, "chat_logo_wait.png")
        waitDrawable.setLoopLimit(2)
        waitDrawable.setAutoPlay(true)
        waitDrawable.registerAnimationCallback(waitAnimationCallback)
        waitApngDrawable = waitDrawable
        val initWaitCallback = object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable?) {
                binding.ivBottom.setImageResource(R.drawable.chat_logo_wait_first)
                // Removing before posting keeps at most one INIT message pending if the end
                // callback fires again.
                weakHandler.removeMessages(MESSAGE_WHAT_INIT_WAIT_ANIMATION)
                weakHandler.sendEmptyMessageDelayed(
                    MESSAGE_WHAT_INIT_WAIT_ANIMATION,
                    2000
                )
            }
        }
        val apngDrawable =
            APNGDrawable.fromAsset(
                binding.ivBottom.context,
                "chat_icon_home_guide_ai_chat_asst.png"
            )
        apngDrawable.registerAnimationCallback(initWaitCallback)
        binding.ivBottom.setImageDrawable(apngDrawable)
        // reset() rewinds to the first frame, and a loop limit of 1 makes onAnimationEnd fire
        // after a single pass.
        apngDrawable.reset()
        apngDrawable.setLoopLimit(1)
        apngDrawable.start()
    }


    /**
     * Gives the wait loop its rhythm: two loops, then a 3000 ms pause, then the WAIT message
     * starts it again, and so on until destroy.
     */
    val waitAnimationCallback = object : Animatable2Compat.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable?) {
            weakHandler.removeMessages(MESSAGE_WHAT_WAIT_ANIMATION)
            weakHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_WAIT_ANIMATION, 3000)
        }
    }

    override fun initTitle() {

    }

    /**
     * Wires the voice view to both view models. shouldCheckLogin is read once here, so logging in
     * later does not change this config.
     */
    override fun initViewModel() {
        mChatViewModel.init(this)
        val userId = IotCommonUtils.getUserId()
        mChatViewModel.setUserInfo(userId, SpUtil.getInstance().phone)
        voiceRecordView = binding.voiceRecordView
        voiceRecordView.init(
            this,
            mVoiceVM,
            mChatViewModel,
            GalvaViaVoiceRecordView.VoiceRecordConfig(
                shouldCheckLogin = isNeedLogin(),
                voiceIngDrawableId = R.drawable.bg_shape_4d79ff_radius_16,
                voiceCancelDrawableId = R.drawable.bg_shape_ff4040_radius_16
            )
        )
        // Presses on the logo image are what drive recording and short clicks.
        voiceRecordView.setTouchTargetView(binding.ivBottom)
        voiceRecordView.setOnShortClickListener { centerClick() }
        // The login screen opens 500 ms after the failed check, and the guide stays open because
        // goToLogin gets false.
        voiceRecordView.setOnLoginCheckFailListener {
            weakHandler.sendEmptyMessageDelayed(
                MESSAGE_WHAT_NEED_LOGIN,
                AUDIO_MOTION_DOWN_UP_TIME
            )
        }
        // State 10 clears the flag, opens the chat screen and finishes. States 1 and 10 hide the
        // overlay, and any other value shows it again.
        voiceRecordView.setOnRecordingStateChangeListener { recordingState ->
            if (recordingState == 10) {
                clearGuideFlag()
                goToGalvaViaActivity()
                finish()
            }
            if (recordingState == 1 ||
                recordingState == 10
            ) {
                binding.divHomeGalvaViaGuide.visibility = View.GONE
            } else {
                binding.divHomeGalvaViaGuide.visibility = View.VISIBLE
            }
        }
    }

    /**
     * True only when an AuthProvider is found and reports not logged in. A missing provider gives
     * false, which turns the login check off.
     */
    fun isNeedLogin(): Boolean {
        val mAuthService = CommonApiProvider.getCommonApi2(AppContextHolder.getContext(), AuthProvider::class.java)
        return mAuthService != null && !mAuthService.isLoggedIn()
    }

    override fun loadData() {
        showSuccess()
    }

    /**
     * Touching voiceRecordView before initViewModel has set it would throw, so releaseView is
     * guarded. The removals stop any pending message from reaching a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            voiceRecordView.releaseView()
        } catch (e: java.lang.Exception) {
            TLog.e(
                HomeGuideAIGalvaViaActivity::class.java.canonicalName,
                "onDestroy: getVoiceRecordView releaseView error = ${e.message}"
            )
        }
        weakHandler.removeMessages(MESSAGE_WHAT_NEED_LOGIN)
        weakHandler.removeMessages(MESSAGE_WHAT_INIT_WAIT_ANIMATION)
        weakHandler.removeMessages(MESSAGE_WHAT_WAIT_ANIMATION)
        // Stopping and clearing callbacks keeps a last onAnimationEnd from posting a new WAIT
        // message.
        waitApngDrawable?.stop()
        waitApngDrawable?.clearAnimationCallbacks()
        waitApngDrawable = null
    }

    /**
     * Target of the voice view's short click, which closes the guide the same way a background tap
     * does.
     */
    fun centerClick() {
        //点击空白处
        clearGuideFlag()
        finish()
    }

    fun clearGuideFlag() {
    }

    /**
     * Opens the chat route with the user id and phone, and sets chatNeedVoiceParse so the next
     * screen handles voice input. It slides in from bottom to top.
     */
    fun goToGalvaViaActivity() {
        val userId = IotCommonUtils.getUserId()
        val phone = SpUtil.getInstance().phone;
        TclRouter.getInstance().build("/chat/asst")
            .withString("userId", userId)
            .withString("phone", phone)
            .withString("chatFrom", "AI TAB")
            .withBoolean("chatNeedVoiceParse", true).withTransition(
                R.anim.anim_activity_bottom_to_top,
                R.anim.anim_activity_top_to_bottm_out
            ).navigation()
    }


    fun startAudio() {
        voiceRecordView.startRecording()
    }

    /**
     * Starts the auth request with a source label and a class name. The guide is finished only
     * when isNeedFinish is true.
     */
    fun goToLogin(isNeedFinish: Boolean) {
        val mAuthService = CommonApiProvider.getCommonApi2(
            AppContextHolder.getContext(), AuthProvider::class.java
        )
        mAuthService.requestAuth(
            "AI助手引导",
            "com.ralsadex.bmmain.fragment.HomeFragment",
            object : AuthCallback {
                override fun onSucceed(accessToken: String, accountId: String) {
                }

                override fun onError(msg: String) {
                }

                override fun onCancel() {
                }
            },
            0
        )
        if (isNeedFinish) {
            clearGuideFlag()
            finish()
        }
    }


    inner class WeakHandler(act: HomeGuideAIGalvaViaActivity) :
        Handler(Looper.getMainLooper()) {
        private val activityRef: WeakReference<HomeGuideAIGalvaViaActivity> =
            WeakReference<HomeGuideAIGalvaViaActivity>(act)

        override fun handleMessage(msg: Message) {
            // If the activity has already been collected, the message is dropped.
            val activityRef: HomeGuideAIGalvaViaActivity = activityRef.get() ?: return
            if (msg.what == activityRef.MESSAGE_WHAT_NEED_LOGIN) {
                activityRef.goToLogin(isNeedFinish = false)
            } else if (msg.what == activityRef.MESSAGE_WHAT_WAIT_ANIMATION) {
                activityRef.waitApngDrawable?.start()
            } else if (msg.what == activityRef.MESSAGE_WHAT_INIT_WAIT_ANIMATION) {
                // Replaces the static image set by initWaitCallback with the wait drawable. Later
                // runs come only through the WAIT branch.
                activityRef.binding.ivBottom.setImageDrawable(activityRef.waitApngDrawable)
            } else {
                println("other")
            }
        }

    }
}
