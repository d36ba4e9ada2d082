/*
 * Keeps music-service login data and display flags in a key-value store named "qqMusicData", and
 * adds small media and package helpers. saveOpenIdAndToken writes the open id and token together
 * as one JSON string under OPENID_AND_TOKEN; getOpenIdAndToken reads that string and splits it,
 * and clearOpenIdAndToken removes it. Each accessor fetches the store again through AppMmkv.get
 * instead of holding it. Other methods read a media file's duration, check whether a package is
 * installed and build a cache path.
 */
package com.ralsadex.bmiotcommon.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;

import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.libmmkv.Mmkv;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

public class MusicUtils {

    /**
     * Store key for the JSON string that holds the OPEN_ID and OPEN_TOKEN fields.
     */
    public static final String OPENID_AND_TOKEN = "openid_token";
    public static final String EXPIRE_TIME = "expire_time";
    public static final String OPEN_ID = "open_id";
    public static final String OPEN_TOKEN = "open_token";
    public static final String QQ_MUSIC_SWITCH = "qq_music_switch";
    //未登录的状态下 QQ音乐是否展示 默认 false
    public static final String QQ_MUSIC_SHOW = "qq_music_show";

    public static String getUserId() {
        return IotCommonUtils.getUserId();
    }

    public static String[] getOpenIdAndToken() {
        // If nothing is stored or the string is not valid, both entries of the result stay null.
        String openIdAndToken = AppMmkv.get("qqMusicData", true).getString(OPENID_AND_TOKEN);
        String openId = null;
        String token = null;
        if (StringCheckUtils.isValidString(openIdAndToken)) {
            try {
                JSONObject json = new JSONObject(openIdAndToken);
                // optString returns an empty string for a missing field. Malformed JSON throws in
                // the constructor and leaves both values null.
                openId = json.optString(OPEN_ID);
                token = json.optString(OPEN_TOKEN);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Index 0 is the open id and index 1 is the token.
        return new String[]{openId, token};
    }

    /**
     * 存放openId与token
     */
    public static void saveOpenIdAndToken(String openId, String token) {
        Mmkv music_info = AppMmkv.get("qqMusicData", true);
        JSONObject json = new JSONObject();
        try {
            // Putting a null value leaves the key out, so that field later reads back as an empty
            // string.
            json.put(OPEN_ID, openId);
            json.put(OPEN_TOKEN, token);
            music_info.setString(OPENID_AND_TOKEN, json.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void clearOpenIdAndToken() {
        Mmkv music_info = AppMmkv.get("qqMusicData", true);
        music_info.remove(OPENID_AND_TOKEN);
    }

    public static boolean getQQMusicSwitch() {
        Mmkv music_switch = AppMmkv.get("qqMusicData", true);
        // The switch is on when it has never been set, while the not-logged-in show flag defaults
        // to off.
        return music_switch.getBool(QQ_MUSIC_SWITCH, true);
    }

    public static void setQQMusicUnLoginShow(boolean show) {
        Mmkv music_show = AppMmkv.get("qqMusicData", true);
        music_show.setBool(QQ_MUSIC_SHOW,show);
    }

    public static boolean getQQMusicUnLoginShow() {
        Mmkv music_show = AppMmkv.get("qqMusicData", true);
        return music_show.getBool(QQ_MUSIC_SHOW,false);
    }

    public static int getMusicDuration(String uri) {
        // Released in the finally block whether or not extraction succeeds.
        MediaMetadataRetriever iRetriever = new MediaMetadataRetriever();

        String durationStr = null;
        try {
            // With a null uri no source is set; the extract below then fails and is caught, so
            // durationStr stays null.
            if (uri != null) {
                // Passing a header map selects the setDataSource overload that takes a URI string
                // with request headers.
                iRetriever.setDataSource(uri,new HashMap<String, String>());
            }
            durationStr = iRetriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_DURATION);
        } catch (Exception iE) {
            iE.printStackTrace();
        } finally {
            try {
                iRetriever.release();
            } catch (Exception iE) {
                iE.printStackTrace();
            }
        }

        long endTime = System.currentTimeMillis();
        TLog.i("MusicUtils", "getMusicDuration endTime : " + endTime);
        int duration = 0;
        try {
            // The duration metadata is in milliseconds. A null or non-numeric string makes
            // parseInt throw, and the result stays 0.
            duration = Integer.parseInt(durationStr);
        } catch (Exception e) {
        }
        TLog.d("MusicUtils", duration + "");
        return duration;
    }

    public static boolean checkAppInstalled(Context context, String pkgName) {
        // Returns false for a null or empty name without querying PackageManager.
        if (pkgName == null || pkgName.isEmpty())
            return false;

        PackageManager pm = context.getPackageManager();
        try {
            // getApplicationInfo throws NameNotFoundException for a package that is not installed,
            // and that case returns false.
            pm.getApplicationInfo(pkgName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static String getCacheViewFile(Context context) {
        // Builds the path string only; this method creates no directory.
        return context.getExternalCacheDir() + File.separator+"QQMusicCacheView";
    }

}
