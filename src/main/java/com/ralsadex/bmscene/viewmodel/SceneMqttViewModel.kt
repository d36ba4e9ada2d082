/*
 * Loads a scene execution log detail straight from the network service and marks whether the
 * current user may edit it, based on their member type in the log's family group. It delivers the
 * result through a LoadCallback on the main thread. The marking runs in doOnNext, ahead of
 * delivery, so the bean already carries unAbleEdit when the callback receives it.
 */
package com.ralsadex.bmscene.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import app.appinfo.db.FamilyInfoRepository
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmiotcommon.bean.SceneDynamicDetailBean
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.bmscene.entitys.http.SceneObjectData
import network.callback.BaseObserver
import scene.api.SceneApi
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 主要用于处理MQTT等消息推送的一些场景逻辑
 */
class SceneMqttViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * A null wrapper or null data returns early. unAbleEdit becomes true only when the family
     * whose id equals currentGroupId has type "normalMember". The loop stops at the first match,
     * and with no match the flag is left as it was.
     */
    private fun judgeFamilyMem(data: SceneObjectData<SceneDynamicDetailBean>?) {
        data?.data ?: return
        val sceneDynamicDetailBean = data.data!!
        val currentGroupId = sceneDynamicDetailBean.currentGroupId
        val familyInfoRepository = FamilyInfoRepository.getInstance()
        val familyInfo = familyInfoRepository.familyInfo
        for (i in familyInfo.indices) {
            val info = familyInfo[i]
            if (TextUtils.equals(info.id, currentGroupId)) {
                sceneDynamicDetailBean.unAbleEdit =
                    TextUtils.equals(info.type, "normalMember")
                break
            }
        }
    }

    // 获取场景执行日志详情
    fun getSceneLogDetail(logId: String, callback: LoadCallback<SceneDynamicDetailBean>) {
        TclIotApi.getService(SceneApi::class.java).getSceneLogDetail(logId)
            .doOnNext { t -> judgeFamilyMem(t) }
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<SceneObjectData<SceneDynamicDetailBean>?>() {
                override fun onSuccess(data: SceneObjectData<SceneDynamicDetailBean>?) {
                    // A null wrapper or null payload reaches the callback as null.
                    callback.onLoadSuccess(data?.data)
                }

                // onError and onFailure both end in onLoadFailed, so callers see a single failure
                // path.
                override fun onError(e: Throwable) {
                    callback.onLoadFailed(e)
                }

                override fun onFailure(e: Throwable) {
                    callback.onLoadFailed(e)
                }
            })
    }

}
