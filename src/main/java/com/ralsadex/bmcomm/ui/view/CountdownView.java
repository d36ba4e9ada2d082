/*
 * Counts down by reposting one runnable on the view. start fixes an end time on the
 * elapsed-real-time clock. Each tick redraws the time left, fires the interval listener when due,
 * and reschedules itself until zero, when it fires the end listener once and stops. Detaching
 * cancels the ticks and attaching resumes them, and the time shown is always recomputed from the
 * clock.
 */
package com.ralsadex.bmcomm.ui.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * A text that counts down to zero: "HH:MM:SS", with the days in front ("2天 03:04:05") while a day
 * or more is left. The end listener is told once when zero is reached; an interval listener every
 * interval while it runs.
 */
public class CountdownView extends AppCompatTextView {

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    public interface OnCountdownIntervalListener {
        void onInterval(CountdownView cv, long remainTime);
    }

    public interface TickListener {
        void onTick(CountdownView view, long milliSeconds);
    }

    private static final long STEP = 1000L;

    private OnCountdownEndListener endListener;
    private OnCountdownIntervalListener intervalListener;
    /**
     * In milliseconds; zero or less turns the interval listener off.
     */
    private long interval;
    /**
     * Time of the last interval callback, or of start. The next callback fires at the first tick
     * at least interval later, so with one-second ticks a 5000 ms interval fires about every five
     * seconds.
     */
    private long lastIntervalAt;
    private long endAt;
    private boolean running;

    private final Runnable tick = this::onTick;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Starts counting down from millis; zero or less ends at once. */
    public void start(long millis) {
        // Cancels any pending tick, so two countdowns never run at once.
        stop();
        long now = SystemClock.elapsedRealtime();
        endAt = now + Math.max(0, millis);
        lastIntervalAt = now;
        running = true;
        // The first tick runs now; for millis of zero or less it shows 00:00:00 and calls the end
        // listener before start returns.
        onTick();
    }

    public void startCountdown(long millis) {
        start(millis);
    }

    public void stop() {
        running = false;
        removeCallbacks(tick);
    }

    public long getRemainTime() {
        // Zero once stopped or finished, not the time left at the moment of stopping.
        return running ? Math.max(0, endAt - SystemClock.elapsedRealtime()) : 0;
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        endListener = listener;
    }

    public void setOnCountdownIntervalListener(long interval, OnCountdownIntervalListener listener) {
        this.interval = interval;
        intervalListener = listener;
    }

    public void setTickListener(long interval, TickListener listener) {
        // A tick listener is adapted to an interval listener, so setting either replaces the
        // other.
        setOnCountdownIntervalListener(interval, listener == null ? null : listener::onTick);
    }

    private void onTick() {
        if (!running) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        long remain = Math.max(0, endAt - now);
        setText(format(remain));
        if (remain == 0) {
            running = false;
            if (endListener != null) {
                endListener.onEnd(this);
            }
            return;
        }
        if (intervalListener != null && interval > 0 && now - lastIntervalAt >= interval) {
            lastIntervalAt = now;
            intervalListener.onInterval(this, remain);
        }
        // Never waits past the end, so the last tick lands on zero.
        postDelayed(tick, Math.min(STEP, remain));
    }

    static String format(long millis) {
        // Rounds up to whole seconds, so 1 ms shows 00:00:01. 90,061,000 ms is 90,061 s, which
        // gives 1 day, 1 h, 1 min and 1 s: 1天 01:01:01.
        long seconds = (millis + 999) / 1000;
        long days = seconds / 86400;
        long hours = seconds % 86400 / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        String time = String.format(Locale.ROOT, "%02d:%02d:%02d", hours, minutes, secs);
        return days > 0 ? days + "天 " + time : time;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            // Restarts ticking from the clock after detaching cancelled it.
            removeCallbacks(tick);
            onTick();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
