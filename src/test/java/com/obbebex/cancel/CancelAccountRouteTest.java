/*
 * Robolectric tests that reach the account cancel page in two ways. The first goes through the
 * router and checks which activity the navigation starts. The second builds the page from a route
 * intent with a logged-in account whose requests go to a local ServerStandIn, then checks the
 * buttons of the first page. The second test changes process-wide state: a system property, the
 * account in the app view model, an MMKV flag and TLogManager's singleton. It puts each back in
 * its finally block, so later tests in the same process start from the same place.
 */
package com.obbebex.cancel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.obbebex.R;
import com.obbebex.viewmodel.UserInfoViewModel;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.libaccount.bean.TclAccessInfo;
import com.ralsadex.liblog.manager.TLogManager;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.librouter.TclRouter;
import com.ralsadex.networkapi.ServerStandIn;
import com.ralsadex.networkapi.base.BaseNetworkApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;

import testsupport.JobTests;

/**
 * The account cancel page opens from its route; the route needs no login, and no version entry
 * holds it back, so it passes both interceptors (login, upgrade).
 */
@RunWith(RobolectricTestRunner.class)
public class CancelAccountRouteTest {

    @Test
    public void theCancelRouteOpensTheCancelPage() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // navigation can pass the start through interceptors, so the activity may not be started
        // yet when this call returns.
        TclRouter.getInstance().build("/account/cancellationAccount").navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        // Polls at most 100 times, 50 ms apart, about five seconds in all, and idles the main
        // looper each round so posted work can run. It stops as soon as an intent appears; if none
        // does, started stays null and the assertion below fails.
        for (int i = 0; started == null && i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            started = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(CancelAccountActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void anAccountThatIsNotBeingCancelledSeesTheFirstPageFromTheServersStandIn() throws Exception {
        // The start's data folder answers the cancellation info of an account that isn't being cancelled.
        ServerStandIn server = ServerStandIn.start(new File("src/test/resources/standin"), "10001");
        // setProperty returns the previous value, which the finally block puts back so other tests
        // reach their usual server.
        String setting = System.setProperty(BaseNetworkApi.SERVER, server.url());
        try {
            JobTests.startApp(true);
            // Only getUserInfo is overridden, so the page sees account id 10001, the id the server
            // was started with.
            TclAccessInfo account = new TclAccessInfo() {
                @Override
                public TclAccessInfo.UserInfo getUserInfo() {
                    return new Gson().fromJson("{\"accountId\":\"10001\"}", TclAccessInfo.UserInfo.class);
                }
            };
            account.accessToken = "token";
            // The account is published to the app-scoped view model before the page is built, so
            // the page finds a logged-in account as it starts.
            BaseApplication.getInstance().getAppViewModelProvider().get(UserInfoViewModel.class).getAccountLiveData().setValue(account);
            CancelAccountActivity page = Robolectric.buildActivity(CancelAccountActivity.class,
                    JobTests.routeIntent("/account/cancellationAccount", null)).setup().get();
            // The button exists only once a page has been inflated, which comes after the page's
            // request, so this waits for it instead of checking at once.
            assertTrue(JobTests.waitFor(() -> page.findViewById(R.id.btn_left_cancel) != null));
            assertTrue(page.findViewById(R.id.btn_left_cancel).isShown());
            // Walks up the view parents to prove the button belongs to CancelPageFirst and not to
            // another page that uses the same id.
            android.view.ViewParent first = page.findViewById(R.id.btn_left_cancel).getParent();
            while (first != null && !(first instanceof CancelPageFirst)) first = first.getParent();
            assertNotNull(first);
            assertEquals("取消", ((TextView) page.findViewById(R.id.btn_left_cancel)).getText().toString());
            assertEquals("确定", ((TextView) page.findViewById(R.id.btn_right_ensure)).getText().toString());
        } finally {
            System.setProperty(BaseNetworkApi.SERVER, setting);
            server.stop();
            // MMKV's values and TLog's singleton outlive this test (see MyFragmentTest).
            AppMmkv.get("logout_protected", true).setBool("hasAgreePrivacyPolicy", false);
            Field tlogContext = TLogManager.class.getDeclaredField("context");
            tlogContext.setAccessible(true);
            // Nulls TLogManager's private context field by reflection, so the singleton no longer
            // holds this test's application.
            tlogContext.set(TLogManager.getInstance(), null);
        }
    }
}
