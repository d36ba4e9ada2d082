/*
 * Holds a media kind (one of the four TYPE_ constants) and a file path, and derives a URL-encoded
 * parent directory from that path.
 */
package com.ralsadex.tcastsdk.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class MediaInfo {

    public static final int TYPE_PIC = 0;
    public static final int TYPE_AUDIO = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_DOC = 3;

    private int type;
    private String filePath;

    public MediaInfo(int type, String filePath) {
        this.type = type;
        this.filePath = filePath;
    }

    /**
     * Splits on '/', drops the last segment and any empty ones, and URL-encodes each remaining
     * segment behind a leading '/'. Example: "/sdcard/My Movies/a.mp4" gives "/sdcard/My+Movies".
     * A path with no '/' gives "", and a trailing slash is ignored because split drops trailing
     * empty strings.
     */
    public String getFileDir() {
        if (StringUtils.isEmpty(filePath))
            return "";

        StringBuilder fileDirBuilder = new StringBuilder();
        String[] strs = filePath.split("/");
        if (strs.length > 1) {
            try {
                for (int i = 0; i < strs.length - 1; i++) {
                    if (TextUtils.isEmpty(strs[i]))
                        continue;
                    fileDirBuilder.append("/");
                    fileDirBuilder.append(URLEncoder.encode(strs[i], "utf-8"));
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return fileDirBuilder.toString();
    }

    public String getFilePath() {
        return filePath;
    }

    public int getType() {
        return type;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setType(int type) {
        this.type = type;
    }
}
