/*
 * Declares the location and server steps of device network setup: starting and stopping location,
 * fetching a bind code, binding a device, and looking up bind info and device IDs. Each request
 * reports back through the ConfigController passed to it.
 */
package netconfig;

import android.content.Context;

import com.ralsadex.libsoftap.api.ConfigController;

public interface SoftApOperations {
    void startLocation2(Context context);

    void stopLocation2();

    void requestBindCode(ConfigController listener, boolean firstRequest,String jobId);

    void bindDevice(String deviceId,String jobId, ConfigController controller,int count);

    String getBindCode2();
    void getBindInfo(String bindCode, ConfigController controller, boolean once);

    void queryDeviceId(ConfigController controller, String ssid, String bssid, String jobId);
}
