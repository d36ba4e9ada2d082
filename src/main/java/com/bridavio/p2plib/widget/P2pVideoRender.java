/*
 * A FrameLayout that shows one WebRTC video stream at a time in a single SurfaceViewRenderer:
 * either the local capture stream from MineP2pAudioVideoUtil or the other party's remote stream
 * from P2pOperation. Loading one kind first detaches the other. lastLocalStream and
 * lastRemoteStream record what is attached, so later clear, detach and release calls know what to
 * unbind. A progress bar appears when loading starts, and a frame listener hides it once the
 * renderer reports a frame. UI work is posted through TM.postUI, and release frees and nulls the
 * renderer, after which null checks make most methods do nothing.
 */
package com.bridavio.p2plib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavio.p2p.RemoteStream;
import com.bridavio.p2plib.R;
import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.p2plib.capturer.KtyLocalStream;
import com.bridavio.p2plib.operator.ContextInitializationUtil;
import com.bridavio.p2plib.operator.MineP2pAudioVideoUtil;
import com.bridavio.p2plib.operator.P2pOperation;
import com.bridavio.p2plib.util.LogUtils;
import com.bridavio.p2plib.widget.zoom.GestureViewBinder;

import org.qiyi.basecore.taskmanager.TM;
import org.webrtc.EglRenderer;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

/**
 * Description : 视频渲染View
 */
public class P2pVideoRender extends FrameLayout {
    private FrameLayout gestureView;
    private SurfaceViewRenderer fullRenderer;
    private ProgressBar fullRendererProgress;
    private Context mContext;

    /**
     * Read from XML attributes in the constructor before initView runs, because initView applies
     * them to the renderer.
     */
    private boolean isMirror = false;
    private boolean isZOrderMediaOverlay = false;

    private KtyLocalStream lastLocalStream;
    private RemoteStream lastRemoteStream;
    private GestureViewBinder gestureViewBinder;
    /**
     * Error code passed to onFailed for every load failure, whatever the cause.
     */
    private static final int ERROR_STREAM_AUDIO = 1;

    public P2pVideoRender(@NonNull Context context) {
        this(context, null);
    }

    public P2pVideoRender(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public P2pVideoRender(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public P2pVideoRender(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;

        // Without attrs, as with the code-only constructors, both flags stay false.
        if (null != attrs) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.P2pVideoRender);
            isMirror = a.getBoolean(R.styleable.P2pVideoRender_p2p_mirror, false);
            isZOrderMediaOverlay = a.getBoolean(R.styleable.P2pVideoRender_p2p_zordermediaoverlay, false);

            a.recycle();
        }

        initView();
    }

    private void initView() {
        try {
            LayoutInflater.from(mContext).inflate(R.layout.view_video_render, this);
            gestureView = findViewById(R.id.gestureView);
            fullRenderer = findViewById(R.id.full_renderer);
            fullRendererProgress = findViewById(R.id.full_renderer_progress);
            //初始化webRtcRender
            fullRenderer.init(ContextInitializationUtil.getRootEglBaseContext(), null);
            fullRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
            //设置视频加载监听
            fullRenderer.addFrameListener(fullFrameListener, 0);

            setMirror(isMirror);
            setZOrderMediaOverlay(isZOrderMediaOverlay);
        } catch (Exception e) {
            // A failure here is only printed and can leave fields null; the null checks in the
            // other methods handle that.
            e.printStackTrace();
        }
    }

    /**
     * EglRenderer calls onFrame on its render thread and drops the registration after delivering a
     * frame. Hiding the progress bar is therefore posted, and each load registers the listener
     * again.
     */
    private EglRenderer.FrameListener fullFrameListener = new EglRenderer.FrameListener() {
        @Override
        public void onFrame(Bitmap resource) {
            if (mContext != null && fullRendererProgress != null) {
                TM.postUI(new Runnable() {
                    @Override
                    public void run() {
                        if (fullRendererProgress != null) {
                            fullRendererProgress.setVisibility(GONE);
                        }
                    }
                });
            }
        }
    };

    /**
     * 添加视频加载监听
     */
    private void addVideoLoadingListener() {
        // Registered again on each load because the previous registration is used up by the first
        // frame.
        if (fullRenderer != null) {
            //设置视频加载监听
            fullRenderer.addFrameListener(fullFrameListener, 0);
        }
    }

