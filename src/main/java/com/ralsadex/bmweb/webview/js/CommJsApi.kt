/*
 * Exposes native features to web pages in the hosting activity's WebView. Each
 * @JavascriptInterface method takes one argument from the page, usually a JSONObject and sometimes
 * a String, and either returns a JSONObject at once or later completes the CompletionHandler the
 * page supplied. Login goes through the AuthProvider looked up from CommonApiProvider, and
 * navigation goes through JumpSupport or the router. Title-bar themes, right-side buttons and the
 * scan callback are handed to the activity-scoped WebViewModel. Sharing and saving first obtain a
 * bitmap or file, then pass it to the WeChat helper or ImageSaveHelper, whose callbacks complete
 * the page's handler. Two reply formats coexist: the jsXxx methods use code "0"/"-1", while the
 * older methods use codes such as "10001"/"10002".
 */
package com.ralsadex.bmweb.webview.js

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import app.pay.AliPayHelper
import state.SizeUnit
import auth.AuthCallback
import auth.AuthProvider
import calendar.CalendarUtils
import com.blankj.utilcode.util.AppUtils
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.BuildConfig
import com.ralsadex.bmcomm.bean.TclPaymentResultBean
import com.ralsadex.bmcomm.utils.ImageUtils2
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmcomm.utils.ResultCallback2
import com.ralsadex.bmcomm.utils.ServerTimeUtil
import com.ralsadex.bmcomm.viewmodel.TclPaymentResultViewModel
import com.ralsadex.bmpermission.ImageSaveHelper
import com.ralsadex.bmweb.R
import com.ralsadex.bmweb.webview.WebViewActivity
import com.ralsadex.bmweb.webview.base.CompletionHandler
import com.ralsadex.bmweb.webview.base.DWebView
import com.ralsadex.bmweb.webview.base.MemberPointInfo
import com.ralsadex.bmweb.webview.base.WebRightIconItemsBean
import com.ralsadex.bmweb.webview.base.WebTitleBarThemeBean
import com.ralsadex.bmweb.webview.model.AppInfoResponse
import com.ralsadex.bmweb.webview.model.BaseResponse
import com.ralsadex.bmweb.webview.model.BaseResponseV2
import com.ralsadex.bmweb.webview.model.LoginResponse
import com.ralsadex.bmweb.webview.model.PaymentResponse
import com.ralsadex.bmweb.webview.util.WebLog
import com.ralsadex.bmweb.webview.viewmodel.WebViewModel
import com.ralsadex.calendarPicker.CalendarPicker
import com.ralsadex.libbaseui.utils.AppContextHolder
import com.ralsadex.libbaseui.utils.FileUtils
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.libcommonapi.utils.AppUpgradeHelper
import com.ralsadex.libcommonapi.utils.CommonApiProvider
import com.ralsadex.libpay.PayManager
import com.ralsadex.libwechat.photoutil.ImageFileLoader
import com.ralsadex.librouter.JumpSupport
import com.ralsadex.librouter.TclRouter
import com.ralsadex.libsensors.report.LoginDotReport
import com.ralsadex.libsensors.report.TclSensorsReport
import wxshare.PayResult2
import wxshare.ShareCallback
import wxshare.WeChatHelper
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONObject

/**
 * Some methods cast activity with an unchecked `as WebViewActivity`, which throws
 * ClassCastException under any other host. Others use `as?` and silently do nothing there, which
 * usually also means the page's handler is never completed.
 */
class CommJsApi(activity: com.ralsadex.bmcomm.base.BaseDataBindingActivity<*>, view: com.tencent.smtt.sdk.WebView) : BaseJsApi(activity, view) {

    /**
     * Old-format success reply with code "10001". Its two text fields are resolved from string
     * resources through AppContextHolder when this object is built, so the app context must
     * already be available at construction.
     */
    var successResponse: BaseResponse = BaseResponse("10001", AppContextHolder.get().getString(R.string.comm_success), AppContextHolder.get().getString(R.string.comm_parsed_success))

    var failResponse: BaseResponse = BaseResponse("10002", AppContextHolder.get().getString(R.string.comm_fail), AppContextHolder.get().getString(R.string.comm_parsed_fail))

    /**
     * New-format reply returned by the jsXxx methods. One instance is shared by every call, so
     * changing its fields would change every later reply.
     */
    var successResponseV2: BaseResponseV2<Any?> = BaseResponseV2("0", "ok", null)

    var failResponseV2: BaseResponseV2<Any?> = BaseResponseV2("-1", "fail", null)

    /**
     * Filled by jsRegisterPlatformAsync from appName/appId/appSecret. After a registration that
     * lacks a key, the field holds "" rather than null, because optString falls back to the given
     * default.
     */
    var registerAppName: String? = null
    var registerAppId: String? = null
    var registerAppSecret: String? = null

    /**
     * Reports login state synchronously. isLogin starts as "0" and only becomes "1" when a
     * provider exists and says it is logged in. Any exception from the lookup is swallowed, so a
     * failure reads as logged out. The value is spliced in unquoted, so the page gets a number,
     * e.g. {"code":0,"msg":"ok","data":{"isLogin":1}}.
     */
    @JavascriptInterface
    fun jsIsLoginSync(jsonObject1: Any?): JSONObject {
        var isLogin = "0"
        try {
            val authProvider =
                CommonApiProvider.getCommonApi2(AppContextHolder.get(), AuthProvider::class.java)
            if (authProvider != null && authProvider.isLoggedIn()){
                isLogin = "1"
            }
        }catch (e:Exception){

        }
        val js = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"isLogin\":$isLogin}}"
        return JSONObject(js)
    }

