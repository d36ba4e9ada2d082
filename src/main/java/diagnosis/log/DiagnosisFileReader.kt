/*
 * Reads lists of diagnosis files as UTF-8 text and passes their content to a caller's callback.
 * App files are delivered line by line, and device files as one joined string per file. Both read
 * methods skip missing paths, directories and files named ".logCache", and any exception ends the
 * whole pass. A shared intercepted flag, set by interceptDiagnosis and cleared by resetIntercept,
 * lets a caller cut reading short. It stays set until resetIntercept runs, so it must be cleared
 * before an instance is reused.
 */
package diagnosis.log

import app.log3.LogTags
import app.task2.AsyncTask2
import diagnosis.DiagnosisLogger
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader

class DiagnosisFileReader {

    /**
     * Both read methods check this flag, and once it is true every later file is skipped, in later
     * passes too, until resetIntercept runs.
     */
    private var intercepted = false

    fun resetIntercept() {
        intercepted = false
    }

    fun interceptDiagnosis() {
        intercepted = true
    }

    fun readAppDiagnosisFiles(appDiagnosisFiles: List<File>?, onRead: ((String) -> Unit)?) {
        if (appDiagnosisFiles.isNullOrEmpty()) {
            DiagnosisLogger.debug(
                AsyncTask2.TAG,
                "AppDiagnosisFiles is isNullOrEmpty, return"
            )
            return
        }
        DiagnosisLogger.debug(
            AsyncTask2.TAG,
            "AppDiagnosisFiles.size = " + appDiagnosisFiles.size
        )
        // One try wraps the whole loop, so an unreadable file aborts the files after it instead of
        // being skipped.
        try {
            for (file in appDiagnosisFiles) {
                if (!file.exists() || !file.isFile
                    || file.name == ".logCache"
                ) {
                    continue
                }
                DiagnosisLogger.debug(
                    tag,
                    "app file name = " + file.name
                )
                // use closes the reader and the file stream it wraps, whether reading finishes, is
                // intercepted or throws.
                BufferedReader(
                    InputStreamReader(FileInputStream(file), Charsets.UTF_8),
                    DEFAULT_BUFFER_SIZE
                ).use { reader ->
                    if (intercepted) {
                        // The flag is checked once before each file, so an intercept that arrives
                        // mid-file does not stop that file, and its remaining lines are still
                        // delivered.
                        DiagnosisLogger.debug(
                            tag,
                            "intercept diagnosis, finish reading app file"
                        )
                    } else {
                        // lineSequence strips line terminators, so onRead gets each line without
                        // its newline; with a null onRead the file is still read to the end.
                        reader.lineSequence().forEach { line ->
                            onRead?.invoke(line)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Reading stops at the first failure.
            DiagnosisLogger.debug(tag, "read app diagnosis files failed: $e")
        }
    }

    fun readDeviceDiagnosisFiles(deviceDiagnosisFiles: List<File>?, onRead: ((String) -> Unit)?) {
        if (deviceDiagnosisFiles.isNullOrEmpty()) {
            DiagnosisLogger.debug(
                AsyncTask2.TAG,
                "DeviceDiagnosisFiles is isNullOrEmpty, return"
            )
            return
        }
        DiagnosisLogger.debug(
            AsyncTask2.TAG,
            "DeviceDiagnosisFiles.size = " + deviceDiagnosisFiles.size
        )
        try {
            for (file in deviceDiagnosisFiles) {
                if (!file.exists() || !file.isFile
                    || file.name == ".logCache"
                ) {
                    continue
                }
                DiagnosisLogger.debug(
                    tag,
                    "device file name = " + file.name
                )
                BufferedReader(
                    InputStreamReader(FileInputStream(file), Charsets.UTF_8),
                    DEFAULT_BUFFER_SIZE
                ).use { reader ->
                    DiagnosisLogger.debug(
                        tag,
                        "diagnosis device log"
                    )
                    // Lines are appended with no separator, so line breaks are lost: a file
                    // holding "a" and "b" on two lines yields "ab".
                    val sb = StringBuilder()
                    for (line in reader.lineSequence()) {
                        // Unlike the app reader, this reader checks the flag on every line, and
                        // whatever was collected for the current file is dropped with no callback.
                        if (intercepted) {
                            DiagnosisLogger.debug(
                                tag,
                                "intercept diagnosis, finish reading device file"
                            )
                            // Skips the rest of this file and moves on to the next one.
                            return@use
                        }
                        sb.append(line)
                    }
                    // Empty files, and files made only of blank lines, produce no callback.
                    if (sb.isNotEmpty() && onRead != null) {
                        onRead.invoke(sb.toString())
                    }
                }
            }
        } catch (e: Exception) {
            // Reading stops at the first failure.
            DiagnosisLogger.debug(tag, "read device diagnosis files failed: $e")
        }
    }

    companion object {
        private val tag: String = LogTags.TAG
    }
}
