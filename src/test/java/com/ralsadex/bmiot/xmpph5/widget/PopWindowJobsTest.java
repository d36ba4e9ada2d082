/*
 * Two Robolectric tests on a bare AppCompatActivity check the H5 page's bottom pop-ups. The first
 * shows a BasePopWindow and reads the page window's alpha: 0.4 while the pop-up is shown and 1.0
 * after dismiss. The second sets a TimeChoosePopWindow to "startTime" at "07:05", clicks its yes
 * button, and expects both values back through the listener's confirm and the window closed.
 */
package com.ralsadex.bmiot.xmpph5.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.xmpph5.interfaces.TimeChooseOnClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The H5 page's bottom pop-ups: the base window's dimming and the air conditioner's time picker. */
@RunWith(RobolectricTestRunner.class)
public class PopWindowJobsTest {

    @Test
    public void basePopWindowDimsThePageWhileShown() {
        AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Any layout works for the dimming check; the time-choose layout is reused here only to
        // give the base window content to show.
        BasePopWindow pop = new BasePopWindow(page, R.layout.iot_popwindow_timechoose);
        pop.showAtLocation(page.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Alpha is a float, so both checks compare within 0.001 rather than exactly.
        assertEquals(0.4f, page.getWindow().getAttributes().alpha, 0.001f);
        pop.dismiss();
        assertEquals(1.0f, page.getWindow().getAttributes().alpha, 0.001f);
    }

    @Test
    public void timePickerConfirmsTheStartTimeItWasSetTo() {
        AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // An array, because the anonymous listener can only capture effectively final locals;
        // confirm writes into its two slots.
        String[] picked = new String[2];
        TimeChoosePopWindow pop = new TimeChoosePopWindow(page);
        pop.setTimeValue("startTime", "07:05");
        pop.setOnListener(new TimeChooseOnClickListener() {
            @Override
            public void cancle() {
            }

            @Override
            public void confirm(String time, String type) {
                picked[0] = time;
                picked[1] = type;
            }
        });
        // The content view is taken before showing, and the click below goes through that same
        // view tree.
        View content = pop.getContentView();
        pop.showAtLocation(page.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        content.findViewById(R.id.rl_choosetime_yes).performClick();
        // Idling the main looper runs anything the click posted, such as the listener call or the
        // dismiss, before the asserts read the results.
        ShadowLooper.idleMainLooper();
        assertEquals("07:05", picked[0]);
        assertEquals("startTime", picked[1]);
        assertFalse(pop.isShowing());
    }
}
