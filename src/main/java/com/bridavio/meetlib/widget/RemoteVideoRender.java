/*
 * A FrameLayout that shows one remote conference stream in a WebRTC SurfaceViewRenderer, with a
 * progress spinner over it until video arrives. loadRemoteStream detaches any earlier stream and
 * subscribes through SubscriptionOperator. On success it runs on the UI thread: it shows the
 * spinner, attaches the stream, re-arms the frame listener that hides the spinner, and posts a
 * resize of the renderer to fit the parent. lastRemoteStream is the shared state: the stream held
 * there is detached by the next load or by clearRemoteVideoRender. The resize only runs after
 * setZoom(true) has created the zoom controller.
 */
package com.bridavio.meetlib.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavio.meetlib.R;
import com.bridavio.meetlib.callback.MeetActionCallBack;
import com.bridavio.meetlib.callback.SubscriptionVideoCallback;
import com.bridavio.meetlib.operator.StreamUtils;
import com.bridavio.meetlib.operator.SubscriptionOperator;
import com.bridavio.meetlib.util.LogUtils;
import com.bridavio.meetlib.widget.zoom.ZoomController;

import java.util.UUID;

import app.conference.PublicationSettings;
import app.conference.RemoteStream2;

import org.qiyi.basecore.taskmanager.TM;
import org.webrtc.EglRenderer;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

public class RemoteVideoRender extends FrameLayout {

    Context mContext;
    RemoteStream2 lastRemoteStream;
    /**
     * Key that identifies this view to SubscriptionOperator.subscribeStream; it is set once per
     * instance, in the constructor.
     */
    private String videoRenderViewId = "";

    public RemoteVideoRender(@NonNull Context context) {
        this(context, null);
    }

    public RemoteVideoRender(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RemoteVideoRender(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RemoteVideoRender(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Set before initView, so a random id is in place before anything can subscribe.
        videoRenderViewId = UUID.randomUUID().toString();
        mContext = context;
        //初始化View结构
        initView();
    }

    SurfaceViewRenderer fullRenderer;
    private FrameLayout gestureView;
    ProgressBar fullRendererProgress;
    private ZoomController gestureViewBinder;

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.kty_view_video_render, this);
        gestureView = findViewById(R.id.gestureView);
        fullRenderer = findViewById(R.id.full_renderer);
        fullRendererProgress = findViewById(R.id.full_renderer_progress);

        fullRenderer.init(null, null);
        fullRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
        fullRenderer.setEnableHardwareScaler(true);

        // With a scale of 0.0f, EglRenderer captures no bitmap, so the listener only signals that
        // a frame was drawn.
        fullRenderer.addFrameListener(fullFrameListener, 0.0f);
    }

    /**
     * EglRenderer drops a frame listener after calling it once, so each new attach re-registers
     * it. The first frame of the new stream then hides the spinner again.
     */
    final void addVideoLoadingListener() {
        if (fullRenderer != null) {
            fullRenderer.addFrameListener(fullFrameListener, 0.0f);
        }
    }

