/*
 * Process-wide singleton that drives the connected device as a remote control. Key, mouse, text,
 * voice, input-source and Bluetooth pairing requests each become a command object sent over the
 * inherited connection. Most senders silently skip unless the connection is up and the device
 * manager's check-package flag is true. One message listener, attached on connection and removed
 * on disconnection, splits each reply on ">>" and forwards it to any ResponseHandler registered
 * for its type; it also passes type-269 replies to the recent-input callback. Pairing registers a
 * PairResponseHandler, which posts results to the main thread through the shared handler.
 */
package com.ralsadex.tcastsdk.mediacontroller;

import android.os.Handler;
import android.os.Looper;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;
import com.ralsadex.tcastsdk.mediacontroller.core.command.InputStrRequest;
import com.ralsadex.tcastsdk.mediacontroller.core.command.KeyRequest;
import com.ralsadex.tcastsdk.mediacontroller.core.command.MouseRequest;
import com.ralsadex.tcastsdk.mediacontroller.core.command.ControlMessage;
import com.ralsadex.tcastsdk.mediacontroller.core.command.PairRequest;
import com.ralsadex.tcastsdk.mediacontroller.core.command.RemoteOperateRequest;
import com.ralsadex.tcastsdk.util.AppLogger;

import java.util.HashMap;
import java.util.Map;

public class TCLRemoteControlProxy extends BaseProxy {

    private static final String TAG = "TCLRemoteControlProxy";
    
    private static volatile TCLRemoteControlProxy instance = null;
    private static final byte[] lock = new byte[0];

    /**
     * Maps a message type, as its decimal string, to the handler for replies of that type; a later
     * pairing call with the same type replaces the earlier entry, and entries are never removed in
     * this class.
     */
    private Map<String, ResponseHandler> pairCallbacks = new HashMap<String, ResponseHandler>();

    

    /**
     * Bound to the main looper, so tasks posted by PairResponseHandler run on the main thread
     * whatever thread the listener runs on.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    private boolean initialized = false;
    /**
     * 最近信号源的回调
     */
    private GetRecentInputCallback recentInputCallback;

