/*
 * Registers a local image or video file in the device's shared media collection and returns its
 * content Uri. Before Android Q it inserts a MediaStore row that points at the file's existing
 * path, with its size and, for video, its duration. From Q on it creates a pending entry in an
 * app-named folder under Movies or Pictures, copies the video bytes or re-encodes the image as
 * JPEG into that entry, then clears the pending flag. The private MIME type and duration helpers
 * serve only the older path.
 */
package com.ralsadex.libbaseui.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

object MediaSaver {

    /**
     * Substring match on the whole path, with mp4 checked first. For example, "/x/clip.3gp" gives
     * video/3gpp, and anything unmatched falls back to video/mp4.
     */
    private fun getVideoMimeType(path: String): String {
        val lowPath = path.lowercase()
        return when {
            lowPath.contains("mp4") || lowPath.contains("mpeg4") -> "video/mp4"
            lowPath.contains("3gp") -> "video/3gpp"
            else -> "video/mp4"
        }
    }

    /**
     * Returns the duration in milliseconds, or 0 when the metadata has none; the retriever is
     * released in finally, but exceptions from setDataSource or toLong still reach the caller.
     */
    private fun getVideoDuration(context: Context, videoFile: File): Long {
        val retriever = MediaMetadataRetriever()
        val time = try {
            retriever.setDataSource(context, Uri.fromFile(videoFile))
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0
        } finally {
            retriever.release()
        }
        return time
    }

    // scanUri：要刷新到媒体库的文件 Uri
    @JvmStatic
    fun scanFile(context: Context, scanUri: Uri) {
        // Asks the media scanner to index scanUri; saveMediaToAlbum does not call this itself.
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scanUri))
    }

    /**
     * The file's own name is the display name before Q, and fileName is used only from Q on.
     */
    @JvmStatic
    fun saveMediaToAlbum(
        context: Context, videoOrImageFile: File,
        isVideo: Boolean,
        fileName: String
    ): Uri? {
        // Seconds since epoch: DATE_TAKEN takes milliseconds, hence the multiplication by 1000,
        // while DATE_ADDED and DATE_MODIFIED take seconds.
        val currentTime = System.currentTimeMillis() / 1000
        var insertUri: Uri? = null
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val contentValues = ContentValues()
            // The row points at the file where it already is; nothing is copied on this path.
            contentValues.put(MediaStore.MediaColumns.DATA, videoOrImageFile.absolutePath)
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, videoOrImageFile.name)
            contentValues.put(MediaStore.MediaColumns.DATE_TAKEN, currentTime * 1000)
            contentValues.put(MediaStore.MediaColumns.DATE_ADDED, currentTime)
            contentValues.put(MediaStore.MediaColumns.DATE_MODIFIED, currentTime)
            val mimeType =
                if (isVideo) getVideoMimeType(videoOrImageFile.absolutePath) else "image/*"
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            if (isVideo) {
                val duration = getVideoDuration(context, videoOrImageFile)
                contentValues.put(MediaStore.Video.VideoColumns.DURATION, duration)
            }
            contentValues.put(MediaStore.MediaColumns.SIZE, videoOrImageFile.length())
            insertUri = context.contentResolver.insert(
                if (isVideo) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )
            Log.d("MediaStoreOperation", "saveMediaFile2Album: uri = $insertUri")
        } else {
            val contentValues = ContentValues()
            val directory = if (isVideo) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            contentValues.put(MediaStore.MediaColumns.DATE_TAKEN, currentTime * 1000)
            contentValues.put(MediaStore.MediaColumns.DATE_ADDED, currentTime)
            contentValues.put(MediaStore.MediaColumns.DATE_MODIFIED, currentTime)
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, if (isVideo) "video/*" else "image/*")  //插入媒体文件类型
            contentValues.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                "$directory/" + com.blankj.utilcode.util.AppUtils.getAppName() + "/"
            )  //设置相册文件夹,若不存在，则系统会自动创建
            // IS_PENDING 1 keeps the entry hidden from other apps while its bytes are written; it
            // is reset to 0 after writing.
            contentValues.put(MediaStore.Video.Media.IS_PENDING, 1)
            insertUri = context.contentResolver.insert(
                (if (isVideo) MediaStore.Video.Media.getContentUri(
                    MediaStore.VOLUME_EXTERNAL_PRIMARY
                ) else MediaStore.Images.Media.getContentUri(
                    MediaStore.VOLUME_EXTERNAL_PRIMARY
                )), contentValues
            )

            // If the insert fails, nothing is written and null is returned.
            if (insertUri != null) {
                if (isVideo) {
                    // Video is copied byte for byte in 8 KiB chunks.
                    context.contentResolver.openFileDescriptor(insertUri, "w")?.use { os ->
                        FileOutputStream(os.fileDescriptor).use { out ->
                            FileInputStream(videoOrImageFile).use { ins ->
                                val buffer = ByteArray(8192)
                                var len: Int
                                while (ins.read(buffer).also { len = it } > 0) {
                                    out.write(buffer, 0, len)
                                }
                            }
                        }
                    }
                } else {
                    // Images are decoded and re-encoded as JPEG at quality 90, so the stored item
                    // is always JPEG whatever the source format.
                    context.contentResolver.openOutputStream(insertUri)?.use {
                        val options = BitmapFactory.Options().apply {
                        }
                        val bitmap = BitmapFactory.decodeFile(
                            videoOrImageFile.absolutePath,
                            options
                        ) ?: run {
                            context.contentResolver.delete(insertUri, null, null)
                            return null
                        }
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
                        bitmap.recycle()
                    }
                }
                // Cleared first so the update changes only the IS_PENDING column.
                contentValues.clear()
                contentValues.put(MediaStore.Video.Media.IS_PENDING, 0)
                context.contentResolver.update(insertUri, contentValues, null, null)
            }
        }
        // Null when the MediaStore insert fails or the image cannot be decoded.
        return insertUri
    }
}
