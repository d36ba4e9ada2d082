/*
 * Integer and string constants used for progress reports, failure reasons and result keys during a
 * configuration run. They are grouped by transport in nested classes (MQTT and XMPP over Wi-Fi,
 * BLE), plus shared steps and distributed binding, with general codes at the top level. The same
 * number often appears in several groups with different meanings. A bare int is meaningful only
 * when the receiver knows which group it came from.
 */
package com.ralsadex.libsoftap.api;

public class ConfigReportStatus {
    /**
     * Values 1 to 10 here reuse the numbers of the BLE steps, the timeout codes and the reason
     * codes below, so they must not be mixed into one switch.
     */
    public static final int START_SEARCH_AP_WIFI = 1;//开始搜索设备Wi-Fi
    public static final int SEARCH_DEVICE_AP = 2;//搜到设备的Wi-Fi
    public static final int SEARCH_DEVICE_AP_FAIL = 3; //搜索设备Wi-Fi失败，没搜索到
    public static final int BLE_NOT_OPEN = 4; //手机蓝牙开关未打开
    public static final int CONNECT_BLE_SUC = 5;//连接蓝牙成功
    public static final int CONNECT_BLE_FAIL = 6;//连接蓝牙失败
    public static final int CONNECT_AP_CHECK_AVAILABLE_FAIL = 7;//检测设备AP连接可用失败超时
    public static final int CONNECT_AP_ACCESS_TCP = 8;//连接设备AP后检测可用
    public static final int CONNECT_AP_RECEIVE_TCP_PACKAGE = 9;//接受到设备tcp发的包
    public static final int CONNECT_AP_NOT_RECEIVE_PACKAGE = 10;//未收到设备tcp发的包
    /**
     * Deprecated entries still hold their numbers: 15, 19, 20 and 21 are reused with the same
     * meaning, undeprecated, in XMPP_WIFI or Pub.
     */
    @Deprecated
    public static final int ADD_DEVICE_START = 15;//添加设备相关步骤-开始请求操作
    @Deprecated
    public static final int ADD_DEVICE_UDP_RECEIVE_PACKAGE = 16;//添加设备相关步骤-收到绑定设备返回包
    @Deprecated
    public static final int ADD_DEVICE_REQUEST_DEVICE_MAC = 17;//添加设备相关步骤-请求设备mac
    public static final int ADD_DEVICE_ACCESS_LOCATION = 18;//添加设备相关步骤-位置信息
    @Deprecated
    public static final int ADD_DEVICE_BIND_DEVICE = 19;//添加设备相关步骤-绑定设备信息
    @Deprecated
    public static final int ADD_DEVICE_SUC = 20;//绑定设备成功
    @Deprecated
    public static final int ADD_DEVICE_FAIL = 21;//绑定设备失败
    public static final int CANCEL_CONFIG = 22;//放弃配网
    @Deprecated
    public static final int CONNECT_AP_TCP_CONNECT_FAIL = 23;
    public static final int CHECK_HOME_WIFI_AVAILABLE_FALSE = 24;//检测家庭Wi-Fi不可用
    /**
     * These timeout values 1, 2 and 6 equal BLE.REASON_CONNECT_BLE_TIMEOUT, REASON_ADD_BLE_TIMEOUT
     * and REASON_SEND_BLE_TIMEOUT, and collide with START_SEARCH_AP_WIFI, SEARCH_DEVICE_AP and
     * CONNECT_BLE_FAIL above.
     */
    public static final int CONNECT_BLE_TIMEOUT = 1;//连接蓝牙超时
    public static final int ADD_BLE_TIMEOUT = 2;//发现蓝牙超时
    public static final int SEND_BLE_TIMEOUT = 6;//ble sdk 回调发送数据超时
    /**
     * These mirror the BLE step numbers 1 to 4, and SEARCH_BLE_TIMEOUT equals
     * BLE.REASON_SEARCH_BLE_TIMEOUT (5).
     */
    public static final int SEARCH_BLE = 1;
    public static final int FIND_BLE = 2;
    public static final int FIND_BLE_FAIL = 3;
    public static final int START_CONNECT_BLE = 4;
    public static final int SEARCH_BLE_TIMEOUT = 5;
    public static final int RECEIVE_PACKAGE_TIMEOUT = 8;
    @Deprecated
    public static final int QUERY_WITH_BINDCODE = 16;
    /**
     * Reason codes 1 to 7 form their own number space, separate from the step codes that share the
     * same values.
     */
    public static final int REASON_CONNECT_DEVICE_TIMEOUT = 1;//连接设备热点超时
    public static final int REASON_CHECK_DEVICE_AVAILABLE_FAIL = 2;//检测设备是否可用
    public static final int REASON_SEND_HOME_WIFI_FAIL = 3;//设备未连上路由
    public static final int REASON_CONNECT_HOME_WIFI_TIMEOUT = 4;//第一步返回失败原因：连接wifi失败超时
    public static final int REASON_UDP_SEARCH_TIMEOUT = 5;//UDP搜索设备失败
    public static final int REASON_UDP_FLAG_1 = 6;//UDP flag=1
    public static final int REASON_HTTP_BIND_FAIL = 7;//HTTP bind 接口返回错误
    /**
     * Key strings for entries in a failure or result payload; KEY_ACTION_RES maps to "action_des",
     * not to a name built from "res".
     */
    public static final String KEY_EXIT_STEP = "exit_step"; //出现异常的步骤
    public static final String KEY_REASON = "reason"; //失败原因
    public static final String KEY_ACTION_RES = "action_des"; //失败原因，中文转义之后需要回传时
    public static final String KEY_ACTION = "action"; //失败原因
    public static final String KEY_DEVICE_ID = "device_id"; //设备信息
    public static final String KEY_BIND_CODE = "bindcode";//bindcode
    /**
     * Device-type strings; MQTT_WIFI.type starts as TYPE_WIFI_MQTT.
     */
    public static final String TYPE_BLUETOOTH_DEVICE = "bluetooth_device";
    public static final String TYPE_WIFI_MQTT = "wifi_mqtt_device";
    public static final String TYPE_WIFI_XMPP = "wifi_xmpp_device";
    /**
     * WAIT_PUSH_TIMEOUT 10, DEVICE_HAS_BIND 9 and RECEIVE_DEVICE_PACKAGE 8 have the same numbers
     * as the AP steps CONNECT_AP_NOT_RECEIVE_PACKAGE, CONNECT_AP_RECEIVE_TCP_PACKAGE and
     * CONNECT_AP_ACCESS_TCP above. The "10108" that ConfigException searches for is a separate
     * string code.
     */
    public static final int WAIT_PUSH_TIMEOUT = 10; //等待PUSH超时
    public static final int DEVICE_HAS_BIND = 9;//设备已经绑定
    public static final int CONNECT_HOME_WIFI_FAIL = 13;//连接家用路由失败
    public static final int RECEIVE_DEVICE_PACKAGE = 8;//收到设备返回

