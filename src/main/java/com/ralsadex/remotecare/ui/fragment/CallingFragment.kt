package com.ralsadex.remotecare.ui.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.obbebex.viewmodel.UserInfoViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmcomm.utils.DensityUtils
import com.ralsadex.bmcomm.utils.NetworkUtils2
import com.ralsadex.libaccount.bean.TclMnUserInfo
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.liblog.TLog
import com.ralsadex.remotecare.R
import com.ralsadex.remotecare.databinding.FragmentCallingBinding
import com.ralsadex.remotecare.ui.activity.RemoteCareMainActivity
import com.ralsadex.remotecare.ui.view.VideoCallView
import com.ralsadex.remotecare.utils.VideoViewReleaser
import app.appinfo.db.DeviceCache
import app.mqtt.VideoViewStateListener
import page.PageTitle
import java.lang.ref.WeakReference

@PageTitle("拨打页面")
class CallingFragment : BaseDataBindingFragment<FragmentCallingBinding>() {
    companion object {
        const val TAG = "CallingFragment"
    }

    override fun getLayoutId(): Int = R.layout.fragment_calling

    var mDeviceId: String? = null

    private val meetType = 1
    private var handler: CallingHandler? = null
    private var videoViewStateChangeListener: VideoViewStateListener? = null
    var productKey: String? = null
    private var headUrl: String? = null
    private var nickName: String? = null
    private var headUrlTV: String = ""
    private var nickNameTV: String = ""
    private var videoRendering: Boolean = false
    private var isAnswerNow = false

    private var isJump = false
    private var isHandUp = false

    fun goback() {
        // Stops the call before leaving, so every exit path (timeout, refusal, error dialog,
        // network loss) ends it.
        mRemoteVideoCallView.hangUpAndReset()
        NavHostFragment.findNavController(this).navigateUp()
    }

    private lateinit var curActivity: RemoteCareMainActivity

