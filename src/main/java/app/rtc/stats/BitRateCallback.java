package app.rtc.stats;

import java.util.Map;

/**
 * In onNetworkQuality, the uid argument carries the receive status, not an id.
 */
public interface BitRateCallback {
    /**
     * bit rate data
     *
     * @param bitRateMap 音视频流的各项统计参数
     */
    void onBitRate(Map<String, Long> bitRateMap);

    /**
     * network quality
     *
     * @param status 发送状态（1：卡顿，0：流畅）
     * @param uid    接收状态（1：卡顿，0：流畅）
     */
    void onNetworkQuality(int status, int uid);
}
