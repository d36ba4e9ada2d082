/*
 * Manages the local and remote WebRTC audio tracks of a viewer connection and the device audio
 * mode around them. onConnectionReady must run first: it sets up the shared AudioRouteManager and
 * creates the disabled local tracks that onStreamAdded later attaches to the stream and peer
 * connection. Local audio is switched through onStateChanged, which also starts or stops device
 * recording and notifies the data channel and signaling components. Remote tracks are switched and
 * given volumes through onRemoteStream, onStreamStats and onVolumeChanged. The last requested
 * remote state is remembered so onStarted can reapply it, while onReset disables the remote track
 * without forgetting it.
 */
package app.audio;

import android.content.Context;

import app.stream.AudioConfig;
import app.stream.RtcManager;
import datachannel.DataChannelHandlerInterface;
import live.viewer.ViewerRtcApi;
import handler.BaseHandler;
import handler.ComponentProvider;
import rtcevent.CloseResult;
import logging.Logger;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import tcl.webrtc.AudioSource;
import tcl.webrtc.AudioTrack;
import tcl.webrtc.MediaConstraints;
import tcl.webrtc.MediaStream;
import tcl.webrtc.PeerConnection;
import tcl.webrtc.PeerConnectionFactory;

public class AudioHandler extends BaseHandler implements AudioCallListener {
    /**
     * One track per stream, created by onConnectionReady; null before that and after release,
     * which every reader checks before use.
     */
    private List<AudioTrack> localAudioTracks;
    /**
     * The remote stream's own audioTracks list, set by onStreamStats and indexed by
     * onVolumeChanged; null until a stream with at least one audio track arrives.
     */
    private List<AudioTrack> remoteAudioTracks;
    /**
     * Makes onConnectionReady run its setup only once per instance.
     */
    private boolean hasInit = false;
    /**
     * Last remote on/off state requested by onRemoteStream or onStreamStats, reapplied to remote
     * track 0 by onStarted.
     */
    private boolean remoteAudioEnabled = true; // default is open remote audio

    public AudioHandler(ComponentProvider componentProvider, String logPrefix) {
        super(componentProvider, logPrefix);
    }

    private String getLogTag() {
        return getLogPrefix() + "AudioHandler";
    }

    /**
     * Returns a negative value whenever no volume exists for the index, e.g. list [0.8] with index
     * 1 gives -1, which onStreamStats treats as "skip this track".
     */
    private double getRemoteVolume(int index, List<Double> remoteAudioVolume) {
        if (remoteAudioVolume == null || remoteAudioVolume.isEmpty()) {
            Logger.w(getLogTag(), "getVolume, remoteAudioVolume is null or empty, return");
            return -1.0;
        }

        if (index >= remoteAudioVolume.size()) {
            Logger.w(getLogTag(), "getVolume, index >= remoteAudioVolume.size(), return");
            return -1;
        }

        return remoteAudioVolume.get(index);
    }

    /**
     * Enables or disables one remote track, then changes the device audio mode only for
     * user-initiated calls and only while the rtc manager reports isCpuOveruseDetection as false.
     */
    private void setRemoteAudioStatus(MediaStream remoteStream, boolean isEnable, boolean isCallerByUser, int audioTrackIndex) {
        if (remoteStream == null) {
            Logger.w(getLogTag(), "setRemoteAudioStatus, stream is null, return");
            return;
        }

        // An index past the end yields null, so an out-of-range audioTrackIndex ends the call
        // without touching any track.
        AudioTrack remoteAudioTrack = remoteStream.audioTracks.size() > audioTrackIndex ? remoteStream.audioTracks.get(audioTrackIndex) : null;
        if (remoteAudioTrack == null) {
            Logger.w(getLogTag(), "addLocalStream,remoteAudioTrack is null, return");
            return;
        }
        remoteAudioTrack.setEnabled(isEnable);
        // onStarted and onReset pass false here, so they toggle the track but never change the
        // audio mode.
        if (!isCallerByUser) {
            Logger.w(getLogTag(), "is not user call, not need set audio mode, return");
            return;
        }

        RtcManager rtcManager = getComponentProvider().getComponent(ViewerRtcApi.class).getData();
        if (rtcManager == null) {
            Logger.w(getLogTag(), "setRemoteAudioStatus, data is null, return");
            return;
        }

        if (rtcManager.isCpuOveruseDetection()) {
            Logger.w(getLogTag(), "setRemoteAudioStatus, isEnablePreInitAudioMode is true, not need set audio mode,return ");
            return;
        }

        // Enabling applies the audio mode for the rtc manager's frame rate level; disabling
        // restores the default mode.
        if (isEnable) {
            AudioRouteManager.getInstance().setAudioMode(getComponentProvider().getComponent(ViewerRtcApi.class).getData().getFrameRateLevel());
        } else {
            AudioRouteManager.getInstance().resetAudioMode();
        }
    }

