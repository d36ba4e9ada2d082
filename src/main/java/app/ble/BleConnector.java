/*
 * Builds a connect request for one device. The builder takes a helper and the device address.
 * connect first looks the device up through the helper, then flatMaps to the helper's connect with
 * fixed retry and timeout values, so the result is whatever that connect emits.
 */
package app.ble;

import app.ble2.AbstractBleHelper;

import io.reactivex.Observable;

/**
 * Connects the helper's GATT link to the device at the given address.
 */
public class BleConnector {

    /**
     * Both values are passed unchanged to the helper's connect as its retry number and timeout.
     */
    private static final int RETRY_NUMBER = 3;
    private static final int TIMEOUT_SECONDS = 15;

    private final AbstractBleHelper<?> bleHelper;
    private final String mac;

    private BleConnector(Builder builder) {
        bleHelper = builder.bleHelper;
        mac = builder.mac;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Emits true once connected; fails with the helper's BleException.
     */
    public Observable<Boolean> connect() {
        return bleHelper.getDevice(mac)
                .flatMap(device -> bleHelper.connect(device, RETRY_NUMBER, TIMEOUT_SECONDS));
    }

    public static class Builder {
        private AbstractBleHelper<?> bleHelper;
        private String mac;

        public Builder setBleHelper(AbstractBleHelper<?> bleHelper) {
            this.bleHelper = bleHelper;
            return this;
        }

        public Builder setMac(String mac) {
            this.mac = mac;
            return this;
        }

        /**
         * build checks nothing; if no helper was set, connect throws a NullPointerException when
         * it is called.
         */
        public BleConnector build() {
            return new BleConnector(this);
        }
    }
}
