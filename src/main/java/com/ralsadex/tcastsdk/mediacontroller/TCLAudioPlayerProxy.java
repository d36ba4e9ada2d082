/*
 * Keeps one shared controller for audio playback on a connected receiver: public calls send
 * commands over the current DeviceConnection, and replies arrive as text messages of the form
 * "topic>>value>>..." that handleMessage parses into a shared PlayInfo2 record. Every listener
 * callback is posted to the main looper, while up to three worker threads poll the device: a
 * play-mode poller, a position/status poller used only for legacy firmware, and a PositionTicker
 * that queries progress and moves the position forward locally between queries. A play call
 * detaches the response listener, stops all workers, resets PlayInfo2 and then re-attaches the
 * listener before sending, so one registration and one set of threads serve each session.
 */
package com.ralsadex.tcastsdk.mediacontroller;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;
import com.ralsadex.tcastsdk.mediacontroller.core.command.InquiryPositionRequest;
import com.ralsadex.tcastsdk.mediacontroller.core.command.InquiryStatusRequest;
import com.ralsadex.tcastsdk.mediacontroller.core.command.PauseCommand;
import com.ralsadex.tcastsdk.mediacontroller.core.command.PlayListCommand;
import com.ralsadex.tcastsdk.mediacontroller.core.command.PlayNextCommand;
import com.ralsadex.tcastsdk.mediacontroller.core.command.PlayStateCommand;
import com.ralsadex.tcastsdk.mediacontroller.core.command.ProgressCommand;
import com.ralsadex.tcastsdk.mediacontroller.core.command.QueryPlayModeCommand;
import com.ralsadex.tcastsdk.mediacontroller.core.command.EmptyCommand;
import com.ralsadex.tcastsdk.mediacontroller.core.command.SeekCommand;
import com.ralsadex.tcastsdk.mediacontroller.core.command.SetPlayIndexCommand;
import com.ralsadex.tcastsdk.mediacontroller.core.command.SetPlayModeCommand;
import com.ralsadex.tcastsdk.mediacontroller.core.command.SingleValueCommand;
import com.ralsadex.tcastsdk.mediacontroller.core.command.StopCommand;
import com.ralsadex.tcastsdk.mediacontroller.core.command.ValueCommand;
import com.ralsadex.tcastsdk.mediacontroller.bean.AudioInfo;
import com.ralsadex.tcastsdk.util.AppLogger;

import java.util.List;

/**
 * Single process-wide instance obtained through getInstance; deviceConnection is inherited from
 * BaseProxy and is swapped in onDeviceConnected.
 */
public class TCLAudioPlayerProxy extends BaseProxy {
    /**
     * Created once in the constructor so that every add and remove call passes the same object,
     * which is what lets removeMessageListener actually detach it.
     */
    private DeviceConnection.MessageListener responseListener;
    /**
     * Shared mutable playback record, written by handleMessage, by seekTo and by the
     * PositionTicker thread, and read by the public getters; it is never replaced, only reset in
     * place.
     */
    private PlayInfo2 playInfo;
    /**
     * Seconds between progress queries sent by PositionTicker; only read when a new ticker is
     * built after a positive duration arrives, and clamped to at least 1 at that point.
     */
    private int inquiryPeriod;
    /**
     * Bound to the main looper so listener callbacks run on the UI thread regardless of which
     * thread received the device message.
     */
    private Handler mainHandler;
    private OnPlayListener playListener;
    /**
     * At most one instance of each worker thread is kept; each stop method interrupts it and
     * clears the field before a replacement is created.
     */
    private PositionTicker positionTicker;
    private PositionInquiryThread positionInquiryThread;
    private PlayModeInquiryThread playModeInquiryThread;
    private static final byte[] LOCK = new byte[0];
    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly constructed
     * instance.
     */
    private static volatile TCLAudioPlayerProxy sInstance;

    private void notifyCurrentPositionChanged(int duration, int position) {
        if (this.playListener != null) {
            AppLogger.logInfo("TCLAudioPlayerProxy", "notifyOnCurrentPositionChanged: duration = " + duration + ", position = " + position);
            this.playListener.onCurrentPositionChanged(duration, position);
        }

    }

    private void notifyPlayModeChanged(int playMode) {
        if (this.playListener != null) {
            this.playListener.onMusicPlayModeChanged(playMode);
        }

    }

    private void notifyPlayIndexChanged(int playIndex) {
        if (this.playListener != null) {
            this.playListener.onPlayIndexChanged(playIndex);
        }

    }

    /**
     * Requests the play state from the device; topic 146 is the reply that starts the ticker when
     * its duration is positive, and a non-positive duration sends this request again.
     */
    private void sendStateCommand() {
        PlayStateCommand playStateCommand = new PlayStateCommand();
        if (this.deviceConnection != null) {
            this.deviceConnection.sendMessage(playStateCommand);
        }

    }

