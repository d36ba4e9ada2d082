/*
 * Process-wide entry point for BLE device searches: a caller registers a BleScanCallback with a
 * BleSearchConfig, and the manager turns the config into a CircleDriverConfig that drives repeated
 * scan rounds. Requests are applied on one private executor thread in the order they were made.
 * The CircleDriver calls back into start, pause, stop and timeout, which switch the BleScanner on
 * and off. The scanner reports to this object, which passes each result, failure and timeout on to
 * every registered callback. Only the caller of the latest startSearch is the current callback,
 * and only that caller can stop the shared round cycle.
 */
package com.ralsadex.libsoftap.ble.search;

import android.bluetooth.le.ScanFilter;

import com.ralsadex.libsoftap.bean.BleSearchWrapper;
import com.ralsadex.libsoftap.util.TLogUtils;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * @description: 查找设备管理类
 */
public class BleSearchManager implements BleScanCallback, ICircleTask {

    private static final String TAG = "<BleSearch>" + BleSearchManager.class.getSimpleName();
    /**
     * A single worker thread serialises startSearch, stopSearch and release requests, so the
     * driver sees them in the order they were made.
     */
    private final ExecutorService mExec = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable);
        thread.setName(BleSearchManager.class.getSimpleName() + "-Thread");
        return thread;
    });
    /**
     * Copy-on-write set: listeners may be added or removed on other threads while a fan-out loop
     * iterates, and a callback added twice is stored once.
     */
    private final Set<BleScanCallback> mBleScanCallbacks;
    private BleSearchConfig mBleSearchConfig;
    private final ICircleDriver mCircleDriver;
    /**
     * Caller of the latest accepted startSearch, possibly null. A stopSearch from any other caller
     * only unregisters that caller.
     */
    private volatile BleScanCallback mCurrentCallback;

    private BleSearchManager() {
        mBleScanCallbacks = new CopyOnWriteArraySet<>();
        mCircleDriver = new CircleDriver(this);
    }

    private static volatile BleSearchManager INSTANCE = null;

    /**
     * Double-checked locking: the volatile INSTANCE field makes the fully built object visible to
     * threads that skip the lock.
     */
    public static BleSearchManager getInstance() {
        if (INSTANCE == null) {
            synchronized (BleSearchManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BleSearchManager();
                }
            }
        }
        return INSTANCE;
    }

    public void startSearch(BleScanCallback bleScanCallback, final BleSearchConfig config) {
        TLogUtils.dTag(TAG, "start search " + bleScanCallback);
        // A null config drops the whole request, so the callback is not registered either. A
        // non-null config replaces the one that start() scans with.
        mExec.execute(() -> {
            if (config == null) {
                return;
            }
            if (bleScanCallback != null) {
                mBleScanCallbacks.add(bleScanCallback);
            }
            mCurrentCallback = bleScanCallback;
            mBleSearchConfig = config;
            final CircleDriverConfig circleDriverConfig
                    = new CircleDriverConfig(
                    config.getCircleInterval(),
                    config.getStopInterval(),
                    config.getSearchCircle(),
                    config.isContinueSearch(),
                    config.getMaxSearchCount()
            );
            mCircleDriver.start(circleDriverConfig);
        });
    }

    /**
     * 根据设备名称扫描，通过onLeScan回调返回 Wrapper
     */
    public synchronized void startSearch(String deviceName, long searchCircle, BleScanCallback bleScanCallback) {
        // One non-continuing round filtered by device name. With maxSearchCount 1, the first round
        // ends after searchCircle ms. The driver then finds 1 < 1 false and reports
        // onSearchTimeout to every callback. A stopInterval of 0 makes a delayed stopSearch take
        // effect at once.
        startSearch(bleScanCallback, new BleSearchConfig.Builder()
                .setContinueSearch(false)
                .setSearchCircle(searchCircle)
                .setScanFilters(Collections.singletonList(new ScanFilter.Builder()
                        .setDeviceName(deviceName)
                        .build()))
                .setStopInterval(0L)
                .setCircleInterval(0L)
                .setMaxSearchCount(1)
                .build()
        );
    }


    @Override
    public void onLeScan(List<BleSearchWrapper> bleSearchWrappers) {
        if (bleSearchWrappers == null) {
            return;
        }
        // Every registered listener gets the same list, not only the current callback.
        for (BleScanCallback bleScanCallback : mBleScanCallbacks) {
            if (bleScanCallback != null) {
                bleScanCallback.onLeScan(bleSearchWrappers);
            }
        }
    }

    @Override
    public void onScanFailed(int errorCode) {
        for (BleScanCallback bleScanCallback : mBleScanCallbacks) {
            if (bleScanCallback != null) {
                bleScanCallback.onScanFailed(errorCode);
            }
        }
    }

    @Override
    public void onSearchTimeout() {
        for (BleScanCallback bleScanCallback : mBleScanCallbacks) {
            if (bleScanCallback != null) {
                bleScanCallback.onSearchTimeout();
            }
        }
    }

    /**
     * Called by the driver between rounds. It only halts the scanner, and the next start() resumes
     * with the stored config.
     */
    @Override
    public void pause() {
        TLogUtils.dTag(TAG, "stop search pause " + Thread.currentThread().getName());
        BleScanner.getInstance().stopScan();
    }

    public void release() {
        TLogUtils.dTag(TAG, "release");
        // Listeners are dropped at once, so results that arrive before the queued forced stop runs
        // reach no one.
        mBleScanCallbacks.clear();
        mExec.execute(() -> mCircleDriver.stop(true));
    }

    @Override
    public void start() {
        // There is nothing to scan with until a startSearch has stored a config.
        if (mBleSearchConfig == null) {
            return;
        }
        TLogUtils.dTag(TAG, "start search " + Thread.currentThread().getName());
        // This manager is passed as the scanner callback, which is how results reach onLeScan
        // above.
        BleScanner.getInstance().startScan(this, mBleSearchConfig.getScanFilter(), mBleSearchConfig.getScanSettings());
    }

    @Override
    public void stop() {
        TLogUtils.dTag(TAG, "stop search " + Thread.currentThread().getName());
        BleScanner.getInstance().stopScan();
    }

    public void stopSearch(boolean needStop, BleScanCallback bleScanCallback) {
        // boolean, false 代表延时关闭
        TLogUtils.dTag(TAG, "stop search " + bleScanCallback);
        // needStop true stops at once. False defers the stop by the config's stopInterval, and a
        // startSearch that arrives within that time cancels the deferred stop.
        mBleScanCallbacks.remove(bleScanCallback);
        // 非当前默认回调，只删除，不执行任何操作
        if (mCurrentCallback != bleScanCallback) {
            TLogUtils.dTag(TAG, "another call back stop, keep circle");
            return;
        }
        mExec.execute(() -> mCircleDriver.stop(needStop));
    }

    /**
     * The driver reports that maxSearchCount rounds are used up; this becomes onSearchTimeout for
     * all listeners.
     */
    @Override
    public void timeout() {
        onSearchTimeout();
    }
}
