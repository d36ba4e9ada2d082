/*
 * Shows a third-party device authorization web page and gives its JavaScript a bridge named
 * "authInterface". When the page calls exit(), the activity reports a successful bind through the
 * shared device event helper and then closes. Cookies held by the web SDK's cookie manager are
 * cleared when the activity is destroyed.
 */
package com.ralsadex.devices.ui.activity

import android.webkit.JavascriptInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper
import com.ralsadex.bmweb.webview.WebViewActivity
import page.PageTitle

/**
 *第三方设备授权页面
 */
@Route(path = "/devices/third_detail_accredit")
@PageTitle("第三方设备授权界面")
class ThirdDeviceWebActivity : WebViewActivity() {

    override fun initBinding() {
        super.initBinding()
        val webView = webView
        // The bridge is only added when the base class has created a web view.
        webView?.addJavascriptInterface(
            AuthJsInterface(),
            "authInterface"
        )
    }

    inner class AuthJsInterface {
        private fun finishAfterBind(activity: ThirdDeviceWebActivity) {
            IotDeviceEventHelper.getDeviceDataEvent().onThirdDeviceBind(true, "")
            activity.finish()
        }

        @JavascriptInterface
        fun exit() {
            // Bridge calls arrive off the main thread, so the bind event and finish() are moved
            // onto the UI thread.
            this@ThirdDeviceWebActivity.runOnUiThread {
                finishAfterBind(this@ThirdDeviceWebActivity)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        com.tencent.smtt.sdk.CookieManager.getInstance().removeAllCookie()
    }
}