    /**
     * Completes at once with code 0 when already logged in. Otherwise it starts login on the main
     * thread and maps the three AuthCallback outcomes to code 0, -1 "fail" and -1 "cancel". With
     * no provider, the safe call skips requestAuth and the handler is never completed.
     */
    @JavascriptInterface
    fun jsRequestLoginAsync(jsonObject1: Any?, jsCallback: CompletionHandler<JSONObject>) {
        val authProvider =
            CommonApiProvider.getCommonApi2(AppContextHolder.get(), AuthProvider::class.java)
        if (authProvider != null && authProvider.isLoggedIn()) {
            val js = "{\"code\":0,\"msg\":\"ok\",\"data\":null}"
            jsCallback.complete(JSONObject(js))
        } else {
            ThreadUtils2.runOnMainThread {
                authProvider?.requestAuth(
                    "H5 页面",
                    WebViewActivity::class.java.name,
                    object : AuthCallback {
                        override fun onSucceed(accessToken: String, accountId: String) {
                            val response = "{\"code\":0,\"msg\":\"ok\",\"data\":null}"
                            jsCallback.complete(JSONObject(response))
                        }

                        override fun onError(msg: String) {
                            val response = "{\"code\":-1,\"msg\":\"fail\",\"data\":null}"
                            jsCallback.complete(JSONObject(response))
                        }

                        override fun onCancel() {
                            val response = "{\"code\":-1,\"msg\":\"cancel\",\"data\":null}"
                            jsCallback.complete(JSONObject(response))
                        }

                    }, 0
                )
            }
        }
    }

    /**
     * Only when logged in, asks the activity for a wall token, then replies with getOpenId() under
     * "phone" and the token under "token". A non-WebViewActivity host sends no reply. When logged
     * out, the reply tells the page to call requestLogin first.
     */
    @JavascriptInterface
    fun jsRequestUserInfoAsync(jsonObject1: Any?, jsCallback: CompletionHandler<JSONObject>){
        val authProvider =
            CommonApiProvider.getCommonApi2(AppContextHolder.get(), AuthProvider::class.java)
        if (authProvider != null && authProvider.isLoggedIn()) {
            (activity as? WebViewActivity)?.getWallToken {
                val phone = authProvider.getOpenId()
                val response =
                    "{\"code\":0,\"msg\":\"ok\",\"data\":{\"phone\":\"$phone\",\"token\":\"$it\"}}"
                jsCallback.complete(JSONObject(response))
            }
        } else {
            val msg = "use the requestLogin api to login"
            val response = "{\"code\":-1,\"msg\":\"$msg\",\"data\":null}"
            jsCallback.complete(JSONObject(response))
        }


    }

    /**
     * A non-JSONObject argument gets the new-format failure reply. Otherwise the three fields are
     * stored and success is reported whatever they contain; nothing here checks the values.
     */
    @JavascriptInterface
    fun jsRegisterPlatformAsync(jsonObject1: Any?, jsCallback: CompletionHandler<JSONObject>) {
        if (jsonObject1 !is JSONObject) {
            jsCallback.complete(getJsonObject(failResponseV2))
            return
        }
        try {
            registerAppName = jsonObject1.optString("appName", "")
            registerAppId = jsonObject1.optString("appId", "")
            registerAppSecret = jsonObject1.optString("appSecret", "")
        } catch (e: Exception) {

        }
        val msg = "register success"
        val response = "{\"code\":0,\"msg\":\"$msg\",\"data\":null}"
        jsCallback.complete(JSONObject(response))
    }

    /**
     * finish() is posted to the main thread because bridge calls are not guaranteed to run there.
     * The success reply is therefore returned before the activity actually closes.
     */
    @JavascriptInterface
    fun jsCloseWebViewSync(jsonObject1: Any?): JSONObject {

        ThreadUtils2.runOnMainThread {
            activity.finish()
        }
        return getJsonObject(successResponseV2)
    }

    /**
     * Posted to the main thread like jsCloseWebViewSync. It goes through onBackPressed rather than
     * finish, so the activity's own back handling decides the outcome; a non-WebViewActivity host
     * does nothing.
     */
    @JavascriptInterface
    fun jsGoBackSync(jsonObject1: Any?): JSONObject {
        ThreadUtils2.runOnMainThread {
            val baseBaseWebViewActivity = activity as? WebViewActivity
            baseBaseWebViewActivity?.onBackPressed()
        }
        return getJsonObject(successResponseV2)
    }

    /**
     * Copies seven string keys into a WebTitleBarThemeBean; a missing key becomes "" through
     * optString. The bean is delivered with LiveData.postValue, which may be called from any
     * thread, so the bar changes after this method has already returned success.
     */
    @JavascriptInterface
    fun jsSetNavigationBarAppearanceSync(jsonObject1: Any?): JSONObject {
        return if (jsonObject1 is JSONObject) {
            try {
                val theme = jsonObject1.optString("theme")
                val style = jsonObject1.optString("style")
                val title = jsonObject1.optString("title")
                val titleColor = jsonObject1.optString("titleColor")
                val backgroundColor = jsonObject1.optString("backgroundColor")
                val shadowColor = jsonObject1.optString("shadowColor")
                val lineColor = jsonObject1.optString("lineColor")
                val webTitleBarThemeBean = WebTitleBarThemeBean(
                    theme, style, title, titleColor, backgroundColor, shadowColor, lineColor
                )
                // getActivityViewModelProvider scopes the model to the activity, so every reader
                // of WebViewModel in this activity sees the same posted value.
                activity.getActivityViewModelProvider().get(WebViewModel::class.java)
                    .webTitleBarThemeBean.postValue(webTitleBarThemeBean)
                getJsonObject(successResponseV2)
            } catch (ex: Exception) {
                getJsonObject(failResponseV2)
            }
        } else {
            getJsonObject(failResponseV2)
        }
    }

