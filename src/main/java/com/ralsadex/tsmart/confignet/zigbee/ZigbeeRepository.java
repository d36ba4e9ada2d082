package com.ralsadex.tsmart.confignet.zigbee;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmiotcommon.bean.SubBindResult;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse;
import com.ralsadex.liblog.MultiLogKt;
import com.ralsadex.tsmart.confignet.auto.ConfigureRepository;

import java.util.HashMap;
import java.util.List;

import app.iot.api.DeviceApi2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import network.callback.BaseObserver;
import service.ConfigNetService;

/**
 * The Zigbee search page's server calls: besides renaming a found device and making it blink
 * (ConfigureRepository), it unbinds the devices the user removed and loads the list of product
 * keys that may be added through the gateway.
 */
public class ZigbeeRepository extends ConfigureRepository {
    private static final String TAG = "<BleMeshConfigNet>ZigbeeRepository";
    /** The config parameter that lists the Zigbee product keys. */
    private static final String PARAM_ZIGBEE_PK = "zigbee_light_pk";

    public ZigbeeRepository(LifecycleOwner owner) {
        super(owner);
    }

    /**
     * Unbinds each device; a failure is only logged.
     */
    public void unbindDevices(List<SubBindResult> devices) {
        if (devices == null) {
            return;
        }
        for (SubBindResult device : devices) {
            HashMap<String, Object> params = new HashMap<>(1);
            params.put("deviceId", device.getDeviceId());
            TclIotApi.getService(DeviceApi2.class).unBindDevice("/v1/thing/unbind", params)
                    .compose(TclIotApi.getInstance().applySchedulers())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<ApiResponse>() {
                        @Override
                        public void onSuccess(ApiResponse response) {
                            MultiLogKt.d(TAG, "unbind " + device.getDeviceId() + " done");
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            MultiLogKt.d(TAG, "unbind " + device.getDeviceId() + " failed: " + e.getMessage());
                        }
                    });
        }
    }

    /**
     * Hands the raw reply ({"data":{"paramValue":[...]}}) to the callback, which parses it.
     */
    public void fetchZigbeeLightConfig(@NonNull LoadCallback<String> callback) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("paramKey", PARAM_ZIGBEE_PK);
        TclIotApi.getService(ConfigNetService.class)
                .post("/v1/config/get_param", params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        callback.onLoadSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callback.onLoadFailed(e);
                    }
                });
    }
}
