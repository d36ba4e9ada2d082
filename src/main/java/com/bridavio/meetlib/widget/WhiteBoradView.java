/*
 * Hosts a whiteboard web page in a WebView inflated from kty_view_white_board, with a progress bar
 * above it. init sets up JavaScript, zoom and caching, keeps every navigation inside this WebView
 * and shows load progress. A touch listener turns short press-and-release touches into
 * OnWhiteBoradClick taps. Page script can call the "android" bridge's saveImage, which forwards
 * its string to WhiteBoradCallBack. Each page load is also reported to the Sensors Data analytics
 * helper. destoryWhiteBoard empties and destroys the WebView, after which loadUrl has no effect.
 */
package com.bridavio.meetlib.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.bridavio.meetlib.R;
import com.bridavio.meetlib.callback.OnWhiteBoradClick;
import com.bridavio.meetlib.callback.WhiteBoradCallBack;
import com.bridavio.meetlib.util.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Calendar;

public class WhiteBoradView extends LinearLayout {

    /**
     * Stored before init() runs, because init inflates the layout with it.
     */
    private Context context;
    private WebView whiteBoardView; //webview
    private ProgressBar progressBar;     // 进度
    private OnWhiteBoradClick onWhiteBoradClick;
    /**
     * Receives saveImage calls made by page script through JsBridge; may be null.
     */
    private WhiteBoradCallBack whiteBoradCallBack;
    //记录点击事件的起始时间
    private long startClickTime;
    //定义点击事件的最大时间阈值（毫秒）
    private static final int MAX_CLICK_DURATION = 200;

    /**
     * Every constructor stores the context and then calls init, so the WebView is configured on
     * each inflation path.
     */
    public WhiteBoradView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public WhiteBoradView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public WhiteBoradView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public WhiteBoradView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        init();
    }

    /**
     * 销毁
     */
    public void destoryWhiteBoard() {
        // Loads an empty page to stop the current content, clears history, destroys the view and
        // nulls the field so later loadUrl calls are ignored.
        if (whiteBoardView != null) {
            whiteBoardView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            //神策埋点统计
            SensorsDataAutoTrackHelper.loadDataWithBaseURL2(whiteBoardView, null, "", "text/html", "utf-8", null);
            whiteBoardView.clearHistory();
            whiteBoardView.destroy();
            whiteBoardView = null;
        }
    }

    /**
     * Public, but it inflates the layout into this view again and reconfigures it each time it is
     * called.
     */
    public void init() {
        // 引入布局文件
        LayoutInflater.from(context).inflate(R.layout.kty_view_white_board, this);
        //初始化界面布局
        progressBar = findViewById(R.id.progressBar);
        progressBar.setMax(100);
        progressBar.setProgressDrawable(this.getResources().getDrawable(R.drawable.color_progressbar));
        whiteBoardView = findViewById(R.id.web_view);
        WebSettings mWebSettings = whiteBoardView.getSettings();

        mWebSettings.setJavaScriptEnabled(true);// 支持js
        mWebSettings.setUseWideViewPort(true);// 将图片调整到适合webview的大小
        mWebSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        mWebSettings.setSupportZoom(true);// 支持缩放，默认为true。是下面那个的前提
        mWebSettings.setBuiltInZoomControls(true);// 设置内置的缩放控件
        mWebSettings.setDisplayZoomControls(false);// 隐藏原生的缩放控件
        mWebSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);// 优先使用缓存
        mWebSettings.setAllowFileAccess(true);       //     设置可以访问文件
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        mWebSettings.setLoadsImagesAutomatically(true);                    //支持自动加载图片
        mWebSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        // This replaces the LOAD_CACHE_ELSE_NETWORK mode set above, so the cache mode in effect is
        // LOAD_NO_CACHE.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //设置电子白板工具
        whiteBoardView.addJavascriptInterface(new JsBridge(), "android");
        whiteBoardView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Every link navigation is loaded in this same WebView and reported to analytics.
        // Returning true tells the WebView the app handled the URL.
        whiteBoardView.setWebViewClient(new WebViewClient() {
            @Override
            public final boolean shouldOverrideUrlLoading(WebView wv, String url) {
                whiteBoardView.loadUrl(url);
                //神策埋点统计
                SensorsDataAutoTrackHelper.loadUrl2(whiteBoardView, url);
                return true;
            }

            @TargetApi(24)
            @Override
            public final boolean shouldOverrideUrlLoading(WebView wv, WebResourceRequest request) {
                // From API 24 this overload is used: it loads the URL in this view like the older one.
                return shouldOverrideUrlLoading(wv, request.getUrl().toString());
            }
        });
        whiteBoardView.setWebChromeClient(new WebChromeClient() {
                                              @Override
                                              public final void onProgressChanged(WebView view, int newProgress) {
                                                  // The bar shows only for progress from 1 to 99. For
                                                  // example, 45 sets the bar to 45 and shows it, while
                                                  // 0 or 100 hides it.
                                                  super.onProgressChanged(view, newProgress);
                                                  if (progressBar != null) {
                                                      if (newProgress > 0 && newProgress < 100) {
                                                          progressBar.setProgress(newProgress);
                                                          progressBar.setVisibility(View.VISIBLE);
                                                      } else {
                                                          progressBar.setVisibility(View.GONE);
                                                      }
                                                  }

                                              }

                                              // Title changes are ignored.
                                              @Override
                                              public final void onReceivedTitle(WebView view, String title) {
                                              }
                                          }
        );
        whiteBoardView.setFocusable(true);
        //重写触摸事件
        whiteBoardView.setOnTouchListener(new View.OnTouchListener() {
            // A tap is a DOWN followed by an UP less than 200 ms later. For example, a press held
            // for 150 ms calls onClick, while one held for 250 ms does not.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 记录点击事件的起始时间
                        startClickTime = Calendar.getInstance().getTimeInMillis();
                        break;
                    case MotionEvent.ACTION_UP:
                        LogUtils.debugInfo("ccOntouche");
                        // 计算点击事件的持续时间
                        long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;
                        // 判断点击事件的持续时间是否小于阈值，以确定是否为单击事件
                        if (clickDuration < MAX_CLICK_DURATION &&onWhiteBoradClick!=null) {
                            onWhiteBoradClick.onClick();
                        }
                        break;
                    default:
                        break;
                }
                // Returns false so the WebView still receives every touch for scrolling and
                // drawing.
                return false;
            }
        });
    }

    /**
     * 加载地址
     *
     * @param url
     */
    public void loadUrl(String url) {
        // Null or empty URLs are ignored, and so are calls after destoryWhiteBoard.
        if (!TextUtils.isEmpty(url) && whiteBoardView != null) {
            whiteBoardView.loadUrl(url);
            //神策埋点统计
            SensorsDataAutoTrackHelper.loadUrl2(whiteBoardView, url);
        }
    }


    /**
     * Passing null stops tap notifications, because the touch listener checks for null.
     */
    public void setOnWebClickListener(OnWhiteBoradClick onWhiteBoradClick) {
        this.onWhiteBoradClick = onWhiteBoradClick;
    }

    public void setWhiteBoradCallBack(WhiteBoradCallBack whiteBoradCallBack) {
        this.whiteBoradCallBack = whiteBoradCallBack;
    }

    /**
     * 保存图片接口
     */
    public final class JsBridge {
        /**
         * WebView calls this on a background thread, not the UI thread. The callback runs on that
         * thread, and its exceptions are caught and logged.
         */
        @JavascriptInterface
        public final void saveImage(String result) {
            try {
                if (whiteBoradCallBack != null) {
                    whiteBoradCallBack.saveImage(result);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
