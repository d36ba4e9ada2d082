/*
 * Shows a live door-camera video call backed by the KtVideoHelper singleton and passes user
 * actions to a host through OnClickHandle. setEnterType picks the control layout and loading
 * style, then setDeviceId starts the session, after a permission request if needed, by registering
 * state callbacks and starting RTC. Stream, failure and person-leave callbacks drive the loading
 * views, a bounded automatic retry through MyHandler, a manual retry page, and a three-minute
 * countdown that hangs up when it ends. Screen-off, going to the background and an RN stop event
 * hang up only after initData has run, and detaching from the window releases the video, the audio
 * and the listeners.
 */
package com.ralsadex.bmreact.device.rnpackage.video.kt.view;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.p2plib.widget.P2pVideoRender;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmpermission.PermissionRequester;
import com.ralsadex.bmreact.DevControlRnActivity;
import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.databinding.BmreactKtLockViewLayoutBinding;
import com.ralsadex.bmreact.utils.ScreenListener;
import com.ralsadex.libaccount.utils.ActivityStackManager;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.libcommonapi.utils.CommonApiEvents;
import com.ralsadex.liblog.TLog;

import java.lang.ref.WeakReference;

import app.appinfo.db.DeviceCache;

import me.jessyan.autosize.utils.AutoSizeUtils;

import kotlin.Unit;

import listener.FrontBackListener;

import app.ktvideo.KtVideoHelper;

public class KtDoorVideoView extends FrameLayout {
    private static final String TAG = "KtDoorVideoView";
    /**
     * 关闭
     */
    public static final int DOOR_STATUS_CLOSE = 0;
    /**
     * 已打开
     */
    public static final int DOOR_STATUS_OPENED = 1;
    /**
     * 正在打开
     */
    public static final int DOOR_STATUS_OPENING = 2;

    /**
     * Length of one call before it hangs up: 3 * 60 * 1000 = 180000 ms, counted down in steps of
     * INTERVAL_TIME.
     */
    private static final long TOTAL_TIME = 3 * 60 * 1000;
    private static final long INTERVAL_TIME = 1000;

    private final Context mContext;
    private BmreactKtLockViewLayoutBinding mBinding;
    private String mDeviceId;
    /**
     * Starts false to match the unmuteRemoteAudio call made when the remote stream loads.
     */
    private boolean mIsRemoteMute = false;//是否对方静音，true:是
    /**
     * Starts true to match the muteAudio call made when the remote stream loads, so the microphone
     * icon and the real state agree.
     */
    private boolean mIsLocalMute = true;//是否本地静音，true:是
    private final String[] mPermissions = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
    private ObjectAnimator mRotatingAnimator;
    private CountDownTimer mCountDownTimer;
    private View mCountDownView;
    private TextView mSecondView;
    private ScreenListener mScreenListener;
    private OnClickHandle mOnClickHandle;
    /**
     * Holds the value last passed to setEnterType. Type "4" uses loadingBgView instead of
     * loadingView, hides the voice and mic buttons, and changes how showRetryView behaves.
     */
    private String currentType = "";

    private MyHandler mMyHandler;
    /**
     * The only message code MyHandler acts on. It calls retry() on the view if the view is still
     * reachable.
     */
    private static final int FAIL_RETRY = 1;
    //失败重试次数
    private int mRetryCount;

    /**
     * Only ever set to true in this class, when loadOtherStream succeeds. clickPhoneIcon reads it.
     */
    private boolean isVideoLoadingSuccess = false;
    /**
     * Set when the remote side reports a person leaving and cleared by clickPhoneIcon("1"), which
     * then shows a toast.
     */
    private boolean isPersonLeaveExecute = false;
    /**
     * Once true, showRetryView for type "4" stops retrying automatically on frame loss or call
     * failure and shows the retry page, unless the cause is a person leaving.
     */
    private boolean isPhoneAnswer = false;

    //是否已初始化数据
    private boolean mIsInitData;

    public KtDoorVideoView(@NonNull Context context) {
        this(context, null);
    }