    /**
     * Steps 1 to 3 cover the hotspot search, and the 3001 to 3003 codes sit in a range of their
     * own.
     */
    public static final class MQTT_WIFI {
        public static final int ENSURE_CONNECT_FAIL = 3003;
        public static final int SEARCH_WIFI = 1;//搜索
        public static final int SEARCH_DEVICE_AP = 2;//搜索到
        public static final int SEARCH_DEVICE_FAIL = 3;//未搜到
        //原因回传
        public static final int ACTION_UDP_SEND_RECEIVE_PACKAGE = 8;
        public static final int ACTION_UDP_TIMEOUT = 10;
        @Deprecated
        public static final int ACTION_GET_BINDCODE = 23;
        public static final int ACTION_WAIT_PUSH_TIMEOUT = 24;
        public static final int REASON_CONNECT_DEVICE_TIMEOUT = 1;//连接设备热点超时
        public static final int REASON_ADD_DEVICE_FAIL = 2;//添加设备失败
        public static final int REASON_WAIT_PUSH_TIMEOUT = 10;//等待push超时
        public static final int REASON_DEVICE_HAS_BIND = 9; //自己绑定自己
        public static final int REASON_RECEIVE_PACKAGE_TIMEOUT = 8;//发送UDP包后等待对方返回超时
        public static final int REASON_UDP_RECEIVE_ERROR_PACKAGE = 11;//发送UDP包后对方返回错误包
        /**
         * This field is not final, so any assignment changes the value for every reader in the
         * process.
         */
        public static String type = TYPE_WIFI_MQTT;
        public static final int SEND_ROUTER_INFO_SUC = 3001;
        public static final int SEND_ROUTER_INFO_FAIL = 3002;

    }

    /**
     * Most values repeat the top-level AP step numbers with the same meaning (8, 9, 10, 13, 23).
     * CONNECT_AP_SUC, CONNECT_AP_FAIL and SEND_ROUTER_INFO_FINISH equal their counterparts in Pub.
     */
    public static final class XMPP_WIFI {

