/*
 * Holds one TV's TCP session and the status values reported about it. connect stores the session
 * listener; onCommand(timeout) then opens the socket on a daemon thread. That thread reads UTF-8
 * lines until the stream ends and passes each to dispatch, which completes matching waiting
 * requests before it notifies the message listeners. Outgoing lines go through write, which shares
 * the instance lock with close; close acts once per session, fails each pending request and
 * reports the reason. The supports checks read flags from the function code in the shared
 * TCLDeviceInfo, and several setters mirror their values into that object.
 */
package com.ralsadex.tcastsdk.mediacontroller.device;

import com.ralsadex.tcastsdk.mediacontroller.bean.TCLDeviceInfo;
import com.ralsadex.tcastsdk.mediacontroller.core.command.ConnectionConfig;
import com.ralsadex.tcastsdk.mediacontroller.core.socket.SocketConnection;
import com.ralsadex.tcastsdk.mediacontroller.core.socket.SocketRequestBase;
import com.ralsadex.tcastsdk.util.AppLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One TV found on the local network and the TCP session with it. Messages both ways are
 * "code>>arg>>arg..." lines; a line the TV sends is handed to every MessageListener, and the
 * reply to a waiting socket request (prefix match) completes that request.
 */
public class DeviceConnection implements SocketConnection {
    /**
     * Used both as the reader thread's name and as the log tag for failed writes.
     */
    private static final String TAG = "DeviceConnection";

    public interface MessageListener {
        void onReceiveMsg(String message);
    }

    /**
     * Called from the reader thread or the closing thread. onDisconnected gets reason 2 when the
     * TV ends the stream, 3 after a read error, and 1001 from disconnect; onError gets code 4 when
     * the socket cannot be opened.
     */
    public interface SessionListener {
        void onConnected();

        void onDisconnected(int reason, String errMessage);

        void onError(int errorCode, Exception errMessage);
    }

    /** A protocol command: its code and the line it is sent as. */
    public abstract static class Command2 {
        /**
         * Set by each subclass constructor, or by ProtocolMessage's; it leads every line sent.
         */
        protected int code;

        public int getType() {
            return code;
        }

        public abstract String toProtocolString();

        public String getCommandString() {
            return toProtocolString();
        }
    }

    /** A command whose arguments are one text, sent as "code>>content". */
    public abstract static class Command extends Command2 {
        /**
         * Starts empty, so an unset command is sent as just the code and separator, e.g. "150>>".
         */
        private String content = "";

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        @Override
        public String toProtocolString() {
            return code + ">>" + content;
        }
    }

    private final TCLDeviceInfo deviceInfo;
    private final int port;
    /**
     * Copy-on-write lists let the reader thread iterate while other threads add or remove, and
     * they let dispatch remove entries in the middle of its loop.
     */
    private final List<MessageListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Requests sent but not yet answered; only non-persistent ones are added, and close empties
     * the list.
     */
    private final List<SocketRequestBase> waiting = new CopyOnWriteArrayList<>();
    private SessionListener sessionListener;
    /**
     * Volatile because the reader thread sets these and sender threads read them.
     */
    private volatile Socket socket;
    private volatile OutputStream out;
    private volatile boolean connected;
    private int priority;

    private String tcastName;
    private String networkType;
    private String ipv4;
    private String ipv6;
    private String led;
    private String deviceSn;
    private String deviceType;
    /**
     * Stays -1 until setVolume is called.
     */
    private int volume = -1;
    private String playState;
    private String actionType;
    private String actionState;
    private String actionMode;
    private String deviceMac;
    private String firmwareVersion;
    private String keyType;
    private String deviceAddress;
    private String deviceInfoText;
    private String remoteControl;
    private String wifiStatus;

    public DeviceConnection(TCLDeviceInfo deviceInfo, int port) {
        this.deviceInfo = deviceInfo;
        this.port = port;
    }

