/*
 * Opens the shortcut page through its route and checks that the started page has two tabs, with
 * the first tab's device fragment showing its empty view. The route delivers the start
 * asynchronously, so the test polls for it. It then builds the page from that intent and takes it
 * down at the end.
 */
package com.fenreria.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.fenreria.R;
import com.fenreria.fragment.LabShortcutsDeviceFragment;
import com.google.android.material.tabs.TabLayout;
import com.ralsadex.librouter.TclRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LabShortcutsActivityTest {

    @Test
    public void theShortcutRouteOpensTheDeviceAndSceneTabsWithTheEmptyDeviceList() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        TclRouter.getInstance().build("/shortcuts/shortcuts").withString("userId", "user-1").navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        // Up to 100 rounds of 50 ms, about five seconds. Each round idles the main looper so that
        // a start posted to it gets recorded.
        for (int i = 0; started == null && i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            started = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(LabShortcutsActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<LabShortcutsActivity> controller = Robolectric.buildActivity(LabShortcutsActivity.class, started).setup();
        ShadowLooper.idleMainLooper();
        LabShortcutsActivity activity = controller.get();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());

        // No device is bound and the JVM has no IR emitter, so the device tab shows its empty view.
        Fragment devices = activity.getSupportFragmentManager().findFragmentByTag("f0");
        // The pager adapter tags fragments with "f" plus the item id, so "f0" is the first tab's
        // fragment.
        assertTrue(devices instanceof LabShortcutsDeviceFragment);
        assertEquals(View.VISIBLE, devices.requireView().findViewById(R.id.clNoDevice).getVisibility());
        // Takes the page through pause, stop and destroy, so nothing tied to its lifecycle is left
        // running when the test ends.
        controller.pause().stop().destroy();
    }
}
