/*
 * Runs faults in the video and voice modules: handlers given null props by JS and a voice upload
 * called without a file. The video test first sets a title, then sends null through each handler
 * and expects the earlier title to stay. The voice test gets the module from its package, calls
 * the upload with only a device id and polls the recorded promise for a rejection.
 */
package com.ralsadex.bmreact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ReactStylesDiffMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.ralsadex.bmreact.device.rnpackage.video.kt.TwoVideoPlayViewManage;
import com.ralsadex.bmreact.device.rnpackage.video.kt.view.TwoVideoPlayView;
import com.ralsadex.bmreact.device.rnpackage.video.rtc.IOTKSeriesLockVideoView;
import com.ralsadex.bmreact.device.rnpackage.video.rtc.IOTKSeriesLockVideoViewManage;
import com.ralsadex.bmreact.device.rnpackage.voice.VoiceMsgModule;
import com.ralsadex.bmreact.device.rnpackage.voice.VoiceMsgPackage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.JobTests;
import testsupport.PageActions;

/**
 * Faults of the video and voice modules: props JS clears, and an upload JS calls with incomplete
 * parameters.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoAndVoiceModulesTest {

    private ReactApplicationContext reactContext;
    private ThemedReactContext themedContext;

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
        Application app = ApplicationProvider.getApplicationContext();
        reactContext = new ReactApplicationContext(app);
        themedContext = new ThemedReactContext(reactContext, app);
    }

    @Test
    public void theVideoManagersIgnoreUiDataAndDeviceIdThatJsClears() {
        IOTKSeriesLockVideoView view = new IOTKSeriesLockVideoView(themedContext);
        IOTKSeriesLockVideoViewManage manager = new IOTKSeriesLockVideoViewManage("10001001", false);
        // Sets a title first, so the null calls below have earlier state they must leave alone.
        manager._onRequest4uiData(view, "{\"remoteVideo1Title\":\"门外\"}");

        // These three calls have no assertion; the test passes on them only if none throws.
        manager._onRequest4uiData(view, null);
        manager._onRequest4deviceId(view, null);
        manager._onRequest4startCallData(view, null);

        TwoVideoPlayView twoView = (TwoVideoPlayView) new TwoVideoPlayViewManage().createView(7, themedContext,
                new ReactStylesDiffMap(JavaOnlyMap.of("uiData", "{\"remoteVideo1Title\":\"门外\"}")), null, null);
        new TwoVideoPlayViewManage().onRequest4uiData(twoView, null);
        assertEquals("门外", ((TextView) twoView.findViewById(R.id.tips1)).getText().toString());
        // Releases the player the view set up, so it does not outlive the test.
        twoView.releasePlayer();
    }

    @Test
    public void theVoiceUploadRejectsParametersWithoutAFile() throws Exception {
        // The cast relies on the package's first native module being the VoiceMsgModule.
        VoiceMsgModule module = (VoiceMsgModule) new VoiceMsgPackage().createNativeModules(reactContext).get(0);
        BmreactJobsTest.RecordingPromise promise = new BmreactJobsTest.RecordingPromise();

        // Parameters hold only a device id and no file.
        module.sendRecordLockVoice(JavaOnlyMap.of("deviceId", "10001001"), promise);
        // The parameters are read on the io pool.
        for (int i = 0; i < 100 && promise.rejected == null; i++) {
            // Up to 100 tries 20 ms apart, about 2 s; if no rejection comes, the assertion below
            // fails on null.
            Thread.sleep(20);
        }

        assertEquals("param error", promise.rejected);
        // Rejecting must not also resolve the promise.
        assertTrue(promise.resolved == null);
    }
}
