/*
 * Routes a JumpInfo by the prefix of its url. tclplus links go to the assistant Flutter page route
 * and the customer-service dynamics link fires a shared view-click handler. http(s) links open the
 * in-app web page, tel links open the dialer, and any other url also falls back to the web page.
 * The Boolean result reports whether the jump counts as handled.
 */
package com.galvavia.utils

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.galvavia.flutter.pigeons.JumpInfo
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.libcommonapi.utils.CommonApiProvider
import com.ralsadex.liblog.TLog
import com.ralsadex.librouter.JumpSupport
import com.ralsadex.librouter.TclPostcard
import com.ralsadex.librouter.TclRouter
import navigation.ViewClickListener

object JumpPageUtil {

    private fun openWebPage(jumpInfo: JumpInfo) {
        // Opens the "/uikit/web" route with the url. needLogin is passed as the text "true" or
        // "false", and the title only when present.
        val tclPostcard: TclPostcard = TclRouter.getInstance().build("/uikit/web")
            .withString("url", jumpInfo.url)
        val needLogin = jumpInfo.needLogin
        if (needLogin != null) {
            tclPostcard.withString("needLogin", needLogin.toString())
        }
        jumpInfo.title?.let {
            tclPostcard.withString("key_title", it)
        }
        tclPostcard.navigation()
    }


    private fun isDynamicsLink(url: String): Boolean = url.startsWith("dynamicsLink://")

    private fun isTclPlusLink(url: String): Boolean = url.startsWith("tclplus://")

    private fun isTelLink(url: String): Boolean = url.startsWith("tel:")

    private fun isHttpLink(url: String): Boolean = url.startsWith("http://")
            || url.startsWith("https://")

    private fun dialPhone(url: String): Boolean {
        val intent = Intent(Intent.ACTION_DIAL)
        val uri = Uri.parse(url)
        intent.setData(uri)
        // The dialer is started from the application context rather than an activity, which
        // Android allows only with FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        BaseApplication.getInstance().startActivity(intent)
        return true
    }

    fun handleJump(jumpInfo: JumpInfo): Boolean {
        if (!TLog.isFormal) {
            TLog.d("JumpPageUtil", "url[${jumpInfo.url}], title[${jumpInfo.title}]")
        }
        if (isTclPlusLink(jumpInfo.url)) {
            JumpSupport.jumpByUrl(ActivityUtils.getTopActivity(), "AiAsstFlutterPageActivity", "/assistant/flutter/page", jumpInfo.url)
            return true
        } else if (isDynamicsLink(jumpInfo.url)) {
            when {
                TextUtils.equals("dynamicsLink://service/customerService", jumpInfo.url) -> {
                    val instance = BaseApplication.getInstance()
                    // Null when there is no top activity or it has no window. The null is passed
                    // on to onViewClick as it is.
                    val rootView = ActivityUtils.getTopActivity()?.window?.decorView?.rootView
                    CommonApiProvider.getCommonApi2(
                        instance,
                        ViewClickListener::class.java
                    )?.onViewClick(rootView)
                    // Returns true even when getCommonApi2 yields null and no click handler runs.
                    return true
                }
            }
        } else if (isHttpLink(jumpInfo.url)) {
            openWebPage(jumpInfo)
            return true
        } else if (isTelLink(jumpInfo.url)) {
            dialPhone(jumpInfo.url)
            return true
        } else {
            openWebPage(jumpInfo)
        }
        return false
    }
}
