/*
 * Checks that navigating to the dashboard energy route through the router singleton starts the
 * energy price activity. The navigation may finish after the call returns, so the test polls the
 * application's record of started activities instead of reading it once.
 */
package com.ralsadex.bmdashboard.views;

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
public class DashboardRouteTest {

    @Test
    public void theEnergyRouteOpensTheEnergyPricePage() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        TclRouter.getInstance().build("/dashboard/energy").navigation(app);
        // The route passes ARouter's interceptors on its pool before the page starts.
        Intent started = shadowOf(app).getNextStartedActivity();
        // Polls up to 100 times, 50 ms apart, which caps the wait near five seconds. Idling the
        // main looper each round lets any posted start run before the next check.
        for (int i = 0; started == null && i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            started = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(EnergyChargeActivity.class.getName(), started.getComponent().getClassName());
    }
}
