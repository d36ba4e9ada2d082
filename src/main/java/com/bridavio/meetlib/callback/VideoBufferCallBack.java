/*
 * Delivers a sender's frame as its size plus an array of plane buffers.
 */
package com.bridavio.meetlib.callback;

import java.nio.ByteBuffer;

public interface VideoBufferCallBack {
    void onFrame(String from, int width, int height, ByteBuffer[] outPlanes);
}
