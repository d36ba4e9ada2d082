/*
 * Renders a device's RTC video call inside a React Native view, building on BaseVideoView for
 * layout and shared state. A main renderer shows the remote stream in fullVideoContent. A second,
 * draggable renderer in smallVideoContent is created lazily when two streams exist or during a
 * home call, and a tap or drag swaps what the two containers show. Both renderers may come from
 * RtcVideoPlayer's cache, so they are detached from any old parent first. startP2P registers
 * callbacks on the singleton player and then either resumes a session already bound to this device
 * or starts a new call guarded by a 30-second no-answer timer; releaseRes either keeps the session
 * for reuse or tears it down.
 */
package com.ralsadex.bmreact.device.rnpackage.video.rtc;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.facebook.react.uimanager.ThemedReactContext;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmreact.DevControlRnActivity;
import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.device.rnpackage.video.base.BaseVideoView;
import com.ralsadex.bmreact.utils.ActivityWindowsUtils;
import com.ralsadex.bmrtc.lock.RtcVideoPlayer;
import com.ralsadex.bmrtc.utils.PlayerConfig;
import com.ralsadex.bmrtc.utils.RtcControlHelper;
import com.ralsadex.libaccount.utils.ActivityStackManager;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.rtc.business.live.video.TclSurfaceViewRenderer;

import tcl.webrtc.RendererCommon;

public class TclRtcVideoView extends BaseVideoView {
    /**
     * Main renderer returned by addRtcView; taken from the player's remote-view cache in initView
     * or created on the application context.
     */
    private TclSurfaceViewRenderer mViewRenderer;

    /**
     * Small renderer; stays null until getSurfaceViewRenderer2 runs while isNeedSmallRender holds.
     */
    private TclSurfaceViewRenderer mViewRenderer2;

    /**
     * No-answer timer; cancelled when the peer connection succeeds or resources are released,
     * otherwise it shows the retry view when it finishes.
     */
    private CountDownTimer mCallCountDown;

    /**
     * Label in the small container naming which stream it shows; created once and re-added after
     * each swap.
     */
    private TextView mSmallViewTip;
    private View homeCallOverImage;
    private ImageView homeCallOverImageSmall;
    /**
     * Null until adapterTheme first checks the activity theme, then cached. changeSurfaceView
     * unboxes it, so adapterTheme must run before any swap, which switchRender does.
     */
    private Boolean mThemeTranslucent = null;

    public TclRtcVideoView(@NonNull Context context) {
        super(context);
    }

    public TclRtcVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TclRtcVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only a ThemedReactContext yields an activity; any other context gives null, which
     * adapterTheme passes on as is.
     */
    @Nullable
    private Activity getActivity() {
        Context context = getContext();
        if(context instanceof ThemedReactContext) {
            ThemedReactContext reactContext = (ThemedReactContext) context;
            return reactContext.getCurrentActivity();
        }
        return null;
    }

    /**
     * Makes a translucent activity opaque before the surfaces are swapped; changeSurfaceView
     * restores translucency 200 ms after the swap.
     */
    private void adapterTheme() {
        Activity activity = getActivity();
        if (mThemeTranslucent == null) {
            mThemeTranslucent = ActivityWindowsUtils.checkThemeAttribute(activity);
            TLog.i(TAG, "themeTranslucent:" + mThemeTranslucent);
        }
        if(mThemeTranslucent) {
            ActivityWindowsUtils.convertActivityFromTranslucent(activity);
        }
    }

    @Override
    protected void initView() {
        // Reusing the cached renderer lets a running stream keep its surface; it must leave its
        // old container before this view can add it.
        TclSurfaceViewRenderer remoteRenderView = RtcVideoPlayer.getRemoteRenderView();
        if(remoteRenderView != null) {
            removeViewFromParent(remoteRenderView);
            // 使用缓存的View
            mViewRenderer = remoteRenderView;
        } else {
            mViewRenderer = new TclSurfaceViewRenderer(getContext().getApplicationContext());
        }
        super.initView();
    }

