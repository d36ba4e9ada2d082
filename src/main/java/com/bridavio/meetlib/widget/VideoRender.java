/*
 * Shows one WebRTC video feed on a SurfaceViewRenderer inside an inflated layout, with an optional
 * zoom controller: either the shared local camera stream or a single remote conference
 * subscription. Each instance gets a random UUID, and that id keys its subscription, stats and
 * mute state in the SubscriptionOperator singleton. The load methods check the connection, the
 * recovery flag and the in-progress flag before subscribing off the UI thread. A frame listener
 * hides the spinner and cancels a 10 s black-screen check; if that check fires, the view
 * unsubscribes and re-subscribes to lastRemoteStreamId. Stats are deltas against counters kept in
 * fields, and the release paths null those fields last, on the UI thread.
 */
package com.bridavio.meetlib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavio.meetlib.R;
import com.bridavio.meetlib.callback.MeetActionCallBack;
import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.callback.OnScaleListener;
import com.bridavio.meetlib.callback.VideoLoadListener;
import com.bridavio.meetlib.callback.VideoRenderOnClickListener;
import com.bridavio.meetlib.capturer.KtyLocalStream;
import com.bridavio.meetlib.capturer.KtyVideoCapturer;
import com.bridavio.meetlib.constans.VideoContants;
import com.bridavio.meetlib.constans.VideoScalingType;
import com.bridavio.meetlib.model.MeetPersonBean;
import com.bridavio.meetlib.model.VideoStats;
import com.bridavio.meetlib.operator.ConferenceClient;
import com.bridavio.meetlib.operator.ContextInitializationUtil;
import com.bridavio.meetlib.operator.PublishManager;
import com.bridavio.meetlib.operator.StreamUtils;
import com.bridavio.meetlib.operator.SubscriptionOperator;
import com.bridavio.meetlib.sdk.KTMeetEngine;
import com.bridavio.meetlib.util.LogUtils;
import com.bridavio.meetlib.util.NumberUtil;
import com.bridavio.meetlib.util.PeerConnectStatusUtil;
import com.bridavio.meetlib.widget.zoom.ZoomController;

import java.math.BigInteger;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import kty.base.IdHolder;
import kty.base.MediaStream2;
import kty.base.ErrorInfo2;
import kty.base.PeerConnectionWrapper;
import kty.base.ResultCallback2;
import kty.base.StreamEventListener;
import app.conference.PublicationSettings;
import app.conference.RemoteStream2;
import app.conference.StatsCollector;

import org.qiyi.basecore.taskmanager.TM;
import org.webrtc.EglRenderer;
import org.webrtc.RTCStats;
import org.webrtc.RTCStatsReport;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoCapturer;

/**
 * Overrides getViewId and the two recovery hooks dealSubscriptionNotExistError and
 * dealAccessNodeError from BaseVideoRender; the view's own state lives in the fields that follow.
 */
public class VideoRender extends BaseVideoRender {

    /**
     * Parent frame of the renderer; the zoom controller works on it, and every resize method
     * resets its scale to 1 before changing the renderer's size.
     */
    private FrameLayout gestureView;
    /**
     * The surface that every local and remote stream attaches to. It becomes null only at the end
     * of release or releaseView, and almost every method checks it first, so most calls made after
     * release do nothing.
     */
    SurfaceViewRenderer fullRenderer;
    ProgressBar fullRendererProgress;
    /**
     * Shows the polled stats text while showDebugView is on; initView makes it scrollable.
     */
    TextView videoStatusTextView;

    /**
     * Attribute defaults read in the constructor and applied once in initView. setMirror, setZoom
     * and setZOrderMediaOverlay change the renderer directly and do not write back into these
     * fields.
     */
    private boolean isMirror = false;
    boolean isHideLoadProgress = false;
    boolean isNeedMixScreen = true;
    private boolean isZoom = false;
    private boolean isZOrderMediaOverlay = false;
    /**
     * Stats polling timer for the debug text, null when not polling; startGetVideoLog replaces it
     * and stopGetVideoLog cancels it.
     */
    private Timer timer;

    /**
     * Id of the remote stream this view last tried to load, which onUpdated and the recovery paths
     * reload by. It is emptied when a remote or local render is cleared and when a local stream is
     * shown.
     */
    String lastRemoteStreamId;
    /**
     * Random UUID assigned in the constructor; it keys this view's subscription, stats and mute
     * calls in SubscriptionOperator.
     */
    String videoRenderViewId = "";
    RemoteStream2 lastRemoteStream;
    /**
     * Set true when loadCacheVideo attaches video and false when the remote render is cleared;
     * hasVideo requires it.
     */
    boolean isShowRemoteStreamVideo;

    /**
     * Local stream this view attached; loadLocalStream compares its id with the publisher's
     * current stream to decide whether to detach first.
     */
    private KtyLocalStream lastLocalStream;
    boolean isLoadLocalStream;

    /**
     * Marks that a remote load was started; loadLocalStream reads it to clear the remote render
     * before showing the local one, and clearRemoteVideoRender resets it.
     */
    private boolean isLoadRemoteStream;
    private boolean isNeedAttachRemoteStream;

    boolean isNeedReloadStream;
    /**
     * While true, onUpdated and the two-argument loadRemoteStream refuse to start another
     * subscription; every failure path in this class resets it to false.
     */
    boolean isApplying;

    private VideoRenderOnClickListener videoRenderOnClickListener;
    private ZoomController gestureViewBinder;

    /**
     * Cumulative counters from the previous stats report. getUpdateStats subtracts them from the
     * current report to get per-interval values and then stores the new totals; clearStats zeroes
     * them when a new stream is shown.
     */
    private Long lastFrameEncoded = 0L;
    private Long lastFrameDecoded = 0L;
    private BigInteger lastBytesSent = BigInteger.valueOf(0);
    private BigInteger lastBytesReceived = BigInteger.valueOf(0);
    Context mContext;
    /**
     * Source video size, where zero means unknown; the resize methods then fall back to the remote
     * stream's publication resolution. clearRemoteVideoRender sets both to zero.
     */
    int oriWidth;
    int oriHeight;

    /**
     * Packet counters from the previous report; when both are zero there is no baseline yet, so
     * the next report only records one.
     */
    private Long lastPacketsLost = 0L;
    private Long lastPacketsReceived = 0L;
    /**
     * Cumulative jitter-buffer delay in seconds and emitted frame count from the previous report;
     * clearStats leaves these two as they are.
     */
    private double lastJitterBufferDelay = 0;
    private double lastJitterBufferEmittedCount = 0;

    /**
     * Code passed on every precondition failure of the remote load methods, whatever the cause
     * (audio only, missing stream, video off, disconnection or a load in progress); failures
     * inside the background task use -1 instead.
     */
    private static final int ERROR_STREAM_AUDIO = 1;


    /**
     * Returns the per-instance UUID that also keys this view's subscription.
     */
    @Override
    public String getViewId() {
        return videoRenderViewId;
    }

    /**
     * The shorter constructors chain down to the four-argument one, passing null attributes and
     * zero style values.
     */
    public VideoRender(@NonNull Context context) {
        this(context, null);
    }

    public VideoRender(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoRender(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Reads the Kty_VideoRender attributes only when inflated from XML. Views created in code keep
     * the field defaults: no mirror, no zoom, mix screen on, no overlay, spinner shown. initView
     * runs last so that it sees these values.
     */
    public VideoRender(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // A new UUID for each instance, so a recreated view does not find the old view's
        // subscription under its own id.
        videoRenderViewId = UUID.randomUUID().toString();
        mContext = context;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Kty_VideoRender);
            isMirror = ta.getBoolean(R.styleable.Kty_VideoRender_mirror, false);
            isZoom = ta.getBoolean(R.styleable.Kty_VideoRender_zoom, false);
            isNeedMixScreen = ta.getBoolean(R.styleable.Kty_VideoRender_isNeedMixScreen, true);
            isZOrderMediaOverlay = ta.getBoolean(R.styleable.Kty_VideoRender_zordermediaoverlay, false);
            isHideLoadProgress = ta.getBoolean(R.styleable.Kty_VideoRender_isHideLoadProgress, false);
            // The values are copied into fields first, because the TypedArray must be recycled
            // after use.
            ta.recycle();
        }
        initView();
    }

