/*
 * Draws a thin horizontal progress bar across the top of a WebView and reports page completion
 * once through a callback. The constructors run initWebView, which sets up scrolling, zoom,
 * JavaScript and storage, installs both clients and adds the bar as a child view.
 * ProgressChromeClient updates or hides the bar as load progress arrives and fires ProgressEnd.
 * Call setProgressEnd after construction: the client built in initWebView gets the field's value
 * at that moment, which is still null.
 */
package com.ralsadex.libaccount.ui.widget.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.ralsadex.libaccount.ui.R;
import com.ralsadex.libaccount.ui.agreement.ProgressWebViewClient;

public class ProgressWebView extends WebView {

    private ProgressBar progressBar;
    private ProgressEnd progressEnd;
    private boolean completeFired;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWebView();
    }

    /**
     * Converts dp to whole pixels by rounding half up; at density 2.75, 1 dip gives 2.75 + 0.5 =
     * 3.25, cast to 3 px.
     */
    public static int dipToPx(Context context, float dip) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

    private void initWebView() {

        WebSettings webSetting = getSettings();

        webSetting.setCacheMode(WebSettings.LOAD_NORMAL);
        // not zoom
        webSetting.setBuiltInZoomControls(false);

        // setting to adapt the screen
        webSetting.setUseWideViewPort(true);

        // progressEnd has not been set yet during construction, so this client gets null;
        // setProgressEnd replaces it with a client that carries the callback.
        this.setWebViewClient(new ProgressWebViewClient(progressEnd));

        this.setWebChromeClient(new ProgressChromeClient());

        webSetting.setLoadWithOverviewMode(true);

        // can load the js
        webSetting.setJavaScriptEnabled(true);
        // can save the web data
        webSetting.setDomStorageEnabled(true);

        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowUniversalAccessFromFileURLs(false);

        progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);


        // Full width and 1 dp tall; as a child of the WebView the bar sits over the top edge of
        // the page.
        progressBar.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dipToPx(getContext(), 1)));

        progressBar.setProgressDrawable(this.getResources().getDrawable(R.drawable.bg_progress));

        addView(progressBar);

    }

    public void setProgressEnd(ProgressEnd progressEnd){
        this.progressEnd = progressEnd;
        // A new client is built because the one installed in initWebView kept the old, null
        // callback.
        this.setWebViewClient(new ProgressWebViewClient(progressEnd));
    }

    /**
     * Inner class so it can reach the outer bar, callback and completeFired flag.
     */
    class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (progressBar != null) {
                if (newProgress == 100) {
                    progressBar.setVisibility(GONE);
                    if (!completeFired && progressEnd != null) {
                        completeFired = true;
                        progressEnd.complete();
                    }
                } else {
                    // Shows the bar again when a later load reports progress after an earlier load
                    // hid it at 100.
                    if (progressBar.getVisibility() == GONE)
                        progressBar.setVisibility(VISIBLE);
                    progressBar.setProgress(newProgress);

                    // complete fires the first time progress passes 60 or reaches 100, whichever
                    // comes first; completeFired is set and never cleared, so each view instance
                    // fires at most once.
                    if (!completeFired && progressEnd != null&&newProgress>60) {
                        completeFired = true;
                        progressEnd.complete();
                    }

                }
            }
        }
    }

    public interface ProgressEnd{
        void complete();
    }

}
