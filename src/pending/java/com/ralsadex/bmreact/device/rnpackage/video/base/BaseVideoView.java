package com.ralsadex.bmreact.device.rnpackage.video.base;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.utils.ActivityStackManager2;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.SuperDialogFragment;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmpermission.PermissionRequester;
import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.databinding.BmreactRtcViewLayoutBinding;
import com.ralsadex.bmreact.msgbox.MsgBoxManager;
import com.ralsadex.bmreact.utils.ScreenListener;
import com.ralsadex.bmreact.utils.WakeupManager;
import com.ralsadex.bmrtc.lock.RtcVideoPlayer;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.libcommonapi.utils.CommonApiEvents;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.liblog.TLog;

import java.lang.ref.WeakReference;

import me.jessyan.autosize.utils.AutoSizeUtils;

import auth.AuthProvider;

import org.json.JSONObject;

import app.iot.PushNoticeListener;
import app.iot.PushNoticeManager;

import listener.FrontBackListener;

/**
 * rn唤起的直播页基类
 */
public abstract class BaseVideoView extends FrameLayout {

    /**
     * The tag is built once per instance from the runtime subclass name plus TLog.genSeq(), so log
     * lines from two live views can be told apart.
     */
    public final String TAG = getClass().getSimpleName() + "." + TLog.genSeq();

    //直播总时长，默认3min
    protected int mTotalTime = 3 * 60 * 1000;
    protected BmreactRtcViewLayoutBinding mBinding;
    protected OnClickHandle mOnClickHandle;
    protected String mDeviceId;
    protected ScreenListener mScreenListener;
    protected CountDownTimer mCountDownTimer;
    protected View mCountDownView;
    //是否主动断开会话
    protected boolean mForceHangup;
    //播放失败重试次数
    protected int mRetryCount;
    protected TextView mSecondView;
    //是否静音
    protected boolean mIsRemoteMute = false;
    protected boolean mIsLocalMute = true;
    private boolean mMicFull = false;
    private ObjectAnimator mRotatingAnimator;
    protected CommonDialog mNumFullDialog;
    private CommonDialog mMicFullDialog;
    private final String[] mPermissions = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
    protected String currentType = "1";
    protected boolean isLinkSuccess = false;
    protected boolean isNumFull = false;
    //是否接到了电话
    protected boolean isPhoneAnswer = false;
    private final Context mContext;
    protected MyHandler mMyHandler;
    private boolean mHideChangAudio = true;
    private boolean mNeedPermission;
    protected int mStreamCount = 1;
    protected JSONObject mInitJsonObject;
    // 是否是设备首页进入
    protected boolean mIsDeviceHomeCall = false;

    public BaseVideoView(@NonNull Context context) {
        this(context, null);
    }

