/*
 * Checks that the location service turns a device's stored home status from "1" to "0" when a fix
 * arrives away from the saved home point. The test seeds the device cache, the home coordinates
 * and one status entry, gives AMap's privacy consent, builds the service with Robolectric and
 * calls its location listener itself. The status list is read back by polling, and the cached
 * device is removed before the assertion, so a failing check still leaves no device behind.
 */
package com.ralsadex.bmreact;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiotcommon.bean.HomeStatusBean;
import com.ralsadex.bmiotcommon.utils.IotInfoHelper;
import com.ralsadex.bmreact.device.rnpackage.devcontrolpackage.LocationService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import app.appinfo.db.DeviceCache;

import java.util.Collections;

import testsupport.JobTests;
import testsupport.PageActions;

/**
 * The older home-location service (AMap's location client; the app starts HomeLocationService): created with
 * the AMap privacy consent that login gives, and handed a fix the way AMap calls its listener.
 */
@RunWith(RobolectricTestRunner.class)
public class BmreactLocationServiceJobsTest {

    private Application app;

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
        app = ApplicationProvider.getApplicationContext();
    }

    @Test
    public void theLocationServiceReportsTheDeviceAwayWhenThePhoneLeavesHome() throws Exception {
        Device ac = new Device();
        ac.setDeviceId("ac2");
        ac.setDeviceType("AC");
        ac.setProtocol(0);
        DeviceCache.getInstance().saveDevice(ac);
        // The home point is stored per device id, so these values must use the same id as the
        // cached device and the status entry.
        IotInfoHelper.getInstance().setHomeLatitude("ac2", "22.5");
        IotInfoHelper.getInstance().setHomeLongtitude("ac2", "113.9");
        HomeStatusBean home = new HomeStatusBean();
        home.setDeviceId("ac2");
        home.setDistance(1000);
        home.setTurnOn(1);
        // Status "1" is the starting value; the test passes only if the service rewrites it to
        // "0".
        home.setStatus("1");
        IotInfoHelper.getInstance().setHomeStatus(Collections.singletonList(home));
        // Polls up to 100 times, 20 ms apart (about 2 s), until the stored list is readable; the
        // loop ends without failing, so a list that never fills would make get(0) below throw.
        for (int i = 0; i < 100 && IotInfoHelper.getInstance().getHomeStatus().isEmpty(); i++) {
            Thread.sleep(20);
        }
        // AMap's own reports (device id, privacy status) go to this machine, as the crash reporter's do.
        AMapLocationClient.setHost("127.0.0.1:9");
        // AMap needs both privacy calls before a location client is built, so they come before the
        // service is created.
        AMapLocationClient.updatePrivacyShow(app, true, true);
        AMapLocationClient.updatePrivacyAgree(app, true);
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class).create();

        AMapLocation away = new AMapLocation("gps");
        // The fix is 0.1° of latitude (about 11 km) north of the stored home point, at the same
        // longitude.
        away.setLatitude(22.6);
        away.setLongitude(113.9);
        // Calls the listener directly, as AMap would when a fix arrives.
        service.get().onLocationChanged(away);
        // Runs whatever the service posted to the main thread while handling the fix.
        ShadowLooper.idleMainLooper();
        // Waits up to about 2 s while the entry still reads "1".
        for (int i = 0; i < 100 && "1".equals(IotInfoHelper.getInstance().getHomeStatus().get(0).getStatus()); i++) {
            Thread.sleep(20);
        }

        // Read before teardown, so destroying the service cannot change the value under test.
        String status = IotInfoHelper.getInstance().getHomeStatus().get(0).getStatus();
        service.destroy();
        DeviceCache.getInstance().deleteDeviceById("ac2");
        assertEquals("0", status);
    }
}
