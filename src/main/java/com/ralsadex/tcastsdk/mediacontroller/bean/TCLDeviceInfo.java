/*
 * Mutable model of one discovered device: addresses, identifiers, version strings and a
 * functionCode whose characters act as separate capability flags. Connection status lives in two
 * places, the connected boolean and the atomic connectState, and only setConnected writes both.
 * Each capability check reads one character of functionCode at a fixed position after a length
 * check, so a null or too-short string yields false instead of an exception. Apart from
 * connectState, the fields are plain and unsynchronized.
 */
package com.ralsadex.tcastsdk.mediacontroller.bean;

import com.ralsadex.tcastsdk.util.AppLogger;

import java.util.concurrent.atomic.AtomicInteger;

public class TCLDeviceInfo {

    /**
     * Values stored in connectState. setState accepts any int and does not limit it to these
     * three.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;

    private static final String TAG = "TCLDeviceInfo";
    /**
     * deviceType reads 0 until setDeviceType runs, which equals this constant.
     */
    public static final int T_CAST = 0;
    private int deviceType;
    private boolean connected;
    private String protocolVersion;//协议版本号
    private String ip;
    private String name;
    private String functionCode;
    private String tvVersionInfo;
    private String clientType;
    private String appVersionName;
    private String appVersionCode;
    private String softwareVersion;
    private String tvDeviceNum;
    private String mac;
    private String p2pMac;
    private String activeMac;
    private String bluetoothMac;
    private String tvDeviceId;
    private String tvNetIp;
    /**
     * tvType and tvStore start as empty strings rather than null, so their getters return "" until
     * set, while the other string fields return null.
     */
    private String tvType = "";
    private String tvStore = "";
    private String shakeFunctionCode;
    private String tvLanguage;
    private String snCode;
    private String clientCode;
    private String countryCode;
    /**
     * The AtomicInteger lets one thread publish the state while another reads it without locking.
     * It starts at STATE_IDLE.
     */
    private final AtomicInteger connectState = new AtomicInteger(STATE_IDLE);

    public String getActiveMac() {
        return activeMac;
    }

    /**
     * 客户端版本号
     * 
     * @return 设备客户端（TV）版本号
     */
    public String getAppVersionCode() {
        return appVersionCode;
    }

    /**
     * 客户端版本名称
     * 
     * @return 设备客户端（TV）版本名称
     */
    public String getAppVersionName() {
        return appVersionName;
    }

    /**
     * 电视蓝牙地址
     * 
     * @return
     */
    public String getBluetoothMac() {
        return bluetoothMac;
    }

    /**
     * 电视客户端码
     * 
     * @return
     */
    public String getClientCode() {
        return clientCode;
    }

    /**
     * 电视客户端类型
     * 
     * @return
     */
    public String getClientType() {
        return clientType;
    }

