/*
 * Builds the RTC package for one device id with the false flag, collects the names of the view
 * managers it creates, and checks that both lock video views are among them.
 */
package com.ralsadex.bmreact.device.rnpackage.video.rtc;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TclRtcPackageTest {

    @Test
    public void thePackageGivesTheLockVideoViewManagers() {
        Application app = ApplicationProvider.getApplicationContext();
        ReactApplicationContext reactContext = new ReactApplicationContext(app);
        List<String> names = new ArrayList<>();
        for (ViewManager manager : new TclRtcPackage("device-1", false).createViewManagers(reactContext)) {
            names.add(manager.getName());
        }
        // contains is used rather than an exact list, so extra managers in the package do not fail
        // the test; the message lists every name found.
        assertTrue(names.toString(), names.contains("IOTRtcVideoView") && names.contains("IOTKSeriesLockVideoView"));
    }
}
