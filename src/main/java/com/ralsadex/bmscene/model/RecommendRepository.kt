/*
 * Wraps the scene HTTP calls for one lifecycle owner. The two list loaders and the app-info loader
 * bind their Rx chains to the owner's lifecycle and deliver results on the main thread.
 * fetchSuggestScenes instead returns an unsubscribed Observable. That chain fills device icon
 * URLs, caches the payload as JSON in MMKV, and falls back to that cache on any error or empty
 * payload. App info for products gets missing device ids filled in before AppInfoManager saves it.
 */
package com.ralsadex.bmscene.model

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import app.appinfo.db.AppInfoManager
import com.blankj.utilcode.util.GsonUtils
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmcomm.utils.HostUrlConfig
import com.ralsadex.bmdb.iot.bean.AppInfoCallbackBean
import com.ralsadex.bmiot_device_search.beans.ProductBean
import com.ralsadex.bmiotcommon.interfaces.CallBack
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.bmnetwork.api.iot.ZxIotApi
import com.ralsadex.bmnetwork.bean.ApiResponse2
import com.ralsadex.bmscene.entitys.RecommendSceneBean
import com.ralsadex.bmscene.entitys.SuggestSceneList
import com.ralsadex.liblog.TLog
import com.ralsadex.libmmkv.AppMmkv
import com.ralsadex.libmmkv.Mmkv
import io.reactivex.Observable
import network.callback.BaseObserver
import scene.api.SceneApi

/**
 * 推荐场景仓库 —— 处理推荐场景相关的网络请求与本地缓存。
 */
class RecommendRepository(owner: LifecycleOwner) : LifecycleRepository(owner) {

    companion object {
        private val TAG: String = RecommendRepository::class.java.simpleName
        /**
         * cacheRecommendData and readRecommendCache both use this store name and KEY_RECOMMEND, so
         * changing either leaves data already cached unreachable.
         */
        private const val SP_NAME = "iot_scene_info_protected"
        private const val KEY_RECOMMEND = "scene_recommend_key"
    }

    // ------------------------------------------------------------------
    //  回调 Observer
    // ------------------------------------------------------------------

    private class SceneListObserver(
        private val callBack: CallBack<List<RecommendSceneBean>>
    ) : BaseObserver<List<RecommendSceneBean>>() {

        /**
         * The list may be null and is passed on unchanged, so the CallBack must handle null.
         */
        override fun onSuccess(s: List<RecommendSceneBean>?) {
            callBack.onSuccess(s)
        }

        override fun onError(e: Throwable) {
            // Both failure paths report code -1 with the exception message, which may itself be
            // null.
            callBack.onFail(-1, e.message)
        }

        override fun onFailure(e: Throwable) {
            callBack.onFail(-1, e.message)
        }
    }

    private class NestedSceneListObserver(
        private val callBack: CallBack<List<List<RecommendSceneBean>>>
    ) : BaseObserver<List<List<RecommendSceneBean>>>() {

        override fun onSuccess(s: List<List<RecommendSceneBean>>?) {
            callBack.onSuccess(s)
        }

        override fun onError(e: Throwable) {
            callBack.onFail(-1, e.message)
        }

        override fun onFailure(e: Throwable) {
            callBack.onFail(-1, e.message)
        }
    }

    // ------------------------------------------------------------------
    //  公开 API
    // ------------------------------------------------------------------

    /**
     * 获取扁平的场景列表。
     */
    fun loadRecommendScenes(callBack: CallBack<List<RecommendSceneBean>>) {
        // Under RxJava 2 a null body.data returned from map raises an error, so a missing payload
        // reaches onFail rather than onSuccess(null).
        TclIotApi.getService(SceneApi::class.java)
            .getHealthSceneList(IotCommonUtils.getUserId())
            .map { body -> body.data }
            .compose(TclIotApi.instance.applySchedulers<List<RecommendSceneBean>>())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(bindLifecycle<List<RecommendSceneBean>>())
            .subscribe(SceneListObserver(callBack))
    }

    /**
     * 获取分组场景列表：sceneClassification 为 "0" 的一组，其余为另一组。
     */
    fun loadSceneGroups(callBack: CallBack<List<List<RecommendSceneBean>>>) {
        // Unlike loadRecommendScenes, a null data here yields two empty lists instead of an error.
        TclIotApi.getService(SceneApi::class.java)
            .getRecommendScenes(IotCommonUtils.getUserId())
            .map { body ->
                val customList = ArrayList<RecommendSceneBean>()
                val recommendList = ArrayList<RecommendSceneBean>()
                val data = body.data
                if (data != null) {
                    for (item in data) {
                        // The literal-first comparison is null-safe, so a null classification goes
                        // to the second group. Classifications "0", "1", null give [first] and
                        // [second, third].
                        if ("0" == item.sceneClassification) {
                            customList.add(item)
                        } else {
                            recommendList.add(item)
                        }
                    }
                }
                // Callers read the groups by position: index 0 holds classification "0", index 1
                // holds the rest.
                arrayListOf(customList, recommendList)
            }
            .compose(TclIotApi.instance.applySchedulers<List<List<RecommendSceneBean>>>())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(bindLifecycle<List<List<RecommendSceneBean>>>())
            .subscribe(NestedSceneListObserver(callBack))
    }

