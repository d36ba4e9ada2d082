/*
 * Reports the on/off state of Wi-Fi and of the access point.
 */
package com.ralsadex.bmiot_device_search.listeners;

public interface IWifiStatusCallback {
    void notifyWifiStatus(boolean wifiOpened);
    void notifyApStatus(boolean apOpened);
}
