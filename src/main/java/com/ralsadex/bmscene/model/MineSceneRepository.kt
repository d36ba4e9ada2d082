/*
 * Wraps the scene endpoints of SceneApi, obtained through TclIotApi.getService, behind
 * callback-style calls for a repository tied to a LifecycleOwner. The request methods build a
 * small parameter map and apply TclIotApi's shared schedulers. They then observe on the Android
 * main thread, bind the subscription to the owner through bindLifecycle and subscribe one of the
 * nested observers. Those observers turn BaseObserver's success, error-message and failure hooks
 * into LoadCallback success or failure. sceneList instead returns the Observable for the caller to
 * subscribe, with icon URLs already filled on each scene.
 */
package com.ralsadex.bmscene.model

import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmiotcommon.bean.EnergyStateBean
import com.ralsadex.bmiotcommon.bean.SceneDataBeanEntity
import com.ralsadex.bmiotcommon.bean.SceneList
import com.ralsadex.bmiotcommon.bean.ShortcutsSceneBean
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.bmnetwork.bean.ApiResponse2
import com.ralsadex.bmscene.entitys.SceneTryResultBean
import com.ralsadex.bmscene.entitys.http.SceneObjectData
import com.ralsadex.libmmkv.AppMmkv
import com.ralsadex.networkapi.errorhandler.ExceptionHandle
import io.reactivex.Observable
import network.callback.BaseObserver
import app.scene.SceneIconResolver
import scene.api.SceneApi
import io.reactivex.android.schedulers.AndroidSchedulers

class MineSceneRepository(owner: LifecycleOwner) : LifecycleRepository(owner) {

    companion object {
        private val TAG = MineSceneRepository::class.java.simpleName
    }

    /**
     * Unlike the other observers, this one hands the whole ApiResponse2 to the callback rather
     * than its data field, and on a server error it uses the third string argument as the
     * Throwable message.
     */
    class SceneListObserver(
            private val callback: LoadCallback<Any>
    ) : BaseObserver<ApiResponse2<Any>>() {
        override fun onSuccess(t: ApiResponse2<Any>) {
            callback.onLoadSuccess(t)
        }

        override fun onErrorMsg(i: Int, s: String?, s1: String?) {
            callback.onLoadFailed(Throwable(s1))
        }

        override fun onFailure(e: Throwable) {
            callback.onLoadFailed(e)
        }
    }

    class EnergyStateObserver(
        private val callback: LoadCallback<EnergyStateBean>?
    ) : BaseObserver<ApiResponse2<EnergyStateBean>>() {
        /**
         * The callback may be null, in which case every result is dropped; a null response reaches
         * the callback as onLoadSuccess(null).
         */
        override fun onSuccess(t: ApiResponse2<EnergyStateBean>?) {
            callback?.onLoadSuccess(t?.data)
        }

        override fun onErrorMsg(i: Int, codeStr: String, message: String) {
            callback?.onLoadFailed(Throwable(message))
        }

        override fun onFailure(e: Throwable) {
            callback?.onLoadFailed(e)
        }
    }

    /**
     * There is no onErrorMsg override here, so the error-message path runs only BaseObserver's own
     * handling and this class makes no callback call for it.
     */
    class DeleteScenesObserver(
            private val callback: LoadCallback<Any>?
    ) : BaseObserver<ApiResponse2<Any>>() {

        override fun onSuccess(t: ApiResponse2<Any>?) {
            callback?.onLoadSuccess(t?.data);
        }

        override fun onFailure(e: Throwable) {
            callback?.onLoadFailed(e)
        }

    }

    /**
     * Stores nothing: it only fills icon URLs in place on each scene item through
     * SceneIconResolver. It returns without work when the list or its scenes field is null.
     */
    private fun cacheScenes(scenes: SceneList?) {
        if (scenes != null) {
            val items = scenes.scenes ?: return
            for (item in items) {
                SceneIconResolver.fillIconUrls(item)
            }
        }
    }

    /**
     * Removes the "scene_mine_key" entry from the "iot_scene_info_protected" MMKV store.
     */
    fun clearSceneCache() {
        AppMmkv.get("iot_scene_info_protected", true).remove("scene_mine_key")
    }

    class SortScenesObserver(
            private val callback: LoadCallback<Any>?
    ) : BaseObserver<ApiResponse2<Any>>() {
        /**
         * Passes only the data field on, so a successful sort with no body reports
         * onLoadSuccess(null).
         */
        override fun onSuccess(t: ApiResponse2<Any>?) {
            callback?.onLoadSuccess(t?.data)
        }

        override fun onErrorMsg(i: Int, s: String?, s1: String?) {
            callback?.onLoadFailed(Throwable(s1))
        }

        override fun onFailure(e: Throwable) {
            callback?.onLoadFailed(e)
        }
    }

    /**
     * On success only the response's data is forwarded; a server error message is wrapped in a
     * plain Throwable.
     */
    class SceneDetailObserver(
            private val callback: LoadCallback<SceneDataBeanEntity>?
    ) : BaseObserver<ApiResponse2<SceneDataBeanEntity>>() {
        override fun onSuccess(t: ApiResponse2<SceneDataBeanEntity>?) {
            callback?.onLoadSuccess(t?.data)
        }

        override fun onFailure(e: Throwable) {

        }

        override fun onErrorMsg(i: Int, s: String?, s1: String?) {
            callback?.onLoadFailed(Throwable(s1))
        }

    }

