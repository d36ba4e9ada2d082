/*
 * Holds an Activity and a WebView next to one @JavascriptInterface method, which WebView exposes
 * to page script once the object is added as an interface.
 */
package webbridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

public class DeviceListBridge
{
    private Activity activity;

    private WebView webView;

    public DeviceListBridge(Activity activity, WebView webView)
    {
        this.activity = activity;
        this.webView = webView;
    }

    @JavascriptInterface
    public void backToDeviceListRN(String code, String content)
    {
    }
}