    @Override
    public void onConnectionReady(Context context, PeerConnectionFactory peerConnectionFactory, int frameRateLevel, int streamsAmount, boolean isEnablePreInitAudioMode) {
        Logger.i(getLogTag(), "init");
        if (hasInit) {
            Logger.w(getLogTag(), "init, hasInit is true, return");
            return;
        }
        hasInit = true;
        // 初始化路由设置接口
        AudioRouteManager.getInstance().init(context, frameRateLevel);

        Logger.i(getLogTag(), "isEnablePreInitAudioMode is" + isEnablePreInitAudioMode);

        // With pre-init the audio mode is set immediately rather than waiting for a remote track
        // to be enabled by the user.
        if (isEnablePreInitAudioMode) {
            AudioRouteManager.getInstance().setAudioMode(frameRateLevel);
        }

        MediaConstraints audioConstraints = new MediaConstraints();
        // All local tracks share this single audio source.
        AudioSource audioSource = peerConnectionFactory.createAudioSource(audioConstraints);
        localAudioTracks = new CopyOnWriteArrayList<>();
        for (int i = 0; i < streamsAmount; i++) {
            // Ids are numbered from 0, e.g. streamsAmount 2 gives KvsAudioTrack0 and
            // KvsAudioTrack1; each starts disabled so nothing is sent until onStateChanged enables
            // it.
            AudioTrack audioTrack = peerConnectionFactory.createAudioTrack("KvsAudioTrack" + i, audioSource);
            audioTrack.setEnabled(false);
            localAudioTracks.add(audioTrack);
        }
    }

    /**
     * Always targets local track 0.
     */
    public void setLocalAudioEnabled(boolean isEnable) {
        Logger.i(getLogTag(), " setLocalAudioStatus isEnable = " + isEnable);
        onStateChanged(isEnable, 0);
    }

    /**
     * Does nothing when the rtc manager or its audio device module is absent; stopRecording
     * follows the same rule.
     */
    public void startRecording() {
        Logger.i(getLogTag(), "startAudioRecording");
        RtcManager rtcManager = getComponentProvider().getComponent(ViewerRtcApi.class).getData();
        if (rtcManager == null || rtcManager.getAudioDeviceModule() == null) {
            Logger.w(getLogTag(), "startAudioRecording data is null ,return");
            return;
        }
        rtcManager.getAudioDeviceModule().startAudioRecording();
    }

    public void stopRecording() {
        Logger.i(getLogTag(), "stopAudioRecording");
        RtcManager rtcManager = getComponentProvider().getComponent(ViewerRtcApi.class).getData();
        if (rtcManager == null || rtcManager.getAudioDeviceModule() == null) {
            Logger.w(getLogTag(), "stopAudioRecording data is null ,return");
            return;
        }
        rtcManager.getAudioDeviceModule().stopAudioRecording();
    }

    @Override
    public void onRemoteStream(MediaStream mediaStream, boolean isEnable, int audioTrackIndex) {
        Logger.i(getLogTag(), "setRemoteAudioStatus isEnable = " + isEnable + " audioTrackIndex = " + audioTrackIndex);
        // Stored before the track is touched, so the requested state is remembered even when the
        // stream or track is missing.
        remoteAudioEnabled = isEnable;

        setRemoteAudioStatus(mediaStream, isEnable, true, audioTrackIndex);
    }

    @Override
    public void onStreamStats(MediaStream remoteStream, boolean isRemoteTrackEnabled, List<Double> remoteAudioVolume) {
        Logger.i(getLogTag(), "addRemoteStream");
        remoteAudioEnabled = isRemoteTrackEnabled;

        remoteAudioTracks = remoteStream.audioTracks.size() > 0 ? remoteStream.audioTracks : null;
        if (remoteAudioTracks == null) {
            Logger.w(getLogTag(), "addRemoteStream remoteAudioTrack is null, return");
            return;
        }
        remoteAudioTracks.get(0).setEnabled(isRemoteTrackEnabled);

        int length = remoteAudioTracks.size();
        for (int index = 0; index < length; index++) {
            double volume = getRemoteVolume(index, remoteAudioVolume);
            // continue rather than return, so a missing volume skips only that index; e.g. three
            // tracks with volumes [1.0] set track 0 and skip 1 and 2.
            if (volume < 0) {
                Logger.w(getLogTag(), "addRemoteStream, remoteAudioVolume < 0, return");
                continue;
            }

            Logger.i("AudioHandler", "setVolume, index = " + index + ", volume = " + volume);
            onVolumeChanged(volume, index);
        }
    }

    @Override
    public void onStreamAdded(MediaStream localStream, PeerConnection peerConnection) {
        Logger.i(getLogTag(), " addLocalStream");
        if (localAudioTracks == null || localAudioTracks.isEmpty()) {
            Logger.w(getLogTag(), "mLocalAudioTrack is null, return");
            return;
        }

        for (int index = 0; index < localAudioTracks.size(); ++index) {
            if (!localStream.addTrack(localAudioTracks.get(index))) {
                Logger.e("AudioHandler", "addLocalStream,Add audio track failed, index = " + index);
            }
        }

        // Iterates the stream's list, not localAudioTracks, so a track the stream rejected is not
        // added to the peer connection.
        for (int index = 0; index < localStream.audioTracks.size(); ++index) {
            AudioTrack audioTrack = localStream.audioTracks.get(index);
            peerConnection.addTrack(audioTrack, Collections.singletonList(localStream.getId()));
        }
    }

