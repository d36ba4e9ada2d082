package com.ralsadex.bmreact.utils;

import android.content.Context;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.ralsadex.bmcomm.utils.NetworkUtils2;
import com.ralsadex.librouter.TclPostcard;

/**
 * Helpers of the React pages and modules: network state, the app language, and handing a JS map
 * on to a route.
 */
public class RnToolUtils {

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils2.isNetworkAvailable(context);
    }

    public static boolean isWifi(Context context) {
        return NetworkUtils2.isWifiConnected(context);
    }

    public static String getCurLanguage(Context context) {
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    /**
     * Puts every entry of the map except "actionName" (the route itself) into the postcard; the
     * entries of a nested map are put in at the same level. Whole numbers go in as int, other
     * numbers as double, arrays as their list.
     */
    public static void flattenReadableMap(ReadableMap map, TclPostcard postcard) {
        ReadableMapKeySetIterator iterator = map.keySetIterator();
        while (iterator.hasNextKey()) {
            String key = iterator.nextKey();
            if ("actionName".equals(key)) {
                continue;
            }
            switch (map.getType(key)) {
                case Boolean:
                    postcard.withBoolean(key, map.getBoolean(key));
                    break;
                case Number:
                    double number = map.getDouble(key);
                    if (number == Math.rint(number) && number >= Integer.MIN_VALUE && number <= Integer.MAX_VALUE) {
                        postcard.withInt(key, (int) number);
                    } else {
                        postcard.withDouble(key, number);
                    }
                    break;
                case String:
                    postcard.withString(key, map.getString(key));
                    break;
                case Map:
                    flattenReadableMap(map.getMap(key), postcard);
                    break;
                case Array:
                    postcard.withSerializable(key, map.getArray(key).toArrayList());
                    break;
                default:
                    break;
            }
        }
    }
}
