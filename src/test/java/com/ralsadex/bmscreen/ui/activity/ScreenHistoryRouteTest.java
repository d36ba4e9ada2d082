/*
 * Routes "/screen/history" through TclRouter from the application context, then polls the shadow
 * application until a started Intent appears and checks that it names MultiScreenHistoryActivity.
 * The same Intent then builds that activity. Its header must show the history title, and once its
 * edit button is clicked it must read as cancel and show select-all.
 */
package com.ralsadex.bmscreen.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.bmscreen.R;
import com.ralsadex.librouter.TclRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScreenHistoryRouteTest {

    @Test
    public void theHistoryRouteOpensTheHistoryPageAndEditShowsSelectAll() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        TclRouter.getInstance().build("/screen/history").navigation(app);
        // The route passes ARouter's interceptors on its pool before the page starts.
        Intent started = shadowOf(app).getNextStartedActivity();
        // At most 100 rounds of a 50 ms sleep plus a main-looper idle, so the wait gives up after
        // about 5 seconds and the null check below fails.
        for (int i = 0; started == null && i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            started = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(MultiScreenHistoryActivity.class.getName(), started.getComponent().getClassName());

        // Building from the captured Intent gives the page whatever extras the router put on it.
        MultiScreenHistoryActivity page = Robolectric.buildActivity(MultiScreenHistoryActivity.class, started).setup().get();
        View head = page.findViewById(R.id.head);
        TextView title = head.findViewById(R.id.tv_title);
        assertEquals(app.getString(R.string.str_screen_history), title.getText().toString());

        // Edit turns the button into cancel and shows select-all.
        TextView edit = head.findViewById(R.id.tv_edit);
        edit.performClick();
        assertEquals(app.getString(R.string.str_link_cancel), edit.getText().toString());
        assertEquals(View.VISIBLE, head.findViewById(R.id.tv_select_all).getVisibility());
    }
}
