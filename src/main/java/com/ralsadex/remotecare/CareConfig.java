/*
 * Shared static user name and ID, replaced after each successful login.
 */
package com.ralsadex.remotecare;

public class CareConfig {

    public static String userName = "张三";
    public static String userId = "";
    public static String callAnswerEventName = "callAnswerEvent";
}
