/*
 * Accepts OpenGL textures rendered by the caller and feeds them to WebRTC as video frames, acting
 * as a capture source with a fixed size and frame rate. Each texture is wrapped or converted into
 * a VideoFrame on a private handler thread and passed to the CapturerObserver given to initialize.
 * Frames are dropped unless startCapture has run; stopCapture stops new ones. All EGL work runs on
 * that thread: the first frame creates an EglBase that shares the caller's context, and it is
 * rebuilt whenever the context object changes. dispose releases the GL objects on the same thread
 * and then ends it.
 */
package com.bridavio.meetlib.capturer;

import android.content.Context;
import android.graphics.Matrix;
import android.opengl.EGLContext;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import com.bridavio.meetlib.callback.TextureVideoSender;

import java.util.concurrent.TimeUnit;

import kty.base.CaptureSource;
import kty.base.MediaStream2;

import org.webrtc.CapturerObserver;
import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.TextureBufferImpl;
import org.webrtc.VideoFrame;
import org.webrtc.YuvConverter;

/**
 * 纹理渲染的管理
 */
public class TextureVideoCapturer implements TextureVideoSender, CaptureSource {
    /**
     * Reported through the getters; startCapture and changeCaptureFormat never change these three
     * values.
     */
    private int mFps;
    private int mWidth;
    private int mHeight;

    /**
     * Does the GL work twice over: it is handed to direct buffers for later conversion and
     * converts non-direct textures to I420 at once.
     */
    private YuvConverter mYuvConverter;
    private EglBase eglBase = null;
    /**
     * The last context seen, compared by reference so only a different context object triggers an
     * EGL rebuild; it is touched only on the handler thread.
     */
    private Object eglContext = null;

    /**
     * Built once from flipMatrix and shared by every frame and by every KtTextureBuffer.
     */
    private Matrix mTransformMatrix;

    /**
     * Started in the constructor, so each instance owns a live thread until dispose; every GL call
     * is serialized on it.
     */
    private HandlerThread mHThread;
    private Handler mHandler;

    private SurfaceTextureHelper mSurfaceTextureHelper;
    private CapturerObserver mCaptureObserver;
    /**
     * Checked only when a texture is submitted, so a task already queued still delivers its frame
     * after stopCapture.
     */
    private boolean bRunning;

    /**
     * Column-major 4x4 that scales y by -1 and then adds 1, so texture y becomes 1 - y: y = 0 maps
     * to 1 and y = 1 maps to 0, a vertical flip.
     */
    private float[] flipMatrix = new float[]{1.0f, 0, 0, 0, 0, -1.0f, 0, 0, 0, 0, 1.0f, 0, 0, 1.0f, 0, 0};

    @Override
    public void sendVideoTextureData(EGLContext eglContext, int texId, int texType, int width, int height, boolean isDirect) {
        sendVideoTextureDataImpl(eglContext, texId, texType, width, height, isDirect);
    }

    @Override
    public void sendVideoTextureData(javax.microedition.khronos.egl.EGLContext eglContext, int texId, int texType, int width, int height, boolean isDirect) {
        sendVideoTextureDataImpl(eglContext, texId, texType, width, height, isDirect);
    }

    public TextureVideoCapturer(int width, int height, int fps) {
        mWidth = width;
        mHeight = height;
        mFps = fps;
        mTransformMatrix = RendererCommon.convertMatrixToAndroidGraphicsMatrix(flipMatrix);
        mYuvConverter = new YuvConverter();
        mHThread = new HandlerThread("kty_TextureVideoCapturer");
        mHThread.start();
        mHandler = new Handler(mHThread.getLooper());
    }

