/*
 * Searches the local device class list for a query and returns matches through a callback. Keyword
 * categories are loaded asynchronously in the constructor. Until they arrive, or if loading fails
 * or returns nothing, searches run with an empty keyword list. Each search uppercases the query
 * and zips a keyword-category match with a direct product search. When both are empty it falls
 * back to per-character search, then drops nulls, removes duplicate names and sorts by descending
 * priority. No scheduler is applied, so a search runs and calls back on the caller's thread.
 * Subscriptions are collected in a CompositeDisposable that cancelSearch() disposes.
 */
package com.ralsadex.tsmart.confignet.manual;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmiot_device_search.beans.DeviceClassBean;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.tsmart.confignet.bean.DevSearchKeywordBean;
import com.ralsadex.tsmart.confignet.bean.DevSearchWrapper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 设备搜索管理类
 */
public class DevSearchManager {
    /**
     * 本地所有有品类大类下面的设备
     */
    private final List<DeviceClassBean> deviceClassBeans;
    private List<DevSearchKeywordBean> keywordBeans;
    private int searchRound = 0;
    CompositeDisposable disposable;

    /**
     * 构造函数
     *
     * @param deviceClassBeans 本地所有有品类大类下面的设备
     */
    public DevSearchManager(List<DeviceClassBean> deviceClassBeans,ConfigDeviceRepository repository) {
        this.deviceClassBeans = deviceClassBeans;

        // 加载品类关键词
        repository.getSearchKeyWords(new LoadCallback<List<DevSearchKeywordBean>>() {
            @Override
            public void onLoadSuccess(List<DevSearchKeywordBean> devSearchKeywordBeans) {
                TLog.d("DevSearchManager", "load success");
                if (StringCheckUtils.isNotEmptyList(devSearchKeywordBeans)) {
                    keywordBeans = devSearchKeywordBeans;
                }
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                TLog.d("DevSearchManager", "load fail " + throwable);
            }
        });
        disposable = new CompositeDisposable();
    }

    /**
     * 取消搜索
     */
    public void cancelSearch() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * 搜索
     */
    public void search(String searchValue, SearchCallback callback) {
        // A null or empty query returns without calling the callback at all.
        if (TextUtils.isEmpty(searchValue)) {
            return;
        }
        // Matching always sees the uppercase form, for example "ac" becomes "AC".
        searchValue = searchValue.toUpperCase();
        // 搜索本地已有的
        if (StringCheckUtils.isNotEmptyList(keywordBeans)) {
            searchWithKeywords(searchValue, keywordBeans, callback);
        } else {
            // An empty list makes createKeywordMatch produce no results while still meeting its
            // @NonNull contract.
            searchWithKeywords(searchValue, new ArrayList<>(), callback);
        }
    }

    private void searchWithKeywords(String searchValue, @NonNull List<DevSearchKeywordBean> devSearchKeywords, SearchCallback callback) {
        TLog.d("DevSearchManager", "mDevSearch =" + devSearchKeywords);
        io.reactivex.disposables.Disposable dispose = Observable.zip(
                        createKeywordMatch(searchValue, devSearchKeywords),
                        queryLocalDevices(searchValue),

                        (keywordResult, localResult) -> {
                            List<DevSearchWrapper> result = new ArrayList<>();
                            result.addAll(keywordResult);
                            result.addAll(localResult);
                            if (result.isEmpty()) {
                                TLog.d("DevSearchManager", "启用分词");
                                // 如果依然不满足,使用分词搜索
                                result.addAll(DeviceSearchHelper.searchProductsByCharacters(deviceClassBeans, searchValue));
                            }
                            return result;
                        })
                .flatMap(Observable::fromIterable)
                // 过滤非空
                .filter(devSearchWrapper -> devSearchWrapper != null)
                // 去重复
                .distinct(DevSearchWrapper::getName)
                // 排序
                .toSortedList((o1, o2) -> o2.getSortPriority().compareTo(o1.getSortPriority()))
                .subscribe(new Consumer<List<DevSearchWrapper>>() {
                    @Override
                    public void accept(List<DevSearchWrapper> devSearchWrappers) throws Exception {
                        callback.onDeviceSearched(devSearchWrappers);
                    }
                });
        // Only a subscription that is still active is added to the composite for later
        // cancellation.
        if (disposable != null && !dispose.isDisposed()) {
            disposable.add(dispose);
        }
    }

    /**
     * 品类关键词分类检索
     *
     * @param searchValue 搜索值
     */
    private Observable<List<DevSearchWrapper>> createKeywordMatch(String searchValue, @NonNull List<DevSearchKeywordBean> devSearchKeywords) {
        // Every keyword of every category is tested. A category matched by several keywords adds
        // its products several times, and these copies are removed later by distinct.
        return Observable.just(devSearchKeywords).map(keywordBeans -> {
            List<DevSearchWrapper> result = new ArrayList<>();
            if (StringCheckUtils.isNotEmptyList(keywordBeans)) {
                for (DevSearchKeywordBean bean : keywordBeans) {
                    if (StringCheckUtils.isNotEmptyList(bean.getKeywords())) {
                        for (String keyword : bean.getKeywords()) {
                            // 找到了和输入框内容匹配的品类关键词
                            if (DeviceSearchHelper.isSameCategory(searchValue, keyword)) {
                                String productClass = bean.getCategory();
                                List<DevSearchWrapper> list = DeviceSearchHelper.findProductsByCategory(deviceClassBeans,
                                        productClass, searchValue);
                                result.addAll(list);
                            }
                        }
                    }
                }

            }
            return result;
        });
    }

    /**
     * 本地品类名称匹配
     *
     * @param searchValue 搜索值
     */
    private Observable<List<DevSearchWrapper>> queryLocalDevices(String searchValue) {
        // 本地搜索
        return Observable.create(
                new ObservableOnSubscribe<List<DevSearchWrapper>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<DevSearchWrapper>> emitter) throws Exception {
                        // Emits one result list, which zip pairs with the single keyword-match
                        // list.
                        emitter.onNext(DeviceSearchHelper
                                .searchProducts(deviceClassBeans, searchValue));
                    }
                });
    }


    /**
     * 回调接口
     */
    public interface SearchCallback {
        /**
         * 设备被搜索到了
         */
        void onDeviceSearched(List<DevSearchWrapper> devSearchWrappers);
    }
}
