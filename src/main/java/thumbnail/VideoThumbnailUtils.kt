package thumbnail

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever

/** The first frame of a local video file, or null when the file cannot be read. */
object VideoThumbnailUtils {

    @JvmStatic
    fun getVideoThumbnail(path: String?): Bitmap? {
        if (path.isNullOrEmpty()) return null
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        } catch (e: Exception) {
            null
        } finally {
            runCatching { retriever.release() }
        }
    }
}
