/*
 * Tracks whether the device is held upright from sensor orientation angles. init creates and
 * enables the listener, isVercial reads the latest result, and destroy disables and drops it.
 * Angles near 0 or 180 degrees set vertical, and angles near 90 or 270 set horizontal. Angles in
 * the bands between leave the previous value, so small tilts do not flip it.
 */
package com.ralsadex.bmcomm.scan.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.OrientationEventListener;

public class OrientationEventDetecter {

    /**
     * Starts false, so it reads horizontal until the first qualifying angle arrives.
     */
    public boolean isVertical = false;//true,竖屏；false,横屏

    private OrientationEventListener mOrientationListener;


    public void destroy() {
        if (mOrientationListener !=null) {
            try {
                mOrientationListener.disable();
            }catch(Exception e){
                e.printStackTrace();
            }
            // Nulling the listener makes a repeated destroy call do nothing.
            mOrientationListener = null;
        }

    }

    /**
     * 开始监听设备方向变化
     *
     * @param context this.
     */
    public void init(final Context context) {
         mOrientationListener = new OrientationEventListener(context) {
            @SuppressLint("SourceLockedOrientationActivity")
            @Override
            public void onOrientationChanged(int rotation) {
                // ORIENTATION_UNKNOWN (-1), which is reported when the device lies flat, also
                // satisfies rotation < 30 and sets vertical.
                if ((rotation < 30) || (rotation >= 330)) {
                    isVertical = true;

                } else if (rotation >= 60 && rotation < 120) {
                    isVertical = false;

                } else if (rotation >= 150 && rotation < 210) {
                    isVertical = true;

                } else if (rotation >= 240 && rotation < 300) {
                    isVertical = false;

                }
            }
        };
        try{
            mOrientationListener.enable();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public boolean isVercial() {
        return isVertical;
    }
}
