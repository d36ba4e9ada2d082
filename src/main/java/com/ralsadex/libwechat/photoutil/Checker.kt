package com.ralsadex.libwechat.photoutil

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import com.ralsadex.libbaseui.utils.AppContextHolder
import java.io.File
import java.io.InputStream

/**
 * What the image compressor needs to know about the app and about a source image: the context,
 * the disk cache folder, the default quality and the image's type read from its first bytes.
 */
object Checker {

    const val TAG = "TclCompress"

    val context: Context
        get() = AppContextHolder.get()

    /** Type of an image read from its header; unknown types are written as JPEG. */
    enum class ImageType(private val suffix: String, private val format: Bitmap.CompressFormat) {
        JPEG("jpg", Bitmap.CompressFormat.JPEG),
        PNG("png", Bitmap.CompressFormat.PNG),
        PNG_ALPHA("png", Bitmap.CompressFormat.PNG),
        WEBP("webp", Bitmap.CompressFormat.WEBP),
        GIF("gif", Bitmap.CompressFormat.PNG),
        UNKNOWN("jpg", Bitmap.CompressFormat.JPEG);

        fun suffix(): String = suffix

        fun compressFormat(): Bitmap.CompressFormat = format

        fun hasAlpha(): Boolean = this == PNG_ALPHA || this == WEBP || this == GIF
    }

    /** Reads the first bytes of the stream; the caller rewinds it before reading it again. */
    fun imageType(input: InputStream): ImageType {
        val header = ByteArray(32)
        var read = 0
        while (read < header.size) {
            val n = input.read(header, read, header.size - read)
            if (n < 0) break
            read += n
        }
        fun byteAt(i: Int) = header[i].toInt() and 0xFF
        return when {
            read >= 3 && byteAt(0) == 0xFF && byteAt(1) == 0xD8 && byteAt(2) == 0xFF -> ImageType.JPEG
            read >= 26 && byteAt(0) == 0x89 && byteAt(1) == 0x50 && byteAt(2) == 0x4E && byteAt(3) == 0x47 ->
                // The IHDR colour type: 4 (grey + alpha) and 6 (RGBA) carry an alpha channel.
                if (byteAt(25) == 4 || byteAt(25) == 6) ImageType.PNG_ALPHA else ImageType.PNG
            read >= 12 && String(header, 0, 4, Charsets.US_ASCII) == "RIFF" &&
                String(header, 8, 4, Charsets.US_ASCII) == "WEBP" -> ImageType.WEBP
            read >= 4 && String(header, 0, 4, Charsets.US_ASCII) == "GIF8" -> ImageType.GIF
            else -> ImageType.UNKNOWN
        }
    }

    /** The named folder under the app's cache, made if missing; null when it can't be made. */
    fun diskCacheDir(context: Context, name: String): File? {
        val root = context.externalCacheDir ?: context.cacheDir ?: return null
        val dir = File(root, name)
        return if (dir.isDirectory || dir.mkdirs()) dir else null
    }

    /** Low-memory devices get a lower default quality. */
    fun defaultQuality(context: Context): Int = if (compressOptions(context)) 60 else 80

    /** True on a low-memory device, where the compressor decodes smaller bitmaps. */
    fun compressOptions(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        return am?.isLowRamDevice ?: false
    }
}
