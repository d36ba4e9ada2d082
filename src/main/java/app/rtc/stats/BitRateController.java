package app.rtc.stats;

import handler.MessageHandler;
import app.stream.RtcManager;

/**
 * A null RtcManager passed to getBitRate starts nothing. Callbacks may register before or after
 * stats start.
 */
public interface BitRateController extends MessageHandler {
    /**
     * 注册音视频码率回调
     *
     * @param callback 音视频码率回调
     */
    void registerBitRateCallback(BitRateCallback callback);

    /**
     * 解绑音视频码率回调
     *
     * @param callback 音视频码率回调
     */
    void unregisterBitRateCallback(BitRateCallback callback);

    /**
     * 开始每秒获取一次音视频码率
     *
     * @param data 为null时不获取
     */
    void getBitRate(RtcManager data);


}
