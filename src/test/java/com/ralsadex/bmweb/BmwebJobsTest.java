/*
 * Drives WebViewActivity opened through the "/webView/web" route. Before each test the app is
 * started, and after it the consent flag and TLogManager's context are reset. One test cancels the
 * picture dialog to answer a page's file chooser. Another calls the page's JavaScript bridge the
 * way a script would and expects the page to close. A third checks that the web view fills the
 * space below the title bar.
 */
package com.ralsadex.bmweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsadex.bmweb.webview.WebViewActivity;
import com.ralsadex.bmweb.webview.base.DWebView;
import com.ralsadex.bmweb.webview.dialog.ChoosePicDialog;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.liblog.manager.TLogManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;

/** The web page module: "/webView/web" opens a page whose scripts reach CommJsApi through the bridge. */
@RunWith(RobolectricTestRunner.class)
public class BmwebJobsTest {

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
    }

    @After
    public void resetProcessState() throws Exception {
        // MMKV's values and TLog's singleton outlive this test (see MyFragmentTest).
        AppMmkv.get("logout_protected", true).setBool("hasAgreePrivacyPolicy", false);
        Field tlogContext = TLogManager.class.getDeclaredField("context");
        tlogContext.setAccessible(true);
        tlogContext.set(TLogManager.getInstance(), null);
    }

    @Test
    public void choosePicturesCancelAnswersThePagesFileChooserWithNothing() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("url", "https://h5.example.com/upload.html");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                JobTests.routeIntent("/webView/web", extras)).setup().get();
        // Collects every value passed to the chooser's callback, so the test can check both how
        // many times it was answered and with what.
        List<Uri[]> answers = new ArrayList<>();
        // The web chrome client hands the page's file chooser to the activity.
        page.onShowFileChooser(answers::add);
        // Commits the dialog's pending transaction so it can be found by its tag right away.
        page.getSupportFragmentManager().executePendingTransactions();
        ChoosePicDialog dialog = (ChoosePicDialog) page.getSupportFragmentManager().findFragmentByTag("choose pic");
        assertNotNull(dialog);
        dialog.requireView().findViewById(R.id.btn_cancel).performClick();
        ShadowLooper.idleMainLooper();
        // Cancel must answer exactly once, and with null, which is how a WebView file chooser is
        // told that nothing was picked.
        assertEquals(1, answers.size());
        assertNull(answers.get(0));
    }

    @Test
    public void webPagesScriptClosesThePageThroughCommJsApi() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("url", "https://h5.example.com/help.html");
        extras.putString("key_title", "帮助");
        Intent intent = JobTests.routeIntent("/webView/web", extras);
        // Checks that the route resolves to WebViewActivity before building it, so a wrong mapping
        // fails here rather than as a cast or missing-view error later.
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        View titleBar = page.findViewById(R.id.wb_title_bar);
        assertEquals("帮助", ((TextView) titleBar.findViewById(R.id.toolbar_title)).getText().toString());

        // The page's script calls window._dsbridge.call("jsCloseWebViewSync", args) on the web view.
        DWebView web = (DWebView) ((ViewGroup) page.findViewById(R.id.webview_container)).getChildAt(0);
        // Robolectric's WebView shadow keeps each object added as a JavaScript interface;
        // "_dsbridge" is the name the page's script uses.
        Object bridge = shadowOf((android.webkit.WebView) web.getView()).getJavascriptInterface("_dsbridge");
        assertNotNull(bridge);
        // The bridge is held as Object, so its call(String, String) method is found and invoked by
        // reflection, with setAccessible allowing the call whatever the class's access.
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        // The arguments are a JSON string with a data object, as a script passes them; the answer
        // is JSON whose code 0 is read as success.
        String answer = (String) call.invoke(bridge, "jsCloseWebViewSync", "{\"data\":{}}");
        // Idles the looper so anything the bridge posted to the main thread, such as finishing the
        // activity, runs before isFinishing is read.
        ShadowLooper.idleMainLooper();
        assertEquals(0, new JSONObject(answer).getInt("code"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void aWebPagesViewFillsThePageBelowItsTitleBar() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("url", "https://h5.example.com/help.html");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                JobTests.routeIntent("/webView/web", extras)).setup().get();
        ShadowLooper.idleMainLooper();
        // The title bar's parent is taken as the page's root view.
        View root = (View) page.findViewById(R.id.wb_title_bar).getParent();
        View web = ((ViewGroup) page.findViewById(R.id.webview_container)).getChildAt(0);
        int[] rootAt = new int[2];
        int[] webAt = new int[2];
        root.getLocationInWindow(rootAt);
        web.getLocationInWindow(webAt);
        assertTrue(web.getHeight() > 0);
        // The web view's bottom must meet the root's bottom: its top offset from the root plus its
        // height equals the root's height, e.g. 100 + 1820 = 1920.
        assertEquals(root.getHeight(), webAt[1] - rootAt[1] + web.getHeight());
    }
}
