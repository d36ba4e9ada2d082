/*
 * Checks that CareTvInitialize.create installs the call-related services into ModuleHub and leaves
 * the room API idle, and pins two outputs of the voice-message sample encoder.
 */
package com.ralsadex.remotecare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import alrilor.AlriLorApi;
import app.cloud.CloudVideoApi;
import app.live.api.RtcRoomApi;
import app.voice.message.VoiceMessageService;
import module.ModuleHub;
import viewer.ViewerCallback;

@RunWith(RobolectricTestRunner.class)
public class CareTvInitializeTest {

    @Test
    public void createInstallsTheCallModulesWithNoCallRunning() {
        Application app = ApplicationProvider.getApplicationContext();

        // create must report success before the hub is queried.
        assertTrue(new CareTvInitialize().create(app));

        RtcRoomApi room = ModuleHub.get(RtcRoomApi.class);
        assertNotNull(room);
        assertNotNull(ModuleHub.get(CloudVideoApi.class));
        assertNotNull(ModuleHub.get(AlriLorApi.class));
        assertNotNull(ModuleHub.get(ViewerCallback.class));
        assertNotNull(ModuleHub.get(VoiceMessageService.class));
        // no call was started: no session, no handlers
        assertFalse(room.isConnected());
        assertEquals("", room.getSessionId());
        assertEquals(null, room.getRoomManager());
    }

    @Test
    public void voiceMessageRecordingWritesSilenceAsTheALawZeroCode() {
        // The recording's WAV header names A-law (format 6): silence is 0xD5, and 1000 is 0xFA.
        assertEquals((byte) 0xD5, audio.recording.MuLawEncoder.encodeSample((short) 0));
        assertEquals((byte) 0xFA, audio.recording.MuLawEncoder.encodeSample((short) 1000));
    }
}
