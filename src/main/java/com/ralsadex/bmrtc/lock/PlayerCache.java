/*
 * Process-wide holder for an RTC video session's state: the channel event list, RTC config, ICE
 * config, URL and the active, locked and ready flags. Every field is static, so the single
 * instance and the static active accessors read and write the same values. Access is not
 * synchronized. clearAllCache resets everything at once.
 */
package com.ralsadex.bmrtc.lock;

import com.ralsadex.liblog.TLog;

import java.util.ArrayList;

import webrtc.config.ChannelEvent;
import webrtc.config.RtcConfig;
import app.rtc2.RtcIceConfig;

public final class PlayerCache {
    /**
     * The private constructor makes this the only instance.
     */
    public static final PlayerCache instance = new PlayerCache();
    private static boolean active;
    private static ArrayList<ChannelEvent> cachedList;
    private static String cachedUrl = "";
    private static RtcConfig cachedSession;
    private static RtcIceConfig cachedTrack;
    private static boolean locked;
    private static boolean ready;

    /**
     * Static, unlike the other accessors, so it can be read without the instance.
     */
    public static final boolean isActive() {
        return active;
    }

    public static final void setActive(boolean value) {
        active = value;
    }

    /**
     * seq is only written to the log line.
     */
    public final void clearAllCache(long seq) {
        TLog.i("TclRtcVideoPlayer", "clearAllCache, seq[" + seq + "]");
        cachedList = null;
        cachedSession = null;
        cachedTrack = null;
        ready = false;
        active = false;
        locked = false;
        // After a clear, getCachedUrl returns null rather than the initial empty string, so
        // callers must handle both.
        cachedUrl = null;
    }

    public final ArrayList<ChannelEvent> getCachedList() {
        return cachedList;
    }

    public final RtcConfig getCachedSession() {
        return cachedSession;
    }

    public final RtcIceConfig getCachedTrack() {
        return cachedTrack;
    }

    public final boolean isReady() {
        return ready;
    }

    public final String getCachedUrl() {
        return cachedUrl;
    }

    private PlayerCache() {
    }

    public final boolean isLocked() {
        return locked;
    }

    public final void setCachedList(ArrayList<ChannelEvent> arrayList) {
        cachedList = arrayList;
    }

    public final void setCachedSession(RtcConfig rtcConfig) {
        cachedSession = rtcConfig;
    }

    public final void setLocked(boolean value) {
        locked = value;
    }

    public final void setCachedTrack(RtcIceConfig rtcIceConfig) {
        cachedTrack = rtcIceConfig;
    }

    public final void setReady(boolean value) {
        ready = value;
    }

    public final void setCachedUrl(String url) {
        cachedUrl = url;
    }
}
