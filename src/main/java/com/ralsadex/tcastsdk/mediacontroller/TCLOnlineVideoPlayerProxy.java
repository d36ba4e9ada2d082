/*
 * Process-wide singleton that sends media-launch commands to the connected device and answers
 * capability queries from the connection's versions and feature flags. Each play method copies a
 * player description into a command object and sends it over the inherited connection. It sends
 * only while that connection is up and the device manager's check-package flag is true; otherwise
 * the call does nothing and reports nothing. The document path builds a description plus a JSON
 * payload and reuses the plain play path. A message listener is attached when a device connects
 * and removed when it disconnects; it parses incoming messages but only logs them.
 */
package com.ralsadex.tcastsdk.mediacontroller;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;
import com.ralsadex.tcastsdk.mediacontroller.core.command.EightValueCommand;
import com.ralsadex.tcastsdk.mediacontroller.core.command.ExLaunchRequest;
import com.ralsadex.tcastsdk.mediacontroller.core.command.ValueCommand;
import com.ralsadex.tcastsdk.mediacontroller.bean.PlayerInfo;
import com.ralsadex.tcastsdk.util.AppLogger;

import org.json.JSONObject;

public class TCLOnlineVideoPlayerProxy extends BaseProxy {

    /**
     * Volatile, so a thread that sees a non-null value in getInstance's unlocked check also sees
     * the fully constructed object.
     */
    private static volatile TCLOnlineVideoPlayerProxy instance = null;
    private static final byte[] lock = new byte[0];
    

    private DeviceConnection.MessageListener listener;

