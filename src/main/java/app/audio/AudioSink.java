package app.audio;

/**
 * Receives encoded audio frames; isReady() tells whether frames should be delivered.
 */
public interface AudioSink {
    /**
     * 接收音频数据
     * @param encodedData 音频数据
     * @param length 数据长度
     * @param codecType 编解码类型
     * @param sampleRate 采样率
     */
    void onAudioData(byte[] encodedData, int length, int codecType, int sampleRate);

    /**
     * Sink是否准备接收数据
     * @return true表示接收数据，false表示不接收
     */
    boolean isReady();
}