        public static final int ADD_DEVICE_REQUEST_DEVICE_MAC_SCU = 28;
        public static final int ADD_DEVICE_REQUEST_DEVICE_MAC_FAIL = 29;
        public static final int SEND_ROUTER_INFO_FINISH = 38;
        public static final int BIND_DEVICE_FAIL_HAS_BOND = 33;
        public static final int CONNECT_AP_FAIL = 6;//连接AP失败
        public static final int CONNECT_AP_SUC = 5;//连接AP成功
        public static final int CONNECT_AP_ACCESS_TCP = 8;//连接AP成功后检测可用
        public static final int CONNECT_AP_RECEIVE_TCP_PACKAGE = 9;//收到AP返回包
        public static final int CONNECT_AP_NOT_RECEIVE_PACKAGE = 10;//未收到AP返回包
        public static final int CONNECT_HOME_WIFI = 11;//连接家用路由
        public static final int CONNECT_HOME_WIFI_SUC = 12;//连接家用路由成功
        public static final int CONNECT_HOME_WIFI_FAIL = 13;//连接家用路由失败
        public static final int CONNECT_HOME_WIFI_RETRY = 14;//连接家用路由重试
        public static final int BEGIN_CONNECT_AP = 4;//开始连接AP
        public static final int ADD_DEVICE_START = 15;//开始获取绑定信息
        public static final int ADD_DEVICE_BIND_DEVICE = 19;//绑定
        public static final int ADD_DEVICE_UDP_RECEIVE_CORRECT_PACKAGE = 25;//UDP接收正确的包
        public static final int ADD_DEVICE_UDP_RECEIVE_ERROR_PACKAGE = 26;//UDP收到建立wifi链接但还没收到soft协议，收到其他协议包
        //UDP收到大段包,建立wifi链接但还没收到soft协议,打印收到的大的错误包信息，丢弃重新接收
        public static final int ADD_DEVICE_UDP_RECEIVE_INVALID_PACKAGE = 27;

        //手动去连接设备APwifi
        public static final int CONNECT_AP_BY_HAND = 1001;
        // 连接设备wifi失败
        public static final int CONNECT_AP_AUTO_FAIL = 1002;

        //设备给回了配网失败，包括密码错误,设备并未找到配网wifi
        public static final int CONNECT_AP_TCP_CONNECT_FAIL = 23;

        /**
         * Used as a step code here, while the top-level REASON_UDP_SEARCH_TIMEOUT (5) is the
         * matching reason code.
         */
        public static final int UDP_SEARCH_TIMEOUT = 34;
        // 手动去连接路由器wifi
        public static final int CONNECT_HOME_WIFI_BY_HAND = 40;
    }

    /**
     * BLE codes fall into three ranges: 1 to 32 for the basic search, connect and query steps, 201
     * to 209 for sending data and device registration, and 2001 to 2012 for service discovery and
     * internal search.
     */
    public static final class BLE {
        public static final String PROTOCOL_TYPE = "";
        public static final String PROTOCOL_PARAM = "";

        public static final int SEARCH_BLE = 1;//开始搜索设备
        public static final int FIND_BLE = 2;//搜到设备
        public static final int FIND_BLE_FAIL = 3; //搜索设备失败，没搜索到
        public static final int START_CONNECT_BLE = 4;//尝试去连蓝牙
        public static final int CONNECT_BLE_SUC = 5;//连接蓝牙成功
        public static final int CONNECT_BLE_FAIL = 6;//连接蓝牙失败
        public static final int RECEIVE_DEVICE_PACKAGE = 8;//收到设备返回包
        public static final int QUERY_WITH_BINDCODE = 16;//通过bindcode查询
        @Deprecated
        public static final int QUERY_WITH_BIND_CODE_SUC = 30; //bindcode查询成功
        @Deprecated
        public static final int QUERY_WITH_BIND_CODE_FAIL = 31; //bindcode查询失败

        // 上报蓝牙相关设备状态
        public static final int DEVICE_REPORT_STATUS = 32;

