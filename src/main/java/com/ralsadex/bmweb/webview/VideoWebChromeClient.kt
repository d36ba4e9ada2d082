/*
 * Chrome client that forwards the page's loading progress and title to WebViewActivity, hands
 * file-chooser requests to it, and shows a page's full-screen video view over the window.
 * customView and customViewCallback hold the view being shown: onShowCustomView fills them and
 * onHideCustomView clears them.
 */
package com.ralsadex.bmweb.webview

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

/**
 * The web screen's chrome client: loading progress, the page title, the file chooser, and a
 * video played full screen over the screen's content.
 */
class VideoWebChromeClient(private val activity: WebViewActivity) : WebChromeClient() {
    private var customView: View? = null
    private var customViewCallback: IX5WebChromeClient.CustomViewCallback? = null

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        activity.setLoadinProgress(newProgress)
    }

    override fun onReceivedTitle(view: WebView, title: String?) {
        super.onReceivedTitle(view, title)
        activity.setTitleBar(title)
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        activity.onShowFileChooser(filePathCallback)
        return true
    }

    override fun onShowCustomView(view: View, callback: IX5WebChromeClient.CustomViewCallback) {
        // Only one full-screen view can show at a time, so a second request is refused at once by
        // telling its callback that the view is hidden.
        if (customView != null) {
            callback.onCustomViewHidden()
            return
        }
        // Added to the decor view at full size, so it covers the whole content of the activity.
        val decor = activity.window.decorView as ViewGroup
        decor.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        customView = view
        customViewCallback = callback
    }

    override fun onHideCustomView() {
        // Nothing is being shown, so there is nothing to remove.
        val view = customView ?: return
        (activity.window.decorView as ViewGroup).removeView(view)
        customView = null
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
    }
}
