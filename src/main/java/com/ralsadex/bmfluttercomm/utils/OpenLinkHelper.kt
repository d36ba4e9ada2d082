package com.ralsadex.bmfluttercomm.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ralsadex.librouter.TclRouter

/**
 * Opens a link a Flutter page hands over: the scheme first, when an installed app handles it, else
 * the web url in the app's web page. The result names what was opened ("scheme" or "url").
 */
object OpenLinkHelper {

    @JvmStatic
    fun openLink(
        context: Context,
        url: String?,
        scheme: String?,
        title: String?,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        if (!scheme.isNullOrEmpty()) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(scheme))
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (intent.resolveActivity(context.packageManager) != null) {
                try {
                    context.startActivity(intent)
                    onSuccess("scheme")
                    return
                } catch (e: Exception) {
                    if (url.isNullOrEmpty()) {
                        onError(e)
                        return
                    }
                }
            }
        }
        if (url.isNullOrEmpty()) {
            onError(IllegalArgumentException("no link to open"))
            return
        }
        TclRouter.getInstance().build("/webView/web")
            .withString("url", url)
            .withString("title", title ?: "")
            .navigation(context)
        onSuccess("url")
    }
}
