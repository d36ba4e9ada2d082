/*
 * Loads app and product info for a list of products, and the list of simulated devices, delivering
 * each to a LoadCallback on the main thread under the base class's lifecycle binding. Both paths
 * give every returned item a device id taken from its product key. queryProductInfos fills only
 * missing ids, in a doOnNext step that runs before the observer. loadSimulatedDevices overwrites
 * the id of every device and also marks it online.
 */
package com.ralsadex.bmiot.model;

import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmdb.iot.bean.AppInfoCallbackBean;
import com.ralsadex.bmdb.iot.entities.AppInfo;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot_device_search.beans.ProductBean;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.api.iot.TclIotNoTokenApi;
import com.ralsadex.bmnetwork.api.iot.ZxIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;

import app.iot.api.DeviceApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.callback.BaseObserver;

public class VirtualDeviceListRepository extends LifecycleRepository {
    public VirtualDeviceListRepository(LifecycleOwner owner) {
        super(owner);
    }

    /**
     * Sends the products with fileVersion "2.0" to /v1/thing/product_info. A response with null
     * data is reported through onLoadFailed with a bare Throwable. Every callback call is skipped
     * when loadCallback is null.
     */
    public void queryProductInfos(List<ProductBean> productBeans, LoadCallback<List<AppInfo>> loadCallback) {
        Map<String, Object> body = new HashMap<>(1);
        body.put("productInfos", productBeans);
        body.put("fileVersion", "2.0");
        ZxIotApi.getService(DeviceApi.class)
                .getAppInfo("/v1/thing/product_info", body)
                .doOnNext(this::fillDeviceIds)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<AppInfoCallbackBean>>() {
                    @Override
                    public void onSuccess(ApiResponse2<AppInfoCallbackBean> response) {
                        if (response.getData() == null) {
                            if (loadCallback != null) {
                                loadCallback.onLoadFailed(new Throwable());
                            }
                            return;
                        }
                        if (loadCallback != null) {
                            loadCallback.onLoadSuccess(response.getData().getProductInfos());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (loadCallback != null) {
                            loadCallback.onLoadFailed(e);
                        }
                    }
                });
    }

    /**
     * Gives each AppInfo that has no device id its product key as the id; entries that already
     * have one are left alone. A null response, null data or null list makes this a no-op.
     */
    private void fillDeviceIds(ApiResponse2<AppInfoCallbackBean> response) {
        if (response == null) {
            return;
        }
        if (response.getData() == null)
            return;
        List<AppInfo> productInfos = response.getData().getProductInfos();
        if (productInfos == null)
            return;
        for (AppInfo productInfo : productInfos) {
            if (productInfo.getDeviceId() == null) {
                productInfo.setDeviceId(productInfo.getProductKey());
            }
        }
    }

    public void loadSimulatedDevices(LoadCallback<List<Device>> loadCallback) {
        TclIotNoTokenApi.getService(DeviceApi.class)
                .getDeviceList("/v1/user/thing/simulate")
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<List<Device>>>() {
                    @Override
                    public void onSuccess(ApiResponse2<List<Device>> response) {
                        if (response == null || response.getData() == null) {
                            if (loadCallback != null) {
                                loadCallback.onLoadFailed(new Throwable());
                            }
                            return;
                        }
                        // Builds a new list that drops null entries. Each kept device is marked
                        // online with "1", and its device id is replaced by its product key even
                        // if it already had one. For example, 3 entries with one null give a list
                        // of 2, and an empty data list gives a successful empty result.
                        List<Device> devicesSimu = new ArrayList<>();
                        for (int i = 0; i < response.getData().size(); i++) {
                            Device device = response.getData().get(i);
                            if (response.getData().get(i) != null) {
                                device.setIsOnline("1");
                                device.setDeviceId(device.getProductKey());
                                devicesSimu.add(device);
                            }
                        }
                        if (loadCallback != null) {
                            loadCallback.onLoadSuccess(devicesSimu);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (loadCallback != null) {
                            loadCallback.onLoadFailed(e);
                        }
                    }
                });
    }
}