    private val params by lazy {
        ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
    private val mRemoteVideoCallView: VideoCallView by lazy {
        curActivity.remoteVideoCallView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        curActivity = requireActivity() as RemoteCareMainActivity
    }

    private fun initData() {
        headUrl = arguments?.getString("headUrl")
        nickName = arguments?.getString("nickname")
        // If either value is missing, both are replaced by the logged-in user's, and an empty
        // nickname falls back to the phone number.
        if (!StringCheckUtils.isValidString(headUrl) || !StringCheckUtils.isValidString(nickName)) {
            // Fall back to the logged-in user's avatar and name
            val liveData = BaseApplication.getInstance().appViewModelProvider
                .get(UserInfoViewModel::class.java)
                .getuserinfolivedata()
            if (liveData != null && liveData.value != null) {
                val userInfo = liveData.value as TclMnUserInfo
                userInfo.data?.let {
                    val loginUserInfo = liveData.value as TclMnUserInfo
                    headUrl = loginUserInfo.data.avatar
                    nickName = if (loginUserInfo.data.nickname.isNullOrEmpty())
                        loginUserInfo.data.phone
                    else
                        loginUserInfo.data.nickname
                    TLog.d(TAG, "headUrl:$headUrl" + "nickName:$nickName")
                }
            }
        }
        productKey = arguments?.getString("productKey")
        mDeviceId = arguments?.getString("deviceId")
        headUrlTV = arguments?.getString("headUrlTV") ?: ""
        nickNameTV = arguments?.getString("nicknameTV") ?: ""
        videoRendering = arguments?.getBoolean("video_rendering", false) ?: false
        isAnswerNow = arguments?.getBoolean("answer_now_switch", false) ?: false
        handler = CallingHandler(this)
    }

    override fun initViewModel() {
    }

    override fun initBinding() {
        // A non-null handlers marks this binding as already set up, so views are not added twice
        // and the state listener is not registered a second time.
        if (mBinding.handlers != null) {
            return
        }
        mBinding.handlers = this
        initData()
        initViews()
        initVideoViewStateChangeListener()
        // A View can have only one parent and addView throws if it still has one, so the shared
        // call views are detached from any earlier container first.
        VideoViewReleaser.removeFromParent(mRemoteVideoCallView)
        VideoViewReleaser.removeFromParent(mRemoteVideoCallView.mLocalView)
        mBinding.videoLayout.addView(mRemoteVideoCallView.mLocalView, 0, params)
        mBinding.flVideoHide.addView(mRemoteVideoCallView, 0, params)
        mRemoteVideoCallView.visibility = View.VISIBLE
        // Sends the video call (mode meetType) to the TV; its answer starts the stream and jumps on.
        mRemoteVideoCallView.startVideo(meetType)
        // Ring timeout: if no call status arrives within 30 s, CallingHandler shows the busy toast
        // and leaves 1 s later. Any status update cancels it.
        handler!!.sendEmptyMessageDelayed(1, 30000)
        // 电视离线时提示并返回
        if (checkOffline(mDeviceId)) {
            ToastPlus.showShort(R.string.calling_tv_offline)
            handler!!.postDelayed({ goback() }, 1000)
        }
    }

    private fun initVideoViewStateChangeListener() {
        videoViewStateChangeListener = object : VideoViewStateListener {
            override fun onVideoStarted() {
                jump2VideoCall()
            }

            override fun onVideoFail(status: Int) {
                if (!isAdded) return
                // Clears the ring timeout and any pending goback, including the one posted when
                // the TV was offline, so only the outcome of this status runs.
                handler!!.removeCallbacksAndMessages(null)
                when (status) {
                    0 -> {
                        ToastPlus.showShort(R.string.tv_refuse)
                        // The 3 s delay keeps the toast readable before the screen closes.
                        // Statuses 2 and 0 leave the same way.
                        handler!!.postDelayed({ goBackAfterRefuse() }, 3000)
                    }
                    2 -> {
                        ToastPlus.showShort(R.string.tv_busying_refush)
                        handler!!.postDelayed({ goBackAfterBusy() }, 3000)
                    }

                    3 -> {
                        // show message , privacy agreement didn't consent
                        showPromptErrorMessage(R.string.agree_privacy_first)
                    }

                    4 -> {
                        // The camera-busy toast shows only when the answer-now switch was on, and
                        // the screen stays open.
                        if (isAnswerNow)
                            ToastPlus.showShort(R.string.tv_camera_occupied)
                    }

                    5, 7 -> {
                        // Statuses 3, 5, 6 and 7 leave only after the dialog is acknowledged.
                        // Since the timeout was already cleared, the screen waits for the user.
                        showPromptErrorMessage(R.string.tv_camera_not_avaiable)
                    }

                    6 -> {
                        showPromptErrorMessage(R.string.tv_camera_switch_close)
                    }

                    else -> {
                    }
                }
            }

            override fun onVideoStateChanged(state: Int) {
                NavHostFragment.findNavController(this@CallingFragment).navigateUp()
            }

            override fun onCallerInfo(headUrl: String, nickName: String) {
                headUrlTV = headUrl.orEmpty()
                nickNameTV = nickName.orEmpty()
                setTitle(headUrlTV, nickNameTV)
            }

            override fun onVideoDisconnected() {
                mRemoteVideoCallView.resetView()
            }

            private fun goBackAfterRefuse() {
                goback()
            }

            private fun goBackAfterBusy() {
                goback()
            }
        }
        mRemoteVideoCallView.addVideoStateListener(videoViewStateChangeListener!!)
    }

    private fun initViews() {
        val cParams: ConstraintLayout.LayoutParams =
            mBinding.ivHeader.layoutParams as ConstraintLayout.LayoutParams
        // Margins are given in dp and converted to pixels for the current screen density.
        cParams.topMargin = DensityUtils.dp2px(context, 127f)
        (mBinding.tvName.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            DensityUtils.dp2px(context, 27f)
        mBinding.llVideoClose.setPadding(0, 0, 0, DensityUtils.dp2px(context, 50f))
        (mBinding.ivClose.layoutParams as LinearLayout.LayoutParams).bottomMargin =
            DensityUtils.dp2px(context, 16f)
        setTitle(headUrlTV, nickNameTV)
    }

    private fun jump2VideoCall() {
        // isJump stops a second callback from navigating twice, and isHandUp stops a jump after
        // the user has pressed hang-up.
        if (!isJump && !isHandUp) {
            isJump = true
            val mBundle = Bundle()
            mBundle.putInt("meetType", meetType)
            mBundle.putString("deviceId", mDeviceId)
            mBundle.putString("productKey", productKey)
            mBundle.putString("headUrlTV", headUrlTV)
            mBundle.putString("nicknameTV", nickNameTV)
            // Pops back to remote_care_fragment, which stays on the stack, so this calling screen
            // is removed and back from the video call returns there.
            val navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.remote_care_fragment, false)
                .setPopEnterAnim(R.anim.anim_slide_in_left)
                .setPopExitAnim(R.anim.anim_slide_out_right)
                .build()
            NavHostFragment.findNavController(this).navigate(R.id.video_call_fragment, mBundle, navOptions)
        }
    }

    inner class CallingHandler(callingFragment: CallingFragment): Handler() {
        private val fragmentRef: WeakReference<CallingFragment> = WeakReference(callingFragment)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // what == 1 is the ring timeout posted in initBinding.
            if (fragmentRef.get() != null && msg.what == 1) {
                ToastPlus.showLong(R.string.calling_tv_busy)
                postDelayed({ goBackDelayed() }, 1000)
            }
        }

        private fun goBackDelayed() {
            goback()
        }
    }

