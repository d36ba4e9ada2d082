/*
 * Wraps the IoT backend requests behind the device list screen and passes each result to a
 * callback, a LiveData or a shared cache. Most methods follow one chain: build a parameter map,
 * call a Retrofit service from TclIotApi, apply its schedulers, switch to the main thread and turn
 * the outcome into onSuccess or onFail. Lock types are read from an AppMmkv cache first and reach
 * the network only when a product key is missing there. Quick scenes are fetched together with an
 * icon config, and the two are merged by icon value. Scene execution is handed to
 * SceneExecuteCallback, which may re-run it once through SceneRetryTask.
 */
package com.ralsadex.bmiot.model;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmdb.iot.bean.AppInfoCallbackBean;
import com.ralsadex.bmdb.iot.entities.AppInfo;
import com.ralsadex.bmdb.iot.entities.DevExpandInfoBean;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdb.iot.entities.FamilySimpleInfo;
import com.ralsadex.bmiot.beans.DeviceLogBean;
import com.ralsadex.bmiot.beans.LockDeviceTypeBean;
import com.ralsadex.bmiot.beans.ProductIdentifierBean;
import com.ralsadex.bmiot.beans.ReorderDeviceBean;
import com.ralsadex.bmiot.beans.UpdateGroupBean;
import com.ralsadex.bmiot.utils.IotUtils;
import com.ralsadex.bmiot.utils.StringListHolder;
import com.ralsadex.bmiot_device_search.beans.DevExpandInfoList;
import com.ralsadex.bmiot_device_search.beans.ProductBean;
import com.ralsadex.bmiotcommon.bean.ConfigParamsInfo;
import com.ralsadex.bmiotcommon.bean.ManualBean;
import com.ralsadex.bmiotcommon.bean.QuickSceneBean;
import com.ralsadex.bmiotcommon.bean.RoomLocationBean;
import com.ralsadex.bmiotcommon.bean.SceneDataBeanEntity;
import com.ralsadex.bmiotcommon.bean.SceneDynamicDetailBean;
import com.ralsadex.bmiotcommon.bean.WeatherData;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.bmiotcommon.utils.CommVarUtils;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.bmiotcommon.utils.IotInfoHelper;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;
import com.ralsadex.libcommonapi.utils.ChatAssistantUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libmmkv.AppMmkv;

import app.iot.api.DeviceApi;
import app.iot.api.HomeApi;
import app.iot.api.ResultCallback2;
import app.iot.IqMessageBuilder;
import app.iot.KaliveApi;
import app.appinfo.db.AppInfoManager;
import app.appinfo.db.DeviceCache;
import app.appinfo.db.DeviceExpandManager;
import app.appinfo.db.FamilyInfoRepository;
import app.util6.ValueUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import network.callback.BaseObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Repository for the device list, quick scenes, lock types, weather and related lookups. Results
 * are delivered through observeOn(AndroidSchedulers.mainThread()). Only the calls that use
 * bindLifecycle() are tied to the owner passed in; the others subscribe without it.
 */
public class DeviceListRepository extends LifecycleRepository {
    private static final String TAG = "DeviceListRepository";

