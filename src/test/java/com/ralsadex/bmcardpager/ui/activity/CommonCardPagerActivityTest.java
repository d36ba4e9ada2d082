/*
 * Navigates to the card-pager route through the router and checks that the common card page is
 * started with its title extra.
 */
package com.ralsadex.bmcardpager.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.librouter.TclRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonCardPagerActivityTest {

    @Test
    public void theCardPagerRouteOpensTheCommonCardPage() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();

        // Navigating from the application context makes the started intent appear on the
        // application's shadow.
        TclRouter.getInstance().build("/bmCardPager/cardpager").withString("card_pager_title", "Cards").navigation(app);

        // The route passes the interceptors (bmcomm's LoginInterceptor) on ARouter's pool first.
        Intent started = shadowOf(app).getNextStartedActivity();
        // Polls up to 100 times, 50 ms apart, idling the main looper, until the interceptors let
        // the start through.
        for (int i = 0; started == null && i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            started = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(CommonCardPagerActivity.class.getName(), started.getComponent().getClassName());
        // The "card_pager_title" extra given to the route reaches the started intent unchanged.
        assertEquals("Cards", started.getStringExtra("card_pager_title"));
    }
}
