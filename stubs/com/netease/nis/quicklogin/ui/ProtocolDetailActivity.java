// Stand-in for the NetEase Yidun quick-login SDK (com.netease.nis.quicklogin.ui.ProtocolDetailActivity, not served): the
// SDK's page for an agreement, opened with the extras "url" and "title". The stand-in shows the
// url in a web view.
package com.netease.nis.quicklogin.ui;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class ProtocolDetailActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        WebView webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
