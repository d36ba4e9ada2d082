/*
 * Configures one Log4a instance for app-side diagnosis logs, writing both to the Android log and
 * to a .txt file in an "app" subdirectory of the diagnosis directory. init must run first: it
 * caches that subdirectory, reuses a small existing .txt file or makes a timestamped path, and
 * builds the file appender with a .logCache buffer beside the logs. changeOutputFile later moves
 * that same appender to a new timestamped file.
 */
package com.ralsadex.liblog.manager

import android.content.Context
import android.text.TextUtils
import com.ralsadex.liblog.TLog
import com.ralsadex.liblog.interceptor.DiagnosisLogInterceptor
import com.ralsadex.liblog.startup.TLogInitializer
import com.ralsadex.liblog.utils.TLogFileUtils
import me.pqpo.librarylog4a.Log4a
import me.pqpo.librarylog4a.appender.AndroidAppender
import me.pqpo.librarylog4a.appender.FileAppender
import me.pqpo.librarylog4a.formatter.BleLogFormatter
import me.pqpo.librarylog4a.logger.AppenderLogger
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object BleAppLogManager {

    /**
     * getUploadDir reads this without a guard, so calling it before init, or before a
     * getNewLogWritePath call that had a context, throws.
     */
    private lateinit var mSecondLevelDir: File

    val diagnosisLog : Log4a by lazy {
        Log4a()
    }

    @JvmField
    val MAX_FILE_WRITE_SIZE = 2.5f * 1024 * 1024

    var currentLogFile: File? = null

    var fileAppender: FileAppender? = null
        private set

    /**
     * 100 * 1024 = 102,400, passed to the file appender as its buffer size.
     */
    val BUFFER_SIZE = 100 * 1024


    private fun getNewLogWritePath(file: File): String {
        val fileName = getDiagnosisPrefixFileName()
        // Names have one-second resolution, so two calls within the same second return the same
        // path.
        val timeStamp = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault()).format(Date());
        return file.absolutePath + File.separator + fileName + "_" + timeStamp + ".txt"
    }

    fun getNewLogWritePath(): String {
        if (::mSecondLevelDir.isInitialized) {
            return getNewLogWritePath(mSecondLevelDir)
        }

        TLogInitializer.context?.let { c ->
            val firstLevel = getFirstLevelDirectory(c)
            val secondLevel = getSecondLeveDirectory(firstLevel)
            mSecondLevelDir = secondLevel
            return getNewLogWritePath(secondLevel)
        }
        // With no cached directory and no initializer context, there is no place to log, so the
        // result is empty.
        return ""
    }

    private fun getSecondLeveDirectory(firstLevelDir: File): File {
        val psFile = File(firstLevelDir, getSecondLevelDirectoryName())
        if (!psFile.exists()) {
            psFile.mkdirs()
        }
        return psFile
    }

    fun changeOutputFile(): String {
        val fileName = getNewLogWritePath()
        currentLogFile = File(fileName);
        fileAppender?.changeLogPath(fileName)
        return fileName
    }

    fun flush() {
        diagnosisLog.flush()
    }


    fun getFilePath(): String {
        return currentLogFile?.absolutePath ?: ""
    }


    fun getFirstLevelDirectory(context: Context?):File {
        return TLogFileUtils.getDiagnosisLogDir(context)
    }


    fun getDiagnosisPrefixFileName(): String {
        return "android_appError"
    }

    fun getDiagnosisResultDir(): String {
        return if (::mSecondLevelDir.isInitialized) mSecondLevelDir.absolutePath else ""
    }

    /**
     * 筛选特定后缀名为txt结尾的文件，将其文件路径返回
     * @param directory
     */
    fun getFollowRulesFilePath(directory: File?): String {
        // Throws on a null directory. listFiles gives null for a missing path, which returns "".
        // When several files match, the last one in listing order wins; .logCache never matches
        // because it lacks the .txt suffix.
        val files = directory!!.listFiles()
        var fileName = ""
        if (files != null) {
            for (i in files.indices) {
                if (files[i].length() < MAX_FILE_WRITE_SIZE) {
                    if (files[i].name.endsWith(".txt")) {
                        fileName = files[i].path
                    }
                }
            }
        }
        return fileName
    }

    fun getSecondLevelDirectoryName(): String {
        return "app";
    }

    fun getUploadDir(): File {
        val unzipPath = File(mSecondLevelDir, "temp")
        if (!unzipPath.exists()) {
            unzipPath.mkdirs()
        }
        return unzipPath
    }

    fun init(application: Context?) {
        // Directories come from TLogInitializer.context; the application parameter only feeds the
        // FileAppender builder.
        val firstLevelPath = getFirstLevelDirectory(TLogInitializer.context)
        val secondLevelPath = getSecondLeveDirectory(firstLevelPath)
        mSecondLevelDir = secondLevelPath
        var path = getFollowRulesFilePath(secondLevelPath)
        if (TextUtils.isEmpty(path)) {
            path = getNewLogWritePath(secondLevelPath)
        }
        val mLogCache = "${secondLevelPath.absolutePath}${File.separator}.logCache"
        currentLogFile = File(path)
        fileAppender = FileAppender.Builder(application)
            .setLogFilePath(path)
            .setLevel(3)
            .addInterceptor(DiagnosisLogInterceptor(this))
            .setBufferFilePath(mLogCache)
            .setFormatter(BleLogFormatter())
            .setCompress(false)
            .setBufferSize(BUFFER_SIZE)
            .create()
        val androidAppender = AndroidAppender.Builder()
            .setLevel(3)
            .create()
        val logger = AppenderLogger.Builder()
            .addAppender(androidAppender)
            .addAppender(fileAppender)
            .create()
        // In local debug, null goes to setLogger instead of the built logger, yet fileAppender
        // still keeps the appender built above.
        val appLogger = if (TLog.isLocalDebug) null else logger
        diagnosisLog.setLogger(appLogger)
    }

    fun release() {
        diagnosisLog.release()
        // The appender is released and cleared here only in local debug, where init never gave it
        // to diagnosisLog.
        if (TLog.isLocalDebug) {
            fileAppender?.release()
            fileAppender = null
        }
    }


}
