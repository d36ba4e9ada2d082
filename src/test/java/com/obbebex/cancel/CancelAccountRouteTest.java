package com.obbebex.cancel;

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
 * The account cancel page opens from its route; the route needs no login, and no version entry
 * holds it back, so it passes both interceptors (login, upgrade).
 */
@RunWith(RobolectricTestRunner.class)
public class CancelAccountRouteTest {

    @Test
    public void theCancelRouteOpensTheCancelPage() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        TclRouter.getInstance().build("/account/cancellationAccount").navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        for (int i = 0; started == null && i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            started = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(CancelAccountActivity.class.getName(), started.getComponent().getClassName());
    }
}
