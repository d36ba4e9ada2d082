package imageaware;

import android.graphics.Bitmap;

/**
 * A view, or a holder of one, that a decoded bitmap is shown in.
 */
public interface ImageAware {

    void setImageBitmap(Bitmap bitmap);
}