        /**
         * The discovery and characteristic codes 2003 to 2008 continue the 2001 and 2002 entries,
         * and SEND_INFO_TIMEOUT and INNER_SEARCH_DEVICE_* go on to 2012.
         */
        public static final int BLE_START_DISCOVERY_SERVICE = 2003;
        public static final int BLE_DISCOVERY_SERVICE_SUCCESS = 2004;
        public static final int BLE_DISCOVERY_SERVICE_FAIL = 2005;
        public static final int START_FIND_CHARACTER = 2006;
        public static final int FIND_CHARACTER_SUCCESS = 2007;
        public static final int FIND_CHARACTER_FAIL = 2008;
        // 设备开始连接路由器
        public static final int DEVICE_START_CONNECT_ROUTER = 2001;
        // 设备连接路由器成功
        public static final int CONNECT_BLE_DEVICE_SUC = 201;
        // 蓝牙发送配网信息，开始
        public static final int SEND_INFO_START = 202;
        // 蓝牙发送配网信息成功
        public static final int SEND_INFO_SUC = 203;
        // 蓝牙发送配网信息，失败
        public static final int SEND_INFO_FAIL = 204;
        // 设备开始注册
        public static final int DEVICE_REGISTER_START = 205;
        // 设备注册成功
        public static final int DEVICE_REGISTER_SUCCESS = 206;
        // 设备注册失败
        public static final int DEVICE_REGISTER_FAIL = 207;
        /**
         * 201 to 209 overlap the Distributed codes 201 to 203, so the receiver must know whether a
         * report came from BLE or from distributed binding.
         */
        public static final int BLE_CLOUD_START_BIND = 208;

        public static final int BLE_CONNECT_TIMEOUT = 2002;  //连接设备蓝牙超时
        // 设备在黑名单内，不能绑定
        public static final int BLE_DEVICE_BLACKLIST = 209;

        //原因回传
        public static final int REASON_SEARCH_BLE_TIMEOUT = 5;  //搜索设备蓝牙超时
        /**
         * Reason values 1, 2, 4, 5, 6, 8 and 9 are read only as reasons; their numbers clash with
         * the BLE step codes above.
         */
        public static final int REASON_CONNECT_BLE_TIMEOUT = 1;//连接设备蓝牙超时
        public static final int REASON_ADD_BLE_TIMEOUT = 2;//搜索云端信息，添加设备超时
        public static final int REASON_SEND_BLE_TIMEOUT = 6;//ble sdk 回调发送数据超时
        public static final int REASON_RECEIVE_PACKAGE_TIMEOUT = 8;//发送UDP包后等待对方返回超时
        public static final int REASON_DEVICE_HAS_BIND = 9; //自己绑定自己
        public static final int REASON_BLE_NOT_OPEN = 4; //手机蓝牙开关未打开

        public static final int INNER_SEARCH_DEVICE_SUC = 2010;
        public static final int INNER_SEARCH_DEVICE_FAIL = 2011;
        public static final int INNER_SEARCH_DEVICE_START = 2012;
        public static final int SEND_INFO_TIMEOUT = 2009;
        public static final int WAIT_PUSH_TIMEOUT = 10; //等待PUSH超时

    }

    /**
     * Steps shared by all transports: 101 to 103 cover the router info and bind-code requests, and
     * 4001 marks bind-code success. Its small numbers repeat the top-level and XMPP meanings, for
     * example 15, 20 and 21.
     */
    public static final class Pub {
        public static final int GET_BIND_CODE_SUCCESS = 4001; //bindcode成功
        public static final int HAS_BIND_BY_PUSH = 37; //接收Push返回设备已经绑定
        public static final int GET_DEVICE_ID = 39; //获取设备id

        public static final int ADD_SUC_RECEIVE_PUSH = 36; //添加成功，接收到Push信息

        public static final int SEND_ROUTER_INFO_FINISH = 38;
        public static final int SEND_ROUTER_INFO_TO_DEVICE = 101;
        //获取bindcode
        public static final int GET_BIND_CODE = 102;
        //获取bindcode失败
        public static final int GET_BIND_CODE_FAIL = 103;

        public static final int BEGIN_CONNECT_DEVICE = 4; //准备去连接设备
        public static final int QUERY_WITH_BIND_CODE_SUC = 30; //bindcode查询成功
        public static final int QUERY_WITH_BIND_CODE_FAIL = 31; //bindcode查询失败
        public static final int CONNECT_AP_SUC = 5;//连接AP成功
        public static final int CONNECT_AP_FAIL = 6;//连接AP失败
        public static final int ADD_DEVICE_START = 15;//开始获取绑定信息
        public static final int ADD_DEVICE_SUC = 20;//绑定设备成功
        public static final int ADD_DEVICE_FAIL = 21;//绑定设备失败
    }

    //分布式绑定
    public static final class Distributed {
        /**
         * Start, success and fail take 201 to 203, the same numbers as BLE.CONNECT_BLE_DEVICE_SUC,
         * SEND_INFO_START and SEND_INFO_SUC.
         */
        public static final int AUTH_CONFIG_NET_START = 201;//分布式认证配网开始
        public static final int AUTH_CONFIG_NET_SUCCESS = 202;//分布式认证配网成功
        public static final int AUTH_CONFIG_NET_FAIL = 203;//分布式认证配网失败
    }
}
