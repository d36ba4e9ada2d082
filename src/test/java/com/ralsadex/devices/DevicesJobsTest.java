/*
 * Opens each page of the devices module through its route with open, which checks the route's
 * target class, builds the activity and idles 100 ms of looper time. Simple tests read the toolbar
 * title with title and tap the back arrow with assertBackFinishes. Others tap into the third-party
 * account list, call the authorisation page's exit, and show the family picker. One test drives
 * the third-party family popup against a server fed from a JSON answers file. Another clicks
 * through the photovoltaic consent dialog with both of its buttons.
 */
package com.ralsadex.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.devices.ui.activity.DevicesListActivity;
import com.ralsadex.devices.ui.activity.MyDevicesActivity;
import com.ralsadex.devices.ui.activity.ThirdDeviceDetailActivity;
import com.ralsadex.devices.ui.activity.ThirdDeviceWebActivity;
import com.ralsadex.devices.ui.activity.ThirdDevicesListActivity;
import com.ralsadex.devices.ui.fragment.ThirdDeviceFamilyFragment;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;

/**
 * The devices module's pages, each opened from its /devices route: the title they set and one
 * action of each (the back arrow, the third-party entry, the authorisation page's exit call).
 */
@RunWith(RobolectricTestRunner.class)
public class DevicesJobsTest {

    private static <T extends Activity> T open(Class<T> page, String path, Bundle extras) throws Exception {
        Intent intent = JobTests.routeIntent(path, extras);
        // Fails with a clear assertion if no intent came back, before getComponent would throw.
        assertNotNull(intent);
        assertEquals(page.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(page, intent).setup().get();
        // Idles 100 ms so delayed posts from the page's creation run before tests read its views.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return activity;
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString();
    }

    private static void assertBackFinishes(Activity activity) {
        activity.findViewById(R.id.left_img).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deviceListShowsItsTitleAndBackFinishesIt() throws Exception {
        DevicesListActivity page = open(DevicesListActivity.class, "/devices/list", null);
        assertEquals("设备详情", title(page));
        assertBackFinishes(page);
    }

    @Test
    public void myDevicesThirdPartyEntryOpensTheThirdPartyAccountList() throws Exception {
        MyDevicesActivity page = open(MyDevicesActivity.class, "/devices/my", null);
        assertEquals(page.getString(R.string.my_devices), title(page));
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // RecyclerView creates no rows until it is measured and laid out; a 1080 by 1920 layout
        // makes row 0 exist so it can be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        Application app = ApplicationProvider.getApplicationContext();
        // The start may be recorded on the activity's shadow or on the application's, so both are
        // polled: up to 100 rounds of 50 ms, about five seconds.
        Intent started = shadowOf(page).getNextStartedActivity();
        for (int i = 0; started == null && i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            started = shadowOf(page).getNextStartedActivity();
            if (started == null) {
                started = shadowOf(app).getNextStartedActivity();
            }
        }
        assertNotNull(started);
        assertEquals(ThirdDevicesListActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void thirdPartyAccountListShowsItsTitleAndBackFinishesIt() throws Exception {
        ThirdDevicesListActivity page = open(ThirdDevicesListActivity.class, "/devices/third_list", null);
        assertEquals(page.getString(R.string.device_third_devices_account), title(page));
        assertBackFinishes(page);
    }

    @Test
    public void thirdPartyDetailTitlesThePlatformItWasOpenedFor() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("key_id", "platform-1");
        extras.putString("key_name", "Acme");
        ThirdDeviceDetailActivity page = open(ThirdDeviceDetailActivity.class, "/devices/third_detail", extras);
        // The expected title is the detail-title format filled with the platform name passed as
        // key_name.
        assertEquals(page.getString(R.string.device_third_detail_title, "Acme"), title(page));
        assertBackFinishes(page);
    }

    @Test
    public void authorisationPageClosesWhenItsPageCallsExit() throws Exception {
        ThirdDeviceWebActivity page = open(ThirdDeviceWebActivity.class, "/devices/third_detail_accredit", null);
        // AuthJsInterface is an inner class, so it is created on this page instance, and exit is
        // called directly as the page's script would call it.
        page.new AuthJsInterface().exit();
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
    }

    @Test
    public void familyPickerShowsItsTitleAndStaysOpenWithNothingPicked() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A one-element array lets the lambda store a picked id; the test checks only that the
        // dialog is shown and stays open.
        String[] picked = new String[1];
        ThirdDeviceFamilyFragment.Companion.show(host.getSupportFragmentManager(), "family-1",
                familyId -> picked[0] = familyId);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        ThirdDeviceFamilyFragment dialog = (ThirdDeviceFamilyFragment) host.getSupportFragmentManager()
                .findFragmentByTag(ThirdDeviceFamilyFragment.class.getSimpleName());
        assertNotNull(dialog);
        assertEquals(host.getString(R.string.device_family_title), ((com.ralsadex.bmcomm.ui.view.EditComTitleView) dialog.requireView().findViewById(R.id.title_view)).getTitle());
        assertTrue(dialog.getDialog().isShowing());
    }

    @Test
    public void theThirdPartyFamilyPopupShowsEachFamilysNameAndATapOnItSwitchesTheFamily() throws Exception {
        // Template for one device, with slots for id, device name, nickname, family id and family
        // name; two devices in different families are served.
        String device = "{\"deviceId\":\"%s\",\"productKey\":\"tp1\",\"deviceName\":\"%s\",\"nickName\":\"%s\",\"isOnline\":\"1\","
                + "\"family\":{\"familyId\":\"%s\",\"familyName\":\"%s\"}}";
        java.io.File data = JobTests.answers("v1/acme/user/thirdDevices/tpa.json", "{\"code\":\"0\",\"message\":\"success\",\"data\":["
                + String.format(device, "t1", "书房灯", "书房灯", "f1", "My home") + ","
                + String.format(device, "t3", "老家台灯", "老家台灯", "f2", "Parents' home") + "]}");
        // Serves the answers file; its url replaces the network API's server property for this
        // test, and the old value is put back in finally.
        com.ralsadex.networkapi.ServerStandIn server = com.ralsadex.networkapi.ServerStandIn.start(data, "10001");
        String setting = System.setProperty(com.ralsadex.networkapi.base.BaseNetworkApi.SERVER, server.url());
        try {
            Bundle extras = new Bundle();
            extras.putString("key_id", "tpa");
            extras.putString("key_name", "家居云A");
            ThirdDeviceDetailActivity page = open(ThirdDeviceDetailActivity.class, "/devices/third_detail", extras);
            TextView family = page.findViewById(R.id.tv_user_name);
            // Waits until the family name view is enabled, which is taken here as the sign that
            // the device list has arrived.
            assertTrue(JobTests.waitFor(family::isEnabled));
            // Picks the family not shown now, so a working tap must change the text: with "My
            // home" shown, it picks "Parents' home".
            String other = "My home".contentEquals(family.getText()) ? "Parents' home" : "My home";

            testsupport.PageActions.tap(family);
            RecyclerView rows = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow()
                    .getContentView().findViewById(R.id.rv_family_list);
            TextView name = null;
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView shown = rows.getChildAt(i).findViewById(R.id.tv_option_content);
                // Finds the row whose option text is the other family; if no row matches, name
                // stays null and the next line throws.
                if (other.contentEquals(shown.getText())) name = shown;
            }
            assertTrue("the name has a width", name.getWidth() > 0);
            // A finger on the name's middle: the row around it takes the tap
            int[] at = new int[2];
            name.getLocationInWindow(at);
            long t = android.os.SystemClock.uptimeMillis();
            // Sends DOWN then UP at the same time and point through the root view, so the touch
            // goes through normal dispatch rather than performClick on the row.
            for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
                name.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action,
                        at[0] + name.getWidth() / 2f, at[1] + name.getHeight() / 2f, 0));
            }
            ShadowLooper.idleMainLooper();

