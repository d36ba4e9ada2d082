/*
 * Holds the authorization flag for a phone number and turns a shared intent's MIME type into
 * picker types; initRepository must run before checkAuth, because mYzRepository is lateinit and is
 * set only there.
 */
package com.ralsadex.bmyouzan.viewmodel

import android.app.Application
import android.content.Intent

import androidx.lifecycle.LifecycleOwner

import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmweb.webview.repository.YzRepository

import com.zhihu.matisse.MimeType

class YzMallViewModel(application: Application) : BaseViewModel(application) {

    private lateinit var mYzRepository: YzRepository

    /** 有赞授权状态 */
    val mYzAuth = BetterUnPeekLiveData<Boolean>().apply { value = false }
    /** 有赞授权 */
    fun checkAuth(phone: String) { mYzRepository.checkAuth(phone, object : LoadCallback<Boolean> {
        override fun onLoadSuccess(t: Boolean) { mYzAuth.value = t }

        // A failed check resets the flag to false instead of keeping the previous value.
        override fun onLoadFailed(throwable: Throwable) { mYzAuth.value = false }
    }) }

    /** 将系统intent对应的类型转成选择器支持的类型,不是mp4视频时默认选图片类型 */
    fun convert2MimeType(intent:Intent): Set<MimeType> {
        return when(val type = intent.type ?: ""){
            "image/*" -> MimeType.ofImage()
            else -> if(type.contains("video/mp4")) setOf(MimeType.MP4)
            else MimeType.ofImage()
        }
    }

    override fun initRepository(owner: LifecycleOwner) { mYzRepository = YzRepository(owner) }

}
