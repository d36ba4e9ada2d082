/*
 * Builds the photovoltaic home screen data: a station summary joined with the member's point
 * balance, plus a recommended web URL. loadStation zips two independent requests, station
 * summaries from TclPlusApi and member points from TclMemberApi. Each of these swaps its errors
 * for a placeholder value, so a failing source still lets the other source's data reach the
 * callback. The combined result is observed on the main thread and bound to the lifecycle of the
 * owner given to the constructor. Every conversion step is a stateless singleton Function object
 * that is reused across calls.
 */
package com.ralsadex.bmphotovoltaic.model.repository

import androidx.lifecycle.LifecycleOwner
import app.photovoltaic.api.PhotovoltaicApi
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmnetwork.api.TclMemberApi
import com.ralsadex.bmnetwork.api.TclPlusApi
import com.ralsadex.bmnetwork.bean.ObjectServiceResult
import com.ralsadex.bmnetwork.bean.WrappedResult
import com.ralsadex.bmphotovoltaic.model.bean.MemberPointInfo
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicEntranceBean
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicListResponse
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicStation
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import photovoltaic.station.PhotovoltaicStationMapper
import network.callback.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 页面数据提供
 */
class PhotovoltaicHomeRepository(
    owner: LifecycleOwner
) : LifecycleRepository(owner) {
    /*
     * 入口页
     */
    private fun fetchEntranceBean(): Observable<PhotovoltaicEntranceBean> {
        // The fallback sits after TotalScoreMapper, so a failed points request becomes the same
        // "--" text used for missing data, and EntranceBeanMapper still builds an entrance bean.
        return TclMemberApi.getService(PhotovoltaicApi::class.java)
            .memberPointInfo
            .compose(TclMemberApi.applySchedulers())
            .map(TotalScoreMapper.getInstance())
            .onErrorReturnItem("--")
            .map(EntranceBeanMapper.getInstance())
    }

    private class TotalScoreMapper private constructor() :
        Function<WrappedResult<MemberPointInfo>, String> {
        override fun apply(memberPointInfoWrappedResult: WrappedResult<MemberPointInfo>): String {
            // Null data yields "--"; otherwise the result is the score's string form, so a
            // totalScore of 120 becomes "120".
            return (memberPointInfoWrappedResult.data?.let {
                it.totalScore.toString()
            }
                ?: "--")
        }

        companion object {
            private val instance = TotalScoreMapper()

            fun getInstance(): TotalScoreMapper = instance
        }
    }

    private class EntranceBeanMapper private constructor() :
        Function<String, PhotovoltaicEntranceBean> {
        override fun apply(balance: String): PhotovoltaicEntranceBean {
            return PhotovoltaicEntranceBean(balance)
        }

        companion object {
            private val instance = EntranceBeanMapper()

            fun getInstance(): EntranceBeanMapper = instance
        }
    }

    /*
     * 电站列表
     */
    private fun fetchStation(): Observable<PhotovoltaicStation> {
        // onErrorReturnItem sits after both maps, so request errors and mapping errors alike
        // become a station with null statistics and an empty list.
        return TclPlusApi.getService(PhotovoltaicApi::class.java)
            .stationSummaryList
            .compose(TclPlusApi.getInstance().applySchedulers())
            .map(ListResponseMapper.getInstance())
            .map(StationMapper.getInstance())
            .onErrorReturnItem(PhotovoltaicStation(null, emptyList()))
    }

    private class ListResponseMapper private constructor() :
        Function<ObjectServiceResult<PhotovoltaicListResponse>, PhotovoltaicListResponse> {
        override fun apply(response: ObjectServiceResult<PhotovoltaicListResponse>): PhotovoltaicListResponse {
            return response.data
        }

        companion object {
            private val instance = ListResponseMapper()

            fun getInstance(): ListResponseMapper = instance
        }
    }

    private class StationMapper private constructor() :
        Function<PhotovoltaicListResponse, PhotovoltaicStation> {
        override fun apply(response: PhotovoltaicListResponse): PhotovoltaicStation {
            // The statistics come from the response's statusInfos, while the items come from
            // infos; both go through the shared PhotovoltaicStationMapper instance.
            val statistics = PhotovoltaicStationMapper.getInstance().buildQuantityStatistics(response.statusInfos)
            // A null infos list is treated as empty, so the station always carries a list, and the
            // items keep their response order.
            val list = response.infos.orEmpty().mapTo(ArrayList()) { item ->
                PhotovoltaicStationMapper.getInstance().buildStationItem(item)
            }
            return PhotovoltaicStation(statistics, list)
        }

        companion object {
            private val instance = StationMapper()

            fun getInstance(): StationMapper = instance
        }
    }

    /**
     * Attaches the entrance bean by mutating the station and returning that same object, rather
     * than creating a new one.
     */
    private class StationEntranceZipper private constructor() :
        BiFunction<PhotovoltaicStation, PhotovoltaicEntranceBean, PhotovoltaicStation> {
        override fun apply(
            station: PhotovoltaicStation,
            entranceBean: PhotovoltaicEntranceBean
        ): PhotovoltaicStation {
            station.entranceBean = entranceBean
            return station
        }

        companion object {
            private val instance = StationEntranceZipper()

            fun getInstance(): StationEntranceZipper = instance
        }
    }

    fun loadStation(callback: LoadCallback<PhotovoltaicStation>) {
        // zip emits only once both sources have produced an item, pairing the station with the
        // entrance bean. Each source carries its own error fallback, so a failure in one request
        // does not by itself cancel the pair.
        Observable.zip(
            fetchStation(),
            fetchEntranceBean(),
            StationEntranceZipper.getInstance()
        ).observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(StationLoadObserver(callback))
    }

    private class StationLoadObserver(
        private val callback: LoadCallback<PhotovoltaicStation>
    ) :
        BaseObserver<PhotovoltaicStation>() {
        override fun onSuccess(station: PhotovoltaicStation) {
            callback.onLoadSuccess(station)
        }

        override fun onFailure(e: Throwable) {
            callback.onLoadFailed(e)
        }
    }

    /*
     * 获取webUrl
     */
    fun loadWebUrl(callback: LoadCallback<String?>) {
        // Unlike the station flow, this chain applies no error fallback, so request errors
        // propagate to UrlLoadObserver.
        TclPlusApi.getService(PhotovoltaicApi::class.java)
            .recommendUrl
            .compose(TclPlusApi.getInstance().applySchedulers())
            .map(UrlMapper.getInstance())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UrlLoadObserver(callback))
    }

    private class UrlMapper private constructor() :
        Function<WrappedResult<java.util.HashMap<String, String>>, String?> {
        override fun apply(response: WrappedResult<java.util.HashMap<String, String>>): String? {
            // Looks up the "url" entry of the returned map, using a safe call so that a null data
            // map is not dereferenced.
            return response.data?.get("url")
        }

        companion object {
            private val instance = UrlMapper()

            fun getInstance(): UrlMapper = instance
        }
    }

    private class UrlLoadObserver(
        private val callback: LoadCallback<String?>
    ) : BaseObserver<String?>() {
        override fun onSuccess(url: String?) {
            callback.onLoadSuccess(url)
        }

        override fun onFailure(e: Throwable?) {
            callback.onLoadFailed(e)
        }
    }
}
