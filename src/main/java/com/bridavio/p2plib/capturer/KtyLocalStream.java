package com.bridavio.p2plib.capturer;

import com.bridavio.p2pbase.LocalStream;
import com.bridavio.p2pbase.MediaConstraints;
import com.bridavio.p2pbase.VideoCapturer;

/**
 * The local stream of a P2P call: the camera capturer's video and the microphone.
 */
public final class KtyLocalStream extends LocalStream {

    public KtyLocalStream(VideoCapturer videoCapturer, MediaConstraints.AudioTrackConstraints audioTrackConstraints) {
        super(videoCapturer, audioTrackConstraints);
    }
}
