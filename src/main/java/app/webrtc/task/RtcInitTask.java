/*
 * Prepares the WebRTC stack for a session. execute creates the EGL context, sets the native log
 * level and field trials, chooses the video codec factories and builds an audio device module. It
 * then builds the PeerConnectionFactory and stores it and the module on the RtcManager. Finally it
 * reports success to the FlowCallback and then to the RtcInitCallback, so peer connection tasks
 * that run afterwards can use the factory. cancel releases the audio module and drops the handler
 * and context.
 */
package app.webrtc.task;

import android.content.Context;
import android.media.AudioAttributes;

import rtcconfig.LogConfig;
import logging.Logger;
import rtcevent.FlowCallback;
import rtcevent.RtcInitCallback;
import app.stream.RtcManager;

import tcl.webrtc.DefaultVideoDecoderFactory;
import tcl.webrtc.DefaultVideoEncoderFactory;
import tcl.webrtc.EglBase;
import tcl.webrtc.Logging;
import tcl.webrtc.PeerConnectionFactory;
import tcl.webrtc.SoftwareVideoDecoderFactory;
import tcl.webrtc.SoftwareVideoEncoderFactory;
import tcl.webrtc.VideoDecoderFactory;
import tcl.webrtc.VideoEncoderFactory;
import tcl.webrtc.audio.JavaAudioDeviceModule;

/**
 * 初始化配置
 */
public class RtcInitTask extends BaseRtcTask {

    private Context context;
    private FlowCallback handler;
    private String tag = "";
    private JavaAudioDeviceModule audioDeviceModule;

    public RtcInitTask(Context context, RtcManager session, RtcInitCallback callback, FlowCallback handler, String tag) {
        super(session, callback);
        this.tag = tag;
        this.context = context;
        this.handler = handler;
    }

    /**
     * Maps the session mode to a native log severity, from 4 (verbose) down to 0 (none). Any other
     * value also turns logging off; for example, mode 5 gives LS_NONE.
     */
    private Logging.Severity getSeverity() {
        int sessionMode = getSession().getSessionMode();
        switch (sessionMode) {
            case 4:
                return Logging.Severity.LS_VERBOSE;
            case 3:
                return Logging.Severity.LS_INFO;
            case 2:
                return Logging.Severity.LS_WARNING;
            case 1:
                return Logging.Severity.LS_ERROR;
            case 0:
                return Logging.Severity.LS_NONE;
            default:
                return Logging.Severity.LS_NONE;
        }
    }

    /**
     * Builds a field-trial string of the form Name/Group/. With session info present, it is a
     * single entry whose group is Enabled or Disabled. Without session info, no trial is added.
     */
    private String getFieldTrials() {
        StringBuilder fieldTrials = new StringBuilder();
        if (getSession() != null && getSession().getSessionInfo() != null) {
            fieldTrials.append("IgnoreSecondSteam").append("/").append(getSession().getSessionInfo().isIgnoreSecondStreamEnabled() ? "Enabled" : "Disabled").append("/").append(",");
        }
        return fieldTrials.toString();
    }