    public DeviceListRepository(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    /**
     * 更新分组是否可编辑
     */
    private void updateGroupEditable(ApiResponse2<SceneDataBeanEntity> result) {
        // Looks up the log's current group in the cached family list and marks the log uneditable
        // when the user's entry for that group has type normalMember. A missing response, data,
        // log or matching group leaves the flag as it was.
        if (result == null || result.getData() == null) {
            return;
        }

        SceneDynamicDetailBean log = result.getData().getLog();
        if (log == null) {
            return;
        }

        String currentGroupId = log.getCurrentGroupId();

        List<FamilySimpleInfo> familyInfo = FamilyInfoRepository.getInstance().getFamilyInfo();
        if (familyInfo != null && !familyInfo.isEmpty()) {
            for (FamilySimpleInfo familyInfo1 : familyInfo) {
                // The first family whose id equals the group id decides; later entries with the
                // same id are never checked.
                if (TextUtils.equals(familyInfo1.getId(), currentGroupId)) {
                    log.setUnAbleEdit(TextUtils.equals(familyInfo1.getType(), "normalMember"));
                    return;
                }
            }
        }
    }

    /**
     * Runs inside the expand-info request chain, before the main-thread switch. It stores the
     * returned entries through DeviceExpandManager, copies them onto the given Device objects and
     * then notifies listeners with that same list. When the reply carries no data, getDevices is
     * called on null and throws, so the request ends as a failure.
     */
    private static void cacheDeviceExpandInfo(List devices, ApiResponse2 response) throws Exception {
        DevExpandInfoList data = (DevExpandInfoList) response.getData();
        ArrayList<DevExpandInfoBean> devices1 = data.getDevices();
        DeviceExpandManager.getInstance().insertAsync(devices1);

        // The copy comes before the event so that listeners receive devices that already hold the
        // new info.
        IotCommonUtils.cacheExpandInfoToDevice(devices1, devices);
        IotDeviceEventHelper.getDeviceDataEvent().deviceListExtraInfoUpdate(devices);
    }

    /**
     * 获取图标配置的Observable
     *
     * @return 图标配置Observable
     */
    private Observable<ApiResponse2<List<QuickSceneBean>>> getQuickIconListObservable() {
        // Requests the common config item sceneIconList and reshapes the reply into an
        // ApiResponse2 of QuickSceneBean icons. The doOnNext and doOnError steps only log; an
        // error still propagates and fails the zip in loadSceneList.
        TLog.d(TAG, "getIconListObservable: 开始构建图标配置请求");

        // 构建请求参数
        java.util.Map<String, Object> requestBody = new java.util.HashMap<>();
        requestBody.put("configVersion", "10331");

        List<String> commons = new ArrayList<>();
        commons.add("sceneIconList");
        requestBody.put("commons", commons);

        TLog.d(TAG, "getIconListObservable: 请求参数构建完成 requestBody=" + requestBody);

        // No schedulers are applied here; loadSceneList applies them once, after zipping this
        // request with the scene request.
        return TclIotApi.getService(DeviceApi.class).getConfig(requestBody)
                .doOnNext(configData -> {
                    if (configData != null) {
                        TLog.d(TAG, "getIconListObservable: 配置数据请求成功 code=" + configData.getCode() + ", message=" + configData.getMessage());
                        if (configData.getData() != null) {
                            TLog.d(TAG, "getIconListObservable: 配置数据不为空，开始解析");
                        } else {
                            TLog.w(TAG, "getIconListObservable: 配置数据为空");
                        }
                    } else {
                        TLog.w(TAG, "getIconListObservable: 配置响应为空");
                    }
                })
                .doOnError(throwable -> TLog.e(TAG, "getIconListObservable: 获取配置数据失败 error=" + throwable.getMessage()))
                .map(originalResponse -> {
                    TLog.d(TAG, "getIconListObservable: 开始转换配置数据为图标列表");
                    // 解析图标配置
                    List<QuickSceneBean> iconList = parseIconConfig(originalResponse);
                    TLog.d(TAG, "getIconListObservable: 图标数据解析完成，数量=" + iconList.size());
                    // 构建新的ApiResponse2对象，包含图标列表
                    ApiResponse2<List<QuickSceneBean>> iconResponse = new ApiResponse2<>();
                    // Code and message are copied from the config reply, but mergeSceneAndIcons
                    // reads only the data.
                    iconResponse.setCode(originalResponse.getCode());
                    iconResponse.setMessage(originalResponse.getMessage());
                    iconResponse.setData(iconList);
                    TLog.d(TAG, "getIconListObservable: 结果数据构建完成");
                    return iconResponse;
                });
    }

    /**
     * 解析图标配置数据
     *
     * @param originalResponse 原始配置响应
     * @return 图标列表
     */
    private List<QuickSceneBean> parseIconConfig(ApiResponse2<ConfigParamsInfo> originalResponse) {
        // The config field holds JSON text whose object wraps a second sceneIconList key with the
        // actual array, so the text is parsed and then indexed again. Each array element becomes
        // one QuickSceneBean with only the icon, circleIcon and shadowColor keys it carries. Any
        // exception is caught and logged, and the icons built before the failing element are still
        // returned. For example, if element 2 of 5 is not an object, the list holds elements 0 and
        // 1.
        TLog.d(TAG, "parseIconsFromConfig: 开始解析图标配置数据");

        List<QuickSceneBean> iconList = new ArrayList<>();

        try {
            if (originalResponse != null && originalResponse.getData() != null) {
                TLog.d(TAG, "parseIconsFromConfig: 配置数据有效，开始获取sceneIconList");

                // 获取sceneIconList字段的值
                String sceneIconListJson = originalResponse.getData().getSceneIconList();
                // Logs at most the first 200 characters; the ellipsis is appended even to shorter
                // values.
                TLog.d(TAG, "parseIconsFromConfig: sceneIconList原始数据=" + (sceneIconListJson != null ? sceneIconListJson.substring(0, Math.min(sceneIconListJson.length(), 200)) + "..." : "null"));

                if (!TextUtils.isEmpty(sceneIconListJson)) {
                    // 解析sceneIconList JSON对象
                    JSONObject sceneIconListObj = new JSONObject(sceneIconListJson);
                    TLog.d(TAG, "parseIconsFromConfig: JSON解析成功，检查sceneIconList字段");

                    // Without the inner key the result stays empty, and this is not treated as an
                    // error.
                    if (sceneIconListObj.has("sceneIconList")) {
                        org.json.JSONArray iconArray = sceneIconListObj.getJSONArray("sceneIconList");

                        TLog.d(TAG, "parseIconsFromConfig: 找到sceneIconList数组，长度=" + iconArray.length());

                        for (int j = 0; j < iconArray.length(); j++) {
                            JSONObject iconObj = iconArray.getJSONObject(j);

                            com.ralsadex.bmiotcommon.bean.QuickSceneBean iconItem = new com.ralsadex.bmiotcommon.bean.QuickSceneBean();

                            String icon = null;
                            String circleIcon = null;
                            // A missing key leaves the matching field unset; mergeSceneAndIcons
                            // later skips icons that lack icon or circleIcon.
                            if (iconObj.has("icon")) {
                                icon = iconObj.getString("icon");
                                iconItem.setIcon(icon);
                            }
                            if (iconObj.has("circleIcon")) {
                                circleIcon = iconObj.getString("circleIcon");
                                iconItem.setCircleIcon(circleIcon);
                            }
                            if (iconObj.has("shadowColor")) {
                                iconItem.setShadowColor(iconObj.optString("shadowColor"));
                            }

                            TLog.d(TAG, "parseIconsFromConfig: 解析图标项[" + j + "] icon=" + icon + ", circleIcon=" + circleIcon);
                            iconList.add(iconItem);
                        }
                        TLog.d(TAG, "parseIconsFromConfig: 图标数据解析完成，共解析出" + iconList.size() + "个图标");
                    } else {
                        TLog.w(TAG, "parseIconsFromConfig: JSON中未找到sceneIconList字段");
                    }
                } else {
                    TLog.w(TAG, "parseIconsFromConfig: sceneIconList数据为空");
                }
            } else {
                TLog.w(TAG, "parseIconsFromConfig: 配置数据为空，无法解析");
            }
        } catch (Exception e) {
            TLog.e(TAG, "parseIconsFromConfig error: " + e.getMessage());
            TLog.e(TAG, "parseIconsFromConfig stackTrace: " + java.util.Arrays.toString(e.getStackTrace()));
        }

        TLog.d(TAG, "parseIconsFromConfig: 解析完成，返回" + iconList.size() + "个图标数据");
        return iconList;
    }

    /**
     * Resolves lock types for the SLK-category devices in deviceList and marks matching devices as
     * long-link. The chain reduces the list to its distinct SLK product keys and lets
     * tryLoadLockTypeCache answer from the cache or stop the chain. Otherwise it requests the
     * types, stores the reply and applies it to the devices before the main-thread callback. When
     * ValueUtils reports the list empty, the method returns at once without any callback.
     */
    @SuppressLint("CheckResult")
    public void queryLockDeviceTypes(List<Device> deviceList, CallBack<List<LockDeviceTypeBean>> callback) {
        if (!ValueUtils.isNonEmptyList(deviceList)) {
            TLog.d(TAG, "deviceList isEmpty");
            return;
        }
        // The filter ends the stream without emitting in two cases. With no SLK devices the
        // callback is never called; on a full cache hit tryLoadLockTypeCache has already called
        // it.
        Observable.just(deviceList)
                .map(lists -> collectSlkProductKeys(deviceList, lists))
                .filter(pkList -> tryLoadLockTypeCache(deviceList, callback, pkList))
                .flatMap(pkList -> requestLockTypeInfo(pkList))
                .doOnNext(response -> cacheLockTypeInfo(response))
                .doOnNext(response -> applyLockTypeResult(deviceList, response))
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<List<LockDeviceTypeBean>>>() {
                    @Override
                    public void onSuccess(ApiResponse2<List<LockDeviceTypeBean>> response) {
                        // A reply without data produces no callback at all.
                        if (response != null && response.getData() != null) {
                            callback.onSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        callback.onFail(-1, throwable.getMessage());
                    }
                });
    }

    /**
     * 在设备上应用锁的类型
     */
    private void applyLockTypesToDevices(List<LockDeviceTypeBean> datas, List<Device> deviceList) {
        // Builds a product key to lock type map, where a duplicate key keeps the last entry, and
        // sets longLink only on devices whose key maps to 1. Other lock types and unknown keys
        // leave the device untouched, and longLink is never reset to false. For type 1, a
        // powerSaveMode identifier blocks the change unless its value is "0". For example, a value
        // of "0" or no identifier sets longLink, and any other value skips the device.
        if (datas == null || deviceList == null) {
            return;
        }
        Map<String, Integer> type = new HashMap<>(datas.size());
        for (LockDeviceTypeBean data : datas) {
            type.put(data.getPk(), data.getLockType());
        }
        for (Device device : deviceList) {
            Integer lockType = type.get(device.getProductKey());
            if (lockType == null) {
                continue;
            }
            if (lockType == 1) {
                // 省电模式标识存在且不为0时不设置长连接
                Device.DeviceIdentifier powerSaveModeIdentifier = IotUtils.getIdentifier("powerSaveMode", device.getIdentifiers());
                if (powerSaveModeIdentifier != null) {
                    boolean powerSaveModeIdentifierValue = TextUtils.equals(powerSaveModeIdentifier.getValue(), "0");
                    if (!powerSaveModeIdentifierValue) {
                        continue;
                    }
                }
                device.setLongLink(true);
            }
        }
    }

    /**
     * Posts the product and identifier pairs and stores each returned property's dataType.specs
     * JSON in IotInfoHelper, then returns the stored keys in reply order. The callback may be
     * null.
     */
    public void loadProductIdentifiers(List<ProductIdentifierBean> productIdentifiers,
                                       CallBack<List<String>> callback) {
        HashMap<String, Object> param = new HashMap<>(4);
        param.put("productMiotInfos", productIdentifiers);
        TclIotApi.getService(DeviceApi.class, TclIotApi.getInstance().getGson())
                .postUrlString("/v1/dsltemplate/multi_identifier", param)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            TLog.d(TAG, "result = " + response);
                            // The raw body is parsed by hand: data, productKey, properties,
                            // dataType and specs are all required, and a missing one throws
                            // JSONException, which is reported through onFail.
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray dataArray = jsonObject.getJSONArray("data");
                            TLog.d(TAG, "dataArray = " + dataArray.toString());

                            List<String> result = new ArrayList<>();

                            for (int i = 0; i < dataArray.length(); i++) {
                                JSONObject itemObject = dataArray.getJSONObject(i);
                                String productKey = itemObject.getString("productKey");
                                TLog.d(TAG, "productKey = " + productKey);
                                JSONArray propertiesArray = itemObject.getJSONArray("properties");
                                for(int j = 0;j < propertiesArray.length();j++){
                                    JSONObject propertiesItem = propertiesArray.getJSONObject(j);
                                    String identifier = propertiesItem.getString("identifier");
                                    TLog.d(TAG, "identifier = " + identifier);
                                    JSONObject dateTypeItem = propertiesItem.getJSONObject("dataType");
                                    TLog.d(TAG, "dateType = " + dateTypeItem.toString());
                                    JSONObject specs = dateTypeItem.getJSONObject("specs");
                                    TLog.d(TAG, "specs = " + specs.toString());
                                    // The key is the product key joined directly with the
                                    // identifier; for example, P1 and power give P1power. Specs
                                    // stored before a later parse error remain stored.
                                    IotInfoHelper.getInstance().setIdentifierProperty(productKey + identifier,specs.toString());
                                    result.add(productKey + identifier);
                                }
                            }

                            // A reply with no properties ends here, calling neither onSuccess nor
                            // onFail.
                            if(result.size() > 0 && callback != null){
                                callback.onSuccess(result);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onFail(-1, e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (callback != null) {
                            callback.onFail(-1, throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches the quick scenes and the icon config in parallel, and once both arrive it replaces
     * matching scene icons before calling back on the main thread. zip pairs the first reply of
     * each request, so a failure in either one fails the whole call with the fixed message
     * "failed". A bad icon config alone does not fail it, since its parser returns an empty list.
     */
    public void loadSceneList(CallBack<List<QuickSceneBean>> callBack) {
        TLog.d(TAG, "getSceneList: 开始获取场景列表数据");

        // 创建场景列表Observable
        Observable<ApiResponse2<List<QuickSceneBean>>> sceneObservable =
                TclIotApi.getService(DeviceApi.class).getQuickScenes()
                        .doOnNext(scenes -> removeNullScenes(scenes))
                        .doOnError(throwable -> logSceneListError(throwable));

        // 创建图标列表Observable
        Observable<ApiResponse2<List<QuickSceneBean>>> iconObservable = getQuickIconListObservable();
        TLog.d(TAG, "getSceneList: 开始并行请求场景列表和图标配置");

        // 并行执行两个请求，使用zip操作符合并结果
        Observable.zip(sceneObservable, iconObservable, (sceneResponse, iconResponse) -> mergeSceneAndIcons(sceneResponse, iconResponse))
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<QuickSceneBean>>() {
                    @Override
                    public void onSuccess(List<QuickSceneBean> scenes) {
                        TLog.d(TAG, "getSceneList: 最终成功回调，场景列表数量=" + (scenes != null ? scenes.size() : 0));
                        callBack.onSuccess(scenes);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        TLog.e(TAG, "getSceneList: 最终失败回调，error=" + throwable.getMessage());
                        callBack.onFail(-1, "failed");
                    }
                });
    }

    /**
     * 发送场景id列表
     */
    public void sendSceneIds(List<QuickSceneBean> sceneList, ResultCallback2<String> callback) {
        // sceneList must not be null; its ids, nulls included, are sent as the sceneIds array in
        // list order.
        String[] strs = new String[sceneList.size()];
        for (int i = 0; i < sceneList.size(); ++i) {
            strs[i] = sceneList.get(i).getId();
        }
        Map<String, String[]> paramsSt = new HashMap<>(1);
        paramsSt.put("sceneIds", strs);

        TclIotApi.getService(DeviceApi.class, TclIotApi.getInstance().getGson())
                .sortQuickScenes(paramsSt)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        TLog.d("Net", "onSuccess result" + s);

                        try {
                            JSONObject jb = new JSONObject(s);
                            String code = jb.optString("code", "");
                            String msg = jb.optString("msg", "");
                            // Success is the string code "200" in the body. Any other code is
                            // parsed as an int for onError. If the body is not JSON or the code is
                            // not numeric, the exception is caught and onError is called with -1.
                            if (code.equals("200")) {
                                callback.onSuccess("success");
                            } else {
                                callback.onError(Integer.parseInt(code), msg, "fail");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onError(-1, e.getMessage(), "");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        TLog.d("Net", "onFailure result" + e);
                        callback.onError(-1, e.getMessage(), "");
                    }
                });
    }

    /**
     * 删除场景
     */
    public void deleteScenes(List<String> sceneIds, ResultCallback2<String> callback) {

        // Sends the ids with operation delete to updateQuickScene; the reply body is handled
        // exactly as in sendSceneIds.
        Map<String, Object> paramsSt = new HashMap<>(2);
        paramsSt.put("sceneIds", sceneIds);
        paramsSt.put("operation", "delete");
        TclIotApi.getService(DeviceApi.class, TclIotApi.getInstance().getGson())
                .updateQuickScene(paramsSt)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        TLog.d("Net", "onSuccess result" + s);

                        try {
                            JSONObject jb = new JSONObject(s);
                            String code = jb.optString("code", "");
                            String msg = jb.optString("msg", "");
                            if (code.equals("200")) {
                                callback.onSuccess("success");
                            } else {
                                callback.onError(Integer.parseInt(code), msg, "fail");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onError(-1, e.getMessage(), "");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        TLog.d("Net", "onFailure result" + e);
                        callback.onError(-1, e.getMessage(), "");
                    }
                });
    }

    /**
     * Requests weather for city and forwards the result to ChatAssistantUtils as well as to the
     * callback. On failure the chat assistant gets an empty string and the callback gets onFail.
     */
    public void loadWeather(String city, CallBack<WeatherData> callback) {
        TLog.i(TAG, "getWeather, city[" + city + "]");
        Map<String, Object> params = new HashMap<>();
        params.put("city", city);
        TclIotApi.getService(DeviceApi.class).getWeather("/v1/tclplus/weather", params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<WeatherData>>() {
                    @Override
                    public void onSuccess(ApiResponse2<WeatherData> response) {
                        try {
                            WeatherData data = response.getData();
                            String weatherJson = (data != null) ? GsonUtils.toJson(data) : null;
                            TLog.d(TAG, "getWeatherData, result " + weatherJson);
                            // Receives null JSON when the reply has no data. Any error from this
                            // step is swallowed so that the callback below still runs.
                            ChatAssistantUtils.sendChatMessage(BaseApplication.getInstance(), city, weatherJson);
                        } catch (Throwable e) {
                            // ignored
                        }
                        if (callback != null) {
                            // The data may be null here and is passed on unchecked.
                            callback.onSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable th) {
                        TLog.d(TAG, "the error is " + th);
                        TLog.d(TAG, "the error is " + th.toString());
                        TLog.d(TAG, "the error is " + th.getMessage());
                        TLog.d(TAG, "the error is " + Arrays.toString(th.getStackTrace()));
                        ChatAssistantUtils.sendChatMessage(BaseApplication.getInstance(), city, "");
                        if (callback != null) {
                            callback.onFail(-1, th.getMessage());
                        }
                    }
                });
    }


    /**
     * Requests app info for the given products with file version 2.0. A reply without data returns
     * before either step below, so neither callback method is called.
     */
    public void loadProductInfo(List<ProductBean> products, CallBack<List<AppInfo>> callback) {
        Map<String, Object> requestParams = new HashMap<>(1);
        requestParams.put("productInfos", products);
        requestParams.put("fileVersion", "2.0");

        TclIotApi.getService(DeviceApi.class).getAppInfo("/v1/thing/product_info", requestParams)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<com.ralsadex.bmdb.iot.bean.AppInfoCallbackBean>>() {

                    @Override
                    public void onSuccess(ApiResponse2<AppInfoCallbackBean> response) {
                        if (response.getData() == null) {
                            return;
                        }
                        if (callback != null) {
                            // The callback runs before the save, so the caller gets the list
                            // before AppInfoManager stores it.
                            callback.onSuccess(response.getData().getProductInfos());
                        }
                        AppInfoManager.getInstance().saveAllAppInfo(response.getData().getProductInfos());
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (callback != null) {
                            callback.onFail(-1, "");
                        }
                    }
                });
    }

    /**
     * Collects the distinct product keys of devices whose category equals SLK, reading the fields
     * directly. Because a set is used, three SLK devices of the same product yield one key.
     */
    private static Set<String> collectSlkProductKeys(List devices, List deviceList) throws Exception {
        Set<String> pkList = new HashSet<>();
        for (Device device : (List<Device>) devices) {
            if (TextUtils.equals(device.category, "SLK")) {
                pkList.add(device.productKey);
            }
        }
        return pkList;
    }

    /**
     * Acts as the filter of queryLockDeviceTypes: true sends the keys to the network, and false
     * ends the stream. An empty key set returns false with no callback.
     */
    private boolean tryLoadLockTypeCache(List devices, CallBack callback, Set pkList) throws Exception {
        if (pkList.isEmpty()) {
            TLog.d(TAG, "lock pkList isEmpty");
            return false;
        }
        // cacheLockTypeInfo writes this same store and key.
        String cacheLockType = AppMmkv.get("iot_device_info_protected", true).getString("key_lock_type_info");
        // The token only supplies the generic list type that Gson needs to rebuild
        // LockDeviceTypeBean items.
        List<LockDeviceTypeBean> lockTypeCacheList = GsonUtils.fromJson(cacheLockType, new LockDeviceTypeListToken(this).getType());
        if (!ValueUtils.isNonEmptyList(lockTypeCacheList)) {
            TLog.d(TAG, "cache list is empty");
            return true;
        }
        Set<String> cachePkList = new HashSet<>();
        for (LockDeviceTypeBean lockDeviceTypeBean : lockTypeCacheList) {
            cachePkList.add(lockDeviceTypeBean.getPk());
        }
        // The cache is used only when it covers every requested key. For example, requested {A, B}
        // with cache {A, B, C} is a hit, while cache {A} returns true and fetches from the
        // network.
        if (cachePkList.containsAll(pkList)) {
            TLog.d(TAG, "has cache");
            // On a hit the whole cached list is applied and passed back, including entries for
            // keys that were not requested.
            applyLockTypesToDevices(lockTypeCacheList, devices);
            callback.onSuccess(lockTypeCacheList);
            return false;
        }
        return true;
    }

    /**
     * Sends the key set with the current user id. It is called from flatMap, so the request is
     * built only after the filter lets the keys through.
     */
    private static ObservableSource<ApiResponse2<List<LockDeviceTypeBean>>> requestLockTypeInfo(Set pkList) throws Exception {
        TLog.d(TAG, "get net info");
        Map<String, Object> param = new HashMap<>(2);
        param.put("pks", pkList);
        param.put("userId", IotCommonUtils.getUserId());
        return TclIotApi.getService(DeviceApi.class)
                .getLockTypes(param);
    }

    /**
     * Overwrites the stored list with this reply's data rather than merging, so the cache then
     * holds only what this reply returned.
     */
    private static void cacheLockTypeInfo(ApiResponse2 response) throws Exception {
        TLog.d(TAG, "cache info");
        AppMmkv.get("iot_device_info_protected", true).setString("key_lock_type_info", GsonUtils.toJson(response.getData()));
    }

    /**
     * A reply with null data leaves every device unchanged, because applyLockTypesToDevices
     * returns on null.
     */
    private void applyLockTypeResult(List devices, ApiResponse2 response) throws Exception {
        applyLockTypesToDevices((List<LockDeviceTypeBean>) response.getData(), devices);
    }

    /**
     * Removes null entries from the reply's list in place. A missing reply or list is only logged,
     * and the null list then reaches mergeSceneAndIcons.
     */
    private static void removeNullScenes(ApiResponse2 scenes) throws Exception {
        if (scenes != null && scenes.getData() != null) {
            List<QuickSceneBean> sceneList = (List) scenes.getData();
            TLog.d(TAG, "getSceneList: 原始场景列表数据获取成功，数量=" + sceneList.size());
            // 移除null数据
            sceneList.removeIf(Objects::isNull);
            TLog.d(TAG, "getSceneList: 清理null数据后，场景列表数量=" + sceneList.size());
        } else {
            TLog.w(TAG, "getSceneList: 场景列表数据为空");
        }
    }

    private static void logSceneListError(Throwable throwable) throws Exception {
        TLog.e(TAG, "getSceneList: 获取场景列表失败，error=" + throwable.getMessage());
    }

    /**
     * Indexes icons by their icon value and, for each scene whose sceneIcon is a key, sets
     * sceneIcon and circleIcon to that entry's circleIcon and copies its shadowColor. For example,
     * an icon "a" with circleIcon "b" turns sceneIcon "a" into "b". Other scenes are unchanged,
     * and when either list is null no merging happens.
     */
    private static List<QuickSceneBean> mergeSceneAndIcons(ApiResponse2 sceneResponse, ApiResponse2 iconResponse) throws Exception {
        TLog.d(TAG, "getSceneList: 开始合并场景列表和图标数据");
        List<QuickSceneBean> sceneList = (List) sceneResponse.getData();
        List<QuickSceneBean> iconList = (List) iconResponse.getData();
        TLog.d(TAG, "getSceneList: sceneList=" + (sceneList != null ? sceneList.size() : "null") + ", iconList=" + (iconList != null ? iconList.size() : "null"));
        if (sceneList != null && iconList != null) {
            TLog.d(TAG, "getSceneList: 开始创建图标映射表");
            // 以icon为key建立映射，方便查找
            Map<String, QuickSceneBean> iconMap = new HashMap<>();
            for (QuickSceneBean icon : iconList) {
                // Entries lacking either field are dropped, so they can never match a scene; a
                // later duplicate icon replaces an earlier one.
                if (icon.getIcon() != null && icon.getCircleIcon() != null) {
                    iconMap.put(icon.getIcon(), icon);
                    TLog.d(TAG, "getSceneList: 映射添加 icon=" + icon.getIcon() + " -> circleIcon=" + icon.getCircleIcon());
                }
            }
            TLog.d(TAG, "getSceneList: 图标映射表创建完成，共" + iconMap.size() + "个映射");
            // 根据sceneIcon匹配图标，用circleIcon替换sceneIcon并设置circleIcon和shadowColor
            int matchedCount = 0;
            for (QuickSceneBean quickScene : sceneList) {
                String sceneIcon = quickScene.getSceneIcon();
                if (sceneIcon != null && iconMap.containsKey(sceneIcon)) {
                    String oldIcon = quickScene.getSceneIcon();
                    // requireNonNull cannot fail here, because containsKey was true and only
                    // non-null beans are stored in the map.
                    quickScene.setSceneIcon(Objects.requireNonNull((QuickSceneBean) iconMap.get(sceneIcon)).getCircleIcon());
                    quickScene.setCircleIcon(Objects.requireNonNull((QuickSceneBean) iconMap.get(sceneIcon)).getCircleIcon());
                    quickScene.setShadowColor(Objects.requireNonNull((QuickSceneBean) iconMap.get(sceneIcon)).getShadowColor());
                    ++matchedCount;
                    TLog.d(TAG, "getSceneList: 场景图标更新成功 sceneName=" + quickScene.getSceneName() + ", 原图标=" + oldIcon + " -> 新图标=" + quickScene.getSceneIcon());
                } else {
                    TLog.d(TAG, "getSceneList: 场景图标未匹配 sceneName=" + quickScene.getSceneName() + ", sceneIcon=" + sceneIcon);
                }
            }

            TLog.d(TAG, "getSceneList: 数据合并完成，成功匹配并更新了" + matchedCount + "个场景的图标");
        } else {
            TLog.w(TAG, "getSceneList: 无法进行数据合并，sceneList或iconList为空");
        }

        TLog.d(TAG, "getSceneList: 返回最终场景列表，数量=" + (sceneList != null ? sceneList.size() : 0));
        // RxJava 2's zip rejects a null return value, so a reply without a scene list reaches
        // loadSceneList's onFailure.
        return sceneList;
    }

    /**
     * With a null id list, sends the ids of every cached device that has a non-empty id; an empty
     * list is sent as is. The stream emits the reply's data, and because RxJava 2's map rejects
     * null, a reply without data becomes an error.
     */
    private static ObservableSource<List<String>> queryDeviceStatusObservable(List deviceIdList, Integer trigger) throws Exception {
        List<String> deviceIds = new ArrayList<>();
        if (deviceIdList != null) {
            deviceIds.addAll(deviceIdList);
        } else {
            for (Device deviceBean : DeviceCache.getInstance().getAllDevices()) {
                if (deviceBean != null && !TextUtils.isEmpty(deviceBean.getDeviceId())) {
                    deviceIds.add(deviceBean.getDeviceId());
                }
            }
        }

        Map<String, Object> params = new HashMap();
        params.put("deviceIds", deviceIds);

        return TclIotApi.getService(DeviceApi.class)
                .getVersionNews(params)
                .map(ApiResponse2::getData)
                .compose(TclIotApi.getInstance().applySchedulers());
    }

    /**
     * Wraps the request in just(1).flatMap so that the id list, or the device cache when the list
     * is null, is read at subscription time. On success the StringListHolder values are cleared
     * and refilled with the reply before the callback runs.
     */
    public void refreshDeviceIdCache(List<String> deviceIdList, LoadCallback<List<String>> callback) {
        Observable.just(1)
                .flatMap(trigger -> {
                    return queryDeviceStatusObservable(deviceIdList, trigger);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(List<String> strings) {
                        StringListHolder.getValues().clear();
                        StringListHolder.getValues().addAll(strings);
                        if (callback != null) {
                            callback.onLoadSuccess(strings);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (callback != null) {
                            callback.onLoadFailed(throwable);
                        }
                    }
                });
    }

    /**
     * Uses the DeviceApi from app.network.api, not the one imported above. The manual data is
     * passed on even when null, and any failure reports -1 with an empty message.
     */
    public void loadManual(String productKey, String id, CallBack<ManualBean> callBack) {

        TclIotApi.getService(app.network.api.DeviceApi.class).getProductManual(productKey, id)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ObjectServiceResult<ManualBean>>() {
                    @Override
                    public void onSuccess(ObjectServiceResult<ManualBean> manualBeanObjectServiceResult) {
                        callBack.onSuccess(manualBeanObjectServiceResult.getData());
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        throwable.printStackTrace();
                        callBack.onFail(-1, "");
                    }
                });

    }

    /**
     * 快捷取wifi 信息
     *
     * @param deviceId
     */


    public void requestWifiMessage(String deviceId) {
        TLog.d(TAG,"GetWifiMessage deviceId:::::" + deviceId);
        Map<String, Object> requestWifiParams = new HashMap<>();
        requestWifiParams.put("sourceType", "2");
        // The msgId query value is built from a fresh random id on each call.
        int msgId = IqMessageBuilder.randomId();
        String iqId = IqMessageBuilder.buildIqId(msgId);
        // deviceId is placed into the path exactly as given.
        String url = String.format("/v1/control/property/%s?type=WIFI_PARAM&msgId=%s&version=1.1", deviceId, iqId);
        // The reply is only logged; no caller is notified on success or failure.
        TclIotApi.getService(KaliveApi.class, TclIotApi.getInstance().getGson())
                .getStatusWithHeaders(url, requestWifiParams)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {

                    @Override
                    public void onSuccess(String responseMessage) {

                        TLog.i("GetWifiMessage", responseMessage);

                    }

                    @Override
                    public void onFailure(Throwable error) {
                        TLog.d("GetWifiMessage", "发送失败：" + error.getMessage());

                    }
                });

    }

    /**
     * Runs a scene by id. sidType recommend is sent only for recommended scenes, and rnDeviceId
     * only for a non-null, non-empty device id. This call sets its own io and main-thread
     * schedulers instead of applySchedulers.
     */
    public void executeScene2(String id, boolean isRecommend, boolean needRetryWhenBusy, String deviceId) {
        Map<String, String> params = new HashMap<>(2);
        params.put("sid", id);
        if (isRecommend) {
            params.put("sidType", "recommend");
        }
        if (deviceId != null && !deviceId.isEmpty()) {
            params.put("rnDeviceId", deviceId);
        }
        TclIotApi.getService(DeviceApi.class)
                .executeScene(params)
                .doOnNext(result -> updateGroupEditable(result))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SceneExecuteCallback(this, needRetryWhenBusy, id, isRecommend, deviceId));
    }

    /**
     * Deletes the groups through the v2 endpoint. Success ignores the reply body and calls back
     * with an empty string.
     */
    public void deleteGroups(List<UpdateGroupBean> updateGroupBeans, CallBack<String> callBack) {
        HashMap<String, Object> requestParams = new HashMap<>(1);
        requestParams.put("groupInfos", updateGroupBeans);

        TclIotApi.getService(DeviceApi.class)
                .deleteResource("/v2/tclplus/group/delete", requestParams)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse objectApiResponse) {
                        if (callBack != null) {
                            callBack.onSuccess("");
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (callBack != null) {
                            callBack.onFail(-1, throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends the ids in the given order and passes the reply's reorder list, which may be null, to
     * the caller.
     */
    public void pinDevicesToTop(String[] deviceIds, CallBack<List<ReorderDeviceBean>> callBack) {
        HashMap<String, Object> request = new HashMap<>(1);
        request.put("deviceIds", deviceIds);
        TclIotApi.getService(DeviceApi.class)
                .getReorderDevices("/v1/user/pinToTop", request)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<List<com.ralsadex.bmiot.beans.ReorderDeviceBean>>>() {
                    @Override
                    public void onSuccess(ApiResponse2<List<com.ralsadex.bmiot.beans.ReorderDeviceBean>> objectApiResponse) {
                        if (callBack != null) {
                            callBack.onSuccess(objectApiResponse.getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (callBack != null) {
                            callBack.onFail(-1, throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * Passes the raw response text to the caller without parsing. The path has no leading slash,
     * so Retrofit resolves it relative to the base URL's path.
     */
    public void queryGroupStatus(String[] updateGroupBeans, CallBack<String> callBack) {
        Map<String, Object> params = new HashMap<>(1);
        params.put("groupIds", updateGroupBeans);
        TclIotApi.getService(DeviceApi.class, TclIotApi.getInstance().getGson())
                .postRaw("v1/commons/group/status", params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        TLog.d(TAG, "result = " + s);
                        if (callBack != null) {
                            callBack.onSuccess(s);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (callBack != null) {
                            callBack.onFail(-1, throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * A null list returns at once with no callback; callback must not be null otherwise.
     * cacheDeviceExpandInfo updates the devices before the main-thread switch, so they are already
     * updated when onSuccess runs.
     */
    public void loadDeviceExpandInfo(List<Device> deviceList, CallBack<DevExpandInfoList> callback) {
        if (deviceList == null) {
            return;
        }
        TclIotApi.getService(DeviceApi.class)
                .getDevExpandInfo("v1/commons/get_dev_expand_info", buildDeviceIdsMap(deviceList))
                .doOnNext(response -> {
                    cacheDeviceExpandInfo(deviceList, response);
                })
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<DevExpandInfoList>>() {
                    @Override
                    public void onSuccess(ApiResponse2<DevExpandInfoList> devExpandInfoList) {
                        callback.onSuccess(devExpandInfoList.getData());
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        callback.onFail(-1, throwable.getMessage());
                    }
                });
    }

    /**
     * Takes ids in list order, nulls included; a null list gives a map without deviceIds.
     */
    private Map<String, Object> buildDeviceIdsMap(List<Device> deviceList) {
        HashMap<String, Object> requestParams = new HashMap<>(1);
        if (deviceList == null) {
            return requestParams;
        }
        List<String> deviceIds = new ArrayList<>();
        for (Device device : deviceList) {
            deviceIds.add(device.getDeviceId());
        }
        requestParams.put("deviceIds", deviceIds);
        return requestParams;
    }

    /**
     * Sends the product beans under the productKeys field. A reply without data produces no
     * callback.
     */
    public void loadDeviceLogs(List<ProductBean> productBeans, CallBack<List<DeviceLogBean>> callBack) {
        HashMap<String, Object> requestParams = new HashMap<>(2);
        requestParams.put("productKeys", productBeans);

        TclIotApi.getService(DeviceApi.class)
                .getDeviceLogs("v1/user/get_things/logs", requestParams)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<List<DeviceLogBean>>>() {
                    @Override
                    public void onSuccess(ApiResponse2<List<DeviceLogBean>> responseResult) {
                        if (responseResult != null && responseResult.getData() != null) {
                            callBack.onSuccess(responseResult.getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        callBack.onFail(-1, throwable.getMessage());
                    }
                });
    }

    /**
     * Returns a new LiveData at once and fills it later. On success it holds the room list for the
     * family in CommVarUtils.familyId at call time, and on failure it holds null. postValue
     * delivers the value through the main looper.
     */
    public MutableLiveData<List<RoomLocationBean>> loadRoomLocations() {
        MutableLiveData<List<RoomLocationBean>> liveData = new MutableLiveData<>();
        TclIotApi.getService(HomeApi.class)
                .getRoomList(CommVarUtils.familyId)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<List<RoomLocationBean>>>() {
                    @Override
                    public void onSuccess(ApiResponse2<List<RoomLocationBean>> result) {
                        liveData.postValue(result.getData());
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        liveData.postValue(null);
                    }
                });
        return liveData;
    }
}
