/*
 * Opens the device details screen, passing the current device as a parcelable extra under
 * cur_device.
 */
package com.ralsadex.bmreact.device.rnpackage.setting;

import android.content.Context;

import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.librouter.TclRouter;

public class SettingMoreInfo implements ISettingFunc {
    @Override
    public void handleSettingFunc(Context context, Device currentDevice) {
        TclRouter.getInstance()
                .build("/iot/moreinfo")
                .withParcelable("cur_device", currentDevice)
                .navigation();
    }
}
