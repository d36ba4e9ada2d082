/*
 * TextureView that measures itself to keep the video's aspect ratio inside the parent's measure
 * specs. setVideoSize and setRotation request a layout only when the value actually changes.
 * onMeasure swaps the width and height specs when the view is turned a quarter turn, so the
 * rotated picture is fitted to the swapped bounds.
 */
package com.ralsadex.libmediaplayer.mediaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TCLVideoTextureView extends TextureView {
    /**
     * Both stay 0 until setVideoSize is called; while either is 0, onMeasure uses plain default
     * sizing.
     */
    private int videoWidth,videoHeight;

    public TCLVideoTextureView(@NonNull Context context) {
        this(context, null);
    }

    public TCLVideoTextureView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TCLVideoTextureView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setVideoSize(int videoWidth, int videoHeight) {
        if (this.videoWidth != videoWidth || this.videoHeight != videoHeight) {
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only exactly 90 or 270 degrees swap the specs; values such as -90 or 450 are measured
        // unswapped.
        float rotation = this.getRotation();

        //根据视频的实际方向修改控件的宽高值
        if (rotation == 90.0F || rotation == 270.0F) {
            int tempSpec = heightMeasureSpec;
            heightMeasureSpec = widthMeasureSpec;
            widthMeasureSpec = tempSpec;
        }

        int finalWidth = getDefaultSize(this.videoWidth, widthMeasureSpec);
        int finalHeight = getDefaultSize(this.videoHeight, heightMeasureSpec);

        if (this.videoWidth > 0 && this.videoHeight > 0) {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            finalWidth = MeasureSpec.getSize(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            finalHeight = MeasureSpec.getSize(heightMeasureSpec);
            // When both sides are exact, the longer side shrinks to match. A 1920x1080 video in a
            // 1000x1000 box has 1920*1000 > 1000*1080, so the height becomes 1080*1000/1920 = 562.
            if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
                //按照宽：高 = 视频宽：高,缩小较长的一边
                if (this.videoWidth * finalHeight < finalWidth * this.videoHeight) {
                    finalWidth = this.videoWidth * finalHeight / this.videoHeight;
                } else if (this.videoWidth * finalHeight > finalWidth * this.videoHeight) {
                    finalHeight = this.videoHeight * finalWidth / this.videoWidth;
                }
            } else if (widthMode == MeasureSpec.EXACTLY) {
                //按照宽：高 = 视频宽：高,重新计算高度
                int scaledHeight = finalWidth * this.videoHeight / this.videoWidth;
                // If the height that matches the fixed width would exceed an AT_MOST limit, the
                // width shrinks instead, so the ratio still holds.
                if (heightMode == MeasureSpec.AT_MOST && scaledHeight > finalHeight) {
                    finalWidth = this.videoWidth * finalHeight / this.videoHeight;
                } else {
                    finalHeight = scaledHeight;
                }
            } else if (heightMode == MeasureSpec.EXACTLY) {
                //按照宽：高 = 视频宽：高,重新计算宽度
                int scaledWidth = finalHeight * this.videoWidth / this.videoHeight;
                // If the width that matches the fixed height would exceed an AT_MOST limit, the
                // height shrinks instead.
                if (widthMode == MeasureSpec.AT_MOST && scaledWidth > finalWidth) {
                    finalHeight = this.videoHeight * finalWidth / this.videoWidth;
                } else {
                    finalWidth = scaledWidth;
                }
            } else {
                // With neither side exact, the video's natural size is the start. It is scaled
                // down to an AT_MOST height when the video is taller than that, then to an AT_MOST
                // width when it is still wider. Under UNSPECIFIED modes nothing limits it.
                int scaledWidth;
                if (heightMode == MeasureSpec.AT_MOST && this.videoHeight > finalHeight) {
                    scaledWidth = finalHeight * this.videoWidth / this.videoHeight;
                } else {
                    scaledWidth = this.videoWidth;
                    finalHeight = this.videoHeight;
                }

                if (widthMode == MeasureSpec.AT_MOST && scaledWidth > finalWidth) {
                    //按照宽：高 = 视频宽：高,重新计算高度
                    finalHeight = this.videoHeight * finalWidth / this.videoWidth;
                } else {
                    finalWidth = scaledWidth;
                }
            }
        }
        setMeasuredDimension(finalWidth, finalHeight);
    }

    /**
     * A new layout is needed because onMeasure swaps the specs for 90 and 270 degrees.
     */
    @Override
    public void setRotation(float rotation) {
        if (rotation != getRotation()) {
            super.setRotation(rotation);
            requestLayout();
        }
    }
}
