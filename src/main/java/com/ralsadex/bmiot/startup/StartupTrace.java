/*
 * Holds timing data for one startup step. The constructor records the wall-clock start time and
 * the id of the creating thread. Duration and the Boolean result are set later through setters.
 * Until then, duration is 0 and the result is null.
 */
package com.ralsadex.bmiot.startup;

public final class StartupTrace {

    private final boolean enabled;
    private final long threadId;
    private final long startMillis;
    private long duration;
    private Boolean resultFlag;

    public StartupTrace(final boolean canTrace) {
        this.enabled = canTrace;
        this.startMillis = System.currentTimeMillis();
        this.threadId = Thread.currentThread().getId();
    }

    public final long getDuration() {
        return duration;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final Boolean getResultFlag() {
        return this.resultFlag;
    }

    public final void setResultFlag(Boolean result) {
        this.resultFlag = result;
    }

    public final long getThreadId() {
        return this.threadId;
    }

    public final long getStartMillis() {
        return this.startMillis;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

}
