/*
 * ResponseListener that also receives notified bytes keyed by service UUID and characteristic
 * UUID.
 */
package app.bluetooth;

import java.util.UUID;

public interface GattNotifyListener extends ResponseListener {

    void onNotify(UUID service, UUID character, byte[] value);
}
