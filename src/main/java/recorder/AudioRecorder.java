package recorder;

import android.media.MediaRecorder;

import com.ralsadex.liblog.TLog;

import java.io.File;

/**
 * Records the microphone into one file as AAC (ADTS stream, 16 kHz mono), the format of the
 * device voice clips: start begins, stop ends and closes the file. One recording per instance.
 */
public class AudioRecorder {
    private static final String TAG = "AudioRecorder";

    private final File file;
    private MediaRecorder mediaRecorder;

    public AudioRecorder(File file) {
        this.file = file;
    }

    /** Starts recording; a failed start is logged and leaves nothing recording. */
    public synchronized void start() {
        if (mediaRecorder != null) {
            return;
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioChannels(1);
            recorder.setAudioSamplingRate(16000);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            mediaRecorder = recorder;
        } catch (Exception e) {
            TLog.e(TAG, "start failed: " + e);
            recorder.release();
        }
    }

    /** Stops and releases the recorder; the file keeps what was recorded. */
    public synchronized void stop() {
        MediaRecorder recorder = mediaRecorder;
        mediaRecorder = null;
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop right after start, before any audio arrived, leaves no valid file
            TLog.e(TAG, "stop failed: " + e);
            file.delete();
        } finally {
            recorder.release();
        }
    }
}
