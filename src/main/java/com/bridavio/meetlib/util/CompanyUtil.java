/*
 * Detects which branded build is running by checking whether MeetConstans.appChannel, lower-cased,
 * contains a fixed channel keyword. Matches are substrings, so one channel can satisfy several
 * checks.
 */
package com.bridavio.meetlib.util;

import com.bridavio.meetlib.constans.MeetConstans;

public class CompanyUtil {
    public static boolean isKeTianYun() {
        return isCompanyItem("ketianyun");
    }

    public static boolean isChuangWei() {

        return isCompanyItem("chuangwei");
    }

    public static boolean isTv() {

        return isCompanyItem("tv");
    }

    public static boolean isHonghu() {

        return isCompanyItem("honghu");
    }

    public static boolean isLeiNiao() {
        return isCompanyItem("leiniao");
    }

    private static boolean isCompanyItem(String key) {
        // Both sides are lower-cased so the match ignores case; for example, a channel
        // "LeiNiao_TV" passes both isLeiNiao and isTv.
        String lowajustKey = key.toLowerCase();
        String lowerAppChannel = MeetConstans.appChannel.toLowerCase();
        return lowerAppChannel.contains(lowajustKey);
    }
}