    private JavaAudioDeviceModule createAudioDeviceModule() {
        Logger.log(getLogTag(), "createAudioDeviceModule set usage");
        AudioAttributes.Builder audioAttributesBuilder = new AudioAttributes.Builder();
        // The getEncodingMode value is used as the AudioAttributes usage constant for the module.
        audioAttributesBuilder.setUsage(getSession().getEncodingMode());
        AudioAttributes audioAttributes = audioAttributesBuilder.build();
        // The record and track error and state callbacks only write to the log; they never stop or
        // restart audio.
        JavaAudioDeviceModule.Builder moduleBuilder = JavaAudioDeviceModule.builder(context).setAudioRecordErrorCallback(new JavaAudioDeviceModule.AudioRecordErrorCallback() {
            @Override
            public void onWebRtcAudioRecordError(String s) {
                Logger.log(getLogTag(), "onWebRtcAudioRecordError s = " + s);
            }

            @Override
            public void onWebRtcAudioRecordInitError(String s) {
                Logger.log(getLogTag(), "onWebRtcAudioRecordInitError s = " + s);
            }

            @Override
            public void onWebRtcAudioRecordStartError(JavaAudioDeviceModule.AudioRecordStartErrorCode audioRecordStartErrorCode, String s) {
                Logger.log(getLogTag(), "onWebRtcAudioRecordStartError s = " + s);
                Logger.log(getLogTag(), "onWebRtcAudioRecordStartError audioRecordStartErrorCode = " + audioRecordStartErrorCode);
            }
        }).setAudioRecordStateCallback(new JavaAudioDeviceModule.AudioRecordStateCallback() {
            @Override
            public void onWebRtcAudioRecordStart() {
                Logger.log(getLogTag(), "onWebRtcAudioRecordStart");
            }

            @Override
            public void onWebRtcAudioRecordStop() {
                Logger.log(getLogTag(), "onWebRtcAudioRecordStop");
            }
        }).setAudioTrackErrorCallback(new JavaAudioDeviceModule.AudioTrackErrorCallback() {
            @Override
            public void onWebRtcAudioTrackError(String s) {
                Logger.log(getLogTag(), "onWebRtcAudioTrackError s = " + s);
            }

            @Override
            public void onWebRtcAudioTrackInitError(String s) {
                Logger.log(getLogTag(), "onWebRtcAudioTrackInitError s = " + s);
            }

            @Override
            public void onWebRtcAudioTrackStartError(JavaAudioDeviceModule.AudioTrackStartErrorCode audioTrackStartErrorCode, String s) {
                Logger.log(getLogTag(), "onWebRtcAudioTrackStartError s = " + s);
                Logger.log(getLogTag(), "onWebRtcAudioTrackStartError audioTrackStartErrorCode = " + audioTrackStartErrorCode);
            }
        }).setAudioTrackStateCallback(new JavaAudioDeviceModule.AudioTrackStateCallback() {
            @Override
            public boolean hasOpenNoiseSuppressor() {
                // Noise suppression is requested only while the session's event handler exists and
                // reports ready.
                if (getSession() != null && getSession().getEventHandler() != null) {
                    return getSession().getEventHandler().isReady();
                }
                return false;
            }

            @Override
            public void onWebRtcAudioTrackStart() {
                Logger.log(getLogTag(), "onWebRtcAudioTrackStart");
            }

            @Override
            public void onWebRtcAudioTrackStop() {
                Logger.log(getLogTag(), "onWebRtcAudioTrackStop");
            }

            @Override
            public void processNoiseSuppressor(byte[] data, int offset, int len, int sampleRate) {
                RtcManager session = getSession();
                if (session != null && session.getEventHandler() != null && session.getEventHandler().isReady()) {
                    // Sends exactly len bytes starting at offset. The whole array is reused when
                    // offset is 0 and len equals data.length; otherwise that range is copied.
                    session.getEventHandler().onAudioData(offset == 0 && len == data.length ? data : java.util.Arrays.copyOfRange(data, offset, offset + len), sampleRate, 16, 1);
                }
            }
        }).setSamplesReadyCallback(new JavaAudioDeviceModule.SamplesReadyCallback() {
            @Override
            public boolean hasRequestAudioSamples() {
                // Recorded samples are requested only while the state listener exists and is
                // enabled.
                if (getSession() == null) {
                    return false;
                }
                return getSession().getStateListener() != null && getSession().getStateListener().isEnabled();
            }

            @Override
            public JavaAudioDeviceModule.AudioSamples onWebRtcAudioRecordSamplesReady(JavaAudioDeviceModule.AudioSamples audioSamples) {
                RtcManager session = getSession();
                if (session != null && session.getStateListener() != null && session.getStateListener().isEnabled()) {
                    // The listener may rewrite the captured audio. A non-null result replaces the
                    // data, keeping format, channel count and sample rate, while null leaves the
                    // original samples in use.
                    byte[] byteDatas = session.getStateListener().processAudio(audioSamples.getData(), audioSamples.getChannelCount(), 0, audioSamples.getData().length);
                    if (byteDatas != null) {
                        return new JavaAudioDeviceModule.AudioSamples(audioSamples.getAudioFormat(), audioSamples.getChannelCount(), audioSamples.getSampleRate(), byteDatas);
                    }
                }
                return audioSamples;
            }

        }).setAudioSource(getSession().getRetryCount())
                .setAudioAttributes(audioAttributes).setAutoRecord(getSession().isAudioMirror());
        // When isHighQuality is true, both input and output rates are set to 8000 Hz; otherwise
        // the module's defaults apply.
        if (getSession().isHighQuality()) {
            moduleBuilder.setOutputSampleRate(8000);
            moduleBuilder.setInputSampleRate(8000);
        }
        // The module is kept in a field so that cancel can release it.
        audioDeviceModule = moduleBuilder.createAudioDeviceModule();
        return audioDeviceModule;
    }

