/*
 * Texture view for a camera image whose height is always 4/3 of its width, whatever height the
 * parent offers.
 */
package com.ralsadex.remotecare.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class CameraPreview extends TextureView {
    public CameraPreview(Context context) {
        super(context);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Division runs first and truncates, so width 1080 gives 360*4 = 1440 and width 1000 gives
        // 333*4 = 1332.
        setMeasuredDimension(width,width/3*4);
    }
}
