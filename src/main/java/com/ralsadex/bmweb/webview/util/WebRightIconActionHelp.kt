/*
 * Maps the action string of a web title-bar right icon to an integer type and runs the matching
 * action on a WebViewActivity. doClickActionWithType passes the bean's action to getType, which
 * parses it with JumpSupport.getUri and reads its "type" and "channel" query parameters. The
 * resulting constant then selects one activity call: share, run JS, go back or finish.
 */
package com.ralsadex.bmweb.webview.util

import android.net.Uri
import android.text.TextUtils
import com.ralsadex.bmweb.webview.WebViewActivity
import com.ralsadex.bmweb.webview.base.WebRightIconItemsBean
import com.ralsadex.librouter.JumpSupport

object WebRightIconActionHelp {

    const val ACTION_SHARE = 0
    const val ACTION_JS = 1
    const val ACTION_OTHER = 2

    //商城分享的动作
    const val ACTION_SHARE_MALL = 3

    //回退
    const val ACTION_LOCAL_BACK = 4

    //直接关闭activity
    const val ACTION_LOCAL_FINISH = 5

    /**
     * ACTION_OTHER and the -1 that getType returns for opaque URIs match no branch, so such a
     * click does nothing.
     */
    fun doClickActionWithType(bean: WebRightIconItemsBean, webViewActivity: WebViewActivity) {
        when (getType(bean.action)) {
            ACTION_SHARE -> {
                webViewActivity.requestShareInfo()
            }

            ACTION_JS -> {
                val url = JumpSupport.getUri(bean.action)
                // The JS source comes from the "data" query parameter, and nothing runs when it is
                // absent.
                url.getQueryParameter("data")?.let {
                    webViewActivity.runJsCode(it)
                }
            }

            ACTION_SHARE_MALL -> {
                val url = JumpSupport.getUri(bean.action)
                if (!url.isOpaque) {
                    // The "uuid" parameter is passed as read, so it is null when the action has
                    // none.
                    webViewActivity.requestShareInfo(url.getQueryParameter("uuid"))
                }
            }

            ACTION_LOCAL_BACK -> {
                webViewActivity.onBackPressed()
            }

            ACTION_LOCAL_FINISH -> {
                webViewActivity.finish()
            }
        }
    }

    fun getType(action: String): Int {
        val url: Uri = JumpSupport.getUri(action)
        if (url.isOpaque) {
            return -1
        }
        if ("tclplus" == url.scheme) {
            val type = url.getQueryParameter("type")
            if (type != null) {
                when (type) {
                    "share" -> {
                        val channel = url.getQueryParameter("channel")
                        // A missing or empty channel, or "1", gives ACTION_SHARE, and "0" gives
                        // ACTION_SHARE_MALL; any other channel returns 0, which also equals
                        // ACTION_SHARE.
                        return if (channel.isNullOrEmpty() || TextUtils.equals(channel, "1")) ACTION_SHARE else if (TextUtils.equals(channel, "0")) ACTION_SHARE_MALL else 0
                    }

                    "js" -> {
                        return ACTION_JS
                    }

                    "back" -> {
                        return ACTION_LOCAL_BACK
                    }

                    "finish" -> {
                        return ACTION_LOCAL_FINISH
                    }

                    else -> {
                        return ACTION_OTHER
                    }
                }
            }
        }

        return ACTION_OTHER
    }
}
