/*
 * Performs the server-side steps of device network setup: fetching a bind code, binding a device
 * with the phone's location, timezone and current SSID, polling bind info, and looking up a device
 * ID by SSID and MAC. Each request goes through the IoT API service with RxJava, is observed on
 * the main thread, and reports to the supplied ConfigController with resolve, reject or
 * dispatchExtra. Every request except getBindInfo also carries the networking type and add source
 * from ConfigSnapshot. startLocation2 must run before bindDevice, because it stores the context
 * that getSsid reads and starts the location updates whose last fix is sent.
 */
package netconfig;

import android.content.Context;
import android.location.Location;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.libsoftap.api.ConfigController;
import com.ralsadex.libsoftap.bean.BindResult;
import com.ralsadex.libsoftap.util.LocationUtils;
import com.ralsadex.libsoftap.util.TLogUtils;
import com.ralsadex.tsmart.confignet.bean.WifiWrapper;
import com.ralsadex.tsmart.confignet.presenter.ConfigRepository;
import com.ralsadex.tsmart.confignet.sdk.BindCodeBean;
import com.ralsadex.tsmart.confignet.util.TimeZoneUtil;

import confignet3.ConfigSnapshot;
import service.ConfigNetService;
import network.callback.BaseObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SoftApPresenter implements SoftApOperations {
      /**
       * Set only by startLocation2. getSsid dereferences it.
       */
      private Context context;
    private final String TAG = "softap";
    /**
     * The last bind code the server returned. It is empty until requestBindCode succeeds.
     */
    private String bindCode = "";
    private final ConfigRepository configRepository;

    public SoftApPresenter(LifecycleOwner lifecycleOwner) {
        this.configRepository = new ConfigRepository(lifecycleOwner);
    }

    @Override
    public void startLocation2(Context context) {
          this.context = context;
        LocationUtils.getInstance().startLocation(context);
    }

    @Override
    public void stopLocation2() {
        LocationUtils.getInstance().stopLocation();
    }

    @Override
    public void requestBindCode(final ConfigController listener, final boolean firstRequest, String jobId) {

        Map<String, String> params = new HashMap<>(1);
        if (!TextUtils.isEmpty(jobId)) {
            params.put("jobId", jobId);
        }
        addCommonParams(params);
        TclIotApi.getService(ConfigNetService.class)
                .getBindCode("/v1/auth/get_bind_code", params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<BindCodeBean>>() {
                    @Override
                    public void onSuccess(ApiResponse2<BindCodeBean> stringApiResponse2) {
                        TLogUtils.dTag(TAG, "onSuccess:::" + GsonUtils.toJson(stringApiResponse2));
                        if (stringApiResponse2.getCode().equals("200")) {
                            // Stored before resolving, so getBindCode2 returns it to later
                            // callers.
                            bindCode = stringApiResponse2.getData().getBindCode();
                            listener.resolve(bindCode);
                        } else {
                            if (firstRequest) {
                                requestBindCode(listener, false, jobId);
                            } else {
                                listener.reject(stringApiResponse2.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        TLogUtils.dTag(TAG, "onFail:::" + e.getMessage());
                        if (firstRequest) {
                            requestBindCode(listener, false, jobId);
                        } else {
                            listener.dispatchExtra(e.getMessage(), -1, false);
                            listener.reject(e.getMessage());
                        }
                    }
                });



    }


    /**
     * Adds networkingType and addSource from ConfigSnapshot, each only when it is non-empty.
     */
    private void addCommonParams(Map<String, String> params) {
        String connectType = ConfigSnapshot.connectType;
        if (!TextUtils.isEmpty(connectType)) {
            params.put("networkingType", connectType);
        }
        String addMode = ConfigSnapshot.addMode;
        if (!TextUtils.isEmpty(addMode)) {
            params.put("addSource", addMode);
        }
    }


    @Override
    public String getBindCode2() {
        return bindCode;
    }


    @Override
    public void bindDevice(final String deviceId, String jobId, final ConfigController listener, final int maxRetry) {
             Location location = LocationUtils.getInstance().showLocation();
        // Longitude and latitude are sent as empty strings when no location fix is available.
        String log = location == null ? "" : String.valueOf(location.getLongitude());
        String lat = location == null ? "" : String.valueOf(location.getLatitude());
        String timezone = TimeZoneUtil.getTimezoneTime(new Date());
        Map<String, String> params = new HashMap<>(6);
        params.put("deviceId", deviceId);
        params.put("ssid", getSsid());
        params.put("longitude", log);
        params.put("latitude", lat);
        params.put("timezoneTime", timezone);
        params.put("parentId", null);
        if (!TextUtils.isEmpty(jobId)) {
            params.put("jobId", jobId);
        }
        addCommonParams(params);

        TclIotApi.getService(ConfigNetService.class, TclIotApi.getInstance().getGson())
                .bind("/v1/thing/bind", params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Log.d(TAG, "onSuccess: " + s);

                        // Any parse error, JSON or numeric, lands in this catch, which only prints
                        // the stack trace and makes no controller callback.
                        try {

                            JSONObject jsonObject = new JSONObject(s);

                            String code = jsonObject.optString("code", "");
                            String msg = jsonObject.optString("message", "");
                            String data = jsonObject.optString("data", "");

                            // Both 200 and 0 count as success. The data string is parsed into
                            // BindResult, which gets the requested deviceId before resolve.
                            if ("200".equals(code) || "0".equals(code)) {
                                        BindResult bindResult = GsonUtils.fromJson(data, BindResult.class);
                                        if (bindResult == null) {
                                            listener.reject("code:" + code + ",msg=" + msg);
                                            return;
                                        }
                                        bindResult.setDeviceId(deviceId);
                                        listener.resolve(bindResult);

                            } else {
                                String msg1 = "code:" + code + ",msg=" + msg;
                                listener.reject(msg1);
                                // Runs after reject, with the server message and the numeric code.
                                listener.dispatchExtra(msg, Integer.parseInt(code), false);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        TLogUtils.dTag(TAG, "onFail:::" + e.getMessage()+" retryCount = "+maxRetry);

                        if(maxRetry>0){
                            bindDevice(deviceId,jobId,listener,maxRetry-1);
                        }else {
                            listener.dispatchExtra(e.getMessage(), -1, false);
                            listener.reject(e.getMessage());
                        }
                    }
                });
    }


    /**
     * Uses the context stored by startLocation2. WifiInfo.getSSID wraps UTF-8 names in quotes,
     * which are stripped here; a null WifiInfo gives an empty SSID.
     */
    private String getSsid() {

        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            return "";
        }
        String ssid = wifiInfo.getSSID();

        return WifiWrapper.removeSurroundingQuotes(ssid);
    }

    /**
     * Accepts a result that has a non-empty device ID or is marked bound. Null is invalid.
     */
    private boolean isResultValid(BindResult result) {
        // 情况1: 正常情况 - 有设备ID
        boolean hasDeviceId = result != null
                && !TextUtils.isEmpty(result.getDeviceId());

        // 情况2: 已绑定
        boolean isBound = result != null
                && result.isBind();
        return hasDeviceId || isBound;
    }

    @Override
    public void queryDeviceId(ConfigController controller, String ssid, String bssid, String jobId) {
        Map<String, String> params = new HashMap<>(2);
        params.put("ssid", ssid);
        // The MAC is sent only when the BSSID is longer than six characters.
        if (!TextUtils.isEmpty(bssid) && bssid.length() > 6) {
            params.put("mac", bssid);
        }

        if (!TextUtils.isEmpty(jobId)) {
            params.put("jobId",jobId);
        }

        addCommonParams(params);

        TclIotApi.getService(ConfigNetService.class, TclIotApi.getInstance().getGson())
                .findDeviceId(params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        TLogUtils.dTag(TAG, "onSuccess:::" + s);
                        try {
                            JSONObject obj = new JSONObject(s);
                            String code = obj.optString("code");

                            if (!("200".equals(code) || "0".equals(code))) {
                                controller.dispatchExtra(s, 200, false);
                                return;
                            }

                            JSONObject dataObj = obj.getJSONObject("data");
                            // getString throws if data or deviceId is missing, which ends in the
                            // JSONException branch.
                            String deviceId = dataObj.getString("deviceId");
                            if (!TextUtils.isEmpty(deviceId)) {
                                controller.dispatchExtra(s, 200, true);
                                controller.resolve(deviceId);
                            } else {
                                controller.dispatchExtra(s, 200, false);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            controller.dispatchExtra(s, 200, false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        e.printStackTrace();
                        TLogUtils.dTag("TAG", "onFail:::" + e.getMessage());
                        controller.dispatchExtra(e.getMessage(), -1, false);
                    }
                });
    }

    @Override
    public void getBindInfo(String bindCode, final ConfigController listener, final boolean firstRequest) {
        Map<String, String> params = new HashMap<>(1);
        params.put("bindCode", bindCode);
        TclIotApi.getService(ConfigNetService.class)
                .getBindInfo("/v1/thing/get_bind_info", params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<BindResult>>() {
                    @Override
                    public void onSuccess(ApiResponse2<BindResult> stringApiResponse2) {
                        TLogUtils.dTag(TAG, "onSuccess:::" + GsonUtils.toJson(stringApiResponse2));
                        // A 200 response still rejects when isResultValid fails.
                        if (stringApiResponse2.getCode().equals("200")) {
                            if (isResultValid(stringApiResponse2.getData())) {
                                listener.resolve(stringApiResponse2.getData());
                            } else {
                                if (firstRequest) {
                                    listener.dispatchExtra(stringApiResponse2.getData() == null ? "" : stringApiResponse2.getData().toString(), 200, false);
                                    listener.reject("getBindInfo fail");
                                }
                            }
                        } else {
                            if (firstRequest) {
                                listener.dispatchExtra(stringApiResponse2.getMessage(), Integer.parseInt(stringApiResponse2.getCode()), false);
                                listener.reject(stringApiResponse2.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        TLogUtils.dTag(TAG, "onFail:::" + e.getMessage());
                        if (firstRequest) {
                            listener.dispatchExtra(e.getMessage(), -1, false);
                            listener.reject(e.getMessage());
                        }
                    }
                });
    }
}
