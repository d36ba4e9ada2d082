/*
 * Checks that navigating the applyHistory route from the application context ends in a started
 * PVApplyHistoryActivity. The page may start after navigation returns, so the test polls the
 * shadow application for the next started intent before it asserts on the intent's component.
 */
package com.ralsadex.bmpvaftersale.ui.activity;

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
public class PVAftersaleRouteTest {

    @Test
    public void theApplyHistoryRouteOpensTheHistoryPage() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        TclRouter.getInstance().build("/pvAftersale/applyHistory").navigation(app);
        // The route passes ARouter's interceptors on its pool before the page starts.
        Intent started = shadowOf(app).getNextStartedActivity();
        // Polls at most 100 times, 50 ms apart, which is about five seconds. Each pass idles the
        // main looper so that a start posted there runs before the next check.
        for (int i = 0; started == null && i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            started = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(started);
        // The component's class name shows which page the route resolved to.
        assertEquals(PVApplyHistoryActivity.class.getName(), started.getComponent().getClassName());
    }
}
