package com.ralsadex.libwechat.photoutil

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import provider.StreamProvider
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Decodes the source at a sample size that keeps its long side near 1280-1920 px (half on
 * low-memory devices), turns JPEGs upright from their EXIF orientation, then writes it to
 * outFile at the quality given, lowering the quality (lossy formats) or the size (PNG) until
 * the file fits maxSize bytes (0: no limit).
 */
internal class ImageCompressor<T>(
    private val stream: StreamProvider<T>,
    private val outFile: File,
    private val config: Bitmap.Config,
    private val maxSize: Long,
    private val quality: Int,
    private val format: Bitmap.CompressFormat,
    private val lowMemory: Boolean
) {

    fun compress(): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeStream(stream.rewindAndGet(), null, bounds)
        val options = BitmapFactory.Options().apply {
            inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight)
            inPreferredConfig = config
        }
        var bitmap = BitmapFactory.decodeStream(stream.rewindAndGet(), null, options)
            ?: throw IllegalArgumentException("source is not a decodable image")
        if (format == Bitmap.CompressFormat.JPEG) {
            bitmap = rotate(bitmap, orientation())
        }
        var q = quality.coerceIn(1, 100)
        val out = ByteArrayOutputStream()
        bitmap.compress(format, q, out)
        if (maxSize > 0) {
            while (out.size() > maxSize) {
                if (format != Bitmap.CompressFormat.PNG && q > 10) {
                    q -= 10
                } else if (bitmap.width > 16 && bitmap.height > 16) {
                    // PNG ignores quality, and a lossy image at the lowest quality is still too
                    // big: scale it down.
                    val smaller = Bitmap.createScaledBitmap(bitmap, bitmap.width * 3 / 4, bitmap.height * 3 / 4, true)
                    if (smaller != bitmap) bitmap.recycle()
                    bitmap = smaller
                } else {
                    break
                }
                out.reset()
                bitmap.compress(format, q, out)
            }
        }
        bitmap.recycle()
        FileOutputStream(outFile).use { it.write(out.toByteArray()) }
        return outFile
    }

    private fun sampleSize(width: Int, height: Int): Int {
        if (width <= 0 || height <= 0) return 1
        val longSide = maxOf(width, height)
        val limit = if (lowMemory) 1280 else 1920
        var sample = 1
        while (longSide / (sample * 2) >= limit) {
            sample *= 2
        }
        return sample
    }

    private fun orientation(): Int = try {
        ExifInterface(stream.rewindAndGet()).getAttributeInt(
            ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
        )
    } catch (e: Exception) {
        ExifInterface.ORIENTATION_NORMAL
    }

    private fun rotate(bitmap: Bitmap, orientation: Int): Bitmap {
        val degrees = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> return bitmap
        }
        val matrix = Matrix().apply { postRotate(degrees) }
        val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        if (rotated != bitmap) bitmap.recycle()
        return rotated
    }
}
