package media;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.util.Locale;

/**
 * Reads what the message centre and the log uploads need of a media file: its duration, video size
 * and rotation, and whether a path names an image or a video (by its extension).
 */
public class MediaFileUtils {

    private static void setSource(MediaMetadataRetriever retriever, Context context, boolean isQ, String path) {
        if (isQ && path.startsWith("content://")) {
            retriever.setDataSource(context, Uri.parse(path));
        } else {
            retriever.setDataSource(path);
        }
    }

    /**
     * Duration in milliseconds; 0 when the file can't be read. On Android 10 and newer a content://
     * path is opened through the context's resolver.
     */
    public static long getDuration(Context context, boolean isQ, String path) {
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            setSource(retriever, context, isQ, path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            release(retriever);
        }
    }

    /** An audio message's length: whole seconds, rounded up, at least 1 ("3" for 2.2 s). */
    public static String formatAudioDuration(long durationMs) {
        long seconds = Math.max(1, (durationMs + 999) / 1000);
        return String.valueOf(seconds);
    }

    /** A video's length as "mm:ss" ("01:05" for 65 s), or "h:mm:ss" from an hour up. */
    public static String formatVideoDuration(long durationMs) {
        long totalSeconds = Math.max(0, Math.round(durationMs / 1000.0));
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /** {width, height} as stored in the file, {0, 0} when unknown. */
    public static int[] getVideoWidthHeight(String path) {
        int[] size = new int[]{0, 0};
        if (TextUtils.isEmpty(path)) {
            return size;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            size[0] = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            size[1] = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            release(retriever);
        }
        return size;
    }

    /** True when the video is stored turned by 90 or 270 degrees, so width and height swap. */
    public static boolean isVideoRotated(Context context, Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if ("content".equals(uri.getScheme())) {
                retriever.setDataSource(context, uri);
            } else {
                retriever.setDataSource(uri.getPath());
            }
            int rotation = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            return rotation == 90 || rotation == 270;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            release(retriever);
        }
    }

    public static boolean isImage(String path) {
        String mimeType = mimeTypeOf(path);
        return mimeType != null && mimeType.startsWith("image");
    }

    public static boolean isVideo(String path) {
        String mimeType = mimeTypeOf(path);
        return mimeType != null && mimeType.startsWith("video");
    }

    private static String mimeTypeOf(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        int dot = path.lastIndexOf('.');
        if (dot < 0 || dot == path.length() - 1) {
            return null;
        }
        String extension = path.substring(dot + 1).toLowerCase(Locale.US);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

    private static int parseInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void release(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception ignored) {
        }
    }
}
