/*
 * Robolectric tests for the energy dashboard's pages: the main dashboard, the energy detail, the
 * per-energy monthly detail and the energy price page. Each test opens one page and checks one
 * behaviour. The app is started before each test, and after each test the MMKV consent flag is set
 * back to false and TLog's singleton loses its context. detailIntent packs MONTH_JSON under the
 * key of each requested energy type. currentPage fetches the pager's current fragment so its data
 * binding can be read.
 */
package com.ralsadex.bmdashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralsadex.bmdashboard.databinding.DashboardFragmentDetailBinding;
import com.ralsadex.bmdashboard.beans.DashboardUtils;
import com.ralsadex.bmdashboard.views.DashboardActivity;
import com.ralsadex.bmdashboard.views.DashboardDetailActivity;
import com.ralsadex.bmdashboard.views.DashboardElectricityFragment;
import com.ralsadex.bmdashboard.views.DashboardWaterFragment;
import com.ralsadex.bmdashboard.views.EnergyChargeActivity;
import com.ralsadex.bmdashboard.views.EnergyDetailActivity;
import com.ralsadex.bmdashboard.views.EnergyElectricityFragment;

import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.liblog.manager.TLogManager;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testsupport.JobTests;

/** The energy dashboard's pages: each opens as the app opens it and does one thing its code does. */
@RunWith(RobolectricTestRunner.class)
public class BmdashboardJobsTest {

