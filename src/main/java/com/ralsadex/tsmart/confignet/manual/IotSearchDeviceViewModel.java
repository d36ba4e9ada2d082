/*
 * Scans for devices awaiting network setup through a ConfigScanPresenter, which is created in the
 * constructor and rebuilt on demand after release has cleared it. search starts a timed scan and
 * sets isSearching, searchOnce starts a single scan without touching that flag, and stopSearch
 * reaches the presenter only while the flag is set. The presenter answers through the
 * ScanCallback2 methods, which publish the found parameters, a timeout (as null), failure codes
 * and AP search states on LiveData. A found device whose AP MAC matches an already bound MAC is
 * dropped, using a MAC set cached between calls.
 */
package com.ralsadex.tsmart.confignet.manual;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.utils.UnPeekLiveData;
import com.ralsadex.bmiot_device_search.beans.ConfigAp;
import com.ralsadex.bmiot_device_search.beans.ConfigNetParam;
import com.ralsadex.bmiotcommon.utils.DeviceExpandInfoUtils;
import com.ralsadex.bmiotcommon.utils.MacUtils;
import com.ralsadex.liblog.TLog;

import java.util.HashSet;
import java.util.List;

import confignet3.ConfigSnapshot;

import netconfig.ConfigScanPresenter;

/**
 * search device viewModel
 */
public class IotSearchDeviceViewModel extends AndroidViewModel implements ConfigScanPresenter.ScanCallback2 {

    private static final String TAG = "IotSearchDeviceViewModel";

    /**
     * Scan result stream: a posted null means the timed scan ran out, and a non-null value is a
     * device that is not yet bound.
     */
    private final MutableLiveData<ConfigNetParam> mConfigNetParamMutableLiveData = new UnPeekLiveData<>();
    private final MutableLiveData<Integer> searchFailErrorCodeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> apSearchLastedStateLiveData = new MutableLiveData<>();
    private ConfigScanPresenter mConfigScanPresenter;

    /**
     * Set together with mDeviceName by setSoundbarData; this class only stores the two values.
     */
    public String mDeviceType = "";

    public String mDeviceName = "";

    public IotSearchDeviceViewModel(@NonNull Application application) {
        super(application);
        mConfigScanPresenter = new ConfigScanPresenter(getApplication());
    }

    /**
     * volatile so that writes from the presenter callbacks and from search or stopSearch are
     * visible to any thread that reads isSearching.
     */
    private volatile boolean isSearching = false;

    @Override
    protected void onCleared() {
        super.onCleared();
        release();
    }

    /**
     * stopSearch runs while the presenter still exists, so a running timed scan is stopped before
     * the presenter is released and nulled.
     */
    private void release() {
        TLog.d(TAG, "release");
        stopSearch();

        if (mConfigScanPresenter != null) {
            mConfigScanPresenter.release();
            mConfigScanPresenter = null;
        }
        isSearching = false;
    }

    /**
     * 搜索超时
     */
    @Override
    public void onTimeout() {
        // Clears the flag, calls ConfigSnapshot.resetSignal and posts null, which observers of
        // getConfigNetParam receive as the timeout outcome.
        TLog.d(TAG, "search timeout");
        isSearching = false;
        ConfigSnapshot.resetSignal();
        mConfigNetParamMutableLiveData.postValue(null);
    }

    /**
     * 搜索成功
     */
    @Override
    public void onScanResult(ConfigNetParam configNetParam) {
        TLog.d(TAG, "find device");
        // The flag is cleared before the bound check, so even an ignored result ends the searching
        // state and a later stopSearch returns early.
        isSearching = false;

        if (isDeviceAlreadyBound(configNetParam)) {
            TLog.d(TAG, "device already bound, ignore this result");
            return;
        }

        // Only results that pass the bound check reach ConfigSnapshot and the LiveData.
        ConfigSnapshot.fillFromParam(configNetParam);

        mConfigNetParamMutableLiveData.postValue(configNetParam);
    }

    // 已绑定设备 MAC 缓存
    private final HashSet<String> boundMacCache = new HashSet<>();
    /**
     * Hash of the MAC list last copied into boundMacCache; starts at -1.
     */
    private int cachedMacSnapshot = -1;

