/*
 * Navigates by route path with an application context, then checks the started intent's target
 * class and its userId extra.
 */
package com.selvivo.activity;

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
 * The lab route table: "/lab/home_ir_remote" opens the home IR-remote lab page with its user.
 */
@RunWith(RobolectricTestRunner.class)
public class LabRouteTest {

    @Test
    public void theHomeIrRemoteRouteOpensTheLabPageWithTheUser() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        TclRouter.getInstance().build("/lab/home_ir_remote").withString("userId", "user-1").navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        // The intent may not have started by the time navigation returns, so the loop idles the
        // main looper and checks again every 50 ms, up to 100 times, about five seconds in all.
        for (int i = 0; started == null && i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            started = shadowOf(app).getNextStartedActivity();
        }
        // Fails here if nothing started within that time.
        assertNotNull(started);
        assertEquals(HomeIxvaDexLabActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("user-1", started.getStringExtra("userId"));
    }
}
