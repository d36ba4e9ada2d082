/*
 * Casts images to the connected device, sends viewer controls such as rotate, zoom, move, stop and
 * save, and turns the device's text messages into OnPlayListener callbacks. cast attaches the
 * message listener and sends the optional stop, the index and the content; it may also start an
 * InquiryThread that polls position and status every second. onProtocolMessage runs on whatever
 * thread delivers messages, updates the shared PlayerStatus and posts notifications to the main
 * thread through handler. The posted notifiers read PlayerStatus when they run, so they report its
 * latest values rather than those at the moment of posting.
 */
package com.ralsadex.tcastsdk.mediacontroller;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;
import com.ralsadex.tcastsdk.mediacontroller.core.command.CastIndexRequest;
import com.ralsadex.tcastsdk.mediacontroller.core.command.InquiryPositionRequest;
import com.ralsadex.tcastsdk.mediacontroller.core.command.InquiryStatusRequest;
import com.ralsadex.tcastsdk.mediacontroller.core.command.MoveRequest;
import com.ralsadex.tcastsdk.mediacontroller.core.command.RotateRequest;
import com.ralsadex.tcastsdk.mediacontroller.core.command.SaveRequest;
import com.ralsadex.tcastsdk.mediacontroller.core.command.SingleValueCommand;
import com.ralsadex.tcastsdk.mediacontroller.core.command.StopCommand;
import com.ralsadex.tcastsdk.mediacontroller.core.command.ZoomRequest;
import com.ralsadex.tcastsdk.util.AppLogger;

/**
 * Single instance via getInstance. The control methods return silently when
 * MediaInfo2.isValidDevice returns true or when the device is not connected.
 */
public class TCLImagePlayerProxy extends BaseProxy {
    private static volatile TCLImagePlayerProxy instance = null;
    private static final byte[] lock = new byte[0];
    /**
     * Bound to the main looper, so every listener callback posted from onProtocolMessage runs on
     * the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Written from the message thread and read by the posted notifiers, with no lock guarding it.
     */
    private PlayerStatus playerStatus = new PlayerStatus();
    private OnPlayListener playListener;
    /**
     * At most one poller is kept; stopInquiry interrupts it and forgets it before a new one
     * starts.
     */
    private InquiryThread inquiryThread;

    /**
     * One method-reference object is stored so that the same instance can be added in cast and
     * later removed.
     */
    private DeviceConnection.MessageListener messageListener = TCLImagePlayerProxy.this::onProtocolMessage;

    public boolean isSupportSave() {
        if (connection != null && connection.isConnected()) {
            String supportImageCodeFunction = connection.getSupportImageCodeFunction();
            String supportImageCode = connection.getSupportImageCode();
            // With a function string, save is supported only if its character at index 7 is '1':
            // "00000001" gives true, and "0000000" gives false because it is too short. Without a
            // function string, any non-empty image code counts.
            return supportImageCodeFunction != null ? supportImageCodeFunction.length() > 7 && supportImageCodeFunction.charAt(7) == '1' : !TextUtils.isEmpty(supportImageCode);
        }
        return false;
    }

