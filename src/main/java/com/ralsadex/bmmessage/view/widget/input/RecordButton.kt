/*
 * A hold-to-talk button that records a voice message. While logged in with microphone permission,
 * pressing it creates a new recording path, opens a bottom dialog with two Lottie animations,
 * starts SoundRecorder and starts a 20-second countdown. Dragging the finger more than 200 px
 * above the button shows the cancel background. Releasing there discards the file; releasing
 * elsewhere finishes the recording, and recordings of at least one second are passed to
 * EventTransManager. setLogin(true) must be called first, or a press only opens the home page
 * target. The startTime, newStartTime, cansend and mResetPath fields carry state from the press to
 * the release.
 */
package com.ralsadex.bmmessage.view.widget.input

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.obbebex.viewmodel.AccountManager
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.bmcomm.utils.SoundRecorder
import com.ralsadex.bmiotcommon.event.EventTransManager
import com.ralsadex.bmmessage.R
import com.ralsadex.bmpermission.PermissionRequester.hasMicrophonePermission
import com.ralsadex.bmpermission.PermissionRequester.requestVoiceCameraVideoImage
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.liblog.TLog

import dispatch.PageTarget

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

import pub.devrel.easypermissions.EasyPermissions

class RecordButton : AppCompatButton {
    /**
     * Path of the current recording; initDialogAndStartRecord sets a new one on each accepted
     * press, and both finishing and cancelling use it.
     */
    private var mResetPath: String? = null
    private var mSoundRecorder: SoundRecorder? = null
    private var mVolumeHandler: Handler? = null
    private var recordDialog: Dialog? = null
    private var cancelRecordContext: TextView? = null
    private var anim: AnimationDrawable? = null
    private var finishedListener: OnFinishedRecordListener? = null
    /**
     * Recordings shorter than this many milliseconds are discarded by finishRecord.
     */
    private val MIN_INTERVAL_TIME = 1000// 1s
    /**
     * The upper limit checked on release; it matches the 20000 ms length of countDownTimer.
     */
    private val MAX_INTERVAL_TIME = 20000// 20s
    /**
     * Time of the last accepted press or of any release, used to reject a press that comes within
     * 200 ms of it.
     */
    private var newStartTime: Long = 0
    private var voiceLottle: LottieAnimationView? = null
    private var greenVoiceLottle: LottieAnimationView? = null
    private var voiceIcon: ImageView? = null
    private var hideVoiceBg: View? = null
    private var recordVoiceBg: View? = null
    private var endRecordTip: TextView? = null
    /**
     * Stays false until setLogin(true), so by default every touch branch skips recording.
     */
    private var isLogin = false
    private var mMainScope: CoroutineScope = MainScope()

    private var startY: Float? = 0F
    /**
     * Cleared by a rejected quick press, so the MOVE and UP handlers of that gesture return early
     * without touching any recording.
     */
    private var cansend = true
    private val perms = arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /**
     * Ends the recording automatically after 20 s. In the last 6 s, each tick shows whole seconds
     * left by integer division; for example, 4500 ms left shows 4.
     */
    private val countDownTimer = object : CountDownTimer(20000L, 1000) {
        override fun onFinish() {
            recordDialog?.dismiss()
            // By now startTime is about 20 s old, so finishRecord takes the stopRecording branch.
            finishRecord()
        }

        override fun onTick(millisUntilFinished: Long) {
            TLog.d(TAG, "the time is $millisUntilFinished")
            if (millisUntilFinished<6000){
                endRecordTip?.visibility=View.VISIBLE
                endRecordTip?.text=(millisUntilFinished/1000).toString()+"秒后结束录音"
            }
        }
    }

    companion object {

        private const val TAG = "RecordButton"

        /**
         * Lives in the companion, so one value is shared by every RecordButton instance. The
         * latest press from any of them sets it.
         */
        private var startTime: Long = 0
        /**
         * Nine drawables; in the shown code only their count is read, by VolumeHandler.
         */
        private val res = intArrayOf(
                R.drawable.ic_volume_0,
                R.drawable.ic_volume_1,
                R.drawable.ic_volume_2,
                R.drawable.ic_volume_3,
                R.drawable.ic_volume_4,
                R.drawable.ic_volume_5,
                R.drawable.ic_volume_6,
                R.drawable.ic_volume_7,
                R.drawable.ic_volume_8
        )
    }

