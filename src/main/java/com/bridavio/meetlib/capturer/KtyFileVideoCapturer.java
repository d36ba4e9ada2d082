/*
 * Plays video from a file through the MyFileVideoCapturer parent, built from the entity string,
 * and reports itself to the kty layer as a RAW_FILE source at 15 fps.
 */
package com.bridavio.meetlib.capturer;

import java.io.IOException;

import kty.base.CaptureSource2;
import kty.base.MediaStream2;

public class KtyFileVideoCapturer extends MyFileVideoCapturer implements CaptureSource2 {
    public KtyFileVideoCapturer(String entity) throws IOException {
        super(entity);
    }

    @Override
    public int getFps() {
        return 15;
    }

    @Override
    public int getHeight() {
        // Width and height are both reported as 0 instead of the file's size.
        return 0;
    }

    @Override
    public MediaStream2.VideoInfo.SourceType getVideoSource() {
        return MediaStream2.VideoInfo.SourceType.RAW_FILE;
    }

    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public void switchCamera() {

    }
}