    /**
     * Builds the right-side title-bar buttons. When navigationItems is missing or empty, one
     * share-icon entry is produced unless "share" is 0; "share" defaults to 1. When items are
     * given, "share" is ignored and each element becomes one text/image button.
     */
    @JavascriptInterface
    fun jsSetNavigationBarRightItemsSync(jsonObject1: Any?): JSONObject {
        return if (jsonObject1 is JSONObject) {
            try {
                // Example: {"share":0} posts an empty list, while {} posts a single entry whose
                // icon name is "ic_share".
                val shareOption = jsonObject1.optInt("share", 1)
                val isOpenShare = shareOption != 0
                val array = jsonObject1.optJSONArray("navigationItems")
                val webRightIconItems: MutableList<WebRightIconItemsBean> = ArrayList()

                if (array == null || array.length() == 0) {
                    if (isOpenShare) {
                        webRightIconItems.add(
                            WebRightIconItemsBean(
                                "",
                                "",
                                "",
                                "",
                                "ic_share"
                            )
                        )
                    }
                } else {
                    val length = array.length()
                    for (i in 0 until length) {
                        // getJSONObject throws when an element is not an object. The catch below
                        // turns that into the failure reply, and no list is posted.
                        val title = array.getJSONObject(i).optString("text")
                        val textColor = array.getJSONObject(i).optString("textColor")
                        val imageUrl = array.getJSONObject(i).optString("imageUrl")
                        val action = array.getJSONObject(i).optString("action")
                        webRightIconItems.add(
                            WebRightIconItemsBean(
                                title,
                                textColor,
                                imageUrl,
                                action,
                                ""
                            )
                        )
                    }
                }
                activity.getActivityViewModelProvider()[WebViewModel::class.java]
                    .webRightIconStatu.postValue(webRightIconItems)
                getJsonObject(successResponseV2)
            } catch (ex: Exception) {
                getJsonObject(failResponseV2)
            }
        } else {
            getJsonObject(failResponseV2)
        }
    }

    /**
     * Installs a back listener that, when invoked, completes the page's handler with null and
     * false. The activity field holds one listener, so a later registration here or in
     * interceptWebViewBack replaces this one. The unchecked cast throws outside WebViewActivity.
     */
    @JavascriptInterface
    fun jsAddBackEventListenerAsync(jsonObject: Any?, callBackHandler: CompletionHandler<JSONObject>) {
        (activity as WebViewActivity).interceptBackPressed = InterceptBackPressedListener {
            callBackHandler.complete(null, false)
        }
    }

    /**
     * Clears the listener set by jsAddBackEventListenerAsync or interceptWebViewBack, since both
     * write the same field. The handler argument is never completed.
     */
    @JavascriptInterface
    fun jsRemoveBackEventListenerSync(jsonObject: Any?, callBackHandler: CompletionHandler<JSONObject>) {
        (activity as WebViewActivity).interceptBackPressed = null
    }

    /**
     * Forwards an analytics event name and its optional data object to the sensors report. A
     * non-object argument is dropped, and no reply is ever sent. A missing "event" is passed on as
     * "".
     */
    @JavascriptInterface
    fun jsCollectActDataSync(jsonObject1: Any?, jsCallback: CompletionHandler<JSONObject>?) {
        if (jsonObject1 !is JSONObject) {
            return
        }
        val event = jsonObject1.optString("event")
        val data = jsonObject1.optJSONObject("data")
        TclSensorsReport.track(event, data)
    }

    /**
     * Delegates to loadPhotoAndSaveToAlbum, so both bridge names share one implementation and one
     * set of reply codes.
     */
    @JavascriptInterface
    fun jsSaveImageToAlbumAsync(jsonObject: Any?, callBackHandler: CompletionHandler<JSONObject>) {
        loadPhotoAndSaveToAlbum(jsonObject, callBackHandler)
    }

    /**
     * Delegates to shareWebPageForH5 with the same argument and handler.
     */
    @JavascriptInterface
    fun jsShareWebPageAsync(jsonObject: Any, callBackHandler: CompletionHandler<JSONObject>) {
        shareWebPageForH5(jsonObject, callBackHandler)
    }