            assertEquals(other, family.getText().toString());
        } finally {
            System.setProperty(com.ralsadex.networkapi.base.BaseNetworkApi.SERVER, setting);
            server.stop();
        }
    }

    @Test
    public void photovoltaicPrivacyDisagreeLeavesTheConsentUnsetAndAgreeRecordsIt() throws Exception {
        com.ralsadex.libmmkv.Mmkv store = com.ralsadex.libmmkv.AppMmkv.get("logout_protected", true);
        // Clears the photovoltaic consent in the same store the assertion reads.
        store.setBool("iot_photovoltaic", false);
        MyDevicesActivity page = open(MyDevicesActivity.class, "/devices/my", null);
        com.ralsadex.bmcomm.bean.ConfigItemVo pv = new com.ralsadex.bmcomm.bean.ConfigItemVo();
        pv.setItemKey("photovoltaic");
        pv.setItemValue("http://127.0.0.1:9/pv");
        // Publishes a single config item keyed photovoltaic on the user view model's config
        // LiveData; the loop then clicks row 1 of the list.
        page.getAppViewModelProvider().get(com.obbebex.viewmodel.UserInfoViewModel.class).getConfigItemData()
                .setValue(java.util.Collections.singletonList(pv));
        RecyclerView list = page.findViewById(R.id.recycler_view);

        // Tries the bottom button first, then the top one, laying out the list and reopening the
        // dialog each round; the flag must still be false after the bottom button and true after
        // the top one.
        for (int button : new int[] {com.ralsadex.bmdialog.R.id.tv_bottom, com.ralsadex.bmdialog.R.id.tv_top}) {
            testsupport.PageActions.freshProcessState();
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            list.getChildAt(1).performClick();
            ShadowLooper.idleMainLooper();
            androidx.fragment.app.Fragment dialog = page.getSupportFragmentManager().findFragmentByTag("commDialog");
            assertNotNull(dialog);
            dialog.requireView().findViewById(button).performClick();
            ShadowLooper.idleMainLooper();
            // 不同意 (bottom) leaves the consent unset; 同意 (top) records it
            assertEquals(button == com.ralsadex.bmdialog.R.id.tv_top, store.getBool("iot_photovoltaic", false));
        }
    }
}
