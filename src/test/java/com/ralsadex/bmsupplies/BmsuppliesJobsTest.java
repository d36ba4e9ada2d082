/*
 * Robolectric test that opens the supplies centre from the /bmSupplies/center route intent and
 * checks its device list view and title text. It then presses the title bar's back arrow and
 * expects the page to be finishing.
 */
package com.ralsadex.bmsupplies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ralsadex.bmsupplies.activity.SuppliesCenterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.JobTests;
import testsupport.PageActions;

/** The supplies centre: it opens from its route and its back arrow closes it. */
@RunWith(RobolectricTestRunner.class)
public class BmsuppliesJobsTest {

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    @Test
    public void theSuppliesRouteOpensTheCentreWithItsTitleAndItsBackArrowCloses() throws Exception {
        SuppliesCenterActivity page = Robolectric.buildActivity(SuppliesCenterActivity.class,
                JobTests.routeIntent("/bmSupplies/center", null)).setup().get();
        assertNotNull(page.findViewById(R.id.sc_device_list));
        // The title bar's main title must equal the supplies centre title string.
        assertEquals(page.getString(R.string.supplies_center_title), PageActions.title(page).mainTitle);

        PageActions.pressTitleBack(page);

        // isFinishing becomes true once finish() has been called, so the back arrow must finish
        // the page.
        assertTrue(page.isFinishing());
    }
}