    /**
     * Returns at once and does the work on the handler thread, so the texture must stay valid
     * until that task has run.
     */
    private void sendVideoTextureDataImpl(Object eglContext, int texId, int texType, int width, int height, boolean isDirect) {
        if (!bRunning) {
            return;
        }
        mHandler.post(() -> {
            // Binding a new shared context with a dummy pbuffer surface and making it current lets
            // the YuvConverter's GL calls read the caller's texture on this thread.
            if (this.eglContext != eglContext) {
                this.eglContext = eglContext;
                if (eglBase != null) {
                    eglBase.release();
                    eglBase = null;
                }
                if (eglContext instanceof EGLContext) {
                    eglBase = EglBase.createEgl14((EGLContext) eglContext, EglBase.CONFIG_PLAIN);
                } else if (eglContext instanceof javax.microedition.khronos.egl.EGLContext) {
                    eglBase = EglBase.createEgl10((javax.microedition.khronos.egl.EGLContext) eglContext, EglBase.CONFIG_PLAIN);
                }
                eglBase.createDummyPbufferSurface();
                eglBase.makeCurrent();
            }

            //texType 为 16 时按 OES 纹理处理，否则按 RGB 纹理处理
            VideoFrame.TextureBuffer.Type type = (texType == 16) ? VideoFrame.TextureBuffer.Type.OES : VideoFrame.TextureBuffer.Type.RGB;

            VideoFrame.Buffer buffer;
            // A direct frame keeps the texture unconverted and defers conversion to the consumer
            // through mHandler and mYuvConverter; otherwise it is turned into an I420 buffer here,
            // before the frame is built.
            if (isDirect) {
                buffer = new TextureBufferImpl(width, height, type, texId, mTransformMatrix, mHandler, mYuvConverter, null);
            } else {
                buffer = mYuvConverter.convert(new KtTextureBuffer(texId, type, width, height));
            }

            // Rotation is 0, and the timestamp is elapsed realtime turned from milliseconds into
            // nanoseconds, e.g. 1500 ms becomes 1,500,000,000 ns.
            VideoFrame frame = new VideoFrame(buffer, 0, TimeUnit.MILLISECONDS.toNanos(SystemClock.elapsedRealtime()));

            if (mCaptureObserver != null) {
                mCaptureObserver.onFrameCaptured(frame);
            }
            // Releases this method's own reference after delivery; an observer that keeps the
            // frame must retain it first.
            frame.release();
        });
    }

    @Override
    public void dispose() {
        if (mSurfaceTextureHelper != null) {
            mSurfaceTextureHelper.dispose();
        }
        mHandler.post(() -> {
            if (eglBase != null) {
                mYuvConverter.release();
                eglBase.release();
            }
            mHThread.quitSafely();
        });
    }

    @Override
    public int getFps() {
        return mFps;
    }

    @Override
    public int getHeight() {
        return mHeight;
    }

    @Override
    public MediaStream2.SourceInfo.Source getVideoSource() {
        // Always reports a camera source.
        return MediaStream2.SourceInfo.Source.CAMERA;
    }

    @Override
    public int getWidth() {
        return mWidth;
    }

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext, CapturerObserver capturerObserver) {
        mSurfaceTextureHelper = surfaceTextureHelper;
        mCaptureObserver = capturerObserver;
    }

    @Override
    public boolean isScreencast() {
        return false;
    }

    @Override
    public void startCapture(int width, int height, int fps) {
        bRunning = true;
        if (mCaptureObserver != null) {
            mCaptureObserver.onCapturerStarted(true);
        }
    }

    @Override
    public void stopCapture() {
        bRunning = false;
        if (mCaptureObserver != null) {
            mCaptureObserver.onCapturerStopped();
        }
    }

    @Override
    public void switchCamera() {

    }

    @Override
    public void changeCaptureFormat(int width, int height, int fps) {
    }

    /**
     * A minimal TextureBuffer that only carries the texture id, type and size, plus the shared
     * flip matrix, into YuvConverter.convert; its retain and release do nothing, so it does not
     * own the texture.
     */
    class KtTextureBuffer implements VideoFrame.TextureBuffer {
        private int width;
        private int height;
        private Type type;
        private int textureID;

        KtTextureBuffer(int textureID, Type type, int width, int height) {
            this.width = width;
            this.height = height;
            this.type = type;
            this.textureID = textureID;
        }

        @Override
        public Type getType() {
            return type;
        }

        @Override
        public int getTextureId() {
            return textureID;
        }

        @Override
        public Matrix getTransformMatrix() {
            return mTransformMatrix;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public VideoFrame.I420Buffer toI420() {
            return null;
        }

        @Override
        public void retain() {

        }

        @Override
        public void release() {

        }

        @Override
        public VideoFrame.Buffer cropAndScale(int cropX, int cropY, int cropWidth, int cropHeight, int scaleWidth, int scaleHeight) {
            return null;
        }
    }
}
