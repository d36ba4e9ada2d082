package com.bridavio.meetlib.capturer;

import org.webrtc.FileVideoCapturer;

import java.io.IOException;

/**
 * Plays a raw video file (y4m) as the local video source, as WebRTC's FileVideoCapturer does.
 */
public class MyFileVideoCapturer extends FileVideoCapturer {
    public MyFileVideoCapturer(String inputFile) throws IOException {
        super(inputFile);
    }
}
