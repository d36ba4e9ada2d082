/*
 * Immutable timing values for CircleDriver, copied from a BleSearchConfig: scan length per round,
 * gap between rounds, delay before a deferred stop, whether a new start extends the running cycle,
 * and the round limit.
 */
package com.ralsadex.libsoftap.ble.search;

/*描述：搜索配置
 */
public class CircleDriverConfig {
    private final long circleInterval;
    private final long stopInterval;
    private final long searchCircle;
    private final boolean isContinueSearch;
    /**
     * A negative value means rounds repeat until stopped.
     */
    private final int maxSearchCount;

    public CircleDriverConfig(long circleInterval, long stopInterval, long searchCircle,
                              boolean isContinueSearch, int maxSearchCount) {
        this.circleInterval = circleInterval;
        this.stopInterval = stopInterval;
        this.searchCircle = searchCircle;
        this.isContinueSearch = isContinueSearch;
        this.maxSearchCount = maxSearchCount;
    }

    public long getCircleInterval() {
        return circleInterval;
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

    public boolean isContinueSearch() {
        return isContinueSearch;
    }
}
