/*
 * Runs an ICircleTask in timed rounds on its own HandlerThread. Each round calls start and
 * schedules STOP_SEARCH after searchCircle ms. STOP_SEARCH pauses the task, then either schedules
 * START_SEARCH after circleInterval or, once maxSearchCount rounds have started, calls timeout and
 * stops. The public start and stop are synchronized and called from outside, while round changes
 * arrive as messages handled on the driver thread. The thread is created lazily by start and torn
 * down by stopDriver, so a later start builds a fresh one. A deferred stop is queued as
 * STOP_CIRCLE and is cancelled if a start arrives first.
 */
package com.ralsadex.libsoftap.ble.search;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.ralsadex.libsoftap.util.TLogUtils;

import java.util.Locale;

/**
 * @description: 循环搜索类
 */
public class CircleDriver implements ICircleDriver, Handler.Callback {
    private final static String TAG = "<BleSearch>" + CircleDriver.class.getSimpleName();
    /**
     * Current timing settings, replaced by each public start call. Durations are milliseconds, as
     * handed to sendEmptyMessageDelayed.
     */
    private CircleDriverConfig mBleSearchConfig;
    private final ICircleTask mCircleTask;
    /**
     * Set true when a round starts and cleared only by stopDriver, so it stays true during the gap
     * between rounds.
     */
    private volatile boolean isCircleTaskRunning = false;
    private volatile HandlerThread mHandlerThread;
    private volatile Handler mHandler;
    private static final int STOP_SEARCH = 1;
    private static final int START_SEARCH = 2;

    private static final int STOP_CIRCLE = 3;
    /**
     * Rounds started since the last public start that began a new cycle; compared with
     * maxSearchCount after each round.
     */
    private int totalStartCount = 0;

    public CircleDriver(ICircleTask circleTask) {
        if (circleTask == null) {
            throw new IllegalArgumentException("param cannot be null");
        }
        mCircleTask = circleTask;
    }

    private long getCircleInterval() {
        if (mBleSearchConfig == null) {
            return 0;
        }
        return mBleSearchConfig.getCircleInterval();
    }

    private long getStopInterval() {
        if (mBleSearchConfig == null) {
            return 0;
        }
        return mBleSearchConfig.getStopInterval();
    }

    /**
     * 初始化异步线程和handler，保证只有一次初始化成功
     */
    private void initDriver() {
        // The lock stops concurrent calls from creating two threads. A handler nulled by
        // stopDriver or a thread that has quit is replaced.
        synchronized (this) {
            if (!isDriverAlive()) {
                TLogUtils.iTag(TAG, "initDriver");
                mHandlerThread = new HandlerThread("CircleDriverThread");
                mHandlerThread.start();
                mHandler = new Handler(mHandlerThread.getLooper(), this);
            }
        }
    }

    private boolean isDriverAlive() {
        return mHandler != null && mHandlerThread != null && mHandlerThread.isAlive();
    }


    /**
     * 判断是否需要继续
     */
    private boolean needContinue() {
        if (mBleSearchConfig == null) {
            return false;
        }
        final boolean isTimeOut;
        final int maxSearchCount = mBleSearchConfig.getMaxSearchCount();
        TLogUtils.dTag(TAG, "totalSearchCount=" + totalStartCount + ",maxSearchCount=" + maxSearchCount);
        // A negative maxSearchCount means unlimited rounds. With 3, the checks after rounds 1 and
        // 2 pass (1 < 3, 2 < 3); after round 3, 3 < 3 fails and the cycle ends.
        if (maxSearchCount < 0) {
            isTimeOut = true;
        } else {
            isTimeOut = totalStartCount < maxSearchCount;
        }
        return isTimeOut;
    }

    /**
     * 暂停此次搜索，并且重开|超时
     */
    private void pause() {
        TLogUtils.iTag(TAG, "pause");
        mCircleTask.pause();
        if (needContinue()) {
            synchronized (this) {
                // The driver may have been stopped while the round was ending; then no further
                // round is scheduled.
                if (!isDriverAlive()) {
                    return;
                }
                TLogUtils.dTag(TAG, String.format(Locale.getDefault(), "start after %d second", getCircleInterval() / 1000));
                mHandler.sendEmptyMessageDelayed(START_SEARCH, getCircleInterval());
            }
        } else {
            timeout();
        }
    }

