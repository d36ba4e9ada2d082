/*
 * Starts the permission page twice. The first intent has no permission list, and that page must
 * finish during setup. The second carries one permission under KEY_INPUT_PERMISSIONS, and that
 * page must stay open until onRequestPermissionsResult is called for it.
 */
package com.sdk.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.test.core.app.ApplicationProvider;

import com.sdk.base.module.permission.PermissionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.JobTests;
import testsupport.PageActions;

/** The one-key login SDK's permission page: it closes at once without permissions to ask, else when the answer comes. */
@RunWith(RobolectricTestRunner.class)
public class SdkBaseJobsTest {

    /**
     * Brings the app up through JobTests and resets page state through PageActions before each
     * test.
     */
    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    @Test
    public void thePermissionPageClosesWithoutAListAndOnThePermissionAnswer() {
        Application app = ApplicationProvider.getApplicationContext();
        PermissionActivity empty = Robolectric.buildActivity(PermissionActivity.class,
                new Intent(app, PermissionActivity.class)).setup().get();
        assertTrue(empty.isFinishing());

        String[] asked = {Manifest.permission.READ_PHONE_STATE};
        PermissionActivity page = Robolectric.buildActivity(PermissionActivity.class,
                new Intent(app, PermissionActivity.class).putExtra("KEY_INPUT_PERMISSIONS", asked)).setup().get();
        assertFalse(page.isFinishing());

        // Request code 1 and a denied answer: the page must finish even though the permission was
        // refused.
        page.onRequestPermissionsResult(1, asked, new int[] {PackageManager.PERMISSION_DENIED});

        assertTrue(page.isFinishing());
    }
}
