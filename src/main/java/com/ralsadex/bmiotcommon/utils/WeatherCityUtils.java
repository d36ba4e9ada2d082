/*
 * Picks a city name out of a space-separated address string. The method's result depends on the
 * first token, the second token and how the string splits on single spaces.
 */
package com.ralsadex.bmiotcommon.utils;

import android.text.TextUtils;

public final class WeatherCityUtils {

    private static final String WHITE_SPACE = " ";

    private WeatherCityUtils() {
    }

    /**
     * Null or blank input gives null, and a single token is returned trimmed. For "广东省 深圳市 南山区"
     * the first part has neither marker, so "深圳市" is returned. A double space makes an empty
     * second part, so "A  B" gives null.
     */
    public static String parseCityFromAddressDetail(String addressDetail) {
        // The first part is taken when it names a city or an administrative region,
        // otherwise the second part is taken.
        if (TextUtils.isEmpty(addressDetail) || addressDetail.trim().isEmpty()) {
            return null;
        }

        String[] addressArray = addressDetail.trim().split(WHITE_SPACE);
        if (addressArray.length == 0) {
            return null;
        } else if (addressArray.length == 1) {
            if (!addressArray[0].trim().isEmpty()) {
                return addressArray[0].trim();
            }
            return null;
        }

        String province = addressArray[0].trim();
        String city = addressArray[1].trim();

        if (province.contains("市") || province.contains("行政区")) {
            return province;
        }

        if (!city.isEmpty()) {
            return city;
        }
        return null;
    }
}
