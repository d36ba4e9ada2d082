/*
 * Debug helper that plays a bundled asset video on both players. setFileUrl copies the asset into
 * the app cache directory, checks that the copy exists, then restarts each non-null player on that
 * path. The copy comes first because the players are given a file path, not an asset.
 */
package com.ralsadex.bmreact.device.rnpackage.video.utils

import android.content.Context

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.ralsadex.liblog.TLog

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import app.iot.FileHelper

internal class DebugCase(
    val tag: String,
    val context: Context,
    val mPlayer: SimpleExoPlayer?,
    val mPlayer2: SimpleExoPlayer?,
) {

    /**
     * Streams the asset in 1 KB chunks to a same-named file in cacheDir, overwriting any earlier
     * copy. It returns the file's absolute path, or null on any IOException.
     */
    private fun copyAssetFileToCache(context: Context, filename: String): String? {
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null

        try {
            // 打开 assets 文件
            inputStream = context.assets.open(filename)

            // 获取缓存目录
            val cacheFile = File(context.cacheDir, filename)

            // 创建文件输出流
            outputStream = FileOutputStream(cacheFile)

            // 缓冲区
            val buffer = ByteArray(1024)
            var length: Int

            // 从 assets 文件中读取并写入缓存目录
            while (inputStream.read(buffer).also { length = it } != -1) {
                outputStream.write(buffer, 0, length)
            }

            // 返回缓存文件路径
            return cacheFile.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        } finally {
            // Both streams are closed whether the copy succeeded or not; either may still be null
            // if opening failed.
            try {
                inputStream?.close()
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun playFile(player: SimpleExoPlayer, filePath: String) {
        // 创建 MediaItem
        val mediaItem = MediaItem.fromUri(filePath)

        // 设置媒体项并准备播放
        player.stop()
        // Stopping and clearing first drops whatever was loaded, so the file replaces the old item
        // instead of being queued after it.
        player.clearMediaItems()

        player.setMediaItem(mediaItem)
        player.prepare()
        player.seekTo(0L)
        player.play()
    }

    /**
     * 文件来自本地文件
     */
    fun setFileUrl() {
        val f = "soundbar_micro_phone_tip.mp4"

        val filePath = copyAssetFileToCache(context, f)

        if (filePath != null && FileHelper.pathExists(filePath)) {

            TLog.d(tag, "filePath exist，[$filePath]")

            mPlayer?.let {
                playFile(it, filePath)
            }

            mPlayer2?.let {
                playFile(it, filePath)
            }
        }
    }
}
