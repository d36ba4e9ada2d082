/*
 * A FrameLayout that previews the local camera: it inflates its layout and builds a
 * ResizeAbleSurfaceView, and loadLocalStream hands that surface to the capturer from
 * PublishManager and adds it to the gesture container. The surface is sized from the capturer for
 * the mixed layout, or with -1 for full screen. It can be placed above other media surfaces and
 * made zoomable through ZoomController. loadLocalStream must succeed before the surface is shown,
 * and release only disposes the local publish side through PublishManager.
 */
package com.bridavio.meetlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavio.meetlib.R;
import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.capturer.KtyVideoHardCodedCapturer;
import com.bridavio.meetlib.model.MeetPersonBean;
import com.bridavio.meetlib.operator.PublishManager;
import com.bridavio.meetlib.sdk.KTMeetEngine;
import com.bridavio.meetlib.widget.zoom.ZoomController;

public class LocalVideoRender extends FrameLayout {
    /**
     * Failure code passed to both failure paths of loadLocalStream.
     */
    private static final int ERROR_STREAM_AUDIO = 1;
    private Context mContext;
    private ZoomController gestureViewBinder;

    public LocalVideoRender(@NonNull Context context) {
        this(context, null);
    }

    public LocalVideoRender(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocalVideoRender(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LocalVideoRender(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.kty_view_local_video_render, this);
        gestureView = findViewById(R.id.gestureView);
        mineRenderer = findViewById(R.id.full_renderer);

        // The freshly created surface replaces the view found under full_renderer, so mineRenderer
        // is the new view and is added to gestureView only by loadLocalStream.
        mineRenderer = new ResizeAbleSurfaceView(mContext);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        mineRenderer.setLayoutParams(params);

    }

    private FrameLayout gestureView;

    private ResizeAbleSurfaceView mineRenderer;

    /**
     * 加载本地流
     *
     * @param callBack 回调
     */
    public void loadLocalStream(MeetCallBack<Void> callBack) {
        MeetPersonBean meetPersonBean = KTMeetEngine.getMyMeetPersonBean();
        // Fails when there is no local person or their video is muted, before any capturer lookup.
        if (meetPersonBean == null || meetPersonBean.isVideoMute()) {
            callBack.onFailed(ERROR_STREAM_AUDIO, "视频没有打开");
            return;
        }
        KtyVideoHardCodedCapturer capturer = PublishManager.getInstance().getPreviewCapturer();
        if (mineRenderer == null || capturer == null || gestureView == null) {
            callBack.onFailed(ERROR_STREAM_AUDIO, "流为空或者localVideoRender控件为空");
            return;
        }
        // Wiring happens only while gestureView is empty, so a repeat call does not add the
        // surface, holder callback or video sink again, yet still reports success.
        if (gestureView.getChildCount() == 0) {
            mineRenderer.setFixedSize2(capturer.getWidth(), capturer.getHeight());
            mineRenderer.getHolder().addCallback(capturer);
            capturer.addVideoSink();
            gestureView.addView(mineRenderer);
        }
        callBack.onSuccess(null);
    }

    /**
     * 缩小本地view到混屏状态
     */
    public void mixLocalScreen() {
        KtyVideoHardCodedCapturer capturer = PublishManager.getInstance().getPreviewCapturer();
        if (mineRenderer != null && capturer != null)
            mineRenderer.setFixedSize2(capturer.getWidth(), capturer.getHeight());
    }

    /**
     * 放大本地view到全屏状态
     */
    public void mixLocalScreenToFull() {
        // Passing -1 for both sides replaces the capturer size that mixLocalScreen uses.
        if (mineRenderer != null)
            mineRenderer.setFixedSize2(-1, -1);
    }

    /**
     * 释放资源
     */
    public void release() {
        PublishManager.getInstance().disposeLocal();
    }

    /**
     * 放在上层
     */
    public void setZOrderMediaOverlay(boolean b) {
        if (mineRenderer != null)
            mineRenderer.setZOrderMediaOverlay(b);
    }

    /**
     * 设置可以缩放
     *
     * @param isZoomable true缩放
     */
    public void setZoom(boolean isZoomable) {
        // Only enables zoom: false returns without touching an existing gestureViewBinder, and
        // each true call creates a new ZoomController.
        if (isZoomable && mineRenderer != null && gestureView != null) {
            gestureViewBinder = ZoomController.create(mContext, gestureView, mineRenderer, null);
            gestureViewBinder.enable();

        }
    }

}
