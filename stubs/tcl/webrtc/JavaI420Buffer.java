// Stand-in for the vendor WebRTC build (package tcl.webrtc: the org.webrtc API under another
// package, with a few additions; native and not served). JavaI420Buffer: an I420 buffer over three
// Java byte buffers; hands on to the served org.webrtc.JavaI420Buffer, which checks the sizes and
// counts the references.
package tcl.webrtc;

import java.nio.ByteBuffer;

public class JavaI420Buffer implements VideoFrame.I420Buffer {
    private final org.webrtc.JavaI420Buffer buffer;

    private JavaI420Buffer(org.webrtc.JavaI420Buffer buffer) {
        this.buffer = buffer;
    }

    public static JavaI420Buffer wrap(int width, int height, ByteBuffer dataY, int strideY, ByteBuffer dataU,
                                      int strideU, ByteBuffer dataV, int strideV, Runnable releaseCallback) {
        return new JavaI420Buffer(org.webrtc.JavaI420Buffer.wrap(width, height, dataY, strideY, dataU, strideU,
                dataV, strideV, releaseCallback));
    }

    @Override
    public int getWidth() {
        return buffer.getWidth();
    }

    @Override
    public int getHeight() {
        return buffer.getHeight();
    }

    @Override
    public ByteBuffer getDataY() {
        return buffer.getDataY();
    }

    @Override
    public ByteBuffer getDataU() {
        return buffer.getDataU();
    }

    @Override
    public ByteBuffer getDataV() {
        return buffer.getDataV();
    }

    @Override
    public int getStrideY() {
        return buffer.getStrideY();
    }

    @Override
    public int getStrideU() {
        return buffer.getStrideU();
    }

    @Override
    public int getStrideV() {
        return buffer.getStrideV();
    }

    @Override
    public VideoFrame.I420Buffer toI420() {
        retain();
        return this;
    }

    @Override
    public void retain() {
        buffer.retain();
    }

    @Override
    public void release() {
        buffer.release();
    }
}
