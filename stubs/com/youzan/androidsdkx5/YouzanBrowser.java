// Stand-in for the Youzan web-shop SDK (com.youzan.androidsdkx5.YouzanBrowser, x5 flavour, not served): a plain
// stand-in, the X5 web view without the shop's JavaScript bridge. Subscribed events are kept, but
// with no bridge the page never raises them.
package com.youzan.androidsdkx5;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.smtt.sdk.WebView;
import com.youzan.androidsdk.event.Event;

import java.util.ArrayList;
import java.util.List;

public class YouzanBrowser extends WebView {

    private final List<Event> events = new ArrayList<>();
    private View loadingView;

    public YouzanBrowser(Context context) {
        super(context);
    }

    public YouzanBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouzanBrowser(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoadingView(View loadingView) {
        this.loadingView = loadingView;
    }

    public void subscribe(Event event) {
        if (event != null) {
            events.add(event);
        }
    }

    public void receiveFile(int requestCode, Intent data) {
    }

    public void reloadWebView(Context context) {
    }
}
