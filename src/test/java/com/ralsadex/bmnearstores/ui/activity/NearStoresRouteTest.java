/*
 * Routes "/bmnearstores/calbeMex" through TclRouter from the application context and waits for the
 * resulting activity start. It then builds that page from the started intent and checks the
 * resting state of its bottom sheet.
 */
package com.ralsadex.bmnearstores.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralsadex.librouter.TclRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NearStoresRouteTest {

    @Test
    public void theNearStoresRouteOpensTheStoreMapPage() throws Exception {
        testsupport.JobTests.startApp(true);
        Application app = ApplicationProvider.getApplicationContext();

        TclRouter.getInstance().build("/bmnearstores/calbeMex").navigation(app);

        // The route passes the interceptors (bmcomm's LoginInterceptor) on ARouter's pool first.
        Intent started = shadowOf(app).getNextStartedActivity();
        // Polls at most 100 times with 50 ms sleeps, about five seconds. Each pass idles the main
        // looper so that a start posted there gets executed.
        for (int i = 0; started == null && i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            started = shadowOf(app).getNextStartedActivity();
        }
        // Fails with an assertion if nothing started in that window, before getComponent could
        // throw on null.
        assertNotNull(started);
        assertEquals(CalbeMexActivity.class.getName(), started.getComponent().getClassName());
        // The store list's bottom sheet (a CoordinatorLayout's child) rests half open over the map.
        CalbeMexActivity page = Robolectric.buildActivity(CalbeMexActivity.class, started).setup().get();
        // getBehavior is compared with a boxed STATE_HALF_EXPANDED, so it must return a value
        // equal to that Integer. The binding field is reachable here because the test shares
        // CalbeMexActivity's package.
        assertEquals(Integer.valueOf(BottomSheetBehavior.STATE_HALF_EXPANDED), page.binding.tbs.getBehavior());
    }
}
