/*
 * Issues the web view's network requests, each bound to the owner's lifecycle and delivered on the
 * main thread. Each method takes a service from one of the API singletons, applies that API's
 * schedulers, usually unwraps the response envelope, and reports the result to a LoadCallback or
 * to lambdas. The credit login also builds and signs its request locally: it builds the request
 * bean, serializes it to JSON, signs the string with an RSA key chosen by build host type, and
 * sends the signature alongside the bean.
 */
package com.ralsadex.bmweb.webview.repository

import androidx.lifecycle.LifecycleOwner
import auth.AuthProvider
import com.google.gson.Gson
import com.libkeys.KeysUtil
import com.ralsadex.bmbase.BuildConfig
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmnetwork.api.CmmsApi
import com.ralsadex.bmnetwork.api.MainApi
import com.ralsadex.bmnetwork.api.TclPlusApi
import com.ralsadex.bmnetwork.bean.ApiResponse2
import com.ralsadex.bmnetwork.bean.WrappedResult
import com.ralsadex.bmweb.webview.base.CreditReqBean
import com.ralsadex.bmweb.webview.base.CreditResponeBean
import com.ralsadex.bmweb.webview.base.MemberPointInfo
import com.ralsadex.bmweb.webview.base.PersonInfo
import com.ralsadex.bmweb.webview.base.RequestHeader
import com.ralsadex.bmweb.webview.base.WebService
import com.ralsadex.bmweb.webview.base.WebShardBean
import com.ralsadex.bmweb.webview.base.WebShardMallBean
import com.ralsadex.bmweb.webview.model.BaseResponseV2
import com.ralsadex.bmweb.webview.model.WalletBean
import com.ralsadex.bmweb.webview.util.CreditRSAUtils
import com.ralsadex.libbaseui.utils.AppContextHolder
import com.ralsadex.libcommonapi.utils.CommonApiProvider
import network.callback.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The owner passed to LifecycleRepository drives bindLifecycle, so the subscriptions below are
 * scoped to that owner.
 */
class WebShareRepository(owner: LifecycleOwner) : LifecycleRepository(owner) {

    /**
     * Success and failure both arrive through onLoadSuccess. A result is wrapped with code
     * "10001", and a failure with code "10002" plus the error message and null data. Callers must
     * therefore branch on the code, not on onLoadFailed.
     */
    fun getMemberPointInfo(callback: LoadCallback<BaseResponseV2<MemberPointInfo>>) {
        CmmsApi.INSTANCE.getService(WebService::class.java)
            .memberPointInfo
            .compose(CmmsApi.INSTANCE.applySchedulers())
            .map { obj: WrappedResult<MemberPointInfo> -> obj.data }
            .map { t: MemberPointInfo -> BaseResponseV2("10001", "成功", t) }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle<BaseResponseV2<MemberPointInfo>>())
            .subscribe(object : BaseObserver<BaseResponseV2<MemberPointInfo>>() {
                override fun onSuccess(t: BaseResponseV2<MemberPointInfo>) {
                    callback.onLoadSuccess(t)
                }

                override fun onFailure(e: Throwable?) {
                    callback.onLoadSuccess(BaseResponseV2("10002", e?.message,null))
                }

            })
    }

    /**
     * Passes the ApiResponse2 envelope to the caller untouched, so the caller checks its status.
     * Errors go to onLoadFailed.
     */
    fun getWalletUrl(callback: LoadCallback<ApiResponse2<WalletBean>>) {
        MainApi.getService(WebService::class.java)
            .walletUrl.compose(MainApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<ApiResponse2<WalletBean>>() {
                override fun onSuccess(data: ApiResponse2<WalletBean>) {
                    callback.onLoadSuccess(data)
                }

                override fun onFailure(e: Throwable) {
                    callback.onLoadFailed(e)
                }
            })
    }

    fun registerAndLoginCredit( callback: LoadCallback<CreditResponeBean>) {
        val authProvider = CommonApiProvider.getCommonApi2(
            AppContextHolder.getContext(),
            AuthProvider::class.java
        )
        // Falls back to an empty string if the provider or its openId is null, and the request is
        // still sent.
        val openId = authProvider?.openId ?: ""

        val personInfo = PersonInfo(openId)
        val requestHeader = RequestHeader("C00002", "06", "S001001C", "01")
        val creditReqBean = CreditReqBean(personInfo, requestHeader)

        var rsaPrivateKey: String? = null;
        var appid: String? = null;
        // host types 1 and 3 take the debug key and app id
        if (BuildConfig.HOST_TYPE != 1 && BuildConfig.HOST_TYPE != 3) {
            rsaPrivateKey = KeysUtil.getCreditReleaseKey()
            appid = "YOUR_CREDIT_RELEASE_APP_ID"
        } else {
            rsaPrivateKey = KeysUtil.getCreditDebugKey()
            appid = "YOUR_CREDIT_DEBUG_APP_ID"
        }
        val rtick = CreditRSAUtils.getRtick()
        // The signature covers appid, rtick, the literal "rsa" and the JSON of creditReqBean.
        // Changing any of these after this line, or sending different values in creditLogin, would
        // make the sent sign disagree with the request.
        val signString = CreditRSAUtils.getSignString(appid, rtick, "rsa", Gson().toJson(creditReqBean))

        val sign = CreditRSAUtils.calcRsaSign(rsaPrivateKey, signString)

        // The same appid, rtick, "rsa" and sign used for signing are passed here together with the
        // bean as the body.
        CreditApi.getService(WebService::class.java)
            .creditLogin(appid,rtick,"rsa",sign,creditReqBean)
            .compose(MainApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle<CreditResponeBean>())
            .subscribe(object : BaseObserver<CreditResponeBean>() {
                override fun onSuccess(bean: CreditResponeBean?) {
                    callback.onLoadSuccess(bean)
                }

                override fun onFailure(e: Throwable) {
                    callback.onLoadFailed(e)
                }
            })
    }

    /**
     * Delivers the unwrapped data field to onSuccess and any error to onFail. Nothing reports
     * through a LoadCallback here.
     */
    fun requestShareInfo(onSuccess: (WebShardBean) -> Unit, onFail: (Throwable) -> Unit) {
        TclPlusApi.getService(WebService::class.java)
            .webShareInfo.compose(TclPlusApi.getInstance().applySchedulers())
            .map { it.data }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<WebShardBean>(){
                override fun onSuccess(bean: WebShardBean?) {
                    onSuccess?.invoke(bean!!)
                }
                override fun onFailure(e: Throwable) {
                    onFail?.invoke(e)
                }
            })
    }

    /**
     * Sends the fixed channel value "APP" with the uuid and unwraps the data field as in
     * requestShareInfo.
     */
    fun requestShareInfoByUuid(uuid:String,onSuccess: (WebShardMallBean) -> Unit, onFail: (Throwable) -> Unit){
        MainApi.getService(WebService::class.java)
            .getWebShareInfoByUuid("APP",uuid)
            .compose(TclPlusApi.getInstance().applySchedulers())
            .map { it.data }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<WebShardMallBean>(){
                override fun onSuccess(bean: WebShardMallBean?) {
                    onSuccess?.invoke(bean!!)
                }
                override fun onFailure(e: Throwable) {
                    onFail?.invoke(e)
                }
            })
    }
}