    /**
     * 获取智能推荐场景。
     *
     * 返回：
     *  - 网络请求成功时的数据（同时写入缓存）
     *  - 请求失败或数据为空时，从本地缓存加载的数据
     */
    fun fetchSuggestScenes(): Observable<ApiResponse2<SuggestSceneList>> {
        val params = HashMap<String, String>(1)
        params["version"] = "2"

        // Nothing subscribes here and nothing binds to a lifecycle, so the caller owns both. The
        // icon fill runs before the cache write, so cached JSON already holds the URLs. Because
        // onErrorReturn sits after every step, failures in the request, the validation, the icon
        // fill or serialization all return the cached response instead of an error.
        return TclIotApi.getService(SceneApi::class.java)
            .getSuggestedSceneList(params)
            .map { objData ->
                if (objData.data == null || objData.data!!.suggestScenes == null) {
                    // Throwing turns an empty payload into an error so that onErrorReturn serves
                    // the cache.
                    throw RuntimeException("empty data")
                }
                objData
            }
            .doOnNext { sceneList -> fillEntityIconUrls(sceneList) }
            .doOnNext { sceneList -> cacheRecommendData(GsonUtils.toJson(sceneList.data)) }
            .onErrorReturn { readRecommendCache() }
            .compose(TclIotApi.instance.applySchedulers<ApiResponse2<SuggestSceneList>>())
    }

    /**
     * 加载产品对应的应用信息并保存。
     */
    fun loadAppInfo(listProduct: List<ProductBean>) {
        val params = HashMap<String, Any>(1)
        params["productInfos"] = listProduct

        // Unlike the other calls this goes through ZxIotApi. Device ids are patched in doOnNext
        // before AppInfoObserver saves the list.
        ZxIotApi.getService(SceneApi::class.java)
            .getProductInfo(params)
            .doOnNext { objData -> fillDeviceIds(objData) }
            .compose(ZxIotApi.instance.applySchedulers<ApiResponse2<AppInfoCallbackBean>>())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(bindLifecycle<ApiResponse2<AppInfoCallbackBean>>())
            .subscribe(AppInfoObserver())
    }

    // ------------------------------------------------------------------
    //  内部辅助方法
    // ------------------------------------------------------------------

    /**
     * 为 SuggestSceneDataEntity 列表中的相关设备填充 entityIconUrl。
     */
    private fun fillEntityIconUrls(objData: ApiResponse2<SuggestSceneList>?) {
        if (objData == null || objData.data == null) return
        // Returns without change when the response, its data or the scene list is null.
        val sceneList = objData.data?.suggestScenes ?: return
        val baseUrl = HostUrlConfig.getIoBaseUrl()
        for (scene in sceneList) {
            val devices = scene.relativeDevice ?: continue
            for (device in devices) {
                // With base URL B and productKey pk1 this yields
                // B/v1/resource/pre/pk1/img/material-object.png. A null productKey is formatted as
                // the text null.
                val value = String.format(
                    "%s/v1/resource/pre/%s/img/%s.png",
                    baseUrl,
                    device.productKey,
                    "material-object"
                )
                // The beans are changed in place, and these same objects are serialized into the
                // cache next.
                device.entityIconUrl = value
            }
        }
    }

    /**
     * deviceId 为空的 AppInfo 以 productKey 作为 deviceId。
     */
    private fun fillDeviceIds(objData: ApiResponse2<AppInfoCallbackBean>?) {
        if (objData == null || objData.data == null) return
        val productInfos = objData.data?.productInfos ?: return
        for (appInfo in productInfos) {
            // Only null is replaced; an empty deviceId is kept.
            if (appInfo.deviceId == null) {
                appInfo.deviceId = appInfo.productKey
            }
        }
    }

    /**
     * 从本地 MMKV 缓存读取推荐数据。
     */
    private fun readRecommendCache(): ApiResponse2<SuggestSceneList> {
        TLog.i(TAG, "getRecommendCache")
        val sp: Mmkv = AppMmkv.get(SP_NAME, true)
        val recommendScene = sp.getString(KEY_RECOMMEND)
        val objData = ApiResponse2<SuggestSceneList>()
        // Code "200" is set even when nothing is cached, so callers see success with null data.
        objData.code = "200"
        if (recommendScene == null) return objData
        // This runs inside onErrorReturn, so an exception while parsing reaches the subscriber as
        // an error.
        val targetWithGenericType = GsonUtils.fromJson(recommendScene, SuggestSceneList::class.java)
        // If the parsed object has no suggestScenes, data stays null.
        if (targetWithGenericType != null && targetWithGenericType.suggestScenes != null) {
            objData.data = targetWithGenericType
        }
        return objData
    }

    /**
     * 将推荐数据写入本地 MMKV 缓存。
     */
    private fun cacheRecommendData(data: String?) {
        TLog.i(TAG, "cacheRecommendData")
        // A null or empty string leaves the existing cache untouched.
        if (TextUtils.isEmpty(data)) return
        // The write is fire-and-forget on the io scheduler. The emission continues without
        // waiting, and the write is not tied to the lifecycle.
        io.reactivex.Completable
            .fromRunnable {
                val sp: Mmkv = AppMmkv.get(SP_NAME, true)
                sp.setString(KEY_RECOMMEND, data!!)
            }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe()
    }

    // ------------------------------------------------------------------
    //  内部 Observer
    // ------------------------------------------------------------------

    private class AppInfoObserver : BaseObserver<ApiResponse2<AppInfoCallbackBean>>() {
        override fun onSuccess(t: ApiResponse2<AppInfoCallbackBean>?) {
            // Nothing is saved when data or productInfos is null.
            if (t?.data == null || t.data?.productInfos == null) return
            TLog.i(TAG, "loadAppInfo: $t")
            AppInfoManager.getInstance().saveAllAppInfo(t.data!!.productInfos!!)
        }

        /**
         * Failures are swallowed, so a failed load leaves stored app info as it was.
         */
        override fun onFailure(e: Throwable) {
            // 加载失败时不做处理
        }
    }
}
