/*
 * Receives the outcome of a TV screenshot request: a bitmap, a picture URL, or a failure message.
 */
package com.ralsadex.bmiot_object_model.tv.tvcast.controller;

import android.graphics.Bitmap;

public interface ShotPicListener {
    /**
     * 投屏截屏回调
     *
     * @param bitmap
     */
    void onSuccess(Bitmap bitmap);

    /**
     * 投屏截屏回调
     *
     * @param errorMsg
     */
    void onFail(String errorMsg);

    void onGetPicUrl(String url);

}
