/*
 * Streams microphone audio as raw PCM over a TCP socket to the connected device, bracketed by
 * "start" and "stop" control messages sent over the inherited connection. Callers reach one shared
 * instance through getInstance. startVoice checks the connection and the device version, sends
 * "start", picks a working recorder configuration and hands the recorder to a worker thread. That
 * worker then owns the recorder and stops and releases it when it ends. stopVoice and destroy end
 * the worker by clearing its run flag, and results reach the caller through onResultCallback.
 */
package com.ralsadex.tcastsdk.mediacontroller.voice;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.ralsadex.tcastsdk.mediacontroller.BaseProxy;
import com.ralsadex.tcastsdk.mediacontroller.core.command.ControlMessage;
import com.ralsadex.tcastsdk.util.AppLogger;
import com.ralsadex.tcastsdk.util.StringUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

public class VoiceControlProxy extends BaseProxy {
    private static final String TAG = "VoiceControlProxy";

    /**
     * Shared between two threads: the caller's thread creates it in initAudioRecord, and the
     * worker thread records from it and nulls it when done.
     */
    private AudioRecord audioRecord;
    /**
     * Set by the worker's constructor when a host was found. It is cleared by stopVoice, by a
     * failure in run, or by the cancel branch in startVoice. While it is true, the next startVoice
     * stops the worker instead of starting a new one.
     */
    private volatile boolean startPending = false;
    private AudioClientThread clientThread;
    /**
     * Tried in this order, and the first rate that yields an initialized recorder is used.
     */
    private static final int[] SAMPLE_RATES = new int[]{16000, 44100, 22050, 11025, 8000};

    private VoiceControlProxy(){}

    public final boolean isConnected() {
        return connection != null && connection.isConnected();
    }

    /**
     * When no device is connected the command is dropped silently.
     */
    private void sendCommand(String cmd){
        if(!isConnected()){
            return;
        }
        ControlMessage message = new ControlMessage();
        message.action = cmd;
        connection.send(message);
    }

