/*
 * Builds the day label for one slot of the seven-day sign-in row: today's slot reads 今天 once
 * signed, and every other slot reads 第N天 with N as a Chinese numeral.
 */
package com.ralsadex.bmpointcenter.utils;

import android.util.Log;

public class PointCenterStyle {

    /**
     * 获取签到日期在界面展示的文本
     * @param todayIndex 今日的序号
     * @param index      签到到第几天。一到七
     * @param hasTodaySign 今天是否已签到
     * @return 今天   /   第 x 天
     */
    public static String getSignInfoDayText(int todayIndex, int index,  boolean hasTodaySign) {
        Log.i("PointCenterStyle", "getSignInfoDayText: " + todayIndex + " ,, " + index + " ,,, " + hasTodaySign);

        // Both conditions are needed: with todayIndex=3 and index=3 the label is 今天 only when
        // hasTodaySign is true, otherwise it falls through to 第三天.
        if (hasTodaySign && todayIndex == index) {
            return "今天";
        }
        String indexStr;
        switch (index) {
            case 1:
                indexStr = "一";
                break;
            case 2:
                indexStr = "二";
                break;
            case 3:
                indexStr = "三";
                break;
            case 4:
                indexStr = "四";
                break;
            case 5:
                indexStr = "五";
                break;
            case 6:
                indexStr = "六";
                break;
            case 7:
                indexStr = "七";
                break;
            // An index outside 1..7 leaves the numeral empty, so 0 or 8 yields 第天.
            default:
                indexStr = "";
                break;
        }

        return "第" + indexStr + "天";
    }
}
