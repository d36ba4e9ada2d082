/*
 * Fetches media modules, play info, records, history, collection state and device info from remote
 * services, and hands each result to a caller's callback. Each method builds the same Rx chain:
 * the service call, an optional map step that unwraps or passes the response on, the API's
 * scheduler transformer, a switch to the Android main thread, the lifecycle binding from
 * LifecycleRepository, and an observer that forwards to the callback. This class holds no fields
 * of its own. Calls are independent and may run in any order.
 */
package com.ralsadex.bmscreen.model.repository

import androidx.lifecycle.LifecycleOwner
import app.screen.api.ScreenApi
import com.google.gson.Gson
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmiot_device_search.beans.DevExpandInfoList
import com.ralsadex.bmiotcommon.interfaces.CallBack
import com.ralsadex.bmnetwork.api.CastApi
import com.ralsadex.bmnetwork.api.MainApi
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.bmscreen.model.bean.DetailDataBean
import com.ralsadex.bmscreen.model.bean.DetailPlayListDataBean
import com.ralsadex.bmscreen.model.bean.HistoryAllData
import com.ralsadex.bmscreen.model.bean.HistoryBaseBean
import com.ralsadex.bmscreen.model.bean.MediaModule
import com.ralsadex.bmscreen.model.bean.PlayInfo
import com.ralsadex.bmscreen.model.bean.RecordListBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The lifecycleOwner goes only to LifecycleRepository, and that is where bindLifecycle(), used at
 * the end of every chain, comes from.
 */
