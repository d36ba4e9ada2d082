package com.ralsadex.libconfignet.ble.data;

/**
 * A device found by a BLE scan: its advertised name, address, signal strength and, where the
 * scan reads it, the text of its broadcast data.
 */
public class ConfigNetDevice {

    private final String name;
    private final String mac;
    private final int rssi;
    private String broadcastData;

    public ConfigNetDevice(String name, String mac, int rssi) {
        this.name = name;
        this.mac = mac;
        this.rssi = rssi;
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }

    public int getRssi() {
        return rssi;
    }

    public String getBroadcastData() {
        return broadcastData;
    }

    public void setBroadcastData(String broadcastData) {
        this.broadcastData = broadcastData;
    }
}
