/*
 * Tests whether a list holds a string equal to a target, ignoring case. An empty list, an empty
 * target or an empty list item never produces a match.
 */
package com.ralsadex.bmiotcommon.utils;

import java.util.List;

public class MacUtils {

    /**
     * 是否包含mac地址
     */
    public static boolean isContainsMac(List<String> macStrings, String targetString) {
        if (ArrayUtils.isEmpty(macStrings)) {
            return false;
        }

        if (isEmpty(targetString)) {
            return false;
        }

        for (String item : macStrings) {
            if (isEquals(item, targetString)) {
                return true;
            }
        }

        return false;
    }


    public static boolean isEmpty(String string) {
        return string == null || string.length() == 0;
    }


    /**
     * Only letter case is ignored, so "AA:BB" matches "aa:bb" but not "AA-BB". Two empty strings
     * also compare as not equal.
     */
    public static boolean isEquals(String aString, String anotherString) {
        if (isEmpty(aString) || isEmpty(anotherString)) {
            return false;
        }
        return aString.equalsIgnoreCase(anotherString);
    }

}
