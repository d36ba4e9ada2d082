/*
 * Holds the pieces taken from one BLE advertisement: the flags byte, the local name, manufacturer
 * data and capability data.
 */
package com.ralsadex.libsoftap.bean;

public class ParsedAd {
    private byte flags;

    private String localName;

    private byte[] manufacturerData;

    private byte[] capabilityData;

    public byte[] getCapabilityData() {
        return capabilityData;
    }

    public byte getFlags() {
        return flags;
    }

    public String getLocalName() {
        return localName;
    }

    public byte[] getManufacturerData() {
        return manufacturerData;
    }

    /**
     * Both byte-array setters store the caller's array itself, not a copy, so later changes to it
     * show through the getters.
     */
    public void setCapabilityData(byte[] capabilityData) {
        this.capabilityData = capabilityData;
    }

    public void setFlags(byte flags) {
        this.flags = flags;
    }

    public void setLocalName(String localName) {
        this.localName = localName;
    }

    public void setManufacturerData(byte[] manufacturerData) {
        this.manufacturerData = manufacturerData;
    }
}
