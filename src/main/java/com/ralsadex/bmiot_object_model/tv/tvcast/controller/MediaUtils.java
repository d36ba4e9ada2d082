package com.ralsadex.bmiot_object_model.tv.tvcast.controller;

import android.net.Uri;
import android.text.TextUtils;

import com.ralsadex.bmiot_object_model.tv.tvcast.api.FileServerManager;
import com.ralsadex.libbaseui.utils.AppContextHolder;
import com.ralsadex.tcastsdk.mediacontroller.bean.VideoInfo;
import com.ralsadex.tcastsdk.util.NetworkUtils2;

/**
 * Turns what the phone plays into what the TV can fetch: a local file is cast as a URL of the
 * phone's file server (which serves the files cast this way), a remote URL is cast as it is.
 */
public final class MediaUtils {

    private MediaUtils() {
    }

    /**
     * For example "/sdcard/DCIM/a.jpg" on a phone at 192.168.1.5 with the server on 9527 gives
     * "http://192.168.1.5:9527/sdcard/DCIM/a.jpg". http(s) URLs and empty values come back
     * unchanged; without a local address the path is returned as given.
     */
    public static String getTvCastPath(String path) {
        if (TextUtils.isEmpty(path) || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        String ip = NetworkUtils2.getLocalIpAddress(AppContextHolder.getContext());
        if (TextUtils.isEmpty(ip)) {
            return path;
        }
        String filePath = path.startsWith("file://") ? Uri.parse(path).getPath() : path;
        if (filePath == null) {
            return path;
        }
        if (!filePath.startsWith("/")) {
            filePath = "/" + filePath;
        }
        FileServerManager.getInstance().share(filePath);
        return "http://" + ip + ":" + FileServerManager.getInstance().getPort() + Uri.encode(filePath, "/");
    }

    /**
     * A local path with its characters percent-encoded and its separators kept, as getTvCastPath
     * puts it in a URL: "/sdcard/a b.jpg" gives "/sdcard/a%20b.jpg". Null and empty come back as given.
     */
    public static String encodePath(String path) {
        if (TextUtils.isEmpty(path)) {
            return path;
        }
        return Uri.encode(path, "/");
    }

    /** The video to cast: its castable URL and its title. */
    public static VideoInfo generateMediaInfo(String mediaUrl, String title) {
        VideoInfo videoInfo = new VideoInfo();
        videoInfo.setUrl(getTvCastPath(mediaUrl));
        videoInfo.setTitle(title);
        return videoInfo;
    }
}
