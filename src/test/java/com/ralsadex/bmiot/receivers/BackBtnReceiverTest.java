/*
 * Checks that BackBtnReceiver is declared in the manifest and that its onReceive handles the
 * back-button broadcast without throwing.
 */
package com.ralsadex.bmiot.receivers;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackBtnReceiverTest {

    @Test
    public void declaredReceiverTakesTheBroadcast() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getReceiverInfo throws NameNotFoundException when the receiver is not declared, so the
        // lookup itself fails the test in that case.
        ActivityInfo info = app.getPackageManager().getReceiverInfo(
                new ComponentName(app, BackBtnReceiver.class), PackageManager.GET_META_DATA);
        assertEquals(BackBtnReceiver.class.getName(), info.name);

        // The receiver only hands the broadcast to the analytics helper: receiving it must not fail.
        Intent intent = new Intent("com.ralsadex.bmiot.BACK_BTN").setComponent(new ComponentName(app, BackBtnReceiver.class));
        // Called directly rather than through sendBroadcast, so any exception from onReceive fails
        // the test.
        new BackBtnReceiver().onReceive(app, intent);
    }
}
