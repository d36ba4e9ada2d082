/*
 * Drives the soundbar's set-up and device pages under Robolectric, each built from the intent its
 * route or caller produces, with no soundbar in reach. `open` checks that the intent names the
 * expected page, builds it and lets the main looper run for 100 ms. `configuringPage` then answers
 * the Wi-Fi chooser so the set-up graph reaches its first step, and `shownStep` reads the step
 * from the nav host. The tests click buttons and check which page is started next, feed LiveData
 * by hand, or capture drawing calls. `tearDown` must empty the static BLE listener list so that
 * one test's pages do not reach the next.
 */
package com.obratix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.obratix.activity.IotMoreDeviceInfoActivity;
import com.obratix.activity.SoundBarConfigDeviceActivity;
import com.obratix.activity.SoundBarP9SettingActivity;
import com.obratix.base.RnDevice;
import com.obratix.confignet.activity.IotAddBleOnlyDeviceActivity;
import com.obratix.fragment.FragmentConfigFailed;
import com.obratix.fragment.FragmentConfigSuccess;
import com.obratix.fragment.FragmentConfiguring;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;
import testsupport.PageActions;

/**
 * The soundbar's set-up and device pages (com.obratix): the Wi-Fi set-up page with its three steps,
 * the BLE-only add page, the settings and more-info pages, each opened from its route or the intent
 * its caller builds; no soundbar is in reach.
 */
@RunWith(RobolectricTestRunner.class)
public class ObratixSetupJobsTest {

    /**
     * Runs before every test so each page starts from a freshly started app and reset process
     * state.
     */
    @Before
    public void setUp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    /** The pages' BLE listeners stay in ControllerDataUtil's static list: a fresh process has none. */
    @After
    public void tearDown() throws Exception {
        testsupport.JobTests.clear(app.controller.ControllerDataUtil.class, "bleListeners");
    }

    /**
     * Builds the shared test device: id "dev1", product key "pk1", a fixed MAC, and "Soundbar" as
     * both name and nickname. No serial is set, and the more-info test relies on that.
     */
    static RnDevice device() {
        RnDevice device = new RnDevice();
        device.setDeviceId("dev1");
        device.setProductKey("pk1");
        device.setMac("AA:BB:CC:DD:EE:FF");
        device.setDeviceName("Soundbar");
        device.setNickName("Soundbar");
        return device;
    }

