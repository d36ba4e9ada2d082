/*
 * Wraps the network-configuration HTTP calls plus one device-control command. Each HTTP method
 * builds a parameter map or a JSON body and sends it through the ConfigNetService that TclIotApi
 * supplies. It applies that API's shared schedulers and then observes on the main thread, so every
 * callback runs on the main thread. The methods report results through LoadCallback but treat a
 * bad response in different ways: one gives success with null data, and others give failure with a
 * null throwable. renameZigbeeDevice and sendLightAgleam take no callback and report nothing to
 * the caller.
 */
package com.ralsadex.tsmart.confignet.auto;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmdb.iot.bean.AppInfoCallbackBean;
import com.ralsadex.bmiot_device_search.beans.ManualNetwork;
import com.ralsadex.bmiot_device_search.beans.ProductBean;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libsoftap.util.TLogUtils;
import com.ralsadex.tsmart.confignet.bean.ShareAccountInfo;
import com.ralsadex.bmiotcommon.bean.SubBindResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.callback.BaseObserver;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import iot.control.GeneralControlManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import service.ConfigNetService;

public class ConfigureRepository extends LifecycleRepository {

    /**
     * Passes a null owner to LifecycleRepository.
     */
    public ConfigureRepository() {
        super(null);
    }

    public ConfigureRepository(LifecycleOwner owner) {
        super(owner);
    }

    /**
     * 加载家电网关配置，绑定信息
     *
     * @param productKey key
     * @param callback   回调
     */
    public void loadDeviceAppInfo(String productKey,LoadCallback<AppInfoCallbackBean> callback){
        // Uses the source "network" and an empty deviceId, so the request carries only the product
        // key.
        loadDeviceAppInfo(productKey,"network","",callback);
    }

    /**
     * 加载家电网关配置，绑定信息
     *
     * @param productKey key
     * @param callback   回调
     */
    public void loadDeviceAppInfo(String productKey,String source,String deviceId,LoadCallback<AppInfoCallbackBean> callback){

        // The request always holds a productInfos list with exactly one product.
        List<ProductBean> productInfos = new ArrayList<>();
        ProductBean productBean = new ProductBean();
        // A null or empty deviceId is left unset on the product rather than sent as an empty
        // value.
        if(!TextUtils.isEmpty(deviceId)){
            productBean.setDeviceId(deviceId);
        }
        productBean.setProductKey(productKey);
        productInfos.add(productBean);
        Map<String, Object> params = new HashMap<>(1);
        params.put("productInfos",productInfos);
        params.put("source",source);
        TclIotApi.getService(ConfigNetService.class).getAppinfo("/v1/thing/product_info", params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<AppInfoCallbackBean>>() {
                    @Override
                    public void onSuccess(ApiResponse2<AppInfoCallbackBean> response) {
                        // A null response or any code other than "200" is reported as success with
                        // null data, not as failure, so callers must check for null. For example,
                        // code "500" calls onLoadSuccess(null).
                        if(response == null || !"200".equals(response.getCode())){
                            callback.onLoadSuccess(null);
                        } else {
                            callback.onLoadSuccess(response.getData());
                        }
                    }


                    @Override
                    public void onFailure(Throwable e) {
                        // Only transport or parsing errors reach onLoadFailed here.
                        callback.onLoadFailed(e);
                    }
                });
    }

    public void loadManualWorkByProductKey(String productId, @NonNull LoadCallback<ManualNetwork> callback) {
        // The server key is "productKey", even though the argument is named productId.
        Map<String, String> params = new HashMap<>(1);
        params.put("productKey", productId);
        TclIotApi.getService(ConfigNetService.class).getManualNetwork("/v1/thing/get_manual_network", params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<ManualNetwork>>() {
                    @Override
                    public void onSuccess(ApiResponse2<ManualNetwork> response) {
                        // With a null response or null data, onLoadFailed is called with null.
                        if (response == null|| response.getData() == null) {
                            callback.onLoadFailed(null);
                            return;
                        }
                        callback.onLoadSuccess(response.getData());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // The failure is logged before it is passed to the callback.
                        TLogUtils.dTag("TAG","onFail:::");
                        callback.onLoadFailed(e);
                    }
                });
    }

    public void loadRecentlyShareUsers(LoadCallback<List<ShareAccountInfo>> callback) {
        // The map is sent empty, so the request adds no fields of its own.
        Map<String, String> params = new HashMap<>(2);
        TclIotApi.getService(ConfigNetService.class).getUserList("/v1/user/get_user_list", params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<List<ShareAccountInfo>>>() {
                    @Override
                    public void onSuccess(ApiResponse2<List<ShareAccountInfo>> response) {
                        // Success needs a non-null response, code "200" and a non-empty list. A
                        // "200" reply with an empty list goes to onLoadFailed(null), so a null
                        // throwable marks a server-side empty or error result.
                        if (response!=null && response.getCode().equals("200") && response.getData() != null && !response.getData().isEmpty()) {
                            callback.onLoadSuccess(response.getData());
                        } else {
                            callback.onLoadFailed(null);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callback.onLoadFailed(e);
                    }
                });

    }

    /**
     * 修改设备名称
     */
    public void renameZigbeeDevice(SubBindResult result) {
        // The device's name is sent as its nickName.
        Map<String, String> params = new HashMap<>();
        params.put("deviceId", result.getDeviceId());
        params.put("nickName", result.getDeviceName());
        // This call uses TclIotApi's Gson and a typed renameDevice with no path argument. Both
        // outcomes are dropped and no callback is given, so the caller cannot learn whether the
        // rename worked.
        TclIotApi.getService(ConfigNetService.class
                , TclIotApi.getInstance().getGson())
                .renameDevice(params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String value) {

                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });


    }

    //灯泡闪烁
    public void sendLightAgleam(SubBindResult result) {
        try {
            // Builds the property payload [{"identify":1}] and sends it as a control command to
            // the result's device.
            JSONObject identObj = new JSONObject();
            identObj.put("identify", 1);
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(identObj);
            // The second argument is null and the last two are empty strings; only the JSON array
            // and the deviceId carry data.
            GeneralControlManager.getInstance().propertyControl(jsonArray, null, result.getDeviceId(), "", "");
        } catch (JSONException e) {
            // JSONException can come only from the put calls above; it is printed and no command
            // is sent.
            e.printStackTrace();
        }
    }

    public void shareToMany(String params, LoadCallback<String> callback) {
        // params must already be a JSON string; it is sent as-is with a UTF-8 JSON media type.
        RequestBody body = RequestBody.create(params, MediaType.parse("application/json; charset=utf-8"));
        TclIotApi.getService(ConfigNetService.class).shareMany("/v1/share/master_share_many", body)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse result) {
                        // Any successful HTTP reply, whatever its code, is reported as success
                        // with a fixed message.
                        TLog.d("Bind", "onSuccess result = " + result);
                        callback.onLoadSuccess("分享成功");
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        TLog.d("Bind", "onFailure ");
                        callback.onLoadFailed(e);
                    }
                });
    }
}
