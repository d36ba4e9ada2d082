/*
 * Drives the near-stores screens under Robolectric. Each test builds an activity from a route
 * intent, or finds the page its navigation host shows. It then presses a control or pushes a value
 * into a view model owned by that activity, and checks a title, a visibility, a load state or
 * whether the page is finishing. The helper shown reads a nav host's current page, and
 * openChangeCity builds the city picker with a location extra. Every test begins from the app and
 * process state set up before it.
 */
package com.ralsadex.bmnearstores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.ralsadex.bmbase.loadsir.EmptyCallback;
import com.ralsadex.bmnearstores.ui.activity.ChangeCityActivity;
import com.ralsadex.bmnearstores.ui.activity.SearchStoresActivity;
import com.ralsadex.bmnearstores.ui.activity.StoresDetailActivity;
import com.ralsadex.bmnearstores.ui.fragment.ChangeCityFragment;
import com.ralsadex.bmnearstores.ui.fragment.CityResultFragment;
import com.ralsadex.bmnearstores.ui.fragment.SearchStoresFragment;
import com.ralsadex.bmnearstores.viewmodel.SearchCityViewModel;
import com.ralsadex.bmnearstores.viewmodel.SearchStoresViewModel;
import com.ralsadex.bmnearstores.widgets.SearchBaseView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;
import testsupport.PageActions;

/** The near-stores pages: each opens as the app opens it and does one thing its code does. */
@RunWith(RobolectricTestRunner.class)
public class BmnearstoresJobsTest {

    @Before
    public void startApp() throws Exception {
        // Runs before each test: app setup first, then PageActions.freshProcessState, so every
        // test begins from the same starting point.
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    /**
     * Returns the page that the nav host with the given id shows now. Idling the main looper first
     * lets pending fragment transactions and navigation finish. It throws ClassCastException if
     * the id names something other than a NavHostFragment, and NullPointerException if no fragment
     * has that id.
     */
    private static Fragment shown(FragmentActivity page, int hostId) {
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) page.getSupportFragmentManager().findFragmentById(hostId);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static ChangeCityActivity openChangeCity() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("MY_LOCATION", "Shenzhen");
        // setup() takes the activity through create, start and resume, so its nav host has placed
        // its first page before the tests call shown.
        return Robolectric.buildActivity(ChangeCityActivity.class,
                JobTests.routeIntent("/bmnearstores/changeCity", extras)).setup().get();
    }

    // Native graphics decode the map's marker art as a device does.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theStoreMapOpensFromItsRouteAndItsBackArrowCloses() throws Exception {
        StoresDetailActivity page = Robolectric.buildActivity(StoresDetailActivity.class,
                JobTests.routeIntent("/bmnearstores/storesDetail", null)).setup().get();
        assertNotNull(page.findViewById(R.id.iv_location));
        assertEquals("附近门店", PageActions.title(page).mainTitle);

        // The title bar's back arrow should finish the page. isFinishing reports that as soon as
        // finish is called, without waiting for destroy.
        PageActions.pressTitleBack(page);

        assertTrue(page.isFinishing());
    }

    @Test
    public void theCityPickerShowsTheCityListAndItsCancelCloses() throws Exception {
        ChangeCityActivity page = openChangeCity();
        // The picker's nav host starts on ChangeCityFragment.
        assertTrue(shown(page, R.id.nav_fragment) instanceof ChangeCityFragment);

        ((SearchBaseView) page.findViewById(R.id.search)).getCancelClickListener().invoke();

        // The search view's cancel callback is invoked directly rather than through a click, and
        // invoking it closes the picker.
        assertTrue(page.isFinishing());
    }

    @Test
    public void theCityListShowsItsNoStoresNoteForACityWithoutStores() throws Exception {
        ChangeCityActivity page = openChangeCity();
        Fragment cities = shown(page, R.id.nav_fragment);

        // Setting false on the has-store flag of the activity-scoped view model, with no network
        // result involved, is all the city list needs to show its note.
        new ViewModelProvider(page).get(SearchCityViewModel.class).getHasStoreListData().setValue(false);

        // This reads the fragment found before the value was set, so it only passes if the list
        // page is still the one shown.
        assertEquals(View.VISIBLE, cities.getView().findViewById(R.id.tv_stores_null).getVisibility());
    }

    @Test
    public void aTypedCityNameShowsTheCityResultsForIt() throws Exception {
        ChangeCityActivity page = openChangeCity();

        ((SearchBaseView) page.findViewById(R.id.search)).getSendKeyListener().invoke("Shen");

        // The send-key callback moves the host to CityResultFragment. shown idles the looper so
        // that this navigation completes before the page is read.
        Fragment results = shown(page, R.id.nav_fragment);
        assertTrue(results instanceof CityResultFragment);
        // The typed text reaches the result page unchanged, as its SEARCH_KEY argument.
        assertEquals("Shen", results.getArguments().getString("SEARCH_KEY"));
    }

    @Test
    public void theStoreSearchOpensFromItsRouteAndItsBackArrowCloses() throws Exception {
        SearchStoresActivity page = Robolectric.buildActivity(SearchStoresActivity.class,
                JobTests.routeIntent("/bmnearstores/searchStores", null)).setup().get();
        assertEquals("搜索门店", PageActions.title(page).mainTitle);

        PageActions.pressTitleBack(page);

        assertTrue(page.isFinishing());
    }

    @Test
    public void theStoreResultsShowTheEmptyPageForNoStores() throws Exception {
        SearchStoresActivity page = Robolectric.buildActivity(SearchStoresActivity.class,
                JobTests.routeIntent("/bmnearstores/searchStores", null)).setup().get();
        // SearchStoresActivity hosts its pages under nav_host_fragment, a different id from the
        // city picker's nav_fragment.
        Fragment results = shown(page, R.id.nav_host_fragment);
        assertTrue(results instanceof SearchStoresFragment);

        // An empty list, not null, is the no-stores case that should switch the results page to
        // EmptyCallback.
        new ViewModelProvider(page).get(SearchStoresViewModel.class).getStoresListData().setValue(new ArrayList<>());

        // PageActions.loadState returns the class of the load-state callback the fragment
        // currently shows.
        assertEquals(EmptyCallback.class, PageActions.loadState(results));
    }
}
