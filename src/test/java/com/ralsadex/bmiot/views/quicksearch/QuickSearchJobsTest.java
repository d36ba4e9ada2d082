/*
 * Hosts each quick-search tab page in a fresh FragmentActivity and feeds it one found device
 * through refreshData, expecting one row in its list. The last test reads the private listener
 * list of the DistributedSearchManager singleton. It checks that OtherQuickViewModel adds one
 * listener when discovery starts and removes it when discovery stops.
 */
package com.ralsadex.bmiot.views.quicksearch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.beans.TvQuickDevice;
import com.ralsadex.bmiot.viewmodel.OtherQuickViewModel;
import com.ralsadex.bmiot_device_search.presenter.distributed.DistributedSearchManager;
import com.ralsadex.bmiot_device_search.beans.SoftApDevice;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The quick-search dialog's tab pages, fed devices as the dialog feeds them (refreshData). */
@RunWith(RobolectricTestRunner.class)
public class QuickSearchJobsTest {

    /**
     * Shared with list(), which reads it, so each test assigns a new activity here before calling
     * list().
     */
    private static FragmentActivity host;


    /**
     * commitNow creates the page's view synchronously, and the looper is drained so posted setup
     * has run before the quick_multi_list RecyclerView is returned.
     */
    private static RecyclerView list(Fragment page) {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ShadowLooper.idleMainLooper();
        return page.getView().findViewById(R.id.quick_multi_list);
    }

    @Test
    public void otherDevicesTabListsTheFoundDevices() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QuickSearchFragmentSortNtv page = new QuickSearchFragmentSortNtv(new ViewModelProvider(host));
        RecyclerView list = list(page);
        page.refreshData(Collections.singletonList(new SoftApDevice()));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void screensTabListsTheFoundScreens() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QuickSearchFragmentSortTv page = new QuickSearchFragmentSortTv(new ViewModelProvider(host));
        RecyclerView list = list(page);
        page.refreshData(Collections.singletonList(new TvQuickDevice()));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void fastAddTabListsTheFoundDevices() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // This page takes two ViewModelProviders, both scoped here to the same host activity.
        QuickSearchFragmentSortDist page = new QuickSearchFragmentSortDist(new ViewModelProvider(host), new ViewModelProvider(host));
        RecyclerView list = list(page);
        SoftApDevice found = new SoftApDevice();
        page.refreshData(Collections.singletonList(found));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** The other-devices model hears the fast-add search only while its discovery runs. */
    @Test
    public void otherDevicesModelStopsHearingTheFastAddSearchWhenDiscoveryStops() throws Exception {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        OtherQuickViewModel model = new ViewModelProvider(host).get(OtherQuickViewModel.class);
        Field field = DistributedSearchManager.class.getDeclaredField("listeners");
        field.setAccessible(true);
        // field.get returns the singleton's own list, so later size reads see listeners added or
        // removed after this point. The starting size is kept because the singleton may already
        // hold listeners from elsewhere.
        List<?> listeners = (List<?>) field.get(DistributedSearchManager.getInstance());
        int before = listeners.size();

        // The supplier always answers true; after a one-second idle exactly one more listener must
        // be registered.
        model.startDiscovery(() -> true);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(before + 1, listeners.size());

        // No idle follows stopDiscovery, so the listener must be gone by the time the call
        // returns.
        model.stopDiscovery();
        assertEquals(before, listeners.size());
    }
}
