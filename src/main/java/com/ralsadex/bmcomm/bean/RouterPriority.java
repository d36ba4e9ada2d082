/*
 * Three int priority constants, numbered 1 to 3, with no other members.
 */
package com.ralsadex.bmcomm.bean;

public class RouterPriority {

    public static final int LOGIN = 1;
    public static final int CONFIRM_ORDER = 2;
    public static final int UPGRADE_PRIORITY = 3;
}