    private void onProtocolMessage(String message) {
        if (message == null) {
            return;
        }
        // Messages have the form code>>value[>>more]; anything with fewer than two fields is
        // ignored.
        String[] messages = message.split(">>");
        if (messages.length < 2) {
            return;
        }
        // Bad numbers, unknown enum names and missing fields all throw inside this block and are
        // only logged; for example, "237>>0.5" fails on messages[2].
        try {
            int protocolCode = Integer.parseInt(messages[0]);
            switch (protocolCode) {
                // 播放器事件
                case 144: {
                    // messages[1] must be a PlayerEvent constant name such as "OK", which maps to
                    // 10; the state is stored and reported only when it changes.
                    int newState = PlayerEvent.valueOf(messages[1]).value;
                    PlayerStatus playerStatus = this.playerStatus;
                    int oldStatus = playerStatus.state;
                    if (newState != oldStatus) {
                        playerStatus.state = newState;
                        if (playListener != null) {
                            handler.post(() -> notifyPlayStateLegacy(messages, newState, oldStatus));
                        }
                    }
                    break;
                }
                // 播放状态
                case 145: {
                    int newState = PlayerState.valueOf(messages[1]).value;
                    PlayerStatus playerStatus = this.playerStatus;
                    int oldStatus = playerStatus.state;
                    if (oldStatus != newState) {
                        // STOPPED (1) is stored as PLAYER_EXIT (11), while the notifier still
                        // receives 1 as newState.
                        if (PlayerState.STOPPED.value == newState) {
                            playerStatus.state = PlayerEvent.PLAYER_EXIT.value;
                        } else {
                            playerStatus.state = newState;
                        }
                        if (playListener != null) {
                            // Example: with state 3, "145>>STOPPED>>Image>>a" stores 11 and later
                            // reports onPlayStateChanged(3, 11, "Image", "a"), unless the state
                            // changes again before the post runs.
                            handler.post(() -> notifyPlayStateChanged(messages, newState, oldStatus));
                        }
                    }
                    break;
                }
                // 平移
                case 237: {
                    float xPosition = Float.parseFloat(messages[1]);
                    float yPosition = Float.parseFloat(messages[2]);
                    if (playListener != null) {
                        handler.post(() -> notifyMove(xPosition, yPosition));
                    }
                    break;
                }
                // 缩放
                case 236: {
                    float scale = Float.parseFloat(messages[1]);
                    this.playerStatus.scale = scale;
                    // The position needs both the third and fourth field; otherwise it is reset to
                    // 0,0 so that an old centre is not reported with the new scale.
                    if (messages.length > 3) {
                        float xPosition = Float.parseFloat(messages[2]);
                        float yPosition = Float.parseFloat(messages[3]);
                        this.playerStatus.position[0] = xPosition;
                        this.playerStatus.position[1] = yPosition;
                    } else {
                        this.playerStatus.position[0] = 0;
                        this.playerStatus.position[1] = 0;
                    }

                    if (playListener != null) {
                        // notifyScale reads scale and position when it runs, so a later 236
                        // message processed before it runs overwrites what this post reports.
                        handler.post(this::notifyScale);
                    }
                    break;
                }
                // 旋转
                case 180: {
                    // The number is stored as index and passed on unchanged as the rotate value.
                    int index = Integer.parseInt(messages[1]);
                    this.playerStatus.index = index;
                    if (playListener != null) {
                        handler.post(() -> notifyRotate(index));
                    }
                    break;
                }
                // 幻灯片模式
                case 181: {
                    int mode = Integer.parseInt(messages[1]);
                    if (playListener != null) {
                        handler.post(() -> notifySlideMode(mode));
                    }
                    break;
                }
                // 下一张
                case 177:
                    // Next and previous need only the code; any fields after it are ignored.
                    if (playListener != null) {
                        handler.post(this::notifyNext);
                    }
                    break;
                // 上一张
                case 176:
                    if (playListener != null) {
                        handler.post(this::notifyPre);
                    }
                    break;
                default:
            }
        } catch (Exception e) {
            AppLogger.logErrorTagged("TCLImagePlayerProxy","protocol invalid:" + e.getMessage());
        }
    }

    /**
     * Runs on the main thread for code 144. With more than three fields, the type and name are
     * passed on, except that a non-"Image" type with newState 1 is suppressed; with fewer fields,
     * empty strings are sent. The reported new state is playerStatus.state at run time.
     */
    private void notifyPlayStateLegacy(String[] data, int newState, int oldState) {
        if (playListener != null) {
            if (data.length > 3) {
                boolean skip = !"Image".equals(data[2]) && 1 == newState;
                if (!skip) {
                    playListener.onPlayStateChanged(oldState, playerStatus.state, data[2], data[3]);
                }
            } else {
                playListener.onPlayStateChanged(oldState, playerStatus.state, "", "");
            }
        }
    }

    /**
     * Same rules for code 145, where newState 1 means STOPPED, so a STOPPED for anything other
     * than "Image" is not reported.
     */
    private void notifyPlayStateChanged(String[] data, int newState, int oldState) {
        if (playListener != null) {
            if (data.length > 3) {
                boolean skip = !"Image".equals(data[2]) && 1 == newState;
                if (!skip) {
                    playListener.onPlayStateChanged(oldState, playerStatus.state, data[2], data[3]);
                }
            } else {
                playListener.onPlayStateChanged(oldState, playerStatus.state, "", "");
            }
        }
    }

    /**
     * Each notifier checks playListener again because it can be cleared between posting and
     * running.
     */
    private void notifyMove(float xPosition, float yPosition) {
        if (playListener != null) {
            playListener.onRemoteMove(xPosition, yPosition);
        }
    }

    private void notifyScale() {
        if (playListener != null) {
            playListener.onRemoteScale(playerStatus.scale, playerStatus.position[0], playerStatus.position[1]);
        }
    }

    private void notifyRotate(int rotate) {
        if (playListener != null) {
            playListener.onRemoteRotate(rotate);
        }
    }

    private void notifySlideMode(int mode) {
        if (playListener != null) {
            playListener.onRemoteSlideModeChanged(mode);
        }
    }

    private void notifyNext() {
        if (playListener != null) {
            playListener.onRemoteNext();
        }
    }

    private void notifyPre() {
        if (playListener != null) {
            playListener.onRemotePre();
        }
    }

    private TCLImagePlayerProxy() {

    }