    /**
     * The list hash serves as a change check. The cache is rebuilt when the hash differs or the
     * cache is empty, so an empty or null bound list is reread on every call. Example: the lists
     * [A,B] and then [A,B] give equal hashes, and the second call returns at once; [A,B] followed
     * by [A,C] triggers a rebuild.
     */
    private void refreshBoundMacCacheIfNeeded() {
        List<String> currentMacList = DeviceExpandInfoUtils.getMacList();
        int currentHash = (currentMacList == null) ? 0 : currentMacList.hashCode();

        if (cachedMacSnapshot == currentHash && !boundMacCache.isEmpty()) {
            return; // 无变化，无需更新缓存
        }

        boundMacCache.clear();
        if (currentMacList != null) {
            boundMacCache.addAll(currentMacList);
        }
        cachedMacSnapshot = currentHash;
    }

    /**
     * 通过mac判断是否是已绑定设备
     */
    public boolean isDeviceAlreadyBound(ConfigNetParam configNetParam) {
        if (configNetParam == null) {
            return false;
        }

        // Refreshing on each check picks up devices bound since the last call. An empty bound set
        // or an empty AP MAC counts as not bound; otherwise each non-empty cached MAC is compared
        // with MacUtils.isEquals, and the first match returns true.
        refreshBoundMacCacheIfNeeded();
        String devMac = configNetParam.getApMac();

        if (boundMacCache.isEmpty() || TextUtils.isEmpty(devMac)) {
            TLog.d(TAG, "device not bound yet: mac=" + devMac);
            return false;
        }

        for (String boundMac : boundMacCache) {
            if (!TextUtils.isEmpty(boundMac) && MacUtils.isEquals(devMac, boundMac)) {
                TLog.d(TAG, "device mac already bound: " + devMac);
                return true;
            }
        }

        TLog.d(TAG, "device not bound yet: mac=" + devMac);
        return false;
    }

    @Override
    public void onApSearchState(int state) {
        apSearchLastedStateLiveData.postValue(state);
    }

    @Override
    public void onSearchFail(int retCode) {
        searchFailErrorCodeLiveData.postValue(retCode);
    }

    public boolean isSearching() {
        return isSearching;
    }

    public void setSoundbarData(String deviceType, String deviceName) {
        this.mDeviceType = deviceType;
        this.mDeviceName = deviceName;
    }

    public MutableLiveData<ConfigNetParam> getConfigNetParam() {
        return mConfigNetParamMutableLiveData;
    }

    public MutableLiveData<Integer> getSearchFailErrorCodeLiveData() {
        return searchFailErrorCodeLiveData;
    }

    public MutableLiveData<Integer> getApSearchLastedStateLiveData() {
        return apSearchLastedStateLiveData;
    }

    /**
     * 停止搜索
     */
    public void stopSearch() {
        TLog.d(TAG, "stop search");
        // Returns without touching the presenter unless search set the flag; searchOnce never sets
        // it.
        if (!isSearching) {
            return;
        }

        isSearching = false;
        if (mConfigScanPresenter != null) {
            mConfigScanPresenter.stopScan();
        }
    }

    /**
     * 开始搜索设备
     */
    public void search(Activity activity, List<ConfigAp> cfgList, int timeout) {
        if (cfgList == null) {
            TLog.d(TAG, "config list is null, return");
            return;
        }
        TLog.d(TAG, "start search");
        // release may have nulled the presenter, so it is rebuilt here, and isContextAvailable
        // decides whether init must run again before the scan starts.
        if (mConfigScanPresenter == null) {
            mConfigScanPresenter = new ConfigScanPresenter(getApplication());
        }
        // presenter 不可用时重新 init
        if (!mConfigScanPresenter.isContextAvailable()) {
            mConfigScanPresenter.init(getApplication());
        }
        mConfigScanPresenter.startTimedSearch(activity, cfgList, timeout, this);
        isSearching = true;
    }

    /**
     * 搜索设备一次
     */
    public void searchOnce(Activity activity, List<ConfigAp> cfgList) {
        if (cfgList == null) {
            TLog.d(TAG, "config list is null, return");
            return;
        }
        TLog.d(TAG, "start search for once");
        if (mConfigScanPresenter == null) {
            mConfigScanPresenter = new ConfigScanPresenter(getApplication());
        }
        if (!mConfigScanPresenter.isContextAvailable()) {
            mConfigScanPresenter.init(getApplication());
        }
        // Same setup as search, but the single scan leaves isSearching unchanged.
        mConfigScanPresenter.startOnceSearch(activity, cfgList, this);
    }

}