    /**
     * Parses one device message split on ">>": part 0 is a numeric topic, part 1 the value, and
     * state messages may also carry an index in part 2 and a play URL in part 3. Messages with
     * fewer than two parts are dropped silently; an unknown topic does nothing.
     */
    private void handleMessage(String message) {
        if (message != null) {
            String[] topicInfo = message.split(">>");
            if (topicInfo.length >= 2) {
                try {
                    // A non-numeric topic, an unknown enum name or a missing part throws inside
                    // this try, and the catch at the bottom logs it and drops the message without
                    // changing state.
                    int iTopic = Integer.parseInt(topicInfo[0]);
                    switch (iTopic) {
                        case 144:
                            // 播放结果
                            int resultCode = ResultCode.valueOf(topicInfo[1]).code;
                            // The value is matched by enum constant name, so "PLAYER_EXIT" gives
                            // code 11; a player exit ends the session and detaches the listener,
                            // yet the result code is still reported as the new state.
                            int oldState = this.playInfo != null ? this.playInfo.state : -1;
                            if (ResultCode.PLAYER_EXIT.code == resultCode) {
                                stopPositionTicker();
                                stopPlayback();
                            }
                            postPlayStateChanged(oldState, resultCode, "", "");
                            break;
                        case 145:
                            // 播放状态
                            int topic1Code = PlaybackState.valueOf(topicInfo[1]).code;
                            // As in topic 144, the value is an enum name such as
                            // "PAUSED_PLAYBACK", giving code 4; the previous state is taken before
                            // any update so the callback gets both.
                            int lastState = this.playInfo != null ? this.playInfo.state : -1;
                            AppLogger.logInfo("TCLAudioPlayerProxy", "newState = " + topic1Code + " oldState = " + lastState);
                            // The long form carries the play URL, which lets a STOPPED report be
                            // tied to the track this proxy started.
                            if (topicInfo.length > 3) {
                                if (PlaybackState.PLAYING.code == topic1Code) {
                                    this.sendStateCommand();
                                    if (this.playInfo != null) {
                                        // Only a PLAYING report records the URL, so the STOPPED
                                        // check below compares against the last track that reached
                                        // PLAYING.
                                        this.playInfo.playUrl = topicInfo[3];
                                        this.playInfo.state = topic1Code;
                                    }
                                } else {
                                    if (this.playInfo != null) {
                                        AppLogger.logInfo("TCLAudioPlayerProxy", "CurrentPlayInfo.playUrl = " + this.playInfo.playUrl + " " + topicInfo[3]);
                                    }

                                    // A paused or transitioning player is not advancing, so the
                                    // ticker is stopped to keep it from moving the position
                                    // forward.
                                    if (PlaybackState.TRANSITIONING.code == topic1Code || PlaybackState.PAUSED_PLAYBACK.code == topic1Code) {
                                        this.stopPositionTicker();
                                        if (this.playInfo != null) {
                                            this.playInfo.state = topic1Code;
                                        }
                                    }
                                }

                                // A STOPPED report for a different URL, for example the previous
                                // track ending after a new one started, leaves state and threads
                                // alone but is still passed to the listener.
                                if (PlaybackState.STOPPED.code == topic1Code && this.playInfo != null) {
                                    AppLogger.logInfo("TCLAudioPlayerProxy", "CurrentPlayInfo.playUrl = " + this.playInfo.playUrl + " " + topicInfo[3]);
                                    if (topicInfo[3].equals(this.playInfo.playUrl)) {
                                        this.stopPositionTicker();
                                        this.stopPlayback();
                                        this.playInfo.state = topic1Code;
                                    }
                                }

                                this.postPlayStateChanged(lastState, topic1Code, topicInfo[2], topicInfo[3]);
                            } else {
                                // The short form has no URL to compare, so any STOPPED report ends
                                // the session, and any state other than PLAYING stops the ticker.
                                if (PlaybackState.PLAYING.code == topic1Code) {
                                    this.sendStateCommand();
                                } else {
                                    this.stopPositionTicker();
                                }

                                if (PlaybackState.STOPPED.code == topic1Code) {
                                    AppLogger.logInfo("TCLAudioPlayerProxy", "Receive STOP");
                                    this.stopPlayback();
                                }

                                if (this.playInfo != null) {
                                    this.playInfo.state = topic1Code;
                                }
                                this.postPlayStateChanged(lastState, topic1Code, "", "");
                            }
                            break;
                        case 146:
                            // 播放时长
                            int duration = Integer.parseInt(topicInfo[1]);
                            // Duration is in milliseconds, the same unit the ticker adds per
                            // second; a positive value replaces any running ticker with a fresh
                            // one, so repeated duration replies never leave two tickers running.
                            if (duration > 0) {
                                if (this.playInfo != null) {
                                    this.playInfo.duration = duration;
                                    this.postCurrentPositionChanged(duration, this.playInfo.position);
                                    this.stopPositionTicker();
                                    // A period set to 0 or a negative value through
                                    // setPlayPositionInquiryPeriod becomes 1 here, which also
                                    // keeps the ticker's millisecond arithmetic from starting at
                                    // zero.
                                    if (this.inquiryPeriod <= 0) {
                                        this.inquiryPeriod = 1;
                                    }

                                    this.positionTicker = new PositionTicker(this.deviceConnection, 1, this.inquiryPeriod, this.playInfo);
                                    this.positionTicker.start();
                                }
                            } else {
                                this.sendStateCommand();
                            }
                            break;
                        case 147:
                            // 当前播放位置
                            int position = Integer.parseInt(topicInfo[1]);
                            // Position reports are ignored until a positive duration is known, so
                            // a stray position before the duration cannot be reported against a
                            // zero total.
                            if (this.playInfo != null && this.playInfo.duration > 0) {
                                this.playInfo.position = position;
                                if (this.playInfo != null) {
                                    this.postCurrentPositionChanged(this.playInfo.duration, position);
                                }
                            }
                            break;
                        case 182:
                            // 播放模式
                            int playMode = Integer.parseInt(topicInfo[1]);
                            // Play-mode replies arrive from the play-mode poller on each poll, so
                            // the listener may see the same mode many times.
                            this.mainHandler.post(() -> notifyPlayModeChanged(playMode));
                            break;
                        case 235:
                            // 播放索引
                            this.resetPlayInfo();
                            int playIndex = Integer.parseInt(topicInfo[1]);
                            this.mainHandler.post(() -> notifyPlayIndexChanged(playIndex));
                            break;
                    }
                } catch (Exception e) {
                    AppLogger.logErrorTagged("TCLAudioPlayerProxy", "protocol invalid:" + e.getMessage());
                }

            }
        }
    }