    /**
     * 重新订阅视频监听
     */
    private IdHolder.MediaStreamObserver streamObserver = new IdHolder.MediaStreamObserver() {

        @Override
        public void onEnded() {

        }

        // Runs when the observed remote stream changes. It reloads lastRemoteStreamId through the
        // guarded loadRemoteStream with a callback that ignores the result, so a failure shows
        // only in the log. It is skipped while isApplying is set, so an update that arrives
        // mid-subscription does not start a second one.
        @Override
        public void onUpdated() {
            LogUtils.debugErrorInfo("流变化了，重新apply");
            if (!isApplying) {
                LogUtils.debugErrorInfo("流变化了，重新apply----->不在apply中，执行onUpdated操作");
                loadRemoteStream(lastRemoteStreamId, new MeetActionCallBack() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                    }
                });
            } else {
                LogUtils.debugErrorInfo("流变化了，重新apply----->正在apply中，不执行onUpdated");
            }
        }
    };


    /**
     * Inflates the layout into this view and wires up the renderer. Any exception is printed and
     * swallowed, which leaves the view partly set up. The renderer is initialized only when the
     * shared EGL context already exists; the attribute setters run after the views are found
     * because each of them acts on the renderer.
     */
    private void initView() {
        try {

            LayoutInflater.from(mContext).inflate(R.layout.kty_view_video_render, this);
            gestureView = findViewById(R.id.gestureView);
            fullRenderer = findViewById(R.id.full_renderer);
            fullRendererProgress = findViewById(R.id.full_renderer_progress);
            videoStatusTextView = findViewById(R.id.video_status_text_view);
            // Lets the debug text scroll when it overflows the view.
            videoStatusTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
            if (ContextInitializationUtil.getRootEglBaseContext() != null) {
                fullRenderer.init(ContextInitializationUtil.getRootEglBaseContext(), null);
                fullRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
                fullRenderer.setEnableHardwareScaler(false);
            }
            setZoom(isZoom);
            setMirror(isMirror);
            setZOrderMediaOverlay(isZOrderMediaOverlay);
            hideLoadProgress(isHideLoadProgress);
            // Registration with SubscriptionOperator comes last, so it is skipped if inflation or
            // renderer init throws; release undoes it.
            SubscriptionOperator.getInstance().addRender(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void isNeedReloadStream(boolean isNeedReloadStream) {
        this.isNeedReloadStream = isNeedReloadStream;
    }

    public void setZOrderMediaOverlay(boolean isZOrderMediaOverlay) {
        if (fullRenderer != null) {
            fullRenderer.setZOrderMediaOverlay(isZOrderMediaOverlay);
        }
    }

    /**
     * Forwards a touch to the zoom controller; returns false when zoom was never enabled, so the
     * event counts as unhandled.
     */
    public boolean dealTouch(MotionEvent event) {
        return gestureViewBinder != null && gestureViewBinder.dealTouch(event);
    }

    public void setMirror(boolean isMirror) {
        if (fullRenderer != null) {
            fullRenderer.setMirror(isMirror);
        }
    }

    /**
     * Each call with true creates and enables a new ZoomController around gestureView and the
     * renderer, capturing the click listener held at that moment; a listener set later does not
     * reach an existing controller. A call with false only disables zooming on an existing
     * controller and keeps it.
     */
    public void setZoom(boolean isZoom) {
        if (isZoom && fullRenderer != null && gestureView != null) {
            gestureViewBinder = ZoomController.create(mContext, gestureView, fullRenderer, videoRenderOnClickListener);
            gestureViewBinder.enable();
            gestureViewBinder.setZoomEnabled(true);
        } else {
            if (gestureViewBinder != null) {
                gestureViewBinder.setZoomEnabled(false);
            }
        }
    }

    public void setNeedMixScreen(boolean isNeedMixScreen) {
        this.isNeedMixScreen = isNeedMixScreen;
    }

    /**
     * 设置视频的缩放方式
     */
    public void setVideoScalingType(VideoScalingType videoScalingType) {
        if (fullRenderer != null) {
            // FULL maps to SCALE_ASPECT_BALANCED; FIT, null and any other value fall back to
            // SCALE_ASPECT_FIT, which is also the default set in initView.
            if (videoScalingType == VideoScalingType.FIT) {
                fullRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
            } else if (videoScalingType == VideoScalingType.FULL) {
                fullRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_BALANCED);
            } else {
                fullRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
            }
        }
    }

    /**
     * After a configuration change this only turns off dragging on the zoom controller, if there
     * is one.
     */
    public void setOnConfigurationChanged() {
        if (gestureViewBinder != null) {
            gestureViewBinder.disableDrag();
        }
    }

    /**
     * Registered through addVideoLoadingListener before each load. When a frame is delivered it
     * cancels the pending black-screen check at once, then posts the spinner hiding and the
     * success callback to the UI thread, where view changes must run. The posted task checks the
     * progress view again because release may have nulled it in between.
     */
    private EglRenderer.FrameListener fullFrameListener = new EglRenderer.FrameListener() {
        @Override
        public void onFrame(Bitmap bitmap) {
            removeVideoBalckScreenRunnable();
            if (mContext != null) {
                if (fullRendererProgress != null) {
                    TM.postUI(new Runnable() {
                        @Override
                        public void run() {
                            if (fullRendererProgress != null) {
                                fullRendererProgress.setVisibility(GONE);
                            }
                            if (videoLoadListener != null) {
                                videoLoadListener.showVideoSuccess();
                            }
                        }
                    });
                }
            }
        }
    };

    final void addVideoLoadingListener() {
        if (fullRenderer != null) {
            // Scale 1.0f requests the frame bitmap at full size; the listener uses the callback
            // only as a sign that video arrived and ignores the bitmap.
            fullRenderer.addFrameListener(fullFrameListener, 1.0f);
        }
    }

    private RemoteStream2 observedRemoteStream;

    /**
     * Moves streamObserver from the stream that last got it to remoteStream. Failures are only
     * printed.
     */
    final void addObserver(RemoteStream2 remoteStream) {
        try {
            if (observedRemoteStream != null) {
                observedRemoteStream.removeObserver(streamObserver);
            }
            remoteStream.addObserver(streamObserver);
            observedRemoteStream = remoteStream;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Zeroes the byte, frame and packet baselines when a new stream is shown. For bytes and
     * frames, a zero baseline makes the first delta equal to the stream's whole total, which the
     * frame cap of 30 in getUpdateStats limits; for packets, a zero pair means no baseline yet.
     */
    final void clearStats() {
        LogUtils.debugErrorInfo("apply了新的流，clearStats");
        lastFrameEncoded = 0L;
        lastBytesSent = BigInteger.valueOf(0);
        lastBytesReceived = BigInteger.valueOf(0);
        lastFrameDecoded = 0L;
        lastPacketsLost = 0L;
        lastPacketsReceived = 0L;
    }

    /**
     * Sizes the renderer to the parent's measured size and undoes any zoom, without needing a
     * video size. Nothing happens until the parent has been measured with both sides above zero.
     * The cast assumes the renderer's layout params are FrameLayout params.
     */
    private void fixLocalStreamRenderToOrigin() {
        if (fullRenderer == null) {
            return;
        }
        ViewGroup fatherView = (ViewGroup) this.getParent();
        if (fatherView == null) {
            return;
        }
        int screenW = fatherView.getMeasuredWidth();
        int screenH = fatherView.getMeasuredHeight();
        LogUtils.debugInfo("fixLocalStreamRenderToOrigin进入了缩放方法：屏幕宽=" +
                screenW + ",屏幕高=" + screenH);
        if (screenW > 0 && screenH > 0) {
            if (gestureView != null) {
                gestureView.setScaleX(1);
                gestureView.setScaleY(1);
            }
            if (gestureViewBinder != null) {
                gestureViewBinder.reset();
            }
            if (fullRenderer != null) {
                fullRenderer.setScaleX(1);
                fullRenderer.setScaleY(1);
                LogUtils.debugInfo("fixLocalStreamRenderToOrigin全屏显示");
                ViewGroup.LayoutParams layoutParams = fullRenderer.getLayoutParams();
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) layoutParams;
                lp.width = screenW;
                lp.height = screenH;
                fullRenderer.setLayoutParams(lp);
            }
        }

    }

    /**
     * The same fill-the-parent resize as the local-stream version, but it proceeds only when a
     * video size is known: oriWidth and oriHeight first, else the last remote stream's publication
     * resolution. If neither is available it returns before touching any view.
     */
    private void fixRenderToOrigin() {
        ViewGroup fatherView = (ViewGroup) this.getParent();
        if (fatherView == null) {
            return;
        }
        int videoW = oriWidth;
        int videoH = oriHeight;
        // A zero in either side of the stored size counts as unknown, so both are replaced by the
        // publication resolution together.
        if (videoW == 0 || videoH == 0) {
            if (lastRemoteStream == null) {
                return;
            }
            PublicationSettings pub = lastRemoteStream.publicationSettings;
            if (pub == null) {
                return;
            }
            PublicationSettings.Resolution res = pub.resolution;
            if (res == null) {
                return;
            }
            videoW = res.width;
            videoH = res.height;
        }
        LogUtils.debugInfo("进入了缩放方法：原视频宽=" + videoW +
                ",原视频高=" + videoH);
        if (videoW > 0 && videoH > 0) {
            int screenW = fatherView.getMeasuredWidth();
            int screenH = fatherView.getMeasuredHeight();
            LogUtils.debugInfo("进入了缩放方法：屏幕宽=" +
                    screenW + ",屏幕高=" + screenH);
            if (screenW > 0 && screenH > 0) {
                if (gestureView != null) {
                    gestureView.setScaleX(1);
                    gestureView.setScaleY(1);
                }
                if (gestureViewBinder != null) {
                    gestureViewBinder.reset();
                }
                if (fullRenderer != null) {
                    fullRenderer.setScaleX(1);
                    fullRenderer.setScaleY(1);
                    LogUtils.debugInfo("全屏显示");
                    ViewGroup.LayoutParams layoutParams = fullRenderer.getLayoutParams();
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) layoutParams;
                    lp.width = screenW;
                    lp.height = screenH;
                    fullRenderer.setLayoutParams(lp);
                }
            }
        }

    }

    /**
     * Fits the whole video inside the parent while keeping its aspect ratio, using the same size
     * fallback as the known-size resize. Any error, including a failed cast of the layout params,
     * is caught and logged.
     */
    private void mixRenderToLandscapeByRate() {
        try {
            ViewGroup fatherView = (ViewGroup) this.getParent();
            if (fatherView == null) {
                return;
            }
            int videoW = oriWidth;
            int videoH = oriHeight;
            if (videoW == 0 || videoH == 0) {
                if (lastRemoteStream == null) {
                    return;
                }
                PublicationSettings pub = lastRemoteStream.publicationSettings;
                if (pub == null) {
                    return;
                }
                PublicationSettings.Resolution res = pub.resolution;
                if (res == null) {
                    return;
                }
                videoW = res.width;
                videoH = res.height;
            }
            LogUtils.debugInfo("进入了缩放方法：原视频宽=" + videoW +
                    ",原视频高=" + videoH);
            if (videoW > 0 && videoH > 0) {
                int screenW = fatherView.getMeasuredWidth();
                int screenH = fatherView.getMeasuredHeight();
                LogUtils.debugInfo("进入了缩放方法：屏幕宽=" +
                        screenW + ",屏幕高=" + screenH);
                if (screenW > 0 && screenH > 0) {
                    float videoWidth = videoW;
                    float videoHeight = videoH;
                    // 按宽高中缩小得更多的一边等比缩放，使视频完整放进父控件
                    float _rate = Math.max(videoWidth / screenW, videoHeight / screenH);
                    // Example: a 1280x720 video in a 640x640 parent gives rate = max(2.0, 1.125) =
                    // 2.0, so the renderer becomes 640x360. Math.ceil rounds a fractional side up
                    // by less than one pixel.
                    int newScreenW = (int) Math.ceil(videoWidth / _rate);
                    int newScreenH = (int) Math.ceil(videoHeight / _rate);
                    /*计算缩放比例的按照原视频设置为按照原始的大小居中显示*/
                    if (gestureView != null) {
                        gestureView.setScaleX(1);
                        gestureView.setScaleY(1);
                    }
                    if (gestureViewBinder != null) {
                        gestureViewBinder.reset();
                    }
                    if (fullRenderer != null) {
                        fullRenderer.setScaleX(1);
                        fullRenderer.setScaleY(1);
                        ViewGroup.LayoutParams layoutParams = fullRenderer.getLayoutParams();
                        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) layoutParams;
                        lp.width = newScreenW;
                        lp.height = newScreenH;
                        LogUtils.debugInfo("进入了缩放方法：设置新的屏幕宽=" +
                                lp.width + ",屏幕高=" + lp.height);
                        fullRenderer.setLayoutParams(lp);
                    } else {
                        LogUtils.debugInfo("进入了缩放方法：控件为null，不执行设置大小");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.debugInfo("进入了缩放方法：失败：" + e.getMessage());
        }

    }

    /**
     * Blanks the current frame on the surface; any attached stream stays attached.
     */
    public void clearImage() {
        if (fullRenderer != null) {
            fullRenderer.clearImage();
        }

    }

    /**
     * The resize runs through TM.postUI instead of directly in this call.
     */
    public void mixLocalScreenToFull() {
        // The renderer is checked when posting, and the posted resize checks again itself.
        if (fullRenderer != null) {
            TM.postUI(new Runnable() {
                @Override
                public void run() {
                    fixLocalStreamRenderToOrigin();
                }
            });
        }
    }

    /**
     * Posts the known-size resize to the UI thread; there it is skipped when no video size is
     * known.
     */
    public void mixScreenToFull() {
        if (fullRenderer != null) {
            TM.postUI(new Runnable() {
                @Override
                public void run() {
                    fixRenderToOrigin();
                }
            });

        }
    }

    /**
     * Posts the aspect-ratio fit to the UI thread, where the parent's measured size and the layout
     * params are read and changed.
     */
    public void mixScreenRenderer() {
        if (fullRenderer != null) {
            TM.postUI(new Runnable() {
                @Override
                public void run() {
                    mixRenderToLandscapeByRate();
                }
            });
        }
    }

    /**
     * Marks remote loading as stopped in every case, but detaches and resets state only when a
     * remote stream with video is held and the renderer exists; otherwise lastRemoteStreamId and
     * the size are kept. Zeroing oriWidth and oriHeight makes the next resize fall back to the
     * publication resolution.
     */
    public void clearRemoteVideoRender() {
        try {
            isLoadRemoteStream = false;
            if (lastRemoteStream != null && lastRemoteStream.hasVideo() && fullRenderer != null) {
                isNeedAttachRemoteStream = true;
                lastRemoteStreamId = "";
                LogUtils.debugInfo("clearRemoteVideoRender");
                lastRemoteStream.detach(fullRenderer);
                isShowRemoteStreamVideo = false;
                oriHeight = 0;
                oriWidth = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Detaches the last attached local stream but keeps lastLocalStream, so a later
     * loadLocalStream still compares ids against it; it also empties lastRemoteStreamId.
     */
    public void clearLocalVideoRender() {
        try {
            isLoadLocalStream = false;
            if (lastLocalStream != null && fullRenderer != null && lastLocalStream.hasVideo()) {
                LogUtils.debugInfo("clearLocalVideoRender");
                lastRemoteStreamId = "";
                lastLocalStream.detach(fullRenderer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分离流并释放本地采集
     */
    public void relaseLocalPreview() {
        // Detaching happens outside the lock. The capturer and stream are disposed and nulled
        // inside PublishManager.lock, so other holders of the lock never see a disposed but still
        // set object.
        try {
            // Detaches whatever stream the publisher currently holds, not lastLocalStream, so it
            // acts even when this view never attached that stream.
            MediaStream2 mStream = PublishManager.getInstance().localStream;
            if (mStream != null && fullRenderer != null) {
                mStream.detach(fullRenderer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        PublishManager localPublisher = PublishManager.getInstance();
        synchronized (localPublisher.lock) {
            try {
                VideoCapturer videoCapturer = localPublisher.capturer;
                if (videoCapturer != null) {
                    // The capturer is disposed before the stream. Each is nulled only after its
                    // dispose returns, and a throw from the capturer skips the stream step because
                    // both share one try.
                    videoCapturer.dispose();
                    localPublisher.capturer = null;
                }
                MediaStream2 localStream = localPublisher.localStream;
                if (localStream != null) {
                    localStream.dispose();
                    localPublisher.localStream = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 释放本地流和远端订阅
     */
    public void disposeVideo() {
        /*本地*/
        if (lastLocalStream != null) {
            // Local teardown runs only when this view attached a local stream, and leaves disposal
            // of the shared publisher state to PublishManager.disposeLocal.
            PublishManager.getInstance().disposeLocal();
            try {
                if (lastLocalStream != null) {
                    lastLocalStream = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            lastLocalStream = null;
        }
        /*远端*/
        if (lastRemoteStream != null) {
            // Unsubscribing and removing the subscription each sit in their own try, so a failed
            // unsubscribe still removes the entry keyed by this view's id.
            try {
                SubscriptionOperator.getInstance().unsubscribeStream(videoRenderViewId, lastRemoteStream);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                SubscriptionOperator.getInstance().removeSubscription(videoRenderViewId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            lastRemoteStream = null;
        }
    }

    /**
     * Mutes the subscription held under this view id; loadLocalStream and the failed remote checks
     * call it. It does nothing once release has nulled the renderer.
     */
    public void muteVideo() {
        if (fullRenderer != null) {
            SubscriptionOperator.getInstance().muteSubscription(videoRenderViewId);
        }
    }

    public void unmuteVideo() {
        if (fullRenderer != null) {
            SubscriptionOperator.getInstance().unmuteSubscription(videoRenderViewId);
        }
    }

    /**
     * True only while a remote stream with video is held and loadCacheVideo marked it shown;
     * clearRemoteVideoRender and the release paths make it false.
     */
    public boolean hasVideo() {
        return lastRemoteStream != null && lastRemoteStream.hasVideo() && isShowRemoteStreamVideo;
    }

    /**
     * The parameter means hide: true gives GONE and false gives VISIBLE.
     */
    public void showVideoRender(boolean isHide) {
        if (fullRenderer != null) {
            fullRenderer.setVisibility(isHide ? GONE : VISIBLE);
        }
    }

    /**
     * Stores the flag as well, so loadLocalStream keeps the spinner hidden on later loads.
     */
    public void hideLoadProgress(boolean isHide) {
        isHideLoadProgress = isHide;
        if (fullRendererProgress != null) {
            fullRendererProgress.setVisibility(isHide ? GONE : VISIBLE);
        }
    }

    /**
     * Full teardown. The polling timer stops at once. A background task clears the renders,
     * disposes the local and remote streams and unregisters from SubscriptionOperator, then posts
     * the view cleanup to the UI thread. That step removes the observer, releases the zoom
     * controller, pending runnables and the renderer, and nulls the fields, after which the
     * guarded methods do nothing.
     */
    public void release() {
        if (fullRenderer != null) {
            stopGetVideoLog();
            TM.postAsync(new Runnable() {
                @Override
                public void run() {
                    clearRemoteVideoRender();
                    clearLocalVideoRender();
                    disposeVideo();
                    // Drops the entry that initView added to SubscriptionOperator.
                    SubscriptionOperator.getInstance().removeRender(videoRenderViewId);
                    TM.postUI(new Runnable() {
                        @Override
                        public void run() {
                            if (fullRenderer != null) {
                                // Each step sits in its own try, so one failure does not skip the
                                // renderer release or the field nulling below.
                                try {
                                    if (observedRemoteStream != null) {
                                        observedRemoteStream.removeObserver(streamObserver);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    if (gestureViewBinder != null) {
                                        gestureViewBinder.release();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    removeReleaseBalckTagRunnable();
                                    removeVideoBalckScreenRunnable();
                                    onReleaseBlackTagRunnable = null;
                                    onVideoBlackScreenRunnable = null;
                                    fullRenderer.removeCallbacks(null);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    // Order: remove the frame listener, blank the image and pause,
                                    // then release the renderer's EGL resources.
                                    fullRenderer.removeFrameListener(fullFrameListener);
                                    fullRenderer.clearImage();
                                    fullRenderer.pauseVideo();
                                    fullRenderer.release();
                                    LogUtils.debugInfo("释放videoreneder");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Nulling comes after every call above because those calls still
                                // read these fields; afterwards the null checks throughout the
                                // class stop further work.
                                streamObserver = null;
                                fullFrameListener = null;
                                videoRenderOnClickListener = null;
                                videoLoadListener = null;
                                lastLocalStream = null;
                                lastRemoteStream = null;
                                lastBytesSent = null;
                                lastFrameEncoded = null;
                                lastBytesReceived = null;
                                lastFrameDecoded = null;
                                fullRenderer = null;
                                gestureView = null;
                                gestureViewBinder = null;
                                fullRendererProgress = null;
                                mContext = null;
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Lighter teardown than release. It detaches the local and remote renders but does not dispose
     * streams, unsubscribe or unregister from SubscriptionOperator, so the subscription keyed by
     * this view id survives. The observer is removed from lastRemoteStream rather than
     * observedRemoteStream.
     */
    public void releaseView() {
        if (fullRenderer != null) {
            stopGetVideoLog();
            TM.postAsync(new Runnable() {
                @Override
                public void run() {
                    clearRemoteVideoRender();
                    clearLocalVideoRender();
                    TM.postUI(new Runnable() {
                        @Override
                        public void run() {
                            if (fullRenderer != null) {
                                try {
                                    if (lastRemoteStream != null) {
                                        lastRemoteStream.removeObserver(streamObserver);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    if (gestureViewBinder != null) {
                                        gestureViewBinder.release();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    removeReleaseBalckTagRunnable();
                                    removeVideoBalckScreenRunnable();
                                    onReleaseBlackTagRunnable = null;
                                    onVideoBlackScreenRunnable = null;
                                    fullRenderer.removeCallbacks(null);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    fullRenderer.removeFrameListener(fullFrameListener);
                                    fullRenderer.clearImage();
                                    fullRenderer.pauseVideo();
                                    fullRenderer.release();
                                    LogUtils.debugInfo("释放videoreneder");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                streamObserver = null;
                                fullFrameListener = null;
                                videoRenderOnClickListener = null;
                                videoLoadListener = null;
                                lastLocalStream = null;
                                lastRemoteStream = null;
                                lastBytesSent = null;
                                lastFrameEncoded = null;
                                lastBytesReceived = null;
                                lastFrameDecoded = null;
                                fullRenderer = null;
                                gestureView = null;
                                gestureViewBinder = null;
                                fullRendererProgress = null;
                                mContext = null;
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * 本地视频预览
     */
    public void loadLocalPreview(int out_width, int out_height, int out_fps, boolean isInitDefaultFrontCamera, final MeetCallBack<Void> actionCallBack) {
        PublishManager localPublisher = PublishManager.getInstance();
        // A capturer is created only for positive width, height and fps when the shared publisher
        // has none; otherwise the existing publisher stream is reused and the sizes are ignored.
        // Example: (1280, 720, 30) on a fresh publisher creates both capturer and stream, while
        // (0, 0, 0) only reuses what exists.
        if (out_width > 0 && out_height > 0 && out_fps > 0 && localPublisher.capturer == null) {
            KtyVideoCapturer capturer = KtyVideoCapturer.create(out_width, out_height, out_fps, true, isInitDefaultFrontCamera);
            localPublisher.capturer = capturer;
            if (capturer != null) {
                // If create returns null, the publisher keeps a null capturer and gets no new
                // stream, so the check below fails.
                localPublisher.localStream = new KtyLocalStream(capturer, new StreamEventListener());
            }
        }
        final KtyLocalStream localStream = localPublisher.localStream;
        if (localStream != null && localStream.hasVideo()) {
            if (fullRenderer != null && fullRendererProgress != null) {
                // The spinner is hidden at once. The attach runs on a background task and
                // onSuccess is reported before it finishes, so an attach exception is only logged.
                fullRendererProgress.setVisibility(GONE);
                TM.postAsync(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            LogUtils.debugInfo("加载本地流----->1:");
                            localStream.attach(fullRenderer);
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtils.debugInfo("加载本地流失败1:" + e.getMessage());
                        }
                    }
                });
                actionCallBack.onSuccess(null);
            } else {
                actionCallBack.onFailed(1, "流为空或者localVideoRender控件为空");
            }
        } else {
            actionCallBack.onFailed(1, "流为空或者localVideoRender控件为空或者没有视轨");
        }
    }

    /**
     * 加载本地图像显示
     */
    public void loadLocalStream(final MeetCallBack<Void> actionCallBack) {
        // The flag is set before any check, so it stays true even when the load fails.
        isLoadLocalStream = true;
        final KtyLocalStream localStream = PublishManager.getInstance().localStream;
        if (localStream == null || !localStream.hasVideo()) {
            actionCallBack.onFailed(1, "流为空或者localVideoRender控件为空或者没有视轨");
            return;
        }
        MeetPersonBean meetPersonBean = KTMeetEngine.getMyMeetPersonBean();
        // Requires the own participant's video to be unmuted; when there is no participant bean,
        // the load fails with code 1.
        if (meetPersonBean != null && !meetPersonBean.isVideoMute()) {
            lastRemoteStreamId = "";
            // Captured before clearRemoteVideoRender resets isLoadRemoteStream, so the remote
            // image can still be cleared below.
            boolean isLoadRemoteStr = isLoadRemoteStream;
            if (isLoadRemoteStr) {
                clearRemoteVideoRender();
            }
            clearStats();
            if (fullRenderer != null && fullRendererProgress != null) {
                // Mutes any remote subscription held under this view id while the local stream is
                // shown.
                muteVideo();
                LogUtils.debugInfo("加载本地视频成功");
                if (isLoadRemoteStr) {
                    fullRenderer.clearImage();
                }
                if (!isHideLoadProgress) {
                    fullRendererProgress.setVisibility(VISIBLE);
                }
                isLoadLocalStream = true;
                // Arms the frame listener, so the spinner shown above disappears with the first
                // local frame.
                addVideoLoadingListener();
                TM.postAsync(new Runnable() {
                    @Override
                    public void run() {
                        // Runs off the UI thread. With no previous stream it just attaches.
                        // Otherwise it detaches the old stream only when its id differs and it has
                        // video, then attaches the current one; the same stream is attached again
                        // without a detach.
                        if (lastLocalStream == null) {
                            try {
                                LogUtils.debugInfo("加载本地流----->1:");
                                lastLocalStream = localStream;
                                lastLocalStream.attach(fullRenderer);
                            } catch (Exception e) {
                                e.printStackTrace();
                                LogUtils.debugInfo("加载本地流失败1:" + e.getMessage());
                            }
                        } else {
                            try {
                                LogUtils.debugInfo("加载本地流----->2:");
                                if (!lastLocalStream.id().equals(localStream.id())) {
                                    if (lastLocalStream.hasVideo()) {
                                        LogUtils.debugInfo("加载本地流----->3:");
                                        lastLocalStream.detach(fullRenderer);
                                    }
                                }
                                lastLocalStream = localStream;
                                lastLocalStream.attach(fullRenderer);
                            } catch (Exception e) {
                                e.printStackTrace();
                                LogUtils.debugInfo("加载本地流失败2:" + e.getMessage());
                            }
                        }
                    }
                });
                actionCallBack.onSuccess(null);
            } else {
                actionCallBack.onFailed(1, "流为空或者localVideoRender控件为空");
            }
        } else {
            actionCallBack.onFailed(1, "视频没有打开");
        }
    }

    /**
     * 加载远端图像显示
     */
    public void loadRemoteStream(final String streamId, final MeetActionCallBack actionCallBack) {
        // Checks in order: conference connection, an ongoing black-screen recovery, an apply in
        // progress, then the stream itself. Each failure cancels the pending black-screen check
        // and reports ERROR_STREAM_AUDIO. On success the subscription is applied on a background
        // task, and the outcome reaches the caller through the callback handed to
        // applySubscription.
        if(!ConferenceClient.getInstance().isConnected()) {
            removeVideoBalckScreenRunnable();
            isApplying = false;
            actionCallBack.onFailed(ERROR_STREAM_AUDIO, "当前的网络已经断开，不能加载");
            return;
        }
        // During recovery the load is refused and the 5 s release-tag timer is restarted, so the
        // recovery flag clears 5 s after the latest refused load if recovery never reports back.
        if(isDealProgressErroring) {
            removeVideoBalckScreenRunnable();
            if (!isHaveBlackTaging) {
                addReleaseBalckTagRunnable();
            } else {
                removeReleaseBalckTagRunnable();
                addReleaseBalckTagRunnable();
            }
            actionCallBack.onFailed(ERROR_STREAM_AUDIO, "ice错误，正在重新连接视频中，不执行load");
            return;
        }
        if (isApplying) {
            removeVideoBalckScreenRunnable();
            actionCallBack.onFailed(ERROR_STREAM_AUDIO, "正在加载视频中，不执行load");
            return;
        }
        isLoadRemoteStream = true;
        // The lookup and the checks below run on the calling thread, so these failures are
        // reported before the method returns.
        RemoteStream2 remoteStream = StreamUtils.findStreamById(streamId);
        // A failed stream check also mutes this view's current subscription.
        if (remoteStream == null) {
            removeVideoBalckScreenRunnable();
            muteVideo();
            actionCallBack.onFailed(ERROR_STREAM_AUDIO, "流为空，不能订阅");
            isApplying = false;
            return;
        }
        if (StreamUtils.isAudioOnly(remoteStream)) {
            removeVideoBalckScreenRunnable();
            muteVideo();
            actionCallBack.onFailed(ERROR_STREAM_AUDIO, "音频流，不能订阅");
            isApplying = false;
            return;
        }
        // Screen-cast streams skip the video-on check; camera streams must report video on through
        // StreamUtils.
        if (!StreamUtils.isScreenCast(remoteStream) && !StreamUtils.isStreamVideoOn(remoteStream.id())) {
            removeVideoBalckScreenRunnable();
            muteVideo();
            actionCallBack.onFailed(ERROR_STREAM_AUDIO, "视频没有开启，不能订阅");
            isApplying = false;
            return;
        }
        TM.postAsync(new Runnable() {
            @Override
            public void run() {
                // Recorded before applying, so onUpdated and the recovery paths reuse this id even
                // if the apply fails.
                lastRemoteStreamId = streamId;
                if (remoteStream == null) {
                    removeVideoBalckScreenRunnable();
                    Log.d("LoadRemoteStream-videoRender", ": 2");
                    actionCallBack.onFailed(-1, "远端视频为null");
                } else {
                    try {
                        SubscriptionOperator.getInstance().applySubscription(videoRenderViewId, remoteStream, fullRenderer, actionCallBack);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d("LoadRemoteStream-videoRender", ": " + e.getMessage());
                        actionCallBack.onFailed(-1, "更换远端视频，订阅失败" + e.getMessage());
                        isApplying = false;
                        removeVideoBalckScreenRunnable();
                    }
                }
            }
        });
    }



    /**
     * Recovery variant of loadRemoteStream without the connection, recovery and isApplying checks.
     * Its callers set isDealProgressErroring just before calling, and the regular overload would
     * refuse the load in that state. The stream checks and the background apply are the same.
     */
    public void loadRemoteStreamToDealError(final String streamId, final MeetActionCallBack actionCallBack) {
        isLoadRemoteStream = true;
        RemoteStream2 remoteStream = StreamUtils.findStreamById(streamId);
        if (remoteStream == null) {
            removeVideoBalckScreenRunnable();
            muteVideo();
            actionCallBack.onFailed(ERROR_STREAM_AUDIO, "流为空，不能订阅");
            isApplying = false;
            return;
        }
        if (StreamUtils.isAudioOnly(remoteStream)) {
            removeVideoBalckScreenRunnable();
            muteVideo();
            actionCallBack.onFailed(ERROR_STREAM_AUDIO, "音频流，不能订阅");
            isApplying = false;
            return;
        }
        if (!StreamUtils.isScreenCast(remoteStream) && !StreamUtils.isStreamVideoOn(remoteStream.id())) {
            removeVideoBalckScreenRunnable();
            muteVideo();
            actionCallBack.onFailed(ERROR_STREAM_AUDIO, "视频没有开启，不能订阅");
            isApplying = false;
            return;
        }

        TM.postAsync(new Runnable() {
            @Override
            public void run() {
                lastRemoteStreamId = streamId;
                if (remoteStream == null) {
                    removeVideoBalckScreenRunnable();
                    Log.d("LoadRemoteStream-videoRender", ": 2");
                    actionCallBack.onFailed(-1, "远端视频为null");
                } else {
                    try {
                        SubscriptionOperator.getInstance().applySubscription(videoRenderViewId, remoteStream, fullRenderer, actionCallBack);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d("LoadRemoteStream-videoRender", ": " + e.getMessage());
                        actionCallBack.onFailed(-1, "更换远端视频，订阅失败" + e.getMessage());
                        isApplying = false;
                        removeVideoBalckScreenRunnable();
                    }
                }
            }
        });
    }

    /**
     * Same checks as the two-argument overload except isApplying. The apply is posted with
     * TM.postSerial under the group KTY_VIDEO instead of postAsync.
     */
    public void loadRemoteStream(int sid, String streamId, final MeetActionCallBack actionCallBack) {
        if(!ConferenceClient.getInstance().isConnected()) {
            removeVideoBalckScreenRunnable();
            isApplying = false;
            actionCallBack.onFailed(ERROR_STREAM_AUDIO, "当前的网络已经断开，不能加载");
            return;
        }
        if(isDealProgressErroring) {
            removeVideoBalckScreenRunnable();
            if (!isHaveBlackTaging) {
                addReleaseBalckTagRunnable();
            } else {
                removeReleaseBalckTagRunnable();
                addReleaseBalckTagRunnable();
            }
            actionCallBack.onFailed(ERROR_STREAM_AUDIO, "ice错误，正在重新连接视频中，不执行load");
            return;
        }

        isLoadRemoteStream = true;
        RemoteStream2 remoteStream = StreamUtils.findStreamById(streamId);
        if (remoteStream == null) {
            removeVideoBalckScreenRunnable();
            muteVideo();
            actionCallBack.onFailed(ERROR_STREAM_AUDIO, "流为空，不能订阅");
            isApplying = false;
            return;
        }
        if (StreamUtils.isAudioOnly(remoteStream)) {
            removeVideoBalckScreenRunnable();
            muteVideo();
            actionCallBack.onFailed(ERROR_STREAM_AUDIO, "音频流，不能订阅");
            isApplying = false;
            return;
        }
        if (!StreamUtils.isScreenCast(remoteStream) && !StreamUtils.isStreamVideoOn(remoteStream.id())) {
            removeVideoBalckScreenRunnable();
            muteVideo();
            actionCallBack.onFailed(ERROR_STREAM_AUDIO, "视频没有开启，不能订阅");
            isApplying = false;
            return;
        }
        TM.postSerial(new Runnable() {
            @Override
            public void run() {
                lastRemoteStreamId = streamId;
                if (remoteStream == null) {
                    removeVideoBalckScreenRunnable();
                    Log.d("LoadRemoteStream-videoRender", ": 2");
                    actionCallBack.onFailed(-1, "远端视频为null");
                } else {
                    try {
                        SubscriptionOperator.getInstance().applySubscription(videoRenderViewId,
                                remoteStream, fullRenderer, actionCallBack);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d("LoadRemoteStream-videoRender", ": " + e.getMessage());
                        actionCallBack.onFailed(-1, "更换远端视频，订阅失败" + e.getMessage());
                        isApplying = false;
                        removeVideoBalckScreenRunnable();
                    }
                }
            }
        }, "KTY_VIDEO");
    }

    /**
     * Reports disconnected when this view has no subscription or its peer connection has no state
     * yet; otherwise PeerConnectStatusUtil decides from the connection state.
     */
    public boolean getPeerConnectIsDisConnect() {
        PeerConnectionWrapper peerConnectionWrapper = SubscriptionOperator.getInstance().getSubscriptionStream(videoRenderViewId);
        if (peerConnectionWrapper != null && peerConnectionWrapper.getConnectionState() != null) {
            return PeerConnectStatusUtil.isPeerDisconnect(peerConnectionWrapper.getConnectionState());
        } else {
            return true;
        }
    }

    /**
     * Same guards as the two-argument overload except isApplying; the requested profile type is
     * passed through to applySubscription along with the stream and renderer.
     */
    public void loadRemoteStream(final String streamId, final VideoContants.RemoteVideoProfileType remoteVideoProfileType, final MeetActionCallBack actionCallBack) {
        if(!ConferenceClient.getInstance().isConnected()) {
            removeVideoBalckScreenRunnable();
            isApplying = false;
            actionCallBack.onFailed(ERROR_STREAM_AUDIO, "当前的网络已经断开，不能加载");
            return;
        }
        if(isDealProgressErroring) {
            removeVideoBalckScreenRunnable();
            if (!isHaveBlackTaging) {
                addReleaseBalckTagRunnable();
            } else {
                removeReleaseBalckTagRunnable();
                addReleaseBalckTagRunnable();
            }
            actionCallBack.onFailed(ERROR_STREAM_AUDIO, "ice错误，正在重新连接视频中，不执行load");
            return;
        }

        isLoadRemoteStream = true;
        RemoteStream2 remoteStream = StreamUtils.findStreamById(streamId);
        if (remoteStream == null) {
            removeVideoBalckScreenRunnable();
            muteVideo();
            actionCallBack.onFailed(ERROR_STREAM_AUDIO, "流为空，不能订阅");
            isApplying = false;
            return;
        }
        if (StreamUtils.isAudioOnly(remoteStream)) {
            removeVideoBalckScreenRunnable();
            muteVideo();
            actionCallBack.onFailed(ERROR_STREAM_AUDIO, "音频流，不能订阅");
            isApplying = false;
            return;
        }
        if (!StreamUtils.isScreenCast(remoteStream) && !StreamUtils.isStreamVideoOn(remoteStream.id())) {
            removeVideoBalckScreenRunnable();
            muteVideo();
            actionCallBack.onFailed(ERROR_STREAM_AUDIO, "视频没有开启，不能订阅");
            isApplying = false;
            return;
        }
        if (!StreamUtils.isScreenCast(remoteStream) && (remoteVideoProfileType == VideoContants.RemoteVideoProfileType.H1080P
                || remoteVideoProfileType == VideoContants.RemoteVideoProfileType.H720P)) {
            SubscriptionOperator.getInstance();
        }
        TM.postAsync(new Runnable() {
            @Override
            public void run() {
                lastRemoteStreamId = streamId;
                if (remoteStream == null) {
                    removeVideoBalckScreenRunnable();
                    Log.d("LoadRemoteStream-videoRender", ": 2");
                    actionCallBack.onFailed(-1, "远端视频为null");
                } else {
                    try {
                        SubscriptionOperator.getInstance().applySubscription(videoRenderViewId,
                                remoteStream, remoteVideoProfileType,
                                fullRenderer, actionCallBack);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d("LoadRemoteStream-videoRender", ": " + e.getMessage());
                        actionCallBack.onFailed(-1, "更换远端视频，订阅失败" + e.getMessage());
                        isApplying = false;
                        removeVideoBalckScreenRunnable();
                    }
                }
            }
        });

    }

    /**
     * Only stores the listener; the zoom controller receives it when setZoom(true) creates one, so
     * set it before enabling zoom.
     */
    public void setVideoRenderOnClickListener(VideoRenderOnClickListener videoRenderOnClickListener) {
        this.videoRenderOnClickListener = videoRenderOnClickListener;
    }

    /**
     * Writes straight into the current zoom controller. Before setZoom(true) the listener is
     * dropped, and a later setZoom(true) builds a controller without it.
     */
    public void setOnScaleListener(OnScaleListener onScaleListener) {
        if (gestureViewBinder != null) {
            gestureViewBinder.scaleCallback = onScaleListener;
        }
    }

    /**
     * Turns one WebRTC stats report into a VideoStats snapshot by walking every entry: video rtp
     * entries for bytes, frames, loss and codec id; video track entries for size and jitter;
     * candidate pairs for round-trip time. Values are deltas against the last* fields, which are
     * updated as a side effect, so getStats and the debug timer share one baseline. Returns null
     * for a missing report or map.
     */
    private VideoStats getUpdateStats(RTCStatsReport _statsReport, boolean isSend, int time) {
        if (_statsReport == null || _statsReport.getStatsMap() == null) {
            return null;
        }
        try {
            long videoBytes = 0;
            long videoFrames = 0;
            long videoWidth = 0;
            long videoHeight = 0;
            String videoCodec = null;
            long videoBytesSent = 0;
            int currentRoundTripTime = 0;
            double packetsLostRate = 0;
            double videoLost = 0;
            // time arrives in seconds and becomes milliseconds. It divides the frame and bitrate
            // figures, so zero makes the bitrate division throw and the method returns null.
            time = time * 1000;
            for (RTCStats stats : _statsReport.getStatsMap().values()) {
                if (!TextUtils.isEmpty(stats.getType())) {
                    try {
                        // isSend selects the outbound counters (bytesSent, framesEncoded); every
                        // call in this class passes false.
                        if (stats.getType().equals(isSend ? "outbound-rtp" : "inbound-rtp")) {
                            Map<String, Object> statsMembers = stats.getMembers();
                            if (statsMembers != null) {
                                // Only video rtp entries feed the result.
                                if ("video".equals(statsMembers.get("mediaType"))) {
                                    videoCodec = (String) statsMembers.get("codecId");
                                    if (isSend) {
                                        BigInteger bytes = (BigInteger) statsMembers.get("bytesSent");
                                        if (bytes != null) {
                                            videoBytesSent = bytes.longValue() - lastBytesSent.longValue();
                                            lastBytesSent = bytes;
                                        }
                                    } else {
                                        BigInteger bytes = (BigInteger) statsMembers.get("bytesReceived");
                                        if (bytes != null) {
                                            // The received-bytes delta reuses the same local
                                            // variable as the sent bytes and feeds the bitrate
                                            // computed after the loop.
                                            videoBytesSent = bytes.longValue() - lastBytesReceived.longValue();
                                            lastBytesReceived = bytes;
                                        }
                                        if (statsMembers.get("packetsLost") != null && statsMembers.get("packetsReceived") != null) {
                                            long tempPacketLost = 0;
                                            long receivedPacket = 0;
                                            try {
                                                // Parsed through toString so any numeric type is
                                                // accepted; a parse failure leaves both values at 0.
                                                tempPacketLost = Long.valueOf(statsMembers.get("packetsLost").toString());
                                                receivedPacket = Long.valueOf(statsMembers.get("packetsReceived").toString());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                LogUtils.debugInfo("解析丢包失败：" + e.getMessage());
                                            }
                                            // Example: a previous 10 lost out of 1000 received,
                                            // now 25 lost out of 1300 received, gives
                                            // (25-10)/(1300-1000) = 0.05. More losses with no new
                                            // packets give 1. A drop in the lost count matches no
                                            // branch, which leaves the rate at 0 and the baselines
                                            // unchanged.
                                            if (lastPacketsLost == 0 && lastPacketsReceived == 0) {
                                                LogUtils.debugInfo("第一次给lsot赋值");
                                                lastPacketsLost = tempPacketLost;
                                                lastPacketsReceived = receivedPacket;
                                                packetsLostRate = 0;
                                            } else if (lastPacketsLost == tempPacketLost) {
                                                packetsLostRate = 0;
                                                lastPacketsReceived = receivedPacket;
                                            } else if (lastPacketsLost < tempPacketLost) {
                                                if ((receivedPacket - lastPacketsReceived) <= 0) {
                                                    //收到的包为0，说明全部丢光了
                                                    packetsLostRate = 1;
                                                } else {
                                                    LogUtils.debugInfo("----------》进入了计算丢包率");
                                                    packetsLostRate = ((tempPacketLost - lastPacketsLost) * 1.0d) / (receivedPacket - lastPacketsReceived);
                                                }
                                                lastPacketsLost = tempPacketLost;
                                                lastPacketsReceived = receivedPacket;
                                            }
                                            if (packetsLostRate < 0) {
                                                packetsLostRate = 0;
                                            } else if (packetsLostRate > 1) {
                                                packetsLostRate = 1;
                                            }
                                            packetsLostRate = NumberUtil.formatDouble(packetsLostRate);
                                        } else {
                                            LogUtils.debugInfo("----------》进入了计算丢包率,丢包率是空的");
                                        }
                                    }
                                    Long videoFrame = (Long) statsMembers.get(isSend ? "framesEncoded" : "framesDecoded");
                                    // Frames per second from the counter delta: with time 2 (2000
                                    // ms) and framesDecoded going from 100 to 150, (50 * 1000) /
                                    // 2000 = 25. A missing counter makes the unboxing throw, and
                                    // the per-entry catch then skips the rest of that entry.
                                    videoFrames = (videoFrame - (isSend ? lastFrameEncoded : lastFrameDecoded)) * 1000 / time;
                                    if (isSend) {
                                        lastFrameEncoded = videoFrame;
                                    } else {
                                        lastFrameDecoded = videoFrame;
                                    }
                                } else if ("audio".equals(statsMembers.get("mediaType"))) {
                                    statsMembers.get("codecId");
                                }
                            }
                        }

                        if (stats.getType().equals("track")) {
                            Map<String, Object> statsMembers = stats.getMembers();
                            if (statsMembers != null) {
                                // An absent frame size becomes 0. A track entry without kind
                                // throws here, and the per-entry catch skips it.
                                if (statsMembers.get("kind").equals("video")) {
                                    videoWidth = (Long) (statsMembers.get("frameWidth") == null ? (Long) BigInteger.valueOf(0).longValue() : statsMembers.get("frameWidth"));
                                    videoHeight = (Long) (statsMembers.get("frameHeight") == null ? (Long) BigInteger.valueOf(0).longValue() : statsMembers.get("frameHeight"));

                                    if (statsMembers.get("jitterBufferDelay") != null &&
                                            statsMembers.get("jitterBufferEmittedCount") != null) {
                                        double jb_delay = 0;
                                        double jb_emit_count = 0;
                                        try {
                                            jb_delay = Double.valueOf(statsMembers.get("jitterBufferDelay").toString());
                                            jb_emit_count = Double.valueOf(statsMembers.get("jitterBufferEmittedCount").toString());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            LogUtils.debugInfo("解析抖动数据：" + e.getMessage());
                                        }
                                        // Average jitter-buffer delay per emitted frame over the
                                        // interval, in milliseconds: delay 12.0 to 12.6 s with
                                        // count 300 to 360 gives (0.6 * 1000) / 60 = 10. If the
                                        // delay changed but the count did not grow, the value
                                        // stays 0 while the baselines still advance.
                                        if (lastJitterBufferDelay == 0 &&
                                                lastJitterBufferEmittedCount == 0) {
                                            LogUtils.debugInfo("第一次给video lost赋值");
                                            lastJitterBufferDelay = jb_delay;
                                            lastJitterBufferEmittedCount = jb_emit_count;
                                            videoLost = 0;
                                        } else {
                                            if (lastJitterBufferDelay != jb_delay) {
                                                if (lastJitterBufferEmittedCount < jb_emit_count) {
                                                    if ((jb_delay - lastJitterBufferDelay) > 0) {
                                                        LogUtils.debugInfo("----------》进入了计算丢包率");
                                                        videoLost = ((jb_delay - lastJitterBufferDelay) * 1000) / (jb_emit_count - lastJitterBufferEmittedCount);
                                                    } else {
                                                        videoLost = 0;
                                                    }
                                                }
                                            } else {
                                                videoLost = 0;
                                            }
                                            lastJitterBufferDelay = jb_delay;
                                            lastJitterBufferEmittedCount = jb_emit_count;
                                        }
                                        videoLost = NumberUtil.formatDouble(videoLost);
                                    } else {
                                        LogUtils.debugInfo("getUpdateStats----------》进入了计算网络抖动,抖动是空的");
                                    }
                                }

                            }
                        }
                        // currentRoundTripTime is in seconds, so 0.045 becomes 45 ms; when several
                        // candidate pairs report it, the last one iterated wins.
                        if ("candidate-pair".equals(stats.getType())) {
                            Map<String, Object> statsMembers = stats.getMembers();
                            if (statsMembers != null && statsMembers.get("currentRoundTripTime") != null) {
                                try {
                                    currentRoundTripTime = (int) (Double.valueOf(statsMembers.get("currentRoundTripTime").toString()) * 1000);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // codecId points to another entry in the same report; a mimeType such as "video/H264"
            // is shortened to "H264". If no video rtp entry was found, the name stays empty.
            String codec_name = "";
            try {
                if (videoCodec != null) {
                    if (_statsReport.getStatsMap().get(videoCodec) != null) {
                        if (_statsReport.getStatsMap().get(videoCodec).getMembers() != null) {
                            codec_name = (String) _statsReport.getStatsMap().get(videoCodec).getMembers().get("mimeType");
                            if (codec_name != null) {
                                if (codec_name.contains("video/")) {
                                    codec_name = codec_name.replace("video/", "");
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Frame rate is capped at 30, which also limits the jump that follows a zero baseline
            // after clearStats.
            if (videoFrames > 30) {
                videoFrames = 30;
            }
            // Bytes times 8 over milliseconds equals kilobits per second: 500000 bytes in 2000 ms
            // gives 500000 * 8 / 2000 = 2000 Kb/s. A negative delta is clamped to 0.
            videoBytes = videoBytesSent * 8 / time;
            if (videoBytes < 0) {
                videoBytes = 0;
            }
            if (packetsLostRate < 0) {
                packetsLostRate = 0;
            }
            // Size is formatted as "WxH", for example "640x480", and the smaller side (480) is
            // passed separately; round-trip time and frame rate are passed as strings.
            return new VideoStats(codec_name,
                    videoWidth + "x" + videoHeight, Math.min(videoWidth, videoHeight), videoBytes +
                    " Kb/s", videoFrames + "", currentRoundTripTime + "", packetsLostRate, videoLost);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Asks this view's subscription for a report and converts it with getUpdateStats over the
     * given interval in seconds; onSuccess may receive null if the conversion fails. With no
     * subscription, neither callback is called.
     */
    public void getStats(final int time, final MeetCallBack<VideoStats> callback) {
        StatsCollector statsCollector = SubscriptionOperator.getInstance().getSubscription(videoRenderViewId);
        if (statsCollector != null) {
            statsCollector.getStats(new ResultCallback2() {
                @Override
                public void onSuccess(Object data) {
                    RTCStatsReport report = (RTCStatsReport) data;
                    callback.onSuccess(getUpdateStats(report, false, time));
                }

                @Override
                public void onFailure(ErrorInfo2 error) {
                    callback.onFailed(6046, "获取视频状况失败");
                }
            });
        }
    }

    /**
     * Reattaches the video of a subscription that already exists under this view id, without
     * subscribing again. On a background task it takes the stream id from the peer connection and
     * applies the same audio-only and video-on checks as the load methods. It then observes the
     * stream, shows the spinner and attaches the connection's video to the renderer. Each failed
     * check first clears the remote render.
     */
    public void loadCacheVideo(final MeetCallBack<Void> callback) {
        TM.postAsync(new Runnable() {
            @Override
            public void run() {
                PeerConnectionWrapper peerConnectionWrapper = SubscriptionOperator.getInstance().getSubscriptionStream(videoRenderViewId);
                if (peerConnectionWrapper != null) {
                    String tempStreamId = peerConnectionWrapper.getStreamId();
                    // The id comes from the subscription itself, so later reloads and recovery
                    // target the stream that is actually attached.
                    lastRemoteStreamId = tempStreamId;
                    RemoteStream2 remoteStream2 = StreamUtils.findStreamById(tempStreamId);
                    if (remoteStream2 != null) {
                        if (!StreamUtils.isAudioOnly(remoteStream2)) {
                            if (StreamUtils.isScreenCast(remoteStream2) || StreamUtils.isStreamVideoOn(tempStreamId)) {
                                lastRemoteStream = remoteStream2;
                                // addObserver moves the observer off any earlier stream, so
                                // updates to this stream trigger onUpdated reloads.
                                addObserver(lastRemoteStream);
                                clearStats();
                                if (fullRenderer != null && fullRendererProgress != null) {
                                    LogUtils.debugInfo("加载远端视频成功");
                                    TM.postUI(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (fullRendererProgress != null) {
                                                fullRendererProgress.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    });
                                    // These flags are set only on this branch; hasVideo depends on
                                    // isShowRemoteStreamVideo.
                                    isShowRemoteStreamVideo = true;
                                    isLoadRemoteStream = true;
                                    addVideoLoadingListener();
                                    try {
                                        // Attaches through the existing peer connection wrapper;
                                        // no new subscription request is made here.
                                        peerConnectionWrapper.attachVideo(fullRenderer);
                                        callback.onSuccess(null);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        callback.onFailed(-1, "加载远端视频失败" + e.getMessage());
                                    }
                                } else {
                                    callback.onFailed(-1, "流为null或者remoteVideoRender控件为空");
                                }
                            } else {
                                clearRemoteVideoRender();
                                callback.onFailed(-1, "流为null或者remoteVideoRender控件为空或者该流的视频没有开启");
                            }
                        } else {
                            clearRemoteVideoRender();
                            callback.onFailed(-1, "流为null或者remoteVideoRender控件为空或者该流只有音频没有视轨");
                        }
                    } else {
                        clearRemoteVideoRender();
                        callback.onFailed(-1, "流为null或者remoteVideoRender控件为空或者该流不存在");
                    }
                } else {
                    clearRemoteVideoRender();
                    callback.onFailed(-1, "没有订阅到该流");
                }
            }
        });
    }


    /**
     * 0 hides the stats text and stops polling; any other value shows it and starts polling. Both
     * branches touch the text view directly, so call this on the UI thread.
     */
    public void showDebugView(int show) {
        if (show == 0) {
            videoStatusTextView.setVisibility(GONE);
            stopGetVideoLog();
        } else {
            videoStatusTextView.setVisibility(VISIBLE);
            startGetVideoLog();
        }
    }

    /**
     * Cancelling the timer also drops its scheduled task; once timer is null, repeated calls only
     * log.
     */
    public void stopGetVideoLog() {
        LogUtils.debugInfo("关闭了stopGetVideoLog");
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Any running timer is cancelled and replaced, so this method leaves one polling task at most.
     * The task starts after 1 s, repeats every 2 s and passes 2 as the interval to getUpdateStats
     * to match that period. It runs on the timer's thread, and the text is set through TM.postUI.
     */
    private void startGetVideoLog() {
        if (timer == null) {
            timer = new Timer();
        } else {
            timer.cancel();
            timer = null;
            timer = new Timer();
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                LogUtils.debugErrorInfo("开启了startGetVideoLog");
                if (videoStatusTextView != null) {
                    // Stats come from this view's subscription; with none, the tick does nothing.
                    StatsCollector statsCollector = SubscriptionOperator.getInstance().getSubscription(videoRenderViewId);
                    if (statsCollector != null) {
                        statsCollector.getStats(new ResultCallback2() {
                            @Override
                            public void onSuccess(Object data) {
                                VideoStats videoStats = getUpdateStats((RTCStatsReport) data, false, 2);
                                if (videoStats != null) {
                                    TM.postUI(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                // The line shows codec, size, bitrate and fps,
                                                // followed by the loss rate and jitter under the
                                                // lostRate and netWorkShake labels.
                                                videoStatusTextView.setText(videoStats.getCodecName() + "," + videoStats.getVideoSize()
                                                        + "," + videoStats.getVideoBitRate() + "," + videoStats.getVideoFrames() + "," + "lostRate="
                                                        + videoStats.getPacketsLost() + "," + "netWorkShake=" + videoStats.getVideoNetShake());
                                            } catch (Exception e) {
                                                LogUtils.debugInfo("设置TextView失败：" + e.getMessage());
                                            }
                                        }
                                    });

                                }
                            }

                            @Override
                            public void onFailure(ErrorInfo2 error) {

                            }

                        });
                    }
                }
            }
        }, 1 * 1000, 2 * 1000);
    }

    public void setVideoLoadListener(VideoLoadListener videoLoadListener) {
        this.videoLoadListener = videoLoadListener;
    }

    /**
     * Receives showVideoSuccess from the frame listener on the UI thread.
     */
    private VideoLoadListener videoLoadListener;

    /**
     * True while a black-screen recovery runs; the load methods refuse work during it. The next
     * field is true while the 5 s release-tag runnable is pending.
     */
    private boolean isDealProgressErroring;
    private boolean isHaveBlackTaging;
    /**
     * Calls dealProgressError when it was posted through addVideoBalckScreenRunnable and no frame
     * or failed load cancelled it within 10 s.
     */
    private Runnable onVideoBlackScreenRunnable = new Runnable() {
        @Override
        public void run() {
            dealProgressError();
        }
    };
    /**
     * Recovery timeout: 5 s after it is posted, it clears the recovery flag even if the
     * re-subscribe callback never arrives.
     */
    private Runnable onReleaseBlackTagRunnable = new Runnable() {
        @Override
        public void run() {
            isDealProgressErroring = false;
            isHaveBlackTaging = false;
        }
    };
    /**
     * Guards addVideoBalckScreenRunnable so only one black-screen check is pending at a time.
     */
    private boolean isAddVideoBalckScreenRunnable;
    private int dealProgressErrorCount;

    /**
     * Black-screen recovery, ignored while one already runs. It clears the pending check without
     * resetting the count. Only when connected does it set the recovery flag, drop this view's
     * subscription, arm the 5 s timeout and re-subscribe to lastRemoteStreamId through the
     * guard-free load; either outcome clears the flag and cancels the timeout.
     */
    public void dealProgressError() {
        try {
            if (!isDealProgressErroring) {
                isAddVideoBalckScreenRunnable = false;
                removeVideoBalckScreenRunnableNotClearCount();
                if(ConferenceClient.getInstance().isConnected()) {
                    LogUtils.debugErrorInfo("---》出现黑屏，直接干掉这条线重新去拉流11111");
                    isDealProgressErroring = true;
                    SubscriptionOperator.getInstance().unsubscribe(videoRenderViewId);
                    if (!isHaveBlackTaging) {
                        addReleaseBalckTagRunnable();
                    } else {
                        removeReleaseBalckTagRunnable();
                        addReleaseBalckTagRunnable();
                    }
                    loadRemoteStreamToDealError(lastRemoteStreamId, new MeetActionCallBack() {
                        @Override
                        public void onSuccess() {
                            if(isHaveBlackTaging) {
                                removeReleaseBalckTagRunnable();
                            }
                            isDealProgressErroring = false;
                            LogUtils.debugErrorInfo("---》出现黑屏，重新订阅成功111111");
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                            if(isHaveBlackTaging) {
                                removeReleaseBalckTagRunnable();
                            }
                            isDealProgressErroring = false;
                            LogUtils.debugErrorInfo("---》出现黑屏，重新订阅失败111111:" + msg);
                        }
                    });
                }
            } else {
                LogUtils.debugErrorInfo("---》正在处理出现黑屏，不处理111111:");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Recovery when the subscription is gone. Unlike dealProgressError it checks neither the
     * connection nor an ongoing recovery and arms no timeout; it passes the outcome on to the
     * caller's callback, which may be null.
     */
    @Override
    public void dealSubscriptionNotExistError(final MeetActionCallBack actionCallBack) {
        try {
            LogUtils.debugErrorInfo("---》dealSubscriptionNotExistError 出现黑屏，直接干掉这条线重新去拉流2222");
            isDealProgressErroring = true;
            SubscriptionOperator.getInstance().unsubscribe(videoRenderViewId);
            loadRemoteStreamToDealError(lastRemoteStreamId, new MeetActionCallBack() {
                @Override
                public void onSuccess() {
                    isDealProgressErroring = false;
                    LogUtils.debugErrorInfo("---》出现黑屏，重新订阅成功33333");
                    try {
                        if (actionCallBack != null) {
                            actionCallBack.onSuccess();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(int code, String msg) {
                    isDealProgressErroring = false;
                    try {
                        LogUtils.debugErrorInfo("---》出现黑屏，重新订阅失败3333:" + msg);
                        if (actionCallBack != null) {
                            actionCallBack.onFailed(code, msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same unconditional unsubscribe and reload as dealSubscriptionNotExistError, except that the
     * outcome is only logged.
     */
    @Override
    public void dealAccessNodeError() {
        try {
            LogUtils.debugErrorInfo("---》dealAccessNodeError 出现黑屏，直接干掉这条线重新去拉流2222");
            isDealProgressErroring = true;
            SubscriptionOperator.getInstance().unsubscribe(videoRenderViewId);
            loadRemoteStreamToDealError(lastRemoteStreamId, new MeetActionCallBack() {
                @Override
                public void onSuccess() {
                    isDealProgressErroring = false;
                    LogUtils.debugErrorInfo("---》出现黑屏，重新订阅成功22222");
                }

                @Override
                public void onFailed(int code, String msg) {
                    isDealProgressErroring = false;
                    LogUtils.debugErrorInfo("---》出现黑屏，重新订阅失败22222:" + msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts only while a recovery runs, on the renderer's handler. Callers that may already have
     * one pending remove it first, because View.removeCallbacks cancels every pending instance;
     * the effect is a restart of the 5 s window.
     */
    public void addReleaseBalckTagRunnable() {
        if (isDealProgressErroring) {
            try {
                LogUtils.debugInfo("------------>添加监听黑屏的监听");
                if (fullRenderer != null && onReleaseBlackTagRunnable != null) {
                    isHaveBlackTaging = true;
                    fullRenderer.postDelayed(onReleaseBlackTagRunnable, 5 * 1000);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Arms the 10 s black-screen check once; later calls do nothing until it is removed or it
     * fires, since dealProgressError clears the guard.
     */
    public void addVideoBalckScreenRunnable() {
        if (!isAddVideoBalckScreenRunnable) {
            try {
                LogUtils.debugInfo("------------>添加监听黑屏的监听");
                if (fullRenderer != null && onVideoBlackScreenRunnable != null) {
                    isAddVideoBalckScreenRunnable = true;
                    fullRenderer.postDelayed(onVideoBlackScreenRunnable, 10 * 1000);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears isHaveBlackTaging along with the pending callback; once the renderer is null, both
     * stay as they are.
     */
    public void removeReleaseBalckTagRunnable() {
        try {
            LogUtils.debugInfo("------------->移除释放黑屏的标记的监听");
            if (fullRenderer != null && onReleaseBlackTagRunnable != null) {
                isHaveBlackTaging = false;
                fullRenderer.removeCallbacks(onReleaseBlackTagRunnable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called on every delivered frame and on every failed load; it resets the count and the guard
     * so that a later addVideoBalckScreenRunnable starts a fresh 10 s wait.
     */
    public void removeVideoBalckScreenRunnable() {
        try {
            LogUtils.debugInfo("------------->移除监听黑屏的监听");
            if (fullRenderer != null && onVideoBlackScreenRunnable != null) {
                dealProgressErrorCount = 0;
                isAddVideoBalckScreenRunnable = false;
                fullRenderer.removeCallbacks(onVideoBlackScreenRunnable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Variant used by dealProgressError that keeps dealProgressErrorCount.
     */
    public void removeVideoBalckScreenRunnableNotClearCount() {
        try {
            LogUtils.debugInfo("------------->移除监听黑屏的监听");
            if (fullRenderer != null && onVideoBlackScreenRunnable != null) {
                isAddVideoBalckScreenRunnable = false;
                fullRenderer.removeCallbacks(onVideoBlackScreenRunnable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The same fill-the-parent resize as the local-stream version, posted to the UI thread 800 ms
     * later, so it reads the parent's size as measured by then.
     */
    public void setVideoRenderToFullScreenDelay() {
        if (fullRenderer != null) {
            TM.postUIDelay(new Runnable() {
                @Override
                public void run() {
                    ViewGroup faterView = (ViewGroup) VideoRender.this.getParent();
                    if (faterView == null) {
                        return;
                    }
                    int screenW = faterView.getMeasuredWidth();
                    int screenH = faterView.getMeasuredHeight();
                    LogUtils.debugInfo("fixLocalStreamRenderToOrigin进入了缩放方法：屏幕宽=" +
                            screenW + ",屏幕高=" + screenH);
                    if (screenW > 0 && screenH > 0) {
                        if (gestureView != null) {
                            gestureView.setScaleX(1);
                            gestureView.setScaleY(1);
                        }
                        if (gestureViewBinder != null) {
                            gestureViewBinder.reset();
                        }
                        if (fullRenderer != null) {
                            fullRenderer.setScaleX(1);
                            fullRenderer.setScaleY(1);
                            LogUtils.debugInfo("fixLocalStreamRenderToOrigin全屏显示");
                            ViewGroup.LayoutParams layoutParams = fullRenderer.getLayoutParams();
                            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) layoutParams;
                            lp.width = screenW;
                            lp.height = screenH;
                            fullRenderer.setLayoutParams(lp);
                        }
                    }
                }
            }, 0 + 800);
        }
    }

    /**
     * Immediate UI-thread version of the same fill-the-parent resize. Unlike the delayed one it
     * posts even after release, and then does nothing because the views are null.
     */
    public void setVideoRenderToFullScreen() {
        TM.postUI(new Runnable() {
            @Override
            public void run() {
                ViewGroup faterView = (ViewGroup) VideoRender.this.getParent();
                if (faterView == null) {
                    return;
                }
                int screenW = faterView.getMeasuredWidth();
                int screenH = faterView.getMeasuredHeight();
                LogUtils.debugInfo("setVideoRenderToFullScreen进入了缩放方法：屏幕宽=" +
                        screenW + ",屏幕高=" + screenH);
                if (screenW > 0 && screenH > 0) {
                    if (gestureView != null) {
                        gestureView.setScaleX(1);
                        gestureView.setScaleY(1);
                    }
                    if (gestureViewBinder != null) {
                        gestureViewBinder.reset();
                    }
                    if (fullRenderer != null) {
                        fullRenderer.setScaleX(1);
                        fullRenderer.setScaleY(1);
                        LogUtils.debugInfo("setVideoRenderToFullScreen全屏显示");
                        ViewGroup.LayoutParams layoutParams = fullRenderer.getLayoutParams();
                        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) layoutParams;
                        lp.width = screenW;
                        lp.height = screenH;
                        fullRenderer.setLayoutParams(lp);
                    }
                }
            }
        });

    }

}
