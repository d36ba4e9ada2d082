/*
 * Builds the JSON sent to update a device's Wi-Fi settings: a fixed method "update", msgId "301"
 * and version "1" around params holding a device id, SSID and password. Chain the setters after
 * Builder, then call build, which serializes with Gson and leaves out unset values.
 */
package com.ralsadex.libconfignet.ble.data;

import androidx.annotation.Keep;

import com.google.gson.Gson;

@Keep
public class ResetWifiBleData {

    private final String method = "update";
    private final String msgId = "301";
    private final String version = "1";
    private final Params params = new Params();

    private ResetWifiBleData() {

    }

    public static ResetWifiBleData Builder() {
        return new ResetWifiBleData();
    }


    public String build() {
        return new Gson().toJson(this);
    }

    public ResetWifiBleData setDeviceId(String deviceId) {
        params.deviceId = deviceId;
        return this;
    }

    public ResetWifiBleData setWifiData(String ssid, String password) {
        params.ssid = ssid;
        params.password = password;
        return this;
    }

    @Keep
    private static class Params {
        String deviceId;
        String ssid;
        String password;
    }

}
