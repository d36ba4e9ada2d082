/*
 * Passes WebView load failures to an optional ProgressEnd callback by calling its complete().
 * Three failure kinds do this: request errors, legacy error-code errors and HTTP error responses.
 * SSL errors only go to the default WebViewClient handling.
 */
package com.ralsadex.libaccount.ui.agreement;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralsadex.libaccount.ui.widget.webview.ProgressWebView;

public class ProgressWebViewClient extends WebViewClient {

  /**
   * May be null. Errors then get only the superclass handling.
   */
  private ProgressWebView.ProgressEnd progressEnd;

  @Override
  public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    super.onReceivedError(view, request, error);
    if (progressEnd != null) {
      progressEnd.complete();
    }
  }

  /**
   * Older overload with an error code and failing URL, which some platform levels call instead of
   * the request-based one. Overriding both means complete() is called on either path.
   */
  @Override
  public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    super.onReceivedError(view, errorCode, description, failingUrl);
    if (progressEnd != null) {
      progressEnd.complete();
    }
  }

  public ProgressWebViewClient(ProgressWebView.ProgressEnd progressEnd) {
    this.progressEnd = progressEnd;
  }

  @Override
  public void onReceivedHttpError(WebView view, WebResourceRequest request,
      WebResourceResponse errorResponse) {
    super.onReceivedHttpError(view, request, errorResponse);
    if (progressEnd != null) {
      progressEnd.complete();
    }
  }

  @Override
  public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    // Unlike the other overrides, this does not call complete().
    super.onReceivedSslError(view, handler, error);
  }
}
