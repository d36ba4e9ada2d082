/*
 * A final subclass of LocalMediaStream that passes through three constructors unchanged: one from
 * a capture source, one from a stream event listener, and one from both.
 */
package com.bridavio.meetlib.capturer;

import kty.base.CaptureSource2;
import kty.base.LocalMediaStream;
import kty.base.StreamEventListener;

public final class KtyLocalStream extends LocalMediaStream {

    public KtyLocalStream(CaptureSource2 cs) {
        super(cs);
    }

    public KtyLocalStream(StreamEventListener streamEventListener) {
        super(streamEventListener);
    }

    public KtyLocalStream(CaptureSource2 cs, StreamEventListener streamEventListener) {
        super(cs, streamEventListener);
    }
}
