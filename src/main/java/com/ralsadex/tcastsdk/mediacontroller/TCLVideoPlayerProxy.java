/*
 * Singleton that sends play, pause, resume, seek and stop commands over the connected TV session
 * and keeps the state, duration and position the TV reports back. handleMessage is added as a
 * listener on each new session. It maps 145 state names to codes through stateCode and stores 146
 * and 147 values. Each change reaches the single OnPlayListener on the main thread through
 * postState or postPosition. Every command first passes the MediaInfo2.isValidDevice check and a
 * connection check.
 */
package com.ralsadex.tcastsdk.mediacontroller;

import android.os.Handler;
import android.os.Looper;

import com.ralsadex.tcastsdk.mediacontroller.bean.VideoInfo;
import com.ralsadex.tcastsdk.mediacontroller.core.command.InquiryPositionRequest;
import com.ralsadex.tcastsdk.mediacontroller.core.command.PauseCommand;
import com.ralsadex.tcastsdk.mediacontroller.core.command.PlayStateCommand;
import com.ralsadex.tcastsdk.mediacontroller.core.command.SeekCommand;
import com.ralsadex.tcastsdk.mediacontroller.core.command.SingleValueCommand;
import com.ralsadex.tcastsdk.mediacontroller.core.command.StopCommand;
import com.ralsadex.tcastsdk.mediacontroller.core.command.ValueCommand;
import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;
import com.ralsadex.tcastsdk.util.AppLogger;

/**
 * Plays a video url on the connected TV and reports its state and position, over the same
 * messages as the audio player: 144 result, 145 state (STOPPED 1, TRANSITIONING 2, PLAYING 3,
 * PAUSED_PLAYBACK 4), 146 duration, 147 position.
 */
public class TCLVideoPlayerProxy extends BaseProxy {
    private static final String TAG = "TCLVideoPlayerProxy";
    /**
     * Monitor used only for the double-checked creation in getInstance.
     */
    private static final byte[] LOCK = new byte[0];
    private static volatile TCLVideoPlayerProxy sInstance;

    public interface OnPlayListener {
        void onCurrentPositionChanged(int duration, int position);

        void onPlayStateChanged(int oldState, int state, String mime, String url);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final DeviceConnection.MessageListener responseListener = this::handleMessage;
    private OnPlayListener playListener;
    /**
     * Starts at 1, the STOPPED code, and reset returns it there. volatile so values written by
     * handleMessage are visible to the getters without locking.
     */
    private volatile int state = 1;
    private volatile int duration;
    private volatile int position;
    /**
     * Url reported with a state change when the 145 reply has no fourth part; set by play.
     */
    private String playUrl = "";

    private TCLVideoPlayerProxy() {
    }