    /**
     * Switching to a different device detaches the listener from the old one and stops polling;
     * the listener is attached to the new device only when cast runs. Passing the same device
     * again changes nothing.
     */
    @Override
    public void onDeviceConnected(DeviceConnection device) {
        if (connection != device) {
            if (connection != null) {
                connection.removeMessageListener(messageListener);
                stopInquiry();
            }
            connection = device;
        }
    }

    @Override
    public void onDeviceDisconnected(DeviceConnection device) {
        // Reports DISCONNECT (20) directly on the calling thread rather than through handler, then
        // records it so the next state message is compared against 20.
        super.onDeviceDisconnected(device);
        int oldState = playerStatus.state;
        if (playListener != null) {
            playListener.onPlayStateChanged(oldState, PlayStatue.DISCONNECT, "", "");
        }
        playerStatus.state = PlayStatue.DISCONNECT;
    }

    public static TCLImagePlayerProxy getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null)
                    instance = new TCLImagePlayerProxy();
            }
        }
        return instance;
    }

    public void cast(String content, int index) {
        // Defaults autoStop to true.
        cast(content, index, true);
    }
    public void cast(String content, int index, boolean autoStop) {
        if (MediaInfo2.isValidDevice("TCLImagePlayerProxy->cast")) {
            return;
        }
        // Nothing is sent unless the device is connected and TCLDeviceManager's check-package flag
        // is set.
        if (connection != null && connection.isConnected() && TCLDeviceManager.getInstance().getCheckPackageFlag()) {
            // Set to TRANSITIONING (2) before sending, so a later state message with a different
            // value is reported.
            playerStatus.state = PlayerState.TRANSITIONING.value;
            connection.addMessageListener(messageListener);
            if (autoStop) {
                // With autoStop, a stop is sent first only when the device does not report perf
                // support.
                if (!connection.isSupportPerf()) {
                    StopCommand stopCommand = new StopCommand();
                    connection.send(stopCommand);
                }
            }
            // The index goes out as text before the content; index 3 becomes "3".
            CastIndexRequest castIndex = new CastIndexRequest();
            castIndex.index = index + "";
            connection.send(castIndex);
            SingleValueCommand castCommand = new SingleValueCommand();
            castCommand.text = content;
            connection.send(castCommand);
            // The version must be empty or numeric, because parseInt is not guarded here. "4" or
            // empty starts polling; "5" or higher does not.
            String androidVersion = connection.getVersion();
            boolean needQueryPosition = true;
            if (!TextUtils.isEmpty(androidVersion)) {
                int version = Integer.parseInt(androidVersion);
                if (version >= 5) {
                    needQueryPosition = false;
                }
            }
            if (needQueryPosition) {
                // Any previous poller is interrupted first so that only one thread polls.
                stopInquiry();
                inquiryThread = new InquiryThread(connection);
                inquiryThread.setIntervalSeconds(1);
                inquiryThread.start();
            }
        }
    }

    public void stop() {
        if (MediaInfo2.isValidDevice("TCLImagePlayerProxy->stop")) {
            return;
        }
        if (connection != null && connection.isConnected()) {
            StopCommand stopCommand = new StopCommand();
            connection.send(stopCommand);
        }
    }

    public void rotate(boolean cwFlag) {
        if (MediaInfo2.isValidDevice("TCLImagePlayerProxy->rotate")) {
            return;
        }
        if (connection != null && connection.isConnected()) {
            RotateRequest rotate = new RotateRequest();
            // true sends direction "1" and false sends "0"; quarterTurns is left unset in this
            // overload.
            rotate.direction = cwFlag ? "1" : "0";
            connection.send(rotate);
        }
    }

    public void rotate(boolean cwFlag, int degrees) {
        if (MediaInfo2.isValidDevice("TCLImagePlayerProxy->rotate")) {
            return;
        }
        if (connection != null && connection.isConnected()) {
            RotateRequest rotate = new RotateRequest();
            rotate.direction = cwFlag ? "1" : "0";
            // Integer division: 270 gives 3, 100 gives 1, 45 gives 0 and -90 gives -1.
            rotate.quarterTurns = degrees / 90;
            connection.send(rotate);
        }
    }

    public void save() {
        // Unlike the other controls, this method makes no MediaInfo2 check; the request is sent
        // only if isSupportSave holds.
        if (connection != null && connection.isConnected()) {
            if (isSupportSave()) {
                SaveRequest saveRequest = new SaveRequest();
                connection.send(saveRequest);
            }
        }
    }

    public void zoom(float centerXPercent, float centerYPercent, float zoomTimes) {
        if (MediaInfo2.isValidDevice("TCLImagePlayerProxy->zoom")) {
            return;
        }
        if (connection != null && connection.isConnected()) {
            ZoomRequest zoomRequest = new ZoomRequest();
            // Values go out as Java float text, so 0.5f becomes "0.5" and 2f becomes "2.0".
            zoomRequest.centerX = centerXPercent + "";
            zoomRequest.centerY = centerYPercent + "";
            zoomRequest.scale = zoomTimes + "";
            connection.send(zoomRequest);
        }
    }

    public void moveBy(int xPixel, int yPixel) {
        if (MediaInfo2.isValidDevice("TCLImagePlayerProxy->moveBy")) {
            return;
        }
        if (connection != null && connection.isConnected()) {
            MoveRequest moveRequest = new MoveRequest();
            moveRequest.x = "" + xPixel;
            moveRequest.y = "" + yPixel;
            connection.send(moveRequest);
        }
    }

    /**
     * Detaches only the message listener; the connection and any polling thread stay as they are.
     */
    public void close() {
        if (connection != null && messageListener != null) {
            connection.removeMessageListener(messageListener);
        }
    }

    /**
     * interrupt only asks the thread to stop. It ends at its next sleep or loop check, possibly
     * after sending one more pair of inquiries.
     */
    private void stopInquiry() {
        if (inquiryThread != null) {
            inquiryThread.interrupt();
            inquiryThread = null;
        }
    }

    public void setOnPlayListener(OnPlayListener listener) {
        this.playListener = listener;
    }

    /**
     * Sends a position inquiry and a status inquiry, then sleeps; it exits when interrupted or
     * when the device is null or disconnected.
     */
    static final class InquiryThread extends Thread {
        private DeviceConnection device;
        private int intervalSeconds = 2;

        InquiryThread(DeviceConnection device) {
            this.device = device;
        }

        public final void setIntervalSeconds(int seconds) {
            this.intervalSeconds = seconds;
        }

        @Override
        public final void run() {
            while (!this.isInterrupted()) {
                if (device != null && device.isConnected()) {
                    InquiryPositionRequest inquiryPositionRequest = new InquiryPositionRequest();
                    device.send(inquiryPositionRequest);
                    InquiryStatusRequest inquiryStatusRequest = new InquiryStatusRequest();
                    device.send(inquiryStatusRequest);
                    // Long arithmetic keeps large intervals from overflowing int; 1 second gives
                    // 1000 ms.
                    long millis = intervalSeconds * 1000L;
                    try {
                        Thread.sleep(millis);
                    } catch (InterruptedException e) {
                        AppLogger.logErrorTagged("TCLImagePlayerProxy","InquiryCurrentPositionThread is interrupted");
                        break;
                    }
                } else {
                    break;
                }
            }
        }
    }

    /**
     * For code 145, valueOf matches constant names against messages[1], and value is what gets
     * stored.
     */
    enum PlayerState {
        STOPPED(1),
        PLAYING(3),
        TRANSITIONING(2);

        private int value;

        PlayerState(int value) {
            this.value = value;
        }
    }

    /**
     * For code 144, valueOf matches constant names against messages[1], and value is what gets
     * stored.
     */
    enum PlayerEvent {
        OK(10),
        PLAYER_EXIT(11),
        ERROR_OCCURRED(12);

        private int value;

        PlayerEvent(int value) {
            this.value = value;
        }
    }

    /**
     * Last known viewer state; position holds x at index 0 and y at index 1.
     */
    static final class PlayerStatus {
        int index;
        int state;
        float[] position = new float[2];
        float scale;
    }

    /**
     * Plain int mirror of both enums' values, plus DISCONNECT (20), which onDeviceDisconnected
     * reports, and INVALIDATE (-1).
     */
    public interface PlayStatue {
        int OK              = 10;
        int PLAYER_EXIT     = 11;
        int ERROR_OCCURRED  = 12;
        int STOPPED         = 1;
        int PLAYING         = 3;
        int TRANSITIONING   = 2;
        int DISCONNECT      = 20;
        int INVALIDATE      = -1;
    }

    /**
     * Callbacks triggered by device messages arrive on the main thread; the DISCONNECT state
     * change arrives on whichever thread reports the disconnect.
     */
    public interface OnPlayListener {

        /**
         * 播放状态
         * @param oldState 原状态
         * @param newState 新状态
         */
        void onPlayStateChanged(int oldState, int newState, String url, String name);

        /**
         * 平移
         */
        void onRemoteMove(float xPercent, float yPercent);

        /**
         * 缩放
         */
        void onRemoteScale(float scale, float xPercent, float yPercent);

        /**
         * 远程旋转
         */
        void onRemoteRotate(int degree);

        /**
         * 幻灯片模式切换
         */
        void onRemoteSlideModeChanged(int mode);

        /**
         * 下一张
         */
        void onRemoteNext();

        /**
         * 上一张
         */
        void onRemotePre();
    }

}
