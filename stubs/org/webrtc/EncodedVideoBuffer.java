// Stand-in for EncodedVideoBuffer, which the vendor's WebRTC build (native, not served) adds to
// org.webrtc: a video frame buffer that carries an already-encoded frame (with its size and
// key-frame flag) past the encoder. It holds the data; it has no pixels to convert, so toI420
// answers null and cropAndScale hands back this buffer.
package org.webrtc;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

public class EncodedVideoBuffer implements VideoFrame.Buffer {
    private final ByteBuffer buffer;
    private final int width;
    private final int height;
    private final boolean isKeyFrame;
    private final RefCountDelegate refCountDelegate;

    public EncodedVideoBuffer(ByteBuffer buffer, int width, int height, boolean isKeyFrame,
                              @Nullable Runnable releaseCallback) {
        this.buffer = buffer;
        this.width = width;
        this.height = height;
        this.isKeyFrame = isKeyFrame;
        this.refCountDelegate = new RefCountDelegate(releaseCallback);
    }

    public ByteBuffer getBuffer() {
        return buffer;
    }

    public boolean isKeyFrame() {
        return isKeyFrame;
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
    @Nullable
    public VideoFrame.I420Buffer toI420() {
        return null;
    }

    @Override
    public void retain() {
        refCountDelegate.retain();
    }

    @Override
    public void release() {
        refCountDelegate.release();
    }

    @Override
    public VideoFrame.Buffer cropAndScale(int cropX, int cropY, int cropWidth, int cropHeight,
                                          int scaleWidth, int scaleHeight) {
        retain();
        return this;
    }
}
