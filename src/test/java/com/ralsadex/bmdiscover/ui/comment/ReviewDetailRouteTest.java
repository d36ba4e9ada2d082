/*
 * Drives the review-detail route through the app's router and checks that it starts the review
 * page activity carrying the product and post ids given to the route.
 */
package com.ralsadex.bmdiscover.ui.comment;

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
public class ReviewDetailRouteTest {

    @Test
    public void theReviewDetailRouteOpensTheReviewPageWithItsPostAndProduct() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();

        TclRouter.getInstance().build("/discover/reviewDetail")
                .withString("productId", "p1")
                .withString("postId", "42")
                .navigation(app);

        // The route passes the interceptors (bmcomm's LoginInterceptor) on ARouter's pool first.
        Intent started = shadowOf(app).getNextStartedActivity();
        // Polls at most 100 times with a 50 ms sleep each, about five seconds in all, idling the
        // main looper every round so a start posted back from the interceptor thread gets
        // recorded.
        for (int i = 0; started == null && i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            started = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(started);
        // The component names the activity the route resolved to, and the two extras must arrive
        // as the exact strings passed to withString.
        assertEquals(ReviewDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("p1", started.getStringExtra("productId"));
        assertEquals("42", started.getStringExtra("postId"));
    }
}
