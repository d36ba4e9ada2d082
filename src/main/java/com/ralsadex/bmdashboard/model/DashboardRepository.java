/*
 * Wraps the dashboard energy endpoints of DashboardService and hands results to CallBack or
 * LoadCallback. Every request runs through applySchedulers(), is observed on the Android main
 * thread and passes through bindLifecycle() from LifecycleRepository, which gets the owner given
 * to the constructor. Three methods issue two requests at once and join them with Observable.zip,
 * either into a map keyed by energy type or into a device-count code. Most methods also send the
 * request parameters, the raw response or the error message to a DeviceListener under the tag
 * "device_electricity"; the parameters are sent right after the subscription is set up.
 */
package com.ralsadex.bmdashboard.model;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmdashboard.beans.DashboardUtils;
import com.ralsadex.bmdashboard.beans.DateUtils;
import com.ralsadex.bmdashboard.beans.EnergyDetail;
import com.ralsadex.bmdashboard.beans.EnergyPrice;
import com.ralsadex.bmdashboard.beans.EnergyStatistic;
import com.ralsadex.bmdashboard.interfaces.DashboardService;
import com.ralsadex.bmiotcommon.bean.DashboardBean;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.liblog.TLog;

import io.reactivex.Observable;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import network.callback.BaseObserver;