    @Override
    public void setMicrophoneStatus(boolean status) {
        super.setMicrophoneStatus(status);
        // Besides the base state, the flag is applied to the player's local audio.
        RtcVideoPlayer.setNormalAudioStatus(status);
    }

    @Override
    public void setVoiceStatus(boolean status) {
        super.setVoiceStatus(status);
        // Besides the base state, the flag is applied to every remote audio stream in the player.
        RtcVideoPlayer.setRemoteAudioStatusAll(status);
    }

    @Override
    protected boolean isChangeVoiceOpen() {
        return RtcVideoPlayer.INSTANCE.isVoiceChangeEnabled();
    }

    @Override
    protected boolean isSupportChangeVoice() {
        return true;
    }

    @Override
    protected void setScalingType() {
        if (mViewRenderer != null) {
            mViewRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FITXY);
        }
    }

    @Override
    protected void retry() {
        // A retry reruns the whole start path: listener registration, resume check, timer and call
        // request.
        startP2P();
    }

    @Override
    protected void onLoadSuccess() {
        super.onLoadSuccess();
        RtcVideoPlayer.INSTANCE.resetViewMode();
    }

    @Override
    protected void startP2P() {
        // Callbacks arrive from the shared player; each one reacts on this view, reaching private
        // members through the static helpers below.
        RtcVideoPlayer.INSTANCE.setListener(new RtcVideoPlayer.RtcCallListener() {
            @Override
            public void onRetryCallback(long reqSeq, boolean result) {
                showRetryView(false);
            }

            @Override
            public void onFamilyCallFull(long reqSeq, boolean isFull) {
                TLog.i(TAG, "onFamilyCallFull" + isFull);
                // A full family call ends this view's session and tells the user a home call is in
                // progress.
                if(isFull) {
                    forceRelease();
                    ToastPlus.showLong(R.string.bmreact_p2p_home_call_ing);
                }
            }

            @Override
            public void onCLoseWithReason(long reqSeq, @Nullable Integer closeReason) {
                TLog.i(TAG, "onCLoseWithReason" + closeReason);
                // A null reason is ignored. Any other reason releases the session, and only
                // reasons 0 and 1 also show the home-call toast; reason 2 releases silently.
                if(closeReason == null) {
                    return;
                }
                forceRelease();
                if(closeReason == 0 || closeReason == 1) {
                    ToastPlus.showLong(R.string.bmreact_p2p_home_call_ing);
                }
            }

            @Override
            public void onNumFull(long reqSeq, boolean isMemFull) {
                TLog.i(TAG, "isMemFull:" + isMemFull);
                // isNumFull is written after onMemFull runs, for both true and false.
                if (isMemFull) {
                    onMemFull();
                }
                isNumFull = isMemFull;
            }

            @Override
            public void onMicFull(long reqSeq, boolean isFull) {
                TLog.i(TAG, "onMicFull");
                TclRtcVideoView.super.onMicFull(isFull);
            }

            @Override
            public void onFirstFrame(long reqSeq, boolean mic) {
                TLog.i(TAG, "onFirstFrame");
                onFirstVideoFrameShow();
                // With two streams, remote stream index 1 is bound to the small renderer;
                // getSmallRendererOf creates that renderer on its first call.
                if(isTwoStreamOf(TclRtcVideoView.this)) {
                    RtcVideoPlayer.addRemoteVideoView(reqSeq, getSmallRendererOf(TclRtcVideoView.this), 1);
                    RtcVideoPlayer.setSmallRenderView(reqSeq, getSmallRendererOf(TclRtcVideoView.this));
                }
            }

            @Override
            public void onPeerConnectSuccessCallback(boolean result) {
                TLog.i(TAG, "onPeerConnectSuccessCallback:" + result);
                // A failed connection is only logged. Success stops the no-answer timer and
                // completes home-call setup if the answer has also arrived.
                if(result) {
                    onLoadSuccess();
                    cancelCallCountOf(TclRtcVideoView.this);
                    showHomeCallSuccessOf(TclRtcVideoView.this);
                }
            }
        });

        // The current voice-change flag is reported to the React side before any session work.
        getAudioChangeStatus();
        // If the player is already bound to this device, the running session is shown again with
        // the mic off and the speaker on; no new call or timer is started.
        if (RtcVideoPlayer.INSTANCE.checkDeviceMatch(0L, mDeviceId)) {
            TLog.i(TAG, "continue play");
            onLoadSuccess();
            setMicrophoneStatus(false);
            setVoiceStatus(true);
            onFirstVideoFrameShow();
            return;
        }
        // New session: base start first, then the timer, then the call request using the base
        // class's init JSON.
        super.startP2P();
        //开启定时对方无接听的定时器
        startCallCountDown();
        // Without a renderer no call is requested, yet the timer still runs and shows the retry
        // view after 30 s.
        if (mViewRenderer != null) {
            //开启通话请求
            RtcVideoPlayer.startRtcFromJson(0L, mDeviceId, mViewRenderer, mInitJsonObject);
        }
    }

    private void getAudioChangeStatus() {
        // The flag is sent as "1" or "0"; with no click handler nothing is reported.
        String audioChangeStatus = RtcVideoPlayer.INSTANCE.isVoiceChangeEnabled() ? "1" : "0";
        if (mOnClickHandle != null) {
            mOnClickHandle.onGetAudioStatus(audioChangeStatus);
        }
    }

    private void cancelCallCount() {
        if (mCallCountDown != null) {
            mCallCountDown.cancel();
        }
    }

    private void startCallCountDown() {
        // Cancelling first keeps at most one timer alive when a retry restarts the call.
        cancelCallCount();
        // 30,000 ms in 1,000 ms ticks; the ticks do nothing, and only the finish acts.
        mCallCountDown = new CountDownTimer(30 * 1000L, 1000L) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                TLog.i(TAG, "call time out");
                showRetryView(false);
            }
        };
        mCallCountDown.start();
    }

    @Override
    protected View addRtcView() {
        return mViewRenderer;
    }

    @Override
    protected void showRetryView(boolean showNetWork) {
        super.showRetryView(showNetWork);
        // Once the retry view is up, a surface in the small container leaves the top of the Z
        // order so it does not draw over that view.
        View second = mBinding.smallVideoContent.getChildAt(0);
        if (second instanceof SurfaceView) {
            ((SurfaceView) second).setZOrderOnTop(false);
        }
    }

    /**
     * 请求布局后在下一帧立即按当前尺寸重新测量和布局。
     */
    @Override
    public void requestLayout() {
        super.requestLayout();
        //执行必要的view维护
        post(this::preHandle);
    }

    /**
     * Measures exactly at the current width and height and lays out in place, so children added or
     * swapped in code get bounds at the view's present size.
     */
    private void preHandle() {
        measure(
                MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY)
        );
        layout(getLeft(), getTop(), getRight(),getBottom());
    }

    private boolean isTwoStreamCount() {
        return mStreamCount == 2;
    }

    /**
     * The small renderer is needed for two streams, or for any home call even with one stream.
     */
    private boolean isNeedSmallRender() {
        return isTwoStreamCount() || mIsDeviceHomeCall;
    }

    /**
     * Static helpers give the anonymous listener access to private members of a given view.
     */
    static boolean isTwoStreamOf(TclRtcVideoView tclRtcVideoView) {
        return tclRtcVideoView.isTwoStreamCount();
    }

    static TclSurfaceViewRenderer getSmallRendererOf(TclRtcVideoView tclRtcVideoView) {
        return tclRtcVideoView.getSurfaceViewRenderer2();
    }

    @Override
    protected void showRetryViewWork() {
        // Both renderers are released; getSurfaceViewRenderer2 returns null when no small renderer
        // is needed, but otherwise it can create one during this call.
        if(mViewRenderer != null) {
            mViewRenderer.release();
        }
        if (getSurfaceViewRenderer2() != null) {
            getSurfaceViewRenderer2().release();
        }
        // If the views are currently swapped, they are swapped back so the main renderer ends up
        // in the full container again.
        if(!RtcVideoPlayer.isNormalViewMode()) {
            switchRender();
        }
        //退出rtc
        RtcVideoPlayer.INSTANCE.release3(0L, "showRetryViewWork");
    }

    /**
     * Builds the small renderer on first use: reuse the player's cached small view or create one,
     * attach it full size in smallVideoContent, add the label, and wire drag and click to swap.
     * Later calls return the same instance.
     */
    private TclSurfaceViewRenderer getSurfaceViewRenderer2() {
        if (!isNeedSmallRender()) {
            return null;
        }
        if (mViewRenderer2 == null) {
            TclSurfaceViewRenderer smallRender = RtcVideoPlayer.getSmallRenderView();
            if(smallRender != null) {
                TLog.i(TAG, "use cache view");
                removeViewFromParent(smallRender);
                mViewRenderer2 = smallRender;
            } else {
                TLog.i(TAG, "new view");
                mViewRenderer2 = new TclSurfaceViewRenderer(getContext().getApplicationContext());
            }
            mBinding.smallVideoContent.setVisibility(VISIBLE);
            mBinding.smallVideoContent.addView(mViewRenderer2, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
            ));
            addSmallTextView();
            // The drag manager swaps on its own gesture callback; the click listener also swaps,
            // briefly disabling further clicks so one tap gives one swap.
            DragViewManager.addTouchMove(mBinding.smallVideoContent, mBinding.clRoot, () -> {
                switchRender();
                return null;
            });
            mBinding.smallVideoContent.setOnClickListener(v -> {
                ClickUtils.disableClickTemporarily(v);
                switchRender();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // The media-overlay Z order draws this surface above the main one; it starts
            // invisible, and changeSurfaceView makes it visible after a swap.
            mViewRenderer2.setZOrderMediaOverlay(true);
            mViewRenderer2.setVisibility(View.INVISIBLE);
        }
        return mViewRenderer2;
    }

    /**
     * A view can have only one parent, so a cached renderer is removed from its old container
     * before it is added anywhere.
     */
    private static void removeViewFromParent(TclSurfaceViewRenderer viewRenderer) {
        if (viewRenderer == null) {
            return;
        }
        ViewParent viewParent = viewRenderer.getParent();
        if (viewParent instanceof ViewGroup) {
            //先从原容器中移除
            ((ViewGroup) viewParent).removeView(viewRenderer);
        }
    }


    /**
     * 切换画面（大小）
     */
    private void switchRender() {
        // The order matters: the activity becomes opaque, the player toggles its mode, the views
        // swap, and then the label, audio and overlay read the new mode.
        TLog.i(TAG, "switchRender");
        adapterTheme();
        RtcVideoPlayer.toggleViewMode();
        changeSurfaceView();
        addSmallTextView();
        changeAudioStatus();
        addHomeCallOverImage();
    }

    private void changeSurfaceView() {
        // Both containers must hold a child at index 0; the two children are hidden, detached, and
        // re-added crosswise at index 0.
        View fullView = mBinding.fullVideoContent.getChildAt(0);
        View viewGroupView = mBinding.smallVideoContent.getChildAt(0);
        fullView.setVisibility(INVISIBLE);
        viewGroupView.setVisibility(INVISIBLE);
        mBinding.fullVideoContent.removeAllViews();
        mBinding.smallVideoContent.removeAllViews();
        mBinding.fullVideoContent.addView(viewGroupView, 0, new ViewGroup.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        ));
        mBinding.smallVideoContent.addView(fullView, 0, new ViewGroup.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        ));
        // The surface moving to the full container gets a fixed buffer sized to that container.
        View newFullView = mBinding.fullVideoContent;
        if (viewGroupView instanceof SurfaceView) {
            SurfaceHolder holder = ((SurfaceView) viewGroupView).getHolder();
            if (holder != null) {
                holder.setFixedSize(newFullView.getWidth(), newFullView.getHeight());
            }
        }
        //交换完成后延迟恢复可见并重新布局
        postDelayed(() -> {
            TLog.i(TAG, "set render visible");
            viewGroupView.setVisibility(VISIBLE);
            fullView.setVisibility(VISIBLE);
            requestLayout();
        }, 16);
        //主题半透明时，延迟恢复半透明
        if (mThemeTranslucent) {
            postDelayed(() -> {
                TLog.i(TAG, "set translucent");
                ActivityWindowsUtils.convertActivityToTranslucentAfterL(getActivity());
            }, 200);
        }

        // The new full surface drops the overlay flag. The new small one, if it is a renderer,
        // takes the flag so it stays above the full surface, and hardware scaling is turned off
        // for it.
        if (viewGroupView instanceof SurfaceView) {
            ((SurfaceView) viewGroupView).setZOrderMediaOverlay(false);
        }

        if (fullView instanceof TclSurfaceViewRenderer) {
            ((SurfaceView) fullView).setZOrderMediaOverlay(true);
            ((TclSurfaceViewRenderer) fullView).setEnableHardwareScaler(false);
        }
    }

    /**
     * 切换画面之后，一些关联的设置
     */
    private void changeAudioStatus() {
        // Home calls keep their own audio state; otherwise the stored mute flags are applied again
        // after the swap.
        if (mIsDeviceHomeCall) {
            return;
        }
        RtcVideoPlayer.setNormalAudioStatus(!mIsLocalMute);
        RtcVideoPlayer.setRemoteAudioStatusAll(!mIsRemoteMute);
    }


    @Override
    public void changeAudio(boolean status) {
        // Only stores the voice-change choice in the player.
        RtcVideoPlayer.INSTANCE.saveVoiceChangeFlag(status);
    }

    @Override
    public void videoCapture(boolean isOpen) {
        // Local camera capture is toggled, and the "camera closed" label is visible only while
        // capture is off.
        if (isOpen) {
            RtcVideoPlayer.startVideoCapture(0L);
            mBinding.tvCameraClose.setVisibility(GONE);
        } else {
            RtcVideoPlayer.stopVideoCapture(0L);
            mBinding.tvCameraClose.setVisibility(VISIBLE);
        }
    }


    @Override
    public void switchCamera(boolean isFront) {
        RtcVideoPlayer.switchCamera2();
    }

    @Override
    public void rotateAngle(int rotate) {
        TLog.i(TAG, "rotateAngle");
        if (mViewRenderer != null) {
            mViewRenderer.rotateVideo(rotate);
        }
    }

    @Override
    public void rotateVideoRenderer2(int rotate) {
        TLog.i(TAG, "rotateVideoRenderer2");
        // Home calls skip the rotation; otherwise this call may create the small renderer before
        // rotating it.
        if(mIsDeviceHomeCall) {
            return;
        }
        if (getSurfaceViewRenderer2() != null) {
            getSurfaceViewRenderer2().rotateVideo(rotate);
        }
    }

    @Override
    public void deviceAliveStatus(String status) {
        RtcVideoPlayer.INSTANCE.onDeviceAliveStatus(status);
    }

    @Override
    protected void releaseRes() {
        long reqSeq = TLog.genSeq();
        // The session is kept for reuse, with audio off, only when there was no forced hangup,
        // this is not a home call, and DevControlRnActivity is still on the stack. Otherwise the
        // session and both renderers are released.
        if (!mForceHangup && !mIsDeviceHomeCall && ActivityStackManager.getInstance().contains(DevControlRnActivity.class)
        ) {
            RtcVideoPlayer.INSTANCE.releaseTemp(reqSeq);
            setMicrophoneStatus(false);
            setVoiceStatus(false);
        } else {
            RtcVideoPlayer.INSTANCE.release3(reqSeq, "releaseRes");
            if (mViewRenderer != null){
                mViewRenderer.release();
            }
            if (mViewRenderer2 != null) {
                mViewRenderer2.release();
            }
            // Ending a home call also disables the device's camera.
            if(mIsDeviceHomeCall) {
                RtcControlHelper.setCameraEnabled(false, mDeviceId);
            }
        }
        // The no-answer timer is cancelled on both paths.
        cancelCallCount();
    }

    @Override
    public void clickPhoneIcon(String status) {
        super.clickPhoneIcon(status);
        // Home-call media start here only if the connection has already succeeded; the connection
        // callback covers the opposite order.
        showHomeCallSuccess();
    }

    static void showHomeCallSuccessOf(TclRtcVideoView tclRtcVideoView) {
        tclRtcVideoView.showHomeCallSuccess();
    }

    static void cancelCallCountOf(TclRtcVideoView tclRtcVideoView) {
        tclRtcVideoView.cancelCallCount();
    }

    private void addSmallTextView() {
        // Home calls show no label in the small view.
        if (mIsDeviceHomeCall) {
            return;
        }
        if (mSmallViewTip == null) {
            mSmallViewTip = new TextView(getContext());
            mSmallViewTip.setTextSize(12);
            mSmallViewTip.setTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
        }
        // View mode 0 labels the small view with the inside-view text; any other mode gets the
        // external-view text.
        if (RtcVideoPlayer.INSTANCE.getViewMode() == 0) {
            mSmallViewTip.setText(getContext().getString(R.string.bmreact_p2p_inside_view_tip));
        } else {
            mSmallViewTip.setText(getContext().getString(R.string.bmreact_p2p_external_view_tip));
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.topMargin = DensityUtils.intDipToPx(4);
        layoutParams.setMarginStart(DensityUtils.intDipToPx(5));
        // Added again after each swap because changeSurfaceView empties the small container; the
        // same TextView is reused.
        mBinding.smallVideoContent.addView(mSmallViewTip, layoutParams);
    }

    private void addHomeCallOverImage() {
        // Overlay images are used only for home calls with exactly one audio track. Each is
        // created once and added at index 1, above the renderer, in whichever container matches
        // the current mode.
        if (mIsDeviceHomeCall && PlayerConfig.getAudioTrackCount() == 1) {
            if (homeCallOverImage == null) {
                homeCallOverImage = LayoutInflater.from(
                        getContext()).inflate(R.layout.bmreact_bg_home_call, this, false);
            }
            if (homeCallOverImageSmall == null) {
                homeCallOverImageSmall = new ImageView(getContext());
                homeCallOverImageSmall.setBackgroundResource(R.mipmap.bmreact_bg_home_call_small);
            }
            if (RtcVideoPlayer.isNormalViewMode()) {
                mBinding.fullVideoContent.addView(homeCallOverImage, 1, new ViewGroup.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                ));
                View view = mBinding.smallVideoContent.getChildAt(0);
                // The small surface is moved on top so the full-size overlay image does not cover
                // it.
                if (view instanceof SurfaceView) {
                    ((SurfaceView) view).setZOrderOnTop(true);
                }
            } else {
                mBinding.smallVideoContent.addView(homeCallOverImageSmall, 1, new ViewGroup.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                ));
            }
        }
    }

    private void showHomeCallSuccess() {
        // All three flags must be true. Both clickPhoneIcon and the connection callback call this
        // method, so setup runs when the later of link and answer arrives.
        if (mIsDeviceHomeCall && isLinkSuccess && isPhoneAnswer) {
            onFirstVideoFrameShow();
            // The local camera goes to the small renderer with the video track count from
            // PlayerConfig; media push starts next, and then the device camera is enabled.
            RtcVideoPlayer.addLocalVideoView(0L, getSurfaceViewRenderer2(), PlayerConfig.getVideoTrackCount());
            RtcVideoPlayer.setSmallRenderView(0L, getSurfaceViewRenderer2());
            RtcVideoPlayer.startPushMedias(0L);
            addHomeCallOverImage();
            RtcControlHelper.setCameraEnabled(true, mDeviceId);
        }
    }
}
