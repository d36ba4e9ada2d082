package com.bridavio.meetlib.constans;

/**
 * Video sizes: the profiles that the local camera publishes, and the sizes asked of a remote
 * stream, smallest first.
 */
public class VideoContants {

    public enum VideoProfileType {
        Standard(640, 360),
        HD720P(1280, 720),
        HD1080P(1920, 1080);

        public final int width;
        public final int height;

        VideoProfileType(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public enum RemoteVideoProfileType {
        H720P(1280, 720),
        H1080P(1920, 1080);

        public final int width;
        public final int height;

        RemoteVideoProfileType(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
