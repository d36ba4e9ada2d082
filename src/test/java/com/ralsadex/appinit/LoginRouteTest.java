/*
 * Checks that a route flagged as needing login, navigated to while logged out, opens the account
 * module's login page, which carries the page the navigation came from.
 */
package com.ralsadex.appinit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.libaccount.ui.login.LoadingActivity;
import com.ralsadex.librouter.TclPostcard;
import com.ralsadex.librouter.TclRouter;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LoginRouteTest {

    @Test
    public void aRouteThatNeedsLoginOpensTheAccountLoginWhileLoggedOut() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();

        // LoginInterceptor asks the AuthProvider that AppInitializer registers, which opens the
        // account module's login.
        testsupport.JobTests.bindCommonApi();
        // AppInitializer must run after the common API is bound and before navigation, or no
        // AuthProvider is registered for the interceptor to ask.
        new AppInitializer().create(app);
        TclPostcard postcard = TclRouter.getInstance().build("/pv/classroom").withString("needLogin", "true");
        // The "main_page" source given here is expected back as the login intent's "sourcePageUrl"
        // extra.
        postcard.from("main_page", null);
        postcard.navigation(app);

        Intent started = shadowOf(app).getNextStartedActivity();
        // The start is not immediate, so the test polls up to 100 times, 50 ms apart (about five
        // seconds), idling the main looper each time.
        for (int i = 0; started == null && i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            started = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(LoadingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("main_page", started.getStringExtra("sourcePageUrl"));
    }
}