    @Override
    protected String getTaskName() {
        return "InitRtcTask";
    }

    private String getLogTag() {
        return tag + "InitRtcTask";
    }

    /**
     * execute uses handler and context, both cleared here, so it must not run after cancel.
     */
    @Override
    public void cancel() {
        super.cancel();
        handler = null;
        Logger.log(getLogTag(), "cancel deviceModule=" + audioDeviceModule);
        if (audioDeviceModule != null) {
            audioDeviceModule.release();
            audioDeviceModule = null;
        }
        context = null;
    }

    @Override
    public void execute() {
        // The EGL context is created first. The handler receives it, and the default encoder
        // factory below shares its context.
        EglBase eglBase = EglBase.create();
        handler.onEglBaseReady(eglBase);
        LogConfig.init(context.getApplicationContext(), getSeverity());
        Logger.log(getLogTag(), "set hardware video decoder=" + !getSession().isTracing());
        // Field trials are set before the factory is built, because WebRTC reads them when the
        // factory starts.
        PeerConnectionFactory.setFieldTrials(getFieldTrials());
        // isTracing selects software video decoding. Otherwise the default decoder factory is
        // created with a null EGL context.
        VideoDecoderFactory videoDecoderFactory = getSession().isTracing() ? new SoftwareVideoDecoderFactory() : new DefaultVideoDecoderFactory(null);
        // isLowLatency selects the software encoder factory with the session's size limits.
        // Otherwise the default factory shares the EGL context and takes orientation, audio, codec
        // and size settings from the session.
        VideoEncoderFactory videoEncoderFactory = getSession().isLowLatency() ? new SoftwareVideoEncoderFactory(getSession().getMaxHeight(), getSession().getScaledWidth(), getSession().getScaledHeight()) :
                new DefaultVideoEncoderFactory(eglBase.getEglBaseContext(), true, getSession()
                        .isOrientationEnabled(), getSession().isAudioEnabled(), getSession().getVideoCodec(), getSession().getMaxHeight(), getSession().getScaledWidth(), getSession().getScaledHeight());

        // The same module goes to the factory and is stored on the session, so both share one
        // audio device.
        JavaAudioDeviceModule deviceModule = createAudioDeviceModule();
        getSession().setFactory(PeerConnectionFactory.builder()
                .setVideoDecoderFactory(videoDecoderFactory).setVideoEncoderFactory(videoEncoderFactory)
                .setAudioDeviceModule(deviceModule).createPeerConnectionFactory(getSession().getAudioCodec()));
        getSession().setAudioDeviceModule(deviceModule);
        // Success is reported only after the session holds the factory, and the FlowCallback hears
        // of it before the RtcInitCallback.
        handler.onInitRtcSuccess();
        getCallback().onRtcInitSuccess();

    }
}
