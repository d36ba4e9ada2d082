/*
 * Passes the sound feature result from a network response to a LoadCallback, or passes the error
 * on failure.
 */
package com.ralsadex.bmspeech.model.repository.base

import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmnetwork.bean.ObjectResultE
import com.ralsadex.bmspeech.model.bean.UserSoundFeatureResult
import network.callback.BaseObserver

internal class UserSoundFeatureObserver(private val loadCallback: LoadCallback<UserSoundFeatureResult>) :
    BaseObserver<ObjectResultE<UserSoundFeatureResult>>() {
    override fun onSuccess(response: ObjectResultE<UserSoundFeatureResult>?) {
        // Only the data is forwarded, and a null response gives the callback null.
        loadCallback.onLoadSuccess(response?.data)
    }

    override fun onFailure(e: Throwable?) {
        loadCallback.onLoadFailed(e)
    }
}
