/*
 * Loads the data a manual network setup screen needs: class lists from ConfigDeviceRepository, the
 * manual setup details for a product key, and setup parameters for a config version. Class
 * requests post their result, or null on failure, to LiveData that the view reads through
 * getBigClass and getDeviceClassBean. Device class loading retries while the server answers with
 * code 10020, up to three retries, using a retryCount shared by the first request and the retries.
 * The two network lookups go through the IoT API with its schedulers and deliver on the main
 * thread: one through a fresh LiveData, the other through a callback. initRepository must run
 * before either class request.
 */
package com.ralsadex.tsmart.confignet.manual;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmiot_device_search.beans.DeviceClassBean;
import com.ralsadex.bmiot_device_search.beans.ManualNetwork;
import com.ralsadex.bmiotcommon.bean.ConfigParamsInfo;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.libsoftap.util.TLogUtils;
import com.ralsadex.networkapi.errorhandler.ExceptionHandle;
import com.ralsadex.tsmart.confignet.bean.BigClassBean;
import com.ralsadex.tsmart.confignet.util.ConfigApiUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;

import network.callback.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import service.ConfigNetService;

/**
 * 手动配网
 */
public class ManualViewModel extends BaseViewModel {

    private static final String TAG = "ManualViewModel";

    public ManualViewModel(@NonNull Application application) {
        super(application);
    }

    private final MutableLiveData<List<BigClassBean>> mBigClassData = new MutableLiveData<>();
    private final MutableLiveData<List<DeviceClassBean>> mDeviceClassBean = new MutableLiveData<>();
    /**
     * Set in initRepository; both class requests use it.
     */
    private ConfigDeviceRepository mConfigDeviceRepository;

    @Override
    protected void initRepository(@NonNull LifecycleOwner lifecycleOwner) {
        mConfigDeviceRepository = new ConfigDeviceRepository(lifecycleOwner);
    }

    /**
     * 获取大品类
     */
    @Deprecated
    public void requestBigClass() {
        // Success posts the list as received and any failure posts null, so observers must read
        // null as a failed load.
        mConfigDeviceRepository.getClassInfo(new LoadCallback<List<BigClassBean>>() {
            @Override
            public void onLoadSuccess(List<BigClassBean> bigClassBeanList) {
                mBigClassData.postValue(bigClassBeanList);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                //请求大品类服务失败
                mBigClassData.postValue(null);
            }
        });
    }

    /**
     * Number of retries made since the last requestDeviceClass call, which resets it to 0.
     */
    private int retryCount = 0;

    /**
     * Only a ResponseThrowable with code 10020 starts the retry chain; every other failure posts
     * null at once.
     */
    public void requestDeviceClass() {
        retryCount = 0;
        mConfigDeviceRepository.getDeviceClassInfo(new LoadCallback<List<DeviceClassBean>>() {
            @Override
            public void onLoadSuccess(List<DeviceClassBean> bigClassBeanList) {
                mDeviceClassBean.postValue(bigClassBeanList);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                if (throwable instanceof ExceptionHandle.ResponseThrowable) {
                    ExceptionHandle.ResponseThrowable e = (ExceptionHandle.ResponseThrowable) throwable;
                    if (e.code == 10020) {
                        retryRequestDeviceClass();
                    } else {
                        //请求品类数据失败
                        mDeviceClassBean.postValue(null);
                    }
                } else {
                    mDeviceClassBean.postValue(null);
                }
            }
        });
    }

    /**
     * The count is raised before each attempt. Trace: the first request fails with 10020, then
     * retry 1 fails (1 < 3, go on), retry 2 fails (2 < 3, go on), retry 3 fails (3 < 3 is false),
     * and null is posted. A success at any step posts the list and ends the chain.
     */
    private void retryRequestDeviceClass() {
        retryCount++;
        mConfigDeviceRepository.getDeviceClassInfo(new LoadCallback<List<DeviceClassBean>>() {
            @Override
            public void onLoadSuccess(List<DeviceClassBean> bigClassBeanList) {
                mDeviceClassBean.postValue(bigClassBeanList);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                if (throwable instanceof ExceptionHandle.ResponseThrowable) {
                    ExceptionHandle.ResponseThrowable e = (ExceptionHandle.ResponseThrowable) throwable;
                    if (e.code == 10020) {
                        if (retryCount < 3) {
                            retryRequestDeviceClass();
                        } else {
                            //请求品类数据失败,重试到达三次
                            mDeviceClassBean.postValue(null);
                        }
                    } else {
                        //请求品类数据失败
                        mDeviceClassBean.postValue(null);
                    }
                } else {
                    mDeviceClassBean.postValue(null);
                }
            }
        });
    }

    /**
     * 返回大品类数据
     */
    public MutableLiveData<List<BigClassBean>> getBigClass() {
        return mBigClassData;
    }

    /**
     * 返回设备品类数据
     */
    public MutableLiveData<List<DeviceClassBean>> getDeviceClassBean() {
        return mDeviceClassBean;
    }

    /**
     * Joins the asset's lines with no separator, so line breaks are dropped. On IOException the
     * stack trace is printed and whatever was read so far is returned, which is an empty string if
     * the file could not be opened.
     */
    public String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public LiveData<ManualNetwork> getManualNetwork(String productKey) {
        // Each call returns a new LiveData. It gets a value only when the response code is "200".
        // Otherwise it stays unset, and the message is passed to ToastUtils.showShort.
        MutableLiveData<ManualNetwork> manualNetworkLiveData = new MutableLiveData<>();
        HashMap<String, String> params = new HashMap<>(1);
        params.put("productKey", productKey);
        ConfigApiUtil.fetchManualNetwork(params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<ManualNetwork>>() {
                    @Override
                    public void onSuccess(ApiResponse2<ManualNetwork> netConfigDetailEntityApiResponse) {
                        TLogUtils.dTag("TAG", "onSuccess:::" + netConfigDetailEntityApiResponse.toString());
                        if (netConfigDetailEntityApiResponse.getCode().equals("200")) {
                            manualNetworkLiveData.setValue(netConfigDetailEntityApiResponse.getData());
                        } else {
                            ToastUtils.showShort(netConfigDetailEntityApiResponse.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        TLogUtils.dTag("TAG", "onFail:::");
                        ToastUtils.showShort(e.getMessage());
                    }
                });
        return manualNetworkLiveData;
    }

    /**
     * 获取配网参数
     */
    public void getConfig(String version, String[] params, CallBack<ConfigParamsInfo> callBack) {
        // The map holds configVersion and, only when params is non-null, the commons array; the
        // capacity of 1 is only a sizing hint, and the map grows for the second entry.
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("configVersion", version);
        if (params != null) {
            map.put("commons", params);
        }
        // Posts to /v1/config/get. Success passes the data part of the response without looking at
        // its code, while both onError and onFailure report -1 with the throwable's message.
        TclIotApi.getService(ConfigNetService.class)
                .post("/v1/config/get", map)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<ConfigParamsInfo>>() {
                    @Override
                    public void onSuccess(ApiResponse2<ConfigParamsInfo> configParamsInfoApiResponse2) {
                        callBack.onSuccess(configParamsInfoApiResponse2.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onFail(-1, e.getMessage());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onFail(-1, e.getMessage());
                    }
                });
    }

}
