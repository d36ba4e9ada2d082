/*
 * Wraps a helper whose results are integers. readData returns the helper's waitForResult stream
 * with a 60-second limit, so what the stream emits, and when it ends, is decided by the helper.
 * The builder only stores the helper.
 */
package app.ble;

import app.ble2.AbstractBleHelper;

import io.reactivex.Observable;

/**
 * Reads the results the connected device reports through the helper.
 */
public class BleDataReader {

    /**
     * The longest wait between two reports.
     */
    private static final int TIMEOUT_SECONDS = 60;

    private final AbstractBleHelper<Integer> bleHelper;

    private BleDataReader(Builder builder) {
        bleHelper = builder.bleHelper;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Observable<Integer> readData() {
        return bleHelper.waitForResult(TIMEOUT_SECONDS);
    }

    public static class Builder {
        private AbstractBleHelper<Integer> bleHelper;

        public Builder setBleHelper(AbstractBleHelper<Integer> bleHelper) {
            this.bleHelper = bleHelper;
            return this;
        }

        /**
         * build does not check the helper; if none was set, readData throws a
         * NullPointerException.
         */
        public BleDataReader build() {
            return new BleDataReader(this);
        }
    }
}
