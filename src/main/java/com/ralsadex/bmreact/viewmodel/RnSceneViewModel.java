/*
 * Loads, caches and publishes the scenes for a device, runs a single scene, and sends a new order
 * for recommended scenes. Results reach the UI only through the public LiveData fields. The scene
 * list request strips null entries and caches the full list in mAllBeanList. It then publishes
 * either the whole list or, in search style, only the first two with a "more" flag. Running a
 * scene goes through SceneExecutor, and the sort request reports true on success and null on
 * failure.
 */
package com.ralsadex.bmreact.viewmodel;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmreact.beans.SceneBean;
import com.ralsadex.bmreact.interfaces.ReactService;
import com.ralsadex.liblog.TLog;
import app.scene2.SceneExecutor;
import network.callback.BaseObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RnSceneViewModel extends AndroidViewModel {
    private static final String TAG = "RnSceneViewModel";

    /**
     * Gets the executed bean on both success and failure, so observers can reset per-scene UI
     * whatever the outcome; the failure message goes separately to mExecuteErrorLiveData.
     */
    public MutableLiveData<SceneBean> mExecuteBeanLiveData = new MutableLiveData<>();
    /**
     * The Boolean is true only when a search-style load had more than two scenes and the list was
     * cut to the first two.
     */
    public MutableLiveData<Pair<Boolean, List<SceneBean>>> mSceneListLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> mSortRecommendSceneLiveData = new MutableLiveData<>();

    public MutableLiveData<String> mExecuteErrorLiveData = new MutableLiveData<>();
    /**
     * Full, null-free list from the last load whose response had data; judgeShowMoreScene clears
     * and refills it, so it keeps every scene even when the published list is truncated.
     */
    private final ArrayList<SceneBean> mAllBeanList = new ArrayList<>();

    private final SceneExecutor mRepository;

    public RnSceneViewModel(@NonNull Application application) {
        super(application);
        mRepository = new SceneExecutor();
    }

    public void executeScene(SceneBean sceneBean, String productKey) {
        mRepository.execute(sceneBean, productKey, new CallBack<String>() {
            @Override
            public void onSuccess(String data) {
                mExecuteBeanLiveData.setValue(sceneBean);
            }

            @Override
            public void onFail(int code, String msg) {
                // The bean is published before the message, so a bean observer runs before the
                // error observer sees this failure.
                mExecuteBeanLiveData.setValue(sceneBean);
                mExecuteErrorLiveData.setValue(msg);
            }
        });
    }

    /**
     * Returns the backing list itself, so callers see later reloads and any change they make
     * alters the cache.
     */
    public ArrayList<SceneBean> getAllBeanList() {
        return mAllBeanList;
    }

    public void loadSceneBeans(Device targetDevice, boolean isSearchDeviceSceneStyle) {
        // With no device, nothing is requested and no LiveData changes.
        if (null == targetDevice) { return; }
        Map<String, String> map = new HashMap<>();
        map.put("productKey", targetDevice.getProductKey());
        map.put("deviceId", targetDevice.getDeviceId());
        TclIotApi.getService(ReactService.class).loadSceneBeans(map).doOnNext(baseEntity -> {
            if (null != baseEntity && null != baseEntity.getData()) {
                // Removes every null element in place before mapping, so neither the cache nor the
                // published list holds null scenes.
                baseEntity.getData().removeAll(Collections.singleton(null));
            }
        }).compose(TclIotApi.getInstance().applySchedulers()).map(
                baseEntity -> judgeShowMoreScene(baseEntity, isSearchDeviceSceneStyle))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Pair<Boolean, List<SceneBean>>>() {
                    @Override
                    public void onSuccess(Pair<Boolean, List<SceneBean>> booleanListPair) {
                        TLog.d(TAG, "success");
                        mSceneListLiveData.setValue(booleanListPair);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Failures are only logged; mSceneListLiveData keeps its previous value.
                        TLog.d(TAG, "failure");
                    }
                });
    }

    public void sortRecommendScene(@NonNull String deviceId, @NonNull List<String> sceneIds) {
        Map<String, Object> map = new HashMap<>(2);
        map.put("deviceId", deviceId);
        // The IDs are sent in the order given, which is the order being saved.
        map.put("weSceneIds", sceneIds);
        TclIotApi.getService(ReactService.class).sortRecommendScene(map)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<Object>>() {
                    @Override
                    public void onSuccess(ApiResponse2<Object> objectApiResponse2) {
                        mSortRecommendSceneLiveData.setValue(true);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Null, not false, marks failure, so observers must check for null before
                        // unboxing.
                        mSortRecommendSceneLiveData.setValue(null);
                    }
                });
    }

    /**
     * Example: five scenes in search style gives (true, first two) while mAllBeanList holds all
     * five; two scenes gives (false, both); a null response or data gives (false, empty) and
     * leaves the cache as it was. The two-item result is a subList view over the response list.
     */
    private Pair<Boolean, List<SceneBean>> judgeShowMoreScene(
            ApiResponse2<List<SceneBean>> baseEntity, boolean isSearchDeviceSceneStyle) {
        if (null == baseEntity || null == baseEntity.getData()) {
            return new Pair<>(false, Collections.emptyList());
        }
        List<SceneBean> data = baseEntity.getData();
        mAllBeanList.clear();
        mAllBeanList.addAll(data);
        if (isSearchDeviceSceneStyle && data.size() > 2) {
            return new Pair<>(true, data.subList(0, 2));
        }
        return new Pair<>(false, data);
    }
}
