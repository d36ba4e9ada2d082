/*
 * Defines the string keys that pages use to name parameters passed to one another, together with a
 * few fixed values and integer home indexes. Sender and receiver must use the same constant.
 * Several notions here have more than one key, spelled differently, and a value stored under one
 * spelling is not found under another.
 */
package com.ralsadex.librouter.constrant;

public class RouterConstant {
    /**
     * KEY_ENTRY below holds the same string "configInfo", so both constants address one slot. A
     * value written under either replaces one written under the other.
     */
    public static final String KEY_CONFIG_INFO = "configInfo";
    public static final String KEY_CONFIG_ARRAY = "configArray";
    public static final String KEY_CONFIG_BUNDLE = "key_config_bundle";

    public static final String KEY_ENTRY = "configInfo";
    public static final String KEY_CUS_NETWORK_IMAGE_RES = "cusNetworkImageRes";
    public static final String KEY_CUS_NETWORK_TOP_TIP = "cusNetworkTopTip";

    /**
     * A different string from KEY_CURRENT_CONFIG_TYPE, so the two keys carry separate values.
     */
    public static final String KEY_CONFIG_TYPE = "key_config_type";

    public static final String KEY_CURRENT_CONFIG_TYPE = "key_current_config_type";

    public static final String KEY_SSID = "key_ssid";

    public static final String KEY_BSSID = "key_bssid";

    public static final String KEY_PASSWORD = "key_password";

    public static final String KEY_CONFIG_PROCESS_STATE_LIST = "process_state_list";

    /**
     * An int, unlike the string values around it, so it is compared with == rather than equals.
     */
    public static final int VALUE_STATUS_CHOOSE_WIFI = 3;

    /**
     * Stored as the String "1", so a match needs "1".equals(value). An int 1 or an Integer would
     * never be equal to it.
     */
    public static final String VALUE_ONLINE_IS_TRUE = "1";

    public static final String VALUE_REASON_FOR_WIFI = "getWifiInfo";

    public static final String SWITCH_KEY_IS_ONLINE = "isOnline";

    public static final String SWITCH_KEY_PROCESS_STATUS = "resetStatus";

    public static final String SWITCH_KEY_DEVICE_ID = "deviceId";

    /**
     * The key string is "nickName", not a form of DEVICE_NAME. Reading code must use this
     * constant.
     */
    public static final String SWITCH_KEY_DEVICE_NAME = "nickName";

    public static final String SWITCH_KEY_PRODUCT_KEY = "productKey";

    public static final String SWITCH_KEY_DEST_URL = "destUrl";

    public static final String SWITCH_KEY_FOR_REASON = "reason";

    public static final String SWITCH_KEY_WITH_DATA = "withData";

    public static final String KEY_SEARCH_CATEGORY_ID = "categoryId";

    public static final String KEY_SEARCH_CATEGORY_NAME = "categoryName";
    //its param
    public static final String EXTRA_INITIAL_ROUTE = "extraInitialRoute";
    public static final String SOURCE_PATH = "tcl_source_path_xxx";

    //message param
    public static final String PARAMS_DEVICE = "device";
    public static final String PARAMS_FLUTTER_CONFIG = "local_flutter_config";

    /**
     * These keys carry a card_pager_ prefix, so TITLE's string is "card_pager_title" rather than
     * "title".
     */
    public static final String REQ_CODE = "card_pager_req_code";
    public static final String TITLE = "card_pager_title";
    public static final String QUERY_PARAMS = "card_pager_query_params";

    /**
     * The device id has three separate keys: "device_id" here, "deviceId" in SWITCH_KEY_DEVICE_ID
     * and "DEVICE_ID" in DEVICE_ID.
     */
    public static final String PARAMS_DEVICE_ID = "device_id";

    /**
     * "PRODUCT_KEY" is a different key from SWITCH_KEY_PRODUCT_KEY's "productKey".
     */
    public static final String PRODUCT_KEY = "PRODUCT_KEY";

    public static final String MAC = "MAC";

    public static final String NEEDTO_AUTO_UPLOAD = "NEEDTO_AUTO_UPLOAD";

    public static final String KEY_BIND_CODE = "bind_code"; // 绑定设备参数 bindCode

    public static final String KEY_FAMILY_ID = "familyId";
    public static final String KEY_FAMILY_LIST = "familyList";
    public static final String KEY_PARENT_PK = "parentPk";
    public static final String KEY_PARENT_ID = "parentId";

    public static final String KEY_IS_BIND = "key_is_bind";

    public static final String KEY_IS_JUMP_OTA_PAGE = "isJumpOTAPage";
    public static final String KEY_IS_SUPPORT_5G_WIFI = "isSupport5GWifi";

    //意见反馈
    public static final String FEEDBACK_DEVICE_ID_DEFAULT = "DEVICE_ID_DEFAULT"; //判断设备列表是否含有此设备，有的话，默认选中并不可编辑
    public static final String FEEDBACK_QUESTION_TYPE_DEFAULT  = "QUESTION_TYPE_DEFAULT"; //判断问题类型列表是否含有此问题，有的话，默认选中并不可编辑
    public static final String DEVICE_ID = "DEVICE_ID";
    public static final String DEVICE_NAME = "DEVICE_NAME";
    public static final String DEVICE_CATEGORY = "DEVICE_CATEGORY";
    /**
     * FEEDBACK_FROM_TYPE_MY, _CONFIG_NET and _RN below are the string values for this key.
     */
    public static final String FEEDBACK_FROM_PAGE_URL = "FEEDBACK_FROM_PAGE_URL";
    public static final String FEEDBACK_FROM_TYPE = "FEEDBACK_FROM_TYPE";
    public static final String FEEDBACK_FROM_TYPE_MY = "我的";
    public static final String FEEDBACK_FROM_TYPE_CONFIG_NET = "配网";
    public static final String FEEDBACK_FROM_TYPE_RN = "RN";
    public static final String FEEDBACK_FROM_CONFIG_NET_FROM_TYPE = "FEEDBACK_FROM_CONFIG_NET_FROM_TYPE";

    public static final String SOURCE_PAGE_ID = "SOURCE_PAGE_ID";
    public static final String TASK_CODE = "taskCode";

    /**
     * The index values 0 to 3 are consecutive. The suggestion values start at 10, so 10, 11 and 12
     * can never equal one of those four.
     */
    public static final String HOME_INDEX = "home_index";
    public static final int HOME_DIAGNOSIS_INDEX = 0;
    public static final int HOME_REPORT_INDEX = 1;
    public static final int HOME_FEEDBACK_INDEX = 2;
    public static final int HOME_HISTORY_INDEX = 3;
    public static final int HOME_FEEDBACK_SUGGEST_INDEX = 10;
    public static final int HOME_FEEDBACK_SUGGEST_INDEX_SUBMIT = 11;
    public static final int HOME_FEEDBACK_SUGGEST_INDEX_DETAIL = 12;

    public static final String IS_FROM_OTA = "FROM_OTA";

    //语音语义部分
    public static final String KEY_URL = "url";
    public static final String KEY_SPEECH_INDEX = "keySpeechIndex";
    public static final String PARAM_ORDER_INFO = "orderInfo";

}