    @Override
    public void onStateChanged(boolean isEnable, int audioTrackIndex) {
        Logger.i(getLogTag(), "setLocalAudioStatus isEnable = " + isEnable + " audioTrackIndex = " + audioTrackIndex);
        if (localAudioTracks == null || localAudioTracks.isEmpty()) {
            Logger.i(getLogTag(), " setLocalAudioStatus mLocalAudioTrack is null, return");
            return;
        }

        if (audioTrackIndex >= localAudioTracks.size()) {
            Logger.i(getLogTag(), " setLocalAudioStatus audioTrackIndex >= mLocalAudioTrackList.size(), return");
            return;
        }

        if (isEnable) {
            startRecording();
        } else {
            stopRecording();
        }


        localAudioTracks.get(audioTrackIndex).setEnabled(isEnable);
        // The data channel component is told the new state on every accepted call, and disabling
        // also sends CLOSE_SUCCESS through the viewer rtc api.
        getComponentProvider().getComponent(DataChannelHandlerInterface.class).setDaltaTroStatus(isEnable);
        if (!isEnable) {
            getComponentProvider().getComponent(ViewerRtcApi.class).handleSignal(CloseResult.CLOSE_SUCCESS);
        }
        if (getComponentProvider().getComponent(ViewerRtcApi.class) == null) {
            Logger.w(getLogTag(), "setLocalAudioStatus, IRtcHandler is null, return");
            return;
        }

        RtcManager rtc = getComponentProvider().getComponent(ViewerRtcApi.class).getData();
        if (isEnable && rtc != null) {
            // Tests only the lowest bit of the codec value, e.g. 3 resets the encoder while 2 does
            // not; the reset also needs an existing peer connection.
            if ((rtc.getAudioCodec() & 1) == 1) {
                Logger.w(getLogTag(), "resetAudioEncoder audioCodec = " + rtc.getAudioCodec());
                if (getComponentProvider().getComponent(ViewerRtcApi.class).getPeerConnection() != null) {
                    getComponentProvider().getComponent(ViewerRtcApi.class).getPeerConnection().resetAudioEncoder();
                }
            }
        }
    }

    @Override
    public void onStarted() {
        Logger.i(getLogTag(), "innerResumeRemoteAudioStatus userRemoteAudioStatus = " + remoteAudioEnabled);
        MediaStream remoteStream = getComponentProvider().getComponent(ViewerRtcApi.class).getRemoteStream();
        setRemoteAudioStatus(remoteStream, remoteAudioEnabled, false, 0);
    }

    @Override
    public void onStopped() {
        Logger.i(getLogTag(), "disableLocalAudioTrack");
        if (localAudioTracks == null || localAudioTracks.isEmpty()) {
            Logger.i(getLogTag(), " disableLocalAudioTrack mLocalAudioTrack is null, return");
            return;
        }

        localAudioTracks.get(0).setEnabled(false);
    }

    @Override
    public void onVolumeChanged(double volume, int audioIndex) {
        if (remoteAudioTracks == null || remoteAudioTracks.isEmpty()) {
            Logger.i(getLogTag(), "setVolume， mRemoteAudioTrack is null, return");
            return;
        }

        if (audioIndex >= remoteAudioTracks.size()) {
            Logger.i(getLogTag(), "setVolume， index >= mRemoteAudioTrackList.size(), return");
            return;
        }

        AudioTrack remoteTrack = remoteAudioTracks.get(audioIndex);
        if (remoteTrack == null) {
            Logger.i(getLogTag(), "setVolume， track is null, return");
            return;
        }

        remoteTrack.setVolume(volume);
    }

    @Override
    public void release() {
        Logger.i(getLogTag(), "release");
        if (localAudioTracks != null) {
            localAudioTracks.clear();
            localAudioTracks = null;
        }
        if (remoteAudioTracks != null) {
            remoteAudioTracks.clear();
            remoteAudioTracks = null;
        }
        AudioRouteManager.getInstance().release();
        Logger.i(getLogTag(), "release finish");
    }

    @Override
    public void onReset() {
        Logger.i(getLogTag(), "innerDisableRemoteAudioStatus");
        MediaStream remoteStream = getComponentProvider().getComponent(ViewerRtcApi.class).getRemoteStream();
        setRemoteAudioStatus(remoteStream, false, false, 0);
    }

    @Override
    public boolean isActive() {
        if (localAudioTracks == null || localAudioTracks.isEmpty()) {
            return false;
        }

        return localAudioTracks.get(0).enabled();
    }

    @Override
    public void onEvent(AudioConfig audioConfig) {
        Logger.i(getLogTag(), "startPushAudio");
        if (audioConfig == null) {
            Logger.i(getLogTag(), "startPushAudio localAudioParams is null, return");
            return;
        }
        setLocalAudioEnabled(audioConfig.getEnableAudio());
    }
}
