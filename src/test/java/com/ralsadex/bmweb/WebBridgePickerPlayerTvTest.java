/*
 * Checks four separate parts: the web page's JavaScript bridge, the calendar picker's month
 * layout, the video player's error reporting and the TV command proxy's wire format. The bridge
 * tests open a page through the "/webView/web" route with openPage. They then call the bridge by
 * reflection with callBridge, the same way a page script calls window._dsbridge.call. Each test
 * starts the app first, and afterwards the consent flag and TLogManager's context are reset
 * because both outlive a test.
 */
package com.ralsadex.bmweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.ralsadex.bmweb.webview.WebViewActivity;
import com.ralsadex.bmweb.webview.base.DWebView;
import com.ralsadex.calendarPicker.CalendarPicker;
import com.ralsadex.calendarPicker.core.MonthView;
import com.ralsadex.libmediaplayer.mediaplayer.TCLPlayerView;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.liblog.manager.TLogManager;
import com.ralsadex.tcastsdk.mediacontroller.TCLCommonProxy;
import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;
import testsupport.PageActions;

/** Faults of the web page's bridge, the date picker, the video player and the TV command proxy. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgePickerPlayerTvTest {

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

    /** Calls the page's bridge as its script does: window._dsbridge.call(method, args). */
    private static String callBridge(WebViewActivity page, String method, String args) throws Exception {
        // Takes the DWebView as the container's first child; getView gives the platform WebView,
        // whose shadow holds the registered interfaces.
        DWebView web = (DWebView) ((ViewGroup) page.findViewById(R.id.webview_container)).getChildAt(0);
        Object bridge = shadowOf((android.webkit.WebView) web.getView()).getJavascriptInterface("_dsbridge");
        // The bridge is typed Object, so call is reached by reflection; any exception it throws
        // comes back wrapped in InvocationTargetException.
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        return (String) call.invoke(bridge, method, args);
    }

    private static WebViewActivity openPage() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("url", "https://h5.example.com/points.html");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                JobTests.routeIntent("/webView/web", extras)).setup().get();
        // Idles the main looper so posts made while the page loads run before a test uses the
        // page.
        ShadowLooper.idleMainLooper();
        return page;
    }

    @Test
    public void aPageOpensAnotherWithAParameterThatHoldsAQueryOfItsOwn() throws Exception {
        WebViewActivity page = openPage();
        // The target URL has its own query joined by '&', so the test proves it arrives in the url
        // extra whole instead of being split into further parameters.
        String target = "https://h5.example.com/detail.html?id=7&from=points";
        // _dscbstub names a callback on the page, data.path is the route to open, and data.params
        // carries the url expected as an extra of the started intent.
        callBridge(page, "navigateToForH5", "{\"_dscbstub\":\"cb\",\"data\":{\"path\":\"exampleapp://webView/web\","
                + "\"params\":{\"url\":\"" + target + "\"}}}");
        Intent started = PageActions.nextStarted();
        assertNotNull(started);
        assertEquals(target, started.getStringExtra("url"));
    }

    @Test
    public void aPageOpensTheSignInDatePickerFromTheBridgeThread() throws Exception {
        WebViewActivity page = openPage();
        // The web view calls the bridge on a thread of its own, not the main thread.
        Thread bridgeThread = new Thread(() -> {
            try {
                callBridge(page, "jsOpenPageAsync", "{\"_dscbstub\":\"cb\",\"data\":{\"path\":\"exampleapp://point/signInDate\"}}");
            } catch (Exception e) {
                // Rethrown as AssertionError; join does not pass on a failure from the other
                // thread, so without a picker the test fails at the dialog checks.
                throw new AssertionError(e);
            }
        });
        // join waits for the bridge call to return, then idling runs whatever it posted to the
        // main thread, where the picker dialog is shown.
        bridgeThread.start();
        bridgeThread.join();
        ShadowLooper.idleMainLooper();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertNotNull(picker);
        assertTrue(picker.isShowing());
    }

    @Test
    public void theDatePickersMonthRowsHaveDividersAsWideAsTheMonth() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CalendarPicker picker = new CalendarPicker(host);
        Date today = new Date();
        // The range is the last 60 days: 60 * 24 * 3600 * 1000 = 5,184,000,000 ms, computed in
        // long because that exceeds int's range.
        picker.setRangeDate(new Date(today.getTime() - 60L * 24 * 3600 * 1000), today);
        picker.show();
        ShadowLooper.idleMainLooper();
        List<MonthView> months = new ArrayList<>();
        // Gathers every MonthView in the dialog's view tree by a depth-first walk from the decor
        // view.
        collectMonths(ShadowDialog.getLatestDialog().getWindow().getDecorView(), months);
        assertTrue(months.size() > 0);
        for (MonthView month : months) {
            // Day cells come first, then one divider a row.
            View firstDivider = month.getChildAt(31);
            assertTrue(month.getWidth() > 0);
            assertEquals(month.getWidth(), firstDivider.getWidth());
        }
    }

    /**
     * Recurses through ViewGroups but stops at a MonthView without looking inside it, so a
     * MonthView nested in another is not collected.
     */
    private static void collectMonths(View view, List<MonthView> into) {
        if (view instanceof MonthView) {
            into.add((MonthView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectMonths(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    @Test
    public void aVideoThatCannotBeOpenedIsReportedAsAPlayerError() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TCLPlayerView player = new TCLPlayerView(host);
        List<Integer> errors = new ArrayList<>();
        player.setPlayerListener(new TCLPlayerView.PlayerListener() {
            @Override
            public void onPlayerCompletion(MediaPlayer mediaPlayer) {
            }

            @Override
            public boolean onPlayerError(MediaPlayer mediaPlayer, int what, int extra) {
                // Records each error's what code; the test expects exactly one.
                errors.add(what);
                return true;
            }

            @Override
            public void onPlayerInfo(MediaPlayer mediaPlayer, int what, int extra) {
            }

            @Override
            public void onPlayerPrepared(MediaPlayer mediaPlayer) {
            }

            @Override
            public void onPlayerStart() {
            }
        });
        // Points at a file the test never creates, so opening it must fail.
        player.setDataSource(host.getFilesDir() + "/no_such_video.mp4");
        player.start();
        // The texture view hands its surface over once it is drawn.
        player.onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 180);
        // The error must already be reported when the surface is handed over, since no looper idle
        // comes before these checks.
        assertTrue(player.isError());
        assertEquals(1, errors.size());
    }

    @Test
    public void aCommandToTheTvCarriesItsOwnType() {
        List<String> sent = new ArrayList<>();
        // Test connection built with null and 0; it claims to be connected and records each
        // command's protocol string instead of sending it.
        DeviceConnection tv = new DeviceConnection(null, 0) {
            @Override
            public boolean isConnected() {
                return true;
            }

            @Override
            public boolean send(Command2 command) {
                sent.add(command.toProtocolString());
                return true;
            }
        };
        TCLCommonProxy proxy = TCLCommonProxy.getInstance();
        proxy.onDeviceConnected(tv);
        // Disconnecting in finally keeps the proxy singleton from holding this connection for
        // later tests, even if sendCommand throws.
        try {
            proxy.sendCommand(267, "hello");
        } finally {
            proxy.onDeviceDisconnected(tv);
        }
        assertEquals(1, sent.size());
        // The type and the text are joined by ">>": 267 and "hello" give "267>>hello".
        assertEquals("267>>hello", sent.get(0));
    }
}
