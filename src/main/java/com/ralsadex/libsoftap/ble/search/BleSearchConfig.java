/*
 * Holds immutable search timing values, a repeat flag, a maximum search count, and the platform
 * scan filters and settings, assembled through the nested Builder; the class only stores and
 * returns these values.
 */
package com.ralsadex.libsoftap.ble.search;

import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;

import java.util.List;

public class BleSearchConfig {
    private final long searchCircle;//搜索间隔多少时间改变mac地址
    private final long stopInterval;//多久执行下一次搜索次数
    private final long circleInterval;//多少秒停止搜索，单位是毫秒。
    private final boolean isContinueSearch;//是否自动搜索下一个周期
    /**
     * The list reference is stored as given, so later changes to the caller's list show through
     * this getter.
     */
    private final List<ScanFilter> scanFilter;//过滤搜索
    /**
     * Null when never set on the builder.
     */
    private final ScanSettings scanSettings;
    /**
     * Zero unless setMaxSearchCount is called.
     */
    private final int maxSearchCount;

    public List<ScanFilter> getScanFilter() {
        return scanFilter;
    }

    public ScanSettings getScanSettings() {
        return scanSettings;
    }

    public int getMaxSearchCount() {
        return maxSearchCount;
    }

    public long getSearchCircle() {
        return searchCircle;
    }

    public long getStopInterval() {
        return stopInterval;
    }

    public long getCircleInterval() {
        return circleInterval;
    }

    public boolean isContinueSearch() {
        return isContinueSearch;
    }

    /**
     * Private, so Builder.build is the only way to create an instance.
     */
    private BleSearchConfig(long searchCircle, long stopInterval, long circleInterval, boolean isContinueSearch, List<ScanFilter> scanFilter, ScanSettings scanSettings, int maxSearchCount) {
        this.searchCircle = searchCircle;
        this.circleInterval = circleInterval;
        this.stopInterval = stopInterval;
        this.isContinueSearch = isContinueSearch;
        this.scanFilter = scanFilter;
        this.scanSettings = scanSettings;
        this.maxSearchCount = maxSearchCount;
    }


    /**
     * Defaults are searchCircle 40 * 1000 = 40000, stopInterval 5000, circleInterval 10000, no
     * continuous search, maxSearchCount 0, and null filters and settings. Setters return the
     * builder for chaining and validate nothing, so zero or negative values pass through.
     */
    public final static class Builder {
        private long searchCircle = 40 * 1000;
        private long stopInterval = 5 * 1000;
        private long circleInterval = 10 * 1000;
        private boolean isContinueSearch = false;
        private List<ScanFilter> scanFilters;
        private ScanSettings scanSettings;
        private int maxSearchCount;


        public BleSearchConfig build() {
            // Each call creates a new config from the current builder values. Unset filters and
            // settings stay null; BleScanner.startScan substitutes a match-all filter and
            // low-latency settings for such nulls.
            return new BleSearchConfig(searchCircle, stopInterval, circleInterval, isContinueSearch, scanFilters, scanSettings, maxSearchCount);
        }

        /**
         * 设置最大搜索次数
         */
        public Builder setMaxSearchCount(int maxSearchCount) {
            this.maxSearchCount = maxSearchCount;
            return this;
        }

        public Builder setScanFilters(List<ScanFilter> filter) {
            this.scanFilters = filter;
            return this;
        }

        public Builder setScanSettings(ScanSettings scanSettings) {
            this.scanSettings = scanSettings;
            return this;
        }

        /**
         * @param circle 每隔circle秒钟，更换一次mac地址去搜索。。
         */
        public Builder setSearchCircle(long circle) {
            searchCircle = circle;
            return this;
        }

        /**
         * @param interval 停止搜索之后，多少秒执行下一次搜索事务
         */
        public Builder setStopInterval(long interval) {
            stopInterval = interval;
            return this;
        }

        /**
         * @param circle 多少秒停止搜索，单位是毫秒。
         */
        public Builder setCircleInterval(long circle) {
            circleInterval = circle;
            return this;
        }

        /**
         * @param isAuto true:表示自动搜索,false表示中间需要暂停
         */
        public Builder setContinueSearch(boolean isAuto) {
            isContinueSearch = isAuto;
            return this;
        }

    }

}
