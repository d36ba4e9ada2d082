/*
 * Sends device-related requests to the IoT backend: binding ("combining") a discovered device, and
 * fetching app info for a product. Each method builds a parameter map, posts it through
 * SearchService with TclIotApi's schedulers, and switches to the Android main thread before
 * converting the response into the caller's callback. The shared eager singleton holds no other
 * state.
 */
package device.search;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmdb.iot.bean.AppInfoCallbackBean;
import com.ralsadex.bmiot_device_search.beans.CombineResult;
import com.ralsadex.bmiot_device_search.beans.ProductBean;
import com.ralsadex.bmiot_device_search.interfaces.SearchService;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.libbaseui.utils.AppContextHolder;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import network.callback.BaseObserver;
import app.ota.DeviceSession;
import wifi2.WifiUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeviceSearchManager {
    /**
     * Created when the class loads; the private constructor leaves getInstance as the only way to
     * reach it.
     */
    private static final DeviceSearchManager INSTANCE = new DeviceSearchManager();

    public static DeviceSearchManager getInstance() {
        return INSTANCE;
    }

    private DeviceSearchManager() {

    }

    /**
     * Both the server error path and the transport error path report code -1 to the callback, so
     * callers can tell them apart only by the message text. The initial capacity of 3 is only a
     * sizing hint; the map holds up to eight entries and grows as needed.
     */
    public void combineDevice2(String ipaddr, String macId, String deviceType, String ssid, String bindWay, String marketingName, final CallBack<CombineResult> callBack) {
        HashMap<String, Object> params = new HashMap<>(3);
        params.put("ip", ipaddr);
        params.put("mac", macId);
        params.put("deviceType", deviceType);
        params.put("deviceTypeName", marketingName);
        if (ssid != null) {
            params.put("ssid", ssid);
        } else {
            // When the caller passes no SSID, the SSID of the Wi-Fi network the phone is on now is
            // sent instead.
            String connectedSsid = WifiUtils.getConnectedSsid(Utils.getApp());
            params.put("ssid", connectedSsid);
        }
        // "category" is left out entirely rather than sent as null.
        if (bindWay != null) {
            params.put("category", bindWay);
        }
        // The job id comes from the current DeviceSession and is added only when it is neither
        // null nor empty.
        String jobId = CommonApiProvider.getCommonApi2(AppContextHolder.getContext(), DeviceSession.class).getSessionId();
        if (!TextUtils.isEmpty(jobId)) {
            params.put("jobId", jobId);
        }
        //自动绑定
        params.put("addSource", "自动添加");

        // observeOn puts both callbacks on the main thread, so a caller may update UI straight
        // from them.
        TclIotApi.getService(SearchService.class).combineDevice("/v1/thing/combine", params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<CombineResult>>() {

                    @Override
                    public void onSuccess(ApiResponse2<CombineResult> combineResultApiResponse) {
                        if (combineResultApiResponse.isSuccess()) {
                            callBack.onSuccess(combineResultApiResponse.getData());
                        } else {
                            // A reply the server marks as unsuccessful becomes onFail with the
                            // message "code message", e.g. "500 error".
                            callBack.onFail(-1, combineResultApiResponse.getCode() + " " +combineResultApiResponse.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // getMessage may be null for some throwables, so the message passed on can
                        // be null.
                        callBack.onFail(-1, e.getMessage());
                    }
                });
    }

    /**
     * The single product is wrapped in a one-element list because the request field "productInfos"
     * carries a list.
     */
    public void queryAppInfo(String productKey, String deviceId, final LoadCallback<AppInfoCallbackBean> callback) {
        List<ProductBean> productInfos = new ArrayList<>();
        ProductBean bean = new ProductBean();
        bean.setDeviceId(deviceId);
        bean.setProductKey(productKey);
        productInfos.add(bean);
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("productInfos", productInfos);
        TclIotApi.getService(SearchService.class).getAppinfo("/v1/thing/product_info", params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<AppInfoCallbackBean>>() {

                    @Override
                    public void onSuccess(ApiResponse2<AppInfoCallbackBean> response) {
                        // Only a code of exactly "200" counts as success. A null response or any
                        // other code still calls onLoadSuccess, but with null data, so callers
                        // must handle null. Only transport errors reach onLoadFailed.
                        if (response != null && "200".equals(response.getCode())) {
                            callback.onLoadSuccess(response.getData());
                        } else {
                            callback.onLoadSuccess(null);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callback.onLoadFailed(e);
                    }
                });
    }
}
