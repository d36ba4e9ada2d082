package com.ralsadex.bmservice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.librouter.TclRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The service module's route table: "/service/error" opens the service error page.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceRouteTest {

    @Test
    public void theServiceErrorRouteOpensTheErrorPage() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        TclRouter.getInstance().build("/service/error").navigation(app);
        // The route passes the interceptors on ARouter's pool first, then starts on the main looper.
        Intent started = shadowOf(app).getNextStartedActivity();
        for (int i = 0; started == null && i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            started = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(ServiceErrorActivity.class.getName(), started.getComponent().getClassName());
    }
}
