/*
 * Checks that ReactInitializer.create registers an EventDispatcher with the common API provider,
 * where none existed after only AppInitializer ran. It also checks that dispatching an unknown
 * device id starts no activity.
 */
package com.ralsadex.bmreact.startup;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.appinit.AppInitializer;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;

import java.lang.reflect.Field;

import event.dispatch.EventDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ReactInitializerTest {

    @Test
    public void createRegistersTheDevicePageDispatcher() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        testsupport.JobTests.bindCommonApi();
        // AppInitializer runs first so the common API is set up; the null check after it shows the
        // dispatcher comes from ReactInitializer and not from this step.
        new AppInitializer().create(app);
        assertNull(CommonApiProvider.getCommonApi2(app, EventDispatcher.class));

        assertTrue(new ReactInitializer().create(app));
        EventDispatcher dispatcher = CommonApiProvider.getCommonApi2(app, EventDispatcher.class);
        assertNotNull(dispatcher);

        // A device the app does not know opens no page.
        dispatcher.dispatchSimpleEvent("no-such-device", app);
        // A page start may be posted to the main looper, so the looper is drained before checking
        // that nothing was started.
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
