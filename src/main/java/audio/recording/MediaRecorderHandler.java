/*
 * Routes record requests by type to a lazily created AacRecorder or PcmaRecorder, and stops
 * whichever ones exist. A recorder object is kept between calls until stopRecordAudio drops it.
 */
package audio.recording;

import androidx.annotation.RequiresPermission;

import media.AudioSourceType;
import media.StopCallback;

import handler.BaseHandler;
import handler.ComponentProvider;

import logging.Logger;

public class MediaRecorderHandler extends BaseHandler implements AudioRecorder {

    private AacRecorder aacRecorder;

    private PcmaRecorder pcmaRecorder;

    public MediaRecorderHandler(ComponentProvider provider) {
        super(provider, "MediaRecorderHandler");
    }

    @Override
    @RequiresPermission("android.permission.RECORD_AUDIO")
    public void startRecordAudio(String path, int type) {
        Logger.info("MediaRecorderHandler", "startRecordAudio path = " + path + ", type = " + type);
        // Compares the type with AudioSourceType constants. Other values are only logged, and
        // nothing is recorded.
        if (AudioSourceType.AAC == type) {
            if (aacRecorder == null) {
                aacRecorder = new AacRecorder();
            }
            aacRecorder.startRecording(path);
        } else if (AudioSourceType.PCMA == type) {
            if (pcmaRecorder == null) {
                pcmaRecorder = new PcmaRecorder();
            }
            pcmaRecorder.startRecording(path);
        } else {
            Logger.error("MediaRecorderHandler", "startRecordAudio type = " + type + " is not supported");
        }
    }

    @Override
    public void stopRecordAudio(StopCallback callback) {
        Logger.info("MediaRecorderHandler", "stopRecordAudio");
        // With no recorder active, the callback is still invoked directly, so callers get a
        // completion signal either way.
        if (aacRecorder == null && pcmaRecorder == null) {
            callback.onStopped();
        }

        // If both recorders exist, each one is given the callback, so it may be invoked twice.
        // Each reference is nulled even when its stop fails.
        if (aacRecorder != null) {
            aacRecorder.stopRecording(callback);
            aacRecorder = null;
        }

        if (pcmaRecorder != null) {
            pcmaRecorder.stopRecording(callback);
            pcmaRecorder = null;
        }
    }
}
