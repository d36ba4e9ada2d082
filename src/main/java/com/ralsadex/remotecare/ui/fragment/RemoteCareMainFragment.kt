/*
 * Drives the remote care home screen: a two-column list of guard records whose header holds a live
 * video area, with entry points to video calls, live viewing of the TV camera, playback and device
 * switching. Three view models feed it through LiveData: record pages and their failures, the TV's
 * video status, and playback timelines. A VideoCallView owned by the host activity reports
 * connection events through a VideoViewStateListener. A delayed Handler message times out
 * live-view attempts after 15 seconds, and most failure paths end in closeHangUp, which hangs up
 * and restores the idle header. Before navigating to the call or answer screens, ready flags are
 * set so that onPause does not hang up the stream being handed over.
 */
package com.ralsadex.remotecare.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieCompositionFactory
import com.obbebex.viewmodel.UserInfoViewModel
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmbase.utils.NetworkStateManager
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmcomm.utils.NetworkUtils2
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener
import com.ralsadex.bmiotcommon.event.EventTransManager
import com.ralsadex.bmiotcommon.utils.CommVarUtils
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmpermission.PermissionRequester
import com.ralsadex.libaccount.bean.TclMnUserInfo
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.liblog.TLog
import com.ralsadex.libmmkv.AppMmkv
import com.ralsadex.remotecare.R
import com.ralsadex.remotecare.bean.GuardPropertyBean
import com.ralsadex.remotecare.bean.VideoRecordBean
import com.ralsadex.remotecare.bean.VideoStatusBean
import com.ralsadex.remotecare.bean.WrapDevice
import com.ralsadex.remotecare.databinding.FragmentRemoteCareHeaderLayoutBinding
import com.ralsadex.remotecare.databinding.FragmentRemoteCareMainBinding
import com.ralsadex.remotecare.ui.DeviceListAdapter
import com.ralsadex.remotecare.ui.RecordAdapter
import com.ralsadex.remotecare.ui.activity.CareTVBaseActivity
import com.ralsadex.remotecare.ui.activity.GuardHistoryActivity
import com.ralsadex.remotecare.ui.activity.MoreActivity
import com.ralsadex.remotecare.ui.activity.NoPlayBackActivity
import com.ralsadex.remotecare.ui.activity.RemoteCareMainActivity
import com.ralsadex.remotecare.ui.activity.VideoPlaybackActivity
import com.ralsadex.remotecare.ui.view.CareHomeController
import com.ralsadex.remotecare.ui.view.CustomGridLayoutManager
import com.ralsadex.remotecare.ui.view.CustomItemDecorator
import com.ralsadex.remotecare.ui.view.CustomLoadMoreView
import com.ralsadex.remotecare.ui.view.VideoCallView
import com.ralsadex.remotecare.utils.ClickUtils
import com.ralsadex.remotecare.utils.VideoViewReleaser
import com.ralsadex.remotecare.viewmodel.GuardHistoryViewModel
import com.ralsadex.remotecare.viewmodel.PlaybackViewModel
import com.ralsadex.remotecare.viewmodel.RemoteCareViewModel
import com.zyyoona7.popup.EasyPopup

import app.appinfo.db.DeviceCache
import app.mqtt.VideoViewStateListener

import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Works only inside RemoteCareMainActivity, because onAttach casts the host and later steps read
 * its device fields, unbind state, dialogs and video view.
 */
class RemoteCareMainFragment : BaseDataBindingFragment<FragmentRemoteCareMainBinding>() {
    companion object {
        const val TAG = "RemoteCareMainFragment"
    }

    /**
     * Set in onAttach, before any binding or view-model setup reads it.
     */
    private lateinit var curActivity: RemoteCareMainActivity
    /**
     * Rebuilt by initDevice on each call. Once it returns, index 0 holds the selected device, so
     * initDevice must run before any read of this lateinit list.
     */
    private lateinit var switchedDevices: MutableList<WrapDevice>
    private var guardHistoryViewModel: GuardHistoryViewModel? = null
    private var playbackViewModel: PlaybackViewModel? = null
    private var recordAdapter: RecordAdapter? = null

    /**
     * Current device, readable from outside but changed only by setDeviceIdAndPK and the device
     * switch popup.
     */
    var deviceId: String? = null
        private set
    private var productKey: String? = null
    /**
     * headUrl and nickname describe the signed-in user and are set in initViewModel. The TV
     * variants are filled by onCallerInfo. All four are passed on to the call and answer screens.
     */
    private var headUrl: String? = null
    private var headUrlTV: String? = null
    private var nickname: String? = null
    private var nickNameTV: String? = null
    /**
     * Copy of lookAtFamilySwitch from the latest video status. A value of 1 lets the first status
     * open live view on its own, and the value is also handed to MoreActivity.
     */
    private var autoOpenSwitch = 0
    /**
     * Hit rectangle of the record list, created on the first scroll check and reused afterwards.
     */
    private var mRect: Rect? = null
    /**
     * Both ready flags are set just before navigating away to a call or answer screen, so onPause
     * keeps the stream alive. onResume clears them again.
     */
    private var mIsReadyToCall = false
    private var mIsReadyToAnswer = false
    /**
     * Set when the user confirms the dialog that sends guardSwitch 0.
     */
    private var closingGuardFlag = false
    private var hasPermission = false //是否有权限
    /**
     * Becomes true in onVideoStopped and is cleared by resetVideoLayout. doVideoCall forwards it
     * only while the care area is visible.
     */
    private var videoRendering = false
    /**
     * True while the live-view area is shown. It gates the mobile-data prompt for calls, the
     * scroll hang-up and the first-use guide.
     */
    private var mIsCareVisible = false
    /**
     * The what value of the timeout message. FragmentHandler tests the literal 1, so the two
     * values must stay equal.
     */
    private val DELAY_MSG_1 = 1
    /**
     * Live-view timeout of 15 * 1000 = 15000 ms, counted from doLookAtFamily. If no callback
     * removes the message first, FragmentHandler hangs up.
     */
    private val DELAY_DURATION_PRE = 15 * 1000
    /**
     * Created in onAttach. It also carries the 3-second error-tip runnables, so
     * removeCallbacksAndMessages(null) cancels both the timeout and any pending tips.
     */
    private var handler: Handler? = null
    private var switchDevicePopup: EasyPopup? = null
    /**
     * Null until the first status arrives, and checkStatus refuses calls while it is null. After
     * that, onTvStateChanged patches it in place.
     */
    private var mVideoStatusBean: VideoStatusBean? = null
    private var viewModel: RemoteCareViewModel? = null
    private var userInfoViewModel: UserInfoViewModel? = null
    private var videoViewStateChangeListener: VideoViewStateListener? = null
    /**
     * Read from the fragment arguments, defaulting to true, and set back to true by
     * resetVideoLayout.
     */
    private var isMuteRemoteAudio = true //是否静音远端音频

