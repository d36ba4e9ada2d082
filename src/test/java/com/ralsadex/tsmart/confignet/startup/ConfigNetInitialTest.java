package com.ralsadex.tsmart.confignet.startup;

import static org.junit.Assert.assertNotNull;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.libcommonapi.utils.CommonApiProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ota.DeviceSession;
import app.ota.SoundPlayer;

/**
 * The config-net initializer registers the add-device entry (SoundPlayer) and the device session
 * with the common API registry, where the other modules look them up.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigNetInitialTest {

    @Test
    public void createRegistersTheAddDeviceEntryAndTheDeviceSession() {
        Application app = ApplicationProvider.getApplicationContext();
        new ConfigNetInitial().create(app);
        assertNotNull(CommonApiProvider.getCommonApi2(app, SoundPlayer.class));
        assertNotNull(CommonApiProvider.getCommonApi2(app, DeviceSession.class));
    }
}