    /**
     * 清空所有调度，并且清除各式变量的值
     */
    private void stopDriver() {
        TLogUtils.iTag(TAG, "stopDriver");
        // Nulling the handler and thread makes isDriverAlive false, so the next initDriver builds
        // a new pair. removeCallbacksAndMessages(null) drops every pending message, including any
        // delayed stop.
        isCircleTaskRunning = false;
        if (mHandler != null) {
            mHandler.removeMessages(STOP_SEARCH);
            mHandler.removeMessages(START_SEARCH);
            mHandler.removeMessages(STOP_CIRCLE);
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (mHandlerThread != null) {
            mHandlerThread.quitSafely();
            mHandlerThread = null;
        }
    }

    private void start() {
        TLogUtils.iTag(TAG, "start");
        isCircleTaskRunning = true;
        // Counts this round for needContinue.
        totalStartCount++;
        mCircleTask.start();
        final long searchCircle = mBleSearchConfig.getSearchCircle();
        TLogUtils.dTag(TAG, "search device for " + searchCircle / 1000 + " seconds.");
        // The handler is read once into a local, because stopDriver can null the field from
        // another thread.
        final Handler handler = mHandler;
        if (handler != null) {
            handler.sendEmptyMessageDelayed(STOP_SEARCH, searchCircle);
        }
    }

    @Override
    public synchronized void start(final CircleDriverConfig searchConfig) {
        TLogUtils.dTag(TAG, "prepare to start");
        // initDriver leaves mHandler non-null, and stopDriver cannot run meanwhile because it is
        // reached only through the synchronized stop(). Removing STOP_CIRCLE means a start within
        // stopInterval of stop(false) keeps the current cycle alive.
        initDriver();
        // 可能在延迟stop阶段
        if (mHandler.hasMessages(STOP_CIRCLE)) {
            mHandler.removeMessages(STOP_CIRCLE);
            TLogUtils.dTag(TAG, "don't stop circle");
        }
        if (mBleSearchConfig != searchConfig) {
            mBleSearchConfig = searchConfig;
        }
        // 需要延续上次循环，但是已经延续，则删除上次需要继续的标识
        boolean isKeepCircle = false;
        // Continue mode: if a round is scanning, its end is pushed to a full searchCircle from
        // now. If the driver is waiting between rounds, the pending START_SEARCH is dropped and
        // isKeepCircle lets a new round begin at once.
        if (mBleSearchConfig.isContinueSearch()) {
            TLogUtils.dTag(TAG, "keep last circle");
            // 更新结束时间
            long stopSearchCircle;
            if (mHandler.hasMessages(STOP_SEARCH)) {
                mHandler.removeMessages(STOP_SEARCH);
                stopSearchCircle = searchConfig.getSearchCircle();
                TLogUtils.dTag(TAG, "update circle stop : " + stopSearchCircle / 1000 + " seconds.");
                mHandler.sendEmptyMessageDelayed(STOP_SEARCH, stopSearchCircle);
            }
            // 正在延迟搜索，取消搜索
            if (mHandler.hasMessages(START_SEARCH)) {
                isKeepCircle = true;
                mHandler.removeMessages(START_SEARCH);
            }
        }
        // 如果正在搜索且不需要保持循环
        if (isCircleTaskRunning && !isKeepCircle) {
            TLogUtils.dTag(TAG, "circle is running, return ");
            return;
        }
        // A fresh cycle restarts the round count, so maxSearchCount applies again from here.
        totalStartCount = 0;
        start();
    }

    @Override
    public synchronized void stop(boolean needStop) {
        TLogUtils.iTag(TAG, "stop : isForce = " + needStop);
        // needStop true ends the task and the driver immediately. False queues STOP_CIRCLE after
        // stopInterval ms, and only while the driver thread is alive.
        if (needStop) {
            stop();
        } else if (isDriverAlive()) {
            TLogUtils.dTag(TAG, String.format(Locale.getDefault(), "delay stop after %d second", getStopInterval() / 1000));
            mHandler.sendEmptyMessageDelayed(STOP_CIRCLE, getStopInterval());
        }
    }

    private synchronized void stop() {
        TLogUtils.iTag(TAG, "stop");
        mCircleTask.stop();
        stopDriver();
    }

    private void timeout() {
        TLogUtils.iTag(TAG, "timeout");
        synchronized (this) {
            if (isDriverAlive()) {
                // STOP_CIRCLE is queued rather than run inline. This method runs inside a handled
                // message, so the driver stops only after the task's timeout callback below
                // returns.
                mHandler.sendEmptyMessage(STOP_CIRCLE);
            }
        }
        mCircleTask.timeout();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case STOP_SEARCH:
                pause();
                break;
            case START_SEARCH:
                start();
                break;
            case STOP_CIRCLE:
                stop();
                break;
            default:
        }
        // Returning false lets the Handler's own handleMessage run as well, which does nothing on
        // a plain Handler.
        return false;
    }
}