    /**
     * Walks 5 rates × 2 encodings × 2 channel layouts, 20 combinations in all. At each rate it
     * prefers 16-bit over 8-bit and mono over stereo, and keeps the first recorder whose state is
     * initialized. Any earlier recorder is released before each new attempt. An exception from one
     * combination is logged and the search moves on.
     */
    private boolean initAudioRecord() {
        for (int sampleRate : SAMPLE_RATES) {
            for (short audioFormat : new short[] { AudioFormat.ENCODING_PCM_16BIT, AudioFormat.ENCODING_PCM_8BIT }) {
                for (short channelConfig : new short[] { AudioFormat.CHANNEL_IN_MONO, AudioFormat.CHANNEL_IN_STEREO }) {
                    try {
                        AppLogger.logDebug(TAG, "Attempting rate " + sampleRate + "Hz, bits: " + audioFormat + ", channel: " + channelConfig);
                        int bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);

                        if (bufferSize != AudioRecord.ERROR_BAD_VALUE) {
                            if (audioRecord != null) {
                                audioRecord.release();
                            }
                            audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, sampleRate, channelConfig, audioFormat, bufferSize);
                           if (audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                               return true;
                           }
                           audioRecord.release();
                           audioRecord = null;
                        }
                    } catch (Exception e) {
                        AppLogger.logErrorTagged(TAG, sampleRate
                                + "Exception, keep trying."
                                +e);
                    }
                }
            }
        }
        return false;
    }

    private static volatile VoiceControlProxy instance;

    /**
     * Double-checked locking. The field is volatile, so a thread that sees it non-null also sees
     * the fully constructed object.
     */
    public static VoiceControlProxy getInstance() {
        if (instance == null) {
            synchronized (VoiceControlProxy.class) {
                if (instance == null) {
                    instance = new VoiceControlProxy();
                }
            }
        }
        return instance;
    }

    /**
     * 语音结果回调
     */
    public interface onResultCallback {
        // 未连接设备
        void onNotConnected();

        // 电视版本不支持云语音
        void onNotSupportVoiceControl();

        // 未找到录音设备
        void onNotFoundAudioRecord();

        // 开始失败，reason为失败的原因
        void onStartVoiceFailure(String reason);

        // 开始成功
        void onStartVoiceSuccess();
    }

    /**
     * A running worker is told to stop and releases the recorder itself; otherwise the recorder is
     * stopped and released only while it is recording. "stop" is sent in every
     * case but only reaches the device when connected.
     */
    public void destroy() {
        if(clientThread != null){
            stopVoice();
        } else if(audioRecord != null && audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING){
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
        sendCommand("stop");
    }

    /**
     * 电视是否支持语音云控
     */
    public boolean isSupportVoiceControl() {
        // The version comes from the connection, so a connection is required. A '2' or '0' at
        // index 4 of the version string marks a device without support. A null version, or one of
        // four characters or fewer, counts as supported.
        if (!isConnected()) {
            return false;
        }
        String version = connection.getVersion();
        if (version != null && version.length() > 4 && (version.charAt(4) == '2' || version.charAt(4) == '0')) {
            return false;
        }
        return true;
    }

    public void startVoice(onResultCallback callback) {
        AppLogger.logWarning(TAG, "startVoice ");
        // Each refusal is reported through the callback and returns before any command is sent.
        if (!isConnected()) {
            if (callback != null) {
                callback.onNotConnected();
            }
            return;
        }

        if (!isSupportVoiceControl()) {
            if(callback != null) {
                callback.onNotSupportVoiceControl();
            }
            return;
        }

        // This is sent before the pending check, so the device receives "start" on both the
        // starting path and the cancelling path.
        sendCommand("start");

        // 录音线程还未启动，取消之前的 pending 状态
        if(startPending){
            startPending = false;
            clientThread.free();
            clientThread = null;
            return;
        }

        // 初始化音频录制
        boolean isAudioInit = initAudioRecord();
        if (!isAudioInit) {
            AppLogger.logErrorTagged(TAG, "Microphone is currently not available, please check if it is being used.");
            if(callback != null){
                callback.onNotFoundAudioRecord();
            }
        } else {
            // 启动录音线程
            clientThread = new AudioClientThread(callback);
            clientThread.start();
        }

    }

    /**
     * 停止录音线程
     */
    public void stopVoice() {
        // Only signals the worker. The recorder is stopped and released on the worker thread after
        // its loop exits, so audioRecord may still be non-null right after this returns.
        if(clientThread != null){
            startPending = false;
            clientThread.free();
            clientThread = null;
        }
    }

    @SuppressWarnings("unused")
    class AudioClientThread extends Thread {
        /**
         * Stays empty when the proxy is not connected at the moment the worker is constructed.
         */
        private String host = "";
        /**
         * Written by free() from the caller's thread and polled by run(). Being volatile makes the
         * change visible to the loop.
         */
        private volatile boolean keepRunning;
        private OutputStream outputStream = null;
        private Socket socket;
        private onResultCallback callback;

        public AudioClientThread(onResultCallback callback) {
            this.callback = callback;
            // 获取连接设备的 IP
            if(isConnected()){
                host = connection.getIp();
            }
            // IP 不合法，不往下走
            keepRunning = !StringUtils.isEmpty(host);
            // 录音线程还未启动，进入 pending 状态
            startPending = keepRunning;
        }

        public void free() {
            keepRunning = false;
        }

        /**
         * Connects to port 4332 on the device host with a 5-second read timeout, starts recording
         * and reports success. It then copies microphone data to the socket until free() clears
         * keepRunning. Any exception releases the recorder, clears both flags and passes the
         * message to onStartVoiceFailure. The stream and socket are closed in every case.
         */
        @Override
        public void run() {
            try {
                socket = new Socket(host, 4332);
                socket.setSoTimeout(5000);
                outputStream = socket.getOutputStream();

                // At 16000 Hz, 16-bit mono, 640 bytes is 320 samples, or 20 ms of audio.
                byte[] data = new byte[640];
                int bufferReadResult;
                audioRecord.startRecording();
                if(callback != null){
                    callback.onStartVoiceSuccess();
                }
                AppLogger.logWarning(TAG, "startRecording keepRunning = " + keepRunning);
                // The loop's pace is set by audioRecord.read, which blocks until data is
                // available.
                while (keepRunning) {
                    if (outputStream != null) {
                        //从MIC保存数据到缓冲区
                        bufferReadResult = audioRecord.read(data, 0, 640);
                        // Only positive, even byte counts are sent. Negative error codes and zero
                        // reads are skipped, and an odd-length read is dropped whole.
                        if (bufferReadResult > 0 && bufferReadResult % 2 == 0) {
                            AppLogger.logWarning(TAG, "os.write");
                            outputStream.write(data, 0, bufferReadResult);
                        }
                    }
                }
                // The worker owns the recorder here. It stops, releases and nulls the shared
                // field, so a later initAudioRecord starts fresh.
                audioRecord.stop();
                audioRecord.release();
                audioRecord = null;
            } catch (Exception e) {
                // Clearing startPending here means the next startVoice starts a new worker instead
                // of cancelling this one.
                keepRunning = false;
                startPending = false;
                if (audioRecord != null) {
                    audioRecord.release();
                    audioRecord = null;
                }
                if (callback != null) {
                    callback.onStartVoiceFailure(e.getMessage());
                }
                AppLogger.logErrorTagged(TAG, e.getMessage());
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        AppLogger.logErrorTagged(TAG, e.getMessage());
                    }
                }
                if(socket != null) {
                    try {
                        socket.close();
                    } catch (IOException e) {
                        AppLogger.logErrorTagged(TAG, e.getMessage());
                    }
                }
            }
        }
    }
}
