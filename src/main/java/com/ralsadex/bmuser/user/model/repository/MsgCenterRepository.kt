/*
 * Fetches the newest message-board entry and turns it into a LastMessageModel for display.
 * loadLastMessage asks the server for the latest list. If that list is null or empty, it falls
 * back to the local MessageCentreRepository rows for the current user id and takes the first one.
 * The chosen bean then goes through buildLastMessage, which fills in the time, id, read flag, type
 * and preview text. The result is delivered on the main thread through LastMessageObserver, bound
 * to the owner's lifecycle.
 */
package com.ralsadex.bmuser.user.model.repository

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import app.appinfo.db.MessageCentreRepository
import app.user.api.UserApi
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmdb.iot.entities.MessageCentreBean
import com.ralsadex.bmiotcommon.bean.LastMessageModel
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmiotcommon.utils.MsgDateShowUtils
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import io.reactivex.Observable
import network.callback.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers

class MsgCenterRepository(owner: LifecycleOwner?) : LifecycleRepository(
    owner
) {
    /**
     * When messageType is null, type becomes VOICE, but the when falls to else, so the preview is
     * bean.content. In the other branch the preview is always the voice form; for example, a
     * duration of 12 gives [语音 12"].
     */
    private fun buildLastMessage(bean: MessageCentreBean): LastMessageModel {
        val model = LastMessageModel()
        model.messageTime = MsgDateShowUtils.getLastMsgShowDate(bean.createdTime)
        model.msgId = bean.id
        if (TextUtils.equals(bean.userId, bean.deviceId)) {
            //userId 与 deviceId 相同：标记已读，按消息类型显示内容
            model.isread = true
            model.type = if (bean.messageType.isNullOrEmpty()) "VOICE" else bean.messageType
            val display: String? = when (bean.messageType) {
                "VOICE" -> "[语音 " + bean.duration + "\"]"
                "VIDEO" -> "[视频]"
                "IMAGE" -> "[图片]"
                else -> bean.content
            }
            model.messageContext = display
        } else {
            // A null messageStatus counts as read, because TextUtils.equals(null, "UN_READ") is
            // false.
            model.isread = !TextUtils.equals(bean.messageStatus, "UN_READ")
            model.type = "VOICE"
            model.messageContext = "[语音 " + bean.duration + "\"]"
        }
        return model
    }

    fun loadLastMessage(callback: LoadCallback<LastMessageModel>) {
        // All values are sent as strings: every read state, at most 50 entries, the latest flag
        // and file version 2.0.
        val param: MutableMap<String, String> = mutableMapOf(
            "read" to "ALL",
            "limit" to "50",
            "isLatest" to "1",
            "fileVersion" to "2.0"
        )
        TclIotApi.getService(UserApi::class.java).getMessageBoardList(param)
            .map({
                it.data
            })
            .flatMap {
                // Only index 0 of either source is used, so the ordering of the server list or the
                // local query decides which message counts as the last one.
                if (it.list.isNullOrEmpty()) {
                    MessageCentreRepository.getInstance()
                        .queryMessagesAsync(IotCommonUtils.getUserId())
                        .map { itx ->
                            if (itx.isNotEmpty()) {
                                itx[0]
                            } else {
                                null
                            }
                        }
                } else {
                    Observable.just(it.list[0])
                }
            }
            .map {
                buildLastMessage(it!!)
            }
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle<LastMessageModel>())
            .subscribe(LastMessageObserver(callback))
    }

    class LastMessageObserver(private val callback: LoadCallback<LastMessageModel>) :
        BaseObserver<LastMessageModel>() {
        override fun onSuccess(t: LastMessageModel) {
            callback.onLoadSuccess(t)
        }

        override fun onFailure(throwable: Throwable?) {
            callback.onLoadFailed(throwable)
        }

    }
}
