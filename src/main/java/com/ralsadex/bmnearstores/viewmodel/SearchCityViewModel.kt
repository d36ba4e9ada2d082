/*
 * Serves the city search page. City lookups by keyword and pid and the store check go through a
 * repository, the hot-city list is parsed from hot_address.json, and the history list is read from
 * the search history DAO. Each result is published on its own LiveData field for the page to
 * observe. Repository-backed calls need initRepository to have run first; until then repository is
 * null and they return without a request.
 */
package com.ralsadex.bmnearstores.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.frame.LoadMsgCallback
import com.ralsadex.bmcomm.base.UnPeekLiveDataV1
import com.ralsadex.bmcomm.ui.addressselector.BaseAssetsPaser
import com.ralsadex.bmdb.calbemex.CalbeMexDbManager
import com.ralsadex.bmnearstores.model.bean.CityBean
import com.ralsadex.bmnearstores.model.bean.HistoryCityBean
import com.ralsadex.bmnearstores.model.bean.HotCityBean
import com.ralsadex.bmnearstores.model.bean.StoresBean
import com.ralsadex.bmnearstores.model.repository.CalbeMexRepository
import com.ralsadex.bmnearstores.widgets.map.LocationLiveData
import com.ralsadex.libbaseui.utils.StringCheckUtils

/**
 * 城区搜索页面到 ViewModel，处理网络请求，本地数据缓存等
 */
class SearchCityViewModel(application: Application) : BaseViewModel(application) {

    //定位实例
    private var locationLiveData: LocationLiveData? = null

    //仓库实例
    private var repository: CalbeMexRepository? = null

    //城区数据，根据关键词查找
    val cityListData: UnPeekLiveDataV1<List<CityBean>> = UnPeekLiveDataV1()

    //当前城区是否有门店
    val hasStoreListData: UnPeekLiveDataV1<Boolean> = UnPeekLiveDataV1()

    //搜索关键词
    val searchKeyListData: UnPeekLiveDataV1<String> = UnPeekLiveDataV1()

    //历史城市及当前搜索的城市
    val searchHistoryLiveData: UnPeekLiveDataV1<List<CityBean>> = UnPeekLiveDataV1()

    val hotCityLiveData: UnPeekLiveDataV1<List<CityBean>> = UnPeekLiveDataV1()


    /**
     * Success publishes the list as returned, which may be null, and failure publishes null; a
     * message error leaves cityListData unchanged.
     */
    fun getCityByKey(keyWord: String?, pid: String?) {
        repository?.loadCities(keyWord, pid, object : LoadMsgCallback<List<CityBean>> {
            override fun onLoadSuccess(data: List<CityBean>?) {
                cityListData.value = data
            }

            override fun onLoadFailed(throwable: Throwable?) {
                cityListData.value = null
            }

            override fun onLoadMsgError(errorCode: Int, codeStr: String, msg: String) {}
        })
    }


    /**
     * Parses hot_address.json synchronously and publishes the data list of the resulting
     * HotCityBean.
     */
    fun getHotCity() {
        hotCityLiveData.value = BaseAssetsPaser.toJson(
            BaseAssetsPaser.parseFile("hot_address.json"),
            HotCityBean::class.java
        ).data
    }

    /**
     * Creates the LocationLiveData on first access and returns that same instance afterwards.
     */
    val location: LocationLiveData? get() {
        if (locationLiveData == null) {
            locationLiveData = LocationLiveData(getApplication())
        }
        return locationLiveData
    }

    /**
     * Builds up to maxCount past cities, then adds one current city at the end when keyWord is
     * valid. A record whose title occurs in keyWord, ignoring case, becomes the current city
     * instead of a list entry, and the last such match wins. With no match, the keyword itself is
     * used with an empty pid. Example: keyWord "XY" and titles A, X, B, C, D give [A, B, C] from
     * the loop, with D dropped at three, and then X appended.
     */
    fun getSearchHistory(keyWord: String?) {
        val queryAll = CalbeMexDbManager.getDatabase().searchHistoryDao().queryAll()
        val historyList = mutableListOf<CityBean>()
        val maxCount = if (StringCheckUtils.isValidString(keyWord)) 3 else 4

        // With no history and no keyword, the list holds only a fixed default city.
        if (queryAll.isNullOrEmpty() && !StringCheckUtils.isValidString(keyWord)) {
            historyList.add(HistoryCityBean("深圳市", ""))
        }

        var currentCity: CityBean? = null
        if (!queryAll.isNullOrEmpty()) {
            queryAll.forEach {
                if (StringCheckUtils.isValidString(keyWord) && keyWord!!.contains(it.title, true)) {
                    currentCity = HistoryCityBean(it.title, it.pid)
                } else if (historyList.size < maxCount) {
                    historyList.add(HistoryCityBean(it.title, it.pid))
                }
            }
        }

        if (currentCity == null && StringCheckUtils.isValidString(keyWord)) {
            currentCity = HistoryCityBean(keyWord!!, "")
        }

        if (currentCity != null) {
            historyList.add(currentCity!!)
        }

        searchHistoryLiveData.value = historyList
    }


    /**
     * An invalid city returns without a request; a failure leaves hasStoreListData unchanged.
     */
    fun getStoreByCity(city: String?) {
        if (!StringCheckUtils.isValidString(city)) {
            return
        }
        repository?.loadStoresByCity(city ?: "", object : LoadCallback<List<StoresBean>> {
            override fun onLoadSuccess(data: List<StoresBean>?) {
                hasStoreListData.value = !data.isNullOrEmpty()
            }

            override fun onLoadFailed(throwable: Throwable?) {}
        })
    }

    override fun initRepository(owner: LifecycleOwner) {
        repository = CalbeMexRepository(owner)
    }

}
