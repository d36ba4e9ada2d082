/*
 * Passes WebRTC video frames to a callback as I420 data on a private handler thread instead of
 * drawing them. onFrame runs on the caller's thread and keeps only the newest frame in
 * pendingFrame, retaining it and posting renderPendingFrame. The render thread takes that frame,
 * converts it with toI420, extracts plane buffers through I420Util and reports them with
 * renderName and the frame size. release blocks until the render thread has run a cleanup task,
 * then quits its looper and drops any frame still waiting. onFrame takes handlerLock before
 * frameLock; any new code that needs both locks should take them in that order.
 */
package com.bridavio.meetlib.widget;

import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import com.bridavio.meetlib.callback.VideoBufferCallBack;
import com.bridavio.meetlib.util.I420Util;
import com.bridavio.meetlib.util.LogUtils;

import java.nio.ByteBuffer;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

import org.webrtc.ThreadUtils;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

/**
 * 绕开渲染流程，直接将视频数据回传出来
 */
public final class EglFrameRenderer implements VideoSink {
    /**
     * Guards handler. onFrame holds it while taking frameLock, so the lock order is handlerLock
     * then frameLock.
     */
    private final Object handlerLock = new Object(); //handle 锁
    private final Object frameLock = new Object();   // 帧锁
    private VideoBufferCallBack bufferCallback;      // 视频数据回调接口
    /**
     * Newest frame not yet handed to the callback. It holds one retain() reference; a newer frame
     * releases and replaces it.
     */
    private VideoFrame pendingFrame;                 // 帧对象
    /**
     * I420 buffer from the last conversion. It stays alive after the callback returns and is
     * released at the start of the next render or in release().
     */
    private VideoFrame.I420Buffer frameBuffer;    // buffer对象，通过他拿到帧数据
    /**
     * Null before start-up completes, after release(), or after a render-thread exception; onFrame
     * drops frames while it is null.
     */
    @Nullable
    private Handler handler;                      // 处理者
    private I420Util convert;                     // 数据转换
    public String renderName;                     // 渲染者名字

    /**
     * 渲染当前帧
     */
    private void renderPendingFrame() {


        // Runs on the render thread. onFrame posts once per frame, but the first task to run takes
        // the newest frame, so later tasks find null here and return.
        VideoFrame pendingFrameCopy;
        synchronized (frameLock) {
            if (this.pendingFrame == null) {
                return;
            } else {
                //释放帧缓存对象
                if (this.frameBuffer != null) {
                    this.frameBuffer.release();
                    this.frameBuffer = null;
                }
                // Clearing the slot under the lock lets a frame that arrives meanwhile become the
                // next pending frame instead of being lost.
                pendingFrameCopy = this.pendingFrame;
                this.pendingFrame = null;
                try {
                    //如果回调不为空
                    if (bufferCallback != null) {
                        // release() sets convert to null, so frames rendered after that point are
                        // dropped without a callback.
                        if (convert != null) {
                            //将VideoFrame.Buffer对象 转为 VideoFrame.I420Buffer对象
                            frameBuffer = pendingFrameCopy.getBuffer().toI420();
                            //从buffer对象中获取宽高
                            int width = frameBuffer.getWidth();
                            int height = frameBuffer.getHeight();
                            //从buffer对象中获取android底层回调的数据byteBuffer
                            ByteBuffer[] convertBuffer = convert.uploadFromBuffer(frameBuffer);
                            //回调出去
                            bufferCallback.onFrame(renderName, width, height, convertBuffer);
                        }
                    }
                } catch (Exception e) {
                    // A failed conversion or callback is only logged; the frame is still released
                    // below.
                    e.printStackTrace();
                }
            }
        }
        // Balances the retain() from onFrame. It runs outside the lock because the frame is no
        // longer reachable from shared state.
        pendingFrameCopy.release();
    }


