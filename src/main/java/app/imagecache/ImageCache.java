/*
 * Defines a bitmap cache keyed by strings, with insert, lookup, removal, clearing and key listing.
 */
package app.imagecache;

import android.graphics.Bitmap;

import java.util.Collection;

public interface ImageCache {
    boolean put(String paramString, Bitmap paramBitmap);

    Bitmap get(String paramString);

    void clear();

    Bitmap remove(String paramString);

    Collection<String> keys();
}
