/*
 * Hosts an H5 network-configuration page in a WebView and links it with the app. enter() passes
 * the page URL and a bind code, and initBinding() reads them. loadData() then loads the URL,
 * applies the WebView settings, exposes JsBridge to page script as "app" and subscribes to a
 * finish event. The page pulls bind parameters through getStateInfo and pushes router-reconnect
 * and bind-result messages through receiveH5Msg, which forwards them to EventTransManager. The app
 * pushes Wi-Fi state back by calling receiveAppMsg in the page, and onDestroy() tears down the
 * WebView and drops the event listener.
 */
package com.ralsadex.tsmart.confignet.router;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.utils.HostUrlConfig;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.bmconfignet.databinding.LocalHyBirdBinding;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.liblog.MultiLogKt;

import page.PageTitle;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/***
 *  Description:
 *   H5方式配网页面
 */
@PageTitle("添加设备")
public class ConfigureNetHyBirdActivity extends BaseDataBindingActivity<LocalHyBirdBinding> {
    private static final String TAG = "<softap>ConfigureNetHyBirdActivity";
    private static final String KEY_URL = "key_url";
    private static final String KEY_BIND_CODE = "key_bind_code";

    /**
     * Environment markers that getCaType matches as substrings of the IO base URL; the matched
     * value is also sent to the page as caType.
     */
    private static final String ENV_TEST = "test";
    private static final String ENV_DEV = "dev";
    private static final String ENV_PRE = "pre";
    private static final String ENV_RELEASE = "release";
    private static final int MAX_PROGRESS = 100;
    /**
     * Values sent as the second argument of connectWifiState: 1 when the phone is on the expected
     * router Wi-Fi, 2 otherwise.
     */
    private static final String STATE_SUCCESS = "1";
    private static final String STATE_FAIL = "2";
    String mUrl;
    String mBindCode;
    private WebView mWebView;
    /**
     * Expected router SSID compared in checkWifiConnect; while it is null or empty, onResume sends
     * nothing to the page.
     */
    private String mRouterSSID;

    public static void enter(Context context, String url, String bindCode) {
        Intent intent = new Intent(context, ConfigureNetHyBirdActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_BIND_CODE, bindCode);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_local_hy_bird;
    }

