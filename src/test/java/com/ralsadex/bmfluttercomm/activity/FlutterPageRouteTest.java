/*
 * Covers the Flutter device page in two tests. The first follows the device route and builds the
 * activity from the very intent the route started. That activity must see the route's device and
 * host a Flutter fragment in its container. The second wires a fridge manager to a directly
 * created engine and checks that a room change for another device id leaves this device's room
 * name alone.
 */
package com.ralsadex.bmfluttercomm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmfluttercomm.R;
import com.ralsadex.bmfluttercomm.fridge.manager.FridgeFlutterManager;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.librouter.TclRouter;

import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.engine.FlutterEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FlutterPageRouteTest {

    @Test
    public void theFlutterDeviceRouteOpensThePageWhichHostsItsFlutterFragment() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Device device = new Device();
        device.setDeviceId("fridge-1");
        // The initial route string repeats the device id as a query parameter alongside the
        // parcelable device.
        TclRouter.getInstance().build("/flutterDevice/page")
                .withParcelable("device", device)
                .withString("extraInitialRoute", "/flutter/fridge/home?deviceId=fridge-1")
                .navigation(app);
        // The route passes ARouter's interceptors on its pool before the page starts.
        Intent started = shadowOf(app).getNextStartedActivity();
        // Waits at most about five seconds, 100 rounds of 50 ms, idling the main looper each round
        // until the route's start intent is recorded.
        for (int i = 0; started == null && i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            started = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(FlutterPageActivity.class.getName(), started.getComponent().getClassName());

        // Building from the recorded intent rather than a blank one is what gives the activity the
        // route's device and initial-route extras during setup.
        ActivityController<FlutterPageActivity> controller =
                Robolectric.buildActivity(FlutterPageActivity.class, started).setup();
        FlutterPageActivity activity = controller.get();
        // The activity holds the device taken from the extras in a field, and its id must match
        // the one put on the route.
        assertEquals("fridge-1", activity.device.getDeviceId());
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.flutter_container);
        assertTrue(page instanceof FlutterFragment);
        // Walking the lifecycle through to destroy lets the page tear down its Flutter fragment
        // within the test.
        controller.pause().stop().destroy();
    }

    @Test
    public void aRoomChangeForAnotherDeviceLeavesThePagesDeviceInItsRoom() {
        Application app = ApplicationProvider.getApplicationContext();
        Device device = new Device();
        device.setDeviceId("fridge-1");
        device.setLocationName("Kitchen");
        FlutterEngine engine = new FlutterEngine(app);
        // The engine is built here and passed in, so the test owns it and destroys it at the end.
        FridgeFlutterManager manager = new FridgeFlutterManager(app, device, "engine-room-test", engine, 1L);

        // The change names fridge-2, not the managed fridge-1.
        EventTransManager.getInstance().onLocationChange("fridge-2", "room-2", "Bedroom");

        // Kitchen was set before the change, so applying the change to the wrong device would have
        // replaced it with Bedroom.
        assertEquals("Kitchen", device.getLocationName());
        // The manager is released before the engine it was given is destroyed.
        manager.release();
        engine.destroy();
    }
}
