/*
 * Extends SoftApDevice to wrap a TV's TCLDeviceInfo, copying its name and MAC into the inherited
 * fields.
 */
package com.ralsadex.bmiot_device_search.beans;

import com.ralsadex.tcastsdk.mediacontroller.bean.TCLDeviceInfo;

public class TvDeviceBean extends SoftApDevice {


    private TCLDeviceInfo deviceInfo;

    public TCLDeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    /**
     * Uses the info's MAC as bssid, SSID and mac alike, and returns this for chaining. info must
     * not be null.
     */
    public TvDeviceBean parseInfo(TCLDeviceInfo info, AutoConfigInfo autoConfigInfo) {
        setDeviceInfo(info);
        device_name = info.getName();
        setAutoConfigInfo(autoConfigInfo);
        softap_bssid = info.getMac();
        softap_ssid = info.getMac();
        mac = info.getMac();
        return this;
    }

    public void setDeviceInfo(TCLDeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
