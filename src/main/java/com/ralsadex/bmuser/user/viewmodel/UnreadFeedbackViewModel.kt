/*
 * Asks LogRepository whether there are unread official replies and publishes a Boolean to
 * hasUnreadOfficialRepliesLiveData. Nothing happens before initRepository sets logRepository.
 */
package com.ralsadex.bmuser.user.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import app.feedback.model.FeedbackUnReadResponse
import com.example.bmlogplatform.log.model.LogRepository
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.UnPeekLiveDataV1

class UnreadFeedbackViewModel(app: Application) : BaseViewModel(app) {

    private var logRepository: LogRepository? = null
    val hasUnreadOfficialRepliesLiveData by lazy { UnPeekLiveDataV1<Boolean>() }

    override fun initRepository(owner: LifecycleOwner) {
        logRepository = LogRepository(owner)
    }

    fun requestHasUnreadOfficialReplies() {
        logRepository?.loadFeedbackTypes(object :
            LoadCallback<FeedbackUnReadResponse> {
            override fun onLoadSuccess(response: FeedbackUnReadResponse?) {
                // Starts as false, so a null response, null data or null hasUnread all end up
                // false.
                var hasUnreadOfficialReplies = false
                if (response != null) {
                    val data = response.data
                    if (data != null) {
                        val hasUnread = data.hasUnread
                        if (hasUnread != null) {
                            // Only exactly 1 means unread: hasUnread 1 gives true, while 0 or 2
                            // give false.
                            hasUnreadOfficialReplies = hasUnread == 1
                        }
                    }
                }
                hasUnreadOfficialRepliesLiveData.value = hasUnreadOfficialReplies
            }

            override fun onLoadFailed(e: Throwable?) {
                // A failed request is shown the same as having no unread replies.
                hasUnreadOfficialRepliesLiveData.value = false
            }
        })
    }
}
