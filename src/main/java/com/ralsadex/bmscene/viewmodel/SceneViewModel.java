/*
 * Loads the smart-scene tab. getSceneData waits for both the user's scene list and the suggested
 * scenes, then mergeData turns them into up to two display sections. As a side effect it posts
 * whether the smart card should show and the raw SceneList into two shared LiveData fields. A
 * separate path sorts the home's devices into care-capable TVs: getCareTvShowType picks a device
 * source, and getCareTvType rebuilds mSupportCareTv and posts one of three type codes, which
 * getCareTvDevice and getSupportCareTvList later read. initRepository must run first because it
 * creates all three repositories. The other methods each return a new LiveData for a single
 * request.
 */
package com.ralsadex.bmscene.viewmodel;

import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.utils.ImageUtils;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiotcommon.bean.ConfigParamsInfo;
import com.ralsadex.bmiotcommon.bean.EnergyStateBean;
import com.ralsadex.bmiotcommon.bean.SceneDataBeanEntity;
import com.ralsadex.bmiotcommon.bean.SceneList;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.bmiotcommon.utils.MusicUtils;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmscene.R;
import com.ralsadex.bmscene.entitys.MineSceneBean;
import com.ralsadex.bmscene.entitys.SmartShowBean;
import com.ralsadex.bmscene.entitys.SuggestSceneDataEntity;
import com.ralsadex.bmscene.entitys.SuggestSceneList;
import com.ralsadex.bmscene.model.MineSceneRepository;
import com.ralsadex.bmscene.model.RecommendRepository;
import com.ralsadex.bmscene.model.SceneRepository;
import com.ralsadex.libad.model.AdResourceEntity;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.libmmkv.Mmkv;

