/*
 * Pairs one device id with a receive flag. MsgCenterRepository.changeDevice wraps a single
 * instance in a list under "devices" for the markReceive request, and the setters let a caller
 * reuse an instance.
 */
package com.ralsadex.bmmessage.model;

public class DeviceChange {
    private String deviceId;
    private boolean receive;

    public DeviceChange(String id, boolean re) {
        this.deviceId = id;
        this.receive = re;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public boolean isReceive() {
        return receive;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setReceive(boolean receive) {
        this.receive = receive;
    }

    @Override
    public String toString() {
        return "DeviceChange{" +
                "deviceId='" + deviceId + '\'' +
                ", receive=" + receive +
                '}';
    }
}
