@file:JvmName("FileLists")

package asset

import com.blankj.utilcode.util.FileUtils
import java.io.File

/** The files directly inside the folder at [path]; empty for a null path or a missing folder. */
fun listFiles(path: String?): List<File> =
    if (path.isNullOrEmpty()) emptyList() else FileUtils.listFilesInDir(path) ?: emptyList()
