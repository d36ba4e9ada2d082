/*
 * Fetches auto-configuration info for one SSID from a remote API and hands the first result to a
 * LoadCallback. Only one eagerly created instance exists. The SSID is wrapped as a one-element
 * JSON array sent under the "ssidArray" key. The reply is delivered on the Android main thread. A
 * null or empty list, or a null first element, becomes onLoadFailed(null), while a request error
 * passes its Throwable to onLoadFailed.
 */
package com.ralsadex.bmiot_device_search.presenter.distributed;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmiot_device_search.beans.AutoConfigInfo;
import com.ralsadex.bmiotcommon.utils.ArrayUtils;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import network.callback.BaseObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import wifi2.ConfigApiClient;

public class AutoConfigRepository {

    /**
     * Created when the class loads, and the constructor is private, so getInstance returns this
     * same object on every call.
     */
    private static final AutoConfigRepository INSTANCE = new AutoConfigRepository();

    private AutoConfigRepository() {
    }

    public static AutoConfigRepository getInstance() {
        return INSTANCE;
    }

    public void loadAutoConfigInfo(String ssid, LoadCallback<AutoConfigInfo> callback) {
        Map<String, String> param = new HashMap<>();
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ssid", ssid);
            jsonArray.put(jsonObject);
            // For ssid "Home" the value sent is the string [{"ssid":"Home"}].
            param.put("ssidArray", jsonArray.toString());
        } catch (JSONException e) {
            // If building the JSON fails, the error is only printed and the request still goes out
            // with an empty parameter map.
            e.printStackTrace();
        }

        ConfigApiClient.getAutoConfigInfo(param)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<List<AutoConfigInfo>>>() {
                    @Override
                    public void onSuccess(ApiResponse2<List<AutoConfigInfo>> listApiResponse2) {
                        if (listApiResponse2.getData() != null && !listApiResponse2.getData().isEmpty()) {
                            // Only the first element is used and any further entries are ignored.
                            // A null first element is reported as a failure with no Throwable.
                            AutoConfigInfo element = ArrayUtils.getListElement(listApiResponse2.getData(), 0);
                            if (element == null) {
                                callback.onLoadFailed(null);
                            } else {
                                callback.onLoadSuccess(element);
                            }
                        } else {
                            callback.onLoadFailed(null);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        callback.onLoadFailed(throwable);
                    }
                });
    }
}