import callback2.DeviceListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class DashboardRepository extends LifecycleRepository {
    /**
     * The owner goes to the base class, and each public method below builds its chain with
     * bindLifecycle() from that base.
     */
    public DashboardRepository(LifecycleOwner owner) {
        super(owner);
    }

    Random random = new Random();

    /**
     * Zip combiner for fetchDashboardByDate: both raw responses are reported before the null
     * check, so they are reported even when no map is built. When only one side has data the map
     * still holds both keys, one with a null value; for example, electric present and water null
     * gives {energyType1: bean, energyType2: null}. If the two type codes are equal, the second
     * put replaces the first and the map has one entry holding the water bean.
     */
    private Map<Integer, DashboardBean> combineStatistics(int energyType1, int energyType2, ApiResponse2<DashboardBean> ee, ApiResponse2<DashboardBean> ed) throws Exception {
        DashboardBean electric = ee.getData(), water = ed.getData();
        reportStatistic("/v1/dashboard/energyStatistics", GsonUtils.toJson(ee));
        reportStatistic("/v1/dashboard/energyStatistics", GsonUtils.toJson(ed));
        // In RxJava 2, zip does not accept a null from its combiner, so this return ends the
        // stream with an error instead of a value.
        if (electric == null && water == null) return null;  //电量和用水量数据均为null
        Map<Integer, DashboardBean> result = new HashMap<>(2);
        result.put(energyType1, electric);
        result.put(energyType2, water);
        return result;
    }

        /**
         * Same merge as combineStatistics, used by fetchDashboardRange, but it also writes both
         * unwrapped beans to the debug log before reporting the raw responses.
         */
        private Map<Integer, DashboardBean> combineStatisticsLogged(int energyType1, int energyType2, ApiResponse2<DashboardBean> ee, ApiResponse2<DashboardBean> ed) throws Exception {
        DashboardBean electric = ee.getData(), water = ed.getData();
        TLog.d("DashboardRepository", "electric =" + GsonUtils.toJson(electric));
        TLog.d("DashboardRepository", "water =" + GsonUtils.toJson(water));
        reportStatistic("/v1/dashboard/energyStatistics", GsonUtils.toJson(ee));
        reportStatistic("/v1/dashboard/energyStatistics", GsonUtils.toJson(ed));
        if (electric == null && water == null) return null;  //电量和用水量数据均为null
        Map<Integer, DashboardBean> result = new HashMap<>(2);
        result.put(energyType1, electric);
        result.put(energyType2, water);
        return result;
    }


    /**
     * Called from doOnNext in fetchEnergyStatistics, so the whole response is reported before
     * map() unwraps its data.
     */
    private void reportDetailResponse(ApiResponse2<List<EnergyStatistic>> resp) throws Exception {
        reportDetail("/v1/dashboard/energyStatistics/detail", GsonUtils.toJson(resp));
    }

    /**
     * 3：电和水均有设备，10：仅电，20：仅水，4：都没有
     */
    private static Integer deviceCountType(ApiResponse2<DashboardBean> ee, ApiResponse2<DashboardBean> ed) throws Exception {
        // Zip combiner for fetchDeviceCountType: each side counts as having devices only when its
        // bean is non-null and getDeviceCount() is above zero. Example: electric count 5 and water
        // count 0 give hasE true and hasD false, so the result is 10; both beans null return 4 at
        // once.
        DashboardBean eb = ee.getData(), db = ed.getData();
        if (eb == null && db == null) return 4; //电量和用水量数据为null
        boolean hasE = false, hasD = false;
        if (eb != null) { //得到电量数据
            TLog.d("DashboardRepository", "180 days electric device count =" + eb.getDeviceCount());
            if (eb.getDeviceCount() > 0) {
                hasE = true;
            }
        }
        if (db != null) { //得到用水量数据
            TLog.d("DashboardRepository", "180 days water device count =" + db.getDeviceCount());
            if (db.getDeviceCount() > 0) {
                hasD = true;
            }
        }
        // The combined case must be tested first; otherwise a response with both kinds of device
        // would return 10.
        if (hasE && hasD) return 3;
        if (hasE) return 10;
        if (hasD) return 20;
        return 4;
    }

    /**
     * Looks the listener up again on each call; when the provider returns null the report is
     * dropped and nothing is thrown.
     */
    private void reportDetail(String api, String resp) {
        DeviceListener listener = CommonApiProvider.getCommonApi2(BaseApplication.getInstance(), DeviceListener.class);
        if (listener != null) {
            listener.onResult("device_electricity", api, resp);
        }
    }

    /**
     * Same body as reportDetail: both send to the same listener under the same tag, so callers may
     * use either.
     */
    private void reportStatistic(String api, String resp) {
        DeviceListener listener = CommonApiProvider.getCommonApi2(BaseApplication.getInstance(), DeviceListener.class);
        if (listener != null) {
            listener.onResult("device_electricity", api, resp);
        }
    }

    /**
     * 用能统计单类型
     *
     * @param energyType 能源类型
     * @param dateType   日期类型
     * @param dateTime   日期
     * @param startTime  开始时间
     * @param endTime    结束时间
     * @param callback   结果回调
     */
    public void fetchDashboard(int energyType, int dateType, String dateTime, String startTime, String endTime, CallBack<DashboardBean> callback) {
        // Only the two type codes are always sent; each of the three time fields is added only
        // when it passes StringCheckUtils, so callers may pass null or empty for the ones they
        // don't need.
        Map<String, Object> map = new HashMap<>();
        map.put("energyType", energyType);
        map.put("dateType", dateType);
        if (StringCheckUtils.isValidString(dateTime)) {
            map.put("dateTime", dateTime);
        }
        if (StringCheckUtils.isValidString(startTime)) {
            map.put("startTime", startTime);
        }
        if (StringCheckUtils.isValidString(endTime)) {
            map.put("endTime", endTime);
        }

        // Like the other requests here, this subscription is passed through bindLifecycle.
        TclIotApi.getService(DashboardService.class).getDashboard("/v1/dashboard/energyStatistics", map)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<DashboardBean>>() {
                    @Override
                    public void onSuccess(ApiResponse2<DashboardBean> resp) {
                        // The callback is optional; reporting happens whether or not one was
                        // given.
                        if (callback != null) {
                            callback.onSuccess(resp.getData());
                        }
                        reportStatistic("/v1/dashboard/energyStatistics", GsonUtils.toJson(resp));
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (callback != null) {
                            // Every failure reaches the callback with the fixed code -1, and the
                            // message is whatever the throwable carries.
                            callback.onFail(-1, e.getMessage());
                        }
                        reportStatistic("/v1/dashboard/energyStatistics", e.getMessage());
                    }
                });
        // Runs as soon as the subscription is set up, so it reports the parameters sent, not the
        // outcome.
        reportDetail("/v1/dashboard/energyStatistics", GsonUtils.toJson(map));
    }

    /**
     * Fetches one range for two energy types at once and delivers them as one map keyed by type
     * code. Both maps carry startTime and endTime unconditionally, so null values are put as they
     * are, unlike fetchDashboard. The success path reports nothing itself, because
     * combineStatisticsLogged reports both raw responses.
     */
    public void fetchDashboardRange(int energyType, int energyType2, int dateType, String startTime, String endTime,
                                    LoadCallback<Map<Integer, DashboardBean>> callback) {
        Map<String, Object> map1 = new HashMap<>(4);
        map1.put("energyType", energyType);
        map1.put("dateType", dateType);
        map1.put("startTime", startTime);
        map1.put("endTime", endTime);
        Map<String, Object> map2 = new HashMap<>(4);
        map2.put("energyType", energyType2);
        map2.put("dateType", dateType);
        map2.put("startTime", startTime);
        map2.put("endTime", endTime);

        // ob2 is created first, but zip(ob1, ob2) passes ob1's item as ee, so the result for
        // energyType is always keyed by energyType and not by energyType2.
        Observable<ApiResponse2<DashboardBean>> ob2 = TclIotApi.getService(DashboardService.class).getDashboard(map2);
        Observable<ApiResponse2<DashboardBean>> ob1 = TclIotApi.getService(DashboardService.class).getDashboard(map1);
        // zip waits for one response from each request; if either request fails, the combined
        // stream fails and only onFailure runs.
        Observable.zip(ob1, ob2, (ee, ed) -> {
            return combineStatisticsLogged(energyType, energyType2, ee, ed);
        })
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<Map<Integer, DashboardBean>>() {
                    @Override
                    public void onSuccess(Map<Integer, DashboardBean> data) {
                        if (callback != null) {
                            callback.onLoadSuccess(data);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (callback != null) {
                            callback.onLoadFailed(e);
                        }
                        // Reached on a network failure and also when combineStatisticsLogged
                        // throws or returns null.
                        reportStatistic("/v1/dashboard/energyStatistics", e.getMessage());
                    }
                });
        reportDetail("/v1/dashboard/energyStatistics", GsonUtils.toJson(map1));
        reportDetail("/v1/dashboard/energyStatistics", GsonUtils.toJson(map2));
    }

    /**
     * 用能统计二合一型
     *
     * @param energyType  能源类型一：电
     * @param energyType2 能源类型二：水
     * @param dateTime    日期
     * @param callback    结果回调
     */
    public void fetchDashboardByDate(int energyType, int energyType2, String dateTime,
                                     LoadCallback<Map<Integer, DashboardBean>> callback) {
        // dateType is fixed at 1 and paired with the single dateTime, so both requests ask for the
        // same date; only energyType differs between the maps.
        Map<String, Object> map1 = new HashMap<>(3);
        map1.put("energyType", energyType);
        map1.put("dateType", 1);
        map1.put("dateTime", dateTime);
        Map<String, Object> map2 = new HashMap<>(3);
        map2.put("energyType", energyType2);
        map2.put("dateType", 1);
        map2.put("dateTime", dateTime);

        Observable<ApiResponse2<DashboardBean>> ob1 = TclIotApi.getService(DashboardService.class).getDashboard(map1);
        Observable<ApiResponse2<DashboardBean>> ob2 = TclIotApi.getService(DashboardService.class).getDashboard(map2);
        // ob1 is the first zip argument, so its response becomes ee and is stored under
        // energyType.
        Observable.zip(ob1, ob2, (ee, ed) -> {
            return combineStatistics(energyType, energyType2, ee, ed);
        })
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<Map<Integer, DashboardBean>>() {
                    @Override
                    public void onSuccess(Map<Integer, DashboardBean> data) {
                        if (callback != null) {
                            callback.onLoadSuccess(data);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (callback != null) {
                            callback.onLoadFailed(e);
                        }
                        reportStatistic("/v1/dashboard/energyStatistics", e.getMessage());
                    }
                });
        reportDetail("/v1/dashboard/energyStatistics", GsonUtils.toJson(map1));
        reportDetail("/v1/dashboard/energyStatistics", GsonUtils.toJson(map2));
    }

    /**
     * 获取电量和水价信息
     */
    public void fetchEnergyPrice(LoadCallback<EnergyPrice> callback) {
        // The request sends an empty parameter map, and neither outcome is reported to the
        // listener.
        Map<String, String> map = new HashMap<>();
        TclIotApi.getService(DashboardService.class).getEnergyPrice(map)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<EnergyPrice>>() {
                    @Override
                    public void onSuccess(ApiResponse2<EnergyPrice> resp) {
                        if (callback != null) {
                            callback.onLoadSuccess(resp.getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (callback != null) {
                            callback.onLoadFailed(e);
                        }
                    }
                });
    }

    /**
     * 获取近一周的能耗统计信息
     */
    public void fetchWeekEnergyDetail(int energyType, LoadCallback<EnergyDetail> callback) {
        // dateType 2 is paired with the current week's bounds from DashboardUtils and a fixed
        // sourceType of "app"; the caller chooses only the energy type.
        Map<String, Object> map = new HashMap<>();
        map.put("energyType", energyType);
        map.put("dateType", 2);
        map.put("startTime", DashboardUtils.getWeekStartString());
        map.put("endTime", DashboardUtils.getWeekEndString());
        map.put("sourceType", "app");
        TclIotApi.getService(DashboardService.class).getEnergyDetail(map)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<EnergyDetail>>() {
                    @Override
                    public void onSuccess(ApiResponse2<EnergyDetail> resp) {
                        if (callback != null) {
                            callback.onLoadSuccess(resp.getData());
                        }
                        // Success is reported through reportStatistic and failure through
                        // reportDetail; both reach the same listener with the same tag.
                        reportStatistic("/v1/dashboard/energyStatistics", GsonUtils.toJson(resp));
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (callback != null) {
                            callback.onLoadFailed(e);
                        }
                        reportDetail("/v1/dashboard/energyStatistics", e.getMessage());
                    }
                });
        reportDetail("/v1/dashboard/energyStatistics", GsonUtils.toJson(map));
    }

    /**
     * 获取能源统计结果，dateType 为 0 时不带日期参数
     */
    public void fetchEnergyStatistics(int dateType, String dateTime, LoadCallback<List<EnergyStatistic>> callback) {
        // With dateType 0 the map stays empty and the request carries no date. Otherwise both keys
        // are sent as strings, for example dateType 3 gives {"dateType": "3", "dateTime":
        // dateTime}, and dateTime is put even when null.
        Map<String, String> map = new HashMap<>();
        if (dateType != 0) {
            map.put("dateType", String.valueOf(dateType));
            map.put("dateTime", dateTime);
        }
        // doOnNext reports the full response before map() unwraps getData; if getData returns
        // null, RxJava 2's map rejects it and the chain ends in onFailure instead of
        // onLoadSuccess.
        TclIotApi.getService(DashboardService.class).getEnergyStatistics(map)
                .compose(TclIotApi.getInstance().applySchedulers())
                .doOnNext(resp -> reportDetailResponse(resp))
                .map(ApiResponse2::getData)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<List<EnergyStatistic>>() {
                    @Override
                    public void onSuccess(List<EnergyStatistic> data) {
                        if (callback != null) {
                            callback.onLoadSuccess(data);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (callback != null) {
                            callback.onLoadFailed(e);
                        }
                        // Failures are reported under the detail path that reportDetailResponse
                        // uses, not the plain statistics path.
                        reportDetail("/v1/dashboard/energyStatistics/detail", e.getMessage());
                    }
                });
        reportDetail("/v1/dashboard/energyStatistics/detail", GsonUtils.toJson(map));
    }

    /**
     * 180日内，数据上报的用能设备类型
     * 说明：近180天内电量、用水量数据的设备情况，结果见 deviceCountType
     * @param energyType  能源类型一：电
     * @param energyType2 能源类型二：水
     * @param callback    结果回调
     */
    public void fetchDeviceCountType(int energyType, int energyType2, LoadCallback<Integer> callback) {
        // The window runs from 180 days before now up to today, both formatted by DateUtils, so
        // results change with the day the call is made.
        String endTime = DateUtils.getDateStr(new Date());
        String startTime = DateUtils.preDateStr(new Date(), 180);

        Map<String, Object> map1 = new HashMap<>(4);
        map1.put("energyType", energyType);
        // dateType 2 is used with explicit start and end times, as in fetchWeekEnergyDetail; only
        // energyType differs between the two maps.
        map1.put("dateType", 2);
        map1.put("startTime", startTime);
        map1.put("endTime", endTime);
        Map<String, Object> map2 = new HashMap<>(4);
        map2.put("energyType", energyType2);
        map2.put("dateType", 2);
        map2.put("startTime", startTime);
        map2.put("endTime", endTime);

        Observable<ApiResponse2<DashboardBean>> ob2 = TclIotApi.getService(DashboardService.class).getDashboard(map2);
        Observable<ApiResponse2<DashboardBean>> ob1 = TclIotApi.getService(DashboardService.class).getDashboard(map1);
        // The callback receives only the code from deviceCountType (3, 10, 20 or 4), not the
        // beans; a failure of either request reaches onLoadFailed, and no outcome is reported to
        // the listener.
        Observable.zip(ob1, ob2, (ee, ed) -> {
            return deviceCountType(ee, ed);
        })
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        if (callback != null) {
                            callback.onLoadSuccess(data);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (callback != null) {
                            callback.onLoadFailed(e);
                        }
                    }
                });
    }

    /**
     * 设置电量和水价信息
     */
    public void setEnergyPrice2(int waterPrice, int electricityPrice, LoadCallback<String> callback) {
        // The parameter order is water then electricity, but each value is stored under its named
        // key, so the order of puts does not change the request.
        Map<String, Integer> map = new HashMap<>();
        map.put("electricityPrice", electricityPrice);
        map.put("waterPrice", waterPrice);
        TclIotApi.getService(DashboardService.class).setEnergyPrice(map)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<String>>() {
                    @Override
                    public void onSuccess(ApiResponse2<String> resp) {
                        if (callback != null) {
                            // The callback gets the string data field of the response; neither
                            // outcome is reported to the listener.
                            callback.onLoadSuccess(resp.getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (callback != null) {
                            callback.onLoadFailed(e);
                        }
                    }
                });
    }
}
