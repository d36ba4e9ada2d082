/*
 * Opens the AC widget page through the route intent for "/widget/widget" with a user id, then
 * checks the widget switch and the help icon. A click on the switch must store the choice for that
 * user and show the device list. The help icon must start the help page; the test builds that page
 * from the started intent and closes it with its back arrow.
 */
package com.selvivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galvavia.utils.ChatMmkvStore;
import com.selvivo.activity.ACWidgetActivity;
import com.selvivo.activity.ACWidgetHelperActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;
import testsupport.PageActions;

/** The air-conditioner widget pages: the widget switch and its help page. */
@RunWith(RobolectricTestRunner.class)
public class SelvivoJobsTest {

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    private static ACWidgetActivity widget(String userId) throws Exception {
        Bundle extras = new Bundle();
        extras.putString("userId", userId);
        ACWidgetActivity page = Robolectric.buildActivity(ACWidgetActivity.class,
                JobTests.routeIntent("/widget/widget", extras)).setup().get();
        // Lets work the page posts during startup run before the test reads its views.
        ShadowLooper.idleMainLooper();
        return page;
    }

    @Test
    public void theWidgetSwitchStoresTheUsersChoiceAndShowsTheHomeDevices() throws Exception {
        // Each test uses its own user id, so a switch choice stored by one test can't change what
        // another starts with.
        ACWidgetActivity page = widget("widget-user-1");
        assertEquals(View.GONE, page.findViewById(R.id.clDevices).getVisibility());

        page.findViewById(R.id.sb_ai_asst).performClick();

        assertTrue(ChatMmkvStore.INSTANCE.isUserOpenWidget("widget-user-1"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.clDevices).getVisibility());
    }

    @Test
    public void theHelpIconOpensTheHelpPageWhoseBackArrowCloses() throws Exception {
        ACWidgetActivity page = widget("widget-user-2");
        // Calls the title bar's right-side listener directly, passing the decor view as the
        // clicked view.
        PageActions.title(page).rightListener.onClick(page.getWindow().getDecorView());
        Intent started = PageActions.nextStarted();
        assertEquals(ACWidgetHelperActivity.class.getName(), started.getComponent().getClassName());

        ACWidgetHelperActivity help = Robolectric.buildActivity(ACWidgetHelperActivity.class, started).setup().get();
        help.findViewById(R.id.ivBack).performClick();

        assertTrue(help.isFinishing());
    }
}
