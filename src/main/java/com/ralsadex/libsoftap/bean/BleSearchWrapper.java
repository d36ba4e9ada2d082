/*
 * Holds one BLE scan hit: the advertised name, signal strength, the BluetoothDevice handle,
 * capability bytes and a report string, all set and read through plain accessors.
 */
package com.ralsadex.libsoftap.bean;

import android.bluetooth.BluetoothDevice;

public class BleSearchWrapper {
    private String bleName;

    /**
     * Stays 0 until setBleRssi is called.
     */
    private int bleRssi;

    private BluetoothDevice bluetoothDevice;

    private byte[] capabilityData;

    private String reportData;

    public String getBleName() {
        return bleName;
    }

    public int getBleRssi() {
        return bleRssi;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public byte[] getCapabilityData() {
        return capabilityData;
    }

    public String getReportData() {
        return reportData;
    }

    public void setBleName(String bleName) {
        this.bleName = bleName;
    }

    public void setBleRssi(int bleRssi) {
        this.bleRssi = bleRssi;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }

    /**
     * Stores the caller's array itself, so later changes to that array show through
     * getCapabilityData.
     */
    public void setCapabilityData(byte[] capabilityData) {
        this.capabilityData = capabilityData;
    }

    public void setReportData(String reportData) {
        this.reportData = reportData;
    }
}
