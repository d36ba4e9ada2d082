/*
 * Opens the scene log detail page from its route, opens the pop-up through the title's right-side
 * action and taps it. It then checks that the pop-up closes and the page finishes with the log id
 * as its result.
 */
package com.ralsadex.libbaseui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.PopupWindow;

import com.ralsadex.bmscene.views.log.SceneLogDetailActivity;
import com.ralsadex.libbaseui.view.SimplePopWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;
import testsupport.PageActions;

/** The base UI's pop-up window, as the scene log detail page shows it for its delete entry. */
@RunWith(RobolectricTestRunner.class)
public class LibbaseuiJobsTest {

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    @Test
    public void simplePopWindowOpensFromTheMoreIconAndATapInItDeletesTheLog() throws Exception {
        Bundle extras = new Bundle();
        // The log id given in the extras must come back unchanged in the result intent.
        extras.putString(SceneLogDetailActivity.SCENE_ID, "L9");
        SceneLogDetailActivity page = Robolectric.buildActivity(SceneLogDetailActivity.class,
                JobTests.routeIntent("/scene/logDetail", extras)).setup().get();
        // Draining the main looper runs work the page posted while it was being set up.
        ShadowLooper.idleMainLooper();

        // The decor view only serves as the clicked view passed to the listener.
        PageActions.title(page).rightListener.onClick(page.getWindow().getDecorView());
        ShadowLooper.idleMainLooper();
        // The shown pop-up is taken from the application's shadow, which records the latest one.
        PopupWindow pop = Shadows.shadowOf(page.getApplication()).getLatestPopupWindow();
        assertTrue(pop instanceof SimplePopWindow);
        assertTrue(pop.isShowing());

        pop.getContentView().performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(pop.isShowing());
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(page).getResultCode());
        assertEquals("L9", Shadows.shadowOf(page).getResultIntent().getStringExtra(SceneLogDetailActivity.SCENE_ID));
    }
}