    @Override
    protected void initBinding() {
        //状态栏透明沉浸式设置
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Must run before loadData(), which loads mUrl. onNewIntent() calls initBinding() again so
        // the extras of the new Intent are re-read.
        initBundle();
        mWebView = binding.webview;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void loadData() {
        showSuccess();
        MultiLogKt.d(TAG, "ConfigureNetHyBirdActivity " + this + ",load url =" + mUrl);
        // The URL load starts first, and the settings, bridge and clients are applied just after
        // in the same call. SensorsDataAutoTrackHelper.loadUrl2 reports the same load to
        // analytics.
        mWebView.loadUrl(mUrl);
        SensorsDataAutoTrackHelper.loadUrl2(mWebView, mUrl);
        initSettings();
        initEvent();
    }

    /**
     * Reads both extras only when the URL extra exists. An Intent without it leaves the previous
     * mUrl and mBindCode in place, or null on first launch.
     */
    private void initBundle() {
        if (getIntent().hasExtra(KEY_URL)) {
            mUrl = getIntent().getStringExtra(KEY_URL);
            mBindCode = getIntent().getStringExtra(KEY_BIND_CODE);
        }

    }

    private void initEvent() {
        EventTransManager.getInstance().registerListener(mDefaultEventTransListener);
    }

    /**
     * Registered by initEvent() during loadData() and unregistered in onDestroy(). When
     * EventTransManager raises the finish event, this screen closes itself.
     */
    private DefaultEventTransListener mDefaultEventTransListener = new DefaultEventTransListener() {
        @Override
        public void onFinishConfigureNetHyBirdActivity() {
            MultiLogKt.d(TAG, "receive finish event");
            finish();
        }
    };

    @SuppressLint("SetJavaScriptEnabled")
    private void initSettings() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        //缩放操作
        settings.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提。
        settings.setBuiltInZoomControls(false); //设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.setDefaultFontSize(16); //修改字体大小
        settings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图模式
        settings.setTextZoom(100);
        settings.setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题
        //其他细节的操作
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);   //设置缓存模式
        settings.setDomStorageEnabled(true);// 开启 DOM storage API 功能
        settings.setDatabaseEnabled(true);  //开启 database storage API 功能
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);  //关闭webview中缓存
        mWebView.setHorizontalScrollBarEnabled(false);  //水平不显示滚动条
        mWebView.setVerticalScrollBarEnabled(false); //垂直不显示滚动条
        // Page script reaches the JsBridge methods as app.getStateInfo(...) and
        // app.receiveH5Msg(...); this depends on JavaScript being enabled above.
        mWebView.addJavascriptInterface(new JsBridge(), "app");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                MultiLogKt.d(TAG, "ConfigureNetHyBirdActivity->onReceivedError");
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                MultiLogKt.d(TAG, "ConfigureNetHyBirdActivity->onReceivedError");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                MultiLogKt.d(TAG, "onPageFinished: ");
                // The progress bar is shown on each page start and hidden either here or once
                // progress reaches MAX_PROGRESS, whichever comes first.
                binding.pbLoading.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                MultiLogKt.d(TAG, "onPageStarted: ");
                binding.pbLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                MultiLogKt.d(TAG, "shouldOverrideUrlLoading: url=" + url);
                // Only logs, then defers to the default WebViewClient behaviour, so the WebView
                // itself handles the navigation.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                MultiLogKt.d(TAG, "onProgressChanged: " + newProgress);
                binding.pbLoading.setProgress(newProgress);
                if (newProgress >= MAX_PROGRESS) {
                    binding.pbLoading.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent() must come before initBinding(), because initBundle() reads getIntent();
        // without it the old URL would be reloaded.
        setIntent(intent);
        initBinding();
        MultiLogKt.d(TAG, "onNewIntent show url =" + mUrl);
        mWebView.loadUrl(mUrl);
        SensorsDataAutoTrackHelper.loadUrl2(mWebView, mUrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //先发送h5一个当前连接路由装信息
        if (!TextUtils.isEmpty(mRouterSSID)) {
            checkWifiConnect();
        }

    }

    /**
     * 检测当前的WiFi是否是需要添加的WiFi
     */
    private void checkWifiConnect() {
        // TextUtils.equals treats two nulls as equal. A match sends state 1 and anything else
        // sends state 2.
        if (TextUtils.equals(mRouterSSID, getCurrentWifiSSID())) {
            sendMsgToH5("connectWifiState", STATE_SUCCESS);
        }else {
            sendMsgToH5("connectWifiState", STATE_FAIL);
        }
    }

    /*发送消息给h5接收*/
    private void sendMsgToH5(String action, String json) {
        MultiLogKt.d(TAG, "callJsReceiveAppMsg  action = " + action + ",  json = " + json);
        // Builds a javascript: URL that calls receiveAppMsg(action, json) in the page, with each
        // argument wrapped in single quotes. For example, action connectWifiState and value 1 give
        // javascript:receiveAppMsg('connectWifiState' , '1').
        String url = "javascript:receiveAppMsg('" + action + "' , '" + json + "')";
        mWebView.loadUrl(url);
        SensorsDataAutoTrackHelper.loadUrl2(mWebView, url);
    }

    class JsBridge {
        @JavascriptInterface
        public String getStateInfo(String key) {
            MultiLogKt.d(TAG, "stateInfoKey=" + key);
            return getDeviceParams();
        }

        @JavascriptInterface
        public void receiveH5Msg(String action, String msg) {
            MultiLogKt.d(TAG, "action=" + action + ",msg=" + msg);
            // A msg that is not a JSON object, or that lacks a field read with getString, throws
            // JSONException. That exception is caught below, so no event is sent. Actions other
            // than the two handled here are ignored.
            try {
                JSONObject json = new JSONObject(msg);
                if ("routerReconnect".equals(action)) {
                    String ssid = json.getString("ssid");
                    String pwd = json.getString("password");
                    String timeout = json.getString("timeout");
                    MultiLogKt.d(TAG, "ssid=" + ssid);
                    MultiLogKt.d(TAG, "password set=" + !TextUtils.isEmpty(pwd));
                    MultiLogKt.d(TAG, "timeOut=" + timeout);
                    EventTransManager.getInstance().onConnectRouter(ssid, pwd, timeout);

                } else if ("configNetState".equals(action)) {
                    String deviceId = "";
                    String state = json.getString("state");
                    // deviceId is optional and stays empty when absent, while a missing state ends
                    // in the JSONException branch.
                    if (json.has("deviceId")) {
                        deviceId = json.getString("deviceId");
                    }
                    MultiLogKt.d(TAG, "发送h5的绑定结果 deviceId=" + deviceId + "," + "state=" + state);
                    EventTransManager.getInstance().onH5BindResult(deviceId, state);

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private String getCurrentWifiSSID() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // Android reports a UTF-8 SSID wrapped in double quotes; removing every quote lets it
        // compare with the plain name in mRouterSSID.
        return wifiInfo.getSSID().replace("\"", "");
    }

    private String getDeviceParams() {
        String bindCode = mBindCode;
        MultiLogKt.d(TAG, "----bindCode" + "=" + bindCode);
        String ioBaseUrl = HostUrlConfig.getIoBaseUrl();

        // Holds five entries that Gson serialises into one JSON object for the page: bindCode,
        // caType, serverHost, the default time zone ID, and the current Unix time in whole seconds
        // as an int.
        Map<String, Object> params = new HashMap<>(5);

        String caType = getCaType(ioBaseUrl);
        params.put("bindCode", bindCode);
        params.put("caType", caType);
        String serverHost = getTransferHost(ioBaseUrl, caType);
        params.put("serverHost", serverHost);
        params.put("timezone", TimeZone.getDefault().getID());
        params.put("timestamp", (int) (System.currentTimeMillis() / 1000));
        String json = new Gson().toJson(params);
        MultiLogKt.d(TAG, "getStateInfo =" + json);
        return json;
    }

    private String getCaType(String ioBaseUrl) {
        String caType;
        // Checks run in the order dev, test, pre, so a URL containing several markers gets the
        // first match. A URL containing none of them falls through to release.
        if (ioBaseUrl.contains(ENV_DEV)) {
            caType = ENV_DEV;
        } else if (ioBaseUrl.contains(ENV_TEST)) {
            caType = ENV_TEST;
        } else if (ioBaseUrl.contains(ENV_PRE)) {
            caType = ENV_PRE;
        } else {
            caType = ENV_RELEASE;
        }
        return caType;
    }

    /**
     * 根据环境将IO域名转换为设备消息域名
     */
    private String getTransferHost(String ioBaseUrl, String caType) {
        String serverHost;
        if (TextUtils.equals(ENV_PRE, caType) || TextUtils.equals(ENV_RELEASE, caType)) {
            serverHost = ioBaseUrl.replace("https://", "").replace("io.zx", "device");
        } else {
            serverHost = ioBaseUrl.replace("https://", "").replaceFirst("io", "device");
        }
        return serverHost;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            MultiLogKt.d(TAG, "finish configureNetHyBirdAct" + this + " .release webView");
            // Stops loading and clears cache, history and form data, then detaches the WebView
            // from its parent before destroy(). Setting the field to null makes the null check
            // skip this block on any later call.
            mWebView.stopLoading();
            mWebView.clearCache(true);
            mWebView.clearHistory();
            mWebView.clearFormData();
            mWebView.removeAllViewsInLayout();
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
        // Removes the listener added in initEvent(), so this Activity stops receiving finish
        // events after it is destroyed.
        EventTransManager.getInstance().unRegisterListener(mDefaultEventTransListener);
    }

}