    /**
     * 释放资源
     */
    public final void release() {

        // Blocks the calling thread until the render thread has run signalReleased. A second call
        // finds handler null and returns after freeing only the buffers.
        try {
            final CountDownLatch eglCleanupBarrier = new CountDownLatch(1);
            synchronized (frameLock) {
                // Clearing convert first makes any render task still queued skip conversion and
                // only release its frame.
                convert = null;
                if (frameBuffer != null) {
                    frameBuffer.release();
                    frameBuffer = null;
                }
            }
            synchronized (handlerLock) {
                if (handler == null) {
                    LogUtils.debugInfo("Already released");
                    return;
                }
                // Put at the front so cleanup runs before queued render tasks and the caller is
                // not kept waiting behind them.
                handler.postAtFrontOfQueue(() -> {
                    signalReleased(eglCleanupBarrier);
                });

                final Looper renderLooper = handler.getLooper();
                // Posted at the back, so tasks already queued still run (and release their frames)
                // before the looper stops.
                handler.post(() -> {
                    quitLooper(renderLooper);
                });

                // From here on, onFrame drops new frames, so nothing can be stored after the final
                // cleanup below.
                handler = null;
            }
            ThreadUtils.awaitUninterruptibly(eglCleanupBarrier);
            // Frees a frame stored after the last render task ran but before handler was cleared.
            synchronized (frameLock) {
                if (pendingFrame != null) {
                    pendingFrame.release();
                    pendingFrame = null;
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Runs on the render thread: resets the GL program binding, then opens the barrier release()
     * waits on.
     */
    private static void signalReleased(CountDownLatch eglCleanupBarrier) {
        GLES20.glUseProgram(0);
        eglCleanupBarrier.countDown();
    }

    private static void quitLooper(Looper renderLooper) {
        LogUtils.debugInfo("Quitting render thread.");
        renderLooper.quit();

    }

    /**
     * Each instance gets its own thread. The random renderName appears in the thread name and is
     * passed to the callback to identify this renderer.
     */
    public EglFrameRenderer(VideoBufferCallBack callback) {
        //设置回调
        bufferCallback = callback;
        //生成随机名称
        renderName = UUID.randomUUID().toString();
        //初始化转换工具
        convert = new I420Util();
        //创建线程
        HandlerThread renderThread = new HandlerThread("kty_" + renderName + "EglRenderer");
        //执行线程
        renderThread.start();
        //创建Handle
        handler = new RenderHandler(renderThread.getLooper(), new Runnable() {
            @Override
            public final void run() {
                // Invoked when a render task throws, so onFrame stops posting to a thread that is
                // failing.
                synchronized (EglFrameRenderer.this.handlerLock) {
                    EglFrameRenderer.this.handler = null;
                }
            }
        });
    }


    /**
     * Called by WebRTC for each frame. Without a callback, frames are neither retained nor posted.
     */
    @Override
    public final void onFrame(VideoFrame frame) {
        try {
            synchronized (handlerLock) {
                //判断handle是否为null
                if (handler == null) {
                    LogUtils.debugInfo("Dropping frame - Not initialized or already released.");
                    return;
                } else {
                    VideoBufferCallBack callBack = bufferCallback;
                    if (callBack != null) {
                        synchronized (frameLock) {
                            //释放尚未渲染的旧帧
                            if (pendingFrame != null) {
                                pendingFrame.release();
                            }
                            //保存新的帧对象
                            pendingFrame = frame;
                            // Retained because the caller may release its reference once onFrame
                            // returns. renderPendingFrame or release() balances this.
                            pendingFrame.retain();
                            //执行子线程任务
                            handler.post(() -> {
                                //渲染当前帧
                                renderPendingFrame();
                            });
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Logs any exception from a posted task, runs the error callback, then rethrows so the
     * exception still propagates out of the looper.
     */
    static final class RenderHandler extends Handler {
        private final Runnable errorCallback;

        public RenderHandler(Looper looper, Runnable errorCallback) {
            super(looper);
            this.errorCallback = errorCallback;
        }

        @Override
        public final void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (Exception e) {
                LogUtils.debugInfo("Exception on EglRenderer thread" + e.getMessage());
                this.errorCallback.run();
                throw e;
            }
        }
    }
}
