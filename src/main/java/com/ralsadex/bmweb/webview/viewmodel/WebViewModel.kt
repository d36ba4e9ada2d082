/*
 * Holds the LiveData state of the web page screen and forwards its network requests to a
 * WebShareRepository. initRepository must run first. requestShareInfo and requestShareInfoByUuid
 * dereference the repository with !! and throw without it, while getMemberPointInfo and
 * registerAndLoginCredit use ?. and silently do nothing. Repository results are delivered with
 * postValue, and failed share or credit requests post null, so observers must handle a null value
 * as failure.
 */
package com.ralsadex.bmweb.webview.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmweb.webview.base.CompletionHandler
import com.ralsadex.bmweb.webview.base.CreditResponeBean
import com.ralsadex.bmweb.webview.base.MemberPointInfo
import com.ralsadex.bmweb.webview.base.WebRightIconItemsBean
import com.ralsadex.bmweb.webview.base.WebShardBean
import com.ralsadex.bmweb.webview.base.WebShardMallBean
import com.ralsadex.bmweb.webview.base.WebTitleBarThemeBean
import com.ralsadex.bmweb.webview.model.BaseResponseV2
import com.ralsadex.bmweb.webview.repository.WebShareRepository
import org.json.JSONObject

class WebViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Carries true after showProgress and false after dismissProgress, both set with postValue.
     */
    val showProgressLiveData = MutableLiveData<Boolean>()
    fun dismissProgress(){
        showProgressLiveData.postValue(false)
    }
    fun showProgress(){
        showProgressLiveData.postValue(true)
    }

    var mWebShareRepository: WebShareRepository? = null


    var scanCodeCallBack:CompletionHandler<JSONObject>?=null
    val shareInfo = MutableLiveData<WebShardBean>()
    val shareInfoMall = MutableLiveData<WebShardMallBean>()
    val webRightIconStatu = MutableLiveData<List<WebRightIconItemsBean>>()
    var webTitleBarThemeBean = MutableLiveData<WebTitleBarThemeBean>()
    fun requestShareInfo() {
        mWebShareRepository!!.requestShareInfo({
            shareInfo.postValue(it)
        }, {
            shareInfo.postValue(null)
        })
    }
    fun requestShareInfoByUuid(uuid: String?) {
        // uuid!! throws when the caller passes null, before any request is made.
        mWebShareRepository!!.requestShareInfoByUuid(uuid!!, {
            shareInfoMall.postValue(it)
        }, {
            shareInfoMall.postValue(null)
        })
    }
    fun getMemberPointInfo(callback: LoadCallback<BaseResponseV2<MemberPointInfo>>) {
        mWebShareRepository?.getMemberPointInfo(callback)
    }

    companion object{
        /**
         * Kept in the companion, so the value is shared across all instances: a new instance
         * starts creditTokenLiveData with the last token received, or "" before any login.
         */
        private var creditToken=""
    }
    val creditTokenLiveData = MutableLiveData<String>(creditToken)
    fun registerAndLoginCredit() {
        mWebShareRepository?.registerAndLoginCredit(object : LoadCallback<CreditResponeBean> {
            override fun onLoadSuccess(bean: CreditResponeBean?) {
                // A missing token is stored here as "", but the LiveData receives null, so the two
                // can differ.
                creditToken=bean?.data?.token?:""
                creditTokenLiveData.postValue(bean?.data?.token)
            }

            override fun onLoadFailed(e: Throwable) {
                creditTokenLiveData.postValue(null)
            }
        })
    }

    override fun initRepository(lifecycleOwner: LifecycleOwner) {
        mWebShareRepository = WebShareRepository(lifecycleOwner)
    }



}
