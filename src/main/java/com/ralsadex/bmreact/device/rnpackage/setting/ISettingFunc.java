/*
 * Contract for one setting-row action run against the device being shown.
 */
package com.ralsadex.bmreact.device.rnpackage.setting;

import android.content.Context;

import com.ralsadex.bmdb.iot.entities.Device;

public interface ISettingFunc {
    void handleSettingFunc(Context context, Device currentDevice);
}
