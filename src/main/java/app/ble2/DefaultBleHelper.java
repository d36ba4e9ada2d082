/*
 * Configuration-network helper whose GATT service UUID is BaseBleManager.uuidF100.
 */
package app.ble2;

import java.util.UUID;

import ble3.BaseBleManager;

public class DefaultBleHelper extends WifiConfigNetBle {
    @Override
    protected UUID serviceUuid() {
        return BaseBleManager.uuidF100;
    }
}
