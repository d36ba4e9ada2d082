/*
 * Sends clone-timbre requests to SolroVikApi and hands each outcome to a LoadCallback on the main
 * thread. Each public method builds its request parameters and runs the service call through the
 * shared applySchedulers() transformer. It then maps the wrapped ObjectResultE or ListResultE
 * response down to its payload with one of the private function objects, switches to the main
 * thread and binds to the owner's lifecycle through bindLifecycle() before subscribing.
 * fetchTimbreInfo is the one method that runs two requests and merges them with zip, while the
 * private observers only forward success or failure to the callback.
 */
package com.ralsadex.bmspeech.model.repository

import androidx.lifecycle.LifecycleOwner

import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.bmnetwork.bean.ListResultE
import com.ralsadex.bmnetwork.bean.ObjectResultE
import com.ralsadex.bmspeech.model.bean.CloneTimbreBean
import com.ralsadex.bmspeech.model.repository.base.BaseUploadRepository
import solroVik.SolroVikApi
import valnetro.model.CheckAudioResult
import valnetro.model.CloneTimberTask
import valnetro.model.CloneTimberWrapper
import valnetro.model.CloneTimbreTextBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import network.callback.BaseObserver

/**
 * 定制音色网络数据请求仓库类
 */
class CloneTimbreRecordRepository(owner: LifecycleOwner) : BaseUploadRepository(owner) {

    /**
     * 上报音频和文本给服务器进行比对
     */
    fun uploadVoice(
        taskId: String,
        textId: String,
        voiceUrl: String,
        callback: LoadCallback<CheckAudioResult>
    ) {
        // All three values go as string fields of one map, and none is checked for emptiness here.
        val map = hashMapOf<String, String>(
            "taskId" to taskId,
            "textId" to textId,
            "voiceUrl" to voiceUrl
        )
        // ResponseUnwrapper reduces the response to its data field, and TaskObserver forwards that
        // value to the callback.
        TclIotApi.getService(SolroVikApi::class.java)
            .checkCloneAudio(map)
            .compose(TclIotApi.getInstance().applySchedulers())
            .map(ResponseUnwrapper)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(TaskObserver(callback))
    }

    /**
     * 提交定制音色任务
     * @param deviceId 设备id
     * @param taskId 新任务id
     * @param oldTaskId 旧任务id
     */
    fun submitTask(deviceId: String, taskId: String, oldTaskId: String?, callback: LoadCallback<CloneTimbreBean>) {
        val map = hashMapOf<String, String>(
            "deviceId" to deviceId,
            "newTaskId" to taskId
        )
        // The oldTaskId key is sent only when one is given. With oldTaskId null the map holds just
        // deviceId and newTaskId, so the request carries no old task.
        if (null != oldTaskId) {
            map["oldTaskId"] = oldTaskId
        }
        TclIotApi.getService(SolroVikApi::class.java)
            .commitCloneTask(map)
            .compose(TclIotApi.getInstance().applySchedulers())
            .map(BeanUnwrapper)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(BeanObserver(callback))
    }

    /**
     * 创建定制任务并从服务器获取文本列表
     */
    fun fetchTimbreInfo(deviceId: String, gender: String, ageType: String, callback: LoadCallback<CloneTimberWrapper>) {
        val map = hashMapOf<String, String>(
            "gender" to gender,
            "ageType" to ageType,
            "deviceId" to deviceId
        )
        // Creating the task yields its id. IdExtractor turns a missing task or id into an empty
        // string, so this stream never carries null.
        val obTask: Observable<String?> = TclIotApi.getService(SolroVikApi::class.java)
            .createCloneTask(map)
            .compose(TclIotApi.getInstance().applySchedulers())
            .map(IdExtractor)

        val obList = TclIotApi.getService(SolroVikApi::class.java)
            .listCloneTexts()
            .compose(TclIotApi.getInstance().applySchedulers())
            .map(ListExtractor)

        // zip waits for one item from each stream and pairs them, so the callback fires once with
        // both results. If either request errors, the combined stream errors and CombinedObserver
        // reports that failure instead. For example, task id t1 and three texts give a wrapper
        // with taskId t1 and a three-item textList.
        Observable.zip<String?, List<CloneTimbreTextBean>, CloneTimberWrapper>(
            obTask,
            obList,
            TaskListCombiner
        )
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(CombinedObserver(callback))
    }

    private object ResponseUnwrapper : (ObjectResultE<CheckAudioResult>) -> CheckAudioResult {
        override fun invoke(result: ObjectResultE<CheckAudioResult>): CheckAudioResult = result.data
    }

    private object BeanUnwrapper : (ObjectResultE<CloneTimbreBean>) -> CloneTimbreBean {
        override fun invoke(result: ObjectResultE<CloneTimbreBean>): CloneTimbreBean = result.data
    }

    private object IdExtractor : (ObjectResultE<CloneTimberTask>) -> String? {
        override fun invoke(result: ObjectResultE<CloneTimberTask>): String? = result.data?.taskId ?: ""
    }

    private object ListExtractor : (ListResultE<CloneTimbreTextBean>) -> List<CloneTimbreTextBean> {
        override fun invoke(result: ListResultE<CloneTimbreTextBean>): List<CloneTimbreTextBean> = result.data
    }

    /**
     * Builds the result for fetchTimbreInfo by copying the fetched texts into the wrapper's own
     * textList. A null id falls back to an empty string.
     */
    private object TaskListCombiner : (String?, List<CloneTimbreTextBean>) -> CloneTimberWrapper {
        override fun invoke(taskId: String?, textList: List<CloneTimbreTextBean>): CloneTimberWrapper {
            val wrapper = CloneTimberWrapper(taskId ?: "")
            wrapper.textList.addAll(textList)
            return wrapper
        }
    }

    /**
     * Forwards the merged wrapper, or the error from the zipped requests, to the caller's
     * callback.
     */
    private class CombinedObserver(private val loadCallback: LoadCallback<CloneTimberWrapper>) :
        BaseObserver<CloneTimberWrapper>() {
        override fun onSuccess(wrapper: CloneTimberWrapper) {
            loadCallback.onLoadSuccess(wrapper)
        }

        override fun onFailure(throwable: Throwable) {
            loadCallback.onLoadFailed(throwable)
        }
    }

    private class BeanObserver(private val loadCallback: LoadCallback<CloneTimbreBean>) :
        BaseObserver<CloneTimbreBean>() {
        override fun onSuccess(result: CloneTimbreBean) {
            loadCallback.onLoadSuccess(result)
        }

        override fun onFailure(e: Throwable) {
            loadCallback.onLoadFailed(e)
        }
    }

    private class TaskObserver(private val loadCallback: LoadCallback<CheckAudioResult>) :
        BaseObserver<CheckAudioResult>() {
        override fun onSuccess(result: CheckAudioResult) {
            loadCallback.onLoadSuccess(result)
        }

        override fun onFailure(e: Throwable) {
            loadCallback.onLoadFailed(e)
        }
    }
}
