/*
 * Runs BleLogInitializer.create on the test application and checks that it reports success. It
 * then checks that a PrivacyPolicyListener and a DeviceListener can be looked up through
 * CommonApiProvider, and that the device hook refuses an id it does not know.
 */
package com.example.bmlogplatform.log.startup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.libcommonapi.utils.CommonApiProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import callback2.DeviceListener;
import callback2.PrivacyPolicyListener;

@RunWith(RobolectricTestRunner.class)
public class BleLogInitializerTest {

    @Test
    public void createRegistersTheDeviceLogHooks() {
        Application app = ApplicationProvider.getApplicationContext();

        // The lookups below depend on this call having registered the hooks, so it must come
        // first.
        assertTrue(new BleLogInitializer().create(app));

        assertNotNull(CommonApiProvider.getCommonApi2(app, PrivacyPolicyListener.class));
        DeviceListener deviceLog = CommonApiProvider.getCommonApi2(app, DeviceListener.class);
        assertNotNull(deviceLog);
        // A device that is not in the device cache is never allowed into diagnosis.
        assertFalse(deviceLog.isReady("unknown-device"));
    }
}
