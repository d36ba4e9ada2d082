/*
 * Robolectric tests for the monthly chart fragment of the energy dashboard. It is fed one month's
 * JSON with three daily entries and one device total, and the tests check the bars built from it,
 * the month total, the daily average and the popup shown for a tapped bar. Each test initialises
 * the app, adds the module's data binding mapper to the global mapper through reflection, and
 * hosts the fragment in a started activity, either inline or through startPage. The controller
 * field carries the activity from startPage to the test, which destroys it at the end.
 */
package com.ralsadex.bmdashboard.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.appinit.AppInitializer;
import com.ralsadex.bmdashboard.R;
import com.ralsadex.bmiotcommon.widgets.mikephil.charting.charts.BarChart;
import com.ralsadex.bmphotovoltaic.view.activity.PhotovoltaicClassroomActivity;

import highlight.Highlight;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DashboardChartFragmentTest {

    @Test
    public void aMonthsJsonBecomesOneBarPerDay() throws Exception {
        // Binds the common API and runs the app initializer first, since the hosted page relies on
        // what they set up.
        testsupport.JobTests.bindCommonApi();
        Context app = ApplicationProvider.getApplicationContext();
        new AppInitializer().create(app);
        // The app's mapper does not list bmdashboard's module mapper, so the test adds it.
        Field mapper = DataBindingUtil.class.getDeclaredField("sMapper");
        mapper.setAccessible(true);
        ((MergedDataBinderMapper) mapper.get(null)).addMapper(new com.ralsadex.bmdashboard.DataBinderMapperImpl());

        // Any BaseActivity hosts the page (it shows its loading state through it).
        ActivityController<PhotovoltaicClassroomActivity> controller =
                Robolectric.buildActivity(PhotovoltaicClassroomActivity.class).setup();
        String json = "{\"deviceCount\":1,"
                + "\"energyListByDate\":[{\"dateStr\":\"1\",\"energyValue\":1.5},{\"dateStr\":\"2\",\"energyValue\":0},"
                + "{\"dateStr\":\"3\",\"energyValue\":4.25}],"
                + "\"energyListByDevice\":[{\"device\":\"ac\",\"energyValue\":5.75}]}";
        // Three daily entries with values 1.5, 0 and 4.25, and one device total of 5.75.
        DashboardChartFragment page = DashboardChartFragment.newInstance(1, json, 10, 0);
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page).commitNow();
        ShadowLooper.idleMainLooper();

        BarChart chart = page.getView().findViewById(R.id.barChart);
        assertNotNull(chart.getBarData());
        assertEquals(3, chart.getBarData().getDataSetByIndex(0).getEntryCount());
        // The entry at index 2 has x equal to 3, matching the third day's dateStr of "3".
        assertEquals(3f, chart.getBarData().getDataSetByIndex(0).getEntryForIndex(2).getX(), 0f);
        // The month's total is above zero, so the month background shows instead of the no-data mask.
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.dashboard_month_bg).getVisibility());
        assertEquals(View.INVISIBLE, page.getView().findViewById(R.id.dashboard_no_data_bg).getVisibility());
        // Takes the hosting activity through pause, stop and destroy so it does not outlive the
        // test.
        controller.pause().stop().destroy();
    }

    @Test
    public void theMonthShowsItsTotalAndDailyAverage() throws Exception {
        DashboardChartFragment page = startPage();
        // A past month: 5.75 over its device list, averaged over its 3 daily entries.
        assertEquals("5.75", ((TextView) page.getView().findViewById(R.id.dashboard_month_num)).getText().toString());
        // The existing average works out as 5.75 / 3 = 1.9166…, which is shown as 1.92.
        assertEquals("1.92", ((TextView) page.getView().findViewById(R.id.dashboard_day_num)).getText().toString());
        controller.pause().stop().destroy();
    }

    @Test
    public void tappingADayShowsItsFigureInThePopup() throws Exception {
        DashboardChartFragment page = startPage();
        ((BarChart) page.getView().findViewById(R.id.barChart)).highlightValue(new Highlight(3f, 4.25f, 0));
        assertEquals("4.25", ((TextView) page.getView().findViewById(R.id.item_dashboard_click_num)).getText().toString());
        controller.pause().stop().destroy();
    }

    /**
     * Set by startPage and torn down by the test that called it; the inline first test uses its
     * own local controller instead.
     */
    private ActivityController<PhotovoltaicClassroomActivity> controller;

    /** The page of a past month with three days, started as in the first test. */
    private DashboardChartFragment startPage() throws Exception {
        testsupport.JobTests.bindCommonApi();
        Context app = ApplicationProvider.getApplicationContext();
        new AppInitializer().create(app);
        // The same mapper step as in the first test, repeated on every startPage call.
        Field mapper = DataBindingUtil.class.getDeclaredField("sMapper");
        mapper.setAccessible(true);
        ((MergedDataBinderMapper) mapper.get(null)).addMapper(new com.ralsadex.bmdashboard.DataBinderMapperImpl());
        controller = Robolectric.buildActivity(PhotovoltaicClassroomActivity.class).setup();
        String json = "{\"deviceCount\":1,"
                + "\"energyListByDate\":[{\"dateStr\":\"1\",\"energyValue\":1.5},{\"dateStr\":\"2\",\"energyValue\":0},"
                + "{\"dateStr\":\"3\",\"energyValue\":4.25}],"
                + "\"energyListByDevice\":[{\"device\":\"ac\",\"energyValue\":5.75}]}";
        // Uses the same arguments and JSON as the first test, so every caller gets the three-day
        // month described above.
        DashboardChartFragment page = DashboardChartFragment.newInstance(1, json, 10, 0);
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page).commitNow();
        ShadowLooper.idleMainLooper();
        return page;
    }
}