    /**
     * Treats the connection's version string as an integer; a version below 5, an empty version or
     * no connection counts as legacy, and only legacy devices get the position/status poller.
     */
    private boolean isLegacyDevice() {
        String firmwareVersion = this.deviceConnection != null ? this.deviceConnection.getVersion() : "";
        if (!TextUtils.isEmpty(firmwareVersion)) {
            int nVersion = Integer.parseInt(firmwareVersion);
            return nVersion < 5 ? true : false;
        }
        return true;
    }

    private void stopPositionInquiry() {
        if (this.positionInquiryThread != null) {
            this.positionInquiryThread.interrupt();
            this.positionInquiryThread = null;
        }

    }

    private void notifyPlayStateChanged(int oldState, int newState, String index, String playUrl) {
        if (this.playListener != null) {
            this.playListener.onPlayStateChanged(oldState, newState, index, playUrl);
        }

    }

    /**
     * State 1 is the STOPPED code, so a reset record reads as stopped with zero duration and
     * position.
     */
    private void resetPlayInfo() {
        if (this.playInfo != null) {
            this.playInfo.duration = 0;
            this.playInfo.position = 0;
            this.playInfo.state = 1;
        }

    }

    /**
     * Replaces any running play-mode poller with a new one that sends a play-mode query every
     * second.
     */
    private void startPlayModeInquiry(int delayInSec) {
        this.stopPlayModeInquiry();
        this.playModeInquiryThread = new PlayModeInquiryThread();
        this.playModeInquiryThread.setPeriodSeconds(1);
        this.playModeInquiryThread.start();
    }

    /**
     * Ends the local session and detaches the response listener; the ticker is not stopped here,
     * so callers that need it stopped do so separately, and the ticker also exits on its own once
     * the connection drops.
     */
    private void stopPlayback() {
        this.resetPlayInfo();
        this.stopPositionInquiry();
        this.stopPlayModeInquiry();
        if (this.deviceConnection != null) {
            this.deviceConnection.removeMessageListener(this.responseListener);
        }
    }

    private void postCurrentPositionChanged(int duration, int position) {
        this.mainHandler.post(() -> notifyCurrentPositionChanged(duration, position));
    }

    private void postPlayStateChanged(int oldState, int newState, String index, String playUrl) {
        this.mainHandler.post(() -> notifyPlayStateChanged(oldState, newState, index, playUrl));
    }

    /**
     * Replaces any running position poller with one that sends position and status queries every
     * second on the current connection.
     */
    private void startPositionInquiry(int delayInSec) {
        this.stopPositionInquiry();
        this.positionInquiryThread = new PositionInquiryThread(this.deviceConnection);
        this.positionInquiryThread.setPeriodSeconds(1);
        this.positionInquiryThread.start();
    }

