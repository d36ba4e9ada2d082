/*
 * Wraps a list of AutoDeviceInfo records, exposed read-only through a single getter.
 */
package com.ralsadex.bmiot_device_search.beans;

import java.util.List;

public class GetDevInfoResp {

    private List<AutoDeviceInfo> deviceInfos;

    public List<AutoDeviceInfo> getDeviceInfos() {
        return deviceInfos;
    }
}
