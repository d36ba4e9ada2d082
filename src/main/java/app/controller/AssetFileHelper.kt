/*
 * Two standalone helpers: one turns an "HH:MM:SS" string into milliseconds, the other copies a
 * named asset into the app cache directory and returns the copy's absolute path, or null after an
 * IOException.
 */
package app.controller

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object AssetFileHelper {
    private const val maxDurationMs = 17 * 60 * 1000 // 17分钟 = 1,020,000 毫秒

    /** 解析 "HH:MM:SS" 转为毫秒 */
    fun parseTimeToMillis(time: String): Long {
        val parts = time.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray() // 去除末尾空字段

        // Example: "01:02:03" gives 3600000 + 120000 + 3000 = 3723000. Fewer than three parts
        // throws an index exception; non-numeric parts throw NumberFormatException.
        return parts[0].toInt() * 3600000L +
                parts[1].toInt() * 60000L +
                parts[2].toInt() * 1000L
    }



    /** ✅ 复制assets中的文件到内部缓存并返回绝对路径 */
    fun copyAssetToCache(context: Context, assetFileName: String?): String? {
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        return try {
            // A null name throws from !! here; only IOException is caught, so it propagates.
            inputStream = context.assets.open(assetFileName!!)
            // Same file name inside cacheDir; FileOutputStream overwrites an existing copy.
            val outFile = File(context.cacheDir, assetFileName)
            outputStream = FileOutputStream(outFile)

            val buffer = ByteArray(1024)
            var read: Int
            // Copies in 1 KB chunks until read returns -1.
            while (inputStream.read(buffer).also { read = it } != -1) {
                outputStream.write(buffer, 0, read)
            }
            outFile.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } finally {
            try {
                inputStream?.close()
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
