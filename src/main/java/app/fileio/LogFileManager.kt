package app.fileio

import android.app.Application
import android.content.ContentValues
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Objects

/**
 * Writing files
 */
object LogFileManager {

    // Cache file
    private var fileCache: HashMap<String, File?> = HashMap()

    // Queue of key/value entries
    private val logQueue = ArrayDeque<Pair<String, Any>>()

    // context object
    private var application: Application? = Utils.getApp()

    /**
     * Create file
     */
    fun createDownloadFile(fileName: String, fileFolder: String?): File? {
        // No application available
        if (application == null) {
            // Without an application neither branch has a context to work with. This log call
            // records nothing, so failure shows only as null.
            Logger.writeUpgradeLog("attachDownloadFile", "application is null")
            return null
        }
        // Android 10.0 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Q on, shared storage is not written by direct path, so the file is inserted
            // through MediaStore Downloads instead.
            val contentValues = ContentValues()
            // File name
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            // File save path (Download/WuQiTool/<fileFolder>)
            if (fileFolder != null) {
                contentValues.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_DOWNLOADS + "/WuQiTool/" + fileFolder + "/"
                )
            } else {
                contentValues.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_DOWNLOADS + "/WuQiTool/"
                )
            }
            val resolver = application!!.contentResolver
            // Insert to get uri
            val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
            // uri转file对象
            val file = uri?.let { UriUtils.uri2File(it) }
            // Is it successful to create a file on uri
            val isCreateSuccess = FileUtils.createFile(file)
            // On Q and above a failed creation returns null, and the direct-path branch is not
            // tried.
            if (isCreateSuccess) {
                return file // Get the file object
            }
            if (uri != null) {
                resolver.delete(uri, null, null)
            }
        }
        else {
            // Android 10.0 and before
            val macroPath = application!!.getExternalFilesDir(null) ?: return null
            var toPath: File = macroPath
            var toAbsPath: String
            // Walk up from the app's external files dir until leaving the "/Android" tree
            do {
                // Each step moves to the parent. A path under the app-specific dir, such as
                // <root>/Android/data/<pkg>/files, ends at <root>. If the filesystem root is
                // reached first, parentFile is null and requireNonNull throws.
                toPath = Objects.requireNonNull(toPath).parentFile
                toAbsPath = Objects.requireNonNull(toPath).absolutePath
            } while (toAbsPath.contains("/Android"))

            val fileAbsolutePath: String
            if (fileFolder != null) {
                // root + "/" + Download + "/WuQiTool/" + fileFolder + "/" + fileName
                fileAbsolutePath = toPath.absolutePath + "/" + Environment.DIRECTORY_DOWNLOADS + "/WuQiTool/" + fileFolder + "/" + fileName
            } else {
                // root + "/" + Download + "/WuQiTool/" + fileName
                fileAbsolutePath = toPath.absolutePath + "/" + Environment.DIRECTORY_DOWNLOADS + "/WuQiTool/" + fileName
            }
            // Create a file based on the file path
            val isCreateSuccess = FileUtils.createFileByPath(fileAbsolutePath)
            if (isCreateSuccess) {
                // Get the file object
                return FileUtils.pathToFile(fileAbsolutePath)
            }
        }
        return null
    }


    // RECORD_LOG_KEY_RIGHT       → "Record Log/<time>_right.ptxt"
    // RECORD_LOG_DECODE          → "Decode Log/<time>.bin"
    // DUMP_LOG_KEY_LEFT          → "Dump Log/<time>_left.bin"
    // RECORD_LOG_KEY_LEFT        → "Record Log/<time>_left.ptxt"
    // DUMP_LOG_KEY_RIGHT         → "Dump Log/<time>_right.bin"
    fun getLogFile(
        key: String,
    ): File? {
        // Unknown keys use the key itself as the folder and get .txt plus a header. For example,
        // "Upgrade Log" gives Upgrade Log/<time>.txt.
        val preFix = when (key) {
            "RECORD_LOG_KEY_LEFT" -> "Record Log"
            "RECORD_LOG_KEY_RIGHT" -> "Record Log"
            "DUMP_LOG_KEY_LEFT" -> "Dump Log"
            "DUMP_LOG_KEY_RIGHT" -> "Dump Log"
            "RECORD_LOG_DECODE" -> "Decode Log"
            else -> key
        } // "Record Log" "Dump Log" "Decode Log"
        val suffix = when (key) {
            "RECORD_LOG_KEY_LEFT" -> "_left.ptxt"
            "RECORD_LOG_KEY_RIGHT" -> "_right.ptxt"
            "DUMP_LOG_KEY_LEFT" -> "_left.bin"
            "DUMP_LOG_KEY_RIGHT" -> "_right.bin"
            "RECORD_LOG_DECODE" -> ".bin"
            else -> ".txt"
        } // 文件后缀

        // Timestamp + file suffix
        val create = DateFormatUtils.format(
            System.currentTimeMillis(),
            SimpleDateFormat("yyyy_MM_dd-HH_mm_ss")
        ) // 2023_12_18-14_08_48
        val logPath = "$create$suffix" // 2023_12_18-14_08_48.ptxt

        val writeFileHeader = when (key) {
            "RECORD_LOG_KEY_LEFT" -> false
            "RECORD_LOG_KEY_RIGHT" -> false
            "DUMP_LOG_KEY_LEFT" -> false
            "DUMP_LOG_KEY_RIGHT" -> false
            "RECORD_LOG_DECODE" -> false
            else -> true
        } // Only keys other than the record/dump/decode logs get a header
        // On a cache hit this returns the file made by the first call for this key, so it keeps
        // its original timestamp name. The header is written only when the file is created. The
        // timestamp above is computed either way.
        if (fileCache[key] != null) {
            return fileCache[key]
        }
        val newFile = createDownloadFile(
            fileName = logPath,
            fileFolder = preFix
        )
        if (newFile != null) {
            // Only successful creations are cached, so a key whose file failed is retried on the
            // next call.
            fileCache[key] = newFile
            if (writeFileHeader) {
                FileIOUtils.INSTANCE.writeFileFromString(newFile, buildHeader(), true)
            }
        }
        return fileCache[key]
    }

    /**
     * Write header template
     * @param title Log name
     * 日志名
     * @return The final template
     */
    fun buildHeader(
        title: String = "Log",
    ): String {
        // getLogFile calls this with the default title, so every header it writes is titled Log.
        val builder = LogBuilder(title)
        // Create Time
        val createTime = SimpleDateFormat("yyyy_MM_dd-HH_mm_ss").format(Date())
        builder.add("Create Time", createTime)
        return builder.toString()
    }
}
