/*
 * Mutable static fields that hold an expiry time and a selected index for the whole process.
 */
package com.ralsadex.bmiotcommon.utils;

public class QQMusicConstant {
    public static long expiredTime = 0;
    public static int expiredTimeSelectIndex;
}