    public BaseVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView() runs from this constructor, so the subclass's addRtcView() is called before the
     * subclass's own field initializers and constructor body run; it must not rely on fields they
     * assign.
     */
    public BaseVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
        initEvent();
    }

    /**
     * 初始化view
     */
    protected void initView() {
        TLog.i(TAG, "initView addView");
        // Inflated with attach set to true, so the layout becomes a child of this view.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.bmreact_rtc_view_layout, this, true);
        // The container is cleared so only one player view is ever inside it.
        mBinding.fullVideoContent.removeAllViews();
        View rtcView = addRtcView();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mBinding.fullVideoContent.addView(rtcView, layoutParams);
        mBinding.ivVoice.setOnClickListener(v -> {
            ClickUtils.disableClickTemporarily(v);

            // Passing the current mute flag toggles it: when muted (true), sound is switched on.
            setVoiceStatus(mIsRemoteMute);

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.ivMic.setOnClickListener(v -> {
            ClickUtils.disableClickTemporarily(v);

            // Passing the current mute flag toggles it: when muted (true), the mic is switched on.
            setMicrophoneStatus(mIsLocalMute);

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.ivHangup.setOnClickListener(v -> {
            ClickUtils.disableClickTemporarily(v);

            hangup();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.ivOpenDoor.setOnClickListener(v -> {
            ClickUtils.disableClickTemporarily(v);
            if (mOnClickHandle != null) {
                mOnClickHandle.onClickOpenDoor();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.ivChangeVoice.setOnClickListener(v -> {
            ClickUtils.disableClickTemporarily(v);

            // The state is read before toggling; the background then follows the new state.
            boolean changeVoiceOpen = isChangeVoiceOpen();
            changeAudio(!changeVoiceOpen);
            showChangeVoice(!changeVoiceOpen);

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.tvOpenDoor.setText(R.string.bmreact_live_open_door);
    }

    /**
     * 添加播放器view
     *
     * @return
     */
    protected abstract View addRtcView();

    /**
     * 注册事件监听
     */
    private void initEvent() {
        // The handler posts to the looper of the thread that builds the view.
        mMyHandler = new MyHandler(this);
        EventTransManager.getInstance().registerListener(mEventTransListener);

        mScreenListener = new ScreenListener(mContext);
        mScreenListener.begin(new ScreenListener.ScreenStateListener() {
            @Override
            public void onScreenOn() {
                TLog.d(TAG, "onScreenOn");
            }

            @Override
            public void onScreenOff() {
                TLog.d(TAG, "onScreenOff");
                // Turning the screen off ends the session.
                forceRelease();
            }

            @Override
            public void onUserPresent() {
                TLog.d(TAG, "onUserPresent");
            }
        });

        CommonApiEvents.addFrontBackChangeListener(mContext, mFrontBackChange);
        PushNoticeManager.getInstance().onDeviceInfo(mPushNoticeListener);
    }

    public void setDeviceIdAndDataChannelState(String deviceId, JSONObject jsonObject) {
        mInitJsonObject = jsonObject;
        // The JSON gives seconds; 180 becomes 180000 ms, matching the field's default.
        mTotalTime = jsonObject.optInt("singleVideoDuration", 180) * 1000;
        mStreamCount = jsonObject.optInt("videoTrackSize", 1);
        mIsDeviceHomeCall = jsonObject.optBoolean("deviceHomeCall", false);
        TLog.i(TAG, "mIsDeviceHomeCall:" + mIsDeviceHomeCall);
        int primaryDegrees = jsonObject.optInt("primaryRotateAngle", 0);
        int secondaryDegrees = jsonObject.optInt("secondaryRotateAngle", 0);
        // Only positive angles are applied; 0 or negative leaves the picture as it is.
        if (primaryDegrees > 0) {
            rotateAngle(primaryDegrees);
        }
        if (secondaryDegrees > 0) {
            rotateVideoRenderer2(secondaryDegrees);
        }
        // Called last because setDeviceId starts the permission check that can lead to startP2P;
        // duration, stream count and entry flag must be set before that.
        setDeviceId(deviceId);
    }

    /**
     * 旋转副路画面
     *
     * @param secondaryDegrees 旋转角度
     */
    public void rotateVideoRenderer2(int secondaryDegrees) {
    }

    /**
     * 选中麦克风开关
     */
    @CallSuper
    public void setMicrophoneStatus(boolean status) {
        // While the mic channel is full, switching on is refused: the dialog is shown and
        // mIsLocalMute stays unchanged.
        if (mMicFull && status) {
            showMicFullDialog();
            if (mOnClickHandle != null) {
                mOnClickHandle.onMicFullChange(true);
            }
            return;
        }

        if (status) {
            mBinding.ivMic.setImageResource(R.mipmap.bmreact_door_mic_open);
        } else {
            mBinding.ivMic.setImageResource(R.mipmap.bmreact_door_mic_close);
        }

        // mIsLocalMute holds the inverse of status.
        mIsLocalMute = !status;
    }

    public void switchCamera(boolean status) {
    }

    /**
     * 选中音频开关
     */
    @CallSuper
    public void setVoiceStatus(boolean status) {
        if (status) {
            mBinding.ivVoice.setImageResource(R.mipmap.bmreact_door_voice_open);
        } else {
            mBinding.ivVoice.setImageResource(R.mipmap.bmreact_door_voice_close);
        }

        // mIsRemoteMute holds the inverse of status.
        mIsRemoteMute = !status;
    }

    public void setVoiceStatus(int status) {
        // Only 1 means open; any other value closes the sound.
        boolean open = status == 1;
        setVoiceStatus(open);
    }

    /**
     * 设置变声控件是否显示
     *
     * @param hideChangAudio 是否隐藏
     */
    public void hideChangAudio(boolean hideChangAudio) {
        mHideChangAudio = hideChangAudio;
        changeVoice();
    }

    /**
     * 根据是否支持变声以及是否隐藏，控制变声图标显示
     */
    private void changeVoice() {
        // The icon shows only when the subclass supports voice change and it has not been hidden.
        if (isSupportChangeVoice() && !mHideChangAudio) {
            mBinding.ivChangeVoice.setVisibility(VISIBLE);
            showChangeVoice(isChangeVoiceOpen());
        } else {
            mBinding.ivChangeVoice.setVisibility(GONE);
        }
    }

    private void showChangeVoice(boolean isOpen) {
        mBinding.ivChangeVoice.setBackgroundResource(isOpen ? R.drawable.bmreact_4183ff_bg
                : R.drawable.bmreact_door_button_bg_shape);
    }

    /**
     * 设置audio流变声控制
     *
     * @param isOpen
     */
    public abstract void changeAudio(boolean isOpen);

    /**
     * 是否开启变声
     *
     * @return
     */
    protected abstract boolean isChangeVoiceOpen();

    /**
     * 返回是否支持变声
     *
     * @return
     */
    protected abstract boolean isSupportChangeVoice();

    /**
     * 旋转主路画面
     *
     * @param degrees 旋转角度
     */
    public abstract void rotateAngle(int degrees);

    /**
     * 音视频采集
     *
     * @param b
     */
    public void videoCapture(boolean b) {

    }

    /**
     * 设置门打开
     */
    public void setDoorOpened() {
        mBinding.ivOpenDoor.setClickable(true);
        mBinding.tvOpenDoor.setText(R.string.bmreact_live_open_door);
        if (mRotatingAnimator != null && mRotatingAnimator.isRunning()) {
            mRotatingAnimator.cancel();
            mRotatingAnimator.end();
        }
        mBinding.ivOpenDoor.setImageResource(R.mipmap.bmreact_door_open);
    }

    /**
     * 设置门打开中
     */
    private void setDoorOpening() {
        mBinding.ivOpenDoor.setClickable(false);
        mBinding.tvOpenDoor.setText(R.string.bmreact_live_openning);
        mBinding.ivOpenDoor.setImageResource(R.mipmap.bmreact_kt_video_downloading);
        // The animator is built once and reused for later openings.
        if (mRotatingAnimator == null) {
            mRotatingAnimator = getRotatingAnimator(mBinding.ivOpenDoor);
        }
        mRotatingAnimator.start();
    }

    private ObjectAnimator getRotatingAnimator(View target) {
        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(
                target, "rotation", 0f, 360f);
        // One full turn per second, repeated forever at constant speed until the door is set
        // opened.
        rotationAnimator.setDuration(1000);
        rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotationAnimator.setRepeatMode(ObjectAnimator.RESTART);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        return rotationAnimator;
    }

    public void setOpenDoorStatus(int status) {
        // 0 and 1 both show the idle door button; 2 shows opening; other values are ignored.
        if (status == 0 || status == 1) {
            setDoorOpened();
        } else if (status == 2) {
            setDoorOpening();
        }
    }

    /**
     * 设置是否校验安全码
     */
    public void setIsCheckSafeCode(boolean b) {

    }

    public void setOnClickHandle(OnClickHandle onClickHandle) {
        mOnClickHandle = onClickHandle;
    }

    /**
     * 唤醒、保活状态
     *
     * @param status
     */
    public void keepAliveStatus(int status) {

        TLog.d(TAG, "keepAliveStatus:" + status);

    }

    /**
     * 设备上下线状态
     */
    public abstract void deviceAliveStatus(String status);

    public void setEnterType(String callType) {
        currentType = callType;
        // Unknown values change no layout but are still kept in currentType. A null callType
        // throws, since switch on a String dereferences it.
        switch (callType) {
            case "1":
                mBinding.llHangup.setVisibility(GONE);
                mBinding.llOpenDoor.setVisibility(GONE);
                layoutVoiceControl(false);
                break;
            // Type "2" shows only the hangup button, centred by constraining both sides to the
            // root.
            case "2":
                mBinding.llHangup.setVisibility(View.VISIBLE);
                mBinding.llOpenDoor.setVisibility(View.GONE);
                ConstraintLayout.LayoutParams hangupParams = (ConstraintLayout.LayoutParams) mBinding.llHangup.getLayoutParams();
                hangupParams.startToStart = mBinding.getRoot().getId();
                hangupParams.endToEnd = mBinding.getRoot().getId();
                hangupParams.setMarginStart(AutoSizeUtils.dp2px(getContext(), 0f));
                mBinding.llHangup.setLayoutParams(hangupParams);
                layoutVoiceControl(true);
                break;
            case "3":
                mBinding.llHangup.setVisibility(View.VISIBLE);
                mBinding.llOpenDoor.setVisibility(View.VISIBLE);
                layoutVoiceControl(true);
                break;
            // Type "4" hides the voice controls as well.
            case "4":
                mBinding.llHangup.setVisibility(GONE);
                mBinding.llOpenDoor.setVisibility(GONE);
                mBinding.llVoiceControl.setVisibility(GONE);
                break;
            default:
        }
    }

    public void clickPhoneIcon(String change) {
        // Only "1" has an effect; "2" does nothing.
        if (TextUtils.equals("1", change)) {

            isPhoneAnswer = true;
            //已经链接成功，不用做处理
            if (isLinkSuccess) {
                // When already linked, the retry count and the full flag are left as they are.
                return;
            }
            if (isNumFull) {
                ToastPlus.showLong(getResources().getString(R.string.bmreact_p2p_num_full));
                isNumFull = false;
            }
            //重置重试次数
            mRetryCount = 0;
        } else if (TextUtils.equals("2", change)) {
        }
    }

    private void layoutVoiceControl(boolean hasHangUp) {
        ConstraintLayout.LayoutParams voiceParams = (ConstraintLayout.LayoutParams) mBinding.llVoiceControl.getLayoutParams();
        // The voice controls sit 155 dp from the bottom when the hangup row shows, 68 dp when it
        // does not.
        voiceParams.bottomMargin = AutoSizeUtils.dp2px(getContext(), hasHangUp ? 155 : 68f);
        mBinding.llVoiceControl.setLayoutParams(voiceParams);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        TLog.i(TAG, "onAttachedToWindow");
        MsgBoxManager.getInstance().rtcRunning(true);
        // Permission requests wait until the view is attached; this runs them once, then clears
        // the flag.
        if (mNeedPermission) {
            mNeedPermission = false;
            requestPermission();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        TLog.i(TAG, "onDetachedFromWindow");
        // Everything registered in initEvent is undone below.
        release();
        // Drops pending retry messages so retry() is not called after detach.
        mMyHandler.removeCallbacksAndMessages(null);
        EventTransManager.getInstance().unRegisterListener(mEventTransListener);
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

        if (mScreenListener != null) {
            mScreenListener.unregisterListener();
        }

        CommonApiEvents.removeFrontBackChangeListener(mFrontBackChange);
        MsgBoxManager.getInstance().rtcRunning(false);
        PushNoticeManager.getInstance().onDeviceRemoved(mPushNoticeListener);
    }


    private void checkPermission() {
        TLog.i(TAG, "checkPermission");
        if (isAttachedToWindow()) {
            requestPermission();
        } else {
            mNeedPermission = true;
        }
    }

    private void requestPermission() {
        TLog.i(TAG, "requestPermission");
        PermissionRequester.requestMicrophoneAndCameraWithCallbacks(
                ActivityStackManager2.getInstance().getTopActivity(),
                () -> {
                    TLog.i(TAG, "allow");
                    initData();
                    return null;
                },
                () -> {
                    TLog.i(TAG, "deny");
                    //当用户选择不允许权限时，自动挂断
                    hangup();
                    return null;
                },
                () -> {
                    TLog.i(TAG, "noNeverDeny");
                    hangup();
                    return null;
                }
        );
    }

    protected void showRetryView(boolean b) {
        TLog.i(TAG, " currentType " + currentType + " isPhoneAnswer " + isPhoneAnswer);

        showRetryViewWork();

        // Type "4" before the call is answered, or when b is true, retries silently after 1 s;
        // otherwise the retry view is shown on the UI thread.
        if ("4".equals(currentType) && (!isPhoneAnswer || b)) {
            //重新连接，无提示
            mRetryCount = 0;
            TLog.i(TAG, "sendEmptyMessageDelayed mRetryCount " + mRetryCount);
            mMyHandler.sendEmptyMessageDelayed(1, 1000);
        } else {
            TLog.i(TAG, "showRetryView");
            post(() -> {
                if (mOnClickHandle != null) {
                    // "1" reports that the retry view is shown; "0" below reports a manual retry.
                    mOnClickHandle.onLiveVideoEvent("1");
                }

                if (mMicFullDialog != null && mMicFullDialog.isShowing()) {
                    TLog.i(TAG, "micFullDialog dismiss");
                    mMicFullDialog.dismiss();
                }
                hideDialog();
                mBinding.fullVideoContent.setVisibility(INVISIBLE);
                mBinding.retryView.setVisibility(VISIBLE);
                // The refresh button is hidden when entered from the device home page.
                mBinding.retryView.showRefreshBtn(!(mIsDeviceHomeCall));

                mBinding.retryView.setOnRetryClick(() -> {
                    if (mOnClickHandle != null) {
                        mOnClickHandle.onLiveVideoEvent("0");
                    }
                    mRetryCount = 0;
                    mBinding.retryView.setVisibility(INVISIBLE);
                    //手动重试
                    showLoading();
                    retry();
                    WakeupManager.INSTANCE.wakeup(mDeviceId, 5, 500);
                });
                // The countdown is stopped while the retry view is up.
                releaseCountDown();
                requestLayout();
            });
        }
    }

    /**
     * 继续重试
     */
    protected abstract void retry();

    /**
     * 释放资源
     */
    private void release() {
        TLog.i(TAG, "release");
        releaseRes();
        releaseCountDown();
        WakeupManager.INSTANCE.cancel();
        mBinding.fullVideoContent.removeAllViews();
        mBinding.smallVideoContent.removeAllViews();
    }

    /**
     * 释放流的渲染资源
     */
    protected abstract void releaseRes();

    private void releaseCountDown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (mCountDownView != null) {
            mCountDownView.setVisibility(GONE);
        }
    }

    private void showMicFullDialog() {
        post(() -> {
            // The dialog is built on first use against the top activity at that time, then reused.
            if (mMicFullDialog == null) {
                mMicFullDialog = new CommonDialog
                        .SingleOptionBuilder(ActivityStackManager2.getInstance().getTopActivity())
                        .setContent(mContext.getString(R.string.bmreact_p2p_mic_full))
                        .setButtonText(mContext.getString(R.string.comm_btn_comment_know))
                        .setListener(SuperDialogFragment::dismiss)
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .build();
            }
            mMicFullDialog.show();
        });
    }

    private void showNumFullDialog() {
        TLog.i(TAG, "showNumFullDialog");
        // A dialog is not shown for a detached view.
        if (!isAttachedToWindow()) {
            TLog.i(TAG, "detached");
            return;
        }

        // Prevents showing the same dialog twice.
        if (mNumFullDialog != null && mNumFullDialog.isShowing()) {
            return;
        }

        if (mNumFullDialog == null) {
            mNumFullDialog = new CommonDialog
                    .SingleOptionBuilder(ActivityStackManager2.getInstance().getTopActivity())
                    .setContent(mContext.getString(R.string.bmreact_p2p_num_full_tip))
                    .setButtonText(mContext.getString(R.string.comm_btn_comment_know))
                    .setListener(dialog -> {
                        dialog.dismiss();
                        // Confirming ends the session; the dialog cannot be dismissed any other
                        // way.
                        forceRelease();
                    })
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .build();
        }

        mNumFullDialog.show();
    }

    private void showLoading() {
        // Type "4" never shows the loading overlay.
        if (!"4".equals(currentType)) {
            mBinding.loadingView.setVisibility(VISIBLE);
            mBinding.loadingView.setTip(mContext.getResources().getString(R.string.p2p_loading));
        }
    }

    protected void hideDialog() {
        post(() -> mBinding.loadingView.setVisibility(INVISIBLE));
    }

    /**
     * 设置画面缩放方式
     */
    protected abstract void setScalingType();

    protected void onLoadSuccess() {
        TLog.i(TAG, "onLoadSuccess");
        setScalingType();
        isLinkSuccess = true;
        mBinding.fullVideoContent.setVisibility(VISIBLE);
        mBinding.retryView.setVisibility(GONE);

        //根据通话类型，决定是否显示收音图标
        boolean isShow = !TextUtils.equals(currentType, "4");
        if (isShow) {
            mBinding.ivVoice.setVisibility(VISIBLE);
            mBinding.ivMic.setVisibility(VISIBLE);
        } else {
            mBinding.ivVoice.setVisibility(GONE);
            mBinding.ivMic.setVisibility(GONE);
        }

        // Passing the inverse of the mute flag reapplies the current state to the icons without
        // changing it; if the mic is on while the channel is full, the mic-full dialog is shown
        // instead.
        setMicrophoneStatus(!mIsLocalMute);
        setVoiceStatus(!mIsRemoteMute);
        changeVoice();
        startCountDown();
    }

    /**
     * 首帧画面显示
     */
    protected void onFirstVideoFrameShow() {
        hideDialog();
        if (mOnClickHandle != null) {
            mOnClickHandle.onViewLoadingStatus("3");
        }
    }

    protected void onMemFull() {
        isNumFull = true;
        TLog.i(TAG, "onMemFull");
        // For type "4" before the call is answered, isNumFull stays true so clickPhoneIcon shows
        // the toast later.
        if ("4".equals(currentType) && !isPhoneAnswer) {
            return;
        }
        post(() -> {
            RtcVideoPlayer.INSTANCE.release3(0L, "onMemFull");
            hideDialog();
            showNumFullDialog();

            isNumFull = false;

            mBinding.ivChangeVoice.setVisibility(View.GONE);
        });
    }

    protected void onMicFull(boolean status) {
        TLog.i(TAG, "onMicFull" + status);
        // Only changes are handled; a repeated status is ignored.
        if (mMicFull == status) {
            return;
        }
        mMicFull = status;
        post(() -> {
            // The dialog and forced mute apply only while the local mic is on.
            if (status && !mIsLocalMute) {
                showMicFullDialog();
                setMicrophoneStatus(false);
                if (mOnClickHandle != null) {
                    mOnClickHandle.onMicFullChange(true);
                }
            }
        });
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
        checkPermission();
    }

    private void initData() {
        if (!StringCheckUtils.isValidString(mDeviceId)) {
            TLog.i(TAG, "deviceId is empty");
            return;
        }

        AuthProvider authProvider = CommonApiProvider.getCommonApi2(getContext(), AuthProvider.class);
        if (authProvider != null && authProvider.isAuthorized()) {
            TLog.i(TAG, "is background return");
            return;
        }
        startP2P();
    }

    protected void startP2P() {
        showLoading();
        if (mOnClickHandle != null) {
            mOnClickHandle.onViewLoadingStatus("2");
        }
    }

    private void startCountDown() {
        TLog.i(TAG, "startCountDown");
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // Cleared on each start, so a new session is not treated as force-hung-up.
        mForceHangup = false;
        mCountDownTimer = new CountDownTimer(mTotalTime, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The countdown panel appears only in the last 10 seconds; earlier ticks keep it
                // hidden.
                if (millisUntilFinished <= 10 * 1000) {
                    TLog.i(TAG, "onTick：" + millisUntilFinished);
                    // The stub is inflated only once; after that the panel and its text view are
                    // reused.
                    if (mCountDownView == null && mBinding.vsCountDown.getViewStub() != null) {
                        mCountDownView = mBinding.vsCountDown.getViewStub().inflate();
                        mSecondView = mCountDownView.findViewById(R.id.tv_count_down_second);
                        mCountDownView.findViewById(R.id.tv_continue).setOnClickListener(v -> {
                            releaseCountDown();
                            // "Continue" restarts the timer with the full mTotalTime, not the
                            // remaining time.
                            startCountDown();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }

                    TLog.i(TAG, "show countDown");
                    mCountDownView.setVisibility(VISIBLE);

                    // The shown seconds are rounded up, e.g. 9500 ms shows 10 and 400 ms shows 1,
                    // so the panel counts 10 down to 1 rather than 9 to 0.
                    long second = (millisUntilFinished / 1000) + 1;
                    mSecondView.setText(getResources().getString(R.string.bmreact_count_down_second, second));
                    // A layout is forced once, on the tick that first shows 10.
                    if (second == 10) {
                        TLog.i(TAG, "initiative requestLayout");
                        requestLayout();
                    }
                } else if (mCountDownView != null) {
                    mCountDownView.setVisibility(GONE);
                }
            }

            @Override
            public void onFinish() {
                TLog.i(TAG, "onFinish");
                forceRelease();
            }
        };
        mCountDownTimer.start();
    }

    @Override
    public void requestLayout() {
        super.requestLayout();
        post(() -> {
            int width = MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY);
            int height = MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY);
            measure(width, height);
            layout(getLeft(), getTop(), getRight(), getBottom());
        });
    }

    protected void forceRelease() {
        TLog.i(TAG, "forceRelease");
        // Set before hangup() so that code running during the hangup already sees the session as
        // ended by this view.
        mForceHangup = true;
        hangup();
        release();
    }

    private final DefaultEventTransListener mEventTransListener = new DefaultEventTransListener() {
        @Override
        public void onRnViewStop(long delay) {
            TLog.i(TAG, "onRnViewPause");
            hangup();
        }
    };

    /**
     * 挂断
     */
    protected void hangup() {
        TLog.i(TAG, "hangup");
        if (mOnClickHandle != null) {
            mOnClickHandle.onClickHangup();
        }
    }

    /**
     * Reacts only to "online" or "offline" for this device; deviceIds must not be null.
     */
    private final PushNoticeListener mPushNoticeListener = (deviceStatus, type, deviceIds) -> {
        if ((TextUtils.equals(deviceStatus, "online")
                || TextUtils.equals(deviceStatus, "offline"))
                && deviceIds.contains(mDeviceId)) {
            deviceAliveStatus(deviceStatus);
            TLog.i(TAG, "deviceAliveStatus:" + deviceStatus);
        }
    };

    private final FrontBackListener mFrontBackChange = isFront -> {
        if (!isFront) {
            TLog.i(TAG, "in background");
            // Going to the background ends only a session that has linked.
            if (isLinkSuccess) {
                forceRelease();
            }
        }
    };

    protected abstract void showRetryViewWork();

    protected void retryCall() {
        // Schedules a retry() after 1 s through message 1.
        mMyHandler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * Holds the view weakly so queued retries do not keep it alive; if it is gone the message is
     * dropped.
     */
    private static class MyHandler extends Handler {
        WeakReference<BaseVideoView> mWeakReference;

        public MyHandler(BaseVideoView baseVideoView) {
            mWeakReference = new WeakReference<>(baseVideoView);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    BaseVideoView baseVideoView = mWeakReference.get();
                    if (baseVideoView != null) {
                        TLog.i(baseVideoView.TAG, "FAIL_RETRY:");
                        baseVideoView.retry();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public interface OnClickHandle {
        /**
         * 监听到点击开门动作
         */
        void onClickOpenDoor();

        /**
         * 监听到挂断动作
         */
        void onClickHangup();

        /**
         * 麦克风已满
         */
        void onMicFullChange(boolean status);

        /**
         * Receives "2" when connecting starts and "3" on the first frame.
         */
        void onViewLoadingStatus(String status);

        /**
         * 重新播放&重试
         */
        void onLiveVideoEvent(String eventType);

        /**
         * 音频状态
         */
        void onGetAudioStatus(String status);
    }
}
