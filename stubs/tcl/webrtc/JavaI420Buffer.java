// Stand-in for the vendor WebRTC build (package tcl.webrtc: the org.webrtc API under another
// package, with a few additions; native and not served). JavaI420Buffer: an I420 buffer over three Java byte buffers.
package tcl.webrtc;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

public class JavaI420Buffer implements VideoFrame.I420Buffer {
    private final int width;
    private final int height;
    private final ByteBuffer dataY;
    private final ByteBuffer dataU;
    private final ByteBuffer dataV;
    private final int strideY;
    private final int strideU;
    private final int strideV;
    private final Runnable releaseCallback;
    private final AtomicInteger refCount = new AtomicInteger(1);

    private JavaI420Buffer(int width, int height, ByteBuffer dataY, int strideY, ByteBuffer dataU, int strideU,
                           ByteBuffer dataV, int strideV, Runnable releaseCallback) {
        this.width = width;
        this.height = height;
        this.dataY = dataY;
        this.dataU = dataU;
        this.dataV = dataV;
        this.strideY = strideY;
        this.strideU = strideU;
        this.strideV = strideV;
        this.releaseCallback = releaseCallback;
    }

    public static JavaI420Buffer wrap(int width, int height, ByteBuffer dataY, int strideY, ByteBuffer dataU,
                                      int strideU, ByteBuffer dataV, int strideV, Runnable releaseCallback) {
        if (dataY == null || dataU == null || dataV == null) {
            throw new IllegalArgumentException("Data buffers cannot be null.");
        }
        if (!dataY.isDirect() || !dataU.isDirect() || !dataV.isDirect()) {
            throw new IllegalArgumentException("Data buffers must be direct byte buffers.");
        }
        int chromaHeight = (height + 1) / 2;
        checkCapacity(dataY, width, height, strideY);
        checkCapacity(dataU, (width + 1) / 2, chromaHeight, strideU);
        checkCapacity(dataV, (width + 1) / 2, chromaHeight, strideV);
        return new JavaI420Buffer(width, height, dataY.slice(), strideY, dataU.slice(), strideU, dataV.slice(),
                strideV, releaseCallback);
    }

    private static void checkCapacity(ByteBuffer data, int width, int height, int stride) {
        int minCapacity = stride * (height - 1) + width;
        if (data.capacity() < minCapacity) {
            throw new IllegalArgumentException("Buffer must be at least " + minCapacity + " bytes, but was " + data.capacity());
        }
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
    public ByteBuffer getDataY() {
        return dataY.slice();
    }

    @Override
    public ByteBuffer getDataU() {
        return dataU.slice();
    }

    @Override
    public ByteBuffer getDataV() {
        return dataV.slice();
    }

    @Override
    public int getStrideY() {
        return strideY;
    }

    @Override
    public int getStrideU() {
        return strideU;
    }

    @Override
    public int getStrideV() {
        return strideV;
    }

    @Override
    public VideoFrame.I420Buffer toI420() {
        retain();
        return this;
    }

    @Override
    public void retain() {
        refCount.incrementAndGet();
    }

    @Override
    public void release() {
        if (refCount.decrementAndGet() == 0 && releaseCallback != null) {
            releaseCallback.run();
        }
    }
}