    /**
     * 国家代码
     * 
     * @return
     */
    public String getCountryCode() {
        return countryCode;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getFunctionCode() {
        return functionCode;
    }

    /**
     * 设备IP地址
     * 
     * @return 设备IP地址
     */
    public String getIp() {
        return ip;
    }

    /**
     * mac地址
     * 
     * @return
     */
    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    public String getP2pMac() {
        return p2pMac;
    }

    /**
     * 协议版本号
     * 
     * @return
     */
    public String getProtocolVersion() {
        return protocolVersion;
    }

    public String getShakeFunctionCode() {
        return shakeFunctionCode;
    }

    /**
     * 电视SN号
     * 
     * @return
     */
    public String getSnCode() {
        return snCode;
    }

    /**
     * 电视系统软件版本号
     * 
     * @return
     */
    public String getSoftwareVersion() {
        return softwareVersion;
    }

    /**
     * 当前连接设备状态
     * 
     * @return 当前连接设备状态,返回{@link TCLDeviceInfo#STATE_IDLE} or
     *         {@link TCLDeviceInfo#STATE_CONNECTING} or
     *         {@link TCLDeviceInfo#STATE_CONNECTED}
     */
    public int getState() {
        // Reads connectState only. After setState or setStateConnecting this can differ from
        // isConnected, which reads the separate boolean.
        return connectState.get();
    }

    public String getTVStore() {
        return tvStore;
    }

    public String getTVType() {
        return tvType;
    }

    public String getTvDeviceId() {
        return tvDeviceId;
    }

    /**
     * 电视设备串码
     * 
     * @return
     */
    public String getTvDeviceNum() {
        return tvDeviceNum;
    }

    /**
     * 电视UI语言
     * 
     * @return
     */
    public String getTvLanguage() {
        return tvLanguage;
    }

    public String getTvNetIp() {
        return tvNetIp;
    }

    /**
     * TV版本的 SV
     * 
     * @return
     */
    public String getTvVersionInfo() {
        return tvVersionInfo;
    }

    /**
     * Returns true only when character 28 of functionCode is '0', the reverse of the other checks,
     * which look for '1'. A string of length 28 has no index 28, so the guard returns false; with
     * length 29 the last character decides.
     */
    public boolean isCommonApp() {
        if (functionCode == null||functionCode.length() <= 28) {
            return false;
        }
        AppLogger.logInfo(TAG, "functionCode 28 = " + functionCode.charAt(28)+"length =  "+functionCode.length());
        if (functionCode.charAt(28) == '0') {
            return true;
        }
        return false;
    }

    /**
     * 设备是否已连接
     * 
     * @return 设备是否已连接
     */
    public boolean isConnected() {
        return connected;
    }

    /**
     * True when character 26 is '1'. The guard needs a length of at least 27, and any other
     * character at that spot, such as '0' or a space, gives false.
     */
    public boolean isSupportM3u8Resource() {
        if (functionCode == null||functionCode.length() <= 26) {
            return false;
        }
        AppLogger.logInfo(TAG, "functionCode 26 = " + functionCode.charAt(26));
        if (functionCode.charAt(26) == '1') {
            return true;
        }
        return false;
    }

    /**
     * TV 是否支持虚拟游戏
     * @return
     */
    public boolean isSupportVirtualGame() {

        // The length must exceed 29 so that charAt(29) is in range. For example, a 30-character
        // code ending in '1' returns true, and a 29-character code returns false whatever it
        // contains.
        if (functionCode == null||functionCode.length() <= 29) {
            return false;
        }

        AppLogger.logInfo(TAG, "functionCode 29 = " + functionCode.charAt(29)+"length =  "+functionCode.length());
        if (functionCode.charAt(29) == '1') {
            return true;
        }
        return false;
    }

    /**
     * 是否支持 Twitch
     * @return
     */
    public boolean isSupportTwitch() {
        // Reads the flag at position 24, using a positive length test instead of an early return.
        // A 25-character code is the shortest that can return true.
        if (functionCode != null && functionCode.length() > 24) {
            if (functionCode.charAt(24) == '1') {
                return true;
            }
        }
        return false;
    }

    /**
     * 谷歌首页是否开启
     * @return
     */
    public boolean isTVSupportGoogleLauncher() {

        // Logs the whole functionCode before the null check. Concatenation prints null here rather
        // than throwing.
        AppLogger.logInfo(TAG, "functionCode = " + functionCode);

        // Needs at least 38 characters so that position 37 exists. Shorter or null codes return
        // false.
        if (functionCode == null||functionCode.length() <= 37) {
            return false;
        }

        AppLogger.logInfo(TAG, "functionCode 29 = " + functionCode.charAt(37)+"length =  "+functionCode.length());
        if (functionCode.charAt(37) == '1') {
            return true;
        }
        return false;
    }

    public void setActiveMac(String activeMac) {
        this.activeMac = activeMac;
    }

    public void setAppVersionCode(String appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    /**
     * 电视蓝牙地址
     * 
     * @param bluetoothMac
     */
    public void setBluetoothMac(String bluetoothMac) {
        this.bluetoothMac = bluetoothMac;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    /**
     * Keeps both status forms in step: true maps to STATE_CONNECTED and false to STATE_IDLE.
     * Either call therefore overwrites a pending STATE_CONNECTING.
     */
    public void setConnected(boolean connected) {
        this.connected = connected;
        this.connectState.set(connected ? STATE_CONNECTED : STATE_IDLE);
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * The capability methods index into this string by position, so the meaning of each character
     * position must stay stable across senders.
     */
    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setP2pMac(String p2pMac) {
        this.p2pMac = p2pMac;
    }

    /**
     * 协议版本号
     * 
     * @param protocolVersion
     */
    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public void setShakeFunctionCode(String shakeFunctionCode) {
        this.shakeFunctionCode = shakeFunctionCode;
    }

    public void setSnCode(String snCode) {
        this.snCode = snCode;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    /**
     * Writes connectState only, and connected keeps its previous value. isConnected and getState
     * can therefore disagree until setConnected is called.
     */
    public void setState(int state) {
        connectState.set(state);
    }

    /**
     * Marks a connection as in progress without touching connected. A later setConnected(true) or
     * setConnected(false) replaces this state.
     */
    public void setStateConnecting() {
        this.connectState.set(STATE_CONNECTING);
    }

    public void setTVStore(String tvStore) {
        this.tvStore = tvStore;
    }

    public void setTVType(String tvType) {
        this.tvType = tvType;
    }

    public void setTvDeviceId(String tvDeviceId) {
        this.tvDeviceId = tvDeviceId;
    }

    public void setTvDeviceNum(String tvDeviceNum) {
        this.tvDeviceNum = tvDeviceNum;
    }

    public void setTvLanguage(String tvLanguage) {
        this.tvLanguage = tvLanguage;
    }

    public void setTvNetIp(String tvNetIp) {
        this.tvNetIp = tvNetIp;
    }

    public void setTvVersionInfo(String tvVersionInfo) {
        this.tvVersionInfo = tvVersionInfo;
    }

    /**
     * Lists most fields for logging, with strings quoted and connectState read at the moment of
     * the call. p2pMac, activeMac, tvDeviceId and tvNetIp are not included.
     */
    @Override
    public String toString() {
        return "TCLDeviceInfo{" + "ip='" + ip + '\'' + ", name='" + name + '\'' + ", deviceType=" + deviceType
                + ", isConnected=" + connected + ", protocolVersion='" + protocolVersion + '\'' + ", functionCode='"
                + functionCode + '\'' + ", tvVersionInfo='" + tvVersionInfo + '\'' + ", clientType='" + clientType
                + '\'' + ", appVersionName='" + appVersionName + '\'' + ", appVersionCode='" + appVersionCode + '\''
                + ", softwareVersion='" + softwareVersion + '\'' + ", tvDeviceNum='" + tvDeviceNum + '\'' + ", mac='"
                + mac + '\'' + ", bluetoothMac='" + bluetoothMac + '\'' + ", TVType='" + tvType + '\'' + ", TVStore='"
                + tvStore + '\'' + ", shakeFunctionCode='" + shakeFunctionCode + '\'' + ", tvLanguage='" + tvLanguage
                + '\'' + ", snCode='" + snCode + '\'' + ", clientCode='" + clientCode + '\'' + ", countryCode='"
                + countryCode + '\'' + ", state=" + connectState.get() + '}';
    }
}