    /**
     * Reads "qty" and "success" with getString, which throws when either key is missing. That
     * exception is caught and printed, and the activity stays open. On success the bean goes to an
     * app-scoped view model, which outlives this activity, and then the activity finishes. The
     * callback is never completed.
     */
    @JavascriptInterface
    fun paymentResult(model: Any?, callback: CompletionHandler<JSONObject>?) {
        if (model is JSONObject) {
            try {
                val qty = model.getString("qty")
                val isSuccess = model.getString("success")
                LogUtils2.logOrder("qty: $qty isSuccess: $isSuccess")
                val viewModel = activity.getAppViewModelProvider()[TclPaymentResultViewModel::class.java]
                val resultBean = TclPaymentResultBean()
                // qty replaces the bean's default only when it is all digits. For example, "3"
                // sets 3, while "-1" or "2.5" leave the default. toInt can still throw for digit
                // strings beyond Int range, and the catch absorbs that.
                if (qty.matches("\\d+".toRegex())) resultBean.qty = qty.toInt()
                resultBean.success = isSuccess
                viewModel.notifyLiveData(resultBean)
                activity.finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JavascriptInterface
    fun getAppInfoForH5(jsonObject1: Any?, handler: CompletionHandler<JSONObject>) {
        val appVersionName = AppUtils.getAppVersionName()
        val appVersionCode = AppUtils.getAppVersionCode()
        WebLog.i(TAG, "get: appVersionName = $appVersionName, appVersionCode = $appVersionCode")
        val data = AppInfoResponse.Data.Builder().setPlatfrom("Android").setAppVersion(appVersionName)
            .setAppBuildVersion(appVersionCode.toString()).setTclAppVersion("$appVersionName.$appVersionCode")
            .setSystemVersion(Build.VERSION.RELEASE).build()
        handler.complete(getJsonObject(AppInfoResponse("10001", "成功", "", data)))
    }

    /**
     * Synchronous twin of getAppInfoForH5; it returns the same reply instead of completing a
     * handler.
     */
    @JavascriptInterface
    fun getAppInfoForH5Sync(jsonObject1: Any?): JSONObject {
        val appVersionName = AppUtils.getAppVersionName()
        val appVersionCode = AppUtils.getAppVersionCode()
        WebLog.i(TAG, "get: appVersionName = $appVersionName, appVersionCode = $appVersionCode")
        val data = AppInfoResponse.Data.Builder().setPlatfrom("Android").setAppVersion(appVersionName)
            .setAppBuildVersion(appVersionCode.toString()).setTclAppVersion("$appVersionName.$appVersionCode")
            .setSystemVersion(Build.VERSION.RELEASE).build()
        return getJsonObject(AppInfoResponse("10001", "成功", "", data))
    }

    /**
     * Replies with current login data, or starts login when needed. A non-empty getAvatarUrl()
     * value is the logged-in test and is reported as the account id, with getLegacyToken() as the
     * token. When logged out and needLogin is false, it replies success with null data instead of
     * prompting. needLogin defaults to true, including when args is not a JSONObject.
     */
    @JavascriptInterface
    fun loginForH5(args: Any?, handler: CompletionHandler<JSONObject>) {

        var isLogin = true
        var extra: String? = null
        if (args is JSONObject) {
            val track = args.optJSONObject("track")
            isLogin = args.optBoolean("needLogin", true)
            extra = track?.optString("element_name")
        }
        val authProvider =
            CommonApiProvider.getCommonApi2(AppContextHolder.get(), AuthProvider::class.java)
        val accountId: String? = authProvider?.getAvatarUrl()
        val token: String? = authProvider?.getLegacyToken()
        if (!TextUtils.isEmpty(accountId)) {
            val response = LoginResponse(
                "10001",
                "成功",
                "",
                LoginResponse.Data(token, accountId, authProvider?.getOpenId(), authProvider?.getAccessToken())
            )
            handler.complete(getJsonObject(response))
            return
        }
        if (!isLogin) {
            val response =
                LoginResponse("10001", "成功", "未登录且无需触发登录", null)
            handler.complete(getJsonObject(response))
            return
        }
        // track.element_name, when present and non-empty, is handed to LoginDotReport before login
        // starts. For example, {"track":{"element_name":"banner"}} sets "banner".
        if (extra != null && !TextUtils.isEmpty(extra)) {
            LoginDotReport.getInstance().setElement(extra)
        }
        // requestAuth runs on the main looper, and the provider is looked up again there. If no
        // provider exists at that point, the handler is never completed.
        val handler2 = Handler(Looper.getMainLooper())
        handler2.post(object : Runnable {
            override fun run() {
                handler2.removeCallbacks(this)
                val authProvider2 = CommonApiProvider.getCommonApi2(AppContextHolder.get(), AuthProvider::class.java)
                if (authProvider2 != null) {
                    authProvider2.requestAuth(
                        "H5 页面",
                        WebViewActivity::class.java.name,
                        object : AuthCallback {
                            // The success reply carries the callback's accessToken in the token
                            // slot and its accountId, plus the provider's open id and access
                            // token. Error maps to 10002 and cancel to 10003, both with null data.
                            override fun onSucceed(accessToken: String, accountId: String) {
                                val response = LoginResponse(
                                    "10001",
                                    "成功",
                                    "",
                                    LoginResponse.Data(accessToken, accountId, authProvider2.getOpenId(), authProvider2.getAccessToken())
                                )
                                handler.complete(getJsonObject(response))
                            }

                            override fun onError(msg: String) {
                                val response = LoginResponse(
                                    "10002",
                                    "失败",
                                    "登录失败",
                                    null
                                )
                                handler.complete(getJsonObject(response))
                            }

                            override fun onCancel() {
                                val response = LoginResponse(
                                    "10003",
                                    "失败",
                                    "登录取消",
                                    null
                                )
                                handler.complete(getJsonObject(response))
                            }
                        }, 0
                    )
                }
            }
        })
    }

    /**
     * Passes the response loaded by WebViewActivity.getMemberPointInfo through unchanged; a load
     * failure becomes the new-format failure reply. Under any other host nothing is requested and
     * the handler is never completed.
     */
    @JavascriptInterface
    fun memberPointsForH5(args: Any?, handler: CompletionHandler<JSONObject>) {

        (activity as? WebViewActivity)?.getMemberPointInfo(object : LoadCallback<BaseResponseV2<MemberPointInfo>> {
            override fun onLoadSuccess(data: BaseResponseV2<MemberPointInfo>) {
                handler.complete(getJsonObject(data))
            }

            override fun onLoadFailed(throwable: Throwable) {
                handler.complete(getJsonObject(failResponseV2))
            }
        })
    }

    /**
     * Turns a path plus a params object into a query URL and routes it through JumpSupport. Values
     * are URL-encoded but keys are not. For example, path "/p" with {"id":"7","q":"a b"} becomes
     * "/p?id=7&q=a+b", since URLEncoder writes a space as '+'. A non-JSONObject argument gets no
     * reply.
     */
    @JavascriptInterface
    fun navigateToForH5(args: Any?, handler: CompletionHandler<JSONObject>) {
        if (args is JSONObject) {
            val path = args.optString("path")
            val params = args.optJSONObject("params")
            val actionUrl = StringBuilder(path)
            if (params != null) {
                actionUrl.append("?")
                val keys = params.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val value = URLEncoder.encode(params.optString(key), "UTF-8")
                    actionUrl.append(key)
                    actionUrl.append("=")
                    actionUrl.append(value)
                    actionUrl.append("&")
                }
                // 去掉末尾多余的 "&"（无参数时为 "?"）
                actionUrl.deleteCharAt(actionUrl.length - 1)
            }
            WebLog.i(TAG, "navigateToForH5: actionUrl = $actionUrl")
            // The success reply is sent right after the jump is requested, not after the target
            // opens.
            JumpSupport.jumpByUrl(webView, actionUrl.toString())
            handler.complete(getJsonObject(BaseResponse("10001", "成功", "")))
        }
    }

    /**
     * Starts payment for an order described by the page. A non-empty getAvatarUrl() value must
     * exist; otherwise, or when args is not a JSONObject, nothing happens and no reply is sent.
     * payType 0 selects ALI_PAY and 1 selects WEXIN_PAY. Any other value starts no payment and
     * leaves the handler pending.
     */
    @JavascriptInterface
    fun paymentForOrder(args: Any?, handler: CompletionHandler<JSONObject>) {

        if (args is JSONObject) {
            // The same data object is returned in the reply, so the page gets back its own order
            // fields plus accountId and, on failure, fail_reason.
            val data = getObjFromJson(args, PaymentResponse.Data::class.java)

            val application = AppContextHolder.get() as BaseApplication
            val authProvider =
                CommonApiProvider.getCommonApi2(AppContextHolder.get(), AuthProvider::class.java)
            val accountId: String? = authProvider?.getAvatarUrl()
            if (!TextUtils.isEmpty(accountId)) {
                val orderListener: AliPayHelper.PayCallback = object : AliPayHelper.PayCallback {
                    // 支付结果码 -> 失败原因
                    private val map: MutableMap<String, String> = HashMap()

                    // Keys are PayResult2.returnMsg values from both channels. The two channels
                    // share one map, so a key must be unique across them or the later entry wins.
                    init {
                        //微信支付
                        map["wx_999999"] = "WXZF10001"
                        map["wx_uninstall"] = "WXZF10002"
                        map["333333"] = "WXZF10002"
                        map["-1"] = "WXZF10003"
                        map["-2"] = "WXZF10004"
                        map["-3"] = "WXZF10005"
                        map["-4"] = "WXZF10006"
                        map["-5"] = "WXZF10007"

                        //支付宝支付
                        map["zfb_999999"] = "ZFBZF10001"
                        map["ali_paying"] = "ZFBZF10002"
                        map["4000"] = "ZFBZF10003"
                        map["5000"] = "ZFBZF10004"
                        map["6001"] = "ZFBZF10005"
                        map["6002"] = "ZFBZF10006"
                    }

                    override fun onFailure(payResult: PayResult2) {
                        data.setAccountId(accountId)
                        // A returnMsg not in the map falls back to fail reason "ZF200708". The raw
                        // returnCode goes into the reply's third field.
                        val failReason = map[payResult.returnMsg]
                        if (TextUtils.isEmpty(failReason)) data.setFail_reason("ZF200708") else data.setFail_reason(
                            failReason
                        )
                        handler.complete(
                            getJsonObject(
                                PaymentResponse(
                                    "10002",
                                    "支付失败",
                                    payResult.returnCode,
                                    data
                                )
                            )
                        )
                    }

                    // Any onPayResult call is reported as code 10001; the payResult argument
                    // itself is not inspected.
                    override fun onPayResult(payResult: PayResult2) {
                        data.setAccountId(accountId)
                        handler.complete(
                            getJsonObject(
                                PaymentResponse(
                                    "10001",
                                    "成功",
                                    "",
                                    data
                                )
                            )
                        )
                    }
                }
                when (data.getPayType()) {
                    0 -> PayManager.pay(
                        activity,
                        PayManager.PayChannel.ALI_PAY,
                        data.getHtml_form(),
                        orderListener
                    )

                    1 -> PayManager.pay(
                        activity,
                        PayManager.PayChannel.WEXIN_PAY,
                        data.getHtml_form(),
                        orderListener
                    )
                }
            }
        }
    }

    /**
     * Opens a plain string argument as an ACTION_VIEW intent, so the system chooses the receiving
     * app. Parse or start failures, such as no matching activity, are logged and swallowed. A JSON
     * argument is ignored, and no reply is ever sent.
     */
    @JavascriptInterface
    fun applicationOpenURL(jsonObject1: Any?, jsCallback: CompletionHandler<JSONObject>?) {
        if(jsonObject1 is String) {
            try {
                val uri = Uri.parse(jsonObject1)
                val it = Intent(Intent.ACTION_VIEW, uri)
                activity.startActivity(it)
            }catch (e: Exception){
                Log.e("CommJsApi", "applicationOpenURL: ",e )
            }
        }
    }

    /**
     * Marks the activity's isJsInit flag, then calls the page's viewDidAppear handler with no
     * arguments. Each step is skipped silently when the host types do not match.
     */
    @JavascriptInterface
    fun jsInitCompleteSync(jsonObject1: Any?) {
        (activity as? WebViewActivity)?.isJsInit = true
        (webView as? DWebView)?.callHandler("viewDidAppear", null as Array<Any?>?)
    }

    /**
     * Paths starting with "http", which also covers "https", are wrapped in the in-app uikit/web
     * route; anything else goes to JumpSupport as a route. A missing or empty path does nothing,
     * and the handler is never completed.
     */
    @JavascriptInterface
    fun jsOpenPageSync(jsonObject1: Any?, handler: CompletionHandler<JSONObject>?) {
        Log.i("CommJsApi", "jsOpenPageSync: $jsonObject1")
        if (jsonObject1 !is JSONObject) {
            return
        }
        var path: String? = jsonObject1.optString("path")
        if (TextUtils.isEmpty(path)) {
            return
        }
        if (path!!.startsWith("http")) {
            try {
                path = URLEncoder.encode(path, "UTF-8")
                path = path.replace("+", "%20")
                JumpSupport.jumpByUrl(webView, "exampleapp://uikit/web?url=$path")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        } else {
            JumpSupport.jumpByUrl(webView, path)
        }
    }

    /**
     * Routes paths like jsOpenPageSync, with one extra case: a path containing the
     * point/signInDate route opens a date-range picker instead of navigating. That picker branch
     * is the only one that ever completes the handler.
     */
    @JavascriptInterface
    fun jsOpenPageAsync(jsonObject1: Any?, handler: CompletionHandler<JSONObject>?) {
        Log.i("CommJsApi", "jsOpenPageSync: $jsonObject1")
        if (jsonObject1 !is JSONObject) {
            return
        }
        var path: String? = jsonObject1.optString("path")
        if (TextUtils.isEmpty(path)) {
            return
        }
        if (path!!.startsWith("http")) {
            try {
                path = URLEncoder.encode(path, "UTF-8")
                path = path.replace("+", "%20")
                JumpSupport.jumpByUrl(webView, "exampleapp://uikit/web?url=$path")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        } else if (path.contains("exampleapp://point/signInDate")) {
            // The picker is built on the main thread. Its allowed range runs from day 1 of the
            // month twelve months before the server time up to the server time. For a server time
            // on the 20th of a month, the range starts on the 1st of that month one year earlier.
            // Both selected ends start at the server time.
            ThreadUtils2.runOnMainThread {
            val picker = CalendarPicker(activity)
            val date = Date(ServerTimeUtil.getInstance().serverTime)
            val dateUtils = CalendarUtils.getCalendar(date)
            dateUtils.add(Calendar.MONTH, -12)
            dateUtils.set(Calendar.DAY_OF_MONTH, 1)
            picker.setRangeDate(dateUtils.time, date)
            picker.setSelectedDate(date.time, date.time)
            // Each pick completes the handler with begin and end formatted as yyyy-MM-dd under a
            // fixed locale.
            picker.setOnRangeDatePickListener { start: Date, end: Date ->
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                val begin = sdf.format(start)
                val endStr = sdf.format(end)
                handler?.complete(JSONObject("{\"code\": 0,\"msg\": \"ok\",\"data\": {\"begin\": \"$begin\",\"end\": \"$endStr\"}}"))
            }
            picker.show()
            }
        } else {
            JumpSupport.jumpByUrl(webView, path)
        }
    }

    /**
     * Same routing as jsOpenPageSync, but takes the URL or route as a bare string. A non-String
     * argument is ignored, and no branch ever completes the handler.
     */
    @JavascriptInterface
    fun openPage(jsonObject1: Any?, jsCallback: CompletionHandler<JSONObject>?){
        if(jsonObject1 is String) {
            if (jsonObject1.startsWith("http")) {
                try {
                    val encode = URLEncoder.encode(jsonObject1, "UTF-8")
                    val path = encode.replace("+", "%20")
                    JumpSupport.jumpByUrl(webView, "exampleapp://uikit/web?url=$path")
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
            } else {
                JumpSupport.jumpByUrl(webView, jsonObject1)
            }
        }
    }

    /**
     * Starts login, passing 1 as requestAuth's last argument where the other login calls pass 0.
     * On success it jumps to successUrl, on cancel to cancelUrl, and finishes the activity in both
     * cases. onError does nothing, so the page stays open. optString returns "" for a missing key,
     * so both URLs are never null here.
     */
    @JavascriptInterface
    fun changeAccountForVipVideoCardCharge(jsonObject1: Any?, jsCallback: CompletionHandler<JSONObject>?) {
        if (jsonObject1 !is JSONObject){
            return
        }

        val successUrl: String? = jsonObject1.optString("successUrl")
        val cancelUrl: String? = jsonObject1.optString("cancelUrl")
        val handler = Handler(Looper.getMainLooper())
        handler.post(object : Runnable {
            override fun run() {
                handler.removeCallbacks(this)
                val authProvider =
                    CommonApiProvider.getCommonApi2(AppContextHolder.get(), AuthProvider::class.java)

                if (authProvider != null) {
                    authProvider.requestAuth(
                        "H5 页面",
                        WebViewActivity::class.java.name,
                        object : AuthCallback {
                            override fun onSucceed(accessToken: String, accountId: String) {
                                jumpUrl(successUrl)
                                activity.finish()
                            }

                            override fun onError(msg: String) {}
                            override fun onCancel() {
                                jumpUrl(cancelUrl)
                                activity.finish()
                            }
                        },
                        1
                    )
                }
            }
        })
    }

    /**
     * Posts AppUpgradeHelper.downloadUpgrade(activity, false) to the main looper. The page's
     * callback is never completed.
     */
    @JavascriptInterface
    fun checkAppUpate(jsonObject1: Any?, jsCallback: CompletionHandler<JSONObject>?) {
        val handler = Handler(Looper.getMainLooper())
        handler.post(object : Runnable {
            override fun run() {
                handler.removeCallbacks(this)
                AppUpgradeHelper.downloadUpgrade(activity, false)
            }
        })
    }

    /**
     * 分享微信小程序，缩略图从 hdImageUrl 下载
     */
    @JavascriptInterface
    fun shareMiniProgramForH5(args: Any, jsCallback: CompletionHandler<JSONObject>) {
        Log.i("CommJsApi", "shareMiniProgramForH5: $args")
        if (args !is JSONObject) {
            return
        }
        val user = args.optString("userName")
        val url = args.optString("webpageUrl")
        val path = args.optString("path")
        val desc = args.optString("description")
        val title = args.optString("title")
        val link: String = args.optString("hdImageUrl")
        // The share starts only after the image has been saved to a file. A failed download
        // replies with the image-download failure, and no share is attempted.
        downloadImage(link, object : ResultCallback2<File> {
            override fun onSuccess(data: File) {
                // The share callback lives on the WeChatHelper singleton, so it is set right
                // before sharing. A later share anywhere in the app replaces it, and this handler
                // would then not receive that result.
                WeChatHelper.getInstance().setShareCallback(object : ShareCallback {
                    override fun onFailure() {
                        jsCallback.complete(getJsonObject(BaseResponse("10002", "失败", "分享失败")))
                    }

                    override fun onSuccess(manner: Int) {
                        jsCallback.complete(getJsonObject(BaseResponse("10001", "成功", "")))
                    }
                })
                try {
                    val bytes = FileUtils.readBytes(data)
                    // The second argument is 0 when BuildConfig.HOST_TYPE is 0, and 2 otherwise.
                    // If reading the file fails, the IOException is answered with the generic
                    // share failure.
                    WeChatHelper.getInstance().shareMiniProgram(
                        AppContextHolder.get(),
                        if (BuildConfig.HOST_TYPE == 0) 0 else 2, user,
                        url, path, desc, title, bytes
                    )
                } catch (e: IOException) {
                    WebLog.e(TAG, "shareMiniProgramForH5: file to byte[] failed.")
                    jsCallback.complete(getJsonObject(BaseResponse("10002", "失败", "分享失败")))
                }
            }

            override fun onFailed(message: String) {
                WebLog.i(TAG, "shareMiniProgramForH5: onFailed message = $message")
                jsCallback.complete(getJsonObject(BaseResponse("10002", "失败", "图片下载失败")))
            }
        })
    }

    /**
     * Shares a web-page card. With imageType "1", the hdImageUrl value is decoded as base64 in
     * place; otherwise it is downloaded as a URL. platformType "1" switches to manner 2 and scene
     * 1; otherwise manner is 1 and scene 0. A non-JSONObject argument returns without a reply.
     */
    @JavascriptInterface
    fun shareWebPageForH5(args: Any, jsCallback: CompletionHandler<JSONObject>) {
        Log.i("CommJsApi", "shareWebPageForH5: $args")
        if (args !is JSONObject) {
            return
        }
        val userName = args.optString("userName")
        val webpageUrl = args.optString("webpageUrl")
        val path = args.optString("path")
        val description = args.optString("description")
        val title = args.optString("title")
        val imgPath = args.optString("hdImageUrl")
        val platformType = args.optString("platformType")
        val imageType = args.optString("imageType")
        val isBase64 = StringCheckUtils.isValidString(imageType) && "1" == imageType //   0：普通的web直接url。   1：图片的base64数据  默认普通的web直接Url
        val isMiniProgram = StringCheckUtils.isValidString(platformType) && "1" == platformType //    platform_type   0：链接走app的分享  1：走小程序的分享

        //最终要传到微信指定接口的参数
        val manner =
            if (isMiniProgram) 2 else 1
        val scene = if (isMiniProgram) 1 else 0
        if (isBase64) {
            // If decoding gives null, shareBase64Img replies with the image-download failure
            // rather than sharing.
            val bitmap = ImageUtils2.decodeBase64Bitmap(imgPath)
            shareBase64Img(
                bitmap,
                jsCallback,
                manner,
                scene,
                webpageUrl,
                title,
                description
            )
        } else {
            downloadImage(imgPath, object : ResultCallback2<Bitmap> {
                override fun onSuccess(data: Bitmap) {
                    shareBase64Img(
                        data,
                        jsCallback,
                        manner,
                        scene,
                        webpageUrl,
                        title,
                        description
                    )
                }

                override fun onFailed(message: String) {
                    WebLog.i(TAG, "shareWebPageForH5: onFailed message = $message")
                    jsCallback.complete(
                        getJsonObject(
                            BaseResponse(
                                "10002",
                                "失败",
                                "图片下载失败"
                            )
                        )
                    )
                }
            })
        }
    }

    /**
     * Saves through ImageSaveHelper and translates the outcome. A null bitmap or a generic failure
     * gives 10005, the permission-deny state gives 10006, and success gives 10001. For a generic
     * failure the helper's message is passed on, or "" when it is null.
     */
    private fun savePhotoForUrl(bitmap: Bitmap?, callback: CompletionHandler<JSONObject>) {
        if (bitmap == null) {
            callback.complete(
                getJsonObject(
                    BaseResponse(
                        "10005",
                        "保存图片失败",
                        "下载图片失败"
                    )
                )
            )
            return
        }
        ImageSaveHelper.saveImage(activity, bitmap, "-----", {
            callback.complete(
                getJsonObject(
                    BaseResponse(
                        "10001",
                        "成功",
                        ""
                    )
                )
            )
        }, { state, msg ->
            if (state == "TclImageSaveHelper_FAIL_DENY") {
                callback.complete(
                    getJsonObject(
                        BaseResponse(
                            "10006",
                            "保存图片失败",
                            "申请权限出错"
                        )
                    )
                )
            } else {
                callback.complete(
                    getJsonObject(
                        BaseResponse(
                            "10005",
                            "保存图片失败",
                            msg ?: ""
                        )
                    )
                )
            }
        })
    }

    /**
     * Accepts either {"image": ..., "imageType": ...} or a bare string. A bare string is always
     * treated as a URL, because isBase64 is only set from the object form. Empty or invalid input
     * returns without ever completing the handler.
     */
    @JavascriptInterface
    fun loadPhotoAndSaveToAlbum(args: Any?, handler: CompletionHandler<JSONObject>) {
        var savePhotoUrl: String? = null
        var isBase64 = false
        if (args is JSONObject) {
            savePhotoUrl = args.optString("image")
            val imageType = args.optString("imageType")
            isBase64 = StringCheckUtils.isValidString(imageType) && "1" == imageType
        } else if (args is String) {
            savePhotoUrl = args
        }
        if (savePhotoUrl != null && StringCheckUtils.isValidString(savePhotoUrl)) {
            if (isBase64) {
                val bitmap = ImageUtils2.decodeBase64Bitmap(savePhotoUrl)
                savePhotoForUrl(bitmap, handler)
            } else {
                // A download failure also replies 10005, so the page sees one code for both the
                // null-bitmap and the download paths.
                downloadImage(savePhotoUrl, object : ResultCallback2<Bitmap> {
                    override fun onSuccess(bitmap: Bitmap) {
                        savePhotoForUrl(bitmap, handler)
                    }

                    override fun onFailed(message: String) {
                        handler.complete(
                            getJsonObject(
                                BaseResponse(
                                    "10005",
                                    "保存图片失败",
                                    "下载图片失败"
                                )
                            )
                        )
                    }
                })
            }
        }
    }

    /**
     * Registers the share result callback first, then compresses the bitmap and shares only once
     * compression finishes. This puts the callback in place before any result can arrive.
     */
    private fun shareBase64Img(
        bitmap: Bitmap?,
        handler: CompletionHandler<JSONObject>,
        manner: Int,
        scene: Int,
        webpageUrl: String,
        title: String,
        description: String
    ) {
        if (bitmap != null) {
            WeChatHelper.getInstance().setShareCallback(object : ShareCallback {
                override fun onFailure() {
                    handler.complete(
                        getJsonObject(
                            BaseResponse(
                                "10002",
                                "失败",
                                "分享失败"
                            )
                        )
                    )
                }

                override fun onSuccess(manner: Int) {
                    handler.complete(
                        getJsonObject(
                            BaseResponse(
                                "10001",
                                "成功",
                                ""
                            )
                        )
                    )
                }
            })
            // Compression aims for at most 64 KB at quality 90, with ignoreBy set to the same 64
            // KB threshold. A compression error replies with the image-download failure text
            // rather than a share failure.
            ImageFileLoader.fromActivity(activity).fromBitmap(bitmap)
                .ignoreBy(64, SizeUnit.KB).maxSize(64, SizeUnit.KB).quality(90)
                .onCompressed {
                    // setSuccessCode(manner) is stored on the shared helper immediately before
                    // shareWebpage, so it matches this share.
                    onSuccess = { data ->
                        WeChatHelper.getInstance().setSuccessCode(manner)
                        WeChatHelper.getInstance().shareWebpage(
                            AppContextHolder.get(), scene, webpageUrl, title, description, data.readBytes()
                        )
                    }
                    onError = { _, _ ->
                        handler.complete(
                            getJsonObject(
                                BaseResponse(
                                    "10002",
                                    "失败",
                                    "图片下载失败"
                                )
                            )
                        )
                    }
                }.start()
        } else {
            handler.complete(
                getJsonObject(
                    BaseResponse(
                        "10002",
                        "失败",
                        "图片下载失败"
                    )
                )
            )
        }
    }

    /**
     * "0"：执行返回  "1"：关闭当前页面
     */
    @JavascriptInterface
    fun webViewBackForH5(args: Any?, handler: CompletionHandler<JSONObject>?) {
        // Any other string, and any non-string argument, is ignored; the handler is never
        // completed. The "0" branch uses an unchecked cast, so a non-WebViewActivity host throws
        // instead of going back.
        if (args is String) {
            if (TextUtils.equals(args, "0")) {
                val baseBaseWebViewActivity = activity as WebViewActivity
                baseBaseWebViewActivity.runOnUiThread {
                    baseBaseWebViewActivity.onBackPressed()
                }
            } else if (TextUtils.equals(args, "1")) {
                activity.runOnUiThread { activity.finish() }
            }
        }
    }

    /**
     * 拦截返回事件，用完后需调用 unInterceptWebViewBack 取消拦截
     */
    @JavascriptInterface
    fun interceptWebViewBack(jsonObject1: Any?,
        jsCallback: CompletionHandler<JSONObject>
    ) {
        (activity as WebViewActivity).interceptBackPressed = InterceptBackPressedListener { jsCallback.complete() }
    }

    /**
     * Removes any interceptor set by interceptWebViewBack or jsAddBackEventListenerAsync, since
     * both write the same activity field.
     */
    @JavascriptInterface
    fun unInterceptWebViewBack(jsonObject1: Any?) {
        (activity as WebViewActivity).interceptBackPressed = null
    }

    /**
     * Opens the "/iot/scan" route with from=SCAN_CODE and a hideHelpButton flag. The flag is true
     * only when the trimmed string is "1", so " 1 " hides the button and "true" does not. The
     * page's callback is parked on the activity-scoped WebViewModel after navigation() returns,
     * for whatever receives the scan result to complete.
     */
    @JavascriptInterface
    fun scanCode(jsonObject1: Any?, jsCallback: CompletionHandler<JSONObject>?){
        var isHide = false
        if(jsonObject1 is JSONObject && jsonObject1.has("hideHelpButton")) {
            val hideHelpButton = jsonObject1.optString("hideHelpButton").trim()
            isHide = hideHelpButton == "1"
        }
        TclRouter.getInstance().from(webView).withString("from",SCAN_CODE).withBoolean("hideHelpButton",isHide)
            .build("/iot/scan").navigation()
            activity.getActivityViewModelProvider().get(WebViewModel::class.java).scanCodeCallBack = jsCallback
    }

    /**
     * Old-format twin of jsSetNavigationBarAppearanceSync. Parsing and posting are the same, but
     * replies use the 10001/10002 reply objects.
     */
    @JavascriptInterface
    fun setNavigationBarAppearance(jsonObject1: Any?): JSONObject {
        return if (jsonObject1 is JSONObject) {
            try {
                val theme = jsonObject1.optString("theme")
                val style = jsonObject1.optString("style")
                val title = jsonObject1.optString("title")
                val titleColor = jsonObject1.optString("titleColor")
                val backgroundColor = jsonObject1.optString("backgroundColor")
                val shadowColor = jsonObject1.optString("shadowColor")
                val lineColor = jsonObject1.optString("lineColor")
                val webTitleBarThemeBean = WebTitleBarThemeBean(theme, style, title, titleColor, backgroundColor, shadowColor, lineColor)
                activity.getActivityViewModelProvider().get(WebViewModel::class.java).webTitleBarThemeBean.postValue(webTitleBarThemeBean)
                getJsonObject(successResponse)
            } catch (ex: Exception) {
                getJsonObject(failResponse)
            }
        } else {
            getJsonObject(failResponse)
        }
    }

    /**
     * Old-format twin of jsSetNavigationBarRightItemsSync. The share default and item parsing are
     * the same, but replies use the 10001/10002 reply objects.
     */
    @JavascriptInterface
    fun hybridWebViewRightBarButtonItem(jsonObject: Any?): JSONObject {
        return if (jsonObject is JSONObject) {
            try {
                val shareOption: Int =
                    jsonObject.optInt("share", 1) //share	number	0，表示不显示系统分享图标；1，则相反
                val isOpenShare = shareOption != 0
                val array = jsonObject.optJSONArray("navigationItems")
                val webRightIconItems: MutableList<WebRightIconItemsBean> = ArrayList()

                // For example, {"share":1,"navigationItems":[]} still produces the single
                // "ic_share" entry, because an empty array counts as no items.
                if (array == null || array.length() == 0) {
                    if (isOpenShare) {
                        webRightIconItems.add(
                            WebRightIconItemsBean(
                                "",
                                "",
                                "",
                                "",
                                "ic_share"
                            )
                        )
                    }
                } else {
                    val length = array.length()
                    for (i in 0 until length) {
                        val title = array.getJSONObject(i).optString("text")
                        val textColor = array.getJSONObject(i).optString("textColor")
                        val imageUrl = array.getJSONObject(i).optString("imageUrl")
                        val action = array.getJSONObject(i).optString("action")
                        webRightIconItems.add(
                            WebRightIconItemsBean(
                                title,
                                textColor,
                                imageUrl,
                                action,
                                ""
                            )
                        )
                    }
                }

                activity.getActivityViewModelProvider()[WebViewModel::class.java]
                    .webRightIconStatu.postValue(webRightIconItems)
                getJsonObject(successResponse)
            } catch (ex: Exception) {
                getJsonObject(failResponse)
            }
        } else {
            getJsonObject(failResponse)
        }
    }

    /**
     * SCAN_CODE is public and is sent as the "from" extra on the scan route; TAG labels WebLog
     * output.
     */
    companion object {
        private const val TAG = "CommJsApi"

        const val SCAN_CODE = "SCAN_CODE"
    }
}
