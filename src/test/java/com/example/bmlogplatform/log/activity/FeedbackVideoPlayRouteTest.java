/*
 * Checks that building the play-video route with a videoPath extra starts
 * FeedbackVideoPlayActivity carrying that path. The start arrives asynchronously, so the test
 * polls the application's recorded activity starts. It then builds the page from that same intent
 * and checks that the page reads the path and binds its player view.
 */
package com.example.bmlogplatform.log.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.librouter.TclRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FeedbackVideoPlayRouteTest {

    @Test
    public void thePlayVideoRouteOpensTheFeedbackVideoPage() throws Exception {
        testsupport.JobTests.startApp(true);
        Application app = ApplicationProvider.getApplicationContext();

        TclRouter.getInstance().build("/logplatform/playVideo").withString("videoPath", "/sdcard/feedback.mp4").navigation(app);

        // The route passes the interceptors (bmcomm's LoginInterceptor) on ARouter's pool first.
        Intent started = shadowOf(app).getNextStartedActivity();
        // Polls up to 100 times at 50 ms, about five seconds in all. Each round idles the main
        // looper so that a start posted to it is recorded before the next check.
        for (int i = 0; started == null && i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            started = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(FeedbackVideoPlayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("/sdcard/feedback.mp4", started.getStringExtra("videoPath"));
        // The module's data-binding mapper binds the page's layout.
        FeedbackVideoPlayActivity page = Robolectric.buildActivity(FeedbackVideoPlayActivity.class, started).setup().get();
        // The page is built from the routed intent itself, so this value shows the extra reached
        // the activity and was not only set on the intent.
        assertEquals("/sdcard/feedback.mp4", page.videoPath);
        assertNotNull(page.binding.uriPlayerView);
    }
}
