/*
 * Compresses media picked through Matisse before use. Images are decoded at a reduced size, turned
 * upright, re-encoded as JPEG under a byte cap and written to a DiscoverPic folder. Videos are
 * transcoded into a DiscoverVideo folder. handleResultImageData drives the work: it shows a
 * dialog, runs the picture pass and the video pass at the same time on the IO dispatcher, and
 * gives the callback one map per pass from source Uri to local path. The submitting flag and the
 * dialog bracket that work, and clearPicDir deletes the saved images later.
 */
package com.example.bmlogplatform.log.utils

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileUtils
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.utils.ImageUtils
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.liblog.TLog
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import media.MediaFileUtils
import picture.picker.PictureSelectHelper
import com.zhihu.matisse.Matisse
import video.VideoCompressor

class CompressImgManager(private val activity: BaseActivity<*>) {
    private val cacheMap: HashMap<String, Boolean> by lazy(CacheMapFactory.instance)
    /**
     * Null when external files storage is unavailable, in which case saveBitmapFile gives up and
     * clearPicDir does nothing.
     */
    private val picDir: String? by lazy { activity.getExternalFilesDir(null)?.path?.let { "$it/DiscoverPic" } }
    /**
     * Built with the CoroutineExceptionHandler key, so the launched job treats this element as its
     * handler and logs an escaping exception instead of crashing.
     */
    private val exceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler)
    private val videoDir: String? by lazy { activity.getExternalFilesDir(null)?.path?.let { "$it/DiscoverVideo" } }


    private fun saveBitmapFile(bitmap: Bitmap): Uri? {
        val picDirTemp = picDir
        if (picDirTemp==null||picDirTemp.isEmpty()) {
            return  null
        }

        try {
            var file = File(picDirTemp)
            file.mkdirs()

            // The current time in milliseconds names the file, and the file holds JPEG data even
            // though its suffix is .png.
            val str = System.currentTimeMillis().toString()
            val fileNew = File("$file/$str.png")
            LogUtils2.logDebug("fileNew: ${fileNew.path}")
            // The bitmap is recycled after writing, so it must not be used once this call returns.
            writeCompressed(bitmap, fileNew, COMPRESS_MAX_SIZE, true)
            return Uri.fromFile(fileNew)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return  null
    }

    /**
     * Doubles the sample size and halves each side until the pixel count fits within width*height.
     * For a 4000x3000 source and the 1440x2560 target of 3,686,400 pixels, 12,000,000 is too many,
     * so size becomes 2, and 2000x1500 = 3,000,000 fits, giving 2.
     */
    private fun calculateSampleSize(options: BitmapFactory.Options, width: Int, height: Int): Int {
        var size = 1
        var h = options.outHeight
        var w = options.outWidth
        val pixels = width * height

        while (h * w > pixels) {
            size = size shl 1
            h = h shr 1
            w = w shr 1
        }

        return size
    }

    /**
     * Writes bitmap as JPEG at the highest quality that fits maxBytes. Quality 100 is kept if it
     * fits. Otherwise quality 0 is tried, and if even that is not below maxBytes, it is written as
     * is and exceeds the limit.
     */
    private fun writeCompressed(bitmap: Bitmap, file: File, maxBytes: Long, recycle: Boolean) {
        if (isEmptyBitmap(bitmap) || maxBytes <= 0)
            return
        val bos = ByteArrayOutputStream()

        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        FileOutputStream(file).use { fos ->

        if (bos.size() <= maxBytes) {
            bos.writeTo(fos)
        } else {
            var left = 0
            var right = 100
            var mid = 0
            bos.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, left, bos)

            if (bos.size() < maxBytes) {
                // Binary search for the highest quality that fits into maxBytes
                while (left < right) {
                    mid = (left + right) / 2
                    bos.reset()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, mid, bos)
                    val size = bos.size().toLong()
                    when {
                        size == maxBytes -> break
                        size > maxBytes -> right = mid - 1
                        else -> left = mid + 1
                    }
                }
                // The last probe overshot, so the image is re-encoded at left - 1, the highest
                // quality known to fit. Otherwise bos already holds the last probe, which was at
                // or under maxBytes.
                if (right == mid - 1) {
                    bos.reset()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, maxOf(left - 1, 0), bos)
                }
                bos.writeTo(fos)
            } else {
                bos.writeTo(fos)
            }
        }

        }

        // Recycling comes after the output stream is closed, so the encoded bytes are already
        // written.
        if (recycle && !bitmap.isRecycled)
            bitmap.recycle()
    }


    private fun decodeSampled(path: String, width: Int, height: Int): Bitmap? {
        val opts = BitmapFactory.Options()
        // With inJustDecodeBounds set, decodeFile returns no bitmap but fills outWidth and
        // outHeight, which calculateSampleSize reads.
        opts.inJustDecodeBounds = true

        BitmapFactory.decodeFile(path, opts)

        opts.inSampleSize = calculateSampleSize(opts, width, height)
        opts.inJustDecodeBounds = false

        return BitmapFactory.decodeFile(path, opts)
    }

    /**
     * Returns null for a null, missing, non-image or undecodable path. Otherwise it returns the
     * Uri of the saved compressed file, or null if saving fails.
     */
    private fun compressImage(it: String?): Uri? {
        if (it==null||!File(it).exists() || !MediaFileUtils.isImage(it))
            return null

        var bitmap = decodeSampled(it, 1440, 2560)
        if (bitmap==null){
            return null
        }

        var rotation = ImageUtils.readPictureDegree(it)
        var bitmap2 = if (rotation != 0) {
            var degree = rotation - 360
            ImageUtils.rotateBitmap(bitmap, degree)
        } else {
            bitmap
        }

        // rotateBitmap may return a new bitmap. The unrotated original is freed only when it
        // differs, so the bitmap about to be saved is never recycled here.
        if (bitmap != bitmap2) {
            bitmap.recycle()
        }

        return saveBitmapFile(bitmap2)
    }

    private fun compressPictures(imageUris: List<Uri>): LinkedHashMap<Uri, String> {
        // Every picked Uri goes through compressImage, so videos and failed images map to null and
        // are dropped. The linked map keeps the pick order.
        return linkedMapOf(*imageUris.map {
            val imagePath = PictureSelectHelper.getFilePathFromUri(activity, it)
            val localImageCompressPath = PictureSelectHelper.getFilePathFromUri(activity, compressImage(imagePath))
            it to (localImageCompressPath ?: return@map null)
        }.filterNotNull().toTypedArray())
    }

    private fun compressVideos(imageUris: List<Uri>): LinkedHashMap<Uri, String> {
        val linkedMapOf = LinkedHashMap<Uri, String>()
        // Non-video Uris are skipped. The entry is stored before compression, so an existing
        // output is reused without re-encoding, and a failed compression falls back to the
        // original path.
        for (uri in imageUris) {
            val videoPath: String = PictureSelectHelper.getFilePathFromUri(activity, uri)
            if (MediaFileUtils.isVideo(videoPath)) {
                val outputVideoPath = buildVideoOutputPath(videoPath)
                linkedMapOf[uri] = outputVideoPath
                if (File(outputVideoPath).exists()) {
                    TLog.i("CompressImgManager", "video file exit")
                    continue
                }
                try {
                    VideoCompressor.from(BaseApplication.getInstance()).input(videoPath).output(outputVideoPath).process()
                } catch (e: Exception) {
                    linkedMapOf[uri] = videoPath
                    TLog.e("CompressImgManager", "processor error:${e.message}")
                }
            }
        }
        return linkedMapOf
    }

    private fun buildVideoOutputPath(videoPath: String): String {
        val folder = videoDir?.let { File(it) }
        if (folder != null && !folder.exists()) {
            folder.mkdirs()
        }

        // The output keeps the source file name, so the existence check in compressVideos treats
        // an earlier output with that name as already done.
        var outputVideoPath = "${videoDir}${File.separator}${File(videoPath).name}"
        TLog.i("CompressImgManager", "outputVideoPath:${outputVideoPath}")
        return outputVideoPath;
    }

    private fun isEmptyBitmap(bitmap: Bitmap?): Boolean {
        return bitmap == null || bitmap.width == 0 || bitmap.height == 0
    }

    fun clearPicDir() {
        picDir?.let { FileUtils.delete(it) }
    }

    fun handleResultImageData(intent: Intent?,callback : (Pair<LinkedHashMap<Uri, String>, LinkedHashMap<Uri, String>>)->Unit) {
        val imageUris = Matisse.obtainResult(intent)
        // When nothing was picked, no dialog is shown and the callback is never called.
        imageUris ?: return
        activity.lifecycleScope.launch(exceptionHandler) {
            activity.showSubmitDialog("压缩中", true)
            submitting = true
            try {
            val pair: Pair<LinkedHashMap<Uri, String>, LinkedHashMap<Uri, String>> = withContext(Dispatchers.IO) {
                // Both tasks start before either is awaited, so the two passes run at the same
                // time, and withContext returns only once both have finished.
                val linkedPictureTask: Deferred<LinkedHashMap<Uri, String>> = async { compressPictures(imageUris) }
                val linkedVideoTask: Deferred<LinkedHashMap<Uri, String>> = async { compressVideos(imageUris) }
                Pair(linkedPictureTask.await(), linkedVideoTask.await())
            }
            // Runs back on the lifecycleScope's main dispatcher. It is skipped if compression
            // throws, and the handler then logs the exception.
            callback(pair)
            } finally {
            // Reached on success, failure or cancellation, so the flag and the dialog are always
            // reset.
            submitting = false
            activity.hiddenSubmitDialog()
            }
        }
    }


    private class CacheMapFactory : () -> HashMap<String, Boolean> {
        override fun invoke(): HashMap<String, Boolean> {
            return HashMap(1)
        }

        companion object {
            val instance = CacheMapFactory()
        }
    }

    private class CoroutineErrorHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {

            TLog.d("CompressImgManager", "handleResultImageData -> $exception")
        }
    }

    /**
     * True while the job started by handleResultImageData is running. It is set and cleared inside
     * that coroutine.
     */
    var submitting: Boolean = false;

    companion object {
        /**
         * Byte cap passed to writeCompressed as maxBytes for every saved image.
         */
        private const val COMPRESS_MAX_SIZE = 524288L
    }
}