    public TCLDeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public String getIp() {
        return deviceInfo.getIp();
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Only stores the listener. open reads it once when it starts, so call this before
     * onCommand(timeout) or the callbacks go nowhere.
     */
    public void connect(SessionListener listener) {
        this.sessionListener = listener;
    }

    /** Opens the session on a worker thread, giving up after timeout milliseconds. */
    public void onCommand(int timeout) {
        // A daemon thread does not keep the JVM running while it is blocked in a read.
        Thread thread = new Thread(() -> open(timeout), TAG);
        thread.setDaemon(true);
        thread.start();
    }

    /** Closes the session, telling the session listener why. */
    public void onCommand(int reason, String message) {
        close(reason, message);
    }

    /**
     * Uses reason 1001; like every close, it does nothing when no session is open.
     */
    public void disconnect() {
        close(1001, "request by user");
    }

    private void open(int timeout) {
        SessionListener listener = sessionListener;
        boolean opened = false;
        try {
            Socket s = new Socket();
            s.connect(new InetSocketAddress(getIp(), port), timeout);
            socket = s;
            out = s.getOutputStream();
            // connected is set before onConnected, so a send made inside that callback goes
            // through.
            connected = true;
            opened = true;
            deviceInfo.setConnected(true);
            if (listener != null) {
                listener.onConnected();
            }
            // Blocks in readLine until a newline-ended line arrives; the loop ends when the TV
            // closes the stream.
            BufferedReader reader = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                dispatch(line);
            }
            close(2, "closed by device");
        } catch (IOException e) {
            // A read error while the session is open closes it with reason 3. A failure before the
            // socket opened reports onError(4). An error after close has already run, such as
            // disconnect closing the socket under readLine, is dropped.
            if (connected) {
                close(3, e.getMessage());
            } else if (!opened && listener != null) {
                listener.onError(4, e);
            }
        }
    }

    /**
     * Every waiting request whose prefix matches takes the same line, not only the first one, and
     * they are completed before the listeners see it.
     */
    private void dispatch(String line) {
        for (SocketRequestBase request : waiting) {
            if (request.matches(line)) {
                // Removed before it is completed, so a later line with the same prefix cannot
                // complete it again.
                waiting.remove(request);
                request.complete(line);
            }
        }
        for (MessageListener listener : listeners) {
            listener.onReceiveMsg(line);
        }
    }

