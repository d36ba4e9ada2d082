package com.ralsadex.bmyouzan

import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import webcallback.WebActivityProvider
import webcallback.WebViewCallback

/**
 * Hands the shop page's progress and title to the screen that shows it.
 */
class YzWebChromeClient<T>(private val host: T) : WebChromeClient()
        where T : WebViewCallback, T : WebActivityProvider {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        host.onProgress(newProgress)
    }

    override fun onReceivedTitle(view: WebView, title: String?) {
        super.onReceivedTitle(view, title)
        host.setTitleBar(title ?: "")
    }
}
