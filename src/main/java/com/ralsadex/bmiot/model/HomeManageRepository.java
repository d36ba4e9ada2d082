/*
 * Wraps the home and room calls of HomeApi in RxJava requests tied to the lifecycle owner. Each
 * public method builds its request and lets the shared applySchedulers transformer pick the
 * threads. It then switches to the main thread for results and scopes the subscription with
 * bindLifecycle(). Each call returns a new MutableLiveData that is filled at most once when the
 * request ends, so callers must observe the instance they get back; nothing is kept between calls.
 * Room lists fetched by loadRoomLocations pass through removeNullRooms before they are delivered.
 */
package com.ralsadex.bmiot.model;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmiot.beans.HomeNameBean;
import com.ralsadex.bmiotcommon.bean.ResultTipBean;
import com.ralsadex.bmiotcommon.bean.RoomLocationBean;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;

import app.iot.api.HomeApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import network.callback.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class HomeManageRepository extends LifecycleRepository {
    private static final String TAG = "HomeManageRepository";

    /**
     * The owner goes to the base class, and each request below is scoped to it through
     * bindLifecycle().
     */
    public HomeManageRepository(LifecycleOwner owner) {
        super(owner);
    }

    /**
     * 创建家庭
     */
    public MutableLiveData<ResultTipBean<Object>> createHome(String homeName) {
        // One ResultTipBean is filled in by whichever callback runs and is then posted. Observers
        // get a success flag and, on failure, the exception message as failMes, which can be null;
        // the response data is only logged.
        ResultTipBean<Object> resultTipBean = new ResultTipBean<>();
        MutableLiveData<ResultTipBean<Object>> mutableLiveData = new MutableLiveData<>();
        Map<String, String> requestDataMap = new HashMap<>();
        // The home name is the only field sent, under the "homeName" key of setHomeInfo.
        requestDataMap.put("homeName", homeName);
        TclIotApi.getService(HomeApi.class)
                .setHomeInfo(requestDataMap)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<Object>>() {
                    @Override
                    public void onSuccess(ApiResponse2<Object> data) {
                        TLog.i(TAG, "RoomLocationBean:" + data.getData());
                        resultTipBean.setSuccess(true);
                        mutableLiveData.postValue(resultTipBean);
                    }


                    @Override
                    public void onFailure(Throwable e) {
                        TLog.i(TAG, "onFailure:" + e.getMessage());
                        resultTipBean.setSuccess(false);
                        resultTipBean.setFailMes(e.getMessage());
                        mutableLiveData.postValue(resultTipBean);
                    }
                });
        return mutableLiveData;
    }

    /**
     * Fetches the rooms of the given family. A null response, data that isNotEmptyList rejects, or
     * a failed call all post a fresh empty list, so observers cannot tell a failed request from a
     * family with no rooms.
     */
    public MutableLiveData<List<RoomLocationBean>> getRoomLocations(String familyId) {
        MutableLiveData<List<RoomLocationBean>> mutableLiveData = new MutableLiveData<>();
        TclIotApi.getService(HomeApi.class)
                .getRoomList(familyId)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<List<RoomLocationBean>>>() {
                    @Override
                    public void onSuccess(ApiResponse2<List<RoomLocationBean>> apiResponse2) {
                        if (apiResponse2 == null || !StringCheckUtils.isNotEmptyList(apiResponse2.getData())) {
                            mutableLiveData.postValue(new ArrayList<>());
                        } else {

                            mutableLiveData.postValue(apiResponse2.getData());
                        }
                    }


                    @Override
                    public void onFailure(Throwable e) {
                        // A failure is reported the same way as "no rooms": an empty list.
                        mutableLiveData.postValue(new ArrayList<>());
                    }
                });
        return mutableLiveData;
    }

    /**
     * Fetches the current home's info with no arguments. On success the HomeNameBean goes into
     * data; on failure success is false and failMes holds the exception message.
     */
    public MutableLiveData<ResultTipBean<HomeNameBean>> getHomeName2() {
        MutableLiveData<ResultTipBean<HomeNameBean>> mutableLiveData = new MutableLiveData<>();
        ResultTipBean<HomeNameBean> resultTipBean = new ResultTipBean<>();
        TclIotApi.getService(HomeApi.class)
                .getHomeInfo()
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<HomeNameBean>>() {
                    @Override
                    public void onSuccess(ApiResponse2<HomeNameBean> apiResponse2) {
                        TLog.i(TAG, "getHomeName:" + apiResponse2.getData().getHomeName());
                        resultTipBean.setSuccess(true);
                        resultTipBean.setData(apiResponse2.getData());
                        mutableLiveData.postValue(resultTipBean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        resultTipBean.setSuccess(false);
                        resultTipBean.setFailMes(e.getMessage());
                        mutableLiveData.postValue(resultTipBean);
                    }
                });
        return mutableLiveData;
    }

    /**
     * Loads room locations with an empty request map. Only success posts a value, which is the
     * response data after null entries are removed. On failure the returned LiveData never
     * receives anything, so observers cannot wait on it for an error.
     */
    public MutableLiveData<List<RoomLocationBean>> loadRoomLocations() {
        MutableLiveData<List<RoomLocationBean>> mutableLiveData = new MutableLiveData<>();

        Map<String, String> requestDataMap = new HashMap<>();
        TclIotApi.getService(HomeApi.class)
                .getRoomLocation(requestDataMap)
                .doOnNext(this::removeNullRooms)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<List<RoomLocationBean>>>() {
                    @Override
                    public void onSuccess(ApiResponse2<List<RoomLocationBean>> apiResponse2) {
                        TLog.i(TAG, "RoomLocationBean:" + apiResponse2.getData());
                        mutableLiveData.postValue(apiResponse2.getData());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // No need deal failure
                    }
                });

        return mutableLiveData;
    }

    /**
     * Sends the location ids to updateCustomLocations in the order of data. data must not be null,
     * and null beans are skipped: [A, null, B] gives locationIds ["A", "B"]. The result reports
     * success, or failure with the exception message; the returned room list is ignored.
     */
    public MutableLiveData<ResultTipBean<Boolean>> sortRoomLocations(List<RoomLocationBean> data) {
        MutableLiveData<ResultTipBean<Boolean>> mutableLiveData = new MutableLiveData<>();
        ResultTipBean<Boolean> resultTipBean = new ResultTipBean<>();
        List<String> ids = new ArrayList<>();

        for (RoomLocationBean bean : data) {
            if (null == bean) {
                continue;
            }
            ids.add(bean.getLocationId());

        }
        TLog.i(TAG, "RoomLocationBean ids" + ids);
        // Capacity 1, because the body carries only the "locationIds" key.
        Map<String, List<String>> map = new HashMap<>(1);
        map.put("locationIds", ids);
        TclIotApi.getService(HomeApi.class)
                .updateCustomLocations(map)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<List<RoomLocationBean>>>() {
                    @Override
                    public void onSuccess(ApiResponse2<List<RoomLocationBean>> apiResponse2) {
                        resultTipBean.setSuccess(true);
                        mutableLiveData.postValue(resultTipBean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        resultTipBean.setSuccess(false);
                        resultTipBean.setFailMes(e.getMessage());
                        mutableLiveData.postValue(resultTipBean);

                    }
                });
        return mutableLiveData;
    }

    /**
     * Removes null items from the response list in place through its iterator, so that list must
     * support removal; a null data list is left alone. For example, [r1, null, r2, null] becomes
     * [r1, r2].
     */
    private void removeNullRooms(ApiResponse2<List<RoomLocationBean>> apiResponse2) {
        List<RoomLocationBean> locations = apiResponse2.getData();
        if (locations != null) {
            Iterator<RoomLocationBean> iterator = locations.iterator();
            while (iterator.hasNext()) {
                if (iterator.next() == null) {
                    iterator.remove();
                }
            }
        }
    }
}
