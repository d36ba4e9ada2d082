/*
 * Extends BaseDataBean with a "data" list that has one entry per device, each pairing a deviceId
 * with a playState string. The fields carry no annotations, so Gson maps them by their own names.
 * A missing "data" key leaves the list null.
 */
package com.ralsadex.bmmusic.bean;

import java.util.List;

public class DevicePlayingStatusBean extends BaseDataBean {
    private List<DevicePlayingStatus> data;

    public List<DevicePlayingStatus> getData() {
        return data;
    }

    public void setData(List<DevicePlayingStatus> data) {
        this.data = data;
    }

    public static class DevicePlayingStatus {
        private String deviceId;

        private String playState;

        public String getDeviceId() {
            return deviceId;
        }

        public String getPlayState() {
            return playState;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setPlayState(String playState) {
            this.playState = playState;
        }
    }
}
