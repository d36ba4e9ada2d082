package tv.danmaku.ijk.media.player

import java.io.File

/**
 * Merges the mp3 files [srcFile] into [targetFile] with ffmpeg: each source is first resampled to
 * one format, the list of the resampled files is written to FfmpegCmd's list file, and ffmpeg's
 * concat demuxer copies them into the target. One merge runs at a time; a merge asked for while
 * another runs waits in FfmpegCmd.cmdPending and runs after it, on the same thread.
 */
internal class MegeMp3Task(
    private val srcFile: Array<String>,
    private val listener: FfmpegCmd.OnHandleListener?,
    private val targetFile: String
) : Runnable {

    override fun run() {
        synchronized(FfmpegCmd.mLock) {
            if (!FfmpegCmd.isRunning.compareAndSet(false, true)) {
                FfmpegCmd.cmdPending.add(FfmpegCmd.CmdParamBean(srcFile, targetFile, listener))
                return
            }
        }
        var next: FfmpegCmd.CmdParamBean? = FfmpegCmd.CmdParamBean(srcFile, targetFile, listener)
        while (next != null) {
            merge(next)
            synchronized(FfmpegCmd.mLock) {
                next = if (FfmpegCmd.cmdPending.isEmpty()) {
                    FfmpegCmd.isRunning.set(false)
                    null
                } else {
                    FfmpegCmd.cmdPending.removeAt(0)
                }
            }
        }
    }

    private fun merge(param: FfmpegCmd.CmdParamBean) {
        val resampled = FfmpegCmd.reSampleAudio(param.srcFile)
        try {
            val dir = File(FfmpegCmd.readCacheFileDirPath())
            dir.mkdirs()
            val listFile = File(dir, FfmpegCmd.MP3_FILE_NAME)
            // One "file '<path>'" line per part, in order, as the concat demuxer reads them.
            listFile.writeText(resampled.joinToString("\n") { "file '$it'" })
            // ffmpeg reports progress and the result to the listener itself.
            FfmpegCmd.handle(FfmpegCmd.megerMp3Cmd(listFile.path, param.targetFile), param.onHandleListener)
        } catch (e: Exception) {
            e.printStackTrace()
            param.onHandleListener?.onResult(-1)
        } finally {
            resampled.forEach { File(it).delete() }
        }
    }
}