    /**
     * Like DeleteScenesObserver, this has no onErrorMsg override, so only success and transport
     * failures reach the callback.
     */
    class ShortcutsObserver(
            private val callback: LoadCallback<List<ShortcutsSceneBean>>?
    ) : BaseObserver<ApiResponse2<List<ShortcutsSceneBean>>>() {


        override fun onSuccess(t: ApiResponse2<List<ShortcutsSceneBean>>?) {
            callback?.onLoadSuccess(t?.data)
        }


        override fun onFailure(e: Throwable) {
            callback?.onLoadFailed(e)
        }

    }


    /**
     * Each read builds a new request with version "2". doOnNext sits before the scheduler
     * transform, so subscribers receive scenes whose icon URLs are already filled. There is no
     * main-thread switch or lifecycle binding here; the subscriber must add those.
     */
    val sceneList: Observable<ApiResponse2<SceneList?>>
        get() {
            val param = HashMap<String, String>(1)
            param["version"] = "2"
            return TclIotApi.getService(SceneApi::class.java).getSceneList(param)
                    .doOnNext {
                        cacheScenes(it.data)
                    }
                    .compose(TclIotApi.getInstance().applySchedulers())
        }

    /**
     * 获取所有场景
     *
     * @param callback
     */
    fun getAllScenes(callback: LoadCallback<Any>) {
        // Calls updateSceneData rather than getSceneList, and the callback receives the full
        // ApiResponse2 through SceneListObserver.
        TclIotApi.getService(SceneApi::class.java).updateSceneData()
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle())
                .subscribe(SceneListObserver(callback))
    }

    /**
     * 快捷控制接口
     *
     * @param callback
     */
    fun getShortcutScenes(
            userId: String,
            familyId: String,
            callback: LoadCallback<List<ShortcutsSceneBean>>?
    ) {
        // Both ids are non-null Strings, so the map always carries exactly these two keys.
        val param = HashMap<String, String>(2)
        param["userId"] = userId
        param["familyId"] = familyId
        TclIotApi.getService(SceneApi::class.java).getLaboratoryScenes(param)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle())
                .subscribe(
                        ShortcutsObserver(callback)
                )
    }

    /**
     * 场景操作
     */
    fun operateScene(sid: String?, operation: String?, callback: LoadCallback<SceneDataBeanEntity>?) {
        // The map allows null values, so a null sid or operation is still put in as a key with a
        // null value.
        val param = HashMap<String, String?>(2)
        param["sid"] = sid
        param["operation"] = operation
        TclIotApi.getService(SceneApi::class.java).openScene(param)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(SceneDetailObserver(callback))
    }

    /**
     * 排序
     *
     * @param manualList  场景索引列表
     * @param autoList    智联场景索引列表
     */
    fun sortScenes(
            manualList: List<String>, autoList: List<String>, callback: LoadCallback<Any>?
    ) {
        // Both lists are sent under their own keys, and their order is taken to be the new display
        // order.
        val param = HashMap<String, List<String>>(2)
        param["manualSortSceneIds"] = manualList
        param["autoSortSceneIds"] = autoList
        TclIotApi.getService(SceneApi::class.java).sortScenes(param)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle())
                .subscribe(SortScenesObserver(callback))
    }

    /**
     * Success responses are checked in a fixed order. A non-null data.log wins whatever the code,
     * giving onLoadSuccess(data). Otherwise code "0" gives onLoadSuccess(null). Code "10020" gives
     * a ServerException carrying that code in codeStr, so callers can tell it apart. Anything
     * else, including a null response, becomes a Throwable with the response message. For example,
     * code "0" with no log yields success(null), while code "0" with a log yields the data.
     */
    class TryResultObserver(private val callback: LoadCallback<SceneTryResultBean>?) : BaseObserver<SceneObjectData<SceneTryResultBean>>() {
        override fun onErrorMsg(i: Int, s: String?, s1: String?) {}
        override fun onSuccess(baseBean: SceneObjectData<SceneTryResultBean>?) {
            if (baseBean?.data?.log != null) {
                callback?.onLoadSuccess(baseBean.data)
            } else if (baseBean?.code == "0") {
                callback?.onLoadSuccess(null)
            } else if (baseBean?.code == "10020") {
                callback?.onLoadFailed(ExceptionHandle.ServerException().apply {
                    codeStr = baseBean.code
                })
            } else {
                callback?.onLoadFailed(Throwable(baseBean?.message))
            }
        }

        override fun onFailure(e: Throwable) {
            callback?.onLoadFailed(e)
        }
    }

    /**
     * 试用/执行场景
     */
    fun tryScene(sid: String, masterId: String?, needLog: Boolean, callback: LoadCallback<SceneTryResultBean>?) {
        // masterId is added only when non-null, and sidType "recommend" only when needLog is true.
        // The request therefore carries one to three keys.
        val param = HashMap<String, String>(2)
        param["sid"] = sid
        masterId?.let { param["masterId"] = it }
        if (needLog) {
            param["sidType"] = "recommend"
        }
        TclIotApi.getService(SceneApi::class.java).executeScene(param)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle())
                .subscribe(TryResultObserver(callback))
    }

    /**
     * 获取省电状态
     */
    fun getEnergyState(callback: LoadCallback<EnergyStateBean>?) {
        // The map is sent empty; no parameters are added before the request.
        val param = HashMap<String, String>(1)
        TclIotApi.getService(SceneApi::class.java).getEnergyBill(param)
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle())
            .subscribe(EnergyStateObserver(callback))

    }

    fun deleteScenes(list: List<String>, callback: LoadCallback<Any>?) {
        // The ids are sent as one list under "sceneIds" in a single batch request. Success
        // forwards only the response data, which may be null.
        val param = HashMap<String, List<String>>(1)
        param["sceneIds"] = list
        TclIotApi.getService(SceneApi::class.java).batchDeleteScenes(param).compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread()).
                `as`(bindLifecycle()).subscribe(DeleteScenesObserver(callback))
    }

    
}
