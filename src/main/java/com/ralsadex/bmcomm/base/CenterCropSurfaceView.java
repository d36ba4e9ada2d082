/*
 * Surface view that grows past the bounds its parent gives it, so a camera preview of a given
 * aspect ratio fills the area without stretching and the overflow is split evenly off both sides.
 * setPreViewSize compares the preview's long-to-short ratio with the view's current measured
 * shape, stores an enlarged width or height with an offset, and requests a new layout. layout then
 * widens the bounds by that offset on each side.
 */
package com.ralsadex.bmcomm.base;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class CenterCropSurfaceView extends SurfaceView {

    private double translationX = 0;
    private double translationY = 0;

    private double retX = 0;
    private double retY = 0;

    public CenterCropSurfaceView(Context context) {
        super(context);
    }

    public CenterCropSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterCropSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CenterCropSurfaceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measurement is overridden only when both enlarged sizes are positive; otherwise the
        // normal measure applies.
        if (retX > 0 && retY > 0) {
            setMeasuredDimension((int) retX, (int) retY);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }


    @Override
    public void layout(int l, int t, int r, int b) {
        //按偏移量向四周扩展布局边界
        l -= (int) translationX;
        t -= (int) translationY;
        r += (int) translationX;
        b += (int) translationY;
        super.layout(l, t, r, b);
    }

    /**
     * Example: a 1080 by 2340 portrait view with a 1920 by 1080 preview gives a ratio of 1.78,
     * which is below 2340/1080 = 2.17. So retX = 2340 / 1.78 ≈ 1316 and translationX ≈ 118,
     * widening the view by 118 pixels on each side. A null point or a zero size is ignored.
     */
    public void setPreViewSize(Point point) {
        if(point != null && point.x > 0 && point.y > 0){
            double ratio ;
            if(point.x < point.y){
                ratio = (double) point.y / point.x;
            }else{
                ratio = (double) point.x / point.y;
            }
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            retX = retY = 0;
            translationX = translationY = 0;
            if(width < height){
                //竖屏
                if (ratio > (double)height/(double)width) {
                    //超过屏幕高
                    retY = width * ratio;
                    translationY = (retY - height) / 2d;
                } else {
                    //超过屏幕宽
                    retX = height / ratio;
                    translationX = (retX - width) / 2d;
                }
            } else {
                //横屏
                if (ratio > (double)width/(double)height) {
                    //超过屏幕宽
                    retX = height * ratio;
                    translationX = (retX - width) / 2d;
                } else {
                    //超过屏幕高
                    retY = width / ratio;
                    translationY = (retY - height) / 2d;
                }
            }
            requestLayout();
        }
    }

}
