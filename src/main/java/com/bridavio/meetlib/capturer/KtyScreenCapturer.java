/*
 * Adapts WebRTC's screen capturer to CaptureSource2. The permission Intent goes to the parent,
 * while the width, height and frame rate are stored once and returned unchanged, with the source
 * type always SCREEN_CAST.
 */
package com.bridavio.meetlib.capturer;

import android.content.Intent;
import android.media.projection.MediaProjection;

import com.bridavio.meetlib.util.LogUtils;

import kty.base.CaptureSource2;
import kty.base.MediaStream2;

import org.webrtc.ScreenCapturerAndroid;

/**
 * Captures the screen for a screen share, from the MediaProjection permission result (the
 * Intent), at the size and frame rate it was made with.
 */
public final class KtyScreenCapturer extends ScreenCapturerAndroid implements CaptureSource2 {

    /**
     * Stored as given with no range check, so zero or negative values pass straight to callers.
     */
    private final int width;
    private final int height;
    private final int fps;

    public KtyScreenCapturer(Intent mediaProjectionPermissionResultData, int width, int height, int fps) {
        super(mediaProjectionPermissionResultData, new MediaProjection.Callback() {
            @Override
            public void onStop() {
                // Runs when the projection stops, and only writes a debug log.
                LogUtils.debugInfo("屏幕共享已停止");
            }
        });
        this.width = width;
        this.height = height;
        this.fps = fps;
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
    public int getFps() {
        return fps;
    }

    @Override
    public MediaStream2.VideoInfo.SourceType getVideoSource() {
        return MediaStream2.VideoInfo.SourceType.SCREEN_CAST;
    }

    /**
     * A screen share has no camera to switch, so this does nothing.
     */
    @Override
    public void switchCamera() {
    }
}