import app.ads.AdManager;
import network.callback.BaseObserver;
import app.appinfo.db.DeviceCache;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SceneViewModel extends BaseViewModel {
    private static final String TAG = "SceneViewModel";
    private SceneRepository mSceneRepository;
    private MineSceneRepository mMineRepository;
    private RecommendRepository mRecommendRepository;
    /**
     * True when the user has scenes (hasScene "1" or a non-empty scene list); set only from
     * mergeData.
     */
    MutableLiveData<Boolean> mSmartCardLiveData = new MutableLiveData<>();
    MutableLiveData<SceneList> mSceneListMutableLiveData = new MutableLiveData<>();

    /**
     * 可支持关怀的电视列表
     */
    private List<Device> mSupportCareTv;

    /**
     * Identifier name and value that, on a master device, mark it as video-capable for care mode
     * in getCareTvType.
     */
    public final static String SUPPORT_VIDEO_TAG = "supportVideo";
    public static final String SUPPORT_VIDEO = "1";
    /**
     * Product key that makes a master device care-capable even without the video identifier.
     */
    public static final String C12_PRODUCT_KEY = "W2xtlq3dKQHaxpv7";
    public static final String TV_CATEGORY = "TV";

    /**
     * 关怀电视情况
     * <p>
     * 有关怀的智能电视
     */
    public static final int TYPE_EXIST_CARE = 1;
    /**
     * 当前家庭没有电视
     */
    public static final int TYPE_NO_TV = 3;
    /**
     * 家庭存在电视，但是不是智能电视
     */
    public static final int TYPE_NO_CARE = 2;

    public SceneViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner lifecycleOwner) {
        mSceneRepository = new SceneRepository(lifecycleOwner);
        mMineRepository = new MineSceneRepository(lifecycleOwner);
        mRecommendRepository = new RecommendRepository(lifecycleOwner);
    }

    /**
     * Sorts devices into three lists in one pass and posts the type code. Video-capable masters
     * come first, then masters with the product key; a plain TV category counts only toward
     * TYPE_NO_CARE.
     */
    private void getCareTvType(MutableLiveData<Integer> mMutableLiveData, List<Device> subDevice) {
        boolean isEmpty = StringCheckUtils.isEmptyList(subDevice);
        // A null or empty list clears mSupportCareTv and returns early.
        if (isEmpty) {
            mSupportCareTv = new ArrayList<>();
            mMutableLiveData.postValue(TYPE_NO_TV);
            return;
        }
        TLog.i(TAG, "devices:" + subDevice.size());
        mSupportCareTv = new ArrayList<>();
        List<Device> tvDevices = new ArrayList<>();
        List<Device> careVideoDevices = new ArrayList<>();
        List<Device> careDevices = new ArrayList<>();
        for (Device device : subDevice) {
            if (device == null) {
                continue;
            }
            // A master device has type "1" or "2"; any other type can still count as a TV but
            // never as care-capable.
            boolean isMaster =
                    TextUtils.equals(device.getType(), "1") | TextUtils.equals(device.getType(), "2");
            TLog.i(TAG, "isMaster:" + isMaster);
            List<Device.DeviceIdentifier> deviceIdentifiers = device.getIdentifiers();
            // A device with no identifier list is skipped entirely, even if its category or
            // product key would match.
            if (deviceIdentifiers == null) {
                continue;
            }
            boolean hasSupportVideo = false;
            for (Device.DeviceIdentifier deviceIdentifier : deviceIdentifiers) {
                if (TextUtils.equals(deviceIdentifier.getIdentifier(), SUPPORT_VIDEO_TAG) &&
                        TextUtils.equals(deviceIdentifier.getValue(), SUPPORT_VIDEO) && isMaster) {
                    hasSupportVideo = true;
                    careVideoDevices.add(device);
                    break;
                }
            }
            // A video-capable device is kept out of the product-key and TV lists, so it is added
            // only once.
            if (hasSupportVideo) {
                continue;
            }
            if (TextUtils.equals(device.getProductKey(), C12_PRODUCT_KEY) && isMaster) {
                careDevices.add(device);
            }
            // Not an else-branch: a product-key master whose category is also TV lands in both
            // careDevices and tvDevices.
            if (TextUtils.equals(device.getCategory(), TV_CATEGORY)) {
                tvDevices.add(device);
            }
        }

        // Video-capable devices go in first, so getCareTvDevice's fallback to index 0 prefers
        // them.
        mSupportCareTv.addAll(careVideoDevices);
        mSupportCareTv.addAll(careDevices);

        // Example: a product-key master plus a plain TV gives one care device and TYPE_EXIST_CARE.
        // A plain TV alone gives TYPE_NO_CARE. Devices that are neither give TYPE_NO_TV.
        if (!mSupportCareTv.isEmpty()) {
            mMutableLiveData.postValue(TYPE_EXIST_CARE);
        } else if (!tvDevices.isEmpty()) {
            mMutableLiveData.postValue(TYPE_NO_CARE);
        } else {
            mMutableLiveData.postValue(TYPE_NO_TV);
        }
    }

    /**
     * Builds up to two sections: itemType 0 for the user's manual and automatic scenes, each group
     * headed by a title row, and itemType 1 for suggestions. Either section is left out when its
     * source has no data.
     */
    private List<SmartShowBean> mergeData(ApiResponse2<SceneList> pSceneList,
                                          ApiResponse2<SuggestSceneList> pSuggestSceneList, int specialMode) {
        TLog.i(TAG, "mergeData");
        List<SmartShowBean> showData = new ArrayList<>();
        if (pSceneList != null && pSceneList.getData() != null) {
            // Posted whenever scene data exists, even when the scene list is empty, so hasScene
            // alone can switch the card on.
            mSmartCardLiveData.postValue(TextUtils.equals(pSceneList.getData().getHasScene(), "1")
                    || !StringCheckUtils.isEmptyList(pSceneList.getData().getScenes()));
            if (!StringCheckUtils.isEmptyList(pSceneList.getData().getScenes())) {
                List<MineSceneBean> manual = new ArrayList<>();
                List<MineSceneBean> automatic = new ArrayList<>();
                List<MineSceneBean> sceneBeans = new ArrayList<>();
                mSceneListMutableLiveData.postValue(pSceneList.getData());
                SmartShowBean manualAndAuto = new SmartShowBean();
                for (SceneDataBeanEntity sceneDataBeanEntity : pSceneList.getData().getScenes()) {
                    MineSceneBean oneScene = new MineSceneBean();
                    oneScene.setSceneDataBeanEntity(sceneDataBeanEntity);
                    // Only sceneType "1" counts as manual (row type 0); any other value, null
                    // included, is treated as automatic (row type 1).
                    if (TextUtils.equals(sceneDataBeanEntity.getSceneType(), "1")) {
                        oneScene.setItemType(0);
                        manual.add(oneScene);
                    } else {
                        oneScene.setItemType(1);
                        automatic.add(oneScene);
                    }
                }

                if (!StringCheckUtils.isEmptyList(manual)) {
                    // Title rows use row type 2, and each is added only when its group is
                    // non-empty, so no header appears without scenes under it.
                    MineSceneBean manualTitle = new MineSceneBean(
                            getApplication().getResources().getString(R.string.scene_manual_model), 2);
                    sceneBeans.add(manualTitle);
                    sceneBeans.addAll(manual);
                }
                if (!StringCheckUtils.isEmptyList(automatic)) {
                    MineSceneBean automaticTitle = new MineSceneBean(
                            getApplication().getResources().getString(R.string.scene_auto_model), 2);
                    sceneBeans.add(automaticTitle);
                    sceneBeans.addAll(automatic);
                }
                manualAndAuto.setMineSceneBeans(sceneBeans);
                manualAndAuto.setItemType(0);
                showData.add(manualAndAuto);
            }
        } else {
            // A missing response or missing data hides the smart card; the scene-list LiveData is
            // not updated in that case.
            mSmartCardLiveData.postValue(false);
        }

        // The suggestion section is added whenever the list is non-null, even if it is empty.
        if (pSuggestSceneList != null && pSuggestSceneList.getData() != null
                && pSuggestSceneList.getData().getSuggestScenes() != null) {
            SmartShowBean recommendScene = new SmartShowBean();
            recommendScene.setSceneDataEntityList(pSuggestSceneList.getData().getSuggestScenes());
            recommendScene.setItemType(1);
            showData.add(recommendScene);
        }

        return showData;
    }

    /**
     * Never returns null: a missing ad list becomes an empty one.
     */
    public List<AdResourceEntity> getAdData() {
        List<AdResourceEntity> adBeans = AdManager.getInstance().getApi().getAds("INTELLECT_TAB_TOP_POSITION");
        if (adBeans == null) {
            adBeans = new ArrayList<>();
        }
        return adBeans;
    }


    /**
     * 判断能用来添加注意力模式的电视
     *
     * @return 注意力电视
     */
    public Device getCareTvDevice() {
        // Prefers the device id stored under care_device_id. If none is stored, or it no longer
        // matches a listed device, the first care TV is chosen and its id saved. With no care TVs
        // it returns a blank Device instead of null.
        if (mSupportCareTv != null && !mSupportCareTv.isEmpty()) {
            Mmkv mmkv =
                    AppMmkv.get("iot_device_info_protected", true);
            String deviceId = mmkv.getString("care_device_id");
            TLog.i(TAG, "deviceId:" + deviceId);
            if (!StringCheckUtils.isValidString(deviceId)) {
                Device device = mSupportCareTv.get(0);
                mmkv.setString("care_device_id", device.getDeviceId());
                return device;
            } else {
                for (Device device : mSupportCareTv) {
                    if (TextUtils.equals(device.getDeviceId(), deviceId)) {
                        return device;
                    }
                }
                Device device = mSupportCareTv.get(0);
                mmkv.setString("care_device_id", device.getDeviceId());
                return device;
            }
        }
        return new Device();
    }

    /**
     * 根据设备列表，返回显示视图
     *
     * @return 电视注意力模式情况
     */
    @Deprecated
    public MutableLiveData<Integer> getCareTvShowType(List<Device> devices) {
        MutableLiveData<Integer> mMutableLiveData = new MutableLiveData<>();
        // Picks the device source in order: the passed list, then the local DeviceCache, then a
        // network request. Only that single chosen list is classified.
        Observable.just(devices)
                .flatMap(pDevices -> {
                    // 传入列表为空时先读本地设备列表，仍为空再请求网络
                    if (StringCheckUtils.isEmptyList(pDevices)) {
                        List<Device> dbDevices = DeviceCache.getInstance().getAllDevices();
                        if (StringCheckUtils.isEmptyList(dbDevices)) {
                            return mSceneRepository.getUserDevices().map(response -> {
                                TLog.i(TAG, "load net deviceList");
                                if (response != null) {
                                    return (List<Device>) response.getData();
                                }
                                return null;
                            });
                        }
                        TLog.i(TAG, "load db deviceList");
                        return Observable.just(dbDevices);
                    }
                    TLog.i(TAG, "load insert deviceList");
                    return Observable.just(pDevices);
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<Device>>() {
                    @Override
                    public void onSuccess(List<Device> subDevice) {
                        getCareTvType(mMutableLiveData, subDevice);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Any failure along the chain is reported as TYPE_NO_TV.
                        mMutableLiveData.postValue(TYPE_NO_TV);
                    }
                });

        return mMutableLiveData;
    }

    /**
     * 获取配置参数
     */
    public MutableLiveData<ConfigParamsInfo> getConfigData() {
        MutableLiveData<ConfigParamsInfo> result = new MutableLiveData<>();
        mSceneRepository.fetchConfigParams(new CallBack<ConfigParamsInfo>() {
            @Override
            public void onSuccess(ConfigParamsInfo response) {
                result.postValue(response);
            }

            @Override
            public void onFail(int code, String message) {
                // On failure an empty ConfigParamsInfo is posted, so observers still receive a
                // non-null value.
                result.postValue(new ConfigParamsInfo());
            }
        });

        return result;
    }

    /**
     * 获取能量统计数据
     *
     * @return resp 数据
     */
    public MutableLiveData<EnergyStateBean> getEnergyStatistics() {
        MutableLiveData<EnergyStateBean> liveData = new MutableLiveData<>();
        mMineRepository.getEnergyState(new LoadCallback<EnergyStateBean>() {
            @Override
            public void onLoadSuccess(EnergyStateBean response) {
                // A null success response posts nothing, while a failure posts an empty
                // EnergyStateBean.
                if (response != null) {
                    liveData.postValue(response);
                }
            }

            @Override
            public void onLoadFailed(Throwable e) {
                liveData.postValue(new EnergyStateBean());
            }
        });

        return liveData;
    }

    /**
     * 获取推荐场景数据
     *
     * @return 推荐场景数据
     */
    public MutableLiveData<List<SuggestSceneDataEntity>> getRecommendScene() {
        MutableLiveData<List<SuggestSceneDataEntity>> liveData = new MutableLiveData<>();
        // Failures and responses without data post nothing, leaving the returned LiveData without
        // a value.
        mRecommendRepository.fetchSuggestScenes()
                .subscribe(new BaseObserver<ApiResponse2<SuggestSceneList>>() {
                    @Override
                    public void onSuccess(ApiResponse2<SuggestSceneList> response) {
                        if (response != null && response.getData() != null) {
                            liveData.postValue(response.getData().getSuggestScenes());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
        return liveData;
    }

    public MutableLiveData<List<SmartShowBean>> getSceneData(int specialMode) {
        MutableLiveData<List<SmartShowBean>> liveData = new MutableLiveData<>();
        // zip emits only after both requests succeed; if either one fails, the subscriber posts an
        // empty list instead of partial data.
        Observable.zip(mMineRepository.getSceneList(),
                        mRecommendRepository.fetchSuggestScenes(),
                        (pMineSceneList, pSuggestSceneList) ->
                                mergeData(pMineSceneList, pSuggestSceneList, specialMode))
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<SmartShowBean>>() {
                    @Override
                    public void onSuccess(List<SmartShowBean> mergedData) {
                        liveData.postValue(mergedData);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        liveData.postValue(new ArrayList<>());
                    }
                });
        return liveData;
    }

    public MutableLiveData<SceneList> getSceneDataLiveData() {
        return mSceneListMutableLiveData;
    }

    public MutableLiveData<Boolean> getSmartCardLiveData() {
        return mSmartCardLiveData;
    }

    /**
     * Returns the same list instance, not a copy. It is null until getCareTvType has first run.
     * The cast holds because that method only ever assigns an ArrayList.
     */
    public ArrayList<Device> getSupportCareTvList() {
        return (ArrayList<Device>) mSupportCareTv;
    }

    /**
     * Captures the view as a bitmap and writes it to the cache file path from MusicUtils, off the
     * main thread. The path is posted only if the capture and save complete without throwing;
     * errors are only logged.
     */
    public MutableLiveData<String> saveMusicView(View aView) {
        MutableLiveData<String> result = new MutableLiveData<>();
        TLog.i(TAG, "saveMusicView");
        Observable.fromCallable(() -> {
                    Bitmap loadBitmap = ImageUtils.captureView(aView);
                    String cacheViewFile = MusicUtils.getCacheViewFile(getApplication());
                    ImageUtils.saveBitmap(loadBitmap, new File(cacheViewFile));
                    // Posted from inside the callable, so observers get the path as soon as the
                    // file is written.
                    result.postValue(cacheViewFile);
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .subscribe(isSuccess -> {

                    TLog.i(TAG, "saveMusicView success");

                }, throwable -> {
                    TLog.e(TAG, "throwable:" + throwable.getMessage());
                });
        return result;
    }
}
