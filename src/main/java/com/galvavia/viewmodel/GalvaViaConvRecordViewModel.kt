/*
 * Backs the conversation record page. initConvRecordParam copies the conversation and user ids
 * into base-class state, and it must run first because getMessageData defaults to that
 * conversation id. getMessageData fetches 20 messages per page, prepends them to mMessageList,
 * adjusts the newest message on a first load, and posts the whole list.
 */
package com.galvavia.viewmodel

import android.app.Application
import com.galvavia.base.BaseGalvaViaViewModel
import com.galvavia.fragment.GalvaViaFragment
import com.galvavia.repository.bean.ConversationBean
import com.galvavia.repository.http.ChatRequestException
import com.galvavia.utils.ChatUIUtils
import com.ralsadex.liblog.TLog
import kotlinx.coroutines.delay

class GalvaViaConvRecordViewModel(application: Application) : BaseGalvaViaViewModel(application) {

    companion object {
        private const val TAG = "GalvaViaConvRecordViewModel"
    }

    override val pageUrl: String get() {
        return "GalvaViaConvRecordFragment"
    }

    fun initConvRecordParam(bean: ConversationBean?) {
        bean?.let {
            mConversationId = it.conversationId
            mUserId = it.userId
        }
    }

    fun getMessageData(
        conversationId: String = mConversationId,
        isLoadMore: Boolean = false,
    ) {
        // The page advances before the request; both failure paths undo this so the page count
        // stays on the last page that loaded.
        if (isLoadMore) {
            mPage++
        }
        launchOnUI {
            try {
                // Prepending keeps older pages above newer ones, so the last element is always the
                // newest message.
                mMessageList.addAll(
                    0, mRepository.fetchMessages(
                        conversationId,
                        mPage,
                        20,
                        false
                    )
                )
                // This holds only when the list is non-empty.
                if (mMessageList.size - 1 >= 0) {
                    if (!isLoadMore) {
                        val msg = mMessageList[mMessageList.size - 1] //获取最新消息
                        if (msg.type == 1 || msg.type == 3
                            || msg.type == 7
                        ) {
                            msg.messageStatus = 2
                        }
                        if (msg.type == 2
                            || msg.type == 11
                            || msg.type == 13
                            || msg.type == 9
                        ) {
                            // joinToString joins with ", ", so ["a", "b"] becomes "a, b"; a null
                            // or empty list gives nothing to report.
                            val recommendInfo = msg.recommendQuestion?.joinToString { "$it" }
                            if (!recommendInfo.isNullOrEmpty()) {
                                ChatUIUtils.reportPageView(
                                    GalvaViaFragment::class.java.simpleName,
                                    "智能助手",
                                    0,
                                    recommendInfo,
                                    "问题推荐",
                                    msg.questionMessageIdOrParentMessageId
                                )
                            }
                        }
                    }
                }
                // The same mutable list instance is posted each time.
                _messageList.postValue(Result.success(mMessageList))
            } catch (ex: ChatRequestException) {
                // Retries the same request after 500 ms for as long as this exception recurs.
                // Other exceptions are logged and posted as a failure.
                delay(500L)
                // The recursive call increments the page again, so undoing it here makes the retry
                // request the same page.
                if (isLoadMore) mPage--
                getMessageData(conversationId, isLoadMore)
            } catch (ex: Exception) {
                TLog.d(TAG, "getMessageData:${ex.stackTraceToString()}")
                if (isLoadMore) mPage--
                _messageList.postValue(Result.failure(ex))
            }
        }
    }

}