    /**
     * 视频区域可见且使用引导未展示过时，展示的使用引导
     */
    private var mGuestFirstTip: View? = null
    /**
     * Inflated without a parent and added as the record adapter's header in initViews, so the
     * video area scrolls with the list.
     */
    private val headerBinding: FragmentRemoteCareHeaderLayoutBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.fragment_remote_care_header_layout, null, false)
    }
    private val permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Lazily taken from the host activity. The view outlives this fragment's views, and
     * resetVideoView moves it into the header.
     */
    private val mRemoteVideoCallView: VideoCallView by lazy {
        curActivity.remoteVideoCallView
    }

    /**
     * Receives app-wide events. It is registered in initViewModel and unregistered in onDestroy.
     */
    private val transListener = object : DefaultEventTransListener() {
        override fun loadRecordList(deleteIds: MutableList<String>) {
            super.loadRecordList(deleteIds)
            // A reload restarts from the first page, because the records observer only moves page
            // forward after a full page.
            page = 1
            guardHistoryViewModel!!.getRecordsList(deviceId, null, page)
        }

        // When the remote user goes offline, any live view is hung up and the idle layout
        // restored.
        override fun onUserOffline() {
            closeHangUp()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_remote_care_main
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException under any other host. The handler is created here,
        // before any code that posts to it.
        curActivity = requireActivity() as RemoteCareMainActivity
        handler = FragmentHandler(this)
    }

    /**
     * Binds click handlers for the main layout and the header, checks video visibility on every
     * scroll, then moves the video view into the header, reads the device ids from the activity
     * and builds the list.
     */
    override fun initBinding() {
        mBinding.handlers = this
        headerBinding.handlers = this
        mBinding.recordList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                judgeVisible()
            }
        })

        resetVideoView()
        setDeviceIdAndPK()
        initViews()
    }

    protected fun initTitle() {

    }

    /**
     * Setup runs in this order: get the view models, read the mute flag, resolve user info, load
     * the first record page, register for events, start the observers, watch the network, then
     * request permissions.
     */
    override fun initViewModel() {
        viewModel = getFragmentViewModelProvider().get(RemoteCareViewModel::class.java)
        viewModel!!.init(this)
        guardHistoryViewModel = getFragmentViewModelProvider().get(GuardHistoryViewModel::class.java).also { it.init(this) }
        playbackViewModel = getFragmentViewModelProvider().get(PlaybackViewModel::class.java).also { it.init(this) }
        val bundle = arguments
        // A missing arguments bundle and a missing key both leave remote audio muted.
        isMuteRemoteAudio = bundle?.getBoolean("is_mute_remote_audio", true) ?: true

        userInfoViewModel = BaseApplication.getInstance().appViewModelProvider.get(UserInfoViewModel::class.java)
        // The nickname falls back to the phone number when it is empty. Every missing piece,
        // including a null view model handled by the let branch, becomes an empty string.
        userInfoViewModel?.apply {
            if (getuserinfolivedata().value != null) {
                val tclMnUserInfo = getuserinfolivedata().value as TclMnUserInfo
                val mnUserInfoBean = tclMnUserInfo.data
                headUrl = if (mnUserInfoBean != null) mnUserInfoBean.avatar else ""
                nickname = if (mnUserInfoBean != null) {
                    if (TextUtils.isEmpty(mnUserInfoBean.nickname)) {
                         mnUserInfoBean.phone
                    } else {
                        mnUserInfoBean.nickname
                    }
                } else {
                    ""
                }
            } else {
                headUrl = ""
                nickname = ""
            }
        } ?: let {
            headUrl = ""
            nickname = ""
        }

        // page still holds its initial value of 1 here, so this loads the first page.
        guardHistoryViewModel!!.getRecordsList(deviceId, null, page)
        // step2: register event listener
        EventTransManager.getInstance().registerListener(transListener)

        // step3: live data observer
        observeData()
        // Observed with the fragment as lifecycle owner. The callback ignores the emitted value
        // and checks connectivity itself.
        val networkStateCallback =  NetworkStateManager.getInstance().mNetworkStateCallback
        networkStateCallback.observe(this) { networkAvailable -> onNetworkStateChanged(networkAvailable) }
        checkPermission()
    }

    /**
     * Both buttons close the activity. The right button first opens this app's system settings
     * page.
     */
    private inner class PermissionDialogListener(private val fragment: RemoteCareMainFragment) : DualClickListener<CommonDialog>{
        override fun onClickLeft(dialog: CommonDialog) {
            ToastPlus.showShort("需要开通权限才能使用")
            fragment.curActivity.finish()
        }

        override fun onClickRight(dialog: CommonDialog) {
            fragment.startAppSettings()
            fragment.curActivity.finish()
        }
    }

    /**
     * After the null first argument, the second callback records a grant. The third records a
     * denial and offers the settings dialog. The fourth only sets hasPermission to false. onResume
     * requests video settings only after a grant.
     */
    private fun checkPermission() {
        PermissionRequester.requestCameraVideoImage(
            null,
            {
                TLog.d(TAG, "权限已开通")
                hasPermission = true
            },
            {
                TLog.d(TAG, "已拒绝权限")
                hasPermission = false
                val builder = CommonDialog.HorizontalOptionBuilder(requireActivity().supportFragmentManager)

                val dialog = builder.setContent(getString(R.string.permission_setting_tips))
                    .setLeftText(getString(R.string.cancel))
                    .setRightText(getString(R.string.confirm))
                    .setListener(PermissionDialogListener(this)).build()
                dialog.show()
            }, {
                hasPermission = false
            }
        )
    }

    /**
     * Content arrives later through the observers, so the success state is shown at once.
     */
    override fun loadData() {
        showSuccess()
    }

    /**
     * Builds the two-column record grid with the header, item decoration and load-more. It then
     * decides whether the switch-device icon shows and sets the title.
     */
    @SuppressLint("ResourceType")
    private fun initViews() {
        recordAdapter = RecordAdapter(requireContext(), 0)
        recordAdapter!!.addHeaderView(headerBinding.root)
        mBinding.recordList.addItemDecoration(CustomItemDecorator(requireContext(), recordAdapter!!))
        mBinding.recordList.isFocusable = false
        val gridLayoutManager: GridLayoutManager = CustomGridLayoutManager(
            requireContext(), 2
        )
        mBinding.recordList.layoutManager = gridLayoutManager
        mBinding.recordList.adapter = recordAdapter
        // Only the screenshot view in each item reacts to taps. Unless the device is unbound, a
        // tap opens the guard history screen with the device id and, when the item exists, the
        // record itself.
        recordAdapter!!.addChildClickViewIds(R.id.iv_screenshot)
        recordAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (R.id.iv_screenshot == view.id) {
                if (showUnbindTips()) {
                    return@setOnItemChildClickListener
                }
                val intent = Intent(requireContext(), GuardHistoryActivity::class.java)
                intent.putExtra("deviceId", deviceId)
                if (recordAdapter != null) {
                    val item: VideoRecordBean.Item? = recordAdapter!!.getItem(position)
                    if (item != null) {
                        intent.putExtra("record_data", recordAdapter!!.getItem(position) as Serializable)
                    }
                }
                startActivity(intent)
            }
        }

        // Load-more asks for the current page. The records observer advances page after each full
        // page.
        recordAdapter!!.loadMoreModule.loadMoreView = CustomLoadMoreView()
        recordAdapter!!.loadMoreModule.setOnLoadMoreListener {
            guardHistoryViewModel!!.getRecordsList(
                deviceId,
                null,
                page
            )
        }
        showSwitchDeviceView()
        setCareTVTitle()
    }

    private var page = 1
    /**
     * Runs on every scroll. getLocalVisibleRect returns false once the video view is fully
     * scrolled out of sight, and then a showing live view is hung up.
     */
    private fun judgeVisible() {
        if (mRect == null) {
            mRect = Rect()
            mBinding.recordList.getHitRect(mRect)
        }

        if (!mRemoteVideoCallView.getLocalVisibleRect(mRect)) {
            if (!mIsCareVisible) {
                return
            }
            closeHangUp()
        }
    }

    /**
     * The video listener is created here, once per fragment instance, and is removed in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initVideoViewStateChangeListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isViewLoaded = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When rootView is already set, the shared video view is moved back into the header and
        // the idle layout restored before the base class returns the view.
        if (rootView != null) {
            resetVideoView()
            resetVideoLayout()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen hangs up, unless a ready flag shows that the stream is being handed
        // to a call or answer screen.
        if (!mIsReadyToCall && !mIsReadyToAnswer) {
            closeHangUp()
        }
    }

    override fun onResume() {
        super.onResume()
        // Video settings are fetched again on each resume, so the status observer sees the TV's
        // current switches.
        if (hasPermission) {
            viewModel!!.setDeviceIdAndPk(deviceId, productKey)
            viewModel!!.getVideoSetting(deviceId)
        }
        mIsReadyToCall = false
        mIsReadyToAnswer = false
    }

    /**
     * The video listener must be removed because the video view belongs to the activity and
     * outlives this fragment.
     */
    override fun onDestroy() {
        handler?.removeCallbacksAndMessages(null)
        EventTransManager.getInstance().unRegisterListener(transListener)
        headerBinding.lottieConnecting.cancelAnimation()
        videoViewStateChangeListener?.let { mRemoteVideoCallView.removeVideoStateListener(it) }
        super.onDestroy()
    }

    private fun observeData() {
        // Each emission is a two-element list: index 0 holds the records to show and index 1 a
        // record count. A null emission marks the load as failed.
        guardHistoryViewModel!!.recordItems.observe(this) {
            recordAdapter!!.loadMoreModule.isEnableLoadMore = true
            if (it == null) {
                recordAdapter!!.loadMoreModule.loadMoreFail()
                return@observe
            }
            val videoList: CopyOnWriteArrayList<VideoRecordBean.Item> =
                it[0] as CopyOnWriteArrayList<VideoRecordBean.Item>
            val recordsCount = it[1] as Int
            recordAdapter!!.setList(videoList)
            // A count below 10 ends load-more. For example, a count of 7 ends it and leaves page
            // unchanged, while a count of 10 completes the load and moves page from 1 to 2.
            if (recordsCount < 10) {
                recordAdapter!!.loadMoreModule.loadMoreEnd()
            } else {
                recordAdapter!!.loadMoreModule.loadMoreComplete()
                page++
            }
            // Switches to the empty-events layout when no records remain.
            setGuardVideoLayout()
        }

        guardHistoryViewModel!!.loadRecordsFail.observe(this) {
            TLog.d(TAG, "加载数据失败：$it")
            recordAdapter!!.loadMoreModule.isEnableLoadMore = true
            recordAdapter!!.loadMoreModule.loadMoreFail()
        }

        viewModel!!.videoStatusBean.observe(this){
            it ?: return@observe
            mVideoStatusBean = it
            autoOpenSwitch = it.lookAtFamilySwitch
            // Opens automatically only for the first status after creation, and only when the
            // auto-open, care and privacy values are all 1. Later statuses just refresh the cached
            // bean.
            if (autoOpenSwitch == 1 && isFirst && mVideoStatusBean!!.careSwitch == 1 && mVideoStatusBean!!.agreePrivacyAgreement == 1) { //是否开启一键连接
                // If RTC is already running, only the layout is shown. Otherwise a simulated tap
                // goes through onClick, so the status and network checks still apply.
                if (mRemoteVideoCallView.isRtcStarted()) {
                    showVideoLayout()
                } else {
                    headerBinding.tvViewFamily.performClick()
                }
            }
            isFirst = false
        }

        // Hides the progress dialog shown by the review button. It opens playback when the
        // timeline has at least one entry, and the no-playback screen otherwise.
        playbackViewModel!!.videoPlaybackBean.observe(this){ it ->
            curActivity.hiddenSubmitDialog()
            if (it != null && it.timeline != null && it.timeline.size > 0) {
                startActivity(
                    Intent(
                        requireContext(),
                        VideoPlaybackActivity::class.java
                    ).putExtra("deviceId", deviceId)
                )
            } else {
                startActivity(
                    Intent(
                        requireContext(),
                        NoPlayBackActivity::class.java
                    ))
            }
        }

        // A timeline request error also hides the dialog and opens the no-playback screen.
        playbackViewModel!!.playbackInfoError.observe(this){

            curActivity.hiddenSubmitDialog()
            startActivity(
                Intent(
                    requireContext(),
                    NoPlayBackActivity::class.java
                ))
        }
    }

    /**
     * Cleared after the first video status, so auto-connect is tried at most once per fragment
     * instance.
     */
    private var isFirst = true

    /**
     * Swaps the idle background for the video area and starts the connecting animation. For an
     * offline TV it shows an error tip, which hangs up after 3 seconds.
     */
    private fun showVideoLayout(){
        headerBinding.initBgLayout.visibility = View.GONE
        headerBinding.videoMonitorLayout.visibility = View.VISIBLE
        headerBinding.tvCloseVideo.visibility = View.VISIBLE
        headerBinding.tvErrorTip.visibility = View.GONE
        showConnectingAnimation()
        mIsCareVisible = true
        if (viewModel!!.checkOffline(deviceId)) {
            showErrorTip(R.string.calling_tv_offline)
        }
    }

    /**
     * Opens the system details page for this app's own package.
     */
    private fun startAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.parse("package:" + requireContext().packageName)
        startActivity(intent)
    }

    /**
     * Click handler shared by both layouts through data binding. Ids not listed here do nothing.
     */
    fun onClick(view: View) {
        when {
            view.id == R.id.tv_video_call -> {
                // The click delay is applied before the checks, so it also applies to taps that
                // are then rejected.
                ClickUtils.setClickableDelayed(view, 1000)
                if (!checkStatus()) {
                    return
                }
                // On mobile data the user must confirm first, unless live view is already on
                // screen. Cancel does nothing.
                if (NetworkUtils2.isMobileNetwork(requireContext()) && !mIsCareVisible) {
                    CommonDialog.HorizontalOptionBuilder(requireActivity().supportFragmentManager)
                        .setContent(getString(R.string.video_call_network_tips))
                        .setLeftText(getString(R.string.cancel))
                        .setRightText(getString(R.string.go_on))
                        .setListener(object : DualClickListener<CommonDialog>{
                            override fun onClickLeft(dialog: CommonDialog) {
                            }

                            override fun onClickRight(dialog: CommonDialog) {
                                doVideoCall()
                            }

                        }).build().show()
                } else {
                    doVideoCall()
                }
            }
            view.id == R.id.tv_view_family || view.id == R.id.care_img -> {
                ClickUtils.setClickableDelayed(view, 1000)
                if (!checkStatus()) {
                    return
                }
                // Live view needs careSwitch set to 1. Otherwise a help dialog appears and no
                // connection starts.
                if (mVideoStatusBean!!.careSwitch == 1) { //打开看看家人开关
                    if (NetworkUtils2.isMobileNetwork(requireContext())) {
                        CommonDialog.HorizontalOptionBuilder(requireActivity().supportFragmentManager)
                            .setContent(getString(R.string.look_at_family_network_tips))
                            .setLeftText(getString(R.string.cancel))
                            .setRightText(getString(R.string.go_on))
                            .setListener(object : DualClickListener<CommonDialog>{
                                override fun onClickLeft(dialog: CommonDialog) {
                                }

                                override fun onClickRight(dialog: CommonDialog) {
                                    doLookAtFamily()
                                }

                            }).build().show()
                    } else {
                        doLookAtFamily()
                    }
                } else {
                    curActivity.showPromptImageDialog(R.string.care_switch_close_tips, R.string.i_known, R.drawable.icon_care_open_help, null)
                    TLog.d(TAG, "TV端看看家人未打开")
                }
            }
            view.id == R.id.tv_video_review -> {
                // The progress dialog stays up until one of the playback observers hides it.
                curActivity.showSubmitDialog("")
                //获取时间轴
                val endTime = System.currentTimeMillis() / 1000
                // Both times are Unix seconds. 3 * 24 * 3600 = 259200, so the window starts 259190
                // seconds before now.
                val startTime = endTime - 3 * 24 * 3600 + 10 //服务器向前取三天数据
                playbackViewModel!!.getPlaybackTimeline(deviceId, startTime, endTime)
            }
            view.id == R.id.back_img -> {
                curActivity.finish()
            }
            view.id == R.id.more_button -> startActivity(Intent(requireContext(), MoreActivity::class.java).putExtra("deviceId", deviceId).putExtra("auto_switch", autoOpenSwitch))
            view.id == R.id.iv_switch_device -> showSwitchDevicePopup()
            view.id == R.id.tv_close_video -> closeHangUp()
        }
    }

    /**
     * Packs the user and TV identities into the navigation arguments and sets mIsReadyToCall
     * before navigating, so onPause does not hang up.
     */
    private fun doVideoCall() {
        val bundle = Bundle()
        mIsReadyToCall = true
        val isOpenOneKeyCall = mVideoStatusBean?.run {
            answerNowSwitch == 1
        } ?: false
        bundle.putString("productKey", productKey)
        bundle.putString("deviceId", deviceId)
        bundle.putString("headUrl", headUrl)
        bundle.putString("nickname", nickname)
        bundle.putString("headUrlTV", headUrlTV)
        bundle.putString("nicknameTV", nickNameTV)
        bundle.putBoolean("video_rendering", videoRendering && mIsCareVisible)
        bundle.putBoolean("answer_now_switch", isOpenOneKeyCall)
        // When RTC is already running and instant answer is on, the live stream is kept: the
        // timeout is cancelled, video restarts with argument 0, the view's parameters travel in
        // view_param, and the call screen opens directly. Otherwise the calling screen opens with
        // the nav options.
        if (mRemoteVideoCallView.isRtcStarted() && isOpenOneKeyCall) {
            //postpone pust stream to video call fragment
            handler!!.removeMessages(DELAY_MSG_1)
            mRemoteVideoCallView.startVideo(0)
            bundle.putParcelable("view_param", VideoViewReleaser.createViewParam(mRemoteVideoCallView))
            bundle.putBoolean("need_pust_stream", true)
            NavHostFragment.findNavController(this)
                .navigate(R.id.video_call_fragment, bundle)
        } else {
            NavHostFragment.findNavController(this)
                .navigate(R.id.calling_fragment, bundle, getNavOptions())
        }
    }

    /**
     * One-time guide shown over the screen while live view is visible. The flag is written to the
     * user_protected MMKV store before inflating, so a failure still stops later attempts. The
     * guide is added to the root view's parent and hides itself on tap.
     */
    private fun showGuestFirstTip() {
        TLog.i(TAG, "showGuestFirstTip")
        val mmkv = AppMmkv.get("user_protected",true)
        val isCareTvGuestFirstShow = mmkv.getBool("careTvGuestFirstShow", false)
        if (!mIsCareVisible || isCareTvGuestFirstShow) {
            return
        }
        mmkv.setBool("careTvGuestFirstShow", true)
        try {
            val viewParent = mBinding.root.parent
            if (viewParent is ViewGroup) {
                mGuestFirstTip = LayoutInflater.from(requireContext()).inflate(R.layout.care_guest_first_view, viewParent, false)
                viewParent.addView(mGuestFirstTip)
                mGuestFirstTip!!.setOnClickListener {
                    mGuestFirstTip!!.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            TLog.d(TAG, "处理听云InvocationTargetException")
        }
    }

    private fun showConnectingAnimation() {
        headerBinding.connectingLayout.visibility = View.VISIBLE
        headerBinding.tvCloseVideo.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_3E5BE5))
        // The composition loads asynchronously. The listener cancels and rewinds to progress 0
        // before playing, so repeated calls restart the animation from the beginning.
        LottieCompositionFactory.fromAsset(requireContext(), "connecting.json").addListener {
            headerBinding.lottieConnecting.cancelAnimation()
            headerBinding.lottieConnecting.progress = 0f
            headerBinding.lottieConnecting.setComposition(it)
            headerBinding.lottieConnecting.playAnimation()
        }
    }

    /**
     * Reverses showConnectingAnimation and also hides the close button.
     */
    private fun cancelConnectingAnimation() {
        headerBinding.connectingLayout.visibility = View.GONE
        headerBinding.tvCloseVideo.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white))
        headerBinding.tvCloseVideo.visibility = View.GONE
        headerBinding.lottieConnecting.cancelAnimation()
    }

    /**
     * Detaches the activity-owned video view from its current parent, gives it a new controller
     * and inserts it at index 0 of the video area, so the header's other children draw above it.
     */
    fun resetVideoView() {
        VideoViewReleaser.release(mRemoteVideoCallView)
        mRemoteVideoCallView.setVideoController(CareHomeController(requireContext()))
        headerBinding.videoMonitorLayout.addView(mRemoteVideoCallView, 0)
        mRemoteVideoCallView.setTouchEnabled(true)
    }

    /**
     * After 3000 ms the tip hides itself and hangs up. resetVideoLayout removes all handler work,
     * so a reset before then cancels the pending hang-up.
     */
    private fun showErrorTip(resId: Int) {
        headerBinding.tvCloseVideo.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_3E5BE5))
        headerBinding.tvErrorTip.visibility = View.VISIBLE
        headerBinding.tvErrorTip.setText(resId)
        handler!!.postDelayed({
            headerBinding.tvErrorTip.visibility = View.GONE
            closeHangUp()
        }, 3000)
    }

    /**
     * Restores the idle header and clears all live-view state. Every hang-up ends here, and the
     * call also cancels the timeout and any pending error tips.
     */
    protected fun resetVideoLayout() {
        headerBinding.videoMonitorLayout.visibility = View.GONE
        headerBinding.initBgLayout.visibility = View.VISIBLE
        headerBinding.tvCloseVideo.visibility = View.GONE
        isMuteRemoteAudio = true
        cancelConnectingAnimation()
        videoRendering = false
        handler!!.removeCallbacksAndMessages(null)
        mIsCareVisible = false
        mGuestFirstTip?.let {
            it.visibility = View.GONE
        }
    }

    /**
     * Bottom sheet as wide as the real display and 497 dp tall, with a dimmed background. Touches
     * outside it dismiss it.
     */
    private fun showSwitchDevicePopup() {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.care_popup_switch_device, null)
        handlerPopupView(view)
        val displayMetrics: DisplayMetrics = DisplayMetrics()
        val window = requireActivity().windowManager
        window.defaultDisplay.getRealMetrics(displayMetrics)
        switchDevicePopup = EasyPopup.create()
            .setContentView(view, displayMetrics.widthPixels, AutoSizeUtils.dp2px(requireContext(), 497f))
            .setAnimationStyle(R.style.BottomPopAnim)
            .setDimColor(ContextCompat.getColor(requireContext(), R.color.color_half_black))
            .setFocusAndOutsideEnable(true)
            .setBackgroundDimEnable(true)
            .apply()
        switchDevicePopup?.showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }

    private fun handlerPopupView(view: View) {
        view.findViewById<TextView>(R.id.tv_finish)!!.setOnClickListener { switchDevicePopup!!.dismiss() }
        val deviceListView = view.findViewById<RecyclerView>(R.id.device_list)!!
        deviceListView.layoutManager = LinearLayoutManager(requireContext())
        val deviceListAdapter = DeviceListAdapter(R.layout.care_item_device_list)
        deviceListView.adapter = deviceListAdapter
        // Rebuilds switchedDevices, so the list reflects the saved selection each time the popup
        // opens.
        initDevice()
        deviceListAdapter.setNewInstance(switchedDevices)
        deviceListAdapter.setOnItemClickListener { adapter, _, position ->
            if (position == 0) {
                switchDevicePopup!!.dismiss()
                return@setOnItemClickListener
            }
            val wrapDevices: MutableList<WrapDevice> = switchedDevices
            val size = wrapDevices.size
            // Marks only the tapped row as selected, then redraws the whole list.
            for (i in 0 until size) {
                if (position == i) {
                    wrapDevices[i].isSelected = true
                } else {
                    wrapDevices[i].isSelected = false
                }
            }
            adapter.notifyDataSetChanged()
            val curDevice: Device = wrapDevices[position].getDevice()
            val deviceId = curDevice.deviceId
            // Saving the id makes the next initDevice move this device to the top.
            saveSelectedDevice(deviceId)
            //切换设备的时候
            mRemoteVideoCallView.resetView()
            closeHangUp()
            this@RemoteCareMainFragment.deviceId = curDevice.deviceId
            productKey = curDevice.productKey
            curActivity.selectDevice(this@RemoteCareMainFragment.deviceId, productKey)
            viewModel!!.setDeviceIdAndPk(this@RemoteCareMainFragment.deviceId, productKey)
            setCareTVTitle()
            recordAdapter!!.setList(ArrayList())
            recordAdapter!!.notifyDataSetChanged()
            page = 1
            guardHistoryViewModel!!.getRecordsList(this@RemoteCareMainFragment.deviceId, null, page)
            viewModel!!.getVideoSetting(this@RemoteCareMainFragment.deviceId)
            switchDevicePopup!!.dismiss()
        }
    }

    /**
     * If the device's family differs from the current one, an app-wide family switch is requested.
     * The switch is skipped for a shared device when power equals 3, and nothing happens when the
     * device is missing from the cache.
     */
    private fun checkFamily() {
        deviceId ?: return
        val device = DeviceCache.getInstance().findDeviceById(deviceId)
        if (device != null && device.family != null) {
            //若当前家与设备家不同
            if (!TextUtils.equals(CommVarUtils.familyId, device.family.familyId)) {
                // 若当前是分享设备且用户权限为3，则不切换家庭
                if (IotCommonUtils.isSharedDevice(device) && CommVarUtils.power == 3) {
                    return
                }
                EventTransManager.getInstance().switchFamily(device.family.familyId)
            }
        }
    }

    /**
     * Copies the ids chosen by the activity and aligns the current family with the device.
     */
    private fun setDeviceIdAndPK() {
        deviceId = curActivity.mDeviceId
        productKey = curActivity.mProductKey
        checkFamily()
    }

    /**
     * The switch icon appears only when there are at least two supported devices.
     */
    private fun showSwitchDeviceView() {
        initDevice()
        if (switchedDevices.size > 1) {
           mBinding.ivSwitchDevice.visibility = View.VISIBLE
        } else {
            mBinding.ivSwitchDevice.visibility = View.GONE
        }

    }

    /**
     * Example: with devices [A, B, C] and a saved id of C, index 2 is found and swapped with index
     * 0, giving [C, B, A] with C selected. With no match, A stays first and selected. A null
     * device list leaves switchedDevices empty.
     */
    private fun initDevice() {
        switchedDevices = ArrayList()
        val devices: List<Device>? = curActivity.supportedDevices
        if (devices == null) {
            return
        }
        val selectedDeviceId =
            AppMmkv.get("user_protected", true).getString("selected_device_id")
        // indexOf on devices matches the index in switchedDevices, because exactly one wrapper is
        // added per device, in order.
        var curSelectDevicePosition = -1
        for (device in devices) {
            val temp = WrapDevice()
            temp.setDevice(device)
            if (device != null && !TextUtils.isEmpty(device.getDeviceId()) && device.getDeviceId() == selectedDeviceId) {
                temp.isSelected = true
                curSelectDevicePosition = devices.indexOf(device)
            } else {
                temp.isSelected = false
            }
            switchedDevices.add(temp)
        }

        if (curSelectDevicePosition == -1) {
            //默认选中第一个
            if (switchedDevices.isNotEmpty()) {
                switchedDevices[0].isSelected = true
            }
        } else {
            //选中的设备放到第一个
            Collections.swap(switchedDevices, 0, curSelectDevicePosition)
        }
        // The device now at index 0 is saved so the choice persists. An empty list saves nothing.
        if (devices.size > 0) {
            saveSelectedDevice(switchedDevices[0].getDevice().getDeviceId())
        }
    }

    private fun saveSelectedDevice(deviceId: String?) {
        AppMmkv.get("user_protected", true).setString("selected_device_id", deviceId)
    }

    private fun setCareTVTitle() {
        val device = curActivity.mDevice
        if (device != null) {
            // Title reads the care label followed by the device name and location in full-width
            // brackets, and is left unchanged when the activity has no device.
            val modeName =
                resources.getString(R.string.care_everytime) + "（" + device.deviceName + " " + device.locationName + "）"
            mBinding.toolbarTitle.text = modeName
        }
    }

    /**
     * The list stays visible in both cases because its header holds the video area. The
     * empty-events layout is shown only when there are no records.
     */
    private fun setGuardVideoLayout() {
        if (recordAdapter!!.data.size > 0) {
            mBinding.recordList.visibility = View.VISIBLE
            mBinding.noEventLayout.visibility = View.GONE
        } else {
            mBinding.recordList.visibility = View.VISIBLE
            mBinding.noEventLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Checks, in this order, the network, whether a video status exists, the TV privacy agreement
     * and unbind state. Each failed check gives its own message and returns false.
     */
    private fun checkStatus(): Boolean {
        // 用户未连接网络
        if (!curActivity.checkNetwork()) {
            return false
        }

        val videoStatusBean = mVideoStatusBean
        // 未获取到当前屏视频状态
        if (videoStatusBean == null) {
            TLog.d(TAG, "videoStatusBean为null")
            ToastPlus.showShort(getString(R.string.request_video_info_fail))
            return false
        }

        // 未同意电视的用户隐私协议
        if (videoStatusBean.agreePrivacyAgreement == 0) {
            curActivity.showPromptDialog(R.string.agree_privacy_first, R.string.i_known, null)
            TLog.d(TAG, "TV端未同意隐私协议")
            return false
        }
        // 设备已解绑时提示
        if (curActivity.unBind) {
            ToastPlus.showShort(curActivity.unBindTips)
            return false
        }
        return !showUnbindTips()
    }

    /**
     * The 15-second timeout is armed before video starts, so a TV that never responds is hung up
     * by FragmentHandler.
     */
    private fun doLookAtFamily() {
        handler!!.sendEmptyMessageDelayed(DELAY_MSG_1, DELAY_DURATION_PRE.toLong())
        showVideoLayout()
        mRemoteVideoCallView.startVideo()
    }

    private fun showUnbindTips(): Boolean {
        if (curActivity.unBind) {
            ToastPlus.showShort(curActivity.unBindTips)
            return true
        }
        return false
    }

    private fun initVideoViewStateChangeListener() {
        // Attached to the shared video view. Several callbacks return early when the fragment is
        // detached or hidden, so events for an inactive screen are dropped.
        videoViewStateChangeListener = object : VideoViewStateListener {
            override fun onVideoReady() {
                if (!isAdded) {
                    return
                }
                // Cancels the timeout and sets mIsReadyToAnswer before navigating, so onPause
                // leaves the stream running for the answer screen.
                handler!!.removeMessages(DELAY_MSG_1)
                mIsReadyToAnswer = true
                NavHostFragment.findNavController(this@RemoteCareMainFragment)
                    .navigate(R.id.video_answer_fragment, Bundle().also {
                        it.putString("productKey", productKey)
                        it.putString("deviceId", deviceId)
                        it.putString("headUrlTV", headUrlTV)
                        it.putString("nicknameTV", nickNameTV)
                    }, getNavOptions()
                    )
            }

            override fun onVideoDisconnected() {
                resetVideoLayout()
            }

            // The timeout is cancelled even when the fragment is detached. Each listed reason
            // either shows a tip that hangs up after 3 seconds, or resets at once and shows a
            // dialog. Unlisted reasons only cancel the timeout.
            override fun onVideoFail(reason: Int) {
                handler!!.removeMessages(DELAY_MSG_1)
                //当前页面不是fragement的时候不处理
                if (!isAdded) {
                    return
                }
                when (reason) {
                    0 -> showErrorTip(R.string.tv_refuse) //拒绝通话
                    2 -> showErrorTip(R.string.tv_busying_refush)
                    3 -> {
                        resetVideoLayout()
                        curActivity.showPromptDialog(R.string.care_switch_close_tips, R.string.i_known, null)
                    }
                    4 -> showErrorTip(R.string.tv_camera_oucupied_retry)
                    5, 7 -> {
                        resetVideoLayout()
                        curActivity.showPromptDialog(R.string.tv_camera_not_avaiable, R.string.i_known, null)
                    }
                    6 -> {
                        resetVideoLayout()
                        curActivity.showPromptDialog(R.string.tv_camera_switch_close, R.string.i_known, null)
                    }
                    8 -> {
                        resetVideoLayout()
                        curActivity.showPromptDialog(R.string.tv_camera_multiple_used, R.string.i_known, null)
                    }
                    9 -> {
                        resetVideoLayout()
                        curActivity.showPromptDialog(R.string.caretv_camera_permission_denied, R.string.i_known, null)
                    }
                }
            }

            // Clears all pending handler work, including the timeout, hides the connecting
            // animation, marks video as rendering and may show the first-use guide.
            override fun onVideoStopped() {
                if (!isVisible) {
                    return
                }
                handler!!.removeCallbacksAndMessages(null)
                cancelConnectingAnimation()
                videoRendering = true
                showGuestFirstTip()
            }

            // Stored for the answer and call screens, which receive them as headUrlTV and
            // nicknameTV.
            override fun onCallerInfo(head_image: String, nickname: String) {
                headUrlTV = head_image
                nickNameTV = nickname
            }

            // Patches the cached status with each property the TV pushes. Absent properties keep
            // their old values. With no cached bean, only the camera error tips still appear.
            override fun onTvStateChanged(state: GuardPropertyBean.ParamsBean) {
                if (!isAdded) {
                    return
                }

                //看看家人开关
               val careSwitch = state.careSwitch
                if (careSwitch != null) {
                    mVideoStatusBean?.careSwitch = careSwitch.value
                }
                //当前摄像头可用状态,1被占用,2被关闭,3不可用
               val cameraState = state.cameraState
                if (cameraState != null) {
                    mVideoStatusBean?.cameraState = cameraState.value
                    if (cameraState.value == 1) {
                        showErrorTip(com.ralsadex.remotecare.R.string.tv_camera_oucupied_retry)
                    } else if (cameraState.value == 2) {
                        showErrorTip(com.ralsadex.remotecare.R.string.tv_camera_closed)
                    } else if (cameraState.value == 3) {
                        showErrorTip(com.ralsadex.remotecare.R.string.tv_camera_not_avaiable)
                    }
                }
                //立即接听开关
                val answerNowSwitch = state.answerNowSwitch
                if (answerNowSwitch != null) {
                    mVideoStatusBean?.answerNowSwitch = answerNowSwitch.value
                }
               val agreePrivacyAgreement = state.agreePrivacyAgreement
                if (agreePrivacyAgreement != null) {
                    mVideoStatusBean?.agreePrivacyAgreement = agreePrivacyAgreement.value
                }
            }

            override fun onVideoStateChanged(status: Int) {
                if (!isVisible) {
                    return
                }
                // Status codes lead to a layout reset, a refusal toast, an error tip or a dialog.
                // Code 3 also cancels every pending handler job before its dialog.
                when(status) {
                    0 -> resetVideoLayout()
                    1 -> { //拒绝通话
                        resetVideoLayout()
                        ToastPlus.showShort(R.string.tv_refuse)
                    }
                    2 -> showErrorTip(R.string.tv_camera_oucupied_retry) //摄像头被占用
                    3 -> {
                        handler!!.removeCallbacksAndMessages(null)
                        (requireActivity() as? CareTVBaseActivity<*>)?.showPromptDialog(R.string.agree_privacy_first, R.string.i_known, null)
                        resetVideoLayout()
                    }
                    4 -> {
                        resetVideoLayout()
                        (requireActivity() as? CareTVBaseActivity<*>)?.showPromptDialog(R.string.care_switch_already_close_on_chat, R.string.i_known, null)
                    }
                }
            }

        }.also { mRemoteVideoCallView.addVideoStateListener(it) }
    }

    /**
     * Shared exit for every failure path: hangs up the call on the video view, then restores the
     * idle header.
     */
    private fun closeHangUp() {
       mRemoteVideoCallView.hangUp()
       resetVideoLayout()
    }

    /**
     * Holds the fragment weakly, so a queued timeout does not keep it in memory. The no-argument
     * Handler uses the looper of the creating thread, which is onAttach's thread here. A message
     * with what equal to 1 hangs up and shows a timeout toast, unless the fragment is detached or
     * gone.
     */
    class FragmentHandler(fragment: RemoteCareMainFragment) : Handler() {
        private val fragmentRef: WeakReference<RemoteCareMainFragment> = WeakReference<RemoteCareMainFragment>(fragment)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val fragment: RemoteCareMainFragment? = fragmentRef.get()
            if (fragment != null && !fragment.isAdded) {
                return
            }
            if (msg.what == 1) {
                TLog.d(TAG, "超时没有收到回应")
                if (fragment != null) {
                    fragment.closeHangUp()
                    ToastPlus.showShort(R.string.connect_time_out)
                }
            }
        }
    }

    /**
     * On confirm, sets closingGuardFlag and sends a control message with guardSwitch 0 for the
     * current device. Cancel does nothing.
     */
    private fun showCloseRemoteGuardDialog() {
        val builder = CommonDialog.HorizontalOptionBuilder(requireActivity().supportFragmentManager)
        val dialog = builder.setContent(getString(R.string.close_remote_guard_title))
            .setLeftText(getString(R.string.cancel))
            .setRightText(getString(R.string.confirm))
            .setListener(object: DualClickListener<CommonDialog> {

                override fun onClickLeft(commonDialog: CommonDialog) {
                }

                override fun onClickRight(commonDialog: CommonDialog) {
                    closingGuardFlag = true
                    viewModel!!.sendControlMessage(deviceId, "[{\"guardSwitch\":0}]")
                }
            }).build()
        dialog.show()
    }

    /**
     * The emitted value is not used; connectivity is checked directly, and losing it shows a toast
     * and hangs up.
     */
    override fun onNetworkStateChanged(networkAvailabe: Boolean?) {
        if (!NetworkUtils2.isNetworkConnected(requireContext().applicationContext)) {
            ToastPlus.showShort(R.string.network_not_avaiable)
            closeHangUp()
        }
    }

}
