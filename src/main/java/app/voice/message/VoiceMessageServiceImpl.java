/*
 * Implements the voice message service by turning each public call into a Message with a code from
 * 65 to 69 and posting it to a MessageDispatcher. The callback set up in the constructor later
 * maps each code, and also 70 for remote playback, to an inner method. The inner methods do the
 * work through an AudioRecorder and a VoicePlayer kept in a local ComponentProvider, and through
 * PrileRixManager for uploads. release clears queued messages before freeing the player and
 * recorder.
 */
package app.voice.message;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import component.ComponentHost;
import component.ComponentRegistry;

import prilerix.PrileRixManager;

import java.io.File;

import logging.Logger;
import module.DispatcherRegistry;
import module.MessageDispatcher;
import player.MediaPlayerHandler;
import player.VoicePlayer;
import handler.ComponentProvider;
import audio.recording.AudioRecorder;
import audio.recording.MediaRecorderHandler;
import voicemsg.PostVoiceParam;
import voicemsg.RecordVoiceParam;
import voicemsg.RemoteVoiceParam;
import media.StopCallback;
import voicemsg.VoiceMsgCallback;

public class VoiceMessageServiceImpl extends ComponentHost implements VoiceMessageService {
    private static String TAG = "VoiceMessageAPIImpl";
    /**
     * Distinct from super.registry, the ComponentRegistry passed to ComponentHost: this one holds
     * only the recorder and player built in registerModules.
     */
    private ComponentProvider registry = new ComponentProvider();
    private Context context;
    private MessageDispatcher messenger;

    public VoiceMessageServiceImpl(Context context, ComponentRegistry componentRegistry) {
        super(componentRegistry);
        this.context = context;
        // Modules are registered before the dispatcher callback is added, so the recorder and
        // player exist before any message can be handled.
        registerModules();
        // The dispatcher is looked up or created under the string form of super.registry.
        messenger = DispatcherRegistry.getInstance().getOrCreate(super.registry.toString());
        messenger.addCallback(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                // Each code matches one public method's sendMessage call, and msg.obj is cast to
                // that code's payload type, so each code and its payload type must stay paired.
                switch (msg.what) {
                    // start recording
                    case 65:
                        innerStartRecordVoiceMessage((RecordVoiceParam) msg.obj);
                        break;
                    // stop recording
                    case 66:
                        innerStopRecordVoiceMessage((StopCallback) msg.obj);
                        break;
                    // upload a recorded message
                    case 67:
                        innerPostVoiceMessage((PostVoiceParam) msg.obj);
                        break;
                    // play a local file
                    case 68:
                        innerPlayVoiceMessage((String) msg.obj);
                        break;
                    // stop playback
                    case 69:
                        innerStopPlayVoiceMessage();
                        break;
                    // play a remote message
                    case 70:
                        innerPlayRemoteVoice((RemoteVoiceParam) msg.obj);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    /**
     * With no dispatcher the request is dropped silently. A null payload leaves message.obj unset.
     */
    private void sendMessage(int type, Object payload) {
        if (this.messenger != null) {
            // Message.obtain reuses a pooled Message instead of allocating a new one on each call.
            Message message = Message.obtain();
            message.what = type;
            if (payload != null) {
                message.obj = payload;
            }
            this.messenger.sendLatest(message);
        }
    }

    private void innerPlayRemoteVoice(RemoteVoiceParam param) {
        this.registry.get(VoicePlayer.class).playRemote(param.getUrl(), param.getSavePath(), param.getCallback());
    }

    private void innerPlayVoiceMessage(String path) {
        Logger.info(TAG, "innerPlayVoiceMessage");
        // A missing file is only logged; no playback starts and nothing is reported to the caller.
        if (!new File(path).exists()) {
            Logger.error(TAG, "innerPlayVoiceMessage, file is not exist, return");
        } else {
            this.registry.get(VoicePlayer.class).play(path);
        }
    }

    private void innerPostVoiceMessage(PostVoiceParam param) {
        Logger.info(TAG, "innerPostVoiceMessage");
        // As with playback, a missing file is only logged, and the callback in param is not
        // called.
        if (!new File(param.getFilePath()).exists()) {
            Logger.info(TAG, "innerPostVoiceMessage, file is not exist, return");
        } else {
            PrileRixManager.getInstance().uploadAccFile(param.getFilePath(), param.getRemotePath(), param.getUserId(), param.getDuration(), param.getType(), param.getTimestamp(), param.getCallback());
        }
    }

    private void innerStartRecordVoiceMessage(RecordVoiceParam param) {
        Logger.info(TAG, "innerStartRecordVoiceMessage");
        // 0 is PackageManager.PERMISSION_GRANTED, so any other result means RECORD_AUDIO is not
        // granted, and the request is dropped after logging.
        if (ContextCompat.checkSelfPermission(this.context, "android.permission.RECORD_AUDIO") != 0) {
            Logger.error(TAG, "innerStartRecordVoiceMessage, not have audio record permission, return");
            return;
        }
        File file = new File(param.getFilePath());
        // An existing file at the target path is deleted before recording starts, so old audio is
        // not kept; the result of delete is not checked.
        if (file.exists()) {
            file.delete();
        }
        this.registry.get(AudioRecorder.class).startRecordAudio(param.getFilePath(), param.getWaveGapMs());
    }

    private void innerStopPlayVoiceMessage() {
        this.registry.get(VoicePlayer.class).stop();
    }

    private void innerStopRecordVoiceMessage(StopCallback callback) {
        Logger.info(TAG, "innerStopRecordVoiceMessage");
        this.registry.get(AudioRecorder.class).stopRecordAudio(callback);
    }

    private void registerModules() {
        this.registry.register(AudioRecorder.class, new MediaRecorderHandler(this.registry));
        this.registry.register(VoicePlayer.class, new MediaPlayerHandler(this.registry));
    }

    @Override
    public void playVoiceMessage(String filePath) {
        sendMessage(68, filePath);
    }

    @Override
    public void startRecordVoiceMessage(String filePath, int waveGapMS) {
        // The param takes the gap first and the path second, the reverse of this method's argument
        // order.
        sendMessage(65, new RecordVoiceParam(waveGapMS, filePath));
    }

    @Override
    public void stopRecordVoiceMessage(StopCallback callback) {
        sendMessage(66, callback);
    }

    @Override
    public void postVoiceMessage(String filePath, String remotePath, String userId, String type, long timestamp, int duration, VoiceMsgCallback callback) {
        // duration is passed before type here, the reverse of this method's parameter order.
        sendMessage(67, new PostVoiceParam(filePath, remotePath, userId, duration, type, timestamp, callback));
    }

    @Override
    public void stopPlayVoiceMessage() {
        sendMessage(69, null);
    }

    @Override
    public void release() {
        // Pending requests are dropped first, so none of them runs against the player or recorder
        // after they are released; the player is stopped before it is released.
        messenger.removeAllMessages();
        this.registry.get(VoicePlayer.class).stop();
        this.registry.get(VoicePlayer.class).release();
        this.registry.get(AudioRecorder.class).release();
    }
}
