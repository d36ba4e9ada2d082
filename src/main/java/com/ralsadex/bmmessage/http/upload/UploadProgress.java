package com.ralsadex.bmmessage.http.upload;

/**
 * Receives the progress reports and the final result of one upload.
 */
public interface UploadProgress {
    /**
     * 上传进度
     * @param currentBytesCount
     * @param totalBytesCount
     * @param done              是否完成上传
     */
    void onProgress(long currentBytesCount, long totalBytesCount, boolean done);

    void onSuccess(String msg);

    void onFailed(Throwable e, String msg);
}
