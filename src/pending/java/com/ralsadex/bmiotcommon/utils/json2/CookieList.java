/*
 * Turns a cookie string of name=value pairs separated by ';' into a JSONObject, and turns such an
 * object back into a string. Names and values go through Cookie.unescape when read and
 * Cookie.escape when written.
 */
package com.ralsadex.bmiotcommon.utils.json2;

import java.util.Iterator;

public class CookieList {

    /**
     * Each pass reads a name up to '=', then a value up to ';', then steps past the separator.
     * This repeats while the tokener reports more input.
     */
    public static JSONObject toJSONObject(final String string)
            throws JSONException {
        final JSONObject jo = new JSONObject();
        final JSONTokener x = new JSONTokener(string);
        while (x.more()) {
            final String name = Cookie.unescape(x.nextTo('='));
            x.next('=');
            jo.put(name, Cookie.unescape(x.nextTo(';')));
            x.next();
        }
        return jo;
    }

    /**
     * Keys whose value is null are left out. b becomes true after the first pair is written, so
     * ';' is put only between pairs, with no space, in the order jo.keys() returns them.
     */
    public static String toString(final JSONObject jo) throws JSONException {
        boolean b = false;
        final Iterator<String> keys = jo.keys();
        final StringBuilder sb = new StringBuilder();
        while (keys.hasNext()) {
            final String key = keys.next();
            if (!jo.isNull(key)) {
                if (b) {
                    sb.append(';');
                }
                sb.append(Cookie.escape(key));
                sb.append("=");
                sb.append(Cookie.escape(jo.getString(key)));
                b = true;
            }
        }
        return sb.toString();
    }

}
