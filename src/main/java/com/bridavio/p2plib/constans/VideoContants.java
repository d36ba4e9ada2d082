/*
 * Named video sizes that keep width and height in public fields, from Low at 480 by 360 up to
 * HD1080P at 1920 by 1080.
 */
package com.bridavio.p2plib.constans;

public class VideoContants {
    public enum VideoProfileType {
        Low(480, 360),
        Standard(640, 480),
        HD720P(1280, 720),
        HD1080P(1920, 1080);

        public int width;
        public int height;

        VideoProfileType(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
