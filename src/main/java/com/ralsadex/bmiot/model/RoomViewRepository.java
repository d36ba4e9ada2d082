/*
 * Wraps the room and custom-location requests of HomeApi for a repository whose requests end with
 * its lifecycle owner. Each method builds a parameter map, gets a HomeApi service from the shared
 * IoT API client, applies the client's schedulers, delivers results on the main thread and
 * subscribes through bindLifecycle(). Results come back in one of two ways: methods that take a
 * LoadCallback pass on the unwrapped ApiResponse2 data or a failure, while updateRoomInfo,
 * deleteRooms and sortRooms return a new MutableLiveData for the caller to observe. deleteRooms
 * and sortRooms use a Gson-configured service and parse the raw JSON string themselves. No state
 * is kept between calls.
 */
package com.ralsadex.bmiot.model;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmiot.beans.IconBean;
import com.ralsadex.bmiot.beans.RoomIconBean;
import com.ralsadex.bmiotcommon.bean.ResultTipBean;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;

import app.iot.api.HomeApi;

import com.uber.autodispose.ObservableSubscribeProxy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.callback.BaseObserver;

import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Description:  获取房间view信息
 */
public class RoomViewRepository extends LifecycleRepository {
    /**
     * The owner is handed to the base class, whose bindLifecycle() supplies the AutoDispose
     * converter used by every request below.
     */
    public RoomViewRepository(@NonNull LifecycleOwner owner) {
        super(owner);
    }

