/*
 * Navigates the router to the air-box input-code path with a product key and title, then waits for
 * the resulting activity start and checks its class and productKey extra.
 */
package com.ralsadex.qpairbox.ui;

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
 * The air-box pairing route (/bm_qp_airbox/input_code) opens the input-code page with the product
 * key and title its callers pass.
 */
@RunWith(RobolectricTestRunner.class)
public class QpAirBoxInputCodeRouteTest {

    @Test
    public void theInputCodeRouteOpensTheInputCodePage() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();

        // Navigation uses the application context, so the page is started from outside any
        // activity.
        TclRouter.getInstance().build("/bm_qp_airbox/input_code")
                .withString("productKey", "pk-airbox").withString("title", "Air box").navigation(app);

        // The route passes the interceptors (bmcomm's LoginInterceptor) on ARouter's pool first.
        Intent started = shadowOf(app).getNextStartedActivity();
        // Polls up to 100 times at 50 ms, about five seconds, idling the main looper between tries
        // so work handed back to it can run; the loop ends as soon as a started intent appears.
        for (int i = 0; started == null && i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            started = shadowOf(app).getNextStartedActivity();
        }
        // Null here means no activity was started within the wait.
        assertNotNull(started);
        assertEquals(QpAirBoxInputCodeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("pk-airbox", started.getStringExtra("productKey"));
    }
}
