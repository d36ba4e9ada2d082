/*
 * Callbacks through which TvDeviceManager reports the SDK check result, device discovery,
 * connection, disconnection, loss and search timeout.
 */
package tvcontrol;

import com.ralsadex.tcastsdk.mediacontroller.bean.TCLDeviceInfo;

public interface DeviceListener {
    void onCheckComplete(Boolean result);

    void onDeviceFound(TCLDeviceInfo deviceinfo);

    void onDeviceConnected(TCLDeviceInfo deviceinfo);

    void onDeviceDisconnected(TCLDeviceInfo deviceinfo);

    void onDeviceLost(TCLDeviceInfo deviceinfo);

    void onSearchTimeout();

}
