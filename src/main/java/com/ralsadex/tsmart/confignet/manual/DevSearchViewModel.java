/*
 * Drives a device-search page. init stores the device class list, builds a DevSearchManager from
 * that list and the repository, and loads the search history. search reloads the history for an
 * empty keyword; otherwise it passes the keyword to the manager, which reports back through
 * onDeviceSearched. Search results and history go out on separate LiveData, and a third LiveData
 * carries a PageState telling the view which of them to show. initRepository must run before init,
 * search or any history call, because they all use the repository it creates; a keyword search
 * does nothing until init has built the manager.
 */
package com.ralsadex.tsmart.confignet.manual;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmiot_device_search.beans.DeviceClassBean;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.tsmart.confignet.bean.DevSearchWrapper;
import com.ralsadex.tsmart.confignet.bean.HistoryRecordBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DevSearchViewModel extends BaseViewModel implements DevSearchManager.SearchCallback {

    /**
     * Page modes posted to pageStateLiveData: results found, no results, history list, or default
     * when no history is available; no method here posts STATE_NET_ERROR.
     */
    public enum PageState {
        STATE_SEARCHED, //搜索到设备
        STATED_EMPTY,//未搜索到设备
        STATE_NET_ERROR,//网络异常
        SATE_HISTORY_RECORD,//历史记录
        STATE_DEFAULT//默认状态
    }

    //设备搜索结果
    private final MutableLiveData<List<DevSearchWrapper>> searchWrapperLiveData =
            new MutableLiveData<>();
    //历史记录
    private final MutableLiveData<List<DevSearchWrapper>> searchRecordLiveData =
            new MutableLiveData<>();
    //页面状态
    private final MutableLiveData<PageState> pageStateLiveData =
            new MutableLiveData<>();

    /**
     * Created in initRepository; the search manager and every history load, add and delete go
     * through it.
     */
    private ConfigDeviceRepository mConfigDeviceRepository;
    private DevSearchManager mDevSearchManager;
    /**
     * Kept from init so that history records are matched against the same class list the manager
     * searches.
     */
    private List<DeviceClassBean> mDeviceClassBeans;

    public DevSearchViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner lifecycleOwner) {
        mConfigDeviceRepository = new ConfigDeviceRepository(lifecycleOwner);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mDevSearchManager != null) {
            mDevSearchManager.cancelSearch();
        }
    }

    /**
     * Removes each wrapper whose product info says it should not be shown, working through the
     * iterator so the list can shrink during traversal; the caller's list itself is changed.
     */
    private void filter(List<DevSearchWrapper> list) {
        Iterator<DevSearchWrapper> iterator = list.iterator();
        while (iterator.hasNext()) {
            if (!iterator.next().getProductInfo().isNeedShow()) {
                iterator.remove();
            }
        }
    }

    /**
     * 获取历史记录
     */
    private void getHistoryRecord() {
        // Records are turned into wrappers by DeviceSearchHelper using mDeviceClassBeans, so init
        // must have set that list first; an empty record list or a failed request falls back to
        // STATE_DEFAULT and leaves the history LiveData as it was.
        mConfigDeviceRepository.getRecordHistory(new LoadCallback<List<HistoryRecordBean>>() {
            @Override
            public void onLoadSuccess(List<HistoryRecordBean> recordBeanList) {
                if (StringCheckUtils.isNotEmptyList(recordBeanList)) {
                    List<DevSearchWrapper> histories =
                            DeviceSearchHelper.findHistoryProducts(mDeviceClassBeans, recordBeanList);
                    searchRecordLiveData.postValue(histories);
                    pageStateLiveData.postValue(PageState.SATE_HISTORY_RECORD);
                } else {
                    //没有历史记录
                    pageStateLiveData.postValue(PageState.STATE_DEFAULT);
                }
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                //请求历史记录服务失败
                pageStateLiveData.postValue(PageState.STATE_DEFAULT);
            }
        });
    }

    /**
     * The manager and class list are set before getHistoryRecord runs, because its success path
     * reads mDeviceClassBeans.
     */
    public void init(List<DeviceClassBean> deviceClassBeans) {
        mDevSearchManager = new DevSearchManager(deviceClassBeans, mConfigDeviceRepository);
        this.mDeviceClassBeans = deviceClassBeans;
        getHistoryRecord();
    }

    /**
     * An empty or null keyword shows the history again instead of searching; a non-empty keyword
     * that arrives before init is dropped, because the manager is still null.
     */
    public void search(String keword) {
        if (TextUtils.isEmpty(keword)) {
            getHistoryRecord();
        } else {
            if (mDevSearchManager != null) {
                mDevSearchManager.search(keword, this);
            }
        }
    }

    @Override
    public void onDeviceSearched(List<DevSearchWrapper> wrappers) {
        // Filtering runs before the non-empty check, so a list with nothing to show ends in
        // STATED_EMPTY.
        if (wrappers != null) {
            filter(wrappers);
        }
        if (StringCheckUtils.isNotEmptyList(wrappers)) {

            // When nothing is left, an empty list replaces any earlier results, so observers of
            // searchWrapperLiveData do not keep items from a previous keyword.
            pageStateLiveData.postValue(PageState.STATE_SEARCHED);
            searchWrapperLiveData.postValue(wrappers);
        } else {
            searchWrapperLiveData.postValue(new ArrayList<>());
            pageStateLiveData.postValue(PageState.STATED_EMPTY);
        }
    }

    public MutableLiveData<List<DevSearchWrapper>> getSearchWrapperLiveData() {
        return searchWrapperLiveData;
    }

    public MutableLiveData<List<DevSearchWrapper>> getSearchRecordLiveData() {
        return searchRecordLiveData;
    }

    public MutableLiveData<PageState> getPageStateLiveData() {
        return pageStateLiveData;
    }

    /**
     * Saves the wrapper's keyword together with its product key; product info is used without a
     * null check here, unlike in deleteHistoryRecord.
     */
    public void addHistoryRecord(DevSearchWrapper historyWrapper) {
        String key = historyWrapper.getProductInfo().getProductKey();
        String keyword = historyWrapper.getKeyword();
        mConfigDeviceRepository.addSearchHistory(keyword, key);
    }

    /**
     * Only non-null wrappers with source type 4 and product info are deleted, by product key.
     * Empty input, or input with no such entries, returns without calling the repository, so
     * loadCallback is never invoked in that case.
     */
    public void deleteHistoryRecord(List<DevSearchWrapper> items, LoadCallback<String> loadCallback) {
        if (!StringCheckUtils.isNotEmptyList(items)) return;
        List<String> productKeys = new ArrayList<>();
        for (DevSearchWrapper item : items) {
            if (item != null && item.getSourceType() == 4
                    && item.getProductInfo() != null) {
                productKeys.add(item.getProductInfo().getProductKey());
            }
        }
        if (!StringCheckUtils.isNotEmptyList(productKeys)) return;
        mConfigDeviceRepository.deleteHistory(productKeys, loadCallback);
    }
}
