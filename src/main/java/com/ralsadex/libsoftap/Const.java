/*
 * Shared constants for the configuration library: the UDP broadcast address and ports, the log
 * tag, tags searched for in device replies, the default configuration timeout, and XML search
 * message templates carrying upper-case tokens such as DEVICE_MAC and RAND_CODE.
 */
package com.ralsadex.libsoftap;

public class Const {
    public static final int BROADCAST_PORT = 10075;
    public static final String BROADCAST_IP = "255.255.255.255";

    public static final int SELF_LISTEN_PORT_OLD = 10074;
    static final int SELF_LISTEN_PORT_NEW = 10075;
    public static final String DEFAULT_PWD = "12345678";

    public static final String TAG = "softap";
    public static final String JSON_SEARCH_TAG = "productKey";
    public static final String XML_SEARCH_TAG = "resetFlag";
    public static final String XML_SEARCH_SUB_TAG = "step";
    /**
     * Sixty seconds, in milliseconds.
     */
    public static final long CONFIG_TIMEOUT = 60 * 1000;

    static final String SEARCH_WITH_DEV_LIST = "<searchDevice devlist=\"DEV_LIST\"></searchDevice>";
    static final String SEARCH_ONLY = "<searchDevice ></searchDevice>";
    static final String DEVICE_INFO_WITH_MAC = "<searchDevice devid=\"DEVICE_MAC\" randcode=\"RAND_CODE\"></searchDevice>";
    static final String SUB_DEVICE_INFO = "<searchSubDevice gatewayid=\"GATEWAY_ID\" randcode=\"RAND_CODE\"></searchSubDevice>";
}
