package com.ralsadex.bmiot.beans;

import com.ralsadex.bmiotcommon.bean.OtaUpgradeInfo;

/**
 * the bean is used to save the ota info from two different source
 * first is from the common ota source
 * and another is from the multiple device ota source
 */
public class DeviceOtaCombineInfo {

    /**
     * The two sources are set independently, so either may be null while the other is filled;
     * check each before use.
     */
    private DeviceMultiOtaInfo mDeviceMultiOtaInfo;

    private OtaUpgradeInfo mOtaUpgradeInfo;

    public DeviceMultiOtaInfo getDeviceMultiOtaInfo() {
        return mDeviceMultiOtaInfo;
    }

    public OtaUpgradeInfo getOtaUpgradeInfo() {
        return mOtaUpgradeInfo;
    }

    public void setDeviceMultiOtaInfo(DeviceMultiOtaInfo deviceMultiOtaInfo) {
        this.mDeviceMultiOtaInfo = deviceMultiOtaInfo;
    }

    public void setOtaUpgradeInfo(OtaUpgradeInfo otaUpgradeInfo) {
        this.mOtaUpgradeInfo = otaUpgradeInfo;
    }
}
