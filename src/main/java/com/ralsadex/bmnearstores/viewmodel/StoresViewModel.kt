/*
 * Backs the nearby-stores page. Store lists queried by location, city, county or keyword all land
 * on the single storesListData, and city lookups land on cityListData. The last searched city is
 * read from the search history DAO, and the location source is created lazily. Every
 * repository-backed request needs initRepository first; until then repository is null and the call
 * does nothing.
 */
package com.ralsadex.bmnearstores.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.frame.LoadMsgCallback
import com.ralsadex.bmcomm.base.UnPeekLiveDataV1
import com.ralsadex.bmdb.calbemex.CalbeMexDbManager
import com.ralsadex.bmnearstores.model.bean.CityBean
import com.ralsadex.bmnearstores.model.bean.HistoryCityBean
import com.ralsadex.bmnearstores.model.bean.StoresBean
import com.ralsadex.bmnearstores.model.repository.CalbeMexRepository
import com.ralsadex.bmnearstores.widgets.map.LocationLiveData

/**
 * ViewModel提供了两个LiveData用于跟Activity/Fragment通信
 */
class StoresViewModel(application: Application) : BaseViewModel(application) {


    //附近门店数据
    val storesListData: UnPeekLiveDataV1<List<StoresBean>?> = UnPeekLiveDataV1()

    //仓库实例
    private var repository: CalbeMexRepository? = null

    //定位实例
    private var locationLiveData: LocationLiveData? = null

    //城区数据，根据关键词查找
    val cityListData: UnPeekLiveDataV1<List<CityBean>?> = UnPeekLiveDataV1()

    //重试请求的次数
    private var reLoad = 0

    fun getCityByKey(keyWord: String?, pid: String?) {
        repository?.loadCities(keyWord, pid, object : LoadMsgCallback<List<CityBean>> {
            override fun onLoadSuccess(data: List<CityBean>?) {
                // Only a success clears the retry count.
                reLoad = 0
                cityListData.value = data
            }

            override fun onLoadFailed(throwable: Throwable?) {
                cityListData.value = null
            }

            // Retries the same keyword and pid up to three times in a row. Errors one to three
            // raise reLoad to 1, 2 and 3, each followed by a new request; a fourth error leaves
            // cityListData unchanged. The counter is shared by all calls and cleared only on
            // success, so after three straight errors later calls get no retry until one succeeds.
            override fun onLoadMsgError(errorCode: Int, code: String?, errorMsg: String?) {
                if (reLoad < 3) {
                    reLoad++
                    getCityByKey(keyWord, pid)
                }
            }
        })
    }

    /**
     * Looks up cities with an empty pid and passes the first city's id to callback, or "" when
     * that id is null. The callback is not called on a null or empty list, a failure or a message
     * error.
     */
    fun getCityByKeyNoPid(keyWord: String?, callback: ((pid: String) -> Unit)?) {
        repository?.loadCities(keyWord, "", object : LoadMsgCallback<List<CityBean>> {
            override fun onLoadSuccess(data: List<CityBean>?) {
                if (callback != null) {
                    if (data != null && data.isNotEmpty()) {
                        callback(data[0].id ?: "")
                    }
                }

            }

            override fun onLoadFailed(throwable: Throwable?) {

            }

            override fun onLoadMsgError(errorCode: Int, code: String?, errorMsg: String?) {
            }
        })
    }

    /**
     * Reads the latest history records and returns the first as a city with its pid, or null when
     * there are none.
     */
    val lastCity: HistoryCityBean? get() {
       val  queryAll =  CalbeMexDbManager.getDatabase().searchHistoryDao().queryLatest()
        if (queryAll != null && queryAll.size > 0) {
           return  HistoryCityBean(queryAll[0].title, queryAll[0].pid)
        }
        return null
    }

    /**
     * Created on first access and reused afterwards.
     */
    val location: LocationLiveData? get() {
        if (locationLiveData == null) {
            locationLiveData = LocationLiveData(getApplication())
        }
        return locationLiveData
    }

    /**
     * getNearStore, getStoreByCity, getStoreByCounty and getStoreByKey all write storesListData,
     * so an observer sees whichever response arrived last; every failure publishes null.
     */
    fun getNearStore(latitude: String, longitude: String, scope: String) {
        repository?.loadStoresByLocation(latitude, longitude, scope, object : LoadCallback<List<StoresBean>> {
            override fun onLoadSuccess(data: List<StoresBean>?) {
                storesListData.value = data
            }

            override fun onLoadFailed(throwable: Throwable?) {
                storesListData.value = null
            }
        })
    }


    fun getStoreByCity(city: String) {
        repository?.loadStoresByCity(city, object : LoadCallback<List<StoresBean>> {
            override fun onLoadSuccess(data: List<StoresBean>?) {
                storesListData.value = data
            }

            override fun onLoadFailed(throwable: Throwable?) {
                storesListData.value = null
            }
        })
    }


    fun getStoreByCounty(city: String, county: String) {
        repository?.loadStoresByCounty(city, county, object : LoadCallback<List<StoresBean>> {
            override fun onLoadSuccess(data: List<StoresBean>?) {
                storesListData.value = data
            }

            override fun onLoadFailed(throwable: Throwable?) {
                storesListData.value = null
            }
        })
    }

    fun getStoreByKey(keyWord: String) {
        repository?.searchStoresByKeyword(keyWord, object : LoadCallback<List<StoresBean>> {
            override fun onLoadSuccess(data: List<StoresBean>?) {
                storesListData.value = data
            }

            override fun onLoadFailed(throwable: Throwable?) {
                storesListData.value = null
            }
        })
    }

    /**
     * 初始化仓库层
     */
    override fun initRepository(owner: LifecycleOwner) {
        repository = CalbeMexRepository(owner)

    }
}
