package imagedisplay;

import android.graphics.Bitmap;

import imageaware.ImageAware;

import displayoptions.DisplayOptions;

/**
 * Use case:
 * Only one method
 *
 * It lets the caller specify exactly how a Bitmap is displayed
 *
 */
public interface BitmapDisplayer {

    /**
     * use bitmap to fill imageAware view
     * @param bitmap result bitmap
     * @param imageAware imageAware
     * @param options display options
     */
    void display(Bitmap bitmap, ImageAware imageAware, DisplayOptions options);

}
