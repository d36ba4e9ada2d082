/*
 * Resolves the hosts for voice message transfer: the download host comes from RtcHostConfig, while
 * the upload host is picked from three fixed URLs by the build's HOST_TYPE.
 */
package com.ralsadex.bmreact.device.rnpackage.voice;

import com.ralsadex.bmbase.BuildConfig;
import com.ralsadex.bmrtc.config.RtcHostConfig;

public final class VoiceMsgEnvi {
    public final static VoiceMsgEnvi INSTANCE = new VoiceMsgEnvi();

    private static final String HOST_UPLOAD_TEST = "https://video-upload-api.test.example";
    private static final String HOST_UPLOAD_PRE = "https://video-upload-pre.vendor.example";
    private static final String HOST_UPLOAD_FORMAT = "https://video-upload-prod.vendor.example";

    private VoiceMsgEnvi() {
    }

    public final String getDownloadHost() {
        return RtcHostConfig.INSTANCE.getDownloadHost();
    }

    public final String getUploadHost() {
        // HOST_TYPE 1 and 3 both give the test host and 2 gives the pre host; 0 or any other value
        // falls back to HOST_UPLOAD_FORMAT.
        switch (BuildConfig.HOST_TYPE) {
            case 0:
                return HOST_UPLOAD_FORMAT;
            case 1:
                return HOST_UPLOAD_TEST;
            case 2:
                return HOST_UPLOAD_PRE;
            case 3:
                return HOST_UPLOAD_TEST;
            default:
                return HOST_UPLOAD_FORMAT;
        }
    }
}