    private TCLOnlineVideoPlayerProxy() {
        listener = new DeviceConnection.MessageListener() {

            @Override
            public void onReceiveMsg(String message) {
                if (message != null) {
                    // Messages are fields separated by ">>", with a numeric type first; for
                    // example "224>>1>>x" yields type 224 and status "1".
                    String[] splitStr = message.split(">>");
                    if (splitStr.length >= 2) {
                        try {
                            // trim tolerates spaces around the type; a non-numeric type throws
                            // NumberFormatException, which is printed and swallowed, so the
                            // listener never throws.
                            int dataType = Integer.parseInt(splitStr[0].trim());

                            if (224
                                    == dataType && "1".equals(splitStr[1]) && splitStr.length > 4) {
                                if ("WPS".equals(splitStr[2])) {
                                }
                            }

                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Every message is logged here, whatever the parse result, including null and
                // unparsable ones.
                AppLogger.logInfo("TCLOnlineVideoPlayerProxy", message);

            }
        };
    }

    /**
     * The unlocked check avoids the lock after the first call; the second check inside the lock
     * stops two racing threads from each creating an instance.
     */
    public static TCLOnlineVideoPlayerProxy getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new TCLOnlineVideoPlayerProxy();
                }
            }
        }
        return instance;
    }

    /**
     * Copies each playerInfo field into the command and sends v as the video URL; playerInfo must
     * be non-null once the guard passes, since its getters are called unconditionally.
     */
    public void playOnlineVideo(PlayerInfo playerInfo, String v) {
        if (connection != null && connection.isConnected()
                && TCLDeviceManager.getInstance().getCheckPackageFlag()) {
            EightValueCommand command = new EightValueCommand();
            command.runType = playerInfo.getRunType();
            command.playerName = playerInfo.getPlayerName();
            command.apkUrl = playerInfo.getApkUrl();
            command.packageName = playerInfo.getPackageName();
            command.className = playerInfo.getClassName();
            command.action = playerInfo.getAction();
            command.videoUrl = v;
            command.playerType = playerInfo.getPlayertype();
            this.connection.sendCommand(command);
        }
    }

    /**
     * Same gate and command as the PlayerInfo overload, but with a fixed description: run type
     * "2", player type "9", an empty class name, and a fixed package, action and APK download
     * address.
     */
    public void playOnlineVideo(String v) {
        if (connection != null && connection.isConnected()
                && TCLDeviceManager.getInstance().getCheckPackageFlag()) {
            EightValueCommand command = new EightValueCommand();
            command.runType = "2";
            command.playerName = "TENCENT";
            command.apkUrl = "https://s3.cn-north-1.amazonaws.com.cn/multimedia.shop4tcl/qqlive_tv.apk";
            command.packageName = "com.ktcp.video";
            command.className = "";
            command.action = "com.tencent.qqlivetv.open";
            command.videoUrl = v;
            command.playerType = "9";
            this.connection.sendCommand(command);
        }
    }

    public void playOnlineDoc(String fileName, String fileUrl, String fileSize) {

        PlayerInfo palyerInfo = new PlayerInfo();

        palyerInfo.setRunType("13");
        palyerInfo.setPlayerName("WPS");
        palyerInfo.setRunType("1");
        palyerInfo.setPackageName("cn.wps.moffice_i18n_TV");
        palyerInfo.setClassName("cn.wps.moffice.documentmanager.PreStartActivity2");
        JSONObject jsonObject;
        // The file details travel as a JSON object string with the keys fileName, fileUrl and
        // fileSize; if building it throws, the error is logged and an empty string is sent
        // instead.
        try {
            jsonObject = new JSONObject();
            jsonObject.put("fileName", fileName);
            jsonObject.put("fileUrl", fileUrl);
            jsonObject.put("fileSize", fileSize);
        } catch (Exception e) {
            AppLogger.logErrorTagged("TCLOnlineVideoPlayerProxy", e.getMessage());
            jsonObject = null;
        }
        String value = "";
        if (jsonObject != null) {
            value = jsonObject.toString();
        }
        // Going through the PlayerInfo overload means nothing is sent unless the device is
        // connected and the check-package flag is set.
        playOnlineVideo(palyerInfo, value);
    }

    /**
     * Sends a ValueCommand with the text "m3u8"; unlike the play methods, only the connection
     * state is checked, not the check-package flag.
     */
    public void prepareM3u8() {
        if (connection != null && connection.isConnected()) {
            ValueCommand command = new ValueCommand();
            command.text = "m3u8";
            this.connection.sendCommand(command);
        }
    }

    public void prepareShare() {
        if (connection != null && connection.isConnected()) {
            ValueCommand command = new ValueCommand();
            command.text = "share";
            this.connection.sendCommand(command);
        }
    }

    /**
     * True when the main version is above 2, or equals 2 with a minor version longer than four
     * characters that has '7' at index 3. For example, main "2" with minor "10.7.1" gives
     * charAt(3) = '7' and true, while minor "10.7" is only four long and gives false. A
     * non-numeric main version makes parseInt throw to the caller.
     */
    public boolean isSupportOLVideo() {
        if (this.connection != null) {
            String mainVersion = this.connection.getMainVersion();
            String minorVersion = this.connection.getMinorVersion();
            if (mainVersion != null) {
                int version = Integer.parseInt(mainVersion);
                if (version > 2) {
                    return true;
                }
                if (version == 2) {
                    if (null != minorVersion) {
                        if (minorVersion.length() > 4) {
                            char version2 = minorVersion.charAt(3);
                            return version2 == '7';
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * This and the next two capability checks delegate to the connection and answer false when
     * there is none.
     */
    public boolean isSupportDoc() {
        if (this.connection != null) {
            return this.connection.supportsDoc();
        }
        return false;
    }

    public boolean isSupportCrawlerVideo() {
        if (this.connection != null) {
            return this.connection.supportsCrawlerVideo();
        }
        return false;
    }

    public boolean isSupportLiveVideo() {
        return this.connection != null && this.connection.supportsLiveVideo();
    }

    /**
     * The listener is attached only after the superclass handler has run, and only if connection
     * is non-null at that point.
     */
    @Override
    public void onDeviceConnected(DeviceConnection conn) {
        super.onDeviceConnected(conn);
        if (connection != null && listener != null) {
            connection.addMessageListener(listener);
        }

    }

    @Override
    public void onDeviceDisconnected(DeviceConnection conn) {
        super.onDeviceDisconnected(conn);
        if (listener != null && connection != null) {
            connection.removeMessageListener(listener);
        }
    }

    /**
     * Like the first playOnlineVideo overload, but builds an ExLaunchRequest, putting package
     * name, class name and action into param1 to param3; the player type is not carried.
     */
    public void playOnlineVideoEx(PlayerInfo playerInfo, String v) {
        if (connection != null && connection.isConnected()
                && TCLDeviceManager.getInstance().getCheckPackageFlag()) {
            ExLaunchRequest command = new ExLaunchRequest();
            command.type = playerInfo.getRunType();
            command.name = playerInfo.getPlayerName();
            command.downloadUrl = playerInfo.getApkUrl();
            command.param1 = playerInfo.getPackageName();
            command.param2 = playerInfo.getClassName();
            command.param3 = playerInfo.getAction();
            command.videoUrl = v;
            this.connection.sendCommand(command);

        }
    }
}