    /**
     * One month with one device, one daily entry and one per-device entry, each with an energy
     * value of 1.5.
     */
    private static final String MONTH_JSON = "{\"deviceCount\":1,"
            + "\"energyListByDate\":[{\"dateStr\":\"1\",\"energyValue\":1.5}],"
            + "\"energyListByDevice\":[{\"device\":\"ac\",\"energyValue\":1.5}]}";

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
    }

    @After
    public void resetProcessState() throws Exception {
        // MMKV's values and TLog's singleton outlive this test; later start tests expect the
        // consent not yet given and TLog not started.
        AppMmkv.get("logout_protected", true).setBool("hasAgreePrivacyPolicy", false);
        // The context field is private, so reflection opens it and sets it to null on the shared
        // TLogManager instance.
        Field tlogContext = TLogManager.class.getDeclaredField("context");
        tlogContext.setAccessible(true);
        tlogContext.set(TLogManager.getInstance(), null);
    }

    @Test
    public void theDashboardRouteShowsThisWeekAndTheSumSwitchShowsTheTotal() throws Exception {
        // The period text should show the current week span computed by
        // DashboardUtils.getWeekSpace().
        DashboardActivity page = Robolectric.buildActivity(DashboardActivity.class,
                JobTests.routeIntent("/dashboard/main", null)).setup().get();
        TextView period = page.findViewById(R.id.txt_period);
        assertEquals(DashboardUtils.getWeekSpace(), period.getText().toString());

        // Clicking the sum switch replaces the week span with the total-energy label and hides the
        // weekly energy group.
        page.findViewById(R.id.switch_sum).performClick();

        assertEquals("在网设备总能耗", period.getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.group_week_energy).getVisibility());
    }

    @Test
    public void theWeekCardsElectricityOpensTheEnergyDetailWithTheWeek() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Built without a route intent; the click only needs the page's views.
        DashboardActivity page = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        page.findViewById(R.id.electricity_energe_view).performClick();
        // Robolectric records the intent instead of starting the activity, so the test builds the
        // detail page from it below.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(EnergyDetailActivity.class.getName(), started.getComponent().getClassName());

        // The detail page opens on tab 0 of its two tabs, and selecting tab 1 should move its
        // pager to page 1.
        EnergyDetailActivity detail = Robolectric.buildActivity(EnergyDetailActivity.class, started).setup().get();
        TabLayout tabs = detail.findViewById(R.id.energy_tabLayout);
        ViewPager pager = detail.findViewById(R.id.dashboard_viewPager);
        assertEquals(2, tabs.getTabCount());
        assertEquals(0, pager.getCurrentItem());
        tabs.getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void theEnergyDetailsElectricityPageShowsThisWeekAndItsScrollLineFollowsTheScroll() throws Exception {
        // Type 10 and a week list of seven integers, 1 to 7, are the extras this test passes to
        // the detail page.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EnergyDetailActivity.class)
                .putExtra("type", 10)
                .putIntegerArrayListExtra("week", new java.util.ArrayList<>(java.util.Arrays.asList(1, 2, 3, 4, 5, 6, 7)));
        EnergyDetailActivity detail = Robolectric.buildActivity(EnergyDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        ViewPager pager = detail.findViewById(R.id.dashboard_viewPager);
        // Asks the pager's adapter for the item at position 0; the test expects the electricity
        // fragment there.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        assertTrue(page instanceof EnergyElectricityFragment);
        View view = page.getView();
        assertEquals(DashboardUtils.getWeekSpace(), ((TextView) view.findViewById(R.id.energy_week_day)).getText().toString());

        // A short screen: the scroll view is smaller than its content.
        View scroll = view.findViewById(R.id.scroll_view);
        // Lays the scroll view out only 20 px tall and scrolls it by 10 px. The scroll line is
        // expected to become visible once the view has scrolled.
        scroll.layout(0, 0, scroll.getWidth(), 20);
        scroll.scrollTo(0, 10);

        assertEquals(View.VISIBLE, view.findViewById(R.id.scroll_line).getVisibility());
    }

    @Test
    public void theDetailWithBothEnergiesOpensOnTheWaterTabAndTheFirstTabGoesBack() {
        DashboardDetailActivity detail = Robolectric.buildActivity(DashboardDetailActivity.class,
                detailIntent(true, true)).setup().get();
        TabLayout tabs = detail.findViewById(R.id.dashboard_tabLayout);
        ViewPager pager = detail.findViewById(R.id.dashboard_viewPager);
        assertEquals(2, tabs.getTabCount());
        assertEquals(1, pager.getCurrentItem());

        tabs.getTabAt(0).select();

        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void theElectricityDashboardShowsItsMonthsAndAPageChangeShowsThatMonth() {
        DashboardDetailActivity detail = Robolectric.buildActivity(DashboardDetailActivity.class,
                detailIntent(true, false)).setup().get();
        ShadowLooper.idleMainLooper();
        DashboardElectricityFragment page = (DashboardElectricityFragment) currentPage(detail);
        DashboardFragmentDetailBinding binding = page.getBinding();
        assertEquals("电能耗", binding.dashboardTxt.getText().toString());
        // The chart pager's index of its last page; the test moves one page back from it.
        int last = binding.dashboardChartViewpager.getAdapter().getItemCount() - 1;

        // Passing false turns off smooth scrolling, so the current item changes at once, before
        // the looper is idled.
        binding.dashboardChartViewpager.setCurrentItem(last - 1, false);
        ShadowLooper.idleMainLooper();

        assertEquals(last - 1, binding.dashboardChartViewpager.getCurrentItem());
        assertNotNull(binding.getCurrentMonth());
        // After the move the binding's month text should be set and end with the month character.
        assertTrue(binding.getCurrentMonth().endsWith("月"));
    }

    @Test
    public void theWaterDashboardShowsTheWaterTitleAndAPageChangeShowsThatMonth() {
        DashboardDetailActivity detail = Robolectric.buildActivity(DashboardDetailActivity.class,
                detailIntent(false, true)).setup().get();
        ShadowLooper.idleMainLooper();
        DashboardWaterFragment page = (DashboardWaterFragment) currentPage(detail);
        DashboardFragmentDetailBinding binding = page.getBinding();
        assertEquals("水能耗", binding.dashboardTxt.getText().toString());
        String thisMonth = binding.getCurrentMonth();
        int last = binding.dashboardChartViewpager.getAdapter().getItemCount() - 1;

        binding.dashboardChartViewpager.setCurrentItem(last - 1, false);
        ShadowLooper.idleMainLooper();

        // The month text after moving one page back must differ from the month shown at first.
        assertTrue(!thisMonth.equals(binding.getCurrentMonth()));
    }

    @Test
    public void theEnergyPricePageClosesWhenConfirmedWithNothingEntered() throws Exception {
        EnergyChargeActivity page = Robolectric.buildActivity(EnergyChargeActivity.class,
                JobTests.routeIntent("/dashboard/energy", null)).setup().get();

        // With nothing entered, confirming should close the page.
        page.findViewById(R.id.energy_charge_determine).performClick();

        assertTrue(page.isFinishing());
    }

    @Test
    public void theEnergyPricePageRefusesAZeroPriceWrittenWithTwoZeros() throws Exception {
        EnergyChargeActivity page = Robolectric.buildActivity(EnergyChargeActivity.class,
                JobTests.routeIntent("/dashboard/energy", null)).setup().get();
        ((TextView) page.findViewById(R.id.water_charge)).setText("00.0");

        page.findViewById(R.id.energy_charge_determine).performClick();

        assertEquals("不可输入为0", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.isFinishing());
    }

    /**
     * Builds the detail intent. For example, detailIntent(true, false) puts MONTH_JSON under "10"
     * only, and page_id 20, all inside the "energy_data" bundle.
     */
    private static Intent detailIntent(boolean electricity, boolean water) {
        Bundle data = new Bundle();
        if (electricity) {
            data.putString("10", MONTH_JSON);
        }
        if (water) {
            data.putString("20", MONTH_JSON);
        }
        data.putInt("page_id", 20);
        return new Intent(ApplicationProvider.getApplicationContext(), DashboardDetailActivity.class)
                .putExtra("energy_data", data);
    }

    /**
     * Asks the pager's adapter for the item at the current position and casts it to a Fragment so
     * its binding can be read.
     */
    private static Fragment currentPage(DashboardDetailActivity detail) {
        ViewPager pager = detail.findViewById(R.id.dashboard_viewPager);
        return (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }
}
