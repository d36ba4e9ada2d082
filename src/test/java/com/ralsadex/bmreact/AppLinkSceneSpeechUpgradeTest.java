/*
 * Four independent Robolectric tests, each building its subject fresh. The first checks that an
 * app link to a package that isn't installed starts no activity. The second checks that a scene
 * button built in code disables its icon while executing. The third checks that the speech socket
 * client refuses a URL without a WebSocket scheme. The fourth checks that the upgrade check offers
 * "2.0" over an installed "1.2.3".
 */
package com.ralsadex.bmreact;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.appinit.AppInitializer;
import com.ralsadex.bmreact.startup.ReactInitializer;
import com.ralsadex.bmreact.widget.SceneExecuteButton;
import com.ralsadex.bmspeakeasy.AudioSocketClient;
import com.ralsadex.bmupgrade.UpgradeInstaller;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;

import kotlin.Unit;
import navigation.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.JobTests;

/**
 * Faults of the app-link router, the scene button made in code, the speech socket and the
 * upgrade check.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLinkSceneSpeechUpgradeTest {

    @Test
    public void anAppLinkThatNoInstalledAppHandlesOpensNothing() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Binds the common API and runs the app and React initializers in the same order as the
        // app, before the Router is looked up through getCommonApi2.
        JobTests.bindCommonApi();
        new AppInitializer().create(app);
        new ReactInitializer().create(app);
        // With activity checking on, Robolectric throws when asked to start an intent that nothing
        // resolves. A null result therefore means the router never tried to start one.
        shadowOf(app).checkActivities(true);

        CommonApiProvider.getCommonApi2(app, Router.class)
                .openAppLink(Intent.ACTION_VIEW, "com.example.notinstalled", "example://page");

        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aSceneButtonMadeInCodeShowsTheRunningState() {
        // The button is neither inflated from XML nor attached to a window. The icon child that
        // updateStatus changes must therefore come from the constructor alone.
        SceneExecuteButton button = new SceneExecuteButton(ApplicationProvider.getApplicationContext());

        button.updateStatus(SceneExecuteButton.STATUS_EXECUTEING);

        assertFalse(button.findViewById(R.id.iv_execute_icon).isEnabled());
    }

    @Test
    public void theSpeechSocketConnectsToAWebSocketUrlOnly() {
        AudioSocketClient client = new AudioSocketClient();

        // Both calls use a callback that does nothing. The ws URL yields a non-null result even
        // though nothing listens on port 1, so non-null doesn't mean the connection was made.
        assertNull(client.connect("no url", s -> Unit.INSTANCE));
        assertNotNull(client.connect("ws://localhost:1/ws", s -> Unit.INSTANCE));
        client.close();
    }

    @Test
    public void aHigherVersionWithFewerSegmentsIsOffered() {
        Application app = ApplicationProvider.getApplicationContext();
        // Sets the installed versionName through the shadow package manager. isNewVersion then
        // compares 1.2.3 installed against 2.0 offered, and the first segment of the offer is
        // already higher.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.2.3";

        assertTrue(UpgradeInstaller.isNewVersion(app, "2.0"));
    }
}
