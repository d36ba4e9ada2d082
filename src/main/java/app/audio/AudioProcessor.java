package app.audio;

/**
 * Transforms raw audio buffers; isEnabled() tells whether processing should run at all.
 */
public interface AudioProcessor {
    /**
     * 处理音频数据
     * @param audioData 音频数据
     * @param size 数据长度
     * @param sampleRate 采样率
     * @param channels 声道数
     * @return 处理后的音频数据
     */
    byte[] processAudio(byte[] audioData, int size, int sampleRate, int channels);

    /**
     * 是否启用音效处理
     * @return true启用，false禁用
     */
    boolean isEnabled();
}
