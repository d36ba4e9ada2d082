/*
 * Builds the two setup requests on ConfigNetService. Each one picks a plain call or a debug-code
 * call depending on ConfigDebugUtil. Both methods return the Observable unsubscribed and leave
 * subscribing to the caller.
 */
package com.ralsadex.tsmart.confignet.util;

import android.util.Log;

import com.ralsadex.bmiot_device_search.beans.DeviceClassBean;
import com.ralsadex.bmiot_device_search.beans.ManualNetwork;
import com.ralsadex.bmiotcommon.utils.ConfigDebugUtil;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.tsmart.confignet.sdk.ConfigNetApiPath;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import service.ConfigNetService;

public class ConfigApiUtil {
    public static Observable<ApiResponse2<List<DeviceClassBean>>> fetchClassInfo() {
        Observable<ApiResponse2<List<DeviceClassBean>>> call;
        // In debug mode the same path is requested, with ConfigDebugUtil.getDebugCode() passed as
        // an extra argument.
        if (!ConfigDebugUtil.isDebugCode()) {
            call = TclIotApi.getService(ConfigNetService.class)
                    .get(ConfigNetApiPath.GET_CLASS_INFO_NEW, new HashMap<>());
        } else {
            call = TclIotApi.getService(ConfigNetService.class)
                    .getWithDebugCode(ConfigNetApiPath.GET_CLASS_INFO_NEW, ConfigDebugUtil.getDebugCode(), new HashMap<>());
        }
        return call;
    }

    public static Observable<ApiResponse2<ManualNetwork>> fetchManualNetwork(Map<String, String> params) {
        Observable<ApiResponse2<ManualNetwork>> call;
        // Logs the debug code on every call, including calls outside debug mode.
        Log.d("ConfigApiUtil", "debugCode =" + ConfigDebugUtil.getDebugCode());
        if (!ConfigDebugUtil.isDebugCode()) {
            // params goes through to the service unchanged in both branches.
            call = TclIotApi.getService(ConfigNetService.class).getManualNetwork(ConfigNetApiPath.GET_MANUAL_NETWORK, params);
        } else {
            call = TclIotApi.getService(ConfigNetService.class).getManualNetworkWithDebugCode(
                    ConfigNetApiPath.GET_MANUAL_NETWORK, ConfigDebugUtil.getDebugCode(), params);
        }
        return call;
    }
}
