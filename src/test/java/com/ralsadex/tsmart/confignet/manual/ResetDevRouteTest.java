/*
 * A single Robolectric test that opens the reset-device route through the router, checks the
 * intent it starts, then builds the page from that intent and checks its binding and title.
 */
package com.ralsadex.tsmart.confignet.manual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.bmiot_device_search.beans.ManualNetwork;
import com.ralsadex.librouter.TclRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The config-net loop's route: the reset-device page (/config/reset_dev), opened through the
 * config route table with the network and product key its callers pass.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetDevRouteTest {

    @Test
    public void theResetDeviceRouteOpensTheResetPageWithTheProductKey() throws Exception {
        testsupport.JobTests.startApp(true);
        Application app = ApplicationProvider.getApplicationContext();
        // Navigates from the application context, passing an empty ManualNetwork under
        // "manual_net" and the product key "pk1".
        TclRouter.getInstance().build("/config/reset_dev").withParcelable("manual_net", new ManualNetwork())
                .withString("productKey", "pk1").navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        // The router may start the page later, so this polls up to 100 times at 50 ms intervals,
        // idling the main looper each round.
        for (int i = 0; started == null && i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            started = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(started);
        // The started component must be the reset page, and it must carry the product key
        // unchanged.
        assertEquals(ResetDevActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("pk1", started.getStringExtra("productKey"));
        // Its binding finds the no-device and searching layouts included in their own slots.
        ResetDevActivity page = Robolectric.buildActivity(ResetDevActivity.class, started).setup().get();
        assertNotNull(page.binding.childNoDeviceFound);
        // The page's main title is read through the shared test helper.
        assertEquals("重置设备", testsupport.PageActions.title(page).mainTitle);
    }
}
