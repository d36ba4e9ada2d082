/*
 * Opens the location pages from their routes and the IoT address picker as a dialog fragment. It
 * then checks the rows they list, the texts they show when location or loading fails, and the
 * address they return. Results travel under result code 0x2 with the address in the
 * kyeLocationInfo extra, and the setting page passes on whatever its city page returns.
 * Asynchronous steps are waited for by sleeping and draining the main looper in a bounded loop.
 */
package com.ralsadex.liblocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.ralsadex.bmcomm.ui.addressselector.AddrPickerSelectDialog;
import com.ralsadex.liblocation.view.IotLocationSelectDialogFragment;
import com.ralsadex.liblocation.view.SelectLocationActivity;
import com.ralsadex.liblocation.view.SettingLocationActivity;
import com.example.liblocation.R;
import com.ralsadex.bmiotcommon.bean.AddressBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;
import testsupport.PageActions;

/** The location pages (province, then city and district) and the IoT tab's address picker. */
@RunWith(RobolectricTestRunner.class)
public class LiblocationJobsTest {

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    @Test
    public void settingPageListsTheProvincesAndShowsTheFailureWhenLocationIsRefused() throws Exception {
        SettingLocationActivity page = Robolectric.buildActivity(SettingLocationActivity.class,
                JobTests.routeIntent("/location/setting", null)).setup().get();
        ShadowLooper.idleMainLooper();
        ListView provinces = page.findViewById(R.id.lv_country);
        // The province list must hold 34 rows.
        assertEquals(34, provinces.getAdapter().getCount());

        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS};
        // The permission answer is fed straight to the page as if the system returned it, with all
        // three permissions denied under request code 0xff.
        page.onRequestPermissionsResult(0xff, perms, new int[] {PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();

        com.example.liblocation.databinding.SettingLocationBinding binding =
                androidx.databinding.DataBindingUtil.findBinding(provinces);
        // Pending binding changes are applied before the text is read, so the failure text set
        // after the denial is visible.
        binding.executePendingBindings();
        assertEquals(page.getString(R.string.location_get_fail), binding.txtAutoGpsLocate.getText().toString());
    }

    @Test
    public void districtPageReturnsTheWholeAddressOfTheTappedDistrict() throws Exception {
        AddressBean address = new AddressBean();
        // Province and city are given both as codes and as texts, and TYPE_DISTINCT makes the page
        // list that city's districts.
        address.setProvince("440000");
        address.setProvinceText("广东省");
        address.setCity("440300");
        address.setCityText("深圳市");
        Bundle extras = new Bundle();
        extras.putInt("type", SelectLocationActivity.TYPE_DISTINCT);
        extras.putParcelable("key_address", address);
        SelectLocationActivity page = Robolectric.buildActivity(SelectLocationActivity.class,
                JobTests.routeIntent("/location/select", extras)).setup().get();
        ShadowLooper.idleMainLooper();
        ListView districts = page.findViewById(R.id.lv_location);

        // getView builds the row view for position 2, and the click passes 2 as both position and
        // id.
        View row = districts.getAdapter().getView(2, null, districts);
        districts.performItemClick(row, 2, 2);

        assertTrue(page.isFinishing());
        assertEquals(0x2, shadowOf(page).getResultCode());
        AddressBean chosen = shadowOf(page).getResultIntent().getParcelableExtra("kyeLocationInfo");
        // The returned text joins the province, city and district texts with single spaces, and
        // the area holds the tapped district's code.
        assertEquals("广东省 深圳市 南山区", chosen.getAddressText());
        assertEquals("440305", chosen.getArea());
    }

    @Test
    public void addressPickerShowsWithTheLocationRowAndOffersARetryWhenProvincesFailToLoad() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IotLocationSelectDialogFragment fragment = IotLocationSelectDialogFragment.newInstance();
        fragment.show(host.getSupportFragmentManager(), "IotLocationSelectDialogFragment");
        ShadowLooper.idleMainLooper();
        AddrPickerSelectDialog picker = (AddrPickerSelectDialog) fragment.getDialog();
        assertTrue(picker.isShowing());

        View failLayout = picker.findViewById(com.ralsadex.bmcomm.R.id.fail_layout);
        // The province load fails asynchronously, so the loop sleeps 50 ms and drains the main
        // looper until the fail layout shows, giving up after 100 rounds, about five seconds.
        for (int i = 0; i < 100 && failLayout.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(View.VISIBLE, failLayout.getVisibility());
        // The current-location row stays visible alongside the fail layout.
        assertEquals(View.VISIBLE, picker.findViewById(com.ralsadex.bmcomm.R.id.tv_current_location_tip).getVisibility());
    }

    @Test
    public void settingPageHandsTheAddressTheCityPagesReturnToItsCaller() throws Exception {
        SettingLocationActivity page = Robolectric.buildActivity(SettingLocationActivity.class,
                JobTests.routeIntent("/location/setting", null)).setup().get();
        ShadowLooper.idleMainLooper();
        ListView provinces = page.findViewById(R.id.lv_country);
        // Tapping the first province leads, after the permission request, to the city page.
        provinces.performItemClick(provinces.getAdapter().getView(0, null, provinces), 0, 0);
        // The permission request is started first
        Intent cityPage = shadowOf(page).getNextStartedActivity();
        // Intents without a component are skipped until the city page's intent arrives, for at
        // most 100 rounds of 50 ms.
        for (int i = 0; (cityPage == null || cityPage.getComponent() == null) && i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            cityPage = shadowOf(page).getNextStartedActivity();
        }
        assertEquals(SelectLocationActivity.class.getName(), cityPage.getComponent().getClassName());

        // The city page's intent carries the address built so far; the test fills in its text and
        // returns it as the city page would.
        AddressBean address = cityPage.getParcelableExtra("key_address");
        address.setAddressText("北京市 东城区");
        // receiveResult delivers the answer to the page's result handling as if the city page had
        // finished with code 0x2.
        shadowOf(page).receiveResult(cityPage, 0x2, new Intent().putExtra("kyeLocationInfo", address));

        assertTrue(page.isFinishing());
        assertEquals(0x2, shadowOf(page).getResultCode());
        AddressBean returned = shadowOf(page).getResultIntent().getParcelableExtra("kyeLocationInfo");
        assertEquals("北京市 东城区", returned.getAddressText());
    }
}
