/*
 * Lists, renames and deletes a device's cloned tones through SolroVikApi, passing each result to a
 * LoadCallback after switching to the main thread and binding to the owner's lifecycle. Delete and
 * rename hand over the whole ObjectResultE wrapper, while the list call unwraps it to its data.
 */
package com.ralsadex.bmspeech.model.repository

import androidx.lifecycle.LifecycleOwner

import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.bmnetwork.bean.ObjectResultE
import network.callback.BaseObserver
import solroVik.SolroVikApi
import valnetro.model.CloneTimbreResult
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 定制音色网络数据请求仓库类
 */
class CloneTimbreRepository(owner: LifecycleOwner) : LifecycleRepository(owner) {
    /**
     * The map is typed String to Any because ids is sent as the list itself next to the string
     * deviceId. An empty list still sends a request.
     */
    fun deleteTones(deviceId: String, id: ArrayList<Long>, callback: LoadCallback<Any>) {
        val map = hashMapOf<String, Any>(
            "deviceId" to deviceId, "ids" to id
        )
        TclIotApi.getService(SolroVikApi::class.java)
            .deleteCloneTone(map)
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(ResultObserver(callback))
    }

    /**
     * 克隆音色列表
     */
    fun getToneDetail(deviceId: String, callback: LoadCallback<CloneTimbreResult>) {
        // The device id is passed directly to listCloneTones rather than in a parameter map.
        TclIotApi.getService(SolroVikApi::class.java)
            .listCloneTones(deviceId)
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(ToneDetailObserver(callback))
    }

    /**
     * 修改别名
     */
    fun renameTone(id: Long, toneName: String, callback: LoadCallback<Any>) {
        val map = hashMapOf<String, Any>(
            "id" to id,
            "toneName" to toneName
        )
        TclIotApi.getService(SolroVikApi::class.java)
            .updateCloneTone(map)
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(RenameObserver(callback))
    }

    /**
     * Passes the whole ObjectResultE wrapper, not its data, because the callback is typed Any.
     */
    private class ResultObserver(private val loadCallback: LoadCallback<Any>) :
        BaseObserver<ObjectResultE<Any>>() {
        override fun onSuccess(result: ObjectResultE<Any>) {
            loadCallback.onLoadSuccess(result)
        }

        override fun onFailure(e: Throwable) {
            loadCallback.onLoadFailed(e)
        }
    }

    private class ToneDetailObserver(private val loadCallback: LoadCallback<CloneTimbreResult>) :
        BaseObserver<ObjectResultE<CloneTimbreResult>>() {
        /**
         * The response may be null, and the callback then gets null instead of a
         * CloneTimbreResult, so callers must handle a null success.
         */
        override fun onSuccess(result: ObjectResultE<CloneTimbreResult>?) {
            loadCallback.onLoadSuccess(result?.data)
        }

        override fun onFailure(e: Throwable) {
            loadCallback.onLoadFailed(e)
        }
    }

    /**
     * Forwards the rename result the same way ResultObserver does, keeping the ObjectResultE
     * wrapper intact.
     */
    private class RenameObserver(private val loadCallback: LoadCallback<Any>) :
        BaseObserver<ObjectResultE<Any>>() {
        override fun onSuccess(result: ObjectResultE<Any>) {
            loadCallback.onLoadSuccess(result)
        }

        override fun onFailure(e: Throwable) {
            loadCallback.onLoadFailed(e)
        }
    }
}
