/*
 * Wraps SceneApi calls for scene logs, config parameters, feedback and the user's device list. The
 * callback methods pass each request through TclIotApi's schedulers, deliver on the main thread
 * and report failures as code -1 with the error's message. All of them except queryBySceneId are
 * also bound to the owner's lifecycle. Dynamics paging shares one mutable set of days that already
 * have a header; fetchSceneDynamics resets it on refresh, and groupForListing lends it to
 * groupByExecuteTime for each page. Feedback options are cached in MMKV on success, and on failure
 * they are read back from there or taken from a string resource.
 */
package com.ralsadex.bmscene.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmcomm.utils.DateUtils2;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdb.iot.entities.FamilySimpleInfo;
import com.ralsadex.bmiotcommon.bean.ConfigParamsInfo;
import com.ralsadex.bmiotcommon.bean.SceneDynamicDetailBean;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmscene.R;
import com.ralsadex.bmscene.entitys.SceneDynamicItemBean;
import com.ralsadex.bmscene.entitys.SceneDynamicResultBean;
import com.ralsadex.bmscene.entitys.SceneFeedbackOptionBean;
import com.ralsadex.bmscene.entitys.http.SceneObjectData;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libmmkv.AppMmkv;
import app.appinfo.db.FamilyInfoRepository;
import io.reactivex.Observable;
import network.callback.BaseObserver;
import scene.api.SceneApi;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class SceneRepository extends LifecycleRepository {

    private static final String TAG = "SceneRepository";
    /**
     * Days that already got a header row across the pages of the current dynamics listing. It is
     * replaced with an empty set only when fetchSceneDynamics is called with isRefresh.
     */
    private Set<String> seenExecuteTimes = new HashSet<>();
    public SceneRepository(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    /**
     * Sends the log id to deleteSceneLog with the query parameter type set to "id", and hands the
     * response's Boolean payload to the callback. This chain has no bindLifecycle step, so it is
     * not tied to the owner's lifecycle.
     */
    public void queryBySceneId(String sceneLogId, CallBack<Boolean> callBack){
        Map<String,String> param = new HashMap<>();
        param.put("type","id");
        TclIotApi.getService(SceneApi.class)
                .deleteSceneLog(sceneLogId, param)
                .compose(TclIotApi.getInstance()
                .applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<Boolean>>(){

                    @Override
                    public void onSuccess(@Nullable ApiResponse2<Boolean> response) {
                        callBack.onSuccess(response.getData());
                    }

                    // Both failure paths of BaseObserver are overridden, and each reports code -1
                    // with the throwable's message.
                    @Override
                    public void onError(Throwable e) {

                       callBack.onFail(-1,e.getMessage());

                    }

                    @Override
                    public void onFailure(@Nullable Throwable e) {
                        callBack.onFail(-1,e.getMessage());
                    }
                });

    }
    /**
     * Asks getConfigParams for the careTVIntroduction and smartSceneUrl entries under a fixed
     * configVersion string, then passes the ConfigParamsInfo payload straight to the callback.
     */
    public void fetchConfigParams(CallBack<ConfigParamsInfo> callBack) {
        Map<String, Object> param = new HashMap<>(1);
        param.put("configVersion", "10331");
        param.put("commons", new String[]{"careTVIntroduction", "smartSceneUrl"});

        TclIotApi.getService(SceneApi.class)
                .getConfigParams(param)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<ConfigParamsInfo>>(){

                    @Override
                    public void onSuccess(@Nullable ApiResponse2<ConfigParamsInfo> response) {
                        callBack.onSuccess(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {

                        callBack.onFail(-1,e.getMessage());

                    }

                    @Override
                    public void onFailure(@Nullable Throwable e) {
                        callBack.onFail(-1,e.getMessage());
                    }
                });
    }

    /**
     * Uses the same config endpoint as fetchConfigParams, but asks for the feedback_type entry and
     * turns it into a list of options.
     */
    public void fetchFeedbackOptions(CallBack<List<SceneFeedbackOptionBean>> callBack) {
        Map<String, Object> param = new HashMap<>(1);
        param.put("configVersion", "10331");
        param.put("commons", new String[]{"feedback_type"});

        // The order of steps matters. doOnNext comes before onErrorReturn, so only a real server
        // value is written to the cache. onErrorReturn comes before map, so a fallback response is
        // parsed the same way as a fresh one, and a request error still ends in onSuccess with the
        // cached or resource options.
        TclIotApi.getService(SceneApi.class)
                .getConfigParams(param)
                .doOnNext(this::cacheFeedbackOption)
                .onErrorReturn(this::fallbackFeedbackOption)
                .map(this::mapFeedbackOptions)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<List<SceneFeedbackOptionBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<SceneFeedbackOptionBean> data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onFail(-1, e.getMessage());
                    }

                    @Override
                    public void onFailure(@Nullable Throwable throwable) {
                        callBack.onFail(-1, throwable.getMessage());
                    }
                });
    }

    /**
     * updateUnAbleEdit runs in doOnNext on the raw response before it reaches the callback, so the
     * detail bean handed over already carries the edit flag.
     */
    public void fetchSceneDetail(String sceneLogId, CallBack<SceneDynamicDetailBean> callBack) {
        TclIotApi.getService(SceneApi.class)
                .getSceneLogDetail(sceneLogId)
                .doOnNext(this::updateUnAbleEdit)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<SceneObjectData<SceneDynamicDetailBean>>() {

                    @Override
                    public void onSuccess(@Nullable SceneObjectData<SceneDynamicDetailBean> data) {
                        callBack.onSuccess(data.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onFail(-1, e.getMessage());
                    }

                    @Override
                    public void onFailure(@Nullable Throwable throwable) {
                        callBack.onFail(-1, throwable.getMessage());
                    }
                });
    }

    /**
     * Loads one page of scene logs, pageNum with tableSize entries as passed to getSceneLogList,
     * and groups it under day headers. isRefresh starts a new day set so headers start over;
     * without it, the days headed on earlier pages are kept.
     */
    public void fetchSceneDynamics(String sceneId, int tableSize, int pageNum, boolean isRefresh, CallBack<SceneDynamicResultBean> callBack) {
        final Set<String> seen;
        // Shares its monitor with groupForListing, so a reset cannot land while another page is
        // being grouped with the field swapped.
        synchronized (this) {
            if (isRefresh) {
                seenExecuteTimes = new HashSet<>();
            }
            seen = seenExecuteTimes;
        }
        // The lambda captures seen rather than reading the field later. A page answered after a
        // newer refresh therefore still groups against the set of the listing that requested it.
        TclIotApi.getService(SceneApi.class)
                .getSceneLogList(sceneId, pageNum, tableSize)
                .map(data -> groupForListing(seen, data))
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<SceneDynamicResultBean>() {

                    @Override
                    public void onSuccess(@Nullable SceneDynamicResultBean data) {
                        // A null grouped result, as from a null response, calls neither onSuccess
                        // nor onFail.
                        if (data != null) {
                            callBack.onSuccess(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onFail(-1, e.getMessage());
                    }

                    @Override
                    public void onFailure(@Nullable Throwable throwable) {
                        callBack.onFail(-1, throwable.getMessage());
                    }
                });
    }

    /**
     * Returns the device list request for a fixed path with only the schedulers applied. There is
     * no main-thread switch and no lifecycle binding, and nothing runs until the caller
     * subscribes.
     */
    public Observable<ApiResponse2<CopyOnWriteArrayList<Device>>> getUserDevices() {
        return TclIotApi.getService(SceneApi.class)
                .getDeviceList("/v1/tclplus/user/user_devices")
                .compose(TclIotApi.getInstance().applySchedulers());
    }

    /**
     * Posts the given body through submitFeedback and hands the response's Boolean payload to the
     * callback.
     */
    public void saveScene(Map<String, Object> postBody, CallBack<Boolean> callBack) {
        TclIotApi.getService(SceneApi.class)
                .submitFeedback(postBody)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<Boolean>>(){

                    @Override
                    public void onSuccess(@Nullable ApiResponse2<Boolean> response) {
                        callBack.onSuccess(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {

                        callBack.onFail(-1,e.getMessage());

                    }

                    @Override
                    public void onFailure(@Nullable Throwable e) {
                        callBack.onFail(-1,e.getMessage());
                    }
                });
    }

    // Inserts a date header item before the first entry of each day not seen yet.
    private SceneDynamicResultBean groupByExecuteTime(@Nullable ApiResponse2<SceneDynamicResultBean> result) {
        // Example starting from an empty set: items on days A, A, B yield header A, item, item,
        // header B, item, and the set becomes {A, B}. A next page with items on B and C then
        // yields item, header C, item.
        List<SceneDynamicItemBean> newDynamic = new ArrayList<>();
        if (result == null) {
            return null;
        }
        SceneDynamicResultBean sceneDynamicResultBean = result.getData();
        if (sceneDynamicResultBean == null) {
            return sceneDynamicResultBean;
        }
        List<SceneDynamicItemBean> list = sceneDynamicResultBean.getList();
        // A missing or empty list is returned as is, with no headers added and the set unchanged.
        if (list == null || list.isEmpty()) {
            return sceneDynamicResultBean;
        }
        for (SceneDynamicItemBean itemBean : list) {
            String dateOnly = DateUtils2.toDateOnly(itemBean.getExecuteTime());
            if (!seenExecuteTimes.contains(dateOnly)) {
                // Header rows get showType 1 and the day string from DateUtils2.toDateOnly as
                // their executeTime; nothing else is set on them here.
                SceneDynamicItemBean timeBean = new SceneDynamicItemBean();
                timeBean.setShowType(1);
                timeBean.setExecuteTime(dateOnly);
                newDynamic.add(timeBean);
            }
            newDynamic.add(itemBean);
            // The day is added after each item, so only the first item of a day gets a header,
            // whether that day first appeared on this page or an earlier page of the same listing.
            // Adding a day that is already present changes nothing.
            seenExecuteTimes.add(dateOnly);
        }
        // The response's own bean is changed in place and returned.
        sceneDynamicResultBean.setList(newDynamic);
        return sceneDynamicResultBean;
    }

    /**
     * Finds the family whose id equals the detail's currentGroupId. It sets unAbleEdit to true
     * when that family's type is normalMember and to false otherwise. If no family matches, the
     * flag keeps the value it had in the response.
     */
    private void updateUnAbleEdit(SceneObjectData<SceneDynamicDetailBean> data) {
        if (data == null || data.getData() == null) {
            return;
        }
        SceneDynamicDetailBean detailBean = data.getData();
        String groupId = detailBean.getCurrentGroupId();
        List<FamilySimpleInfo> list = FamilyInfoRepository.getInstance().getFamilyInfo();
        for (FamilySimpleInfo info : list) {
            if (!TextUtils.equals(info.getId(), groupId)) {
                continue;
            }
            boolean isGuest = TextUtils.equals(info.getType(), "normalMember");
            detailBean.setUnAbleEdit(isGuest);
            break;
        }
    }

    /**
     * Builds a substitute response with code "200". Its feedback_type is the string last cached by
     * cacheFeedbackOption, or the scene_feedback_option_string resource when no valid string is
     * cached.
     */
    private ApiResponse2<ConfigParamsInfo> getCachedFeedbackOption() {
        TLog.i(TAG, "getCacheOption");
        ApiResponse2<ConfigParamsInfo> configParamsInfoEntity = new ApiResponse2<ConfigParamsInfo>();
        configParamsInfoEntity.setCode("200");
        String s = AppMmkv.get("iot_scene_info_protected", true).getString("scene_feedback_option");
        if (!StringCheckUtils.isValidString(s)) {
            s = BaseApplication.getInstance().getResources().getString(R.string.scene_feedback_option_string);
        }
        ConfigParamsInfo configParamsInfo = new ConfigParamsInfo();
        configParamsInfo.setFeedback_type(s);
        configParamsInfoEntity.setData(configParamsInfo);
        return configParamsInfoEntity;
    }

    /**
     * Adapter for onErrorReturn that ignores the throwable, so every request error is answered
     * with the cached or resource options.
     */
    private ApiResponse2<ConfigParamsInfo> fallbackFeedbackOption(Throwable throwable) throws Exception {
        return getCachedFeedbackOption();
    }

    /**
     * Parses feedback_type as a JSON array whose elements are cast to String, giving one option
     * per element; for example, ["A","B"] gives two options in that order. A missing response,
     * data or feedback_type gives an empty list. On a JSONException, the stack trace is printed
     * and the options collected so far are returned.
     */
    private List<SceneFeedbackOptionBean> mapFeedbackOptions(ApiResponse2<ConfigParamsInfo> result) {
        List<SceneFeedbackOptionBean> options = new ArrayList<>();
        if (result == null || result.getData() == null || result.getData().getFeedback_type() == null) {
            TLog.i(TAG, "mapOption return");
            return options;
        }
        TLog.i(TAG, "mapOption");
        String ss = result.getData().getFeedback_type();
        try {
            JSONArray arr = new JSONArray(ss);
            for (int i = 0; i < arr.length(); i++) {
                SceneFeedbackOptionBean option = new SceneFeedbackOptionBean();
                option.setOption((String) arr.get(i));
                options.add(option);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return options;
    }

    /**
     * Only a valid feedback_type is written, so an empty or missing value leaves the earlier
     * cached string in place.
     */
    private void cacheFeedbackOption(ApiResponse2<ConfigParamsInfo> result) {
        if (result == null || result.getData() == null) {
            return;
        }
        String s = result.getData().getFeedback_type();
        if (!StringCheckUtils.isValidString(s)) {
            return;
        }
        AppMmkv.get("iot_scene_info_protected", true).setString("scene_feedback_option", s);
    }

    /**
     * Unchecked cast, because groupForListing passes along the raw ApiResponse2 it receives.
     */
    private SceneDynamicResultBean mapDynamicResult(ApiResponse2 data) throws Exception {
        return groupByExecuteTime((ApiResponse2<SceneDynamicResultBean>) data);
    }

    /**
     * Groups a page against the day set of the listing it was requested for.
     */
    private synchronized SceneDynamicResultBean groupForListing(Set<String> seen, ApiResponse2 data) throws Exception {
        // groupByExecuteTime reads and writes the field directly, so the listing's set is swapped
        // in for the call. The finally block restores the previous set even when grouping throws.
        // Being synchronized keeps two pages, or a reset in fetchSceneDynamics, from seeing each
        // other's swapped set.
        Set<String> current = seenExecuteTimes;
        seenExecuteTimes = seen;
        try {
            return mapDynamicResult(data);
        } finally {
            seenExecuteTimes = current;
        }
    }
}
