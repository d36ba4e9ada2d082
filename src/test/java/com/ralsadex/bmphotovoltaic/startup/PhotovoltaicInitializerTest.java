/*
 * Checks that the photovoltaic startup initializer reports success and leaves an
 * AudioRouteController registered in the common API provider for the application.
 */
package com.ralsadex.bmphotovoltaic.startup;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.libcommonapi.utils.CommonApiProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.device2.AudioRouteController;

@RunWith(RobolectricTestRunner.class)
public class PhotovoltaicInitializerTest {

    @Test
    public void createRegistersTheAudioRouteControllerForTheHomeScreen() {
        Application app = ApplicationProvider.getApplicationContext();

        // create() is called directly with the test's application, not through the startup
        // framework.
        assertTrue(new PhotovoltaicInitializer().create(app));

        // The lookup by class succeeds only if create() registered the controller.
        assertNotNull(CommonApiProvider.getCommonApi2(app, AudioRouteController.class));
    }
}
