package com.ralsadex.bmyouzan

import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import webcallback.WebActivityProvider
import webcallback.WebViewCallback

/**
 * Lets the screen decide each link of the shop page, and tells it of a failed load.
 */
class YzWebViewClient<T>(private val host: T) : WebViewClient()
        where T : WebViewCallback, T : WebActivityProvider {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return host.shouldOverrideUrlLoading(view, url)
    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        host.onReceivedError()
    }
}
