/*
 * Gives subclasses a single suspend step that turns a rewindable image stream into a file in the
 * shared cache directory, either compressed with the builder's settings or copied unchanged.
 */
package com.ralsadex.libwechat.photoutil

import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.withContext
import provider.StreamProvider

/**
 * 执行压缩
 * 文件固定输出一个路径 mOutPutDir
 *
 */
internal abstract class AbstractFileBuilder<T, R>(owner: LifecycleOwner) : BaseCompressBuilder<T, R>(owner) {
    protected suspend fun compress(stream: StreamProvider<T>): File {
        // Runs on the shared compression pool; the finally block closes the stream both on success
        // and on failure.
        return withContext(dispatcher) {
            try {
                // When there is no cache directory, it throws IOException before reading the
                // stream.
                if (cacheDir.isNullOrEmpty()) throw IOException("mOutPutDir cannot be null or check permissions")
                val origin = stream.rewindAndGet()
                val size = origin.available()
                val info = Checker.imageType(origin)
                var filename = System.nanoTime().toString() + "." + info.suffix()
                var outFile = File("$cacheDir/${fileNamer?.invoke(filename) ?: filename}")
                val format = compressFormat ?: info.compressFormat()
                // Images with alpha keep ARGB_8888; the others decode as RGB_565, which uses half
                // the bytes per pixel.
                val config = if (info.hasAlpha()) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
                Log.d("TclCompress", "源大小:$size 类型:$info 透明层:${info.hasAlpha()} 期望质量:$quality 输出格式:$format 输出文件:$outFile")
                // Only inputs that the filter accepts and that are larger than ignoreSize are
                // compressed. With the default 100 KB threshold, a 50 KB image is copied as is
                // after the stream is rewound again.
                if (filter(stream.source()) && ignoreSize < size) {
                    val ds = ImageCompressor(stream, outFile, config, maxSize, quality, format, Checker.compressOptions(Checker.context))
                    // The file returned by the compressor replaces outFile.
                    outFile = ds.compress()
                } else {
                    FileOutputStream(outFile).use { os ->
                        stream.rewindAndGet().copyTo(os)
                    }
                }
                outFile
            } finally {
                stream.close()
            }
        }
    }
}
