/*
 * Holds the primary and backup RTMP base addresses; ApiClient.switchDomain copies one into
 * activeRtmpUrl.
 */
package com.bridavio.meetlib.http;

public final class StreamUrls {
    public static String defaultRtmpUrl = "rtmp://primary.conference.example/stream/media/";
    public static String backupRtmpUrl  = "rtmp://backup.conference.example/stream/media/";
    public static String activeRtmpUrl  = defaultRtmpUrl;
}
