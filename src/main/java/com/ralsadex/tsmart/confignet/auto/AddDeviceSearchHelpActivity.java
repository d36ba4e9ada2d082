/*
 * Opens a web page in the shared web activity and registers a JavaScript bridge so that the page
 * can close the screen.
 */
package com.ralsadex.tsmart.confignet.auto;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

public class AddDeviceSearchHelpActivity extends CommonWebActivity {

    /**
     * Starts this screen with the url and the title passed as string extras on the intent.
     */
    public static void enter(Context context, String url, String title) {
        Intent intent = new Intent(context, AddDeviceSearchHelpActivity.class);
        intent.putExtra("key_load_url", url);
        intent.putExtra("key_title", title);
        context.startActivity(intent);
    }

    private void initData(){
        // The bridge is exposed to page scripts under the name android_handler, so a page calls
        // android_handler.webViewBack().
        JavaScriptMethod mJsInterface = new JavaScriptMethod(this, mWebView);
        mWebView.addJavascriptInterface(mJsInterface, "android_handler");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so that the base class has finished its setup before mWebView
        // is used.
        initData();
    }

    public class JavaScriptMethod {

        private Context context;
        private WebView webView;

        public JavaScriptMethod(Context context, WebView webView) {
            super();
            this.context = context;
            this.webView = webView;
        }

        /**
         * js能调用此方法则表示js有关返回请求
         */
        @JavascriptInterface
        public void webViewBack() {
            // Calling finish closes this activity and returns to the previous screen.
            finish();
        }
    }
}