class MainMediaRepository(lifecycleOwner: LifecycleOwner) :
    LifecycleRepository(lifecycleOwner) {

    /**
     * 获取播放信息列表
     */
    fun fetchPlayInfoList(callback: LoadCallback<List<PlayInfo>>) {
        // "android" and "101080" are passed as fixed arguments on each CastApi call in this class.
        // The extractor runs before applySchedulers, and observeOn after it puts the callback on
        // the main thread.
        CastApi.INSTANCE.getService(ScreenApi::class.java).getPlayInfo("android", "101080")
            .map(PlayInfoListExtractor)
            .compose(CastApi.INSTANCE.applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(PlayInfoListCallbackObserver(callback))
    }

    /**
     * 更新为最新的使用设备类型
     */
    fun bindDeviceType(deviceId: String, deviceTypeName: String, callback: LoadCallback<Boolean>) {
        // Both values go into one map that is sent as a single JSON object. For example, deviceId
        // "d1" and deviceTypeName "TV" become an object with exactly those two keys.
        val map: HashMap<String, Any?> = hashMapOf(
            "deviceId" to deviceId,
            "deviceTypeName" to deviceTypeName
        )
        // Gson serializes the map, and the body is labelled as UTF-8 JSON; saveHistory and
        // deleteHistory build their bodies the same way.
        val requestBody =
            Gson().toJson(map).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        // There is no map step here, so BindResultObserver receives the whole ApiResponse2 and
        // reports true on success.
        TclIotApi.getService(ScreenApi::class.java).updateDeviceTypeName(requestBody)
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(BindResultObserver(callback))
    }


    /**
     * 获取模板对应的模块数据
     */
    fun fetchMediaModule(renewalTemplateId: String, index: Int, callback: LoadCallback<MediaModule>) {
        // renewalTemplateId and index go to the service as given, and MediaModuleExtractor hands
        // the module inside the result to the observer.
        CastApi.INSTANCE.getService(ScreenApi::class.java).getRenewalData(renewalTemplateId, index, "android", "101080")
            .map(MediaModuleExtractor)
            .compose(CastApi.INSTANCE.applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(MediaModuleCallbackObserver(callback))
    }

    /**
     * 获取播放记录列表
     */
    fun fetchRecordList(pageNum: Int, pageSize: Int, type: Int, callback: LoadCallback<RecordListBean>) {
        // The service comes from TclIotApi but the schedulers come from MainApi. The map step is
        // placed after compose, unlike the other chains, where the extractor comes first.
        TclIotApi.getService(ScreenApi::class.java).getRecordList(pageNum, pageSize, type)
            .compose(MainApi.getInstance().applySchedulers())
            .map(RecordListExtractor)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(RecordListCallbackObserver(callback))
    }


    /**
     * 分页获取历史记录
     * @param page 当前页
     * @param pageSize 一页展示条数
     * @param type 历史类型
     * @param source 业务源ID
     * @param callback 结果回调
     */
    fun fetchHistory(page: Int, pageSize: Int, type: Int, source: String?, callback: LoadCallback<HistoryAllData>) {
        // source may be null and is passed as is. HistoryAllDataExtractor throws on a null data,
        // so such a response reaches the observer as an error rather than as a success.
        TclIotApi.getService(ScreenApi::class.java).getFilmHistory(page, pageSize, type, source)
            .map(HistoryAllDataExtractor)
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(HistoryAllCallbackObserver(callback))
    }

    /**
     * 保存历史记录
     */
    fun saveHistory(
        sourceId: String,
        vid: String,
        contentName: String,
        acrossCoverUrl: String,
        coverUrl: String,
        playUrl: String,
        type: Int,
        callback: LoadCallback<HistoryBaseBean<Any>>
    ) {
        // type is serialized as a JSON number and the rest as strings. Every field is sent, even
        // when its string is empty.
        val map: HashMap<String, Any?> = hashMapOf(
            "sourceId" to sourceId,
            "vid" to vid,
            "contentName" to contentName,
            "acrossCoverUrl" to acrossCoverUrl,
            "coverUrl" to coverUrl,
            "playUrl" to playUrl,
            "type" to type
        )
        val requestBody =
            Gson().toJson(map).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        // SaveResultIdentity leaves the response unchanged, so the callback gets the full
        // HistoryBaseBean.
        TclIotApi.getService(ScreenApi::class.java).addFilmHistory(requestBody)
            .map(SaveResultIdentity)
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(SaveResultCallbackObserver(callback))
    }

    /**
     * 删除历史记录
     *
     * @param list          ID列表，为空时传空列表
     * @param videoType     模块类型
     * @param type          删除类型
     * @param callback      接口数据回调
     */
    fun deleteHistory(
        list: ArrayList<String>?,
        videoType: Int,
        type: Int,
        callback: LoadCallback<HistoryBaseBean<Any>>
    ) {
        // A null list becomes an empty list, so "vids" is always sent as an array. videoType is
        // sent under "type", and type under "deleteType".
        val map: HashMap<String, Any?> = hashMapOf(
            "vids" to (list ?: arrayListOf()),
            "deleteType" to type,
            "type" to videoType
        )
        val requestBody =
            Gson().toJson(map).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        TclIotApi.getService(ScreenApi::class.java).deleteFilmHistory(requestBody)
            .map(DeleteResultIdentity)
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(DeleteCallbackObserver(callback))
    }

    /**
     * 判断内容是否被收藏
     * @param vid        节目id
     */
    fun isCollected(vid: String, callback: LoadCallback<Boolean>) {
        // A null data field in the response throws inside BooleanDataExtractor, so the observer
        // sees an error instead of a success.
        TclIotApi.getService(ScreenApi::class.java).checkCollected(vid)
            .map(BooleanDataExtractor)
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(BooleanCallbackObserver(callback))
    }

    /**
     * 内容详情页
     * @param model 默认"android"
     */
    fun fetchDetail(
        sourceId: String = "",
        vid: String = "",
        model: String = "android",
        callback: LoadCallback<DetailDataBean>
    ) {
        // sourceId and vid default to empty strings. Because callback has no default and comes
        // last, a caller that skips the defaults must pass it by name.
        CastApi.INSTANCE.getService(ScreenApi::class.java).getDetail(sourceId, vid, model, "101080")
            .map(DetailDataIdentity)
            .compose(CastApi.INSTANCE.applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(DetailDataCallbackObserver(callback))
    }

    /**
     * 播放列表
     * @param model 默认"android"
     */
    fun fetchPlayList(
        sourceId: String = "",
        vid: String = "",
        model: String = "android",
        callback: LoadCallback<DetailPlayListDataBean>
    ) {
        // This is the same chain as fetchDetail. A response without dataBean ends in onLoadFailed
        // in DetailPlayListCallbackObserver.
        CastApi.INSTANCE.getService(ScreenApi::class.java).getPlayList(sourceId, vid, model, "101080")
            .map(DetailPlayListIdentity)
            .compose(CastApi.INSTANCE.applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(DetailPlayListCallbackObserver(callback))
    }

    fun fetchDeviceExpandInfo(deviceIds: List<String>, callBack: CallBack<DevExpandInfoList>) {
        // The id list is sent as a map under "deviceIds" with no Gson step here. There is no map
        // step either, because the observer unwraps ApiResponse2 itself.
        TclIotApi.getService(ScreenApi::class.java).getDevExpandInfo(
            mapOf(
                "deviceIds" to deviceIds
            )
        ).compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(DevExpandInfoCallbackObserver(callBack))
    }

    /**
     * 获取模块列表，只保留含有可播放内容的模块
     */
    fun fetchMediaModules(id: String?, type: Int, callback: LoadCallback<List<MediaModule>>) {
        // flatMap splits the list into single modules, filter drops the unplayable ones, toList
        // gathers the rest in order as a Single, and toObservable turns it back into an Observable
        // for compose. Example: three modules, one with a null list, one whose items carry only
        // vid, and one with an item url, yield a list of one. A result with no modules left is
        // still delivered as a success with an empty list.
        CastApi.INSTANCE.getService(ScreenApi::class.java).getSelection(id, type, "android", "101080")
            .map(MediaModuleListExtractor)
            .flatMap(ListToFlowable)
            .filter(HasPlayableItemPredicate)
            .toList()
            .toObservable()
            .compose(CastApi.INSTANCE.applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(MediaModuleListCallbackObserver(callback))
    }
}