    private TCLAudioPlayerProxy() {
        this.playInfo = new PlayInfo2();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.inquiryPeriod = 1;
        // Routes every incoming message into handleMessage on the thread that delivers it;
        // mutations happen there and only the listener calls are moved to the main thread.
        this.responseListener = (DeviceConnection.MessageListener) (message) -> {
            this.handleMessage(message);
        };
    }

    private void stopPositionTicker() {
        if (this.positionTicker != null) {
            this.positionTicker.interrupt();
            this.positionTicker = null;
        }

    }

    private void stopPlayModeInquiry() {
        if (this.playModeInquiryThread != null) {
            this.playModeInquiryThread.interrupt();
            this.playModeInquiryThread = null;
        }

    }

    /**
     * Double-checked locking: the unlocked check skips synchronization after the first call, and
     * the second check inside the lock stops two threads racing to create two instances.
     */
    public static TCLAudioPlayerProxy getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new TCLAudioPlayerProxy();
                }
            }
        }

        return sInstance;
    }

    /**
     * @return 当前播放进度
     */
    public int getCurrentPosition() {
        // Milliseconds, possibly extrapolated by the ticker rather than reported by the device.
        return this.playInfo != null ? this.playInfo.position : 0;
    }

    /**
     * @return 当前播放文件的总时长
     */

    public int getDuration() {
        return this.playInfo != null ? this.playInfo.duration : 0;
    }

    /**
     * @return 查询播放进度时间间隔
     */
    public int getPlayPositionInquiryPeriod() {
        return this.inquiryPeriod;
    }

    /**
     *
     * @return 当前播放状态，详见 PlayStatue
     */
    public int getPlayState() {
        // One of the PlayStatue values; after a reset or syncPlayList this is 1 (STOPPED).
        return this.playInfo != null ? this.playInfo.state : -1;
    }

    /**
     *
     * @return 是否支持控制
     */
    public boolean isSupportControl() {
        // Returns false whenever there is no connection or it is not connected, without asking the
        // connection.
        return this.deviceConnection != null && this.deviceConnection.isConnected() ? this.deviceConnection.isSupportControl() : false;
    }

    /**
     *
     * @return 是否支持列表
     */
    public boolean isSupportList() {
        // Unlike isSupportControl, this asks the connection even when it is not connected.
        boolean supported = false;
        if (deviceConnection != null) {
            supported = deviceConnection.isSupportList();
        }

        return supported;
    }

    @Override
    public void onDeviceConnected(DeviceConnection mediaController) {
        // Reconnecting the same connection object changes nothing; a different one first has the
        // listener removed from the old connection and its threads stopped. The listener is not
        // added to the new one until a play call.
        if (this.deviceConnection != mediaController) {
            if (this.deviceConnection != null) {
                this.deviceConnection.removeMessageListener(this.responseListener);
                this.stopPositionInquiry();
                this.stopPositionTicker();
                this.stopPlayModeInquiry();
            }

            this.deviceConnection = mediaController;
        }

    }

    @Override
    public void onDeviceDisconnected(DeviceConnection mediaController) {
        super.onDeviceDisconnected(mediaController);
        int oldState = this.playInfo != null ? this.playInfo.state : -1;
        this.stopPlayback();
        // 20 is PlayStatue.DISCONNECT, which is not a PlaybackState code, so listeners can tell a
        // lost connection apart from a device-reported stop.
        this.postPlayStateChanged(oldState, 20, "", "");
    }

    /**
     * 暂停播放
     */
    public void pause() {
        // The command is sent only when MediaInfo2.isValidDevice returns false, and only while the
        // local state is PLAYING.
        if (!MediaInfo2.isValidDevice("TCLAudioPlayerProxy->pause")) {
            if (this.playInfo != null && this.playInfo.state == PlaybackState.PLAYING.code) {
                if (this.deviceConnection != null && this.deviceConnection.isConnected()) {
                    PauseCommand pauseMessage = new PauseCommand();
                    this.deviceConnection.sendMessage(pauseMessage);
                }

            }
        }
    }

    /**
     * 播放音频文件
     * @param audioInfo 音频信息
     */
    public void play(AudioInfo audioInfo) {
        // Requires a connected device, a non-null AudioInfo with a URL, and the device manager's
        // package-check flag; otherwise the call does nothing.
        if (!MediaInfo2.isValidDevice("TCLAudioPlayerProxy->play")) {
            if (this.deviceConnection != null && this.deviceConnection.isConnected() && audioInfo != null && audioInfo.getUrl() != null) {
                if (TCLDeviceManager.getInstance().getCheckPackageFlag()) {
                    // Removing before adding keeps exactly one registration of responseListener,
                    // and stopping all workers first keeps a previous session's threads from
                    // mixing queries into this one.
                    this.deviceConnection.removeMessageListener(this.responseListener);
                    this.stopPositionInquiry();
                    this.stopPositionTicker();
                    this.resetPlayInfo();
                    this.stopPlayModeInquiry();
                    this.deviceConnection.addMessageListener(this.responseListener);
                    // If the device's audio player is not active, a stop is sent first, before the
                    // "Audio" value and the track data.
                    if (!this.deviceConnection.isAudioPlayerActive()) {
                        StopCommand stopMessage = new StopCommand();
                        this.deviceConnection.sendMessage(stopMessage);
                    }

                    ValueCommand valueMessage = new ValueCommand();
                    valueMessage.text = "Audio";
                    this.deviceConnection.sendMessage(valueMessage);
                    // Fields are joined with "->", for example
                    // "a.mp3->Song->Artist->Album->cover.jpg"; a null title or other field becomes
                    // the text "null" through string concatenation.
                    String audioDataTxt = audioInfo.getUrl() + "->" + audioInfo.getTitle() + "->" + audioInfo.getArtist() + "->" + audioInfo.getAlbum() + "->" + audioInfo.getCoverPath();
                    SingleValueCommand audioDataMessage = new SingleValueCommand();
                    audioDataMessage.text = audioDataTxt;
                    this.deviceConnection.sendMessage(audioDataMessage);
                    // Single-track mode makes playNext, playPre and setPlayIndex do nothing until
                    // a list is played or synced.
                    if (this.playInfo != null) {
                        this.playInfo.playlistMode = false;
                    }

                    // Newer firmware is left to push its own updates, so only legacy devices are
                    // polled for position and status.
                    if (this.isLegacyDevice()) {
                        this.startPositionInquiry(1);
                    }

                    this.startPlayModeInquiry(1);
                }
            }
        }
    }

    /**
     * 播放列表
     * @param playIndex 列表下标
     * @param audioList 列表
     */
    public void playList(int playIndex, List<AudioInfo> audioList) {
        if (!MediaInfo2.isValidDevice("TCLAudioPlayerProxy->playList")) {
            // Same session reset as play, but without the package-check flag; an empty or null
            // list does nothing, and playIndex is passed through unchecked.
            if (this.deviceConnection != null && this.deviceConnection.isConnected() && audioList != null && audioList.size() > 0) {
                this.deviceConnection.removeMessageListener(this.responseListener);
                this.stopPositionInquiry();
                this.stopPositionTicker();
                this.resetPlayInfo();
                this.stopPlayModeInquiry();
                this.deviceConnection.addMessageListener(this.responseListener);
                if (!this.deviceConnection.isAudioPlayerActive()) {
                    StopCommand stopMessage = new StopCommand();
                    this.deviceConnection.sendMessage(stopMessage);
                }

                ValueCommand valueMessage = new ValueCommand();
                valueMessage.text = "Audio";
                this.deviceConnection.sendMessage(valueMessage);
                // The whole list goes in one command, with its size and a JSON form built by
                // MediaInfo2.audioListToJson.
                PlayListCommand playListMessage = new PlayListCommand();
                playListMessage.playIndex = playIndex;
                playListMessage.listSize = audioList.size();
                playListMessage.listData = MediaInfo2.audioListToJson(audioList);
                this.deviceConnection.sendMessage(playListMessage);
                if (this.playInfo != null) {
                    this.playInfo.playlistMode = true;
                }

                if (this.isLegacyDevice()) {
                    this.startPositionInquiry(1);
                }

                this.startPlayModeInquiry(1);
            }
        }
    }

    /**
     * 播放下一个
     */
    public void playNext() {
        if (this.deviceConnection != null && this.deviceConnection.isConnected()) {
            // Only works after playList or syncPlayList set playlist mode, and unlike play it does
            // not consult MediaInfo2.isValidDevice.
            if (this.playInfo != null && this.playInfo.playlistMode) {
                this.deviceConnection.removeMessageListener(this.responseListener);
                this.stopPositionInquiry();
                this.stopPositionTicker();
                this.resetPlayInfo();
                this.stopPlayModeInquiry();
                this.deviceConnection.addMessageListener(this.responseListener);
                PlayNextCommand nextMessage = new PlayNextCommand();
                this.deviceConnection.sendMessage(nextMessage);
                if (this.isLegacyDevice()) {
                    this.startPositionInquiry(1);
                }

                this.startPlayModeInquiry(1);
            }
        }
    }

    /**
     * 播放上一个
     */
    public void playPre() {
        if (this.deviceConnection != null && this.deviceConnection.isConnected()) {
            if (this.playInfo != null && this.playInfo.playlistMode) {
                this.deviceConnection.removeMessageListener(this.responseListener);
                this.stopPositionInquiry();
                this.stopPositionTicker();
                this.resetPlayInfo();
                this.stopPlayModeInquiry();
                this.deviceConnection.addMessageListener(this.responseListener);
                // Same flow as playNext, differing only in the command sent.
                EmptyCommand preMessage = new EmptyCommand();
                this.deviceConnection.sendMessage(preMessage);
                if (this.isLegacyDevice()) {
                    this.startPositionInquiry(1);
                }

                this.startPlayModeInquiry(1);
            }
        }
    }

    /**
     * Detaches from the device and stops the ticker and play-mode poller; the position poller is
     * stopped only when the device counts as legacy, the only case in which it is started.
     */
    public void recycle() {
        if (this.deviceConnection != null) {
            this.deviceConnection.removeMessageListener(this.responseListener);
        }

        this.stopPositionTicker();
        this.stopPlayModeInquiry();
        if (this.isLegacyDevice()) {
            this.stopPositionInquiry();
        }

    }

    /**
     * 调整播放位置
     * @param millisec 调整的位置
     */
    public void seekTo(int millisec) {
        if (!MediaInfo2.isValidDevice("TCLAudioPlayerProxy->seekTo")) {
            // Allowed in any state except STOPPED; the millisecond value is sent as decimal text.
            if (this.playInfo != null && this.playInfo.state != PlaybackState.STOPPED.code) {
                if (this.deviceConnection != null && this.deviceConnection.isConnected()) {
                    SeekCommand seekMessage = new SeekCommand();
                    seekMessage.value = "" + millisec;
                    this.deviceConnection.sendMessage(seekMessage);
                    // Updating the local position at once lets the ticker extrapolate from the
                    // seek target instead of the old position until the next device report.
                    this.playInfo.position = millisec;
                }

            }
        }
    }

    /**
     * Pass null to stop callbacks; every notify method checks for null before calling.
     */
    public synchronized void setOnPlayListener(OnPlayListener playListener) {
        this.playListener = playListener;
    }

    /**
     * 设置播放列表下标
     * @param index 列表下标
     */
    public void setPlayIndex(int index) {
        if (this.deviceConnection != null && this.deviceConnection.isConnected()) {
            if (this.playInfo != null && this.playInfo.playlistMode) {
                // Negative indexes are dropped; an index past the end of the list is sent as is.
                if (index < 0) {
                    return;
                }

                SetPlayIndexCommand playIndexMessage = new SetPlayIndexCommand();
                playIndexMessage.value = "" + index;
                this.deviceConnection.sendMessage(playIndexMessage);
                // Cleared after sending, so the position reported before the device answers reads
                // as zero.
                this.resetPlayInfo();
            }

        }
    }

    /**
     * 设置播放模式
     * @param mode 播放模式，详见 PlayMode
     */

    public void setPlayMusicMode(int mode) {
        if (this.deviceConnection != null && this.deviceConnection.isConnected()) {
            // Only 0, 2, 3 and 4 are accepted; any other value, including 1, is ignored without
            // sending anything.
            boolean isValid = (PlayMode.ORDER_PLAY == mode || PlayMode.SINGLE_LOOP == mode || PlayMode.RANDOM_PLAY == mode || PlayMode.LIST_LOOP == mode)
                    ? true : false;
            if (!isValid) {
                return;
            }

            SetPlayModeCommand playModeMessage = new SetPlayModeCommand();
            playModeMessage.value = "" + mode;
            this.deviceConnection.sendMessage(playModeMessage);
        }
    }

    /**
     * 调整查询播放进度时间间隔
     * @param timeInSec 间隔 秒
     */
    public void setPlayPositionInquiryPeriod(int timeInSec) {
        // Takes effect only when the next ticker is built after a positive duration; a value of 0
        // or less is turned into 1 then.
        this.inquiryPeriod = timeInSec;
    }

    /**
     * Resumes playback only from the PAUSED_PLAYBACK state, by sending a single-value command with
     * empty text; the local state changes only when the device reports it.
     */
    public void start() {
        if (!MediaInfo2.isValidDevice("TCLAudioPlayerProxy->start")) {
            if (this.playInfo != null && this.playInfo.state == PlaybackState.PAUSED_PLAYBACK.code) {
                if (this.deviceConnection != null && this.deviceConnection.isConnected()) {
                    SingleValueCommand valueMessage = new SingleValueCommand();
                    valueMessage.text = "";
                    this.deviceConnection.sendMessage(valueMessage);
                }

            }
        }
    }

    /**
     * Sends the stop command only; local cleanup happens when the device reports STOPPED through
     * topic 145.
     */
    public void stop() {
        if (!MediaInfo2.isValidDevice("TCLAudioPlayerProxy->stop")) {
            if (this.deviceConnection != null && this.deviceConnection.isConnected()) {
                StopCommand stopMessage = new StopCommand();
                this.deviceConnection.sendMessage(stopMessage);
            }

        }
    }

    /**
     * Re-attaches to playback already running on the device: the list must be non-empty but is not
     * sent, and the state is set to STOPPED until the device reports otherwise.
     */
    public void syncPlayList(int playIndex, List<AudioInfo> audioList) {
        if (this.deviceConnection != null && this.deviceConnection.isConnected() && audioList != null && audioList.size() > 0) {
            this.deviceConnection.removeMessageListener(this.responseListener);
            this.stopPositionInquiry();
            this.stopPositionTicker();
            if (this.playInfo != null) {
                this.playInfo.state = 1;
            }

            this.stopPlayModeInquiry();
            this.deviceConnection.addMessageListener(this.responseListener);
            // A position request is sent once to start receiving updates; unlike the play calls,
            // no play-mode poller is started here.
            InquiryPositionRequest requestPositionRequest = new InquiryPositionRequest();
            this.deviceConnection.sendMessage(requestPositionRequest);
            if (this.playInfo != null) {
                this.playInfo.playlistMode = true;
            }

            if (this.isLegacyDevice()) {
                this.startPositionInquiry(1);
            }

        }
    }

    /**
     * Values accepted by setPlayMusicMode; 1 is not among them.
     */
    public interface PlayMode {
        int ORDER_PLAY = 0;
        int SINGLE_LOOP = 2;
        int RANDOM_PLAY = 3;
        int LIST_LOOP = 4;
    }

    /**
     * Every value a listener can see as a state: 10 to 12 mirror ResultCode, 1 to 4 mirror
     * PlaybackState, -1 is returned when there is no record, and 20 is posted on disconnect.
     */
    public interface PlayStatue {
        int OK = 10;
        int PLAYER_EXIT = 11;
        int ERROR_OCCURRED = 12;
        int TRANSITIONING = 2;
        int PLAYING = 3;
        int PAUSED = 4;
        int INVALIDATE = -1;
        int STOPPED = 1;
        int DISCONNECT = 20;
    }

    /**
     * The mutable playback snapshot shared between the message handler, the ticker and the
     * getters.
     */
    static final class PlayInfo2 {
        /**
         * Duration and position are in milliseconds; state holds a PlayStatue code; playUrl is the
         * last URL reported with PLAYING.
         */
        int duration;
        int position;
        int state;
        boolean playlistMode;
        String playUrl;

        private PlayInfo2() {
        }
    }

    /**
     * Constant names must match the device's text exactly, since handleMessage resolves them with
     * valueOf.
     */
    enum ResultCode {
        OK(10),
        PLAYER_EXIT(11),
        ERROR_OCCURRED(12);

        private int code;

        private ResultCode(int code) {
            this.code = code;
        }
    }

    /**
     * Matched by name as in ResultCode; the codes are what is stored in PlayInfo2.state.
     */
    enum PlaybackState {
        STOPPED(1),
        PLAYING(3),
        PAUSED_PLAYBACK(4),
        TRANSITIONING(2);

        private int code;

        private PlaybackState(int code) {
            this.code = code;
        }
    }

    /**
     * Legacy-device poller: sends a position request and a status request, then sleeps; it ends on
     * interrupt or when its connection is missing or disconnected.
     */
    static final class PositionInquiryThread extends Thread {
        private DeviceConnection controller;
        private int periodSeconds = 2;

        PositionInquiryThread(DeviceConnection controller) {
            this.controller = controller;
        }

        public final void setPeriodSeconds(int periodSeconds) {
            this.periodSeconds = periodSeconds;
        }

        @Override
        public final void run() {
            // The interrupt flag is checked here, and an interrupt during sleep is caught below;
            // either way the loop ends.
            while (!this.isInterrupted()) {
                if (this.controller == null || !this.controller.isConnected()) {
                    break;
                }

                InquiryPositionRequest requestPositionRequest = new InquiryPositionRequest();
                this.controller.sendMessage(requestPositionRequest);
                InquiryStatusRequest requestStatusRequest = new InquiryStatusRequest();
                this.controller.sendMessage(requestStatusRequest);

                // The multiply uses a long literal, so a large period cannot overflow int when
                // converted to milliseconds.
                long interval = this.periodSeconds * 1000L;

                try {
                    sleep(interval);
                } catch (InterruptedException e) {
                    AppLogger.logErrorTagged("TCLAudioPlayerProxy", "InquiryCurrentPositionThread is interrupted");
                    break;
                }
            }

        }
    }

    /**
     * Inner class so each loop reads the proxy's current deviceConnection rather than one captured
     * at creation.
     */
    final class PlayModeInquiryThread extends Thread {
        private TCLAudioPlayerProxy proxy;
        private int periodSeconds = 2;

        private PlayModeInquiryThread() {
            this.proxy = TCLAudioPlayerProxy.this;
        }

        public final void setPeriodSeconds(int periodSeconds) {
            this.periodSeconds = periodSeconds;
        }

        @Override
        public final void run() {
            while (!this.isInterrupted()) {
                if (this.proxy.deviceConnection == null || !this.proxy.deviceConnection.isConnected()) {
                    break;
                }

                QueryPlayModeCommand queryPlayModeMessage = new QueryPlayModeCommand();
                this.proxy.deviceConnection.sendMessage(queryPlayModeMessage);

                long interval = this.periodSeconds * 1000L;

                try {
                    sleep(interval);
                } catch (InterruptedException e) {
                    AppLogger.logErrorTagged("TCLAudioPlayerProxy", "InquiryPlayModeThread is interrupted");
                    break;
                }
            }

        }
    }

    /**
     * Between progress queries this advances the shared position by one second per tick, capped at
     * duration, and posts it; every inquiryPeriod seconds it sends a ProgressCommand instead.
     */
    final class PositionTicker extends Thread {
        private TCLAudioPlayerProxy proxy;
        private DeviceConnection controller;
        private int interval = 2;
        private int inquiryPeriod = 4;
        private int intervalMillis = 0;
        private ProgressCommand requstMessage = new ProgressCommand();
        private PlayInfo2 playInfo;

        PositionTicker(DeviceConnection mediaController, int interval, int inquiryPeriod, PlayInfo2 playInfo) {
            this.proxy = TCLAudioPlayerProxy.this;
            this.controller = mediaController;
            this.interval = 1;
            this.inquiryPeriod = inquiryPeriod;
            this.playInfo = playInfo;
            // Starting the counter at the full period makes the first tick send a query at once
            // rather than extrapolate.
            this.intervalMillis = this.inquiryPeriod * 1000;
        }

        @Override
        public final void run() {
            while (!this.isInterrupted()) {
                if (this.controller == null || !this.controller.isConnected()) {
                    break;
                }

                if (this.playInfo == null) {
                    break;
                }

                // With inquiryPeriod 3, ticks go query, +1000, +1000, query...; with inquiryPeriod
                // 1 every tick queries and the position is never extrapolated.
                int sleepInMillisecond = this.interval * 1000;
                int inquiryIntervalMillis = this.inquiryPeriod * 1000;
                if (this.intervalMillis >= inquiryIntervalMillis) {
                    this.controller.sendMessage(this.requstMessage);
                    this.intervalMillis = 0;
                } else {
                    // 两次查询之间在本地推算播放进度
                    if (this.playInfo.position + sleepInMillisecond >= this.playInfo.duration) {
                        // With position 9500 and duration 10000, 9500 + 1000 reaches the duration,
                        // so the position stops at 10000 rather than overshooting.
                        this.playInfo.position = this.playInfo.duration;
                    } else {
                        this.playInfo.position += sleepInMillisecond;
                    }

                    // Device position replies through topic 147 write the same field, so a report
                    // overrides the extrapolated value.
                    this.proxy.postCurrentPositionChanged(this.playInfo.duration, this.playInfo.position);
                }

                try {
                    sleep(sleepInMillisecond);
                    // The counter only advances after a full sleep; an interrupt ends the thread
                    // without counting.
                    this.intervalMillis += sleepInMillisecond;
                } catch (InterruptedException e) {
                    AppLogger.logErrorTagged("TCLAudioPlayerProxy", "InquiryCurrentPositionThread is interrupted");
                    break;
                }
            }

        }
    }

    /**
     * Every callback is delivered on the main thread through mainHandler; onPlayStateChanged
     * receives empty index and URL strings unless the device sent the long form of a state
     * message.
     */
    public interface OnPlayListener {
        /**
         * 播放状态改变
         * @param oldState 旧状态
         * @param newState 新状态
         * @param playIndex 播放列表下标
         * @param playUrl 播放链接
         */
        void onPlayStateChanged(int oldState, int newState, String playIndex, String playUrl);

        /**
         * 当前播放进度
         * @param duration 播放总时长
         * @param position 当前播放进度
         */
        void onCurrentPositionChanged(int duration, int position);

        /**
         * 播放模式改变
         * @param playMode 播放模式，详见 PlayMode
         */
        void onMusicPlayModeChanged(int playMode);

        /**
         * 播放列表的索引
         * @param playIndex 播放列表下标
         */
        void onPlayIndexChanged(int playIndex);
    }
}
