/*
 * Opens each points-centre page in Robolectric, mostly through its route intent, and checks one
 * behaviour for each. The behaviours are the date picker's light status bar, the search page's
 * clear button, the sign page's link to its history, the history page's back arrow and the mall
 * module's sort arrow. PageActions helpers read the title bar, press its back arrow and report the
 * last started activity.
 */
package com.ralsadex.bmpointcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.ralsadex.bmpointcenter.ui.DatePickerActivity;
import com.ralsadex.bmpointcenter.ui.PointCenterActivity;
import com.ralsadex.bmpointcenter.ui.PointSearchActivity;
import com.ralsadex.bmpointcenter.ui.SignActivity;
import com.ralsadex.bmpointcenter.ui.SignHistoryActivity;
import com.ralsadex.bmpointcenter.ui.fragment.PointMallModuleFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;
import testsupport.PageActions;

/** The points centre's pages: each opens as the app opens it and does one thing its code does. */
@RunWith(RobolectricTestRunner.class)
public class BmpointcenterJobsTest {

    @Before
    public void startApp() throws Exception {
        // Every test starts the app first and then resets process state.
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    @Test
    public void theDatePickerPageShowsItsLayoutUnderALightStatusBar() {
        DatePickerActivity page = Robolectric.buildActivity(DatePickerActivity.class).setup().get();

        // The decor view's system UI flags carry the status bar's appearance.
        int flags = page.getWindow().getDecorView().getSystemUiVisibility();

        // Only the light-status-bar bit is tested, so other flags may also be set.
        assertTrue((flags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
    }

    @Test
    public void theSearchPagesClearButtonFollowsTheTypedWord() throws Exception {
        PointSearchActivity page = Robolectric.buildActivity(PointSearchActivity.class,
                JobTests.routeIntent("/bmpointcenter/search", null)).setup().get();
        TextView search = page.findViewById(R.id.ps_search_edit);
        // Any non-empty text shows the clear button.
        search.setText("kettle");
        assertEquals(View.VISIBLE, page.findViewById(R.id.ps_search_clear).getVisibility());

        // Empty text hides the button with GONE, not INVISIBLE, so it takes no space.
        search.setText("");

        assertEquals(View.GONE, page.findViewById(R.id.ps_search_clear).getVisibility());
    }

    @Test
    public void theSignPagesHistoryEntryOpensTheSignHistory() throws Exception {
        SignActivity page = Robolectric.buildActivity(SignActivity.class,
                JobTests.routeIntent("/bmpointcenter/sign", null)).setup().get();
        // The main title the sign page must set on its title bar.
        assertEquals("任务中心", PageActions.title(page).mainTitle);

        // cl_sign_history is the history entry on the sign page.
        page.findViewById(R.id.cl_sign_history).performClick();

        // startedClass names the activity the click started, not the page that was clicked.
        assertEquals(SignHistoryActivity.class.getName(), PageActions.startedClass());
    }

    @Test
    public void theSignHistoryOpensFromItsRouteAndItsBackArrowCloses() throws Exception {
        SignHistoryActivity page = Robolectric.buildActivity(SignHistoryActivity.class,
                JobTests.routeIntent("/bmpointcenter/signHistory", null)).setup().get();
        assertNotNull(page.findViewById(R.id.rv_content));
        assertEquals("签到记录", PageActions.title(page).mainTitle);

        // Presses the back arrow of the page's title bar.
        PageActions.pressTitleBack(page);

        assertTrue(page.isFinishing());
    }

    @Test
    public void thePointCentresMallModuleExpandsItsSortsOnTheArrow() throws Exception {
        PointCenterActivity page = Robolectric.buildActivity(PointCenterActivity.class,
                JobTests.routeIntent("/bmpointcenter/main", null)).setup().get();
        // Idling lets the transaction that places the mall module in fl_point_mall run.
        ShadowLooper.idleMainLooper();
        PointMallModuleFragment module = (PointMallModuleFragment)
                page.getSupportFragmentManager().findFragmentById(R.id.fl_point_mall);
        View arrow = module.getView().findViewById(R.id.pm_sort_expand);

        arrow.performClick();

        // The arrow must turn exactly 180 degrees; the zero delta allows no rounding.
        assertEquals(180f, arrow.getRotation(), 0f);
    }
}
