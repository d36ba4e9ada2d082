/*
 * Opens the room-change screen for the current device, passing the device as a parcelable list
 * under DEVICES.
 */
package com.ralsadex.bmreact.device.rnpackage.setting;

import android.content.Context;

import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.librouter.TclRouter;

import java.util.ArrayList;

public class SettingRoomName implements ISettingFunc {

    @Override
    public void handleSettingFunc(Context context, Device currentDevice) {
        // The extra is a list, so the single device is wrapped in one.
        ArrayList<Device> arrayList = new ArrayList<>();
        arrayList.add(currentDevice);
        TclRouter.getInstance()
                .build("/iot/modify_location")
                .withParcelableArrayList("DEVICES", arrayList)
                .navigation();
    }
}
