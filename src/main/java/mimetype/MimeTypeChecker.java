package mimetype;

/**
 * Tells images from videos by a MIME type such as "image/jpeg" or "video/mp4".
 */
public class MimeTypeChecker {
    public static boolean isImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image");
    }

    public static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }
}
