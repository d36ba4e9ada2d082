/*
 * Key-based image cache: store a bitmap or copy a stream under a key, with a copy listener for
 * stream writes. get returns the cached file for a key, clear removes every entry, and close shuts
 * the cache down.
 */
package cache;

import android.graphics.Bitmap;

import ed.StreamUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public interface ImageCache {
    boolean put(String key, Bitmap bitmap) throws IOException;

    boolean putStream(String key, InputStream stream, StreamUtils.CopyListener operation) throws IOException;

    File get(String key);

    void clear();

    void close();
}
