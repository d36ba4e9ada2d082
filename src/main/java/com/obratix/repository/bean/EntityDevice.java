package com.obratix.repository.bean;

/**
 * The BLE device that BleGattController connects to: its MAC address and name.
 */
public class EntityDevice {

    private final String address;
    private final String name;

    public EntityDevice(String address, String name) {
        this.address = address;
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }
}
