package app.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Interface for classes that decode a whole image.
 */
public interface BitmapDecoder {

    /**
     * Decode an image.
     *
     * @param context the current {@link Context}.
     * @param uri     URI of the image.
     * @return a decoded bitmap.
     */
    Bitmap decode(Context context, Uri uri) throws Exception;

}
