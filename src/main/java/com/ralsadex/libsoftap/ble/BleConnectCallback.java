/*
 * Callback contract for each stage of a BLE connection, from start and timeout through service
 * discovery, MTU, characteristic lookup and indicate enabling.
 */
package com.ralsadex.libsoftap.ble;

public interface BleConnectCallback {
    void onStartConnect();

    void onConnectFail();

    void onDisconnected();

    void onConnectTimeout(int timeout);

    void onConnectSuccess();


    void onDiscoverServiceSuccess();

    void onDiscoverServiceFail(String reason);

    void onRequestMtu();

    void startFindCharacter();

    void findCharacterSuccess();

    void findCharacterFail();

    void onIndicateEnabled();
}
