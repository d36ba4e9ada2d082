package app.ble2;

import java.util.UUID;

import app.blegatt.BleUuids;

/**
 * Concrete helper that supplies the service UUID WifiConfigNetBle cannot provide itself.
 */
public class DefaultBleHelper extends WifiConfigNetBle {
    @Override
    protected UUID serviceUuid() {
        return BleUuids.SERVICE_UUID;
    }
}
