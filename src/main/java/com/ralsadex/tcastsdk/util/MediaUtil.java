/*
 * Process-wide holder for one current MediaInfo. The class loader creates the single instance when
 * getInstance first touches InstanceHolder.
 */
package com.ralsadex.tcastsdk.util;

public class MediaUtil {

    private MediaInfo mediaInfo;

    private MediaUtil() {

    }

    public static MediaUtil getInstance() {
        return InstanceHolder.instance;
    }

    static final class InstanceHolder {
        private static final MediaUtil instance = new MediaUtil();
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public void setMediaInfo(MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }
}