    /**
     * Adds a custom location by name and icon. The server's data payload goes to onLoadSuccess,
     * and a server-reported error goes to onLoadFailed.
     */
    @SuppressLint("CheckResult")
    public void addLocation(String locationName, String icon, LoadCallback<Object> loadCallback) {
        Map<String, String> params = new HashMap<>(1);
        params.put("locationName", locationName);
        params.put("icon", icon);
        ((ObservableSubscribeProxy<ApiResponse2<Object>>) TclIotApi.getService(HomeApi.class)
                .addCustomLocation(params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle()))
                .subscribe(new BaseObserver<ApiResponse2<Object>>() {
                    // result.getData() is passed on as is, so the callback may receive null when
                    // the server sends no data.
                    @Override
                    public void onSuccess(ApiResponse2<Object> result) {
                        if (loadCallback != null) {
                            loadCallback.onLoadSuccess(result.getData());
                        }
                    }

                    // Server-reported errors arrive with their text in errorData, which is wrapped
                    // in a Throwable so the callback has a single failure type.
                    @Override
                    public void onErrorMsg(int errorCode, String rawJson, String errorData) {
                        if (loadCallback != null) {
                            loadCallback.onLoadFailed(new Throwable(errorData));
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    /**
     * 更新房间信息
     */
    public MutableLiveData<ResultTipBean<Boolean>> updateRoomInfo(String roomId, String name, String iconUrl, String familyId) {
        // A new LiveData is made for each call and returned before the request finishes; postValue
        // lets the observer's result be set from any thread.
        final MutableLiveData<ResultTipBean<Boolean>> liveData = new MutableLiveData<>();
        final Map<String, String> params = new HashMap<>();
        // Null arguments are left out of the map, so only the fields given are sent, for example
        // updateRoomInfo("r1", null, "u", "f") sends id, iconUrl and familyId but no name.
        if (roomId != null) {
            params.put("id", roomId);
        }
        if (name != null) {
            params.put("name", name);
        }
        if (iconUrl != null) {
            params.put("iconUrl", iconUrl);
        }
        // familyId is always put, even when it is null.
        params.put("familyId", familyId);
        ((ObservableSubscribeProxy) TclIotApi.getService(HomeApi.class)
                .saveRoom(params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle()))
                .subscribe(new BaseObserver<ApiResponse2<Boolean>>() {
                    @Override
                    public void onSuccess(ApiResponse2<Boolean> response) {
                        // The server's Boolean data is wrapped as a success ResultTipBean, which
                        // keeps it apart from the fail case below.
                        liveData.postValue(ResultTipBean.success(response.getData()));
                    }

                    @Override
                    public void onErrorMsg(int code, String rawJson, String errorData) {
                        // A server error posts a fail ResultTipBean that carries the errorData
                        // text for the UI.
                        liveData.postValue(ResultTipBean.fail(errorData));
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
        return liveData;
    }

    /**
     * Deletes one custom location by id. Data on success and the Throwable on failure go to the
     * callback unchanged, and each callback call is skipped when loadCallback is null.
     */
    public void deleteLocation(String locationId, LoadCallback<Object> loadCallback) {
        Map<String, String> params = new HashMap<>(1);
        params.put("locationId", locationId);
        ((ObservableSubscribeProxy<ApiResponse2<Object>>) TclIotApi.getService(HomeApi.class)
                .deleteCustomLocation(params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle()))
                .subscribe(new BaseObserver<ApiResponse2<Object>>() {
                    @Override
                    public void onSuccess(ApiResponse2<Object> result) {
                        if (loadCallback != null) {
                            loadCallback.onLoadSuccess(result.getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (loadCallback != null) {
                            loadCallback.onLoadFailed(t);
                        }
                    }
                });
    }

    /**
     * 删除房间
     */
    public MutableLiveData<Boolean> deleteRooms(String roomIds, String familyId) {
        // The returned LiveData receives true only when the server confirms the deletion, and
        // false for any parse or transport failure.
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        final Map<String, Object> params = new HashMap<>();
        // A single id is wrapped in a one-element array, which Gson writes as a JSON array, for
        // example "r7" becomes "roomIds":["r7"].
        params.put("roomIds", new String[]{roomIds});
        params.put("familyId", familyId);
        // This service is built with the client's Gson, and its response arrives as a raw String
        // that is parsed by hand below.
        TclIotApi.getService(HomeApi.class, TclIotApi.getInstance().getGson())
                .deleteRoom(params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // code is read as text and defaults to "", while getBoolean throws
                            // when data is missing or not a boolean, which lands in the catch and
                            // posts false.
                            String code = jsonObject.optString("code", "");
                            boolean data = jsonObject.getBoolean("data");
                            // Both checks must hold, for example {"code":"200","data":false} posts
                            // false.
                            if (TextUtils.equals("200", code) && data) {
                                liveData.postValue(true);
                            } else {
                                liveData.postValue(false);
                            }
                        } catch (Exception e) {
                            liveData.postValue(false);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Transport failures also post false, so observers see the same value as
                        // for a rejected request.
                        liveData.postValue(false);
                    }
                });
        return liveData;
    }

    /**
     * 获取图标
     */
    @SuppressLint("CheckResult")
    public void getIcons(LoadCallback<List<IconBean>> callback) {
        // Fetches every available icon with no request parameters, and passes the list or the
        // failure Throwable to the callback when it is not null.
        Map<String, Object> params = new HashMap<>(1);
        ((ObservableSubscribeProxy<ApiResponse2<List<IconBean>>>) TclIotApi.getService(HomeApi.class)
                .getAllIcons()
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle()))
                .subscribe(new BaseObserver<ApiResponse2<List<IconBean>>>() {
                    @Override
                    public void onSuccess(ApiResponse2<List<IconBean>> result) {
                        if (callback != null) {
                            callback.onLoadSuccess(result.getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (callback != null) {
                            callback.onLoadFailed(t);
                        }
                    }
                });
    }

    /**
     * 获取房间图标
     */
    @SuppressLint("CheckResult")
    public void getRoomIcons(LoadCallback<List<RoomIconBean>> callback) {
        // Fetches the standard room icons; the request is sent with an empty parameter map.
        Map<String, String> params = new HashMap<>(1);
        ((ObservableSubscribeProxy<ApiResponse2<List<RoomIconBean>>>) TclIotApi.getService(HomeApi.class)
                .getCriterionLocations(params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle()))
                .subscribe(new BaseObserver<ApiResponse2<List<RoomIconBean>>>() {
                    @Override
                    public void onSuccess(ApiResponse2<List<RoomIconBean>> result) {
                        if (callback != null) {
                            callback.onLoadSuccess(result.getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (callback != null) {
                            callback.onLoadFailed(t);
                        }
                    }
                });
    }

    /**
     * 房间排序
     */
    public MutableLiveData<Boolean> sortRooms(List<String> roomIds, String familyId) {
        // Posts true only when the new order is confirmed. Every other outcome posts false.
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        // The list order is the order sent to the server, and Gson writes the list as a JSON
        // array, for example ["a","b"].
        final Map<String, Object> params = new HashMap<>();
        params.put("roomIds", roomIds);
        params.put("familyId", familyId);
        TclIotApi.getService(HomeApi.class, TclIotApi.getInstance().getGson())
                .sortRooms(params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Same rule as deleteRooms: code "200" and a boolean data of true are
                            // both required, and a missing or non-boolean data throws into the
                            // catch.
                            String code = jsonObject.optString("code", "");
                            boolean data = jsonObject.getBoolean("data");
                            if (TextUtils.equals("200", code) && data) {
                                liveData.postValue(true);
                            } else {
                                liveData.postValue(false);
                            }
                        } catch (Exception e) {
                            liveData.postValue(false);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        liveData.postValue(false);
                    }
                });
        return liveData;
    }

    @SuppressLint("CheckResult")
    public void updateLocation(String locationId, String locationName, String icon, LoadCallback<String> loadCallback) {
        // Renames a custom location and can change its icon; all three values are sent, including
        // nulls, and the String data comes back through onLoadSuccess.
        Map<String, String> params = new HashMap<>(2);
        params.put("locationId", locationId);
        params.put("locationName", locationName);
        params.put("icon", icon);

        ((ObservableSubscribeProxy<ApiResponse2<String>>) TclIotApi.getService(HomeApi.class)
                .updateLocationName(params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle()))
                .subscribe(new BaseObserver<ApiResponse2<String>>() {
                    @Override
                    public void onSuccess(ApiResponse2<String> result) {
                        if (loadCallback != null) {
                            loadCallback.onLoadSuccess(result.getData());
                        }
                    }

                    @Override
                    public void onErrorMsg(int errorCode, String rawJson, String errorData) {
                        // As in addLocation, the server's error text is wrapped in a Throwable for
                        // the callback.
                        if (loadCallback != null) {
                            loadCallback.onLoadFailed(new Throwable(errorData));
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }
}