    /**
     * Holds the button only weakly, so pending messages do not keep the view alive. A what of -100
     * dismisses the dialog, and -1 is ignored.
     */
    open class VolumeHandler(recordButton: RecordButton) : Handler() {

        private val weakReference = WeakReference(recordButton)
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                -100 ->{
                    weakReference.get()?.recordDialog?.dismiss()
                }
                -1 -> {
                }
                else -> {
                    if (msg.what < res.size - 1) {
                        weakReference.get()
                    }
                }
            }
        }
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    fun setOnFinishedRecordListener(finishedListener: OnFinishedRecordListener?) {
        this.finishedListener = finishedListener
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mMainScope.cancel()
        greenVoiceLottle?.cancelAnimation()
        voiceLottle?.cancelAnimation()
        countDownTimer.cancel()
        cancelRecord()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (!isLogin) {
                    AccountManager.getInstance().execute(PageTarget("设备首页", "com.ralsadex.bmmain.HomeActivity")).run()
                } else {
                    //校验权限
                    if (!checkPermission()) {
                        return true
                    }
                    // Both press and release set newStartTime. A release at 1000 ms followed by a
                    // press at 1150 ms gives 150 ≤ 200, so the press is rejected and no dialog
                    // opens.
                    if (System.currentTimeMillis() - newStartTime <= 200) {
                      ToastPlus.showShort("录音时间太短")
                        cansend = false
                        return true
                    }
                    startY = event.y
                    newStartTime = System.currentTimeMillis()
                    initDialogAndStartRecord()
                    cansend = true
                    text = resources.getString(R.string.msg_undo_cancel)
                    //开始音频 停止播放
                    EventTransManager.getInstance().stopPlay()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isLogin) {
                } else {
                    // The press and release only check the microphone, but MOVE needs every entry
                    // in perms to be granted.
                    if (!cansend || !EasyPermissions.hasPermissions(context, *perms)) {
                        return true
                    }
                    // The y value is relative to the button, so below -200 means the finger is
                    // more than 200 px above its top edge.
                    if (event.y < -200) {
                        cancelRecordContext?.visibility = View.GONE
                        // hideVoiceBg is null until the first dialog has been built.
                        hideVoiceBg ?: return true
                        hideVoiceBg!!.visibility = View.VISIBLE
                    } else {
                        cancelRecordContext?.visibility = View.VISIBLE
                        hideVoiceBg ?: return true
                        hideVoiceBg!!.visibility = View.GONE
                    }

                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!isLogin) {

                } else {
                    text = resources.getString(R.string.msg_press_speak)
                    // Setting this on release means the 200 ms quick-press check is measured from
                    // the finger lift.
                    newStartTime=System.currentTimeMillis()
                    //长按结束
                    if (!cansend || !hasMicrophonePermission(null)) {
                        return true
                    }
                    // Both branches require elapsed time within 20 s. Past that, neither runs and
                    // only the dialog is dismissed, leaving completion to the countdown's
                    // onFinish.
                    if (event.y >= -200&&System.currentTimeMillis() - startTime <= MAX_INTERVAL_TIME) {
                        finishRecord()
                        countDownTimer.cancel()
                    } else if (event.y < -200 && System.currentTimeMillis() - startTime <= MAX_INTERVAL_TIME) {
                        // The toast appears only if the dialog is still on screen.
                        if (recordDialog?.isShowing==true){
                            ToastPlus.showShort("取消发送录音")
                        }
                        cancelRecord()
                        countDownTimer.cancel()
                    }
                    recordDialog?.dismiss()
                }
            }
        }
        return true
    }

    private fun finishRecord() {
        // For example, a release 700 ms after startTime is under 1000, so the file at mResetPath
        // is discarded instead of sent.
        if (System.currentTimeMillis() - startTime < MIN_INTERVAL_TIME) {
            ToastPlus.showShort("录音时间太短")
            SoundRecorder.cancelRecording(mResetPath)
        } else {
            stopRecording()
        }
    }

    private fun cancelRecord() {
        SoundRecorder.cancelRecording(mResetPath)
        recordDialog?.dismiss()
    }

    /**
     * When the microphone is missing, this asks for permissions and returns false. The press is
     * consumed, so the user must press again after granting.
     */
    private fun checkPermission(): Boolean {
        var isCheck = true
        if (!hasMicrophonePermission(null)) {
            requestVoiceCameraVideoImage(null, {}, {})
            isCheck = false
        }
        return isCheck
    }

    @SuppressLint("HandlerLeak")
    private fun init() {
        mSoundRecorder = SoundRecorder()
        // The no-argument Handler constructor binds to the looper of the thread running the
        // constructor.
        mVolumeHandler = VolumeHandler(this)
    }

    private val mRecognizerResult: StringBuilder by lazy { StringBuilder() }

    /**
     * The order matters: the path and startTime are set first, and the views are looked up before
     * startPlay, which dereferences voiceLottle with !!. Recording starts before the dialog is
     * shown, and the countdown starts last.
     */
    private fun initDialogAndStartRecord() {
        mResetPath = SoundRecorder.newRecordingPath()
        mRecognizerResult.clear()
        startTime = System.currentTimeMillis()
        recordDialog = Dialog(context, R.style.comm_BottomDialog)

        recordDialog?.setCanceledOnTouchOutside(false)

        val view = View.inflate(context, R.layout.msg_dialog_record, null)
        cancelRecordContext = view.findViewById(R.id.cancel_tip_context)
        voiceLottle = view.findViewById<View>(R.id.voice_lottle) as LottieAnimationView
        greenVoiceLottle = view.findViewById<View>(R.id.voice_green_lottle) as LottieAnimationView
        recordVoiceBg = view.findViewById<View>(R.id.record_voice_bg) as View
        endRecordTip=view.findViewById<View>(R.id.end_record_tip) as TextView
        hideVoiceBg = view.findViewById<View>(R.id.record_voice_hide_bg) as View
        voiceIcon = view.findViewById<View>(R.id.voice_icon) as ImageView


        startPlay()
        recordDialog?.setContentView(view, ConstraintLayout.LayoutParams(DensityUtils.dp2px(context, 375f), DensityUtils.dp2px(context, 250f)))
        // Changing gravity on the window attributes pins the dialog to the bottom of the screen.
        val dialogWindow = recordDialog?.window?.attributes
        dialogWindow?.gravity = Gravity.BOTTOM
        startRecording()
        recordDialog?.show()
        countDownTimer.start()
    }

    private fun startPlay() {
        // Each animation is started only if it is not already running, so a repeated call does not
        // restart it.
        if (!voiceLottle?.isAnimating!!) {
            voiceLottle?.playAnimation()
        }
        if (!greenVoiceLottle?.isAnimating!!) {
            greenVoiceLottle?.playAnimation()
        }
    }

    private fun stopPlay() {
        // Both animations are reset to the start, but only when voiceLottle is running.
        if (voiceLottle?.isAnimating!!) {
            voiceLottle?.cancelAnimation()
            voiceLottle?.progress = 0f
            greenVoiceLottle?.cancelAnimation()
            greenVoiceLottle?.progress = 0f
        }

    }

    fun setLogin(isLogin: Boolean) {
        this.isLogin = isLogin
    }

    /**
     * Receives the recorded file path and a result string.
     */
    interface OnFinishedRecordListener {
        fun onFinishedRecord(path: String, result: String)
    }

    /**
     * This returns the internal array itself, so any change a caller makes also changes the check
     * in MOVE.
     */
    fun getPerms(): Array<String> {
        return perms
    }

    private fun startRecording() {
        TLog.d(TAG, "startRecording")
        SoundRecorder.startRecording(mResetPath)
    }

    /**
     * After stopping, the same path is passed to EventTransManager together with the result
     * string.
     */
    private fun stopRecording() {
        TLog.d(TAG, "stopRecording")
        SoundRecorder.stopRecording()
        EventTransManager.getInstance().onVoiceResult(mResetPath, "123")
    }

}
