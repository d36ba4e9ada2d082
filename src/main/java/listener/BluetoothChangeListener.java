package listener;

/**
 * The soundbar controller's name for the device-search listener that BleGattController tells
 * when a search can't start.
 */
public interface BluetoothChangeListener extends ListControlItem {
}
