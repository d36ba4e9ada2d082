/*
 * Video call states, each tied to a fixed string code used when the status is reported.
 */
package com.ralsadex.bmreact.device.rnpackage.video.utils;

/**
 * 视频通信状态上报
 */
public enum LiveVideoStatus {
    Normal("0"),
    Error("1"),
    LoadingStart("2"),
    LoadingSuccess("3");
    /**
     * Code returned by getValue; for example, LoadingSuccess gives "3".
     */
    private final String value;
    LiveVideoStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
