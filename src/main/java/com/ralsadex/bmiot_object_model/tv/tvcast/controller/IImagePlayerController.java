package com.ralsadex.bmiot_object_model.tv.tvcast.controller;

import com.ralsadex.tcastsdk.mediacontroller.TCLImagePlayerProxy;

public interface IImagePlayerController {
    void initListener(TCLImagePlayerProxy.OnPlayListener onPlayListener);

    void play(String filePath);

    void stop();

    /**
     * 保存图片
     */
    void save();

    /**
     * 缩放图片
     *
     *
     * @param pScaleFactor 缩放系数
     * @param pPivotX 缩放的基点x轴
     * @param pPivotY 缩放的基点y轴
     */
    void zoom(float pScaleFactor, float pPivotX, float pPivotY);

    /**
     * 平移图片
     *
     * @param dx 水平位移量
     * @param dy 垂直位移量
     */
    void moveBy(int dx, int dy);

    /**
     * 旋转图片
     *
     * @param pClockwise 是否顺时针
     * @param pDegrees   旋转角度
     */
    void rotateImg(boolean pClockwise, int pDegrees);
}
