package com.ralsadex.bmiot.xmpph5.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import com.ralsadex.bmdb.iot.entities.AppInfo;
import com.ralsadex.bmiot.xmpph5.interfaces.IHybridModel;
import com.ralsadex.bmiot.xmpph5.interfaces.JsInterfaceImpl;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.io.File;

/**
 * WebView from the com.tencent.smtt SDK. Settings are applied at construction, but the JS bridge
 * exists only after bindModel.
 */
public class TclWebView extends WebView {

    private final String TAG = TclWebView.class.getSimpleName();

    private Context context;

    private IHybridModel hybridModel;
    private AppInfo appInfo;
    private JsInterfaceImpl jsInterface;

    public TclWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initSettings();
    }

    public TclWebView(Context context) {
        this(context, null);
    }

    /**
     * Adds nothing beyond the base client; it is installed so a client is always set.
     */
    class ProgressChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }

    /**
     * Page scripts reach this object as window.android_handler.
     */
    @SuppressLint("JavascriptInterface")
    private void initJsInterface() {
        jsInterface = new JsInterfaceImpl(context, hybridModel, appInfo);
        jsInterface.setWebView(this);
        addJavascriptInterface(jsInterface, "android_handler");
    }

    private void initSettings() {
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);// 设置可使用JavaScript
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDefaultFontSize(16);
        //设置网页适应屏幕宽度
        webSettings.setUseWideViewPort(true);
        //设置webview推荐使用的窗口，设置为false的时候可能会导致html中的b某些样式错乱。
        //设置webView的显示模式，这里是适应（100代表原始的大小来显示，代表不缩放）
        webSettings.setTextZoom(100);
        webSettings.setLoadWithOverviewMode(true);
        // 设置 缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        // 开启 database storage API 功能
        webSettings.setDatabaseEnabled(true);
        //开启 Application Caches 功能
        webSettings.setAppCacheEnabled(true);
        // getDir creates the directory if needed, private to the app.
        String cacheDirPath = context.getDir("appcache", Context.MODE_PRIVATE).getAbsolutePath();
        //设置Application Caches 缓存目录
        File cacheDirFile = new File(cacheDirPath);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCachePath(cacheDirFile.getAbsolutePath());


        setWebChromeClient(new ProgressChromeClient());

        setHorizontalScrollBarEnabled(false);// 去掉滚动条
        setVerticalScrollBarEnabled(false);// 去掉滚动条
    }

    /**
     * jsInterface is null until bindModel has run; calling earlier throws NullPointerException.
     */
    public void sendDeviceMsg(String content){
        jsInterface.deviceMsgToH5(content);
    }

    /**
     * Each call clears the back history and registers a new bridge under the same name, built from
     * this model and appInfo.
     */
    public void bindModel(IHybridModel model, AppInfo appInfo) {
        this.hybridModel = model;
        this.appInfo = appInfo;

        clearHistory();
        initJsInterface();
    }


    public void reset() {
    }
}
