/*
 * Builds and sends the speech network requests: a device property command, a file mapping lookup
 * for APNG resources, and the user's sound feature list. Each request comes from the SolroVikApi
 * service and runs on the TclIotApi schedulers. It is observed on the Android main thread and
 * bound to the owner's lifecycle. It is then handed to an observer class that forwards success or
 * failure to the caller's LoadCallback.
 */
package com.ralsadex.bmspeech.model.repository.base

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.bmnetwork.bean.ListResultE
import com.ralsadex.bmnetwork.bean.ObjectResultE
import com.ralsadex.bmspeech.model.bean.ApngBean
import com.ralsadex.bmspeech.model.bean.UserSoundFeatureResult
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import app.iot.IqMessageBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import solroVik.SolroVikApi

/**
 * speech相关网络请求
 */

open class BaseSpeechRepository(owner: LifecycleOwner) : LifecycleRepository(
    owner
) {

    /**
     * 给设备发送属性控制命令
     */
    fun sendDeviceProperty(
        deviceId: String, key: String, value: Any,
        loadCallback: LoadCallback<Any?>?
    ) {
        // The id joins a random id and the current time in milliseconds, as in
        // android_<random>_<millis>, so repeated commands get distinct ids.
        val msgId: String = "android_" + IqMessageBuilder.randomId().toString() + "_" + System.currentTimeMillis()
        val requestJson = JSONObject()
        try {
               requestJson.put("msgId", msgId)
               requestJson.put("version", "1.0")
               requestJson.put("identifier", key)
               // params is an array holding one object that maps the key to the value, so key
               // "volume" with value 5 gives [{"volume":5}], while identifier repeats the key.
               val params = JSONObject()
               params.put(key, value)
               val jsonArray = JSONArray()
               jsonArray.put(params)
               requestJson.put("params", jsonArray)
               requestJson.put("source", "APP")
               Log.i("SpeechRepository", "changeDialectSwitch: $requestJson")
        } catch (e: Exception) {
               e.printStackTrace()
        }
        // The body is the JSON text sent with a UTF-8 JSON media type.
        val url: RequestBody = requestJson.toString().toRequestBody(
            "application/json;charset=UTF-8".toMediaType()
        )
        TclIotApi.getService(
            SolroVikApi::class.java
        ).controlProperty(deviceId, url)
            .compose(TclIotApi.getInstance().applySchedulers<ObjectResultE<Any>>())
            .observeOn(AndroidSchedulers.mainThread()).`as`(this.bindLifecycle())
            .subscribe(
                CommandResultObserver(loadCallback)
            )
    }

    /**
     * 获取apnglist
     */
    fun fetchApngList(key: String, loadCallback: LoadCallback<List<ApngBean?>?>) {
        val params: HashMap<String, Any?> = HashMap()
        // keys is sent as an array holding only the given key, under the fixed project name.
        params["project"] = "voice3.0"
        params["keys"] = arrayOf(key)
        TclIotApi.getService(
            SolroVikApi::class.java
        ).getFileStorageMapping(params)
            .compose(TclIotApi.getInstance().applySchedulers<ListResultE<ApngBean>>())
            .observeOn(AndroidSchedulers.mainThread()).`as`(this.bindLifecycle())
            .subscribe(
                ApngListObserver(
                    loadCallback
                )
            )
    }

    /**
     * 获取用户声纹数据
     */
    fun fetchUserSoundFeature(loadCallback: LoadCallback<UserSoundFeatureResult>) {
        val params: HashMap<String, Any> = HashMap()
        // The current user's id is the only request parameter.
        params["userId"] = IotCommonUtils.getUserId()
        TclIotApi.getService(SolroVikApi::class.java).listSoundFeatureUsers(params)
            .compose(TclIotApi.getInstance().applySchedulers<ObjectResultE<UserSoundFeatureResult>>())
            .observeOn(AndroidSchedulers.mainThread()).`as`(this.bindLifecycle())
            .subscribe(
                UserSoundFeatureObserver(
                    loadCallback
                )
            )
    }
}
