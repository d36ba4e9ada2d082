package webcallback;

import com.tencent.smtt.sdk.WebView;

/**
 * What a shop web page tells its host: progress, errors, its title, and each link it opens.
 */
public interface WebViewCallback {
    void onProgress(int progress);

    void onReceivedError();

    void setTitleBar(String title);

    boolean shouldOverrideUrlLoading(WebView view, String url);
}
