/*
 * Robolectric tests for the address picker: a dialog that lists one address level at a time and
 * reports each tapped row, and a fragment that loads each level and hands the finished address to
 * its listener. Each test feeds one-row lists in the order province, city, region, street and taps
 * the single row after each, so every tap moves exactly one level down. The calls list records
 * what the listeners receive, and the assertions compare it with the expected order.
 */
package com.ralsadex.bmcomm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmcomm.bean.Address;
import com.ralsadex.bmcomm.ui.addressselector.AddrPickerSelectDialog;
import com.ralsadex.bmcomm.ui.addressselector.AddrPickerSelectDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import testsupport.JobTests;
import testsupport.PageActions;

/** The address picker: its dialog walks province, city, region and street; its fragment loads each level. */
@RunWith(RobolectricTestRunner.class)
public class BmcommJobsTest {

    /**
     * Holds one text entry per listener callback. JUnit 4 builds a fresh test instance for each
     * test method, so the list starts empty in every test.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Runs before every test so each one starts from the same app and process state, set up by the
     * shared test support helpers.
     */
    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    /**
     * Builds an address with only the five fields these tests use. Levels below the one being
     * handed in stay null, as in address("p1", "广东省", null, null, null) for a province row.
     */
    private static Address address(String uuid, String province, String city, String region, String street) {
        Address address = new Address();
        address.setUuid(uuid);
        address.setProvinceName(province);
        address.setCityName(city);
        address.setRegionName(region);
        address.setStreetName(street);
        return address;
    }

    /** Taps a row of the list; the hot-city header stands before the rows. */
    private static void tapRow(AddrPickerSelectDialog dialog, int position) {
        // RecyclerView creates view holders only after a measure and layout pass; without it
        // findViewHolderForAdapterPosition would return null.
        RecyclerView list = dialog.findViewById(R.id.recyclerview);
        // The width is exactly 1080 px and the height at most 1920 px, so the list lays out like a
        // phone screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Adding one to position skips the header row, so tapRow(dialog, 0) clicks adapter
        // position 1, the first data row.
        list.findViewHolderForAdapterPosition(position + 1).itemView.performClick();
        // Runs work the click posted to the main thread, so the listener calls have happened
        // before the test asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void addrPickerSelectDialogReportsEachTappedLevelAndKeepsTheWholeAddress() {
        // setup() drives the activity through create, start and resume, so the dialog has a live
        // window to attach to.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // As the IoT location picker drives it: each tap is reported with its level and uuid, and
        // the caller hands the next level in.
        AddrPickerSelectDialog dialog = new AddrPickerSelectDialog(host);
        // Item taps are recorded as "type uuid" and retries as "retry type"; current-location taps
        // are ignored, so any retry would show up in the asserted string.
        dialog.setClickListener(new AddrPickerSelectDialog.ClickListener() {
            @Override
            public void itemClick(int type, String uuid) {
                calls.add(type + " " + uuid);
            }

            @Override
            public void currentLocationClick() {
            }

            @Override
            public void retryClick(int type, String uuid) {
                calls.add("retry " + type);
            }
        });
        // Each level is handed in and then tapped before the next one is set, the order the dialog
        // expects as it steps down one level per tap.
        dialog.setProvince(Collections.singletonList(address("p1", "广东省", null, null, null)));
        tapRow(dialog, 0);
        dialog.setCity(Collections.singletonList(address("c1", "广东省", "惠州市", null, null)));
        tapRow(dialog, 0);
        dialog.setRegions(Collections.singletonList(address("r1", "广东省", "惠州市", "惠城区", null)));
        tapRow(dialog, 0);
        dialog.setStreets(Collections.singletonList(address("s1", "广东省", "惠州市", "惠城区", "江北街道")));
        tapRow(dialog, 0);

        // Four taps give the types 1000, 1001, 1002 and 1003 in tap order, each paired with the
        // uuid of the row tapped at that level.
        assertEquals("[1000 p1, 1001 c1, 1002 r1, 1003 s1]", calls.toString());
        assertEquals("惠州市", dialog.getCity().getCityName());
        assertEquals("江北街道", dialog.getStreet().getStreetName());
        // After the street tap the city text view still shows the chosen city, and the getters
        // return the stored city and street.
        assertEquals("惠州市", ((TextView) dialog.findViewById(R.id.tv_citys)).getText().toString());
    }

    @Test
    public void addrPickerSelectDialogFragmentShowsItsRetryWhenTheProvincesCannotLoad() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // As the receipt address page opens it; there is no server here, so the province load fails.
        AddrPickerSelectDialogFragment fragment = AddrPickerSelectDialogFragment.newInstance(0);
        fragment.setShowHotCity(true);
        fragment.setAddressSelectListener((province, city, region, street) -> calls.add(street.getStreetName()));
        fragment.show(host.getSupportFragmentManager(), "AddrPickerSelectDialogFragment");
        ShadowLooper.idleMainLooper();
        AddrPickerSelectDialog dialog = (AddrPickerSelectDialog) fragment.getDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        View fail = dialog.findViewById(R.id.fail_layout);
        // The load ends asynchronously, so the test polls until the fail layout is visible instead
        // of asserting at once.
        JobTests.waitFor(() -> fail.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, fail.getVisibility());

        // Each tap loads the next level (which fails here too); the level is then handed in as if it had loaded,
        // and the street tap hands the whole address to the page and closes the picker.
        View loading = dialog.findViewById(R.id.loading_layout);
        dialog.setProvince(Collections.singletonList(address("p1", "广东省", null, null, null)));
        tapRow(dialog, 0);
        // Each row tap starts a load for the next level. The test waits until the loading layout
        // is gone before handing in that level itself.
        JobTests.waitFor(() -> loading.getVisibility() == View.GONE);
        dialog.setCity(Collections.singletonList(address("c1", "广东省", "惠州市", null, null)));
        tapRow(dialog, 0);
        JobTests.waitFor(() -> loading.getVisibility() == View.GONE);
        dialog.setRegions(Collections.singletonList(address("r1", "广东省", "惠州市", "惠城区", null)));
        tapRow(dialog, 0);
        JobTests.waitFor(() -> loading.getVisibility() == View.GONE);
        dialog.setStreets(Collections.singletonList(address("s1", "广东省", "惠州市", "惠城区", "江北街道")));
        tapRow(dialog, 0);

        // Only the street tap reaches the address listener, once, with the street name of the full
        // address.
        assertEquals("[江北街道]", calls.toString());
        assertFalse(dialog.isShowing());
    }
}
