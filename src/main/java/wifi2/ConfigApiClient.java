/*
 * Builds Rx observables for two network-configuration endpoints through the search service. Each
 * method checks the debug-code flag once: without a debug code it calls the plain service method;
 * with one it calls a parallel method that also takes the current debug code. Path and map are the
 * same in both branches. The methods only build and return the observable and never subscribe to
 * it, so sending the request, threading and error handling are left to the caller.
 */
package wifi2;

import android.util.Log;

import com.ralsadex.bmiot_device_search.beans.AutoConfigInfo;
import com.ralsadex.bmiot_device_search.beans.ManualNetwork;
import com.ralsadex.bmiot_device_search.interfaces.SearchService;
import com.ralsadex.bmiotcommon.utils.ConfigDebugUtil;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class ConfigApiClient {

    /**
     * The params map goes to whichever variant is chosen exactly as given.
     */
    public static Observable<ApiResponse2<ManualNetwork>> getManualNetwork2(Map<String, String> params) {
        Observable<ApiResponse2<ManualNetwork>> call;
        Log.d("ConfigApiUtil", "debugCode =" + ConfigDebugUtil.getDebugCode());
        // The debug code is read again when building the call, so the value sent is the one
        // current at that moment, not necessarily the one logged above.
        if (!ConfigDebugUtil.isDebugCode()){
             call = TclIotApi.getService(SearchService.class)
                    .getManualNetwork("/v1/thing/get_manual_network", params);
        }else{
             call = TclIotApi.getService(SearchService.class)
                    .getManualNetworkWithDebugCode("/v1/thing/get_manual_network", ConfigDebugUtil.getDebugCode(), params);
        }
        return call;
    }

    /**
     * 获取自动配网信息
     */
    public static Observable<ApiResponse2<List<AutoConfigInfo>>> getAutoConfigInfo(Map<String, String> headers) {
        Observable<ApiResponse2<List<AutoConfigInfo>>> call;
        Log.d("ConfigApiUtil", "请求自动配网信息 " + ConfigDebugUtil.getDebugCode());
        // Same branch rule as the manual-network call; the headers map is passed through unchanged
        // to either variant.
        if (!ConfigDebugUtil.isDebugCode()){
            Log.d("ConfigApiUtil", "使用之前的请求");
            call = TclIotApi.getService(SearchService.class)
                    .getNetworkInfo("/v1/thing/get_network_info", headers);
        }else{
            Log.d("ConfigApiUtil", "使用携带header");
            call = TclIotApi.getService(SearchService.class)
                    .getNetworkInfoWithDebugCode("/v1/thing/get_network_info", ConfigDebugUtil.getDebugCode(), headers);
        }
        return call;
    }
}
