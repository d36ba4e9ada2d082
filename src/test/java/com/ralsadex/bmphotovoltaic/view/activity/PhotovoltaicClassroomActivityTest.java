/*
 * Builds the classroom activity and checks that the tab strip's top margin leaves room for the
 * status bar plus a 55 dp title area, then ends the activity.
 */
package com.ralsadex.bmphotovoltaic.view.activity;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;
import com.ralsadex.bmphotovoltaic.R;
import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.libbaseui.utils.StatusBarUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PhotovoltaicClassroomActivityTest {

    @Test
    public void theTabsSitBelowTheStatusBarAndTheTitle() {
        ActivityController<PhotovoltaicClassroomActivity> controller =
                Robolectric.buildActivity(PhotovoltaicClassroomActivity.class).setup();
        PhotovoltaicClassroomActivity activity = controller.get();

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabs.getLayoutParams();
        // Worked example: with a 24 px status bar at density 2, 55 dp is 110 px, so the expected
        // margin is 24 + 110 = 134 px.
        assertEquals(StatusBarUtils.getStatusBarHeight(activity) + DensityUtils.intDipToPx(55), params.topMargin);
        // Runs the rest of the lifecycle so the activity does not outlive the test.
        controller.pause().stop().destroy();
    }
}
