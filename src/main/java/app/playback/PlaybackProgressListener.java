package app.playback;

/**
 * position is computed by the sender as currentTimestamp minus startTimestamp.
 */
public interface PlaybackProgressListener {
    /**
     * 当前帧通知
     *
     * @param currentTimestamp 当前帧时间戳
     * @param startTimestamp   开始时间戳
     * @param endTimestamp     结束时间戳
     * @param position         位置
     */
    void onProgress(long currentTimestamp, long startTimestamp, long endTimestamp, long position);
}