    private static <T extends Activity> T open(Class<T> page, Intent intent) {
        assertNotNull(intent);
        // Checks first that the route or caller resolved to the expected page, so a wrong mapping
        // fails here instead of building some other class.
        assertEquals(page.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(page, intent).setup().get();
        // Gives posted and delayed main-thread work from creation up to 100 ms to run before the
        // test inspects the page.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return activity;
    }

    /** The set-up page after the Wi-Fi chooser answered: its graph's start step. */
    private static SoundBarConfigDeviceActivity configuringPage() throws Exception {
        SoundBarConfigDeviceActivity page = open(SoundBarConfigDeviceActivity.class,
                JobTests.routeIntent("/soundbar/config_net", null));
        // On creation the set-up page starts the chooser for a result; the test takes that request
        // and answers it with RESULT_OK, ssid "home" and password "secret", as the chooser would.
        Intent chooser = shadowOf(page).getNextStartedActivityForResult().intent;
        Intent answer = new Intent().putExtra("key_ssid", "home").putExtra("key_password", "secret");
        shadowOf(page).receiveResult(chooser, Activity.RESULT_OK, answer);
        // The intent returned here is dropped; idling afterwards lets the navigation that follows
        // the answer reach its first step.
        PageActions.nextStarted();
        ShadowLooper.idleMainLooper();
        return page;
    }

    private static Fragment shownStep(FragmentActivity page) {
        // The shown step is the nav host's primary navigation fragment in its child fragment
        // manager, not a fragment of the activity's own manager.
        NavHostFragment host = (NavHostFragment) page.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void theSetUpPageAsksTheWifiChooserForTheNetworkFirst() throws Exception {
        SoundBarConfigDeviceActivity page = open(SoundBarConfigDeviceActivity.class,
                JobTests.routeIntent("/soundbar/config_net", null));

        Intent chooser = shadowOf(page).getNextStartedActivityForResult().intent;

        // The chooser request carries reason "getWifiInfo" from the very first start, before any
        // step runs.
        assertEquals("getWifiInfo", chooser.getStringExtra("reason"));
    }

    @Test
    public void theConfiguringStepGoesToTheFailedStepWithItsStepsWhenTheSendFails() throws Exception {
        // No soundbar is in reach: the Wi-Fi payload's send fails at once.
        SoundBarConfigDeviceActivity page = configuringPage();

        FragmentConfigFailed step = (FragmentConfigFailed) shownStep(page);

        // The failed step lists its steps in a recycler view; two rows are expected after the send
        // fails.
        assertEquals(2, step.mBinding.recyclerview.getAdapter().getItemCount());
        assertEquals(page.getString(R.string.soundbar_config_device), PageActions.title(page).mainTitle);
    }

    @Test
    public void theFailedStepsRetryStartsTheSetUpAgain() throws Exception {
        SoundBarConfigDeviceActivity page = configuringPage();
        FragmentConfigFailed step = (FragmentConfigFailed) shownStep(page);

        // Retry is expected to start a new set-up page and finish this one, rather than go back
        // within the graph.
        step.mBinding.btnReAddLarge.performClick();

        assertEquals(SoundBarConfigDeviceActivity.class.getName(), PageActions.startedClass());
        assertTrue(page.isFinishing());
    }

    @Test
    public void theSuccessStepsContinueOpensTheUpdatePageWhenAsked() throws Exception {
        SoundBarConfigDeviceActivity page = configuringPage();
        Bundle arguments = new Bundle();
        arguments.putBoolean("isJumpOTAPage", true);
        // Jumps straight to the success step with isJumpOTAPage set to true, because the real flow
        // cannot succeed without a soundbar; that flag is what makes continue open the update
        // page.
        NavHostFragment.findNavController(shownStep(page)).navigate(R.id.fragment_config_success, arguments);
        ShadowLooper.idleMainLooper();
        FragmentConfigSuccess step = (FragmentConfigSuccess) shownStep(page);

        step.mBinding.btnSuccessContinue.performClick();

        assertEquals("com.obratix.activity.IotOtaUpdateProcessActivity", PageActions.startedClass());
        assertTrue(page.isFinishing());
    }

    @Test
    public void theMoreInfoPageShowsTheDevicesIdAndHidesAnEmptySerial() throws Exception {
        Bundle extras = new Bundle();
        // The device goes in as the "key_device" parcelable; it has id "dev1" and no serial, hence
        // the expectations below.
        extras.putParcelable("key_device", device());
        IotMoreDeviceInfoActivity page = open(IotMoreDeviceInfoActivity.class,
                JobTests.routeIntent("/iot_common/more_device_info", extras));

        assertEquals("dev1", page.getMBinding().tvDeviceId.getText().toString());
        // An empty serial hides the whole serial row (GONE), not only its text.
        assertEquals(View.GONE, page.getMBinding().lnDeviceSn.getVisibility());
    }

    @Test
    public void theSettingsPagesVersionRowOpensTheUpdatePage() throws Exception {
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Lets the page's own start helper build the intent from a bare caller; the intent is then
        // read from the caller's shadow and passed to open.
        SoundBarP9SettingActivity.Companion.start(caller, device(), false);
        SoundBarP9SettingActivity page = open(SoundBarP9SettingActivity.class, shadowOf(caller).getNextStartedActivity());
        assertEquals("Soundbar", page.getMBinding().tvDeviceName.getText().toString());

        page.getMBinding().llVersion.performClick();

        assertEquals("com.obratix.activity.IotOtaUpdateProcessActivity", PageActions.startedClass());
    }

    @Test
    public void theSettingsPagesRoomRowOpensTheRoomPage() throws Exception {
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SoundBarP9SettingActivity.Companion.start(caller, device(), false);
        SoundBarP9SettingActivity page = open(SoundBarP9SettingActivity.class, shadowOf(caller).getNextStartedActivity());

        // The clickable room row is the parent of the room text view, so the click goes to that
        // parent.
        View roomRow = (View) page.getMBinding().tvDeviceRoom.getParent();
        roomRow.performClick();

        assertEquals("com.ralsadex.bmiot.views.DevLocationActivity", PageActions.startedClass());
    }

    @Test
    public void theBleOnlyAddPagesTryAgainOpensTheResetPage() throws Exception {
        Bundle extras = new Bundle();
        // Fills the three BLE extras the add page reads: MAC, ssid and product key "pk1".
        extras.putString("ble_mac", "AA:BB:CC:DD:EE:FF");
        extras.putString("ble_ssid", "Soundbar");
        extras.putString("ble_product_key", "pk1");
        IotAddBleOnlyDeviceActivity page = open(IotAddBleOnlyDeviceActivity.class,
                JobTests.routeIntent("/bm_config_net/only_device", extras));

        page.getMBinding().btnConfigNetTryAgain.performClick();

        Intent started = PageActions.nextStarted();
        assertEquals("com.ralsadex.tsmart.confignet.manual.ResetDevActivity", started.getComponent().getClassName());
        // The reset page gets the product key passed on from "ble_product_key", and the add page
        // finishes itself.
        assertEquals("pk1", started.getStringExtra("productKey"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void theBleOnlyAddPageOpensTheBindSuccessPageOnceTheSoundbarIsRegistered() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("ble_mac", "AA:BB:CC:DD:EE:FF");
        extras.putString("ble_ssid", "Soundbar");
        extras.putString("ble_product_key", "pk1");
        IotAddBleOnlyDeviceActivity page = open(IotAddBleOnlyDeviceActivity.class,
                JobTests.routeIntent("/bm_config_net/only_device", extras));
        com.ralsadex.bmiot_device_search.beans.CombineResult registered = new com.ralsadex.bmiot_device_search.beans.CombineResult();
        registered.setDeviceId("dev1");
        registered.setProductKey("pk1");

        // Sets the view model's register result by hand, as if the soundbar had been registered as
        // "dev1" under "pk1".
        new androidx.lifecycle.ViewModelProvider(page).get(com.obratix.confignet.viewmodel.IotAddBleOnlyDeviceModel.class)
                .getRegisterSoundbarResult().setValue(registered);
        // The move to the bind-success page is expected within 400 ms of main-looper time, so the
        // looper is run that long.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);

        assertEquals("com.ralsadex.tsmart.confignet.auto.BindSuccessActivity", PageActions.startedClass());
        assertTrue(page.isFinishing());
    }

    @Test
    public void theBleOnlyAddPagesStepViewDrawsTheCurrentStepInItsKeyColour() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("ble_mac", "AA:BB:CC:DD:EE:FF");
        extras.putString("ble_ssid", "Soundbar");
        extras.putString("ble_product_key", "pk1");
        IotAddBleOnlyDeviceActivity page = open(IotAddBleOnlyDeviceActivity.class,
                JobTests.routeIntent("/bm_config_net/only_device", extras));
        com.obratix.confignet.widget.ProcessStepViewHorizontal steps = page.getMBinding().processView;
        // Step "1" is keyed to "#FF0000"; the step view is moved to step 1 of 2, so that step
        // should be drawn in the key colour.
        steps.setKeyColor(java.util.Collections.singletonMap("1", "#FF0000"));
        steps.updateStep(1, 2);
        java.util.Map<String, Integer> colours = new java.util.HashMap<>();

        // A Canvas subclass records the paint colour used for each text; if a text is drawn twice,
        // the last colour wins.
        steps.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(400, 100, android.graphics.Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, android.graphics.Paint paint) {
                colours.put(text, paint.getColor());
            }
        });

        // "#FF0000" parses to opaque red, which is Color.RED.
        assertEquals(Integer.valueOf(android.graphics.Color.RED), colours.get("1"));
    }
}
