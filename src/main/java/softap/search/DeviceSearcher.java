/*
 * Defines how a device search is driven: start begins discovery and reports found devices with a
 * sequence number to a listener, stop ends it.
 */
package softap.search;

import android.content.Context;

import com.ralsadex.bmiot_device_search.beans.SoftApDevice;
import com.ralsadex.libsoftap.bean.DeviceInfo;

import java.util.List;

public interface DeviceSearcher {

    void start(Context context, DeviceFindListener listener);

    void stop();

    /** 从BLE中获取所有扫描设备的信息，用于rssi列表查询
     */
    List<DeviceInfo> getLatestDevices();

    interface DeviceFindListener {
        void onDeviceFind(long seq, List<SoftApDevice> allDevices);
    }

}
