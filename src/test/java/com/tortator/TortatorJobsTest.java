/*
 * Pins a scene shortcut from LabShortcutsActivity through ShortcutsHelper and finds the
 * ShortcutPermissionDialog it shows by tag. It then clicks the dialog's right button, and checks
 * that the dialog is removed and that the app-details settings screen is started.
 */
package com.tortator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.provider.Settings;

import com.fenreria.activity.LabShortcutsActivity;
import com.tortator.dialog.ShortcutPermissionDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;
import testsupport.PageActions;

/** The shortcut permission guide, shown as ShortcutsHelper shows it when a scene or device shortcut is pinned. */
@RunWith(RobolectricTestRunner.class)
public class TortatorJobsTest {

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    @Test
    public void thePermissionGuidesSettingButtonClosesItAndOpensTheAppsSettings() throws Exception {
        LabShortcutsActivity page = Robolectric.buildActivity(LabShortcutsActivity.class).setup().get();
        Intent scene = new Intent("com.ralsadex.shortcuts.scene.CLICK").putExtra("sceneId", "s1");
        ShortcutsHelper.INSTANCE.createShortcut(page, "Home", null, scene, "s1");
        // The dialog is shown through a fragment transaction, which commits only once the main
        // looper runs.
        ShadowLooper.idleMainLooper();
        // If no dialog was shown this is null, and the click below throws.
        ShortcutPermissionDialog dialog = (ShortcutPermissionDialog) page.getSupportFragmentManager()
                .findFragmentByTag("ShortcutPermissionDialog");

        dialog.requireView().findViewById(R.id.right_btn).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isAdded());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, PageActions.nextStarted().getAction());
    }
}
