package com.bridavio.meetlib.model;

import java.nio.ByteBuffer;

/**
 * One decoded I420 frame of a subscribed stream: its size and its Y, U and V planes.
 */
public class YuvI420Bean {
    private int width;
    private int height;
    private ByteBuffer dataY;
    private ByteBuffer dataU;
    private ByteBuffer dataV;

    public YuvI420Bean(int width, int height, ByteBuffer dataY, ByteBuffer dataU, ByteBuffer dataV) {
        this.width = width;
        this.height = height;
        this.dataY = dataY;
        this.dataU = dataU;
        this.dataV = dataV;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public ByteBuffer getDataY() { return dataY; }

    public ByteBuffer getDataU() { return dataU; }

    public ByteBuffer getDataV() { return dataV; }
}