    /**
     * onFrame runs on the renderer's thread, not the UI thread, so the view change is handed to
     * TM.postUI rather than made here. The bitmap is never read and may be null.
     */
    private EglRenderer.FrameListener fullFrameListener = new EglRenderer.FrameListener() {

        @Override
        public final void onFrame(Bitmap bitmap) {
            if (mContext != null && fullRendererProgress != null) {
                TM.postUI(new Runnable() {
                    @Override
                    public final void run() {
                        if (fullRendererProgress != null) {
                            fullRendererProgress.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }
    };

    /**
     * Fits the video inside the parent without changing its aspect ratio, by dividing both sides
     * by the larger of the two ratios. For a 1280x720 video in a 640x720 parent, dx=2 and dy=1, so
     * scale=2 and the renderer becomes 640x360. For a 640x360 video in a 1280x1440 parent,
     * scale=0.5 and it grows to 1280x720.
     */
    private void mixRenderToLandscapeByRate(final RemoteStream2 remoteStream, int videoWidth, int videoHeight) {
        if (fullRenderer == null) {
            return;
        }

        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            return;
        }

        int width = videoWidth, height = videoHeight;
        // The sizes from the subscription callback may be zero, and then the resolution in the
        // stream's publication settings is used instead.
        if (width == 0 || height == 0) {
            PublicationSettings.Resolution resolution = remoteStream.publicationSettings.resolution;
            width = resolution.width;
            height = resolution.height;
        }
        LogUtils.debugInfo("进入了缩放方法：原视频宽=" + width + ",原视频高=" + height);
        if (width <= 0
                || height <= 0) {
            return;
        }
        // A parent that has not been laid out yet measures 0 and makes this return without
        // resizing; this is why mixScreenRenderer posts the call.
        int screenWidth = parent.getMeasuredWidth();
        int screenHeight = parent.getMeasuredHeight();
        LogUtils.debugInfo("进入了缩放方法：屏幕宽=" + screenWidth + ",屏幕高=" + screenHeight);
        if (screenWidth <= 0
                || screenHeight <= 0) {
            return;
        }

        float dx = (float) width / screenWidth;
        float dy = (float) height / screenHeight;
        float scale = Math.max(dx, dy);

        int finalWidth = (int) Math.ceil(width / scale);
        int finalHeight = (int) Math.ceil(height / scale);

        // gestureViewBinder is only created by setZoom(true); without it, no resize is applied.
        if (gestureView == null
                || fullRenderer == null
                || gestureViewBinder == null) {
            return;
        }
        //归位之前的操作
        gestureView.setScaleX(1.0f);
        gestureView.setScaleY(1.0f);
        fullRenderer.setScaleX(1.0f);
        fullRenderer.setScaleY(1.0f);
        // The new layout size starts from an unscaled view, so leftover pinch-zoom scale is not
        // multiplied into it.
        gestureViewBinder.reset();
        // LayoutParams here is FrameLayout.LayoutParams, so the renderer's parent in the inflated
        // layout must be a FrameLayout for this cast to hold.
        LayoutParams layoutParams = (LayoutParams) fullRenderer.getLayoutParams();
        layoutParams.width = finalWidth;
        layoutParams.height = finalHeight;
        fullRenderer.setLayoutParams(layoutParams);
    }

    final void mixScreenRenderer(final RemoteStream2 remoteStream, int videoWidth, int videoHeight) {
        if (remoteStream == null
                || !remoteStream.hasVideo()
                || fullRenderer == null) {
            return;
        }

        // Posting runs the resize after the layout pass already queued, when the parent has a
        // measured size.
        fullRenderer.post(new Runnable() {
            @Override
            public final void run() {
                mixRenderToLandscapeByRate(remoteStream, videoWidth, videoHeight);
            }
        });
    }

    public void clearRemoteVideoRender() {
        if (lastRemoteStream != null && lastRemoteStream.hasVideo()) {
            if (fullRenderer != null) {
                lastRemoteStream.detach(fullRenderer);
                lastRemoteStream = null;
            }
        }
    }

    /**
     * 装载远端流的方法
     */

    public void loadRemoteStream(final RemoteStream2 remoteStream, final MeetActionCallBack callBack) {

        // callBack is called directly and must not be null. Every failure in this method reports
        // code 6034.
        if (fullRenderer == null
                || remoteStream == null) {
            callBack.onFailed(6034, "流为空或者videoRender控件为空");
            return;
        }

        // The old stream is detached before the new one is subscribed, so two streams never feed
        // the same renderer.
        if (lastRemoteStream != null && lastRemoteStream.hasVideo()) {
            lastRemoteStream.detach(fullRenderer);
            // When the id differs this only logs; nothing here unsubscribes the old stream.
            if (!TextUtils.isEmpty(lastRemoteStream.id()) && !lastRemoteStream.id().equals(remoteStream.id())) {
                LogUtils.debugInfo("showFullScreenRenderer 执行取消订阅:" + lastRemoteStream.id());
            }
            lastRemoteStream = null;
        }

        // Audio-only streams are rejected. Screen casts are subscribed whatever the camera state;
        // other streams are subscribed only when their video is on.
        if (StreamUtils.isAudioOnly(remoteStream)) {
            callBack.onFailed(6034, "音频流，不能订阅");
        } else {
            if (StreamUtils.isScreenCast(remoteStream)) {
                // onSuccess may arrive off the UI thread, so attaching and resizing are handed to
                // TM.postUI.
                SubscriptionOperator.getInstance().subscribeStream(videoRenderViewId, remoteStream, new SubscriptionVideoCallback() {
                    @Override
                    public void onSuccess(final int videoWidth, final int videoHeight, final boolean enableVideo) {
                        if (mContext != null && fullRendererProgress != null) {
                            TM.postUI(new Runnable() {
                                @Override
                                public final void run() {
                                    if (fullRendererProgress != null) {
                                        fullRendererProgress.setVisibility(View.VISIBLE);
                                    }
                                    // The attached stream becomes lastRemoteStream, so a later
                                    // clear or load detaches it.
                                    lastRemoteStream = remoteStream;
                                    // The order matters: the spinner is shown first, then the
                                    // stream is enabled and attached, and then the listener is
                                    // re-armed so the next frame hides the spinner.
                                    remoteStream.enableVideo();
                                    remoteStream.attach(fullRenderer);
                                    addVideoLoadingListener();
                                    mixScreenRenderer(remoteStream, videoWidth, videoHeight);
                                    callBack.onSuccess();
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        callBack.onFailed(6034, "订阅共享流失败");
                    }
                });
            } else {

                // Camera video state is looked up by stream id, not read from the stream object.
                if (StreamUtils.isStreamVideoOn(remoteStream.id())) {
                    SubscriptionOperator.getInstance().subscribeStream(videoRenderViewId, remoteStream, new SubscriptionVideoCallback() {
                        @Override
                        public void onSuccess(final int videoWidth, final int videoHeight, final boolean enableVideo) {
                            if (mContext != null && fullRendererProgress != null) {
                                TM.postUI(new Runnable() {
                                    @Override
                                    public final void run() {
                                        if (fullRendererProgress != null) {
                                            fullRendererProgress.setVisibility(View.VISIBLE);
                                        }
                                        // This branch follows the same order as the screen-cast
                                        // branch above.
                                        lastRemoteStream = remoteStream;
                                        remoteStream.enableVideo();
                                        remoteStream.attach(fullRenderer);
                                        addVideoLoadingListener();
                                        mixScreenRenderer(remoteStream, videoWidth, videoHeight);
                                        callBack.onSuccess();
                                    }
                                });
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            callBack.onFailed(6034, "订阅视频流失败");
                        }
                    });
                } else {
                    //说明该流不是共享流，摄像头也未打开,暂时不订阅
                    callBack.onFailed(6034, "视频没有开启，不能订阅");
                }
            }
        }

    }

    public void setMirror(boolean mirror) {
        if (fullRenderer != null) {
            fullRenderer.setMirror(mirror);
        }
    }

    /**
     * As with SurfaceView in general, this takes effect only if it is set before the renderer's
     * surface is created.
     */
    public void setZOrderMediaOverlay(boolean isMediaOverlay) {
        if (fullRenderer != null) {
            fullRenderer.setZOrderMediaOverlay(isMediaOverlay);
        }
    }

    /**
     * setZoom(false) does nothing and leaves any existing controller enabled. Each call with true
     * builds a new controller that wraps gestureView and the renderer.
     */
    public void setZoom(boolean zoom) {
        if (zoom && fullRenderer != null && gestureView != null) {
            gestureViewBinder = ZoomController.create(mContext, gestureView, fullRenderer, null);
            gestureViewBinder.enable();
        }
    }

}
