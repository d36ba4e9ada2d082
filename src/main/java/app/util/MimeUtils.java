/*
 * Maps a URL's file extension to a MIME type via Android's MimeTypeMap, returning null when the
 * lookup finds no type.
 */
package app.util;

import android.webkit.MimeTypeMap;

public class MimeUtils {

    public static String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }
        return type;
    }
}
