/*
 * Loads simulated devices and product app info for the logged-out state through
 * VirtualDeviceListRepository, and writes the results into the local caches before reporting back.
 * loadUnLoginAppInfo turns each device into a product query, keys each returned AppInfo by its
 * product key and saves the whole list. loadVirtualDeviceList inserts each device into DeviceCache
 * and publishes the list. Callbacks may be null, and on failure a non-null callback gets code -1
 * with an empty message.
 */
package com.ralsadex.bmiot.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmdb.iot.entities.AppInfo;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.model.VirtualDeviceListRepository;
import com.ralsadex.bmiot_device_search.beans.ProductBean;
import com.ralsadex.bmiotcommon.interfaces.CallBack;

import java.util.ArrayList;
import java.util.List;

import app.appinfo.db.AppInfoManager;
import app.appinfo.db.DeviceCache;

public class VirtualDeviceListViewModel extends BaseViewModel {

    private final MutableLiveData<List<Device>> virtualDeviceListLiveData = new MutableLiveData<>();
    /**
     * Package-private and null until initRepository runs; both load methods depend on it.
     */
    VirtualDeviceListRepository repository;

    public VirtualDeviceListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner lifecycleOwner) {
        repository = new VirtualDeviceListRepository(lifecycleOwner);
    }

    public MutableLiveData<List<Device>> getVirtualDeviceListLiveData() {
        return virtualDeviceListLiveData;
    }

    public void loadUnLoginAppInfo(List<Device> deviceBeanList, CallBack<List<AppInfo>> callBack) {
        // Each device becomes one ProductBean that carries only its product key, in the same order
        // as deviceBeanList.
        List<ProductBean> productBeans = new ArrayList<>();
        for (Device data : deviceBeanList) {
            //用来获取产品信息
            ProductBean bean = new ProductBean();
            bean.setProductKey(data.getProductKey());
            productBeans.add(bean);
        }
        repository.queryProductInfos(productBeans, new LoadCallback<List<AppInfo>>() {
            @Override
            public void onLoadSuccess(List<AppInfo> appInfoList) {
                for (int i = 0; i < appInfoList.size(); i++) {
                    // Sets each entry's deviceId to its product key, so the saved app info is
                    // keyed by product rather than by a real device id.
                    appInfoList.get(i).setDeviceId(appInfoList.get(i).getProductKey());
                }
                // Saving happens before the callback, so the callback can rely on the info already
                // being stored.
                AppInfoManager.getInstance().saveAllAppInfo(appInfoList);
                if (callBack != null) {
                    callBack.onSuccess(appInfoList);
                }
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                if (callBack != null) {
                    callBack.onFail(-1, "");
                }
            }
        });
    }


    public void loadVirtualDeviceList(CallBack<List<Device>> myDeviceListCallBack) {
        repository.loadSimulatedDevices(new LoadCallback<List<Device>>() {
            @Override
            public void onLoadSuccess(List<Device> deviceList) {
                // Each device is inserted into DeviceCache before the list is published or
                // returned.
                for (int i = 0; i < deviceList.size(); i++) {
                    DeviceCache.getInstance().insertDevice(deviceList.get(i));
                }
                // postValue delivers the list to observers later, on the main thread, so the
                // callback below can run before observers see it; the failure path uses setValue
                // with null instead.
                virtualDeviceListLiveData.postValue(deviceList);
                if (myDeviceListCallBack != null) {
                    myDeviceListCallBack.onSuccess(deviceList);
                }
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                virtualDeviceListLiveData.setValue(null);
                if (myDeviceListCallBack != null) {
                    myDeviceListCallBack.onFail(-1, "");
                }
            }
        });
    }
}
