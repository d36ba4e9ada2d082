/*
 * Opens the ticket-list route the way the mine page's warranty entry does, with titleCoupon set to
 * 1, and checks that it starts NewCouponActivity on pager page 1. Navigation passes through
 * ARouter's interceptors off the main thread, so the test polls for the started intent before
 * building the page from it.
 */
package com.ralsadex.bmcoupon.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.ralsadex.bmcoupon.R;
import com.ralsadex.librouter.TclRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TicketListRouteTest {

    @Test
    public void theMinePagesWarrantyEntryOpensTheTicketListOnItsWarrantyTab() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // As MyFragment's onWarrantyRights sends it (without the login check).
        TclRouter.getInstance().build("/vip/ticketList").withInt("titleCoupon", 1).navigation(app);
        // The route passes ARouter's interceptors on its pool before the page starts.
        Intent started = shadowOf(app).getNextStartedActivity();
        // Polls at most 100 times with 50 ms sleeps, roughly five seconds, idling the main looper
        // each time so a start posted back to it can happen.
        for (int i = 0; started == null && i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            started = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(NewCouponActivity.class.getName(), started.getComponent().getClassName());

        // The activity is built from the captured intent, so the titleCoupon extra of 1 reaches
        // the page and should select pager item 1.
        NewCouponActivity page = Robolectric.buildActivity(NewCouponActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        ViewPager pager = page.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
    }
}
