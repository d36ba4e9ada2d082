/*
 * Passes raw YUV frames that the app pushes through sendRawVideo into the WebRTC capture pipeline,
 * acting as a capture source with no camera of its own. initialize stores the observer.
 * startCapture opens the gate and reports the start. Each frame is then copied out of the caller's
 * buffer, wrapped in the matching WebRTC buffer type, stamped and handed to the observer.
 * stopCapture and dispose close the gate again. The size and rate reported to the pipeline are the
 * ones given to the constructor; the values passed to startCapture and changeCaptureFormat are not
 * used.
 */
package com.bridavio.meetlib.capturer;

import android.content.Context;
import android.os.SystemClock;

import com.bridavio.meetlib.callback.RawVideoSender;

import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

import kty.base.CaptureSource2;
import kty.base.MediaStream2;

import org.webrtc.CapturerObserver;
import org.webrtc.JavaI420Buffer;
import org.webrtc.NV12Buffer;
import org.webrtc.NV21Buffer;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoFrame;

/**
 * Feeds raw YUV frames from the app (I420, NV12 or NV21, see RawVideoSender) into the WebRTC
 * capture pipeline. Frames pass through only between startCapture and stopCapture.
 */
public class RawVideoCapturer implements RawVideoSender, CaptureSource2 {
    /**
     * Set only by initialize; while it is null, frames are dropped and start and stop report
     * nothing.
     */
    private CapturerObserver mCaptureObserver;
    private final int width;
    private final int height;
    private final int fps;
    /**
     * Volatile so that a change made by startCapture, stopCapture or dispose is seen by whichever
     * thread feeds frames.
     */
    private volatile boolean bRunning = false;

    public RawVideoCapturer(int width, int height, int fps) {
        this.width = width;
        this.height = height;
        this.fps = fps;
    }

    @Override
    public void sendRawVideo(ByteBuffer data, int width, int height, int format) {
        // Frames that arrive before startCapture, after stopCapture or dispose, or before
        // initialize are dropped silently.
        if (!bRunning || data == null || mCaptureObserver == null) {
            return;
        }
        VideoFrame.Buffer buffer;
        if (format == FMT_NV12) {
            // The bytes are copied into a direct buffer, and duplicate leaves the caller's
            // position unchanged, so the caller may reuse its buffer once this returns; the stride
            // is the width and the slice height is the height.
            ByteBuffer copy = ByteBuffer.allocateDirect(data.remaining());
            copy.put(data.duplicate()).rewind();
            buffer = new NV12Buffer(width, height, width, height, copy, null);
        } else if (format == FMT_NV21) {
            byte[] bytes = new byte[data.remaining()];
            data.duplicate().get(bytes);
            buffer = new NV21Buffer(bytes, width, height, null);
        } else {
            // Any format value other than NV12 or NV21 is read as tightly packed I420 planes; for
            // 641x361 the Y plane is 231401 bytes and each chroma plane is 321*181 = 58101 bytes.
            JavaI420Buffer i420 = JavaI420Buffer.allocate(width, height);
            int ySize = width * height;
            int chromaSize = ((width + 1) / 2) * ((height + 1) / 2);
            ByteBuffer src = data.duplicate();
            // Each limit is set from the position that the previous put left behind, so Y, U and V
            // are read one after another; the source must hold at least ySize plus twice
            // chromaSize bytes, or setting the limit throws.
            src.limit(src.position() + ySize);
            i420.getDataY().put(src);
            src.limit(src.position() + chromaSize);
            i420.getDataU().put(src);
            src.limit(src.position() + chromaSize);
            i420.getDataV().put(src);
            buffer = i420;
        }
        // Rotation is 0, and the timestamp converts the monotonic milliseconds to nanoseconds, so
        // 1500 ms becomes 1,500,000,000 ns.
        VideoFrame frame = new VideoFrame(buffer, 0,
                TimeUnit.MILLISECONDS.toNanos(SystemClock.elapsedRealtime()));
        mCaptureObserver.onFrameCaptured(frame);
        // Releases this method's own reference once the observer returns; the observer must retain
        // the frame if it keeps it.
        frame.release();
    }

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver) {
        this.mCaptureObserver = capturerObserver;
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
        // The observer is told first, and the gate closes only afterwards.
        if (mCaptureObserver != null) {
            mCaptureObserver.onCapturerStopped();
        }
        bRunning = false;
    }

    @Override
    public void changeCaptureFormat(int width, int height, int fps) {
    }

    @Override
    public void dispose() {
        // Only stops frames; the observer reference is kept.
        bRunning = false;
    }

    @Override
    public boolean isScreencast() {
        return false;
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
    public int getFps() {
        return fps;
    }

    @Override
    public MediaStream2.VideoInfo.SourceType getVideoSource() {
        return MediaStream2.VideoInfo.SourceType.RAW_FILE;
    }

    @Override
    public void switchCamera() {
    }
}
