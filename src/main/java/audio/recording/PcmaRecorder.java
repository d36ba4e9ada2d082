/*
 * Captures 8 kHz mono 16-bit microphone audio with AudioRecord, turns each sample into one byte,
 * and writes the bytes to a WAV file. startRecording sets up the AudioRecord, an optional noise
 * suppressor, and an output file whose header sizes start at zero, then starts a thread running
 * recordLoop. That thread and the caller share audioRecord, outputFile, bytesWritten and the
 * volatile recording flag. stopRecording clears the flag, waits for the thread, releases the
 * capture, patches the header sizes from bytesWritten, and closes the file.
 */
package audio.recording;

import android.Manifest;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.audiofx.NoiseSuppressor;

import androidx.annotation.RequiresPermission;

import media.StopCallback;

import logging.Logger;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class PcmaRecorder {
    int sampleRate = 8000;
    int channelCount = 1;
    int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    private AudioRecord audioRecord;
    private NoiseSuppressor noiseSuppressor;
    /**
     * Set by the starting thread and read by the record thread, which is why it is volatile. It is
     * only cleared by stopRecording, even after the loop exits on an error.
     */
    private volatile boolean recording = false;
    private Thread recordThread;
    private RandomAccessFile outputFile;
    /**
     * Counts the encoded bytes written after the header. It is written by the record thread and
     * read by stopRecording after the join.
     */
    private long bytesWritten = 0;
    private boolean noiseSuppressionEnabled = true;

    /**
     * Writes a 44-byte little-endian header, which is why each value goes through reverseBytes,
     * because RandomAccessFile writes big-endian. With 8 kHz, mono and 8 bits, the byte rate is
     * 8000*1*1 = 8000 and the block align is 1.
     */
    private static void writeWavHeader(RandomAccessFile randomAccessFile,
                                       int sampleRate,
                                       int channelCount,
                                       int bitsPerSample,
                                       short formatCode) throws IOException {
        randomAccessFile.writeBytes("RIFF");
        randomAccessFile.writeInt(Integer.reverseBytes(36));
        randomAccessFile.writeBytes("WAVE");
        randomAccessFile.writeBytes("fmt ");
        randomAccessFile.writeInt(Integer.reverseBytes(16)); // fmt chunk size
        randomAccessFile.writeShort(Short.reverseBytes(formatCode));
        randomAccessFile.writeShort(Short.reverseBytes((short) channelCount));
        randomAccessFile.writeInt(Integer.reverseBytes(sampleRate));
        int bytesPerSample = bitsPerSample / 8;
        int byteRate = sampleRate * channelCount * bytesPerSample;
        randomAccessFile.writeInt(Integer.reverseBytes(byteRate));
        int blockAlign = channelCount * bytesPerSample;
        randomAccessFile.writeShort(Short.reverseBytes((short) blockAlign));
        randomAccessFile.writeShort(Short.reverseBytes((short) bitsPerSample));
        randomAccessFile.writeBytes("data");
        // The data size starts at zero. updateWavHeader fills in the real size once recording
        // ends.
        randomAccessFile.writeInt(Integer.reverseBytes(0));
    }

    /**
     * Offset 4 holds the RIFF size, which is 36 plus the data bytes. Offset 40 holds the data
     * chunk size, right after the "data" tag at offset 36.
     */
    private static void updateWavHeader(RandomAccessFile randomAccessFile, long audioDataBytes) throws IOException {
        randomAccessFile.seek(4);
        int riffChunkSize = (int) (36 + audioDataBytes);
        randomAccessFile.writeInt(Integer.reverseBytes(riffChunkSize));

        randomAccessFile.seek(40);
        randomAccessFile.writeInt(Integer.reverseBytes((int) audioDataBytes));
    }

    @RequiresPermission(Manifest.permission.RECORD_AUDIO)
    void startRecording(String path) {
        // While the flag is set, including after an error ended the loop, a new start is refused
        // until stopRecording runs.
        if (recording) {
            Logger.error("PcmaRecorderHelper", "startRecordAudio already in progress, return");
            return;
        }

        int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, audioFormat);
        if (minBufferSize <= 0) {
            minBufferSize = 2048; // Fallback buffer size
        }
        // The size is in bytes. If getMinBufferSize returns 1000, the result is max(2000, 4096) =
        // 4096, and the loop reads 2048 samples per call.
        final int bufferSize = Math.max(minBufferSize * 2, 4096);

        // An existing AudioRecord is reused. After a release the field is null, so a new one is
        // built.
        if (audioRecord == null) {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION,
                sampleRate, AudioFormat.CHANNEL_IN_MONO, audioFormat, bufferSize);
        }

        // A failed init releases the AudioRecord, so the next start tries a fresh one.
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            Logger.error("PcmaRecorderHelper", "startRecordAudio AudioRecord init failed");
            releaseAudioRecord();
            return;
        }

        enableNoiseSuppressor();

        try {
            File outputWavFile = new File(path);
            File parentDir = outputWavFile.getParentFile();
            if (parentDir != null && !parentDir.exists()) {
                //noinspection ResultOfMethodCallIgnored
                parentDir.mkdirs();
            }

            outputFile = new RandomAccessFile(outputWavFile, "rw");
            // Truncates any existing file so old bytes don't follow the new header.
            outputFile.setLength(0);
            // 8-bit samples, WAVE format code 6 (A-law)
            writeWavHeader(outputFile, sampleRate, channelCount, 8, (short) 6);
            bytesWritten = 0;
        } catch (Exception e) {
            Logger.error("PcmaRecorderHelper", "startRecordAudio open file failed: " + e.getMessage());
            e.printStackTrace();
            // On failure the file, the suppressor and the capture are all released, and recording
            // stays false.
            if (outputFile != null) {
                try {
                    outputFile.close();
                } catch (IOException ignored) {
                }
                outputFile = null;
            }
            releaseNoiseSuppressor();
            releaseAudioRecord();
            return;
        }

        // The flag must be set before the thread starts, or recordLoop would see false and exit at
        // once.
        recording = true;
        audioRecord.startRecording();

        // Each sample takes two bytes, so half the byte buffer size gives the sample count.
        recordThread = new Thread(() -> recordLoop(bufferSize / 2), "pcma-record-thread");
        recordThread.start();
    }

    /**
     * Repeats reading, encoding and appending until the flag is cleared. A read of 0 just loops
     * again. A negative read or a write failure ends the thread.
     */
    private void recordLoop(int samplesPerBuffer) {
        Logger.info("PcmaRecorderHelper", "pcma record thread started");
        short[] pcm16 = new short[samplesPerBuffer];
        byte[] alaw = new byte[samplesPerBuffer];

        while (recording) {
            int read = audioRecord.read(pcm16, 0, pcm16.length);
            if (read > 0) {
                for (int i = 0; i < read; i++) {
                    // double the gain, clamped to the 16-bit range
                    int amplified = (int) pcm16[i] * 2;
                    // For example, 20000 doubles to 40000 and is clamped to 32767, while -100
                    // becomes -200.
                    if (amplified > 32767) {
                        amplified = 32767;
                    } else if (amplified < -32768) {
                        amplified = -32768;
                    }
                    // Exactly one output byte per input sample, so read bytes are written and
                    // counted.
                    alaw[i] = MuLawEncoder.encodeSample((short) amplified);
                }

                try {
                    // Reads the field once, so a concurrent null from the stop path cannot cause a
                    // write to a null file.
                    RandomAccessFile file = outputFile;
                    if (file != null) {
                        file.write(alaw, 0, read);
                        bytesWritten += read;
                    }
                } catch (IOException e) {
                    Logger.error("PcmaRecorderHelper", "write pcma error: " + e.getMessage());
                    e.printStackTrace();
                    break;
                }
            } else if (read < 0) {
                // Ends the thread but leaves recording set. The caller must still call
                // stopRecording.
                Logger.error("PcmaRecorderHelper", "audioRecord read error: " + read);
                break;
            }
        }
        Logger.info("PcmaRecorderHelper", "stopRecordAudio read");
    }

    /**
     * Only acts if noiseSuppressionEnabled is set and the effect is available. Any throwable is
     * logged so recording goes on without it.
     */
    private void enableNoiseSuppressor() {
        if (audioRecord == null) {
            return;
        }

        final int sessionId = audioRecord.getAudioSessionId();
        try {
            if (noiseSuppressionEnabled && android.media.audiofx.NoiseSuppressor.isAvailable()) {
                noiseSuppressor = android.media.audiofx.NoiseSuppressor.create(sessionId);
                if (noiseSuppressor != null) {
                    noiseSuppressor.setEnabled(true);
                }
            }
        } catch (Throwable t) {
            Logger.error("PcmaRecorderHelper", "enable NS failed: " + t.getMessage());
        }
    }

    /**
     * Errors are swallowed, and the field is cleared in every case.
     */
    private void releaseNoiseSuppressor() {
        try {
            if (noiseSuppressor != null) {
                noiseSuppressor.setEnabled(false);
                noiseSuppressor.release();
            }
        } catch (Throwable ignored) {
        }
        noiseSuppressor = null;
    }

    private void releaseAudioRecord() {
        if (audioRecord != null) {
            try {
                audioRecord.release();
            } catch (Exception ignored) {
            }
            audioRecord = null;
        }
    }

    /**
     * The order matters. The flag is cleared first so the loop ends, then the thread is joined so
     * its writes finish before the header is patched from bytesWritten.
     */
    public void stopRecording(StopCallback callback) {
        Logger.info("PcmaRecorderHelper", "stopRecordAudio");
        recording = false;

        if (recordThread != null) {
            try {
                // Waits at most one second. The interrupt is ignored.
                recordThread.join(1000);
            } catch (InterruptedException ignored) {
            }
            recordThread = null;
        }

        if (audioRecord != null) {
            try {
                // Stops only an AudioRecord that is actually recording.
                if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                    audioRecord.stop();
                }
            } catch (Exception e) {
                Logger.error("PcmaRecorderHelper", "stopRecordAudio stop error: " + e.getMessage());
                e.printStackTrace();
            }
        }

        releaseAudioRecord();

        if (outputFile != null) {
            try {
                // The callback runs only if patching, syncing and closing all succeed. Otherwise
                // the file is just closed.
                updateWavHeader(outputFile, bytesWritten);
                outputFile.getFD().sync();
                outputFile.close();
                Logger.info("PcmaRecorderHelper", "stopRecordAudio success");
                if (callback != null) {
                    callback.onStopped();
                }
            } catch (IOException ignored) {
                try {
                    outputFile.close();
                } catch (IOException ignoredClose) {
                }
            }
            outputFile = null;
            bytesWritten = 0;
        }

        releaseNoiseSuppressor();
    }
}
