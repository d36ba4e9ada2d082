package ble.characteristic;

/**
 * The GATT characteristics of the device's local-net BLE service a command goes to: control
 * (encrypted commands), log and OTA (sent in plain chunks), and certificate exchange (encrypted).
 * Callbacks are kept under {@link #name()}.
 */
public enum CharacteristicType {
    Control,
    Log,
    OTA,
    Cer
}
