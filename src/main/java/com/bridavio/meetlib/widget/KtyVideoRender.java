/*
 * A view that shows one video stream in a WebRTC SurfaceViewRenderer: either the local published
 * stream or a remote stream subscribed under a random view id shared with SubscriptionOperator.
 * Loading a remote stream subscribes asynchronously and then arms a 10-second black-screen timer,
 * which the first rendered frame cancels. On the first timeout it restarts ICE; on the next
 * timeout it unsubscribes and resubscribes. A stream observer reloads the last remote stream id
 * when that stream updates. Statistics sampling, zoom gestures, resizing the renderer to the
 * parent, and a two-stage release all work on the same fields.
 */
package com.bridavio.meetlib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavio.meetlib.R;
import com.bridavio.meetlib.callback.MeetActionCallBack;
import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.callback.OnScaleListener;
import com.bridavio.meetlib.callback.VideoLoadListener;
import com.bridavio.meetlib.callback.VideoRenderOnClickListener;
import com.bridavio.meetlib.capturer.KtyLocalStream;
import com.bridavio.meetlib.constans.VideoScalingType;
import com.bridavio.meetlib.model.MeetPersonBean;
import com.bridavio.meetlib.model.VideoStats;
import com.bridavio.meetlib.operator.ContextInitializationUtil;
import com.bridavio.meetlib.operator.ConferenceClient;
import com.bridavio.meetlib.operator.PeerConnectionRestarter;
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
import java.util.UUID;

import kty.base.ErrorInfo2;
import kty.base.IdHolder;
import kty.base.PeerConnectionWrapper;
import kty.base.ResultCallback2;
import app.conference.RemoteStream2;
import app.conference.StatsCollector;

import org.qiyi.basecore.taskmanager.TM;
import org.webrtc.EglRenderer;
import org.webrtc.RTCStats;
import org.webrtc.RTCStatsReport;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

/**
 * Each instance registers itself with SubscriptionOperator in initView and removes that entry in
 * disposeVideo. After release most fields are null, so the methods that first test fullRenderer or
 * gestureViewBinder do nothing.
 */
public class KtyVideoRender extends BaseVideoRender {
    private static final int ERROR_STREAM_AUDIO = 1;

    /**
     * Initialized with the root EGL context only when one exists. It is set to null at the end of
     * release, and most methods treat null here as the sign that the view is gone.
     */
    SurfaceViewRenderer fullRenderer;
    Context mContext;
    private boolean isMirror = false;

    /**
     * Made visible while a load waits for its first frame and hidden by fullFrameListener once a
     * frame arrives. When isHideLoadProgress is true the load paths skip the calls that show it.
     */
    ProgressBar fullRendererProgress;
    boolean isHideLoadProgress = false;

    //是否需要协助混屏(默认混屏)
    boolean isNeedMixScreen = true;

    /**
     * Inflated from the layout and wrapped by gestureViewBinder. gestureViewBinder exists only
     * after setZoom(true); until then touch handling, scale callbacks and zoom resets are skipped.
     */
    private FrameLayout gestureView;
    private ZoomController gestureViewBinder;
    //放大或缩小视频
    private boolean isZoom = false;
    //是否显示到上层
    private boolean isZOrderMediaOverlay = false;

    //渲染控件的唯一标识
    String videoRenderViewId = "";
    /**
     * Source resolution copied from the remote stream's publication settings on a successful
     * subscribe and zeroed by clearRemoteVideoRender. When either value is zero, the resize
     * methods read the resolution from lastRemoteStream instead.
     */
    int oriWidth;
    int oriHeight;
    /**
     * The stream currently attached to fullRenderer. loadLocalStream uses it to decide whether the
     * old local stream must be detached before the new one is attached.
     */
    private KtyLocalStream lastLocalStream;
    RemoteStream2 lastRemoteStream;
    /**
     * The id that streamObserver and the black-screen recovery resubscribe to. loadLocalStream and
     * both clear methods set it to the empty string.
     */
    String lastRemoteStreamId;
    private VideoRenderOnClickListener videoRenderOnClickListener;

    /**
     * Set to true at the start of loadLocalStream, even when that call then fails; cleared by
     * clearLocalVideoRender.
     */
    boolean isLoadLocalStream;
    /**
     * Set by every remote load call. loadLocalStream reads it to detach the remote stream and
     * clear the last remote image before it shows the local one.
     */
    private boolean isLoadRemoteStream;
    boolean isShowRemoteStreamVideo;
    private boolean isNeedAttachRemoteStream;
    boolean isNeedReloadStream;//是否需要修改了流了

    /**
     * Registered through addVideoLoadingListener before each load. EglRenderer drops a frame
     * listener after delivering one frame to it, so every load re-adds the listener to catch its
     * own first frame.
     */
    private EglRenderer.FrameListener fullFrameListener = new EglRenderer.FrameListener() {
        @Override
        public void onFrame(Bitmap bitmap) {
            // Any delivered frame shows that video is flowing. The pending black-screen timer is
            // cancelled and the escalation count returns to 0, so a later black screen starts
            // again at the ICE restart step.
            removeVideoBalckScreenRunnable();
            if (mContext == null || fullRendererProgress == null) {//如果能回调民视频说明就网络是ok的
                return;
            }
            // onFrame is called on the EglRenderer thread, so the ProgressBar and the load
            // listener are touched inside TM.postUI rather than here.
            TM.postUI(new Runnable() {
                @Override
                public void run() {
                    //显示视频
                    if (fullRendererProgress != null) {
                        fullRendererProgress.setVisibility(View.GONE);
                    }
                    if (videoLoadListener != null) {
                        videoLoadListener.showVideoSuccess();
                    }
                }
            });
        }
    };

    /**
     * Attached to one remote stream at a time by addObserver and removed from observedRemoteStream
     * in release. onEnded takes no action.
     */
    private IdHolder.MediaStreamObserver streamObserver = new IdHolder.MediaStreamObserver() {
        @Override
        public void onUpdated() {
            LogUtils.debugErrorInfo("流变化了，重新apply");
            // While a load is in progress the update is ignored; the load paths set isApplying
            // back to false when they finish or fail. The reload's callbacks are empty, so its
            // outcome is only visible through the view itself.
            if (!isApplying) {
                LogUtils.debugErrorInfo("流变化了，重新apply----->不在apply中，执行onUpdated操作");
                loadRemoteStream(lastRemoteStreamId, new MeetActionCallBack() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {

                    }
                });
            } else {
                LogUtils.debugErrorInfo("流变化了，重新apply----->正在apply中，不执行onUpdated");
            }
        }

