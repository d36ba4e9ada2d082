package com.ralsadex.libsoftap.ble;

/**
 * The last connection state that a BLE proxy reached.
 */
public enum LastState {
    CONNECT_IDLE,
    CONNECT_CONNECTING,
    CONNECT_CONNECTED,
    CONNECT_DISCONNECT,
    CONNECT_FAILURE
}
