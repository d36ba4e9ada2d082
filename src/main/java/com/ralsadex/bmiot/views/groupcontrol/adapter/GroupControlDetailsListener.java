/*
 * Declares the callbacks for taps in a group-control details view. Header actions carry the top
 * bean, a room title carries its title bean plus a boolean flag, and device actions carry a
 * DeviceBean or only the device id.
 */
package com.ralsadex.bmiot.views.groupcontrol.adapter;

import com.ralsadex.bmiot.beans.groupcontrol.DeviceBean;
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlDetailsTitleBean;
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlDetailsTopBean;

public interface GroupControlDetailsListener {
    void onRoomTitleClick(GroupControlDetailsTitleBean data, boolean call);

    void onTopSwitchAllClick(boolean status, GroupControlDetailsTopBean data);

    void onTemperatureClick(GroupControlDetailsTopBean data);

    void onWorkModeClick(GroupControlDetailsTopBean data);

    void onWindSpeedClick(GroupControlDetailsTopBean data);

    void onFilterAgePercentClick(DeviceBean data);

    void onEdit();

    void onDeviceItemClick(String deviceId);
}
