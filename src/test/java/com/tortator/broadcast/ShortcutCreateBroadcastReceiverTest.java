/*
 * Sends the two shortcut click broadcasts to ShortcutCreateBroadcastReceiver and counts which
 * ShortcutsListener callback each produces. A device click must raise one update and no trigger. A
 * scene click after it adds one trigger and leaves the update count at 1.
 */
package com.tortator.broadcast;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.libcommonapi.utils.CommonApiEvents;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


import shortcut.ShortcutsListener;
import testsupport.JobTests;

@RunWith(RobolectricTestRunner.class)
public class ShortcutCreateBroadcastReceiverTest {

    @Test
    public void aCreatedDeviceShortcutIsToldAsUpdatedAndASceneShortcutAsTriggered() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        JobTests.bindCommonApi();
        // Index 0 counts updates and index 1 counts triggers, kept in an array so the anonymous
        // listener can change them.
        int[] counts = new int[2];
        ShortcutsListener listener = new ShortcutsListener() {
            @Override
            public void onShortcutsUpdated() {
                counts[0]++;
            }

            @Override
            public void onShortcutsTriggered() {
                counts[1]++;
            }
        };
        CommonApiEvents.addShortcutsListener(app, listener);

        // The launcher answers a pinned shortcut with the intent ShortcutsHelper gave it.
        app.sendBroadcast(new Intent("com.ralsadex.shortcuts.devices.CLICK").setClass(app, ShortcutCreateBroadcastReceiver.class));
        // Delivers the broadcast, which Robolectric queues on the main looper.
        ShadowLooper.idleMainLooper();
        assertEquals(1, counts[0]);
        assertEquals(0, counts[1]);

        app.sendBroadcast(new Intent("com.ralsadex.shortcuts.scene.CLICK").setClass(app, ShortcutCreateBroadcastReceiver.class));
        ShadowLooper.idleMainLooper();
        assertEquals(1, counts[0]);
        assertEquals(1, counts[1]);
        // Unregisters the listener so broadcasts sent by later tests don't reach it.
        CommonApiEvents.removeShortcutsListener(listener);
    }
}
