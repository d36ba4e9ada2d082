/*
 * Opens the home IR lab page for a user whose home IR card is marked visible, and checks that with
 * no IR emitter the page finishes and clears that flag.
 */
package com.selvivo.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ralsadex.bmiotcommon.utils.IrHomeCardMmkv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeIxvaDexLabActivityTest {

    @Test
    public void withoutAnIrEmitterTheLabPageHidesTheHomeIrCardAndCloses() {
        // Starting from visible means the false read at the end can only come from the page.
        IrHomeCardMmkv.setHomeIrcCardVisible("lab-user", true);
        Intent intent = new Intent().putExtra("userId", "lab-user");

        ActivityController<HomeIxvaDexLabActivity> controller =
                Robolectric.buildActivity(HomeIxvaDexLabActivity.class, intent).setup();
        // Runs work the page posted while starting.
        ShadowLooper.idleMainLooper();

        // The JVM has no consumer-IR service, so the remote is unavailable here.
        assertTrue(controller.get().isFinishing());
        assertFalse(IrHomeCardMmkv.isHomeIrcCardVisible("lab-user"));
    }
}
