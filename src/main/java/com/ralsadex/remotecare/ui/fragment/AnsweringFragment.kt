/*
 * Shows an incoming call with the caller's avatar and name, and plays a ringtone until the user
 * answers or refuses. Answering sends receipt 1 and navigates to the video call fragment.
 * Refusing, pressing back, or letting 33 seconds pass sends receipt 0, hangs up and navigates up.
 * The fragment borrows the call view owned by RemoteCareMainActivity and listens to its state so
 * it can leave when the call fails or the far side hangs up. In onDestroy it removes that
 * listener, the pending timeout and the sound pool.
 */
package com.ralsadex.remotecare.ui.fragment

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import page.PageTitle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmcomm.utils.NetworkUtils2
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.liblog.TLog
import com.ralsadex.remotecare.R
import com.ralsadex.remotecare.databinding.AnsweringBinding
import com.ralsadex.remotecare.ui.activity.RemoteCareMainActivity
import com.ralsadex.remotecare.utils.ClickUtils
import app.mqtt.VideoViewStateListener

@PageTitle("通话回拨页面")
class AnsweringFragment : BaseDataBindingFragment<AnsweringBinding>() {
    private var deviceId: String? = null
    private var productKey: String? = null
    private var headUrlTV: String? = null
    private var nickNameTV: String? = null
    private var videoViewStateChangeListener: VideoViewStateListener? = null
    private var soundPool: SoundPool? = null
    /**
     * Set in onAttach; the cast throws unless the host is RemoteCareMainActivity.
     */
    private lateinit var curActivity: RemoteCareMainActivity
    private val handler = Handler()
    /**
     * Lazy, so it is first read after onAttach has set curActivity.
     */
    private val mRemoteVideoApi by lazy { curActivity.remoteVideoCallView }

    override fun getLayoutId() = R.layout.framgent_answering

    override fun initBinding() {
        deviceId = arguments?.getString("deviceId")
        productKey = arguments?.getString("productKey")
        headUrlTV = arguments?.getString("headUrlTV")
        nickNameTV = arguments?.getString("nicknameTV")
        mBinding.handlers = this
        playSound()
        initView()
    }

    private fun initView() {
        if (!TextUtils.isEmpty(headUrlTV)) {
            Glide.with(this)
                .load(headUrlTV)
                .apply(RequestOptions.circleCropTransform())
                .dontAnimate()
                .into(mBinding.ivHeader)
        }

        if (!TextUtils.isEmpty(nickNameTV)) {
            mBinding.tvName.text = nickNameTV
        }
    }

    override fun initViewModel() {
        // Refuses automatically after 33 * 1000 = 33000 ms; onDestroy clears this callback if it
        // is still pending.
        handler.postDelayed({ refuseCallAndBack() }, 33 * 1000L)

        val listener = object : VideoViewStateListener {
            override fun onVideoFail(reason: Int) {
                NavHostFragment.findNavController(this@AnsweringFragment).navigateUp()
            }

            override fun onVideoStateChanged(errorCode: Int) {
                if (!isVisible) {
                    return
                }
                // Error code 1 is treated as the far side hanging up; other codes are ignored
                // here.
                if (errorCode == 1) {
                    ToastPlus.showLong(R.string.tv_handup)
                    NavHostFragment.findNavController(this@AnsweringFragment).navigateUp()
                }
            }
        }
        videoViewStateChangeListener = listener

        mRemoteVideoApi.addVideoStateListener(listener)
    }

    override fun loadData() {
        showSuccess()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        curActivity = requireActivity() as RemoteCareMainActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as the lifecycle owner, so back presses refuse the call
        // only while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    refuseCallAndBack()
                }
            })
    }

    fun onClick(v: View) {
        ClickUtils.setClickableDelayed(v, 1000)
        when (v.id) {
            R.id.tv_refuse -> refuseCallAndBack()
            R.id.tv_answer -> {
                //已接听发送回执到远端
                sendReceiptMessage(1)
                jump2VideoCallActivity()
            }

            else -> {
            }
        }
    }

    private fun jump2VideoCallActivity() {
        val bundle = Bundle()
        bundle.putString("productKey", productKey)
        bundle.putString("deviceId", deviceId)
        bundle.putString("headUrlTV", headUrlTV)
        bundle.putString("nicknameTV", nickNameTV)
        bundle.putBoolean("need_pust_stream", true)
        // Pops back to remote_care_fragment and keeps it, so this answering screen leaves the back
        // stack and pressing back from the call returns to remote care.
        val options: NavOptions = NavOptions.Builder().setPopUpTo(R.id.remote_care_fragment, false)
            .setPopEnterAnim(R.anim.anim_slide_in_left)
            .setPopExitAnim(R.anim.anim_slide_out_right).build()
        NavHostFragment.findNavController(this)
            .navigate(R.id.video_call_fragment, bundle, options)
    }

    override fun onNetworkStateChanged(isEnable: Boolean?) {
        // Checks the live network state rather than isEnable; with no network the call is hung up
        // and the screen closes.
        if (!NetworkUtils2.isNetworkAvailable(requireContext().applicationContext)) {
            ToastPlus.showShort(R.string.network_not_avaiable)
            mRemoteVideoApi.hangUp()
            NavHostFragment.findNavController(this).navigateUp()
        }
    }

    fun sendReceiptMessage(state: Int) {
        mRemoteVideoApi.sendCallResponse(state)
    }

    /**
     * 拒接时调用
     */
    fun refuseCallAndBack() {
        // The refusal receipt is sent before hangUp, then the screen closes; the refuse button,
        // back press and timeout all end up here.
        sendReceiptMessage(0)
        mRemoteVideoApi.hangUp()
        NavHostFragment.findNavController(this).navigateUp()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        videoViewStateChangeListener?.let { mRemoteVideoApi?.removeVideoStateListener(it) }
        releaseSound()
    }

    private fun playSound() {
        val attrs = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()
        // Up to five streams can play at once; playback starts only when loading completes, in the
        // listener below.
        soundPool = SoundPool.Builder().setMaxStreams(5).setAudioAttributes(attrs).build()
        val soundId = soundPool?.load(requireContext(), R.raw.calling_sound, 1)
        soundPool?.setOnLoadCompleteListener { soundPool, sampleId, status ->
            TLog.d("AnsweringActivity", "sampleId:$sampleId, status:$status")
            // A loop count of 30 plays the clip 31 times, at 0.99 volume on both channels and a
            // 0.99 rate; soundId is non-null because the pool was created just before load.
            soundPool.play(soundId!!, 0.99f, 0.99f, 1, 30, 0.99f)
        }
    }

    private fun releaseSound() {
        soundPool?.release()
    }

    companion object {
        private const val TAG = "CareTVAnswering"
    }
}
