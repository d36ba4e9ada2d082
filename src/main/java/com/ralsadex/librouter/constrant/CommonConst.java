/*
 * Gathers the string keys, integer codes and topic paths that other code uses when passing values
 * around, as public static final constants. Callers that write and read the same entry then share
 * one spelling. The class holds no state and has no methods.
 */
package com.ralsadex.librouter.constrant;

public class CommonConst {

    public static final String KEY_IS_FROM_IOT = "isFromIot";

    public static final String KEY_SOFT_AP_DEVICE = "key_soft_ap_device";
    public static final String KEY_BLE_DEVICE_ID = "ble_deviceId";
    public static final String KEY_BLE_DEVICE_TYPE = "ble_device_type";
    public static final String KEY_BLE_DEVICE_NAME = "ble_device_name";
    public static final String KEY_BLE_NICKNAME = "ble_nickname";
    public static final String KEY_BLE_PRODUCT_KEY = "ble_product_key";
    public static final String KEY_BLE_MAC = "ble_mac";
    public static final String KEY_BLE_BIND_TIME = "ble_bind_time";
    public static final String KEY_BLE_LOCAL_NAME = "ble_local_name";
    public static final String KEY_BLE_SSID = "ble_ssid";
    public static final String KEY_AIR_INTELLIGENCE_FROM = "key_air_intelligence_from";
    /**
     * These two int codes sit beside KEY_AIR_INTELLIGENCE_FROM. Comparing against these names
     * rather than the literals 0 and 1 keeps callers in step if the codes change.
     */
    public static final int AIR_INTELLIGENCE_FROM_RN = 0;
    public static final int AIR_INTELLIGENCE_FROM_SETTING = 1;
    /**
     * These are also 0 and 1, the same numbers as the AIR_INTELLIGENCE_FROM codes, so an int alone
     * cannot tell which group a value came from.
     */
    public static final int SUPPORT_TYPE_AI_CONTROL = 0;
    public static final int SUPPORT_TYPE_AI_BRAIN_CONTROL = 1;
    public static final String KEY_SUPPORT_TYPE = "key_support_type";
    /**
     * These keys have different string values from KEY_SUPPORT_TYPE, so they name separate entries
     * and are not aliases.
     */
    public static final String KEY_RN_SUPPORT_TYPE = "airIntelligenceType";
    public static final String KEY_RN_SUPPORT_TYPE_NAME = "airIntelligenceName";


    public static final String KEY_DEVICE_ID = "key_device_id";
    public static final String KEY_DEVICE_PK = "key_device_pk";
    public static final String KEY_DEVICE_NICK_NAME = "key_device_nick_name";

    public static final String KEY_DEVICE_AUTO_INFO = "key_device_auto_info";
    public static final String KEY_DEVICE_INFERENCE_INFO = "key_device_inference_info";

    public static final String KEY_PHONE = "phone";

    //body fat scale --start
    public static final String KEY_BODY_FAT_SCALE_HEAD_FILE_PATH = "headFilePath";
    //body fat scale --end

    //requirement --start
    public static final String KEY_REQUIREMENT_CODE = "requirementCode";
    public static final String KEY_USERID = "userId";
    //requirement --end

    //askQuestion
    public static final String KEY_ASK_QUESTION = "askQuestion";

    //chat --start  语音-语音/语音-文本
    public static final String KEY_CHAT_FROM = "chatFrom";
    public static final String KEY_BUSINESS_PARTY_TYPE = "businessPartyType";
    public static final String KEY_CHAT_NEED_VOICE_PARSE = "chatNeedVoiceParse";//需要文本转语音
    //chat -- end

    //智能撞音箱 -- start
    public static final String KEY_PUSH_TYPE = "pushType";
    /**
     * Unlike most KEY_ constants here, this value is a slash-separated path rather than a bare
     * key.
     */
    public static final String KEY_PUSH_TOPIC = "/thing/push/notify";
    /**
     * This has two %s placeholders that String.format fills in order. For example, format with "a"
     * and "b" gives "/sys/a/b/thing/event/requestOpen/post". Passing fewer than two arguments
     * throws MissingFormatArgumentException.
     */
    public static final String KEY_PUSH_TOPIC_REQUEST_OPEN = "/sys/%s/%s/thing/event/requestOpen/post";
    /**
     * This follows the same two-placeholder pattern, so it needs exactly the same argument order.
     */
    public static final String KEY_PUSH_TOPIC_FAMILY_CALL = "/sys/%s/%s/thing/event/familyCall/post";
    public static final String KEY_PUSH_DEVICE_ID = "deviceId";
    public static final String KEY_PUSH_MSG_ID = "msgId";
    public static final String KEY_PUSH_MSG_TIME = "msgTime";
    public static final String KEY_PUSH_POPUP_TYPE = "popupType";
    public static final String KEY_PUSH_EXPIRE = "expire";

    /**
     * This holds the same string as KEY_PUSH_POPUP_TYPE, so both names address one entry. Changing
     * only one of them would split that entry.
     */
    public static final String KEY_POP_UP_TYPE = "popupType";

    //智能撞音箱 -- end
}
