/*
 * Maps a media URL to a file in a media-cache folder, named by the MD5 hex of the whole URL plus
 * the extension of the URL's path. getProxyUrl returns that file's URI only when the file exists
 * and is non-empty. This class only reads the cache and never writes to it.
 */
package image;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;

import java.io.File;

/**
 * 网络媒体的本地缓存：已缓存的地址换成本地文件，未缓存的原样返回
 */
public class ImageHelper {
    private static final String CACHE_DIR = "media-cache";

    private final File cacheRoot;

    public ImageHelper(Context context) {
        // The application context is preferred; where it is null, the given context is used.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // getExternalCacheDir returns null when external storage is unavailable, and then the
        // internal cache dir holds the folder.
        File external = appContext.getExternalCacheDir();
        cacheRoot = new File(external != null ? external : appContext.getCacheDir(), CACHE_DIR);
    }

    /**
     * Returns the local file URI when the URL's media is cached, else the URL itself.
     */
    public String getProxyUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        File cached = getCacheFile(url);
        // A zero-length file counts as not cached, so an empty file is never served.
        if (cached.exists() && cached.length() > 0) {
            return Uri.fromFile(cached).toString();
        }
        return url;
    }

    /**
     * Network paths go through {@link #getProxyUrl}; local paths and null are returned as they are.
     */
    public String resolveUrl(String path) {
        if (path != null && (path.startsWith("http://") || path.startsWith("https://"))) {
            return getProxyUrl(path);
        }
        return path;
    }

    private File getCacheFile(String url) {
        // The whole URL, query included, is hashed, so URLs that differ only in their query map to
        // different files.
        String name = EncryptUtils.encryptMD5ToString(url);
        String extension = extensionOf(url);
        return new File(cacheRoot, TextUtils.isEmpty(extension) ? name : name + "." + extension);
    }

    private static String extensionOf(String url) {
        String path = Uri.parse(url).getPath();
        if (path == null) {
            return "";
        }
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        // The dot must come after the last slash and must not end the path: "/a/b.mp4" gives
        // "mp4", while "/a.b/c" and "/a/b." give "".
        return dot > slash && dot < path.length() - 1 ? path.substring(dot + 1) : "";
    }
}
