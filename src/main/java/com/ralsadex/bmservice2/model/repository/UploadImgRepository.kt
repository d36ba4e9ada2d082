/*
 * Uploads one image part for the current user and passes the server's returned string to a
 * LoadCallback.
 */
package com.ralsadex.bmservice2.model.repository

import androidx.lifecycle.LifecycleOwner
import app.network.api.FileUploadApi
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmnetwork.api.Service2Api
import com.ralsadex.bmnetwork.utils.AppInfoUtils
import okhttp3.MultipartBody
import io.reactivex.android.schedulers.AndroidSchedulers

open class UploadImgRepository(lifecycleOwner: LifecycleOwner) : LifecycleRepository(lifecycleOwner) {

    /**
     * 上传图片
     */
    fun uploadPostImage(part: MultipartBody.Part, callback: LoadCallback<String?>) {
        // The user id from AppInfoUtils goes up with the part; BodyExtractor unwraps the payload,
        // results are observed on the Android main thread, and the subscription is wrapped by
        // bindLifecycle.
        Service2Api.INSTANCE.getService(FileUploadApi::class.java)
            .uploadFile(AppInfoUtils.getUserId(), part)
            .compose(Service2Api.INSTANCE.applySchedulers())
            .map(BodyExtractor.instance)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(UploadCallbackObserver(callback))
    }

}
