package app.ble;

import com.ralsadex.libconfignet.ble.data.ConfigNetDevice;

import app.blecallback.ScanListener;
import confignet.ConfigNetUtils;
import app.bleerror.BleException;

import io.reactivex.Observable;

/**
 * Scans for one device: the first one found whose name starts with the prefix, whose signal is
 * within maxRssi and whose broadcast data passes the filter of the scan mode
 * (ConfigNetUtils.matchesBroadcastFilter's type). The scan stops once it is found, or when the
 * subscriber goes away.
 */
public class BleScanner2 {

    /**
     * The manufacturer-specific data (0xFF), which carries the device's MAC tail and product key
     * (as BleBroadcastData reads it).
     */
    private static final int MANUFACTURER_DATA = 0xFF;

    private final String namePrefix;
    private final int maxRssi;
    private final String broadcastData;
    private final int scanMode;

    private BleScanner2(Builder builder) {
        namePrefix = builder.namePrefix;
        maxRssi = builder.maxRssi;
        broadcastData = builder.broadcastData;
        scanMode = builder.scanMode;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Observable<ConfigNetDevice> scan() {
        return Observable.create(emitter -> {
            app.ble2.BleScanner2 scanner = new app.ble2.BleScanner2();
            emitter.setCancellable(scanner::stopScan);
            scanner.startScan(MANUFACTURER_DATA, new ScanListener() {
                @Override
                public void onDeviceFound(ConfigNetDevice device) {
                    if (emitter.isDisposed() || !matches(device)) {
                        return;
                    }
                    scanner.stopScan();
                    emitter.onNext(device);
                    emitter.onComplete();
                }

                @Override
                public void onError(BleException error) {
                    emitter.tryOnError(error);
                }
            });
        });
    }

    private boolean matches(ConfigNetDevice device) {
        if (namePrefix != null && !device.getName().startsWith(namePrefix)) {
            return false;
        }
        // RSSI is negative dBm: maxRssi bounds how weak the signal may be.
        if (Math.abs(device.getRssi()) > maxRssi) {
            return false;
        }
        return ConfigNetUtils.matchesBroadcastFilter(device, scanMode, broadcastData);
    }

    public static class Builder {
        private String namePrefix;
        private int maxRssi = Integer.MAX_VALUE;
        private String broadcastData;
        private int scanMode = -1;

        public Builder setNamePrefix(String namePrefix) {
            this.namePrefix = namePrefix;
            return this;
        }

        public Builder setMaxRssi(int maxRssi) {
            this.maxRssi = maxRssi;
            return this;
        }

        public Builder setBroadcastData(String broadcastData) {
            this.broadcastData = broadcastData;
            return this;
        }

        public Builder setScanMode(int scanMode) {
            this.scanMode = scanMode;
            return this;
        }

        public BleScanner2 build() {
            return new BleScanner2(this);
        }
    }
}
