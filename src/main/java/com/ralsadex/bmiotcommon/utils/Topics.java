/*
 * String.format templates for message topics. Each %s is filled in order, so templates with two
 * placeholders need two arguments and those with one need one; a wrong count throws or leaves the
 * topic malformed.
 */
package com.ralsadex.bmiotcommon.utils;

public class Topics {
    public final static String SERVICE_PROPERTY_SINGLE_TOPIC = "/sys/%s/%s/thing/event/property/post";

    /**
     * 设置属性
     */
    public final static String SERVICE_PROPERTY_SET_REPLY_TOPIC = "/sys/%s/%s/thing/service/property/set_reply";

    /**
     *  查询当前属性
     * */
    public final static String SERVICE_PROPERTY_GET_REPLY_TOPIC = "/sys/%s/%s/thing/service/property/get_reply";

    /**
     * In MQTT subscriptions "+" matches any single topic level, so one subscription covers every
     * event name in that position.
     */
    public final static String SERVICE_EVENT_SINGLE_TOPIC="/sys/%s/%s/thing/event/+/post";

    public final static String EVENT_SEND_NOTIFY_TOPIC="/sys/%s/thing/event/notify";

    /**
     * This template takes two values but does not start with "/sys".
     */
    public final static String OTA_UPGRADE_TOPIC_TEMPLATE = "/ota/notify/%s/%s";

    public final static String PUSH_NOTICE_TOPIC = "/sys/%s/thing/event/pushnotice";

    public final static String PUSH_NOTICE_TOPIC_NEW = "/sys/%s/thing/push/notify";

    public final static String TOPIC_XMPPH5_RECEIVE = "/sys/%s/%s/thing/convertXmpp";

    public final static String TOPIC_XMPPH5_SET = "/sys/%s/%s/thing/convertMqtt";


    public final static String TOPIC_COMMAND_EVENT = "/sys/%s/%s/thing/event/commandEvent/post";
}
