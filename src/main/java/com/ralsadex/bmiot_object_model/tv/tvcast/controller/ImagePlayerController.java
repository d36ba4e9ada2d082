/*
 * Sends still images to the TV through the TCLImagePlayerProxy singleton. play records the file as
 * the current media, casts it using the path form from MediaUtils.getTvCastPath, and logs a
 * diagnosis event. Zoom, move, rotate, save and stop pass straight to the proxy with no support
 * check. The play listener lives on the proxy: initListener sets it and recycleListener clears it.
 */
package com.ralsadex.bmiot_object_model.tv.tvcast.controller;

import com.ralsadex.bmiot_object_model.tv.tvcast.TvDiagnosisRecorder;
import com.ralsadex.tcastsdk.mediacontroller.TCLImagePlayerProxy;
import com.ralsadex.tcastsdk.util.MediaInfo;
import com.ralsadex.tcastsdk.util.MediaUtil;

public class ImagePlayerController implements IImagePlayerController, ITCastRecycler {
    private static final String TAG = "ImagePlayerController";
    private static final ImagePlayerController INSTANCE = new ImagePlayerController();

    private ImagePlayerController() {

    }

    public static ImagePlayerController getInstance() {
        return INSTANCE;
    }

    @Override
    public void initListener(TCLImagePlayerProxy.OnPlayListener onPlayListener) {
        TCLImagePlayerProxy.getInstance().setOnPlayListener(onPlayListener);
    }

    @Override
    public void play(String filePath) {
        MediaUtil.getInstance().setMediaInfo(new MediaInfo(0, filePath));
        TCLImagePlayerProxy.getInstance().cast(MediaUtils.getTvCastPath(filePath), 0, false);

        // Logged as soon as the cast call returns; the cast's outcome is not checked.
        TvDiagnosisRecorder.getInstance().logReportTvMirror("Picture", "Start");
    }

    @Override
    public void stop() {
        TCLImagePlayerProxy.getInstance().stop();
    }

    /**
     * 保存图片
     */
    @Override
    public void save() {
        TCLImagePlayerProxy.getInstance().save();
    }

    /**
     * 缩放图片
     *
     * @param pScaleFactor 缩放系数
     * @param pPivotX      缩放的基点x轴
     * @param pPivotY      缩放的基点y轴
     */
    @Override
    public void zoom(float pScaleFactor, float pPivotX, float pPivotY) {
        TCLImagePlayerProxy.getInstance().zoom(pScaleFactor, pPivotX, pPivotY);
    }

    /**
     * 平移图片
     *
     * @param dx 水平位移量
     * @param dy 垂直位移量
     */
    @Override
    public void moveBy(int dx, int dy) {
        TCLImagePlayerProxy.getInstance().moveBy(dx, dy);
    }

    /**
     * 旋转图片
     *
     * @param pClockwise 是否顺时针
     * @param pDegrees   旋转角度
     */
    @Override
    public void rotateImg(boolean pClockwise, int pDegrees) {
        TCLImagePlayerProxy.getInstance().rotate(pClockwise, pDegrees);
    }

    @Override
    public void recycleListener() {
        // Clears whatever listener the shared proxy holds, not only a listener set through this
        // class.
        TCLImagePlayerProxy.getInstance().setOnPlayListener(null);
    }

    /**
     * Asks the proxy on every call; nothing is cached.
     */
    public boolean isSupportSave() {
        return TCLImagePlayerProxy.getInstance().isSupportSave();
    }

}
