package com.ralsadex.bmreact.device.rnpackage.video.utils;

/**
 * 视频连接状态
 */
public enum RtcEventType {
    /**
     * loading 状态
     */
    ShowLoadingUI,
    /**
     * 隐藏loading 状态
     */
    HideLoadingUI,
    /**
     * 重试提示 状态
     */
    ShowRetryViewUI,
    /**
     * 连接成功
     */
    ConnectSuccess,
    /**
     * 释放连接
     */
    Release,
}
