/*
 * Holds the session details of a cast target through plain accessors: app id, device name and IP,
 * server and stream URLs, port, volume and play state. It also provides static helpers. One checks
 * a device address against encrypted authorization data from AuthStore, one serializes an audio
 * list to JSON, and one tests the configured key for two package names. getMacAddress is computed
 * on each call rather than stored through a setter.
 */
package com.ralsadex.tcastsdk.mediacontroller;

import android.content.Context;

import com.ralsadex.tcastsdk.config.auth.AuthStore;
import com.ralsadex.tcastsdk.mediacontroller.bean.AudioInfo;
import com.ralsadex.tcastsdk.util.GcmDecryptor;
import com.ralsadex.tcastsdk.util.KeyHelper;
import com.ralsadex.tcastsdk.util.NetworkUtils2;
import com.ralsadex.tcastsdk.util.StringUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MediaInfo2 {
    private String appId;
    private String deviceName;
    private String deviceIp;
    @Deprecated
    private String deviceUuid;
    private String macAddress;
    private String serverUrl;
    private String streamUrl;
    /**
     * Starts as an empty string rather than null, so callers reading it before any update get "".
     */
    private String playState = "";
    private int port;
    private int volume;

    public final String getAppId() {
        return appId;
    }

    public final void setAppId(String appId) {
        this.appId = appId;
    }

    public final String getDeviceName() {
        return deviceName;
    }

    public final void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public final String getDeviceIp() {
        return deviceIp;
    }

    public final void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    public final void setDeviceUuid(String deviceUuid) {
        this.deviceUuid = deviceUuid;
    }

    public final String getMacAddress() {
        // Reset on every call, so the result is "" when AuthStore has no context; otherwise it is
        // whatever NetworkUtils2.getLocalIpAddress returns.
        macAddress = "";
        Context context = AuthStore.getInstance().getContext();
        if (context != null) {
            macAddress = NetworkUtils2.getLocalIpAddress(context);
        }
        return macAddress;
    }

    public final String getServerUrl() {
        return serverUrl;
    }

    public final void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public final String getStreamUrl() {
        return streamUrl;
    }

    public final void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public final int getPort() {
        return port;
    }

    public final int getVolume() {
        return volume;
    }

    public final String getPlayState() {
        return playState;
    }

    public final void setPlayState(String playState) {
        this.playState = playState;
    }


    public final void setPort(int port) {
        this.port = port;
    }

    public final void setVolume(int volume) {
        this.volume = volume;
    }

    /**
     * Gathers authorization data, IV and key from the singletons. It decrypts the authorization
     * data with the key passed through KeyHelper.derive and upper-cased, then reports whether the
     * given address is absent from the decrypted text.
     */
    public static boolean isValidDevice(String macAddress) {
        String authInfo = AuthStore.getInstance().getAuthorizeData();
        String gcmIv = AuthStore.getInstance().getIvStr();
        String key = TCLDeviceManager.getInstance().getKeyStr();

        // Checked first, so those package keys get false even when authorization data is missing.
        if (isTcastPackage()) {
            return false;
        }

        // 鉴权数据为空，返回true
        if (StringUtils.isEmpty(authInfo) || StringUtils.isEmpty(gcmIv) || StringUtils.isEmpty(macAddress) || StringUtils.isEmpty(key)) {
            return true;
        }

        String aesKey = KeyHelper.derive(key);
        GcmDecryptor decryptor = new GcmDecryptor();

        // 解密密钥为空，返回true
        if (StringUtils.isEmpty(aesKey)) {
            return true;
        }

        decryptor.setKey(aesKey.toUpperCase());
        // Trimmed so surrounding whitespace in the decrypted text does not affect the substring
        // check.
        String decodingMsgStr = decryptor.decrypt(authInfo, GcmDecryptor.getTransformation(), gcmIv).trim();

        // Substring match, e.g. decrypted "AA:BB,CC:DD" with address "CC:DD" gives false, while
        // "EE:FF" gives true.
        return !decodingMsgStr.contains(macAddress);
    }

    /**
     * Produces {"list":[{"name","url","singer","coverPath","album"},...]} with title mapped to
     * name and artist to singer; a null list returns "" rather than JSON, and an empty list
     * returns {"list":[]}.
     */
    public static String audioListToJson(List<AudioInfo> list) {
        if (list != null) {
            String title;
            String url;
            String singer;
            String coverPath;
            String album;
            int size = list.size();
            JSONObject jsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < size; i++) {
                AudioInfo audioInfo = list.get(i);
                title = audioInfo.getTitle();
                if (title == null) {
                    // Null fields become the literal string "null", so every entry carries all
                    // five keys.
                    title = "null";
                }
                url = audioInfo.getUrl();
                if (url == null) {
                    url = "null";
                }
                singer = audioInfo.getArtist();
                if (singer == null) {
                    singer = "null";
                }
                coverPath = audioInfo.getCoverPath();
                if (coverPath == null) {
                    coverPath = "null";
                }
                album = audioInfo.getAlbum();
                if (album == null) {
                    album = "null";
                }
                JSONObject jsonObject1 = new JSONObject();
                try {
                    jsonObject1.put("name", title);
                    jsonObject1.put("url", url);
                    jsonObject1.put("singer", singer);
                    jsonObject1.put("coverPath", coverPath);
                    jsonObject1.put("album", album);
                    jsonArray.put(jsonObject1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            try {
                jsonObject.put("list", jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return jsonObject.toString();
        }
        return "";
    }

    public static boolean isTcastPackage() {
        String key = TCLDeviceManager.getInstance().getKeyStr();
        // Uses substring containment rather than equality, so any key containing either package
        // name counts.
        return (!StringUtils.isEmpty(key) && key.contains("com.magiconnect.tcast")) || (!StringUtils.isEmpty(key) && key.contains("com.ralsadex.tclhome"));
    }
}
