/*
 * Runs faults in bmreact's device packages through the code paths the RN host and the app use. One
 * test stores home-status entries for a removed and a cached device, enables a GPS fix through
 * Robolectric's LocationManager and expects the cached device's entry to turn "0". Another
 * registers an activity as the React context's current one, lets the fridge camera start its
 * screen, cancels it and checks the recorded promise. The last creates the time picker with an
 * empty timeRange and checks only that a view comes back.
 */
package com.ralsadex.bmreact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ReactStylesDiffMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiotcommon.bean.HomeStatusBean;
import com.ralsadex.bmiotcommon.utils.IotInfoHelper;
import com.ralsadex.bmreact.device.rnpackage.circlepicker.CirclePickerViewManager;
import com.ralsadex.bmreact.device.rnpackage.devcontrolpackage.FridgeCameraManager;
import com.ralsadex.bmreact.device.rnpackage.devcontrolpackage.HomeLocationService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import app.appinfo.db.DeviceCache;

import java.util.Arrays;

import testsupport.JobTests;
import testsupport.PageActions;

/**
 * Faults of bmreact's device packages, through the code as the RN host and the app join it.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceRnPackagesTest {

    private Application app;
    private ReactApplicationContext reactContext;

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
        app = ApplicationProvider.getApplicationContext();
        reactContext = new ReactApplicationContext(app);
    }

    /**
     * Each entry starts at status "1" with distance 1000 and turnOn 1, the same values the
     * location service test uses.
     */
    private static HomeStatusBean homeStatus(String deviceId) {
        HomeStatusBean home = new HomeStatusBean();
        home.setDeviceId(deviceId);
        home.setDistance(1000);
        home.setTurnOn(1);
        home.setStatus("1");
        return home;
    }

    /** A stored entry whose device has since been removed no longer stops the devices after it. */
    @Test
    public void theHomeLocationServiceStillReportsTheDevicesAfterARemovedOne() throws Exception {
        Device ac = new Device();
        ac.setDeviceId("ac3");
        ac.setDeviceType("AC");
        ac.setProtocol(0);
        DeviceCache.getInstance().saveDevice(ac);
        IotInfoHelper.getInstance().setHomeLatitude("ac3", "22.5");
        IotInfoHelper.getInstance().setHomeLongtitude("ac3", "113.9");
        // The first entry's id has no cached device; the second is the cached device, so the
        // service must move past the first to reach it.
        IotInfoHelper.getInstance().setHomeStatus(Arrays.asList(homeStatus("removed1"), homeStatus("ac3")));
        // Waits until both entries have been stored before the service starts.
        JobTests.waitFor(() -> IotInfoHelper.getInstance().getHomeStatus() != null
                && IotInfoHelper.getInstance().getHomeStatus().size() == 2);
        // The service listens through the platform LocationManager, so it needs the fine location
        // permission and an enabled GPS provider to receive the fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ServiceController<HomeLocationService> service = Robolectric.buildService(HomeLocationService.class).create();

        Location away = new Location(LocationManager.GPS_PROVIDER);
        away.setLatitude(22.6);
        away.setLongitude(113.9);
        // Delivers the fix to listeners registered with the shadow LocationManager; it is 0.1° of
        // latitude (about 11 km) from the stored home point.
        shadowOf(locations).simulateLocation(away);
        ShadowLooper.idleMainLooper();
        // Index 1 is the cached device's entry, the one expected to change.
        JobTests.waitFor(() -> "0".equals(IotInfoHelper.getInstance().getHomeStatus().get(1).getStatus()));

        // Read before teardown, and the device is removed before the assertion so a failure still
        // cleans up.
        String status = IotInfoHelper.getInstance().getHomeStatus().get(1).getStatus();
        service.destroy();
        DeviceCache.getInstance().deleteDeviceById("ac3");
        assertEquals("0", status);
    }

    /** Backing out of the fridge camera screen settles the photo JS waits for. */
    @Test
    public void theFridgeCameraRejectsThePhotoWhenTheCameraScreenIsCancelled() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        reactContext.onHostResume(host);
        Device fridge = new Device();
        fridge.setDeviceId("fridge1");
        FridgeCameraManager camera = new FridgeCameraManager(reactContext, fridge);
        // Records what the module settles the promise with, so resolve and reject can be checked
        // apart.
        BmreactJobsTest.RecordingPromise promise = new BmreactJobsTest.RecordingPromise();

        camera.callCamera(promise);
        // Takes the request code from the activity actually started, so the test does not depend
        // on its value.
        int requestCode = shadowOf(host).getNextStartedActivityForResult().requestCode;
        // A cancelled result with null data is expected to reject the promise with "data is null"
        // and leave it unresolved.
        camera.onActivityResult(requestCode, Activity.RESULT_CANCELED, null);

        assertNull(promise.resolved);
        assertEquals("data is null", promise.rejected);
    }

    /** An empty timeRange prop is ignored instead of ending the app. */
    @Test
    public void theTimePickerIgnoresAnEmptyTimeRange() {
        ThemedReactContext themedContext = new ThemedReactContext(reactContext, app);
        Object picker = new CirclePickerViewManager().createView(7, themedContext,
                new ReactStylesDiffMap(JavaOnlyMap.of("timeRange", "")), null, null);
        // The only check is that createView returns; reaching this line means the empty timeRange
        // did not throw.
        assertNotNull(picker);
    }
}
