/*
 * Checks that navigating the router path "/bmpointcenter/main" from the application context starts
 * PointCenterActivity. Navigation may finish off the main thread, so the test polls the shadow
 * application's queue of started activities instead of reading it once.
 */
package com.ralsadex.bmpointcenter.ui;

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

@RunWith(RobolectricTestRunner.class)
public class PointCenterRouteTest {

    @Test
    public void thePointCentreRouteOpensThePointCentrePage() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();

        TclRouter.getInstance().build("/bmpointcenter/main").navigation(app);

        // The route passes the interceptors (bmcomm's LoginInterceptor) on ARouter's pool first.
        Intent started = shadowOf(app).getNextStartedActivity();
        // Polls up to 100 times at 50 ms each, about five seconds in all, and idles the main
        // looper each time so work posted back to it can run.
        for (int i = 0; started == null && i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            started = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(PointCenterActivity.class.getName(), started.getComponent().getClassName());
    }
}
