package app.ble;

import app.ble2.AbstractBleHelper;

import io.reactivex.Observable;

/**
 * Writes one message to the connected device through the helper.
 */
public class BleDataSender {

    private static final int TIMEOUT_SECONDS = 10;

    private final String data;
    private final AbstractBleHelper<?> bleHelper;

    private BleDataSender(Builder builder) {
        data = builder.data;
        bleHelper = builder.bleHelper;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Emits true once written; fails with the helper's BleException, or a TimeoutException.
     */
    public Observable<Boolean> sendData() {
        return bleHelper.sendWithTimeout(data, TIMEOUT_SECONDS);
    }

    public static class Builder {
        private String data;
        private AbstractBleHelper<?> bleHelper;

        public Builder setData(String data) {
            this.data = data;
            return this;
        }

        public Builder setBleHelper(AbstractBleHelper<?> bleHelper) {
            this.bleHelper = bleHelper;
            return this;
        }

        public BleDataSender build() {
            return new BleDataSender(this);
        }
    }
}
