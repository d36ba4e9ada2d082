package com.bridavio.meetlib.callback;

import java.nio.ByteBuffer;

/**
 * Sends already-encoded frames, unlike RawVideoSender, which takes raw YUV data.
 */
public interface EncodedVideoSender {
    /**
     * 发送视频帧
     * @param data 帧数据
     * @param isKeyFrame 是否是关键帧
     */
    public void sendFrame(ByteBuffer data, boolean isKeyFrame);
}