    private fun setTitle(headUrl: String?, nickName: String?) {
        Glide.with(this)
            .load(headUrl).apply(RequestOptions.circleCropTransform())
            .dontAnimate()
            .into(mBinding.ivHeader)
        mBinding.tvName.text = nickName
    }

    override fun loadData() {
        showSuccess()
    }

    @SensorsDataInstrumented
    fun onClick(v: View) {
        if (v.id == R.id.iv_close) {
            isHandUp = true
            goback()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                // Detaches the shared views and restores the remote view's visibility before
                // stopping the call, so the activity gets them back in a usable state.
                override fun handleOnBackPressed() {
                    VideoViewReleaser.removeFromParent(mRemoteVideoCallView)
                    VideoViewReleaser.removeFromParent(mRemoteVideoCallView.mLocalView)
                    mRemoteVideoCallView.setVisiableForRemoteView(View.VISIBLE)
                    mRemoteVideoCallView.hangUpAndReset()
                    NavHostFragment.findNavController(this@CallingFragment).navigateUp()
                }
            }
        )
    }

    override fun onDestroy() {
        // Unregistering the listener keeps later status callbacks from reaching this fragment.
        // Clearing the handler drops a pending timeout or goback.
        videoViewStateChangeListener?.let {
            mRemoteVideoCallView.removeVideoStateListener(it)
        }
        handler!!.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onNetworkStateChanged(isConnected: Boolean?) {
        // The argument is ignored and the current network state is queried instead.
        if (!NetworkUtils2.isNetworkAvailable(requireContext().applicationContext)) {
            ToastPlus.showShort(R.string.network_not_avaiable)
            goback()
        }
    }

    private fun showPromptErrorMessage(stringId: Int) {
        curActivity.showPromptDialog(stringId, R.string.i_known) {
            goback()
        }
    }

    fun checkOffline(deviceId: String?): Boolean {
        // Only an explicit "0" counts as offline. A device missing from the cache compares null to
        // "0" and is treated as online.
        return DeviceCache.getInstance().findDeviceById(deviceId)?.isOnline == "0"
    }
}
