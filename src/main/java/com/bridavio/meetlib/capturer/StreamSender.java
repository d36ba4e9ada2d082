package com.bridavio.meetlib.capturer;

import com.bridavio.meetlib.callback.EncodedVideoSender;
import com.bridavio.meetlib.callback.RawVideoSender;
import com.bridavio.meetlib.callback.TextureVideoSender;

/**
 * Handed to the app when it publishes its own video: it holds the sender of the chosen capture mode
 * (encoded frames, textures or raw YUV), the same object as the publication's capturer, through
 * which the app feeds its frames.
 */
public class StreamSender {
    public EncodedVideoSender mEncodedVideoSender;
    public TextureVideoSender mTextureVideoSender;
    public RawVideoSender mRawVideoSender;
}
