/*
 * Sends device-sharing and device-setting requests to HomeApi and DeviceApi2. shareDevices reports
 * back through a returned MutableLiveData; the other methods report through a CallBack. Each
 * method builds its own request map or JSON body, runs it through applySchedulers and handles the
 * result on the main thread. The requests built with the custom Gson receive the raw body as a
 * String and check its "code" field by hand. No state is kept between calls.
 */
package com.ralsadex.bmiot.model;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmiot.beans.DeviceInfoBean;
import com.ralsadex.bmiotcommon.bean.ShareAccountInfo;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.bmiotcommon.utils.CommVarUtils;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse;
import com.ralsadex.bmnetwork.bean.ApiResponse2;

import app.iot.api.DeviceApi2;
import app.iot.api.HomeApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.callback.BaseObserver;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MobileShareRepository extends LifecycleRepository {


    public MobileShareRepository(LifecycleOwner owner) {
        super(owner);
    }


    /**
     * 添加设备到房间
     */
    public MutableLiveData<Boolean> shareDevices(String roomName, List<String> deviceIds) {
        // Posts true only when the raw response has code "200" and data true. Any other code, a
        // missing or non-boolean data field, unparseable JSON or a failed call posts false.
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        Map<String, Object> requestDataMap = new HashMap<>();
        // The roomName argument is what the request carries as "roomId".
        requestDataMap.put("roomId", roomName);
        // familyId is read from the shared CommVarUtils field at call time, so it must already be
        // set when this runs.
        requestDataMap.put("familyId", CommVarUtils.familyId);
        requestDataMap.put("deviceIds", deviceIds);

        TclIotApi.getService(HomeApi.class, TclIotApi.getInstance().getGson())
                .moveRoomDevice(requestDataMap)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            String code = jsonObject.optString("code", "");
                            // getBoolean throws when "data" is absent or not a boolean, and the
                            // catch turns that into false. "code" is read with a default of "", so
                            // a missing code simply fails the check.
                            boolean data = jsonObject.getBoolean("data");
                            if (TextUtils.equals("200", code) && data) {
                                mutableLiveData.postValue(true);
                            } else {
                                mutableLiveData.postValue(false);
                            }
                        } catch (Exception e) {
                            mutableLiveData.postValue(false);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        mutableLiveData.postValue(false);
                    }
                });
        return mutableLiveData;
    }


    /**
     * 获取共享者信息
     */
    public void getShareAccountInfo(String userId, CallBack<ShareAccountInfo> callBack) {
        // Looks up an account by user id. On success callBack gets the response data, which may be
        // null; on failure it gets onFail(-1, "") with no message.
        HashMap<String, Object> paramMap = new HashMap<>(1);
        paramMap.put("account", userId);
        TclIotApi.getService(DeviceApi2.class)
                .getShareAccount("/v1/user/get_account_info", paramMap)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<ShareAccountInfo>>() {
                    @Override
                    public void onSuccess(ApiResponse2<ShareAccountInfo> initObjectBaseRsp) {
                        callBack.onSuccess(initObjectBaseRsp.getData());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onFail(-1, "");
                    }
                });
    }

    /**
     * Lists the users of a device. On success callBack gets the data; on failure it gets
     * onFail(-1, "").
     */
    public void getDeviceUsers(String deviceId, CallBack<List<ShareAccountInfo>> callBack) {
        HashMap<String, Object> paramMap = new HashMap<>(1);
        paramMap.put("deviceId", deviceId);
        TclIotApi.getService(DeviceApi2.class)
                .getUsersOfDevice("/v1/user/get_users", paramMap)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<List<ShareAccountInfo>>>() {
                    @Override
                    public void onSuccess(ApiResponse2<List<ShareAccountInfo>> shareAccountInfoDetailApiResponse2) {
                        callBack.onSuccess(shareAccountInfoDetailApiResponse2.getData());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onFail(-1, "");
                    }
                });
    }

    /**
     * 修改设备的房间信息和设备的别名
     */
    public void setDeviceInfo2(String deviceId, String locationId, String locationName, String sign, boolean openDisturb, String nickName, boolean repaceNickName,
                               boolean isModifyOldSharedDisturbDevice, CallBack<String> callBack) {
        // Only deviceId is always sent; the other keys depend on the arguments below.
        HashMap<String, Object> paramMap = new HashMap<>(5);
        paramMap.put("deviceId", deviceId);
        // sign is sent only together with a non-empty locationId.
        if (!TextUtils.isEmpty(locationId)) {
            paramMap.put("locationId", locationId);
            paramMap.put("sign", sign);
        }


        // openDisturb is included only when isModifyOldSharedDisturbDevice is true; otherwise the
        // request carries no openDisturb value at all.
        if (isModifyOldSharedDisturbDevice) {
            paramMap.put("openDisturb", openDisturb);
        }

        // With repaceNickName true the nickName key is sent even when the name is empty, so
        // nickName "" sends "nickName": "". With it false, an empty name is left out.
        if (!TextUtils.isEmpty(nickName) || repaceNickName) {
            paramMap.put("nickName", nickName);
        }

        TclIotApi.getService(DeviceApi2.class, TclIotApi.getInstance().getGson())
                .setDeviceInfo("/v1/thing/set_device_info", paramMap)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // Codes "0" and "200" both count as success. Any other code is parsed
                            // as the integer passed to onFail. A missing code (optString gives "")
                            // or a non-numeric one makes parseInt throw, and the catch reports
                            // onFail(-1, "") instead. An exception thrown by callBack itself also
                            // lands in that catch.
                            String code = jsonObject.optString("code");
                            String message = jsonObject.optString("message");
                            if (code.equals("0") || code.equals("200")) {
                                callBack.onSuccess(result);
                            } else {
                                callBack.onFail(Integer.parseInt(code), message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callBack.onFail(-1, "");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onFail(-1, "");

                    }
                });
    }

    /**
     * 修改多个设备的信息和设备名称
     */
    public void modifyDevicesInfo(List<DeviceInfoBean> deviceInfoBeans, boolean repaceNickName,
                                  boolean isModifyOldSharedDisturbDevice, CallBack<String> callBack) {
        // Builds the body by hand: a "modifyDevices" array with one object per bean, in list
        // order.
        JSONObject requestObject = new JSONObject();

        try {
            JSONArray deviceArray = new JSONArray();
            JSONObject device;
            for (int i = 0; i < deviceInfoBeans.size(); i++) {
                device = new JSONObject();
                // These six keys are put for every device. Android's JSONObject drops a key whose
                // value is null.
                device.put("deviceId", deviceInfoBeans.get(i).getDeviceId());
                device.put("locationId", deviceInfoBeans.get(i).getLocationId());
                device.put("sign", deviceInfoBeans.get(i).getSign());
                device.put("notifyWechat", deviceInfoBeans.get(i).getNotifyWechat());
                device.put("connSsid", deviceInfoBeans.get(i).getConnSsid());
                device.put("userId", deviceInfoBeans.get(i).getUserId());
                if (isModifyOldSharedDisturbDevice) {
                    device.put("openDisturb", deviceInfoBeans.get(i).getOpenDisturb());
                }
                // Unlike setDeviceInfo2, nickName is sent only when it is non-empty and
                // repaceNickName is true, so an empty name is never sent here.
                if (!TextUtils.isEmpty(deviceInfoBeans.get(i).getNickName()) && repaceNickName) {
                    device.put("nickName", deviceInfoBeans.get(i).getNickName());
                }
                deviceArray.put(device);
            }
            requestObject.put("modifyDevices", deviceArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON text is sent as-is as a UTF-8 application/json body.
        RequestBody body = RequestBody.create(
                requestObject.toString(),
                MediaType.parse("application/json; charset=utf-8"));
        TclIotApi.getService(DeviceApi2.class)
                .syncDeviceData("/v1/thing/set_multi_device_info", body)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse apiResponse) {
                        // The callback gets the response's toString(), not a parsed field.
                        // Failures pass the exception message with code -1.
                        callBack.onSuccess(apiResponse.toString());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onFail(-1, e.getMessage());
                    }

                });
    }


    /**
     * 设置主共享人
     */
    public void setMasterShare(String deviceId, String shareUserId, CallBack<String> callBack) {
        // Sends deviceId and shareUserId to the master_share path.
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("deviceId", deviceId);
        map.put("shareUserId", shareUserId);
        TclIotApi.getService(DeviceApi2.class)
                .combineDevices("/v1/share/master_share", map)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse apiResponse) {
                        callBack.onSuccess(apiResponse.toString());
                    }

                    // Nothing is done here. Errors reach callBack only through the onError
                    // override below, as onFail(0, message).
                    @Override
                    public void onFailure(Throwable e) {
                    }

                    @Override
                    public void onError(Throwable error) {
                        callBack.onFail(0, error.getMessage());
                    }
                });

    }


}
