/*
 * Drives account request observers, the activity stack, the progress web view and the MQTT client
 * directly. Each test feeds one object the input a run would and checks the outcome. Request
 * outcomes are caught by a small callback that records every success and error in arrival order.
 */
package com.ralsadex.libaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.ralsadex.libaccount.bean.TclError;
import com.ralsadex.libaccount.bean.TclMnUserInfo;
import com.ralsadex.libaccount.bean.UploadBean;
import com.ralsadex.libaccount.callback.TclResult;
import com.ralsadex.libaccount.net.AccountRequests;
import com.ralsadex.libaccount.ui.widget.webview.ProgressWebView;
import com.ralsadex.libaccount.utils.ActivityStackManager;
import com.ralsadex.libpush.mqtt.client.TclMqttClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.JobTests;

/** The account, web view and push faults that a run shows. */
@RunWith(RobolectricTestRunner.class)
public class AccountWebViewPushTest {

    /** Collects what a request's observer hands its callback. */
    private static final class Results<T> implements TclResult.TclApiCallback<T, TclError> {
        /**
         * Each list grows by one entry per callback, so the tests read the first entry with
         * get(0).
         */
        final List<T> succeeded = new ArrayList<>();
        final List<TclError> failed = new ArrayList<>();

        @Override
        public void onSucceed(T bean) {
            succeeded.add(bean);
        }

        @Override
        public void onError(TclError e) {
            failed.add(e);
        }
    }

    @Test
    public void failedUploadAndUserInfoAnswersReachTheCallbackAsErrorsWithTheStatusAsCode() throws Exception {
        JobTests.startApp(true);
        AccountRequests requests = new AccountRequests();
        Results<UploadBean> upload = new Results<>();
        // The returned observer is fed a parsed answer as the network layer would deliver it; a
        // FAIL status must go to onError with failCause as the message and leave succeeded empty.
        requests.uploadRequest(upload).onNext(
                new Gson().fromJson("{\"status\":\"FAIL\",\"failCause\":\"上传失败\"}", UploadBean.class));
        assertTrue(upload.succeeded.isEmpty());
        assertEquals("上传失败", upload.failed.get(0).message);

        Results<TclMnUserInfo> userInfo = new Results<>();
        requests.mnUserInfoRequest(userInfo).onNext(
                new Gson().fromJson("{\"status\":\"FAIL\",\"failCause\":\"用户不存在\"}", TclMnUserInfo.class));
        // For user info the status string itself becomes the error code.
        assertEquals("FAIL", userInfo.failed.get(0).code);
        assertEquals("用户不存在", userInfo.failed.get(0).message);
    }

    @Test
    public void closingTheCurrentPageAfterAllWereClosedDoesNothing() {
        Activity page = Robolectric.buildActivity(Activity.class).create().get();
        ActivityStackManager stack = ActivityStackManager.getInstance();
        stack.pushActivity(page);
        // finishAllActivity empties the stack, so the following call finds no current page; the
        // test passes only if that call neither throws nor leaves a page behind.
        stack.finishAllActivity();

        stack.finishCurrentActivity();

        assertNull(stack.currentActivity());
    }

    @Test
    public void theWebViewsListenerHearsOfALoadErrorAndOfAPageThatLoadsAtOnce() {
        Application app = ApplicationProvider.getApplicationContext();
        int[] completed = {0};
        ProgressWebView erring = new ProgressWebView(app);
        // Both views count into the same array, so the expected total rises from 1 to 2.
        erring.setProgressEnd(() -> completed[0]++);
        // The four-argument error callback is called on the client the view installed, and one
        // error must fire the end listener once.
        shadowOf(erring).getWebViewClient().onReceivedError(erring, -2, "host lookup", "https://example.com/");
        assertEquals(1, completed[0]);

        ProgressWebView cached = new ProgressWebView(app);
        cached.setProgressEnd(() -> completed[0]++);
        // A first progress report of 100, as for a page that is already loaded, must also fire the
        // end listener.
        shadowOf(cached).getWebChromeClient().onProgressChanged(cached, 100);
        assertEquals(2, completed[0]);
    }

    @Test
    public void publishingAfterTheMqttClientWasDisconnectedDoesNotThrow() {
        TclMqttClient client = TclMqttClient.getInstance();
        client.disConnect();

        // There is no assertion: the test passes when publish returns without an exception after
        // disconnect, here with QoS 1 and no retain flag.
        client.publish("/up/pk/dev/notice/notify_reply", "{}", 1, false);
    }
}