    /**
     * Synchronized and guarded by connected, so calls that race from the reader thread and from
     * disconnect close the session and report only once.
     */
    private synchronized void close(int reason, String message) {
        if (!connected) {
            return;
        }
        connected = false;
        deviceInfo.setConnected(false);
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException ignored) {
        }
        socket = null;
        out = null;
        // Each pending request gets fail(), which hands its waiter an error result instead of
        // leaving it to time out.
        for (SocketRequestBase request : waiting) {
            request.fail();
        }
        waiting.clear();
        if (sessionListener != null) {
            sessionListener.onDisconnected(reason, message);
        }
    }

    private boolean write(String line) {
        // Copied to a local so a close that nulls out between the check and the write cannot cause
        // a null dereference; writing to a stream that was just closed throws, which is logged,
        // and false is returned.
        OutputStream o = out;
        if (!connected || o == null) {
            return false;
        }
        try {
            // Takes the same monitor as close, so lines from several threads do not interleave and
            // the socket is not closed in the middle of a write.
            synchronized (this) {
                // Each message is one UTF-8 line ended by "\n", the same framing the reader uses
                // for the TV's lines.
                o.write((line + "\n").getBytes(StandardCharsets.UTF_8));
                o.flush();
            }
            return true;
        } catch (IOException e) {
            AppLogger.logErrorTagged(TAG, "send failed:" + e.getMessage());
            return false;
        }
    }

    /**
     * No reply is awaited; true only means the line was written and flushed.
     */
    public boolean send(Command2 command) {
        return write(command.toProtocolString());
    }

    public boolean sendMessage(Command2 command) {
        return send(command);
    }

    public boolean sendCommand(Command2 command) {
        return send(command);
    }

    /** Sends a request line; its reply, if any, is handed to the request. */
    @Override
    public boolean send(SocketRequestBase request) {
        // Registered before the write, so a reply that arrives right after the flush is not missed
        // by dispatch. Persistent requests are never registered, so their replies reach only the
        // message listeners.
        if (!request.isPersistent()) {
            waiting.add(request);
        }
        boolean sent = write(request.toProtocolString());
        // When the write fails the request is unregistered and failed at once, so waitForResponse
        // returns an error result instead of waiting out its timeout.
        if (!sent) {
            waiting.remove(request);
            request.fail();
        }
        return sent;
    }

    /**
     * Goes out as a plain command line; nothing waits for a reply.
     */
    public boolean sendConfig(ConnectionConfig config) {
        return send((Command2) config);
    }

    public void addMessageListener(MessageListener listener) {
        // Null and a listener already added (by equals) are ignored, so each listener gets every
        // line once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(MessageListener listener) {
        listeners.remove(listener);
    }

    /** The version the TV reported in its ready reply, else the one it announced. */
    public String getVersion() {
        return firmwareVersion != null ? firmwareVersion : deviceInfo.getSoftwareVersion();
    }

    /** Major part of the client version ("3" of "3.2"). */
    public String getMainVersion() {
        String v = deviceInfo.getAppVersionName();
        if (v == null) {
            return "";
        }
        return v.split("\\.")[0];
    }

    /** Minor part of the client version ("2" of "3.2"). */
    public String getMinorVersion() {
        String v = deviceInfo.getAppVersionName();
        if (v == null) {
            return "";
        }
        String[] parts = v.split("\\.");
        // For example, "3.2.1" gives "2", and "3" has no minor part and gives "0".
        return parts.length > 1 ? parts[1] : "0";
    }

    public String getStoreId() {
        return deviceInfo.getTVStore();
    }

    public String getOsType() {
        return deviceInfo.getTVType();
    }

    public String getSupportImageCode() {
        return deviceInfo.getFunctionCode();
    }

    public String getSupportImageCodeFunction() {
        return deviceInfo.getShakeFunctionCode();
    }

    /** Whether bit index of the function code the TV announced is '1'. */
    private boolean supports(int index) {
        // For example, code "1010000000" gives true for index 0, false for 1 and true for 2; a
        // null code, or one no longer than index, answers false.
        String code = deviceInfo.getFunctionCode();
        return code != null && code.length() > index && code.charAt(index) == '1';
    }

    public boolean isSupportControl() {
        return supports(0);
    }

    public boolean isSupportInputHelper() {
        return supports(1);
    }

    public boolean isSupportList() {
        return supports(2);
    }

    public boolean isSupportPerf() {
        return supports(3);
    }

    public boolean isSupportSelected() {
        return supports(4);
    }

    public boolean isSupportTChannel() {
        return supports(5);
    }

    public boolean supportsDoc() {
        return supports(6);
    }

    public boolean supportsCrawlerVideo() {
        return supports(7);
    }

    public boolean supportsLiveVideo() {
        return supports(8);
    }

    public boolean supportsHomeKeyOrPower() {
        return supports(9);
    }

    /** Whether the TV said its audio player is playing or paused. */
    public boolean isAudioPlayerActive() {
        return "AUDIO".equals(actionType) && ("PLAYING".equals(playState) || "PAUSED".equals(playState));
    }

    /**
     * Also renames the shared device info; setIpv4, setDeviceSn and setDeviceMac mirror their
     * values into it the same way.
     */
    public void setTcastName(String tcastName) {
        this.tcastName = tcastName;
        deviceInfo.setName(tcastName);
    }

    public String getTcastName() {
        return tcastName;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setIpv4(String ipv4) {
        this.ipv4 = ipv4;
        deviceInfo.setTvNetIp(ipv4);
    }

    public void setIpv6(String ipv6) {
        this.ipv6 = ipv6;
    }

    public void setLed(String led) {
        this.led = led;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        deviceInfo.setSnCode(deviceSn);
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void setPlayState(String playState) {
        this.playState = playState;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setActionState(String actionState) {
        this.actionState = actionState;
    }

    public void setActionMode(String actionMode) {
        this.actionMode = actionMode;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
        deviceInfo.setMac(deviceMac);
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setKeyType(String keyType) {
        this.keyType = keyType;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfoText = deviceInfo;
    }

    public void setRemoteControl(String remoteControl) {
        this.remoteControl = remoteControl;
    }

    public void setWifiStatus(String wifiStatus) {
        this.wifiStatus = wifiStatus;
    }
}
