/*
 * Robolectric tests that tap btn_start on the voice manager page and on the voice recognise page,
 * each opened from its route intent. Both check that VoiceRecordPreActivity is started and that
 * the button stops being clickable after the tap. The manager test then advances the main looper
 * clock and sees the button come back. The recognise test checks that the started intent carries
 * the page's deviceId.
 */
package com.ralsadex.bmspeech.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralsadex.bmspeech.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;
import testsupport.PageActions;

/**
 * The start button of the voice-print pages: StartClickListener with two arguments (the manager page)
 * opens registration by route, with three (the recognise page) through the page, which names its device.
 * Either way the button ignores taps until its delay has passed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartClickListenerTest {

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    @Test
    public void theManagerPagesStartButtonOpensRegistrationAndWaitsBeforeTheNextTap() throws Exception {
        VoiceManagerActivity page = Robolectric.buildActivity(VoiceManagerActivity.class,
                JobTests.routeIntent("/bmSpeech/voiceManage", null)).setup().get();
        View start = page.findViewById(R.id.btn_start);

        start.performClick();

        assertEquals(VoiceRecordPreActivity.class.getName(), PageActions.startedClass());
        // Right after the tap the button is off. Advancing the main looper 800 ms is enough for
        // its delay to pass, and the button is clickable again.
        assertFalse(start.isClickable());
        ShadowLooper.idleMainLooper(800, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(start.isClickable());
    }

    @Test
    public void theRecognisePagesStartButtonOpensRegistrationForItsDevice() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("deviceId", "dev-1");
        VoiceRecogniseActivity page = Robolectric.buildActivity(VoiceRecogniseActivity.class,
                JobTests.routeIntent("/bmSpeech/voicePrint", extras)).setup().get();
        View start = page.findViewById(R.id.btn_start);

        start.performClick();

        // nextStarted returns the whole intent, so its extras can be read. The "dev-1" put in the
        // route extras must reach the registration page unchanged.
        Intent started = PageActions.nextStarted();
        assertEquals(VoiceRecordPreActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("dev-1", started.getStringExtra("deviceId"));
        assertFalse(start.isClickable());
    }
}
