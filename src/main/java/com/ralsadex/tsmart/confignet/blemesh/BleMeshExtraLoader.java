/*
 * Gives found mesh devices a display name and icon fetched per moduleId, then reports each device
 * through BleMeshCallback.onDevicesFound. loadExtraInfo either reuses a cached non-default entry
 * or asks BleMeshRepository. On success or failure the result is cached, and applyInfo names the
 * device and reports it on its own in a one-element list. clearCaches resets the cache and the
 * naming counter together.
 */
package com.ralsadex.tsmart.confignet.blemesh;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.liblog.MultiLogKt;
import com.ralsadex.tsmart.confignet.bean.BleMeshDeviceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BleMeshExtraLoader {
    private static final String TAG = "<BleMeshConfigNet>BleMeshExtraLoader";
    private final BleMeshCallback callback;
    private final BleMeshRepository repository;
    private final Map<String, BleMeshExtraInfo> extraCache = new HashMap<>();
    private final Map<String, Integer> indexCache = new HashMap<>();
    /**
     * Counts devices named since the last clearCaches and supplies the number added to each name.
     */
    private int loadCount;

    public BleMeshExtraLoader(BleMeshRepository repo, BleMeshCallback cb) {
        this.callback = cb;
        this.repository = repo;
    }

    private BleMeshExtraInfo createDefaultInfo(){
        final BleMeshExtraInfo defaultInfo = new BleMeshExtraInfo();
        defaultInfo.setName("灯具");
        defaultInfo.setDefault(true);
        return defaultInfo;
    }

    private void applyInfo(BleMeshDeviceBean devBean, String moduleId){
        BleMeshExtraInfo extraInfo = extraCache.get(moduleId);
        if(extraInfo == null || devBean == null) {
            return;
        }
        // After this increment loadCount is at least 1, so every name gets a number. The first
        // three devices applied become 灯具1, 灯具2 and 灯具3, and a device loaded twice gets a new
        // number each time.
        loadCount++;
        String name = extraInfo.getName();
        name = loadCount > 0 ? name + loadCount : name;
        devBean.setName(name);
        devBean.setIcon(extraInfo.getIcon());
        if (callback != null) {
            List<BleMeshDeviceBean> requestData = new ArrayList<>();
            requestData.add(devBean);
            callback.onDevicesFound(requestData);
        }
    }

    public void clearCaches(){
        extraCache.clear();
        indexCache.clear();
        loadCount = 0;
    }

    public void loadExtraInfo(BleMeshDeviceBean devBean) {
        MultiLogKt.d(TAG, "load dev extra info");
        final String moduleId = devBean.getModuleId();

        // 默认数据不复用，重新请求
        BleMeshExtraInfo cachedInfo = this.extraCache.get(moduleId);
        // A default entry comes from a failed load, so it is cached but never reused: the next
        // device with that moduleId requests its info again.
        if(cachedInfo != null && !cachedInfo.isDefault()){
            MultiLogKt.d(TAG,"use cache");
            applyInfo(devBean,moduleId);
            return;
        }

        repository.loadExtraInfo(moduleId, new LoadCallback<BleMeshExtraInfo>() {
            @Override
            public void onLoadSuccess(BleMeshExtraInfo extraInfo) {
                extraCache.put(moduleId, extraInfo);
                applyInfo(devBean, moduleId);
            }

            @Override
            public void onLoadFailed(Throwable e) {
                MultiLogKt.d(TAG, "load dev extra info fail, use default data");
                BleMeshExtraInfo defaultInfo = createDefaultInfo();
                // Caching the default here is what lets applyInfo, which returns early without a
                // cache entry, still report the device.
                extraCache.put(moduleId,defaultInfo);
                applyInfo(devBean,moduleId);
            }
        });
    }
}
