/*
 * Runs FFmpeg argument arrays through a native library that loads when the object is first used.
 * The builders return arrays for the native handle, which is called directly or by a task that
 * megeMp3 starts on a background thread. reSampleAudio converts each source to a temporary MP3,
 * and cancel stops a run through cancelcmd.
 */
package tv.danmaku.ijk.media.player

import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.libbaseui.utils.ThreadUtils2
import java.io.File
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

object FfmpegCmd {

    internal const val MP3_FILE_NAME = "Mp3Files.txt"

    init {
        System.loadLibrary("ffmpegcmd")
    }

    class CmdParamBean(
        var srcFile: Array<String>,
        var targetFile: String,
        var onHandleListener: OnHandleListener? = null
    )

    internal val cmdPending = mutableListOf<CmdParamBean>()

    @JvmStatic
    fun megeMp3(srcFile: Array<String>, targetFile: String, listener: OnHandleListener?) {
        ThreadUtils2.runAsync(MegeMp3Task(srcFile, listener, targetFile))
    }

    @JvmStatic
    fun megerMp3Cmd(srcTextFile: String, targetFile: String): Array<String> {
        val commands: MutableList<String> = ArrayList()
        commands.add("ffmpeg")
        commands.add("-f")
        commands.add("concat")
        commands.add("-safe")
        commands.add("0")
        commands.add("-i")
        commands.add(srcTextFile)
        commands.add("-c")
        commands.add("copy")
        commands.add(targetFile)
        return commands.toTypedArray()
    }


    internal fun reSampleAudio(ss: Array<String>): List<String> {
        val child = mutableListOf<String>()
        ss.forEach {
            // The extension is cut at the last '.' of the file name; a file name without a '.'
            // is kept whole.
            val dot = it.lastIndexOf('.')
            val preName = if (dot > it.lastIndexOf(File.separatorChar)) it.substring(0, dot) else it
            // For example, /a/b.wav gives /a/b_reSampleTmp.mp3, and /a.d/b gives
            // /a.d/b_reSampleTmp.mp3.
            val mp3 = "${preName}_reSampleTmp.mp3"
            handle(reSampleAudioCmd(it, mp3), null)
            // The result code from handle is ignored, so an input counts as converted only if its
            // output file exists.
            if (File(mp3).exists()) {
                child.add(mp3)
            }
        }
        return child
    }

    @JvmStatic
    fun reSampleAudioCmd(srcFile: String, targetFile: String): Array<String> {
        val commands = mutableListOf<String>()
        commands.add("ffmpeg")
        commands.add("-y")
        commands.add("-i")
        commands.add(srcFile)
        commands.add("-vn")
        commands.add("-acodec")
        commands.add("libmp3lame")
        commands.add("-b:a")
        commands.add("128k")
        commands.add("-ac")
        commands.add("2")
        commands.add("-ar")
        commands.add("16000")
        commands.add(targetFile)
        return commands.toTypedArray()
    }

    internal val mLock = Object()
    internal val isRunning = AtomicBoolean(false)

    fun readCacheFileDirPath(): String {
        // The trailing separator lets callers append a file name; the directory is not created
        // here.
        return BaseApplication.getInstance().filesDir.path + File.separator + "ffcmd" + File.separator
    }


    /**
     * 媒体处理模块
     *
     * @cmd 需要执行的FFmpeg命令
     * @listener 执行命令的状态监听器
     */
    external fun handle(cmd: Array<out String>?, listener: OnHandleListener?): Int

    /**
     * 取消ffmpeg执行
     */
    @JvmStatic
    fun cancel() {
        // Only the caller that switches isRunning from true to false reaches cancelcmd, so
        // repeated calls do nothing.
        if (isRunning.compareAndSet(true, false)) {
            cancelcmd()
        }
    }

    private external fun cancelcmd()


    interface OnHandleListener {

        fun onResult(result: Int)

        fun onProgress(progress: Float, progressTime: Int)
    }
}