    public KtDoorVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KtDoorVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
        // initView must run first, because initEvent and the callbacks it registers use mBinding.
        initView();
        initEvent();
    }

    /**
     * Returns true when the session may start at once. On false, the request callbacks decide
     * instead: a grant runs initData and a denial hangs up through the host, so setDeviceId must
     * not call initData itself.
     */
    private boolean checkPermission() {
        if (!PermissionRequester.isLocationAndBluetoothOn(getContext())) {

            TLog.d(TAG, "not hasPermissions");
            PermissionRequester.requestMicrophoneAndCameraWithDeny(null,
                    () -> {
                        TLog.i(TAG, "onPermissionsGranted");

                        initData();

                        return Unit.INSTANCE;
                    },
                    () -> {
                        if (mOnClickHandle != null) {
                            mOnClickHandle.onClickHangup();
                        }
                        return Unit.INSTANCE;
                    });
            return false;
        }
        return true;
    }

    private String getProductKey(String deviceId) {
        return DeviceCache.getInstance().findDeviceById(deviceId).getProductKey();
    }

    /**
     * Only id "1" has any effect. It marks the call as answered and, unless video is already
     * showing, resets the retry budget to a full 30 attempts.
     */
    public void clickPhoneIcon(String id) {
        if ("1".equals(id)) {
            isPhoneAnswer = true;
            if (isVideoLoadingSuccess) return;
            //取消isPersonLeaveExecute执行
            if (isPersonLeaveExecute) {
                ToastPlus.showLong("同时对讲的人数超过上限，请稍等");
                isPersonLeaveExecute = false;
            }
            mRetryCount = 0;
        } else if ("2".equals(id)) {
        }
    }

    /**
     * Builds a full 0 to 360 degree spin that repeats forever at constant speed. setDoorOpening
     * uses it with 1000 ms per turn until setDoorOpened cancels it.
     */
    private ObjectAnimator getRotatingAnimator(final View view, long duration) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }

    /**
     * Type "4" never shows loadingView. Its loadingBgView is hidden instead when the first video
     * frame renders.
     */
    private void hideDialog() {
        if (!"4".equals(currentType)) {
            mBinding.loadingView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Needs mDeviceId, so it does nothing before setDeviceId. It registers the state listener
     * before startRtc so that no early callback is missed, and it reports status "2" to the host
     * before the connection starts.
     */
    private void initData() {
        TLog.i(TAG, "initData");
        if (!StringCheckUtils.isValidString(mDeviceId)) {
            TLog.i(TAG, "deviceId is empty");
            return;
        }
        mIsInitData = true;
        KtVideoHelper ktVideoHelper = KtVideoHelper.INSTANCE;
        ktVideoHelper.prepare();
        ktVideoHelper.setOnKtStateChange(new KtVideoHelper.KtStateListener() {
            @Override
            public void onCallFail(String remoteUid) {
                TLog.i(TAG, "onCallFail:" + remoteUid);
                // Posting moves the counter update and the retry scheduling onto the view's
                // message queue. Worked example: with mRetryCount at 0, failures 1 to 30 each
                // schedule a retry 1000 ms later, and the 31st failure makes it 31 and shows the
                // retry page instead.
                post(() -> {
                    if (++mRetryCount <= 30) {
                        mMyHandler.sendEmptyMessageDelayed(FAIL_RETRY, 1000);
                    } else {
                        showRetryView(true, false);
                    }
                });
            }

            /**
             * 视频渲染第一帧
             */
            @Override
            public void onFirstVideoFrameRendered() {
                // Removes the type "4" loading background once real video is on screen.
                mBinding.loadingBgView.setVisibility(View.GONE);
            }

            @Override
            public void onInitFail(String errMsg) {
                showRetryView(true, false);
            }

            @Override
            public void onPersonLeave(long seq) {
                // A person leaving never retries in place here. It hides the loading view and goes
                // through showRetryView with isPerson set, which for type "4" means another
                // automatic retry.
                TLog.i(TAG, "seq[" + seq + "], onPersonLeave, currentType[" + currentType + "], isPersonLeaveExecute[" + isPersonLeaveExecute + "->true]");
                post(() -> {
                    hideDialog();
                    isPersonLeaveExecute = true;
                    TLog.i(TAG, "currentType : " + currentType);
                    showRetryView(true, true);
                });

            }

            @Override
            public void onSessionClose() {
                TLog.i(TAG, "onSessionClose");
            }

            /**
             * 设置对端视频，远端流进入
             */
            @Override
            public void onStreamAdd() {
                // Binds the remote stream to the full-screen render. Success ends loading, and
                // failure is only logged, so loading stays visible until another callback acts.
                mBinding.fullVideoView.loadOtherStream(new MeetCallBack<Void>() {
                    @Override
                    public void onSuccess(Void entity) {
                        TLog.i(TAG, "loadOtherStream onSuccess");
                        mRetryCount = 0;//成功后重置重试次数
                        isVideoLoadingSuccess = true;

                        KtVideoHelper ktVideoHelper = KtVideoHelper.INSTANCE;
                        ktVideoHelper.unmuteRemoteAudio();
                        // Local audio stays muted after connecting, in line with mIsLocalMute
                        // starting true and the microphone icon showing closed.
                        ktVideoHelper.muteAudio();
                        ktVideoHelper.initAudioMonitor();

                        hideDialog();
                        // The three-minute call timer starts only once video is playing, not when
                        // the RTC session starts.
                        startCountDown();

                        mBinding.retryView.setVisibility(View.GONE);

                        if (!TextUtils.equals(currentType, "4")) {
                            mBinding.ivVoice.setVisibility(View.VISIBLE);
                            mBinding.ivMic.setVisibility(View.VISIBLE);
                        }
                        if (mOnClickHandle != null) {
                            // Status "3" tells the host that video has loaded, after "2" was sent
                            // when the connection started.
                            mOnClickHandle.onViewLoadingStatus("3");
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errMsg) {
                        TLog.i(TAG, "loadOtherStream onFailed：code" + errorCode + "," + errMsg);
                    }
                });
            }

            @Override
            public void onVideoFrameLoss() {
                TLog.i(TAG, "onVideoFrameLoss");
                // Frame loss is treated like a failed init: both go through showRetryView with
                // packetLoss true.
                showRetryView(true, false);
            }
        });


        if (mOnClickHandle != null) {
            mOnClickHandle.onViewLoadingStatus("2");
        }
        ktVideoHelper.startRtc(mDeviceId);
        ktVideoHelper.setKtViewVisible(true);
    }

    private final DefaultEventTransListener mEventTransListener = new DefaultEventTransListener() {
        @Override
        public void onRnViewStop(long seq) {
            TLog.i(TAG, "seq[" + seq + "], onRnViewPause, mIsInitData[" + mIsInitData + "]");

            if (!mIsInitData) {
                return;
            }

            if (mOnClickHandle != null) {
                mOnClickHandle.onClickHangup();
            }
        }
    };

    private void initEvent() {
        // Built here, on the thread that constructs the view, so its delayed retries run on that
        // thread's looper.
        mMyHandler = new MyHandler(this);

        EventTransManager.getInstance().registerListener(mEventTransListener);

        mScreenListener = new ScreenListener(mContext);
        // Only screen-off acts. Turning the screen off during a started call hangs it up, while
        // screen-on and unlock just log.
        mScreenListener.begin(new ScreenListener.ScreenStateListener() {

            @Override
            public void onScreenOn() {
                TLog.d(TAG, "onScreenOn");
            }

            @Override
            public void onScreenOff() {
                TLog.d(TAG, "onScreenOff");
                if (!mIsInitData) {
                    return;
                }
                if (mOnClickHandle != null) {
                    mOnClickHandle.onClickHangup();
                }
            }

            @Override
            public void onUserPresent() {
                TLog.d(TAG, "onUserPresent");
            }
        });
        // Removed again in onDetachedFromWindow, together with the other listeners registered
        // here.
        CommonApiEvents.addFrontBackChangeListener(mContext,mFrontBackChange);
    }

    private final FrontBackListener mFrontBackChange = new FrontBackListener() {
        @Override
        public void onFrontBackChanged(boolean front) {
            // Only the move to background acts, and only after initData has run. Returning to the
            // foreground does nothing.
            if (!front) {
                TLog.i(TAG,"in background");
                if (!mIsInitData) {
                    return;
                }

                if (mOnClickHandle != null) {
                    mOnClickHandle.onClickHangup();
                }
            }
        }
    };

    private void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.bmreact_kt_lock_view_layout,
                this, true);

        //开/关音量
        mBinding.ivVoice.setOnClickListener((view) -> {
            // Each control button ignores repeat taps for 500 ms so that one tap cannot toggle
            // audio twice or send two hang-up or open requests.
            ClickUtils.disableClickFor(mBinding.ivVoice, 500);
            // Toggles the remote audio, keeping mIsRemoteMute, the helper's state and the icon in
            // step.
            if (mIsRemoteMute) {
                mIsRemoteMute = false;
                KtVideoHelper.INSTANCE.unmuteRemoteAudio();
                mBinding.ivVoice.setImageResource(R.mipmap.bmreact_door_voice_open);
            } else {
                mIsRemoteMute = true;
                KtVideoHelper.INSTANCE.muteRemoteAudio();
                mBinding.ivVoice.setImageResource(R.mipmap.bmreact_door_voice_close);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        //开/关麦
        mBinding.ivMic.setOnClickListener((view) -> {
            ClickUtils.disableClickFor(mBinding.ivMic, 500);
            // Toggles the local microphone. The first tap unmutes it, because mIsLocalMute starts
            // true.
            if (mIsLocalMute) {
                mIsLocalMute = false;
                KtVideoHelper.INSTANCE.unmuteAudio();
                mBinding.ivMic.setImageResource(R.mipmap.bmreact_door_mic_open);
            } else {
                mIsLocalMute = true;
                KtVideoHelper.INSTANCE.muteAudio();
                mBinding.ivMic.setImageResource(R.mipmap.bmreact_door_mic_close);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        //挂断
        mBinding.ivHangup.setOnClickListener((view) -> {
            ClickUtils.disableClickFor(mBinding.ivHangup, 500);
            if (mOnClickHandle != null) {
                mOnClickHandle.onClickHangup();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        //开门
        mBinding.ivOpenDoor.setOnClickListener((view) -> {
            ClickUtils.disableClickFor(mBinding.ivOpenDoor, 500);
            if (mOnClickHandle != null) {
                mOnClickHandle.onClickOpenDoor();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Fills the view with the video and keeps its aspect ratio, cropping any overflow.
        mBinding.fullVideoView.setScalingType(P2pVideoRender.ScalingType.SCALE_ASPECT_FILL);

        mBinding.tvOpenDoor.setText(R.string.bmreact_live_open_door);
    }

    public void keepAliveStatus(int state) {
        TLog.d(TAG, "keepAliveStatus:" + state);
    }

    public void deviceAliveStatus(int state) {
        TLog.d(TAG, "deviceAliveStatus:" + state);
    }

    /**
     * Call before setDeviceId. It stores the type that showLoading, hideDialog, showRetryView and
     * onStreamAdd read, shows the loading state, and moves the voice and mic buttons for the
     * chosen type. Any other type keeps the layout as inflated.
     */
    public void setEnterType(String type) {
        currentType = type;
        showLoading();
        // Type "1" hides the hang-up and open-door controls and sets the voice and mic buttons 96
        // dp in from the start and end edges, 76 dp above the bottom.
        if (TextUtils.equals(type, "1")) {
            mBinding.llHangup.setVisibility(GONE);
            mBinding.llOpenDoor.setVisibility(GONE);

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.ivVoice.getLayoutParams();
            layoutParams.setMarginStart(AutoSizeUtils.dp2px(getContext(), 96));
            layoutParams.bottomMargin = AutoSizeUtils.dp2px(getContext(), 76);
            mBinding.ivVoice.setLayoutParams(layoutParams);

            layoutParams = (ConstraintLayout.LayoutParams) mBinding.ivMic.getLayoutParams();
            layoutParams.setMarginEnd(AutoSizeUtils.dp2px(getContext(), 96));
            layoutParams.bottomMargin = AutoSizeUtils.dp2px(getContext(), 76);
            mBinding.ivMic.setLayoutParams(layoutParams);
        } else if (TextUtils.equals(type, "2")) {
            mBinding.llHangup.setVisibility(VISIBLE);
            mBinding.llOpenDoor.setVisibility(GONE);

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.llHangup.getLayoutParams();
            // Constraining both sides to the root centers the hang-up control horizontally. The
            // voice and mic buttons go 76 dp from the edges.
            layoutParams.startToStart = mBinding.getRoot().getId();
            layoutParams.endToEnd = mBinding.getRoot().getId();
            layoutParams.setMarginStart(AutoSizeUtils.dp2px(getContext(), 0));
            mBinding.llHangup.setLayoutParams(layoutParams);

            layoutParams = (ConstraintLayout.LayoutParams) mBinding.ivVoice.getLayoutParams();
            layoutParams.setMarginStart(AutoSizeUtils.dp2px(getContext(), 76));
            layoutParams.bottomMargin = AutoSizeUtils.dp2px(getContext(), 76);
            mBinding.ivVoice.setLayoutParams(layoutParams);

            layoutParams = (ConstraintLayout.LayoutParams) mBinding.ivMic.getLayoutParams();
            layoutParams.setMarginEnd(AutoSizeUtils.dp2px(getContext(), 76));
            layoutParams.bottomMargin = AutoSizeUtils.dp2px(getContext(), 76);
            mBinding.ivMic.setLayoutParams(layoutParams);
        } else if (TextUtils.equals(type, "3")) {
            mBinding.llHangup.setVisibility(VISIBLE);
            mBinding.llOpenDoor.setVisibility(VISIBLE);

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.ivVoice.getLayoutParams();
            // -1 clears the start constraint, so the voice button is anchored only to the end
            // edge. With bottom margins of 226 and 162 dp, the voice and mic buttons stack
            // vertically 59 dp from the end edge.
            layoutParams.startToStart = -1;
            layoutParams.endToEnd = mBinding.getRoot().getId();
            layoutParams.setMarginEnd(AutoSizeUtils.dp2px(getContext(), 59));
            layoutParams.bottomMargin = AutoSizeUtils.dp2px(getContext(), 226);
            mBinding.ivVoice.setLayoutParams(layoutParams);

            layoutParams = (ConstraintLayout.LayoutParams) mBinding.ivMic.getLayoutParams();
            layoutParams.setMarginEnd(AutoSizeUtils.dp2px(getContext(), 59));
            layoutParams.bottomMargin = AutoSizeUtils.dp2px(getContext(), 162);
            mBinding.ivMic.setLayoutParams(layoutParams);
        } else if (TextUtils.equals(type, "4")) {
            // Type "4" shows neither the hang-up nor the open-door control, and onStreamAdd keeps
            // the voice and mic buttons hidden for it.
            mBinding.llHangup.setVisibility(GONE);
            mBinding.llOpenDoor.setVisibility(GONE);
        }
    }

    /**
     * Shows the spinner with the loading text for every type except "4", which uses the plain
     * loadingBgView.
     */
    private void showLoading() {
        if (!"4".equals(currentType)) {
            mBinding.loadingView.setVisibility(View.VISIBLE);
            mBinding.loadingView.setTip(mContext.getResources().getString(R.string.p2p_loading));
        } else {
            mBinding.loadingBgView.setVisibility(VISIBLE);
        }
    }

    /**
     * 开门
     */
    public void setOpenDoorStatus(int state) {
        // DOOR_STATUS_CLOSE and DOOR_STATUS_OPENED both restore the clickable open-door button.
        // DOOR_STATUS_OPENING disables it and spins the icon, and any other value is ignored.
        switch (state) {
            case DOOR_STATUS_CLOSE:
            case DOOR_STATUS_OPENED:
                setDoorOpened();
                break;
            case DOOR_STATUS_OPENING:
                setDoorOpening();
                break;
            default:
                break;
        }
    }

    /**
     * 提示重试
     */
    private void showRetryView(boolean packetLoss, boolean isPerson) {
        TLog.i(TAG, " currentType " + currentType);
        TLog.i(TAG, " isPhoneAnswer " + isPhoneAnswer);
        // Type "4" retries automatically in 1000 ms without showing the retry page if the call was
        // not answered, or if a person left even after it was answered. For example, type "4" with
        // isPhoneAnswer true and isPerson false falls through to the retry page.
        if ("4".equals(currentType) && (!isPhoneAnswer || isPerson)) {
            KtVideoHelper.INSTANCE.retryResource(true);
            mRetryCount = 0;
            TLog.i(TAG, "sendEmptyMessageDelayed mRetryCount " + mRetryCount);
            mMyHandler.sendEmptyMessageDelayed(FAIL_RETRY, 1000);
            return;
        }
        TLog.i(TAG, "showRetryView");
        // Posted so the UI changes run on the view's message queue. It reports state "1" to the
        // host, hides the video and stops the countdown until the user retries.
        post(() -> {
            if (mOnClickHandle != null) {
                mOnClickHandle.onLiveVideoEvent("1");//回到了重试页面
            }
            KtVideoHelper.INSTANCE.retryResource(packetLoss);

            mBinding.fullVideoView.setVisibility(View.GONE);
            mBinding.retryView.setVisibility(View.VISIBLE);
            // A manual retry resets the retry budget and puts the audio icons and flags back to
            // their connect-time defaults (remote audio on, microphone off) before reconnecting.
            mBinding.retryView.setOnRetryClick(() -> {
                if (mOnClickHandle != null) {
                    mOnClickHandle.onLiveVideoEvent("0");//手动重试
                }
                mRetryCount = 0;
                mBinding.fullVideoView.setVisibility(View.VISIBLE);
                mBinding.retryView.setVisibility(View.INVISIBLE);
                mBinding.ivVoice.setImageResource(R.mipmap.bmreact_door_voice_open);
                mBinding.ivMic.setImageResource(R.mipmap.bmreact_door_mic_close);
                mIsRemoteMute = false;
                mIsLocalMute = true;
                showLoading();
                retry();
            });
            releaseCountDown();
        });
    }

    private void retry() {
        KtVideoHelper.INSTANCE.retry(mDeviceId);
    }

    /**
     * Static with a weak reference, so a retry still queued does not keep a detached view alive.
     * If the view has been collected, the message is dropped.
     */
    private static class MyHandler extends Handler {
        WeakReference<KtDoorVideoView> mWeakReference;

        public MyHandler(KtDoorVideoView ktDoorVideoView) {
            mWeakReference = new WeakReference<>(ktDoorVideoView);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == FAIL_RETRY) {
                TLog.i(TAG, "FAIL_RETRY:");
                KtDoorVideoView ktDoorVideoView = mWeakReference.get();
                if (ktDoorVideoView != null) {
                    ktDoorVideoView.retry();
                }
            }
        }
    }

    /**
     * 打开/关闭对讲音频
     */
    public void setVoiceStatus(int status) {
        // A status of 1 unmutes the remote audio and any other value mutes it. It does not update
        // mIsRemoteMute or the voice icon.
        if (status == 1) {
            KtVideoHelper.INSTANCE.unmuteRemoteAudio();//打开对讲音频
        } else {
            KtVideoHelper.INSTANCE.muteRemoteAudio();//关闭对讲音频
        }
    }

    /**
     * 打开/关闭麦克风
     */
    public void setMicrophoneStatus(int status) {
        // A status of 1 unmutes the local microphone and any other value mutes it. It does not
        // update mIsLocalMute or the mic icon.
        if (status == 1) {
            KtVideoHelper.INSTANCE.unmuteAudio();//打开麦克风
        } else {
            KtVideoHelper.INSTANCE.muteAudio();//关闭麦克风
        }
    }

    public void setIsCheckSafeCode(boolean isCheck) {
    }



    /**
     * Blocks further taps while the door is opening. The spinning animator is created on first use
     * and reused afterwards.
     */
    private void setDoorOpening() {
        mBinding.ivOpenDoor.setClickable(false);
        mBinding.tvOpenDoor.setText(R.string.bmreact_live_openning);
        mBinding.ivOpenDoor.setImageResource(R.mipmap.bmreact_kt_video_downloading);
        if (mRotatingAnimator == null) {
            mRotatingAnimator = getRotatingAnimator(mBinding.ivOpenDoor, 1000);
        }
        mRotatingAnimator.start();
    }

    /**
     * Cancels the spin only if it is running, then puts back the normal icon and label, and makes
     * the button clickable again.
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
     * 视频画面旋转
     */
    public void rotateAngle(int rotate) {
        mBinding.fullVideoView.changeAngle(rotate);
    }

    /**
     * Always mutes both audio directions and stops the audio monitor. If DevControlRnActivity is
     * still on the activity stack, it frees only the helper's resources instead of fully releasing
     * the helper.
     */
    private void release() {
        mBinding.fullVideoView.release();

        KtVideoHelper ktVideoHelper = KtVideoHelper.INSTANCE;

        ktVideoHelper.muteAudio();
        ktVideoHelper.muteRemoteAudio();
        ktVideoHelper.releaseAudioMonitor();

        if (ActivityStackManager.getInstance().contains(DevControlRnActivity.class)) {
            TLog.i(TAG, "contains DevControlRnActivity");
            ktVideoHelper.releaseResource();
        } else {
            ktVideoHelper.release();
        }

        ktVideoHelper.setKtViewVisible(false);

        releaseCountDown();
    }

    /**
     * Entry point that starts the call. It runs initData now if checkPermission passes, and
     * otherwise leaves it to the permission-grant callback.
     */
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
        if (checkPermission()) {
            initData();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        TLog.i(TAG, "onDetachedFromWindow");
        release();

        // Drops any pending FAIL_RETRY message so that no reconnect fires after the view is gone.
        mMyHandler.removeCallbacksAndMessages(null);

        EventTransManager.getInstance().unRegisterListener(mEventTransListener);
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (mScreenListener != null) {
            mScreenListener.unregisterListener();
        }
        CommonApiEvents.removeFrontBackChangeListener(mFrontBackChange);
    }

    /**
     * Stops the timer and hides the last-ten-seconds prompt, but keeps the inflated prompt for
     * reuse.
     */
    private void releaseCountDown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (mCountDownView != null) {
            mCountDownView.setVisibility(GONE);
        }
    }

    /**
     * Restarts from the full three minutes each time, cancelling any earlier timer so that only
     * one countdown runs.
     */
    public void startCountDown() {
        TLog.i(TAG, "startCountDown");
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mCountDownTimer = new CountDownTimer(TOTAL_TIME, INTERVAL_TIME) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The prompt appears only in the last 10 s. The stub is inflated on first need and
                // the same view is reused afterwards. Example: 9500 ms left shows 9500 / 1000 + 1
                // = 10 seconds.
                if (millisUntilFinished <= 10 * 1000) {
                    if (mCountDownView == null && mBinding.vsCountDown.getViewStub() != null) {
                        mCountDownView = mBinding.vsCountDown.getViewStub().inflate();
                        mSecondView = mCountDownView.findViewById(R.id.tv_count_down_second);
                        // The continue button hides the prompt and starts a fresh 180000 ms
                        // countdown.
                        mCountDownView.findViewById(R.id.tv_continue).setOnClickListener((view) -> {
                            releaseCountDown();
                            startCountDown();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
                    }
                    mCountDownView.setVisibility(VISIBLE);
                    mSecondView.setText(getResources().getString(R.string.bmreact_count_down_second, (millisUntilFinished / 1000) + 1));
                } else {
                    if (mCountDownView != null) {
                        mCountDownView.setVisibility(GONE);
                    }
                }
            }

            @Override
            public void onFinish() {
                TLog.i(TAG, "onFinish");
                if (mOnClickHandle != null) {
                    mOnClickHandle.onClickHangup();
                }
            }
        }.start();
    }

    @Override
    public void requestLayout() {
        super.requestLayout();
        post(() -> {
            measure(View.MeasureSpec.makeMeasureSpec(getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(getHeight(), View.MeasureSpec.EXACTLY));
            layout(getLeft(), getTop(), getRight(), getBottom());
        });
    }

    public void setOnClickHandle(OnClickHandle onClickHandle) {
        this.mOnClickHandle = onClickHandle;
    }

    /**
     * Implemented by the host. onLiveVideoEvent receives "1" when the retry page appears and "0"
     * on a manual retry, and onViewLoadingStatus receives "2" when the connection starts and "3"
     * when video loads.
     */
    public interface OnClickHandle {
        void onClickHangup();
        void onClickOpenDoor();
        void onLiveVideoEvent(String state);
        void onViewLoadingStatus(String id);
    }
}