    public static TCLVideoPlayerProxy getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new TCLVideoPlayerProxy();
                }
            }
        }
        return sInstance;
    }

    public void setOnPlayListener(OnPlayListener listener) {
        this.playListener = listener;
    }

    public int getCurrentPosition() {
        return position;
    }

    public int getDuration() {
        return duration;
    }

    public boolean isSupportControl() {
        return connection != null && connection.isConnected() && connection.isSupportControl();
    }

    @Override
    public void onDeviceConnected(DeviceConnection connection) {
        // When a new session replaces an old one, the listener is taken off the old session first,
        // so only the new session's replies reach handleMessage.
        if (this.connection != null && this.connection != connection) {
            this.connection.removeMessageListener(responseListener);
        }
        super.onDeviceConnected(connection);
        connection.addMessageListener(responseListener);
    }

    @Override
    public void onDeviceDisconnected(DeviceConnection connection) {
        connection.removeMessageListener(responseListener);
        super.onDeviceDisconnected(connection);
        // The state is captured before reset so the report carries the prior state. A disconnect
        // during playback reports (3, 20, "", "").
        int oldState = state;
        reset();
        postState(oldState, 20, "", "");
    }

    /** Casts the video: the TV's player is switched to video and given "url->title". */
    public void play(VideoInfo videoInfo) {
        // When MediaInfo2.isValidDevice returns true, play does nothing; pause, start, seekTo and
        // stop skip their command in that case too.
        if (MediaInfo2.isValidDevice("TCLVideoPlayerProxy->play")) {
            return;
        }
        if (!isConnected() || videoInfo == null || videoInfo.getUrl() == null) {
            AppLogger.logInfo(TAG, "device is not connected or no url");
            return;
        }
        // Clears the previous video's duration and position before the new one is cast.
        reset();
        playUrl = videoInfo.getUrl();
        ValueCommand type = new ValueCommand();
        type.text = "Video";
        connection.sendMessage(type);
        SingleValueCommand url = new SingleValueCommand();
        // Sent second, after the "Video" type message. A url U and a title T give "U->T"; a null
        // title gives "U->null" through string concatenation.
        url.text = videoInfo.getUrl() + "->" + videoInfo.getTitle();
        connection.sendMessage(url);
    }

    public void pause() {
        // Pause is sent only while the last reported state is PLAYING (3).
        if (!MediaInfo2.isValidDevice("TCLVideoPlayerProxy->pause") && isConnected() && state == 3) {
            connection.sendMessage(new PauseCommand());
        }
    }

    /** Resumes a paused video. */
    public void start() {
        if (!MediaInfo2.isValidDevice("TCLVideoPlayerProxy->start") && isConnected()) {
            // Unlike pause, resume is sent without checking the last reported state.
            connection.sendMessage(new PlayStateCommand());
        }
    }

    public void seekTo(int millisec) {
        if (!MediaInfo2.isValidDevice("TCLVideoPlayerProxy->seekTo") && isConnected()) {
            SeekCommand seek = new SeekCommand();
            seek.value = "" + millisec;
            connection.sendMessage(seek);
            // The position query follows the seek so that a fresh 147 reply updates position.
            connection.sendMessage(new InquiryPositionRequest());
        }
    }

    public void stop() {
        if (!MediaInfo2.isValidDevice("TCLVideoPlayerProxy->stop") && isConnected()) {
            connection.sendMessage(new StopCommand());
        }
    }

    private boolean isConnected() {
        return connection != null && connection.isConnected();
    }

    private void reset() {
        state = 1;
        duration = 0;
        position = 0;
    }

    private void handleMessage(String message) {
        if (message == null) {
            return;
        }
        // "145>>PLAYING>>video/mp4>>U" sets state 3 and reports mime video/mp4 with url U.
        // "146>>120000" stores the duration and posts it. "147>>30000" is posted only once a
        // duration above 0 is known.
        String[] parts = message.split(">>");
        if (parts.length < 2) {
            return;
        }
        // A non-numeric code or value throws NumberFormatException, which is caught and logged.
        // The message is then ignored and the stored fields keep their earlier values.
        try {
            switch (Integer.parseInt(parts[0])) {
                case 145: {
                    int oldState = state;
                    state = stateCode(parts[1]);
                    String url = parts.length > 3 ? parts[3] : playUrl;
                    // A STOPPED state also clears the duration and position.
                    if (state == 1) {
                        duration = 0;
                        position = 0;
                    }
                    postState(oldState, state, parts.length > 2 ? parts[2] : "", url);
                    break;
                }
                case 146:
                    duration = Integer.parseInt(parts[1]);
                    postPosition();
                    break;
                case 147:
                    position = Integer.parseInt(parts[1]);
                    if (duration > 0) {
                        postPosition();
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            AppLogger.logErrorTagged(TAG, "protocol invalid:" + e.getMessage());
        }
    }

    /**
     * Any name not listed here, including STOPPED, maps to 1.
     */
    private static int stateCode(String name) {
        switch (name) {
            case "PLAYING":
                return 3;
            case "PAUSED_PLAYBACK":
                return 4;
            case "TRANSITIONING":
                return 2;
            default:
                return 1;
        }
    }

    private void postState(int oldState, int newState, String mime, String url) {
        mainHandler.post(() -> {
            if (playListener != null) {
                playListener.onPlayStateChanged(oldState, newState, mime, url);
            }
        });
    }

    private void postPosition() {
        // Copied into locals so the posted callback reports the pair as it was when posted, even
        // if later replies change the fields first.
        final int d = duration;
        final int p = position;
        mainHandler.post(() -> {
            if (playListener != null) {
                playListener.onCurrentPositionChanged(d, p);
            }
        });
    }
}
