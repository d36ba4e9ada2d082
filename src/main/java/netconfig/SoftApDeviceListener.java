/*
 * Callback through which a found SoftApDevice is handed to a listener.
 */
package netconfig;

import com.ralsadex.bmiot_device_search.beans.SoftApDevice;

public interface SoftApDeviceListener {
    void onDeviceFound(SoftApDevice deviceBean);
}
