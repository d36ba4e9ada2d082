package app.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

/**
 * Interface for classes that decode regions of an image.
 */
public interface RegionDecoder {

    /**
     * Initialise the decoder.
     *
     * @param context the current {@link Context}.
     * @param uri     URI of the image.
     * @return dimensions of the image
     * @throws Exception if the decoder cannot be initialised
     */
    Point init(Context context, Uri uri) throws Exception;

    /**
     * Decodes a region of the image.
     *
     * @param sRect        The image coordinates of the region to decode.
     * @param sampleSize   The sample size to use when decoding the image.
     * @return             An {@link Bitmap} containing the decoded region.
     */
    Bitmap decodeRegion(Rect sRect, int sampleSize);

    /**
     * Checks whether the decoder is ready.
     */
    boolean isReady();

    /**
     * Clean up resources in the decoder.
     */
    void recycle();

}
