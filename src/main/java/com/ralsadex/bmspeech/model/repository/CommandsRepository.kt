/*
 * Sends voice-command requests for one device through the SolroVikApi service and reports each
 * outcome through a LoadCallback. Two methods fetch lists, command examples and command words, and
 * pass the response's data straight through. The other two build a JSON control message and post
 * it to controlService, and their messages differ only in the params object. Every request uses
 * the same chain: the TclIotApi schedulers, observation on the Android main thread and a lifecycle
 * binding from LifecycleRepository, so callbacks run on the main thread for the owner given to the
 * constructor.
 */
package com.ralsadex.bmspeech.model.repository

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.bmnetwork.bean.ListResultE
import com.ralsadex.bmnetwork.bean.ObjectResultE
import com.ralsadex.bmspeech.model.bean.CommandExampleBean
import com.ralsadex.bmspeech.model.bean.CommandListBean
import network.callback.BaseObserver
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.iot.IqMessageBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import solroVik.SolroVikApi

class CommandsRepository(owner: LifecycleOwner?) : LifecycleRepository(owner) {

    /**
     * Asks the device to act on one command word. It posts a control message with operation 3 and
     * puts the word under params.command.
     */
    fun resetCommand(deviceId: String, word: String, callback: LoadCallback<Boolean>) {
        // Joins a random part with the current time in milliseconds, giving the form
        // android_<randomId>_<millis>.
        val msgId =
            "android_" + IqMessageBuilder.randomId() + "_" + System.currentTimeMillis()
        val contentJson = JSONObject()
        // If any put throws, the stack trace is printed and the request is still sent with the
        // fields that were added before the failure.
        try {
            contentJson.put("msgId", msgId)
            contentJson.put("version", "1.0")
            contentJson.put("identifier", "commandService")
            val params = JSONObject().apply {
                put("operation", 3)
                put("command", word)
            }
            contentJson.put("params", params)
            contentJson.put("source", "APP")
            Log.i("CommandsRepository", "resetStudiedCommand: $contentJson")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val contentString = contentJson.toString()
        val json = "application/json;charset=UTF-8".toMediaType()
        // The body is the serialized JSON, sent as application/json with UTF-8.
        val body: RequestBody = contentString.toRequestBody(json)
        TclIotApi.getService(SolroVikApi::class.java)
            .controlService(deviceId, body)
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<ObjectResultE<Any>>() {
                // Any success is reported as true, and the contents of the response are not read.
                override fun onSuccess(result: ObjectResultE<Any>?) {
                    callback.onLoadSuccess(true)
                }

                override fun onFailure(e: Throwable) {
                    callback.onLoadFailed(e)
                }
            })
    }

    /**
     * Loads example phrases for the device. A null response or a null data list reaches the
     * callback as null, not as a failure.
     */
    fun getCommandExamples(deviceId: String, callback: LoadCallback<List<CommandExampleBean>>) {
        TclIotApi.getService(SolroVikApi::class.java)
            .listCommandExamples(deviceId)
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<ListResultE<CommandExampleBean>>() {
                override fun onSuccess(result: ListResultE<CommandExampleBean>?) {
                    callback.onLoadSuccess(result?.data)
                }

                override fun onFailure(e: Throwable) {
                    callback.onLoadFailed(e)
                }
            })
    }

    /**
     * Loads the device's command words through the same chain as getCommandExamples, and null data
     * is passed on as null in the same way.
     */
    fun getCommandList(deviceId: String, callback: LoadCallback<List<CommandListBean>>) {
        TclIotApi.getService(SolroVikApi::class.java)
            .listCommandWords(deviceId)
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<ListResultE<CommandListBean>>() {
                override fun onSuccess(result: ListResultE<CommandListBean>?) {
                    callback.onLoadSuccess(result?.data)
                }

                override fun onFailure(e: Throwable) {
                    callback.onLoadFailed(e)
                }
            })
    }

    /**
     * Builds the same envelope as resetCommand, with version 1.0, identifier commandService and
     * source APP. Its params hold only operation 2, so no word is sent.
     */
    fun resetAllCommands(deviceId: String, callback: LoadCallback<Boolean>) {
        val msgId =
            "android_" + IqMessageBuilder.randomId() + "_" + System.currentTimeMillis()
        val contentJson = JSONObject()
        try {
            contentJson.put("msgId", msgId)
            contentJson.put("version", "1.0")
            contentJson.put("identifier", "commandService")
            val params = JSONObject().apply {
                put("operation", 2)
            }
            contentJson.put("params", params)
            contentJson.put("source", "APP")
            Log.i("CommandsRepository", "resetStudiedCommand: $contentJson")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val contentString = contentJson.toString()
        val json = "application/json;charset=UTF-8".toMediaType()
        val body: RequestBody = contentString.toRequestBody(json)
        TclIotApi.getService(SolroVikApi::class.java)
            .controlService(deviceId, body)
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<ObjectResultE<Any>>() {
                // As in resetCommand, success only means the call completed, and the result body
                // is ignored.
                override fun onSuccess(result: ObjectResultE<Any>?) {
                    callback.onLoadSuccess(true)
                }

                override fun onFailure(e: Throwable) {
                    callback.onLoadFailed(e)
                }
            })
    }
}
