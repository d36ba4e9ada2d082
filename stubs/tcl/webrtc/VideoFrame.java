// Stand-in for the vendor WebRTC build (package tcl.webrtc: the org.webrtc API under another
// package, with a few additions; native and not served). VideoFrame: a video buffer with its
// rotation and time stamp (the vendor build adds setRotation, the stream's timestamp and its actual
// play time).
package tcl.webrtc;

import java.nio.ByteBuffer;

public class VideoFrame {

    public interface Buffer {
        int getWidth();

        int getHeight();

        I420Buffer toI420();

        void retain();

        void release();
    }

    public interface I420Buffer extends Buffer {
        ByteBuffer getDataY();

        ByteBuffer getDataU();

        ByteBuffer getDataV();

        int getStrideY();

        int getStrideU();

        int getStrideV();
    }

    private final Buffer buffer;
    private int rotation;
    private final long timestamp;
    private final long timestampNs;
    private final long actualTime;

    public VideoFrame(Buffer buffer, int rotation, long timestampNs) {
        this(buffer, rotation, 0, timestampNs, 0L);
    }

    public VideoFrame(Buffer buffer, int rotation, int timestamp, long timestampNs, long actualTime) {
        if (buffer == null) {
            throw new IllegalArgumentException("buffer not allowed to be null");
        }
        if (rotation % 90 != 0) {
            throw new IllegalArgumentException("rotation must be a multiple of 90");
        }
        this.buffer = buffer;
        this.rotation = rotation;
        this.timestamp = timestamp;
        this.timestampNs = timestampNs;
        this.actualTime = actualTime;
    }

    public Buffer getBuffer() {
        return buffer;
    }

    public int getRotation() {
        return rotation;
    }

    /**
     * The vendor build lets a renderer turn a frame; the angle is kept within 0..359.
     */
    public void setRotation(int rotation) {
        this.rotation = ((rotation % 360) + 360) % 360;
    }

    public long getTimestampNs() {
        return timestampNs;
    }

    /**
     * Vendor addition: the stream's own timestamp of this frame.
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Vendor addition: the play time of this frame in the stream, 0 when unknown.
     */
    public long getActualTime() {
        return actualTime;
    }

    public int getRotatedWidth() {
        return rotation % 180 == 0 ? buffer.getWidth() : buffer.getHeight();
    }

    public int getRotatedHeight() {
        return rotation % 180 == 0 ? buffer.getHeight() : buffer.getWidth();
    }

    public void retain() {
        buffer.retain();
    }

    public void release() {
        buffer.release();
    }
}