    private DeviceConnection.MessageListener listener = new DeviceConnection.MessageListener() {

        @Override
        public void onReceiveMsg(String message) {
            if (message != null) {
                String[] splitStr = message.split(">>");
                // Dropping messages with fewer than two fields here is what lets
                // PairResponseHandler read index 1 without a length check.
                if (splitStr.length < 2) {
                    AppLogger.logErrorTagged(TAG, "protocol invalid"
                            + ":length < 2");
                    return;
                }
                try {
                    // The type is parsed without trimming, so " 269" throws; the int is turned
                    // back into a string for the lookup, so "0269" parses to 269 and matches the
                    // key "269".
                    int dataType = Integer.parseInt(splitStr[0]);

                    ResponseHandler responseHandler = pairCallbacks.get(""
                            + dataType);
                    // The registered handler runs before the switch, so one message can reach both
                    // a response handler and a switch case.
                    if (responseHandler != null) {
                        responseHandler.handle(splitStr);
                    }
                    switch (dataType) {
                        case 249:
                            break;
                        case 250:
                            break;
                        case 269:
                            // The recent-input data is the third field, or an empty string if
                            // there is none; recentInputCallback must have been set through
                            // setRecentInoutCallback, or the resulting NullPointerException is
                            // caught below and only logged.
                            String info = "";
                            if (splitStr.length > 2) {
                                info = splitStr[2];
                            }
                            recentInputCallback.recentInputs(info);
                            break;
                        case 259:
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    AppLogger.logInfo(TAG, "protocol invalid" + ":"
                            + e.getMessage());
                }
            }

        }
    };
    private TCLRemoteControlProxy() {

    }

    /**
     * Lets PairResponseHandler log under this class's tag.
     */
    static String getTag() {
        return TAG;
    }

    /**
     * Uses the same volatile, double-checked locking as TCLOnlineVideoPlayerProxy.getInstance.
     */
    public static TCLRemoteControlProxy getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new TCLRemoteControlProxy();
                }
            }
        }
        return instance;
    }

    /**
     * 获取最近的信号源
     */
    public void getRecentInputs() {
        // Sends operate code "1" with empty info and returns at once; any reply is handled later
        // by the listener.
        this.sendOperate("1", "");
    }

    /**
     * 切换信号源
     * 
     * @param data
     */
    public void switchRecentInput(String data) {
        // Sends operate code "2", passing data unchanged as the info field.
        this.sendOperate("2", data);
    }

    /**
     * 设置最近信号源的回调
     * 
     * @param recentInputCallback
     */
    public void setRecentInoutCallback(
            GetRecentInputCallback recentInputCallback) {
        this.recentInputCallback = recentInputCallback;
    }

    /**
     * Shared sender for the two input-source calls: it logs the request, then sends only when
     * connected with the check-package flag set. Otherwise it logs "device is not connected", even
     * when only the flag is false.
     */
    private void sendOperate(String operate, String info) {
        AppLogger.logInfo(TAG, "operate = " + operate + " info = " + info);

        if (connection != null && connection.isConnected()
                && TCLDeviceManager.getInstance().getCheckPackageFlag()) {
            RemoteOperateRequest command = new RemoteOperateRequest();
            command.setOperate(operate);
            command.setInfo(info);
            this.connection.sendCommand(command);

        } else {
            AppLogger.logInfo(TAG, "device is not connected");
        }
    }
    
    @Override
    public void onDeviceConnected(DeviceConnection conn) {
        super.onDeviceConnected( conn);
        // There is no null check here, unlike the video proxy, so a null connection after the
        // superclass handler runs throws.
        connection.addMessageListener(listener);
    }
    
    @Override
    public void onDeviceDisconnected(DeviceConnection conn) {
    	// Removes the listener from the connection passed in, before the superclass handler runs.
    	conn.removeMessageListener(listener);
        super.onDeviceDisconnected( conn);
    }
    public interface GetRecentInputCallback {
        void recentInputs(String data);
    }

    /**
     * 蓝牙唤醒请求回调
     */
    public interface AwakenCallback {
        void onAwakenRequestSuccess();

        void onAwakenRequestFail();

        void onBluetoothUnavailable();

        void onInvalidBluetoothMac();

        void onUnbound();

        void onBluetoothDisEnabled();
    }

    /**
     * {@link AwakenCallback} 的空实现
     */
    public static class BaseAwakenCallback implements AwakenCallback {
        public BaseAwakenCallback() {
        }

        @Override
        public void onAwakenRequestSuccess() {
        }

        @Override
        public void onAwakenRequestFail() {
        }

        @Override
        public void onBluetoothUnavailable() {
        }

        @Override
        public void onInvalidBluetoothMac() {
        }

        @Override
        public void onUnbound() {
        }

        @Override
        public void onBluetoothDisEnabled() {

        }
    }

    /**
     * PairResponseHandler maps status "0" to success, "1" to no BLE support, "2" to Bluetooth
     * unavailable, "3" to failure, "4" to busy, "5" to not found and "6" to an invalid MAC.
     */
    public interface PairCallback {
        void onPairSuccess();

        void onBusy();

        void onPairFail();

        void onBluetoothUnAvailable();

        void onNotSupportBLE();

        void onNotFound();

        void onMacInvalid();
    }

    public void awaken(String device, AwakenCallback callback) {
    }

    /**
     * 蓝牙配对
     * 
     * @param mac 蓝牙mac地址
     * @param listener
     *             配对结果回调
     * @return false 未连接设备, true 已发送
     */
    public boolean pairBluetoothRemoteControl(String mac,
            PairCallback listener) {
        // Returns false only when there is no live connection; the check-package flag is not
        // consulted, so true means the request was sent.
        if (this.connection == null || !this.connection.isConnected()) {
            return false;
        }
        PairRequest pairCommand = new PairRequest();
        // The handler is registered before sendCommand, so a reply that comes back at once already
        // finds it; a null listener still registers a handler, which then posts nothing.
        pairCallbacks.put("" + pairCommand.getType(), new PairResponseHandler(this,
                listener));

        pairCommand.setMac(mac);
        connection.sendCommand(pairCommand);
        return true;
    }

    /**
     * 音量加键
     * 
     */
    public void volUpKeyAction() {
        // The key is sent only when isValidDevice returns false, and a true result ends the call;
        // the same pattern, with each method's own name string, guards the other key methods
        // below.
        if (MediaInfo2.isValidDevice("TCLRemoteControlProxy->volUpKeyAction")) {
            return;
        }
        sendKeyAction(21);
    }

    /**
     * 音量减键
     * 
     */
    public void volDownKeyAction() {
        if (MediaInfo2.isValidDevice("TCLRemoteControlProxy->volDownKeyAction")) {
            return;
        }
        sendKeyAction(22);
    }

    /**
     * 菜单键
     * 
     */
    public void menuKeyAction() {
        if (MediaInfo2.isValidDevice("TCLRemoteControlProxy->menuKeyAction")) {
            return;
        }
        sendKeyAction(18);
    }

    /**
     * 主页键
     * 
     */
    public void homeKeyAction() {
        if (MediaInfo2.isValidDevice("TCLRemoteControlProxy->homeKeyAction")) {
            return;
        }
        // A connection that reports home-or-power key support gets code 45; otherwise, including a
        // null connection, code 19 is sent.
        boolean homeOrPower = connection != null && connection.supportsHomeKeyOrPower();
        if (homeOrPower) {
            sendKeyAction(45);
        } else {
            sendKeyAction(19);
        }
    }

    /**
     * 返回键
     * 
     */
    public void backKeyAction() {
        if (MediaInfo2.isValidDevice("TCLRemoteControlProxy->backKeyAction")) {
            return;
        }

        sendKeyAction(16);
    }

    /**
     * OK键
     * 
     */
    public void okKeyAction() {
        if (MediaInfo2.isValidDevice("TCLRemoteControlProxy->okKeyAction")) {
            return;
        }
        sendKeyAction(15);
    }

    /**
     * 方向上键
     * 
     */
    public void dirUpKeyAction() {
        if (MediaInfo2.isValidDevice("TCLRemoteControlProxy->dirUpKeyAction")) {
            return;
        }
        sendKeyAction(11);
    }

    /**
     * 方向下键
     * 
     */
    public void dirDownKeyAction() {
        if (MediaInfo2.isValidDevice("TCLRemoteControlProxy->dirDownKeyAction")) {
            return;
        }
        sendKeyAction(12);
    }

    /**
     * 方向左键
     * 
     */
    public void dirLeftKeyAction() {
        if (MediaInfo2.isValidDevice("TCLRemoteControlProxy->dirLeftKeyAction")) {
            return;
        }
        sendKeyAction(13);
    }

    /**
     * 方向右键
     * 
     */
    public void dirRightKeyAction() {
        if (MediaInfo2.isValidDevice("TCLRemoteControlProxy->dirRightKeyAction")) {
            return;
        }
        sendKeyAction(14);
    }

    /**
     * 电源键
     * 
     */
    public void powerKeyAction() {
        if (MediaInfo2.isValidDevice("TCLRemoteControlProxy->powerKeyAction")) {
            return;
        }
        sendKeyAction(20);
    }

    /**
     * 频道加键
     * 
     */
    public void channelUpKeyAction() {
        if (MediaInfo2.isValidDevice("TCLRemoteControlProxy->channelUpKeyAction")) {
            return;
        }
        sendKeyAction(27);
    }

    /**
     * 频道减键
     * 
     */
    public void channelDownKeyAction() {
        if (MediaInfo2.isValidDevice("TCLRemoteControlProxy->channelDownKeyAction")) {
            return;
        }
        sendKeyAction(28);
    }

    /**
     * 发送语音录音数据
     * 
     * @param data
     */
    public void sendVoiceRecord(String data) {
        if (connection != null && connection.isConnected()
                && TCLDeviceManager.getInstance().getCheckPackageFlag()) {
            // Voice data goes out as a ControlMessage under the same connection and flag gate as
            // key presses.
            ControlMessage command = new ControlMessage();
            command.data = data;
            this.connection.sendCommand(command);
        }
    }

    public void sendInputStr(String data) {
        if (connection != null && connection.isConnected()
                && TCLDeviceManager.getInstance().getCheckPackageFlag()) {
            InputStrRequest command = new InputStrRequest();
            command.text = data;
            this.connection.sendCommand(command);
        }
    }

    /**
     * 静音键
     * 
     */
    public void muteAction() {
        // Unlike the other key methods, mute skips the isValidDevice check.
        sendKeyAction(23);
    }

    /**
     * The key code is sent as its decimal string, so 21 becomes "21", and only when connected with
     * the check-package flag set; otherwise it is dropped without notice.
     */
    public void sendKeyAction(int key) {
        String i = String.valueOf(key);
        if (connection != null && connection.isConnected()
                && TCLDeviceManager.getInstance().getCheckPackageFlag()) {
            KeyRequest keyCommand = new KeyRequest();
            keyCommand.keyCode = i;
            connection.sendCommand(keyCommand);
        }
    }

    /**
     * 发送鼠标坐标动作
     * 
     * @param x
     * @param y
     */
    public void sendMouseAction(int x, int y) {
        // Coordinates pass through unchanged, under the same gate as sendKeyAction.
        if (connection != null && connection.isConnected()
                && TCLDeviceManager.getInstance().getCheckPackageFlag()) {
            MouseRequest keyCommand = new MouseRequest();
            keyCommand.x = x;
            keyCommand.y = y;
            connection.sendCommand(keyCommand);
        }
    }

    /**
     * 触发鼠标左击
     */
    public void mouseLeftKeyAction() {
        sendKeyAction(39);
    }

    /**
     * 触发鼠标右击
     */
    public void mouseRightKeyAction() {
        sendKeyAction(40);
    }

    public interface ProxyToken {
    }

    /**
     * Handlers receive the whole split message, so index 0 holds the type and status fields start
     * at index 1.
     */
    interface ResponseHandler {
        void handle(String[] strs);
    }

}
