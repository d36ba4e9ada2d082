package listener;

/**
 * Told when a BLE device search can't start (BleGattController's scan registration failed).
 */
public interface ListControlItem {
    void onSearchError();
}
