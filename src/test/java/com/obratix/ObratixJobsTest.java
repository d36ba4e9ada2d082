/*
 * Robolectric tests that open two soundbar pages directly with explicit intents and click their
 * controls: the audio-video sync delay stepper and the off row of the calibration list. As in the
 * other soundbar tests, setUp starts the app with fresh process state and tearDown empties
 * ControllerDataUtil's static listener list.
 */
package com.obratix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.obratix.activity.IotCalibrationActivity;
import com.obratix.activity.IotSoundBarAudioVideoSyncActivity;
import com.obratix.base.RnDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The soundbar module's jobs (com.obratix): its pages, opened with the intents their callers build,
 * without a soundbar in reach.
 */
@RunWith(RobolectricTestRunner.class)
public class ObratixJobsTest {

    @Before
    public void setUp() throws Exception {
        testsupport.JobTests.startApp(true);
        testsupport.PageActions.freshProcessState();
    }

    /** The pages' BLE listeners stay in ControllerDataUtil's static list: a fresh process has none. */
    @After
    public void tearDown() throws Exception {
        testsupport.JobTests.clear(app.controller.ControllerDataUtil.class, "bleListeners");
    }

    @Test
    public void theAudioSyncPageStepsTheDelayUpByFiveMilliseconds() {
        IotSoundBarAudioVideoSyncActivity activity = Robolectric.buildActivity(IotSoundBarAudioVideoSyncActivity.class,
                intentFor(IotSoundBarAudioVideoSyncActivity.class)).setup().get();
        // Reset first, so the delay starts at zero and one press of add gives exactly 5.
        activity.getMBinding().ivReset.performClick();

        activity.getMBinding().ivDelayAdd.performClick();

        assertEquals(5, activity.getMBinding().sbDelay.getProgress());
        assertEquals("5ms", activity.getMBinding().tvDelayValue.getText().toString());
    }

    @Test
    public void theCalibrationListsOffTurnsTheSceneSelectionOff() {
        IotCalibrationActivity activity = Robolectric.buildActivity(IotCalibrationActivity.class,
                intentFor(IotCalibrationActivity.class).putExtra("key_device", device())).setup().get();
        // Hides the tick first, so the assertion proves that the click itself shows it.
        activity.getMBinding().ivSelected.setVisibility(View.GONE);

        activity.getMBinding().llOff.performClick();

        assertEquals(View.VISIBLE, activity.getMBinding().ivSelected.getVisibility());
        // Once off is selected, the row stops taking clicks.
        assertFalse(activity.getMBinding().llOff.isClickable());
    }

    private static RnDevice device() {
        // A plain device with product key pk1, unlike the model key used in ObratixRemoteJobsTest;
        // only the calibration test passes it, under key_device.
        RnDevice device = new RnDevice();
        device.setDeviceId("dev1");
        device.setProductKey("pk1");
        device.setMac("AA:BB:CC:DD:EE:FF");
        device.setDeviceName("Soundbar");
        device.setNickName("Soundbar");
        return device;
    }

    private static Intent intentFor(Class<?> page) {
        // Unlike ObratixRemoteJobsTest.intentFor, this intent carries no device extra.
        return new Intent(ApplicationProvider.getApplicationContext(), page);
    }
}