        @Override
        public void onEnded() {

        }
    };

    /**
     * Skips the ICE restart step and goes straight to unsubscribing and resubscribing
     * lastRemoteStreamId. The in-progress flag makes loadRemoteStream and dealProgressError refuse
     * work until one of the resubscribe callbacks clears it. The caller's callback receives the
     * same outcome, and exceptions it throws are caught.
     */
    @Override
    public void dealSubscriptionNotExistError(final MeetActionCallBack callBack) {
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
                        if (callBack != null) {
                            callBack.onSuccess();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    isDealProgressErroring = false;
                    try {
                        LogUtils.debugErrorInfo("---》出现黑屏，重新订阅失败3333:" + errorMsg);
                        if (callBack != null) {
                            callBack.onFailed(errorCode, errorMsg);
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
                public void onFailed(int errorCode, String errorMsg) {
                    isDealProgressErroring = false;
                    LogUtils.debugErrorInfo("---》出现黑屏，重新订阅失败22222:" + errorMsg);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posted by addVideoBalckScreenRunnable and fired when 10 seconds pass with no frame delivered
     * to fullFrameListener.
     */
    private Runnable onVideoBlackScreenRunnable = new Runnable() {
        public void run() {
            dealProgressError();
        }
    };

    /**
     * If the resubscribe callbacks have not cleared the flags within 5 seconds, this clears them,
     * so loadRemoteStream and dealProgressError can run again.
     */
    private Runnable onReleaseBlackTagRunnable = new Runnable() {
        public void run() {
            isDealProgressErroring = false;
            isHaveBlackTaging = false;
        }
    };

    /**
     * The isAddVideoBalckScreenRunnable guard keeps at most one timer pending. The timer is posted
     * on fullRenderer, so nothing is armed when the renderer is null or after release has set the
     * runnable to null.
     */
    public void addVideoBalckScreenRunnable() {
        if (!isAddVideoBalckScreenRunnable) {
            try {
                LogUtils.debugInfo("------------>添加监听黑屏的监听");
                if (fullRenderer != null) {
                    if (onVideoBlackScreenRunnable != null) {
                        isAddVideoBalckScreenRunnable = true;
                        fullRenderer.postDelayed(onVideoBlackScreenRunnable, 10 * 1000);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns at once unless a recovery is in progress. isHaveBlackTaging marks that the 5-second
     * timer is pending; callers that may already have one pending remove it before re-adding,
     * which pushes the deadline 5 seconds forward.
     */
    public void addReleaseBalckTagRunnable() {
        if (!isDealProgressErroring) {
            return;
        }
        try {
            LogUtils.debugInfo("------------>添加监听黑屏的监听");
            if (fullRenderer != null) {
                if (onReleaseBlackTagRunnable != null) {
                    isHaveBlackTaging = true;
                    fullRenderer.postDelayed(onReleaseBlackTagRunnable, 5 * 1000);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Also resets dealProgressErrorCount to 0. For example, after one ICE restart the count is 1;
     * if this runs because a frame arrived, the next timeout restarts ICE again instead of
     * resubscribing.
     */
    public void removeVideoBalckScreenRunnable() {
        try {
            LogUtils.debugInfo("------------->移除监听黑屏的监听");
            if (fullRenderer != null) {
                if (onVideoBlackScreenRunnable != null) {
                    dealProgressErrorCount = 0;
                    isAddVideoBalckScreenRunnable = false;
                    fullRenderer.removeCallbacks(onVideoBlackScreenRunnable);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels the pending timer but keeps dealProgressErrorCount, so a later timeout still knows
     * an ICE restart was already tried.
     */
    public void removeVideoBalckScreenRunnableNotClearCount() {
        try {
            LogUtils.debugInfo("------------->移除监听黑屏的监听");
            if (fullRenderer != null) {
                if (onVideoBlackScreenRunnable != null) {
                    isAddVideoBalckScreenRunnable = false;
                    fullRenderer.removeCallbacks(onVideoBlackScreenRunnable);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears isHaveBlackTaging together with cancelling the 5-second timer. Unlike
     * onReleaseBlackTagRunnable, it leaves isDealProgressErroring as it is.
     */
    public void removeReleaseBalckTagRunnable() {
        try {
            LogUtils.debugInfo("------------->移除释放黑屏的标记的监听");
            if (fullRenderer != null) {
                if (onReleaseBlackTagRunnable != null) {
                    isHaveBlackTaging = false;
                    fullRenderer.removeCallbacks(onReleaseBlackTagRunnable);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //黑屏处理：第一次先ice重启，仍然黑屏则断开这一路重新订阅
    public void dealProgressError() {
        try {
            // While a resubscribe is running, timeouts are ignored, so two recoveries never
            // overlap.
            if (isDealProgressErroring) {
                LogUtils.debugErrorInfo("---》正在处理出现黑屏，不处理111111:");
                return;
            }
            // The guard flag is cleared and any pending timer is cancelled without touching the
            // count, so the escalation step chosen below depends only on earlier ICE restarts.
            isAddVideoBalckScreenRunnable = false;
            removeVideoBalckScreenRunnableNotClearCount();
            // With no conference connection, nothing is tried and no timer is re-armed; monitoring
            // resumes only when a later load arms it.
            if (!ConferenceClient.getInstance().isConnected()) {
                return;
            }
            if (dealProgressErrorCount <= 0) {
                isDealProgressErroring = false;
                LogUtils.debugErrorInfo("---》出现黑屏，ice重启111111");
                dealProgressErrorCount++;
                // ICE is restarted on the peer connection of this view's subscription, found
                // through the view id; then a fresh 10-second window is armed to see whether
                // frames now arrive.
                PeerConnectionRestarter.restartPeerConnection(SubscriptionOperator.getInstance().getSubscriptionIdByViewId(videoRenderViewId));
                addVideoBalckScreenRunnable();
                return;
            }
            LogUtils.debugErrorInfo("---》出现黑屏，直接干掉这条线重新去拉流11111");
            // The flag is set before unsubscribing, so loadRemoteStream calls that arrive during
            // the resubscribe are refused rather than racing it.
            isDealProgressErroring = true;
            SubscriptionOperator.getInstance().unsubscribe(videoRenderViewId);
            // Arms the 5-second fallback that clears the flags. An already pending one is removed
            // first, so exactly one is pending.
            if (!isHaveBlackTaging) {
                addReleaseBalckTagRunnable();
            } else {
                removeReleaseBalckTagRunnable();
                addReleaseBalckTagRunnable();
            }
            // The DealError variant is used because it skips the isDealProgressErroring check that
            // loadRemoteStream would fail on, since the flag was just set.
            loadRemoteStreamToDealError(lastRemoteStreamId, new MeetActionCallBack() {
                @Override
                public void onSuccess() {
                    // Both outcomes cancel the fallback timer and clear the flag, so normal loads
                    // are accepted again immediately.
                    if (isHaveBlackTaging) {
                        removeReleaseBalckTagRunnable();
                    }
                    isDealProgressErroring = false;
                    LogUtils.debugErrorInfo("---》出现黑屏，重新订阅成功111111");
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    if (isHaveBlackTaging) {
                        removeReleaseBalckTagRunnable();
                    }
                    isDealProgressErroring = false;
                    LogUtils.debugErrorInfo("---》出现黑屏，重新订阅失败111111:" + errorMsg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Number of ICE restarts tried since the last frame or the last
     * removeVideoBalckScreenRunnable; 0 selects restart and any higher value selects resubscribe.
     */
    private int dealProgressErrorCount;
    /**
     * True from the start of an unsubscribe and resubscribe until its callback or the 5-second
     * fallback runs; loadRemoteStream and dealProgressError refuse work while it is set.
     */
    private boolean isDealProgressErroring;
    /**
     * True while onReleaseBlackTagRunnable is pending on fullRenderer.
     */
    private boolean isHaveBlackTaging;
    /**
     * True while onVideoBlackScreenRunnable is pending; it keeps addVideoBalckScreenRunnable from
     * posting a second copy.
     */
    private boolean isAddVideoBalckScreenRunnable;


    public KtyVideoRender(@NonNull Context context) {
        this(context, null);
    }

    public KtyVideoRender(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KtyVideoRender(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The view id is generated before initView because addRender and every SubscriptionOperator
     * call key on it. XML attributes are read first so that initView applies them; without
     * attributes the defaults are no mirror, no zoom, mix screen on, no overlay and the progress
     * bar shown.
     */
    public KtyVideoRender(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        videoRenderViewId = UUID.randomUUID().toString();
        mContext = context;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Kty_VideoRender);
            isMirror = typedArray.getBoolean(R.styleable.Kty_VideoRender_mirror, false);
            isZoom = typedArray.getBoolean(R.styleable.Kty_VideoRender_zoom, false);
            isNeedMixScreen = typedArray.getBoolean(R.styleable.Kty_VideoRender_isNeedMixScreen, true);
            isZOrderMediaOverlay = typedArray.getBoolean(R.styleable.Kty_VideoRender_zordermediaoverlay, false);
            isHideLoadProgress = typedArray.getBoolean(R.styleable.Kty_VideoRender_isHideLoadProgress, false);
            typedArray.recycle();
        }
        initView();
    }

    /**
     * Exceptions are caught and printed. If inflation fails, the child fields stay null and the
     * null-checking methods do nothing.
     */
    private void initView() {
        try {
            LayoutInflater.from(mContext).inflate(R.layout.kty_view_video_render, this);
            gestureView = findViewById(R.id.gestureView);
            fullRenderer = findViewById(R.id.full_renderer);
            fullRendererProgress = findViewById(R.id.full_renderer_progress);
            // Without a root EGL context the renderer is left uninitialized, and scaling stays at
            // the renderer's own default rather than SCALE_ASPECT_FIT.
            if (ContextInitializationUtil.getRootEglBaseContext() != null) {
                fullRenderer.init(ContextInitializationUtil.getRootEglBaseContext(), null);
                fullRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
                fullRenderer.setEnableHardwareScaler(false);
            }
            // At construction no click listener has been set yet, so a zoom controller created
            // here receives a null listener.
            setZoom(isZoom);
            setMirror(isMirror);
            setZOrderMediaOverlay(isZOrderMediaOverlay);
            hideLoadProgress(isHideLoadProgress);
            // Registers this view with SubscriptionOperator; disposeVideo removes the entry by
            // view id.
            SubscriptionOperator.getInstance().addRender(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cumulative counter values from the previous getUpdateStats call; each call reports the
     * difference and then stores the new value. clearStats returns these to zero, but not the two
     * jitter baselines.
     */
    private BigInteger lastBytesSent = BigInteger.valueOf(0);
    private Long lastFrameEncoded = 0L;
    private BigInteger lastBytesReceived = BigInteger.valueOf(0);
    private Long lastFrameDecoded = 0L;
    private double lastJitterBufferDelay = 0;//视频抖动评估变量
    private double lastJitterBufferEmittedCount = 0;//视频抖动评估变量
    private Long lastPacketsLost = 0L;
    private Long lastPacketsReceived = 0L;

    /**
     * Walks every entry of the report and selects by type: outbound-rtp or inbound-rtp for bytes,
     * frames, codec and loss, track for size and jitter, and candidate-pair for round-trip time.
     * Each entry is parsed in its own try, so one malformed entry does not stop the rest. Returns
     * null for a null report or map, or when building the result throws.
     */
    private VideoStats getUpdateStats(RTCStatsReport statsReport, boolean isLocalVideoRender, int intervalSeconds) {
        if (statsReport == null || statsReport.getStatsMap() == null) {
            return null;
        }
        String codecId = null;
        long bytes = 0;
        long frames = 0;
        double packetsLostRate = 0;//丢包率
        double jitterRate = 0;
        long width = 0;
        long height = 0;
        int rtt = 0;
        try {
            for (RTCStats report : statsReport.getStatsMap().values()) {
                try {
                    if (TextUtils.isEmpty(report.getType())) {
                        continue;
                    }
                    // The local view reads sent counters; a remote view reads received counters.
                    if (report.getType().equals(isLocalVideoRender ? "outbound-rtp" : "inbound-rtp")) {
                        Map<String, Object> members = report.getMembers();
                        if (members != null) {
                            if ("video".equals(members.get("mediaType"))) {
                                codecId = (String) members.get("codecId");
                                if (isLocalVideoRender) {
                                    BigInteger bytesSentBigInteger = (BigInteger) members.get("bytesSent");
                                    if (bytesSentBigInteger != null) {
                                        // Example: bytesSent was 1,000,000 and is now 1,250,000,
                                        // so bytes is 250,000. Right after clearStats the baseline
                                        // is 0, so the first sample covers the whole counter.
                                        bytes = bytesSentBigInteger.longValue() - lastBytesSent.longValue();
                                        lastBytesSent = bytesSentBigInteger;
                                    }

                                } else {
                                    BigInteger bytesReceivedBigInteger = (BigInteger) members.get("bytesReceived");
                                    if (bytesReceivedBigInteger != null) {
                                        bytes = bytesReceivedBigInteger.longValue() - lastBytesReceived.longValue();
                                        lastBytesReceived = bytesReceivedBigInteger;
                                    }
                                    //计算丢包率
                                    if (members.get("packetsLost") == null || members.get("packetsReceived") == null) {
                                        LogUtils.debugInfo("----------》进入了计算丢包率,丢包率是空的");
                                    } else {
                                        long packetLost = 0;
                                        long packetReceived = 0;
                                        try {
                                            packetLost = Long.valueOf(members.get("packetsLost").toString());
                                            packetReceived = Long.valueOf(members.get("packetsReceived").toString());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            LogUtils.debugInfo("解析丢包失败：" + e.getMessage());
                                        }
                                        // Both baselines at zero means the first sample since
                                        // clearStats. The current values become the baseline and
                                        // the loss rate is reported as 0.
                                        if (0 == lastPacketsLost && 0 == lastPacketsReceived) {
                                            LogUtils.debugInfo("第一次给lsot赋值");
                                            lastPacketsLost = packetLost;
                                            lastPacketsReceived = packetReceived;
                                            packetsLostRate = 0;
                                        } else if (lastPacketsLost == packetLost) {//说明这个丢包一样
                                            packetsLostRate = 0;
                                            lastPacketsReceived = packetReceived;
                                        } else if (lastPacketsLost < packetLost) {
                                            if (packetReceived - lastPacketsReceived > 0) {
                                                LogUtils.debugInfo("----------》进入了计算丢包率");
                                                packetsLostRate = (packetLost - lastPacketsLost) * 1.0 / (packetReceived - lastPacketsReceived);
                                            } else {//recived是一样的话 丢包率100
                                                packetsLostRate = 1;
                                            }
                                            lastPacketsLost = packetLost;
                                            lastPacketsReceived = packetReceived;
                                        }
                                        // The rate is clamped to the range 0 to 1 before it is
                                        // formatted.
                                        if (packetsLostRate < 0) {
                                            packetsLostRate = 0;
                                        } else if (packetsLostRate > 1) {
                                            packetsLostRate = 1;
                                        }
                                        packetsLostRate = NumberUtil.formatDouble(packetsLostRate);
                                    }

                                }
                                // Frames per second over the interval. Example: framesDecoded goes
                                // from 120 to 180 over 2 seconds, giving 60 * 1000 / 2000 = 30.
                                // intervalSeconds must not be 0.
                                long framesSend = (long) members.get(isLocalVideoRender ? "framesEncoded" : "framesDecoded");
                                frames = (framesSend - (isLocalVideoRender ? lastFrameEncoded : lastFrameDecoded)) * 1000 / (intervalSeconds * 1000);
                                if (isLocalVideoRender) {
                                    lastFrameEncoded = framesSend;
                                } else {
                                    lastFrameDecoded = framesSend;
                                }
                            } else if (members != null && "audio".equals(members.get("mediaType"))) {
                                members.get("codecId");
                            }
                        }
                    } else if (report.getType().equals("track")) {
                        Map<String, Object> members = report.getMembers();
                        if (members != null && members.get("kind").equals("video")) {
                            width = (Long) (members.get("frameWidth") == null ? BigInteger.valueOf(0).longValue() : members.get("frameWidth"));
                            height = (Long) (members.get("frameHeight") == null ? BigInteger.valueOf(0).longValue() : members.get("frameHeight"));
                            if (members.get("jitterBufferDelay") != null && members.get("jitterBufferEmittedCount") != null) {
                                double jitterBufferDelay = 0;
                                double jitterBufferEmittedCount = 0;
                                try {
                                    jitterBufferDelay = Double.valueOf(members.get("jitterBufferDelay").toString());
                                    jitterBufferEmittedCount = Double.valueOf(members.get("jitterBufferEmittedCount").toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    LogUtils.debugInfo("解析抖动数据：" + e.getMessage());
                                }

                                // Zero baselines mean the first jitter sample, which only sets the
                                // baseline. clearStats does not reset these values, so they carry
                                // over between streams.
                                if (0 == lastJitterBufferDelay && 0 == lastJitterBufferEmittedCount) {
                                    LogUtils.debugInfo("第一次给video lost赋值");
                                    lastJitterBufferDelay = jitterBufferDelay;
                                    lastJitterBufferEmittedCount = jitterBufferEmittedCount;
                                    jitterRate = 0;
                                } else {
                                    if (lastJitterBufferDelay != jitterBufferDelay) {
                                        if (lastJitterBufferEmittedCount < jitterBufferEmittedCount) {
                                            if (jitterBufferDelay - lastJitterBufferDelay > 0) {
                                                LogUtils.debugInfo("----------》进入了计算丢包率");
                                                // Average added jitter-buffer delay per emitted
                                                // frame, in milliseconds. Example: the delay sum
                                                // goes from 2.0 s to 2.5 s while the emitted count
                                                // goes from 100 to 150, giving 0.5 * 1000 / 50 = 10.
                                                // If the delay changed but the count did not grow,
                                                // the rate stays 0, yet the baselines still move.
                                                jitterRate = (jitterBufferDelay - lastJitterBufferDelay) * 1000 / (jitterBufferEmittedCount - lastJitterBufferEmittedCount);
                                            } else {
                                                jitterRate = 0;
                                            }
                                        }
                                    } else {
                                        jitterRate = 0;
                                    }
                                    lastJitterBufferDelay = jitterBufferDelay;
                                    lastJitterBufferEmittedCount = jitterBufferEmittedCount;
                                }
                                jitterRate = NumberUtil.formatDouble(jitterRate);
                            } else {
                                LogUtils.debugInfo("getUpdateStats----------》进入了计算网络抖动,抖动是空的");
                            }
                        }
                    } else if ("candidate-pair".equals(report.getType())) {
                        Map<String, Object> members = report.getMembers();
                        if (members != null) {
                            if (members.get("currentRoundTripTime") != null) {
                                try {
                                    rtt = (int) (Double.valueOf(members.get("currentRoundTripTime").toString()) * 1000);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The codec entry is found by the codecId taken from the last video rtp entry, and its
            // mimeType prefix is dropped, for example video/VP8 becomes VP8. The result is the
            // empty string when no codec entry is found.
            String videoCodecMimeType = null;
            try {
                videoCodecMimeType = "";
                if (codecId != null) {
                    if (statsReport.getStatsMap().get(codecId) != null) {
                        if (statsReport.getStatsMap().get(codecId).getMembers() != null) {
                            videoCodecMimeType = (String) statsReport.getStatsMap().get(codecId).getMembers().get("mimeType");
                            if (videoCodecMimeType != null && videoCodecMimeType.contains("video/")) {
                                videoCodecMimeType = videoCodecMimeType.replace("video/", "");
                            }
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Frame rate is capped at 30 before it is reported.
            if (frames > 30) {
                frames = 30;
            }
            // Bits per millisecond, which equals kilobits per second. Example: 250,000 bytes over
            // 2 seconds gives 250,000 * 8 / 2000 = 1000, reported as "1000 Kb/s". A negative delta
            // is clamped to 0.
            long bytesPerSecond = bytes * 8 / (intervalSeconds * 1000);
            if (bytesPerSecond < 0) {
                bytesPerSecond = 0;
            }
            if (packetsLostRate < 0) {
                packetsLostRate = 0;
            }
            // The size is passed as a WIDTHxHEIGHT string together with the smaller side; for
            // example 1280 by 720 gives "1280x720" and 720. Frames and rtt are passed as strings.
            return new VideoStats(videoCodecMimeType, width + "x" + height, width < height ? width : height, bytesPerSecond + " Kb/s", String.valueOf(frames), rtt + "", packetsLostRate, jitterRate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Drops what this view holds: a local stream through PublishManager.disposeLocal, a remote one
     * by unsubscribing this view. The render entry added in initView is removed in every case. The
     * remote calls are guarded separately, so a failure in one does not skip the other.
     */
    public void disposeVideo() {
        if (lastLocalStream != null) {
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


        if (lastRemoteStream != null) {
            try {
                SubscriptionOperator.getInstance().unsubscribeStream(videoRenderViewId, lastRemoteStream);
            } catch (Exception e) {
                e.printStackTrace();
            }
            lastRemoteStream = null;
        }
        try {
            SubscriptionOperator.getInstance().removeRender(videoRenderViewId);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //释放渲染控件
    public void release() {
        // A released view has a null renderer, so a second call returns here. Any other work still
        // queued from an earlier call runs against fields that are becoming null.
        if (fullRenderer == null) {
            return;
        }
        // Streams are detached and disposed first; the view teardown then goes through TM.postUI.
        TM.postAsync(new Runnable() {
            @Override
            public void run() {
                clearRemoteVideoRender();
                clearLocalVideoRender();
                disposeVideo();
                TM.postUI(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again because this runs later on the UI thread, after the
                        // asynchronous detach and dispose have finished.
                        if (fullRenderer != null) {
                            try {
                                // The observer is removed from the stream it was actually added
                                // to, which can differ from lastRemoteStream once disposeVideo has
                                // set that field to null.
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
                                // Setting the two runnables to null makes later add and remove
                                // calls skip their post and removeCallbacks steps.
                                onReleaseBlackTagRunnable = null;
                                onVideoBlackScreenRunnable = null;
                                fullRenderer.removeCallbacks(null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                // The frame listener is removed before the renderer is released,
                                // so no late onFrame posts UI work for a torn-down view.
                                fullRenderer.removeFrameListener(fullFrameListener);
                                fullRenderer.clearImage();
                                fullRenderer.pauseVideo();
                                fullRenderer.release();
                                LogUtils.debugInfo("释放videoreneder");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Once these are null, later calls that check fullRenderer,
                            // gestureViewBinder or the listeners do nothing.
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

    /**
     * Loads nothing; it only reports success on a TM.postAsync task. Exceptions thrown by the
     * callback are caught there.
     */
    public void loadCacheVideo(final MeetCallBack<Void> callBack) {
        TM.postAsync(new Runnable() {
            @Override
            public void run() {
                try {
                    callBack.onSuccess(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The listener reaches the zoom controller only when it is created, so it takes effect for
     * gestures only if setZoom(true) is called after this.
     */
    public void setVideoRenderOnClickListener(VideoRenderOnClickListener onClickListener) {
        this.videoRenderOnClickListener = onClickListener;
    }

    /**
     * The callback must not be null, since it is called directly. The call fails with code 1 when
     * the published local stream is missing or has no video, when the own participant entry is
     * missing or video-muted, or when the views are gone.
     */
    public void loadLocalStream(final MeetCallBack<Void> callBack) {
        isLoadLocalStream = true;
        final KtyLocalStream localStream = PublishManager.getInstance().localStream;
        if (localStream == null || !localStream.hasVideo()) {
            callBack.onFailed(1, "流为空或者localVideoRender控件为空或者没有视轨");
            return;
        }

        MeetPersonBean meetPersonBean = KTMeetEngine.getMyMeetPersonBean();
        if (meetPersonBean == null || meetPersonBean.isVideoMute()) {
            callBack.onFailed(1, "视频没有打开");
            return;
        }

        // Clearing the remote id keeps streamObserver and the black-screen recovery from
        // resubscribing the previous remote stream into this view.
        lastRemoteStreamId = "";
        boolean isCleanRemoteRender = false;
        // If a remote stream was loaded, it is detached first, and the image is cleared below so
        // that its last frame is not left on screen.
        if (isLoadRemoteStream) {
            clearRemoteVideoRender();
            isCleanRemoteRender = true;
        }
        clearStats();

        if (fullRenderer == null || fullRendererProgress == null) {
            callBack.onFailed(1, "流为空或者localVideoRender控件为空");
            return;
        }

        // Mutes this view's remote subscription, if any, so remote video stops while the local
        // stream is shown.
        muteVideo();
        LogUtils.debugInfo("加载本地视频成功");
        if (isCleanRemoteRender) {
            fullRenderer.clearImage();
        }
        if (!isHideLoadProgress) {
            fullRendererProgress.setVisibility(View.VISIBLE);
        }
        isLoadLocalStream = true;
        addVideoLoadingListener();
        localStream.enableVideo();
        // When the previous local stream has a different id and has video, it is detached first.
        // The same stream is attached again without detaching.
        if (lastLocalStream == null) {
            try {
                LogUtils.debugInfo("加载本地流----->1:");
                lastLocalStream = localStream;
                localStream.attach(fullRenderer);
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
                localStream.attach(fullRenderer);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.debugInfo("加载本地流失败2:" + e.getMessage());
            }
        }
        // Success is reported even when attach threw, because that exception is only logged.
        callBack.onSuccess(null);
    }

    /**
     * Used by the black-screen recovery. It skips the connection check and the
     * isDealProgressErroring check that loadRemoteStream makes, and otherwise follows the same
     * steps. Unlike loadRemoteStream, its success path does not reset isApplying.
     */
    public void loadRemoteStreamToDealError(final String streamId, final MeetActionCallBack callBack) {
        isLoadRemoteStream = true;
        // Three early rejections, each with code 1 and the timer cancelled: stream not found,
        // audio-only stream, and camera video switched off. Screen casts pass the last check even
        // when the video flag is off.
        final RemoteStream2 remoteStream = StreamUtils.findStreamById(streamId);
        if (remoteStream == null) {
            removeVideoBalckScreenRunnable();
            muteVideo();
            callBack.onFailed(1, "流为空，不能订阅");
            isApplying = false;
            return;
        }
        //如果当前返回的是音频，则不作任何处理
        if (StreamUtils.isAudioOnly(remoteStream)) {
            removeVideoBalckScreenRunnable();
            muteVideo();
            callBack.onFailed(1, "音频流，不能订阅");
            isApplying = false;
            return;
        }
        if (!StreamUtils.isScreenCast(remoteStream) && !StreamUtils.isStreamVideoOn(remoteStream.id())) {
            removeVideoBalckScreenRunnable();
            muteVideo();
            callBack.onFailed(1, "视频没有开启，不能订阅");
            isApplying = false;
            return;
        }
        TM.postAsync(new Runnable() {
            @Override
            public void run() {
                try {
                    // The view can be released between scheduling and running this task, so the
                    // renderer and progress bar are checked again here.
                    if (fullRenderer == null || fullRendererProgress == null) {
                        removeVideoBalckScreenRunnable();
                        callBack.onFailed(1, "流为空或者FullVideoRender或者videoProgr为空");
                        return;
                    }
                    String id = SubscriptionOperator.getInstance().getSubscriptionIdByViewId(videoRenderViewId);
                    // An empty subscription id means this view has no subscription yet, so the
                    // baselines are reset and the progress bar is shown now. With an existing
                    // subscription these steps wait for the success callback.
                    if (TextUtils.isEmpty(id)) {
                        clearStats();
                        if (!isHideLoadProgress) {
                            TM.postUI(new Runnable() {
                                @Override
                                public void run() {
                                    if (fullRendererProgress != null) {
                                        fullRendererProgress.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                        }
                        addVideoLoadingListener();
                    }
                    LogUtils.debugInfo("开启一路订阅前----->" + id);
                    SubscriptionOperator.getInstance().subscribe(videoRenderViewId, remoteStream, new MeetActionCallBack() {
                        @Override
                        public void onSuccess() {
                            LogUtils.debugInfo("开启一路订阅成功----->" + id);
                            clearStats();
                            lastRemoteStream = remoteStream;
                            lastRemoteStreamId = streamId;
                            if (remoteStream.publicationSettings != null && remoteStream.publicationSettings.resolution != null) {
                                oriWidth = remoteStream.publicationSettings.resolution.width;
                                oriHeight = remoteStream.publicationSettings.resolution.height;
                            }
                            // All tracks of the stream are accepted. The subscription is then
                            // muted while the image is cleared and the loading listener is
                            // re-armed, and unmuted afterwards, so the first frame after the reset
                            // hides the progress bar.
                            SubscriptionOperator.getInstance().acceptAllTracks(remoteStream);
                            muteVideo();
                            fullRenderer.clearImage();
                            // Starts the 10-second black-screen window for the new subscription.
                            addVideoBalckScreenRunnable();
                            if (!isHideLoadProgress) {
                                fullRendererProgress.setVisibility(View.VISIBLE);
                            }
                            addVideoLoadingListener();
                            unmuteVideo();
                            callBack.onSuccess();
                            // The observer is registered after the caller's callback, which means
                            // the stream's updates are watched from this point on.
                            addObserver(remoteStream);
                        }

                        @Override
                        public void onFailed(int errorCode, String errorMsg) {
                            removeVideoBalckScreenRunnable();
                            callBack.onFailed(errorCode, errorMsg);
                            isApplying = false;
                            LogUtils.debugInfo("开启一路订阅失败----->" + id);
                        }
                    });

                } catch (Exception ignored) {
                    removeVideoBalckScreenRunnable();
                    callBack.onFailed(1, "Load Exception:" + ignored.getMessage());
                    isApplying = false;
                }
            }
        });
    }

    /**
     * The callback must not be null. The call is refused with code 1 when the conference is
     * disconnected and while a black-screen resubscribe runs; in the latter case the 5-second
     * fallback is pushed forward instead. Otherwise the stream is validated and subscribed on a
     * TM.postAsync task.
     */
    public void loadRemoteStream(final String streamId, final MeetActionCallBack callBack) {
        if (!ConferenceClient.getInstance().isConnected()) {
            removeVideoBalckScreenRunnable();
            isApplying = false;
            callBack.onFailed(1, "当前的网络已经断开，不能加载");
            return;
        }
        if (isDealProgressErroring) {
            //说明正在进行处理视频，不处理了
            removeVideoBalckScreenRunnable();
            if (!isHaveBlackTaging) {
                addReleaseBalckTagRunnable();
            } else {
                removeReleaseBalckTagRunnable();
                addReleaseBalckTagRunnable();
            }
            callBack.onFailed(1, "ice错误，正在重新连接视频中，不执行load");
            return;
        }
        isLoadRemoteStream = true;
        final RemoteStream2 remoteStream = StreamUtils.findStreamById(streamId);
        if (remoteStream == null) {
            removeVideoBalckScreenRunnable();
            muteVideo();
            callBack.onFailed(1, "流为空，不能订阅");
            isApplying = false;
            return;
        }
        //如果当前返回的是音频，则不作任何处理
        if (StreamUtils.isAudioOnly(remoteStream)) {
            removeVideoBalckScreenRunnable();
            muteVideo();
            callBack.onFailed(1, "音频流，不能订阅");
            isApplying = false;
            return;
        }
        if (!StreamUtils.isScreenCast(remoteStream) && !StreamUtils.isStreamVideoOn(remoteStream.id())) {
            removeVideoBalckScreenRunnable();
            muteVideo();
            callBack.onFailed(1, "视频没有开启，不能订阅");
            isApplying = false;
            return;
        }
        // Subscribing runs off the caller's thread; the progress bar is shown through TM.postUI
        // when this is the first subscription for the view.
        TM.postAsync(new Runnable() {
            @Override
            public void run() {
                try {
                    if (fullRenderer == null || fullRendererProgress == null) {
                        isApplying = false;
                        removeVideoBalckScreenRunnable();
                        callBack.onFailed(1, "流为空或者FullVideoRender或者videoProgr为空");
                        return;
                    }
                    String id = SubscriptionOperator.getInstance().getSubscriptionIdByViewId(videoRenderViewId);
                    if (TextUtils.isEmpty(id)) {
                        clearStats();
                        if (!isHideLoadProgress) {
                            TM.postUI(new Runnable() {
                                @Override
                                public void run() {
                                    if (fullRendererProgress != null) {
                                        fullRendererProgress.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                        }
                        addVideoLoadingListener();
                    }
                    LogUtils.debugInfo("开启一路订阅前----->" + id);
                    SubscriptionOperator.getInstance().subscribe(videoRenderViewId, remoteStream, new MeetActionCallBack() {
                        @Override
                        public void onSuccess() {
                            LogUtils.debugInfo("开启一路订阅成功----->" + id);
                            clearStats();
                            lastRemoteStream = remoteStream;
                            lastRemoteStreamId = streamId;
                            if (remoteStream.publicationSettings != null && remoteStream.publicationSettings.resolution != null) {
                                oriWidth = remoteStream.publicationSettings.resolution.width;
                                oriHeight = remoteStream.publicationSettings.resolution.height;
                            }
                            SubscriptionOperator.getInstance().acceptAllTracks(remoteStream);
                            addVideoBalckScreenRunnable();
                            // isApplying is cleared before the UI steps, so a stream update
                            // arriving from here on triggers a reload.
                            isApplying = false;
                            fullRenderer.clearImage();
                            muteVideo();
                            if (!isHideLoadProgress) {
                                fullRendererProgress.setVisibility(View.VISIBLE);
                            }
                            addVideoLoadingListener();
                            unmuteVideo();
                            callBack.onSuccess();
                            addObserver(remoteStream);
                        }

                        @Override
                        public void onFailed(int errorCode, String errorMsg) {
                            isApplying = false;
                            removeVideoBalckScreenRunnable();
                            callBack.onFailed(errorCode, errorMsg);
                            LogUtils.debugInfo("开启一路订阅失败----->" + id);
                        }
                    });

                } catch (Exception ignored) {
                    isApplying = false;
                    removeVideoBalckScreenRunnable();
                    callBack.onFailed(1, "Load Exception:" + ignored.getMessage());
                }
            }
        });
    }

    /**
     * Same as loadRemoteStream, except that the task is queued with TM.postSerial under the
     * KTY_VIDEO key, and only position 0 updates this view's state. For any other position, a
     * successful subscribe only registers the observer, and the caller's callback receives no
     * success call.
     */
    public void loadRemoteStream(final int position, final String streamId, final MeetActionCallBack callBack) {
        if (!ConferenceClient.getInstance().isConnected()) {
            removeVideoBalckScreenRunnable();
            isApplying = false;
            callBack.onFailed(1, "当前的网络已经断开，不能加载");
            return;
        }
        if (isDealProgressErroring) {
            //说明正在进行处理视频，不处理了
            removeVideoBalckScreenRunnable();
            if (!isHaveBlackTaging) {
                addReleaseBalckTagRunnable();
            } else {
                removeReleaseBalckTagRunnable();
                addReleaseBalckTagRunnable();
            }
            callBack.onFailed(1, "ice错误，正在重新连接视频中，不执行load");
            return;
        }
        isLoadRemoteStream = true;
        final RemoteStream2 remoteStream = StreamUtils.findStreamById(streamId);
        if (remoteStream == null) {
            removeVideoBalckScreenRunnable();
            muteVideo();
            callBack.onFailed(1, "流为空，不能订阅");
            isApplying = false;
            return;
        }
        //如果当前返回的是音频，则不作任何处理
        if (StreamUtils.isAudioOnly(remoteStream)) {
            removeVideoBalckScreenRunnable();
            muteVideo();
            callBack.onFailed(1, "音频流，不能订阅");
            isApplying = false;
            return;
        }
        if (!StreamUtils.isScreenCast(remoteStream) && !StreamUtils.isStreamVideoOn(remoteStream.id())) {
            removeVideoBalckScreenRunnable();
            muteVideo();
            callBack.onFailed(1, "视频没有开启，不能订阅");
            isApplying = false;
            return;
        }
        TM.postSerial(new Runnable() {
            @Override
            public void run() {
                try {
                    if (fullRenderer == null || fullRendererProgress == null) {
                        isApplying = false;
                        removeVideoBalckScreenRunnable();
                        callBack.onFailed(1, "流为空或者FullVideoRender或者videoProgr为空");
                        return;
                    }
                    String id = SubscriptionOperator.getInstance().getSubscriptionIdByViewId(videoRenderViewId);
                    if (TextUtils.isEmpty(id)) {
                        // Only position 0 resets the baselines and shows the progress bar before
                        // subscribing.
                        if (position == 0) {
                            clearStats();
                            if (!isHideLoadProgress) {
                                TM.postUI(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (fullRendererProgress != null) {
                                            fullRendererProgress.setVisibility(View.VISIBLE);
                                        }
                                    }
                                });
                            }
                            addVideoLoadingListener();
                        }
                    }
                    LogUtils.debugInfo("开启一路订阅前----->" + id);
                    SubscriptionOperator.getInstance().subscribe(videoRenderViewId, remoteStream, new MeetActionCallBack() {
                        @Override
                        public void onSuccess() {
                            LogUtils.debugInfo("开启一路订阅成功----->" + id);
                            if (position == 0) {
                                clearStats();
                                lastRemoteStream = remoteStream;
                                lastRemoteStreamId = streamId;
                                if (remoteStream.publicationSettings != null && remoteStream.publicationSettings.resolution != null) {
                                    oriWidth = remoteStream.publicationSettings.resolution.width;
                                    oriHeight = remoteStream.publicationSettings.resolution.height;
                                }
                                SubscriptionOperator.getInstance().acceptAllTracks(remoteStream);
                                addVideoBalckScreenRunnable();
                                // With the progress bar hidden, the image clear, the mute and
                                // unmute around it, and the frame listener are skipped, and the
                                // method returns before addObserver, so no stream observer is
                                // registered on this path.
                                if (isHideLoadProgress) {
                                    isApplying = false;
                                    unmuteVideo();
                                    callBack.onSuccess();
                                    return;
                                }
                                isApplying = false;
                                fullRenderer.clearImage();
                                muteVideo();
                                if (!isHideLoadProgress) {
                                    fullRendererProgress.setVisibility(View.VISIBLE);
                                }
                                addVideoLoadingListener();
                                unmuteVideo();
                                callBack.onSuccess();
                            }
                            addObserver(remoteStream);
                        }

                        @Override
                        public void onFailed(int errorCode, String errorMsg) {
                            isApplying = false;
                            removeVideoBalckScreenRunnable();
                            callBack.onFailed(errorCode, errorMsg);
                            LogUtils.debugInfo("开启一路订阅失败----->" + id);
                        }
                    });

                } catch (Exception ignored) {
                    isApplying = false;
                    removeVideoBalckScreenRunnable();
                    callBack.onFailed(1, "Load Exception:" + ignored.getMessage());
                }
            }
        }, "KTY_VIDEO");
    }

    public void clearImage() {
        if (fullRenderer != null) {
            fullRenderer.clearImage();
        }
    }

    /**
     * Read by streamObserver to skip reloads; the load paths set it to false on success and on
     * failure.
     */
    boolean isApplying;

    /**
     * The stream that currently holds streamObserver, kept apart from lastRemoteStream so that the
     * observer can be removed even after that field changes or is cleared.
     */
    private RemoteStream2 observedRemoteStream;

    final void addObserver(RemoteStream2 remoteStream) {
        try {
            // In the load success paths lastRemoteStreamId already holds the new id when this
            // runs, so the stream that last got streamObserver is kept separately. Removing before
            // adding keeps a single streamObserver registration.
            RemoteStream2 stream = observedRemoteStream;
            if (stream != null) {
                stream.removeObserver(streamObserver);
            }
            remoteStream.addObserver(streamObserver);
            observedRemoteStream = remoteStream;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //添加加载视频时的监听器
    final void addVideoLoadingListener() {
        if (fullRenderer != null) {
            // Scale 1.0f asks for full-size bitmaps. Only the call to onFrame matters here; its
            // bitmap is not used.
            fullRenderer.addFrameListener(fullFrameListener, 1.0f);
        }
    }

    //清除之前的状态
    final void clearStats() {
        LogUtils.debugErrorInfo("apply了新的流，clearStats");
        // The jitter baselines are left as they are, so jitter deltas continue across a change of
        // stream.
        lastBytesSent = BigInteger.valueOf(0);
        lastFrameEncoded = 0L;
        lastBytesReceived = BigInteger.valueOf(0);
        lastFrameDecoded = 0L;
        lastPacketsLost = 0L;
        lastPacketsReceived = 0L;
    }

    /**
     * The flag is cleared even when nothing is detached. Detaching happens only for a local stream
     * with video, and then the remote id is also emptied.
     */
    public void clearLocalVideoRender() {
        try {
            isLoadLocalStream = false;
            if (lastLocalStream != null && fullRenderer != null) {
                if (lastLocalStream.hasVideo()) {
                    LogUtils.debugInfo("clearLocalVideoRender");
                    lastRemoteStreamId = "";
                    lastLocalStream.detach(fullRenderer);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void isNeedReloadStream(boolean isNeedReloadStream) {
        this.isNeedReloadStream = isNeedReloadStream;
    }

    /**
     * Detaches only a remote stream with video. That path also marks the stream for re-attach,
     * hides it from hasVideo and zeroes the source size, so the resize methods fall back to
     * lastRemoteStream's publication settings.
     */
    public void clearRemoteVideoRender() {
        try {
            isLoadRemoteStream = false;
            if (lastRemoteStream != null && fullRenderer != null) {
                if (lastRemoteStream.hasVideo()) {
                    isNeedAttachRemoteStream = true;
                    lastRemoteStreamId = "";
                    LogUtils.debugInfo("clearRemoteVideoRender");
                    lastRemoteStream.detach(fullRenderer);
                    isShowRemoteStreamVideo = false;
                    oriHeight = 0;
                    oriWidth = 0;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fits the source aspect ratio inside the parent. The larger of the width and height ratios is
     * the scale, and both sides are divided by it and rounded up. Any zoom is reset first.
     */
    private void mixRenderToLandscapeByRate() {
        try {
            final ViewGroup thisView = (ViewGroup) getParent();
            if (thisView == null) {
                return;
            }
            //原视频宽
            int sourceVideoWidth = oriWidth;
            //原视频高
            int sourceVideoHeight = oriHeight;
            // If the cached size is zero, the size comes from the last remote stream's publication
            // settings; if no size can be found, the layout is left unchanged.
            if (sourceVideoWidth == 0 || sourceVideoHeight == 0) {
                if (lastRemoteStream == null) {
                    return;
                }
                if (lastRemoteStream.publicationSettings == null) {
                    return;
                }
                if (lastRemoteStream.publicationSettings.resolution == null) {
                    return;
                }
                sourceVideoWidth = lastRemoteStream.publicationSettings.resolution.width;
                sourceVideoHeight = lastRemoteStream.publicationSettings.resolution.height;
            }
            LogUtils.debugInfo("进入了缩放方法：原视频宽=" + sourceVideoWidth + ",原视频高=" + sourceVideoHeight);
            if (sourceVideoWidth <= 0 || sourceVideoHeight <= 0) {
                return;
            }
            int screenWidth = thisView.getMeasuredWidth();
            int screenHeight = thisView.getMeasuredHeight();
            LogUtils.debugInfo("进入了缩放方法：屏幕宽=" + screenWidth + ",屏幕高=" + screenHeight);
            if (screenWidth <= 0 || screenHeight <= 0) {
                return;
            }

            //比例
            float rate = Math.max(sourceVideoWidth * 1.0f / screenWidth, sourceVideoHeight * 1.0f / screenHeight);
            // Example: source 1280 by 720 and parent 1080 by 1920 give ratios of about 1.185 and
            // 0.375, so the scale is 1.185 and the result is 1080 by 608.
            int newVideoWidth = (int) Math.ceil(sourceVideoWidth * 1.0f / rate);
            int newVideoHeight = (int) Math.ceil(sourceVideoHeight * 1.0f / rate);
            // Zoom scale and controller state are reset, so that the new layout params are not
            // combined with an earlier pinch zoom.
            if (gestureView != null) {
                gestureView.setScaleX(1.0f);
                gestureView.setScaleY(1.0f);
            }
            if (gestureViewBinder != null) {
                gestureViewBinder.reset();
            }
            if (fullRenderer != null) {
                fullRenderer.setScaleX(1.0f);
                fullRenderer.setScaleY(1.0f);
                FrameLayout.LayoutParams rendererLayoutParams = (FrameLayout.LayoutParams) fullRenderer.getLayoutParams();
                rendererLayoutParams.width = newVideoWidth;
                rendererLayoutParams.height = newVideoHeight;
                LogUtils.debugInfo("进入了缩放方法：设置新的屏幕宽=" + rendererLayoutParams.width + ",屏幕高=" + rendererLayoutParams.height);
                fullRenderer.setLayoutParams(rendererLayoutParams);
            } else {
                LogUtils.debugInfo("进入了缩放方法：控件为null，不执行设置大小");
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.debugInfo("进入了缩放方法：失败：" + e.getMessage());
        }
    }

    /**
     * Sizes the renderer to the parent's measured size whatever the video size is; nothing changes
     * before the parent has been measured.
     */
    private void fixLocalStreamRenderToOrigin() {
        if (fullRenderer == null) {
            return;
        }
        final int screenWidth;
        final int screenHeight;
        final ViewGroup thisView = (ViewGroup) getParent();
        if (thisView == null) {
            return;
        }
        screenWidth = thisView.getMeasuredWidth();
        screenHeight = thisView.getMeasuredHeight();
        LogUtils.debugInfo("fixLocalStreamRenderToOrigin进入了缩放方法：屏幕宽=" + screenWidth + ",屏幕高=" + screenHeight);
        if (screenWidth > 0 && screenHeight > 0) {
            if (gestureView != null) {
                gestureView.setScaleX(1.0f);
                gestureView.setScaleY(1.0f);
            }
            if (gestureViewBinder != null) {
                gestureViewBinder.reset();
            }
            if (fullRenderer != null) {
                fullRenderer.setScaleX(1.0f);
                fullRenderer.setScaleY(1.0f);
                LogUtils.debugInfo("fixLocalStreamRenderToOrigin全屏显示");
                FrameLayout.LayoutParams rendererLayoutParams = (FrameLayout.LayoutParams) fullRenderer.getLayoutParams();
                rendererLayoutParams.width = screenWidth;
                rendererLayoutParams.height = screenHeight;
                fullRenderer.setLayoutParams(rendererLayoutParams);
            }
        }
    }

    //全屏显示
    private void fixRenderToOrigin() {
        // Fills the parent like fixLocalStreamRenderToOrigin, but returns early when no source
        // resolution can be found, even though only the parent size is applied.
        final ViewGroup thisView = (ViewGroup) getParent();
        if (thisView == null) {
            return;
        }
        //原视频宽
        int sourceVideoWidth = oriWidth;
        //原视频高
        int sourceVideoHeight = oriHeight;
        if (sourceVideoWidth == 0 || sourceVideoHeight == 0) {
            if (lastRemoteStream == null) {
                return;
            }
            if (lastRemoteStream.publicationSettings == null) {
                return;
            }
            if (lastRemoteStream.publicationSettings.resolution == null) {
                return;
            }
            sourceVideoWidth = lastRemoteStream.publicationSettings.resolution.width;
            sourceVideoHeight = lastRemoteStream.publicationSettings.resolution.height;
        }
        LogUtils.debugInfo("进入了缩放方法：原视频宽=" + sourceVideoWidth + ",原视频高=" + sourceVideoHeight);
        if (sourceVideoWidth <= 0 || sourceVideoHeight <= 0) {
            return;
        }
        int screenWidth = thisView.getMeasuredWidth();
        int screenHeight = thisView.getMeasuredHeight();
        LogUtils.debugInfo("进入了缩放方法：屏幕宽=" + screenWidth + ",屏幕高=" + screenHeight);
        if (screenWidth <= 0 || screenHeight <= 0) {
            return;
        }

        if (gestureView != null) {
            gestureView.setScaleX(1.0f);
            gestureView.setScaleY(1.0f);
        }
        if (gestureViewBinder != null) {
            gestureViewBinder.reset();
        }
        if (fullRenderer != null) {
            fullRenderer.setScaleX(1.0f);
            fullRenderer.setScaleY(1.0f);
            LogUtils.debugInfo("全屏显示");
            FrameLayout.LayoutParams rendererLayoutParams = (FrameLayout.LayoutParams) fullRenderer.getLayoutParams();
            rendererLayoutParams.width = screenWidth;
            rendererLayoutParams.height = screenHeight;
            fullRenderer.setLayoutParams(rendererLayoutParams);
        }
    }

    /**
     * The report is always read as inbound, remote video. If there is no stats collector for this
     * view id, the callback is never called. A failed stats request reports code 6046.
     */
    public void getStats(final int intervalSeconds, final MeetCallBack<VideoStats> callback) {
        String viewId = videoRenderViewId;
        StatsCollector collector = SubscriptionOperator.getInstance().getSubscription(viewId);
        if (collector != null) {
            collector.getStats(new ResultCallback2() {

                @Override
                public void onSuccess(Object data) {
                    RTCStatsReport rtcStatsReport = (RTCStatsReport) data;

                    VideoStats videoStats = KtyVideoRender.this.getUpdateStats(rtcStatsReport, false, intervalSeconds);
                    callback.onSuccess(videoStats);
                }

                @Override
                public void onFailure(ErrorInfo2 errorInfo) {
                    callback.onFailed(6046, "获取视频状况失败");
                }
            });
        }

    }

    @Override
    public String getViewId() {
        return videoRenderViewId;
    }

    /**
     * True only while a remote stream with video is attached and isShowRemoteStreamVideo is set;
     * clearRemoteVideoRender clears that flag.
     */
    public boolean hasVideo() {
        return lastRemoteStream != null && lastRemoteStream.hasVideo() && isShowRemoteStreamVideo;
    }

    /**
     * FULL selects SCALE_ASPECT_BALANCED; every other type selects SCALE_ASPECT_FIT.
     */
    public void setVideoScalingType(VideoScalingType type) {
        if (fullRenderer != null) {
            if (type == VideoScalingType.FULL) {
                fullRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_BALANCED);
            } else {
                fullRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
            }
        }

    }

    /**
     * 放大或缩小视频
     *
     * @param zoom true 拖动放大或缩小
     */
    public void setZoom(boolean zoom) {
        // A new controller is created and enabled on each call with zoom on, using the click
        // listener set at that moment. Turning zoom off only disables zooming on the existing
        // controller.
        if (zoom && fullRenderer != null && gestureView != null) {
            gestureViewBinder = ZoomController.create(mContext, gestureView, fullRenderer, videoRenderOnClickListener);
            gestureViewBinder.enable();
            gestureViewBinder.setZoomEnabled(true);
        } else {
            if (gestureViewBinder != null) {
                gestureViewBinder.setZoomEnabled(false);
            }
        }
    }

    public void setMirror(boolean mirror) {
        if (fullRenderer != null) {
            fullRenderer.setMirror(mirror);
        }
    }

    /**
     * The flag is stored, and the bar's visibility is also set right away, so passing false shows
     * the bar even when nothing is loading.
     */
    public void hideLoadProgress(boolean hideLoadProgress) {
        isHideLoadProgress = hideLoadProgress;
        if (fullRendererProgress != null) {
            fullRendererProgress.setVisibility(hideLoadProgress ? View.GONE : View.VISIBLE);
        }
    }

    public void setZOrderMediaOverlay(boolean isZOrderMediaOverlay) {

        if (fullRenderer != null) {
            fullRenderer.setZOrderMediaOverlay(isZOrderMediaOverlay);
        }

    }

    /**
     * Counts as disconnected when this view has no subscription peer connection or the connection
     * state is null; otherwise PeerConnectStatusUtil decides.
     */
    public boolean getPeerConnectIsDisConnect() {
        PeerConnectionWrapper wrapper = SubscriptionOperator.getInstance().getSubscriptionStream(videoRenderViewId);
        if (wrapper != null) {
            if (wrapper.connectionState() != null) {
                return PeerConnectStatusUtil.isPeerDisconnect(wrapper.connectionState());
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Touch events go to the zoom controller only when zoom was enabled; otherwise this reports
     * the event as not handled.
     */
    public boolean dealTouch(MotionEvent ev) {
        if (gestureViewBinder != null) {
            return gestureViewBinder.dealTouch(ev);
        }
        return false;
    }

    /**
     * Acts on this view's subscription in SubscriptionOperator; it does nothing after release,
     * when fullRenderer is null.
     */
    public void muteVideo() {
        //mute
        if (fullRenderer != null) {
            SubscriptionOperator.getInstance().muteSubscription(videoRenderViewId);
        }
    }

    public void unmuteVideo() {
        //unmute
        if (fullRenderer != null) {
            SubscriptionOperator.getInstance().unmuteSubscription(videoRenderViewId);
        }
    }

    /**
     * The parent's measured size is read on the UI thread, and the renderer is sized to fill it
     * after the zoom is reset; nothing changes before the parent has been measured.
     */
    public void setVideoRenderToFullScreen() {
        TM.postUI(new Runnable() {
            @Override
            public void run() {
                final ViewGroup thisView = (ViewGroup) getParent();
                if (thisView == null) {
                    return;
                }
                final int screenWidth = thisView.getMeasuredWidth();
                final int screenHeight = thisView.getMeasuredHeight();
                LogUtils.debugInfo("setVideoRenderToFullScreen进入了缩放方法：屏幕宽=" + screenWidth + ",屏幕高=" + screenHeight);
                if (screenWidth > 0 && screenHeight > 0) {
                    if (gestureView != null) {
                        gestureView.setScaleX(1.0f);
                        gestureView.setScaleY(1.0f);
                    }
                    if (gestureViewBinder != null) {
                        gestureViewBinder.reset();
                    }
                    if (fullRenderer != null) {
                        fullRenderer.setScaleX(1.0f);
                        fullRenderer.setScaleY(1.0f);
                        LogUtils.debugInfo("setVideoRenderToFullScreen全屏显示");
                        FrameLayout.LayoutParams rendererLayoutParams = (FrameLayout.LayoutParams) fullRenderer.getLayoutParams();
                        rendererLayoutParams.width = screenWidth;
                        rendererLayoutParams.height = screenHeight;
                        fullRenderer.setLayoutParams(rendererLayoutParams);
                    }
                }
            }
        });

    }

    /**
     * Same resize as setVideoRenderToFullScreen, scheduled through TM.postUIDelay with 800. Nothing is
     * scheduled after release.
     */
    public void setVideoRenderToFullScreenDelay() {
        if (fullRenderer != null) {
            TM.postUIDelay(new Runnable() {
                @Override
                public void run() {
                    final int screenWidth;
                    final int screenHeight;
                    final ViewGroup thisView = (ViewGroup) getParent();
                    if (thisView == null) {
                        return;
                    }
                    screenWidth = thisView.getMeasuredWidth();
                    screenHeight = thisView.getMeasuredHeight();
                    LogUtils.debugInfo("fixLocalStreamRenderToOrigin进入了缩放方法：屏幕宽=" + screenWidth + ",屏幕高=" + screenHeight);
                    if (screenWidth > 0 && screenHeight > 0) {
                        if (gestureView != null) {
                            gestureView.setScaleX(1.0f);
                            gestureView.setScaleY(1.0f);
                        }
                        if (gestureViewBinder != null) {
                            gestureViewBinder.reset();
                        }
                        if (fullRenderer != null) {
                            fullRenderer.setScaleX(1.0f);
                            fullRenderer.setScaleY(1.0f);
                            LogUtils.debugInfo("fixLocalStreamRenderToOrigin全屏显示");
                            FrameLayout.LayoutParams rendererLayoutParams = (FrameLayout.LayoutParams) fullRenderer.getLayoutParams();
                            rendererLayoutParams.width = screenWidth;
                            rendererLayoutParams.height = screenHeight;
                            fullRenderer.setLayoutParams(rendererLayoutParams);
                        }
                    }
                }
            }, 800);
        }
    }

    /**
     * Changes only the renderer's visibility; subscriptions and frame delivery are untouched.
     */
    public void showVideoRender(boolean show) {
        if (fullRenderer != null) {
            fullRenderer.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    //全屏显示
    public void mixScreenToFull() {
        // Each of these three methods posts its resize to the UI thread and does nothing once the
        // view has been released.
        if (fullRenderer != null) {
            TM.postUI(new Runnable() {
                @Override
                public void run() {
                    fixRenderToOrigin();
                }
            });
        }
    }

    //合屏显示
    public void mixScreenRenderer() {
        // Posts the aspect-fit resize, which needs a known source size; see
        // mixRenderToLandscapeByRate.
        if (fullRenderer != null) {
            TM.postUI(new Runnable() {
                @Override
                public void run() {
                    mixRenderToLandscapeByRate();
                }
            });
        }
    }

    //本地全屏显示
    public void mixLocalScreenToFull() {
        // Posts the fill-parent resize that needs no source size, used for the local stream.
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
     * Dragging is disabled only on an existing zoom controller; without zoom this does nothing.
     */
    public void setOnConfigurationChanged() {
        if (gestureViewBinder != null) {
            gestureViewBinder.disableDrag();
        }
    }

    /**
     * The listener is stored on the current controller only. A controller created later by setZoom
     * does not receive it.
     */
    public void setOnScaleListener(OnScaleListener scaleListener) {
        if (gestureViewBinder != null) {
            gestureViewBinder.scaleCallback = scaleListener;
        }
    }

    /**
     * 设置视频是否需要协助混屏
     *
     * @param needMixScreen true:需要协助混屏
     */
    public void setNeedMixScreen(boolean needMixScreen) {
        isNeedMixScreen = needMixScreen;
    }

    /**
     * The listener is told through showVideoSuccess on the UI thread each time a loading listener
     * catches a frame.
     */
    public void setVideoLoadListener(VideoLoadListener videoLoadListener) {
        this.videoLoadListener = videoLoadListener;
    }

    //视频加载回调
    private VideoLoadListener videoLoadListener;
}