    /**
     * Acts only when a local stream is attached. It forgets that stream, so a second call does
     * nothing, then posts the clearing of the last shown frame.
     */
    public void clearLocalVideoRender() {
        if (lastLocalStream != null && fullRenderer != null) {
            LogUtils.debugInfo("clearLocalVideoRender");
            lastLocalStream.detach(fullRenderer);
            lastLocalStream = null;
            TM.postUI(new Runnable() {
                @Override
                public void run() {
                    //清理图片
                    if (fullRenderer != null) {
                        fullRenderer.clearImage();
                    }
                }
            });
        }
    }

    /**
     * Unlike the local case, lastRemoteStream stays set here, so getRemoteStream still returns the
     * stream after it is cleared.
     */
    public void clearRemoteVideoRender() {
        if (lastRemoteStream != null && lastRemoteStream.hasVideo() && fullRenderer != null) {
            LogUtils.debugInfo("clearRemoteVideoRender");
            lastRemoteStream.detach(fullRenderer);
            TM.postUI(new Runnable() {
                @Override
                public void run() {
                    //清理图片
                    if (fullRenderer != null) {
                        fullRenderer.clearImage();
                    }
                }
            });
        }
    }

    /**
     * 解绑远程视频并清理图片
     */
    public void detachVideo() {
        // Unbinds the remote stream as clearRemoteVideoRender does, but also catches exceptions
        // from the stream. The inner log line runs only when the stream has a non-empty id.
        try {
            if (fullRenderer != null && lastRemoteStream != null) {
                if (lastRemoteStream.hasVideo()) {
                    lastRemoteStream.detach(fullRenderer);
                    LogUtils.debugInfo("detachVideo --->detach");
                    if (!TextUtils.isEmpty(lastRemoteStream.id()) && lastRemoteStream.hasVideo()) {
                        LogUtils.debugInfo("showFullScreenRenderer 执行取消订阅:" + lastRemoteStream.id());
                    }

                    TM.postUI(new Runnable() {
                        @Override
                        public void run() {
                            //清理图片
                            if (fullRenderer != null) {
                                fullRenderer.clearImage();
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载本地流
     *
     * @param meetActionCallBack 流相关回调
     */
    public void loadLocalStream(final MeetCallBack<Void> meetActionCallBack) {
        //先清理已有的远程视频渲染器
        clearRemoteVideoRender();
        // The remote stream is detached synchronously first. The local stream lookup, the checks
        // and the attach run inside the posted task, and the callback is reported from there.
        TM.postUI(new Runnable() {
            @Override
            public void run() {
                KtyLocalStream localStream = MineP2pAudioVideoUtil.getInstance().getLocalStream();
                if (fullRenderer == null || localStream == null) {
                    // A missing renderer or stream and an audio-only stream all report
                    // ERROR_STREAM_AUDIO with the same message.
                    meetActionCallBack.onFailed(ERROR_STREAM_AUDIO, "流为空或者localVideoRender控件为空");
                    return;
                }
                if (!localStream.hasVideo()) {
                    meetActionCallBack.onFailed(ERROR_STREAM_AUDIO, "流为空或者localVideoRender控件为空");
                    return;
                }
                if (fullRenderer != null && fullRendererProgress != null) {
                    // The progress bar stays visible until the frame listener sees the first frame
                    // of this stream.
                    fullRendererProgress.setVisibility(VISIBLE);
                    addVideoLoadingListener();
                    // Video is enabled before attaching. The stream is stored so that
                    // clearLocalVideoRender and release can detach it later.
                    localStream.enableVideo();
                    localStream.attach(fullRenderer);
                    lastLocalStream = localStream;
                    meetActionCallBack.onSuccess(null);
                }
            }
        });
    }

    /**
     * 加载远程视频 通用的
     *
     * @param meetActionCallBack 流相关回调
     */
    public synchronized void loadOtherStream(final MeetCallBack<Void> meetActionCallBack) {
        //先清理本地视频渲染器
        clearLocalVideoRender();
        // Synchronized with release, so the renderer cannot be released between this check and the
        // detach below. The posted tasks run outside that lock and check fullRenderer again.
        if (fullRenderer != null) {
            if (lastRemoteStream != null && lastRemoteStream.hasVideo()) {
                LogUtils.debugInfo("loadRemoteStream detach");
                // The previous remote stream is detached directly here, not through
                // clearRemoteVideoRender.
                lastRemoteStream.detach(fullRenderer);
                LogUtils.debugInfo("loadRemoteStream detach2");
            }

            // Posted ahead of the attach task below; it shows the progress bar and wipes the
            // previous frame.
            TM.postUI(new Runnable() {
                @Override
                public void run() {
                    if (fullRendererProgress != null) {
                        fullRendererProgress.setVisibility(VISIBLE);
                    }
                    //清理图片
                    if (fullRenderer != null) {
                        fullRenderer.clearImage();
                        LogUtils.debugInfo("清理了clearImage");
                    }
                }
            });
            LogUtils.debugInfo("当前的serfaceViewid===》" + fullRenderer.getId());

            // After release mContext is null, so the method stops here without calling either
            // callback method.
            if (mContext == null || fullRendererProgress == null) {
                return;
            }

            TM.postUI(new Runnable() {
                @Override
                public void run() {
                    // The remote stream is looked up when the task runs, not when loadOtherStream
                    // was called.
                    RemoteStream otherRemoteStream = P2pOperation.getInstance().getOtherRemoteStream();
                    if (otherRemoteStream != null) {
                        if (fullRenderer != null) {
                            otherRemoteStream.attach(fullRenderer);
                        }
                        //添加视频加载监听
                        addVideoLoadingListener();
                        // Stored even if fullRenderer became null in the meantime, so
                        // getRemoteStream still reports it.
                        lastRemoteStream = otherRemoteStream;

                        meetActionCallBack.onSuccess(null);
                    } else {
                        meetActionCallBack.onFailed(ERROR_STREAM_AUDIO, "流为空或者videoRender控件为空");
                    }
                }
            });

        } else
            meetActionCallBack.onFailed(ERROR_STREAM_AUDIO, "流为空或者videoRender控件为空");
    }

    /**
     * 设置缩放模式
     *
     * @param scalingType 模式
     */
    public void setScalingType(final ScalingType scalingType) {
        if (fullRenderer != null) {
            // Maps by constant name, so each ScalingType constant needs a
            // RendererCommon.ScalingType of the same name, or valueOf throws
            // IllegalArgumentException.
            fullRenderer.setScalingType(RendererCommon.ScalingType.valueOf(scalingType.name()));
        }
    }

    /**
     * 设置VideoRender是否置于顶层
     *
     * @param zOrderMediaOverlay true 覆盖 ，false不覆盖
     */
    public void setZOrderMediaOverlay(boolean zOrderMediaOverlay) {
        if (fullRenderer != null) {
            // Controls whether this SurfaceView's surface is layered above other media surfaces in
            // the window.
            fullRenderer.setZOrderMediaOverlay(zOrderMediaOverlay);
        }
    }

    /**
     * 是否设置为镜像模式,默认 美颜效果下设为false，自定义相机设置为true
     *
     * @param mirror 是否镜像
     */
    public void setMirror(boolean mirror) {
        if (fullRenderer != null) {
            fullRenderer.setMirror(mirror);
        }
    }

    /**
     * 本地角度改变
     */
    public void changeAngle(int angle) {
        //这个角度旋转方向,正确
        if (fullRenderer != null) {
            // View.setRotation turns the whole view clockwise for positive values, so an angle of
            // 90 becomes -90, a counterclockwise quarter turn.
            fullRenderer.setRotation(-angle);
        }
    }

    /**
     * 获取当前远程流
     *
     * @return
     */
    public RemoteStream getRemoteStream() {
        return lastRemoteStream;
    }

    /**
     * 清理带资源
     */
    public synchronized void release() {
        // Only the first call does any work, because fullRenderer is nulled at the end. Later
        // calls, like most other methods, see null and skip.
        if (fullRenderer != null) {
            try {
                // Detach failures are caught so that the listener removal and renderer release
                // below still run.
                if (lastLocalStream != null && lastLocalStream.hasVideo()) {
                    lastLocalStream.detach(fullRenderer);
                }

                if (lastRemoteStream != null && lastRemoteStream.hasVideo()) {
                    lastRemoteStream.detach(fullRenderer);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Removed before release so the listener does not stay registered on a renderer that
            // is being freed.
            fullRenderer.removeFrameListener(fullFrameListener);

            fullRenderer.release();
            fullRenderer = null;
            // With mContext null, the frame listener and loadOtherStream also stop early.
            mContext = null;
        }
    }

    /**
     * Mirrors RendererCommon.ScalingType by constant name, for use by setScalingType.
     */
    public enum ScalingType {
        SCALE_ASPECT_FIT,
        /**
         * Video fills the frame entirely. The video may be cropped.
         */
        SCALE_ASPECT_FILL,
        SCALE_ASPECT_BALANCED,
    }

}
