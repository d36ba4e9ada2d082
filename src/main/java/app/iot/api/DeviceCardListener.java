/*
 * Callbacks for clicks on device list cards and light groups, each passing selection state, device
 * and position.
 */
package app.iot.api;

import com.ralsadex.bmdb.iot.entities.Device;

public interface DeviceCardListener {
    /*点击设备列表卡片项*/
    void onDeviceListCardItemClick(boolean isSelect, Device device, int position);

    /*点击灯组*/
    void onClickLightGroup(boolean isSelect, Device device, int position);

}
