package imagedisplay;

import android.graphics.Bitmap;

import imageaware.ImageAware;

import displayoptions.DisplayOptions;

/**
 * Displays the bitmap by handing it straight to the {@link ImageAware}.
 *
 */
public final class SimpleBitmapDisplayer implements BitmapDisplayer {
    /**
     * Ignores options. The bitmap is set unchanged, with no animation or transformation.
     */
    @Override
    public void display(Bitmap bitmap, ImageAware imageAware, DisplayOptions options) {
        imageAware.setImageBitmap(bitmap);
    }
}
