/*
 * Tells whether a path or File is an existing file or directory, measures its size in bytes, and
 * creates files and directory trees. Paths become Files through pathToFile, which maps blank
 * strings to null, and the size and create helpers treat null as an empty result rather than
 * failing.
 */
package app.fileio

import java.io.File
import java.io.IOException

object FileUtils {
    /**
     * 文件夹的大小
     */
    private fun getDirSize(file: File): Long {
        // Sums the length of every file below the directory, recursing into subdirectories; a
        // listing that returns null adds nothing.
        if (!isExistingDirectory(file)) {
            return 0
        }

        var size: Long = 0
        val files = file.listFiles()
        if ((files != null) && (files.isNotEmpty())) {
            for (singleFile in files) {
                size += if (singleFile.isDirectory) {
                    getDirSize(singleFile)
                } else {
                    singleFile.length()
                }
            }
        }
        return size
    }

    /**
     * 文件的大小
     */
    private fun getFileSize(file: File): Long {
        // -1 marks a path that is not an existing regular file.
        return if (!isExistingFile(file)) -1 else file.length()
    }

    /**
     * 确保文件夹有效
     */
    fun ensureDir(file: File?): Boolean {
        return if (file != null) {
            // An existing non-directory counts as failure; otherwise any missing parents are
            // created as well.
            if (file.exists()) {
                file.isDirectory
            } else {
                file.mkdirs()
            }
        } else {
            false
        }
    }

    /**
     * 创建文件
     */
    fun createFile(file: File?): Boolean {
        if (file == null) {
            return false
        }
        if (file.exists()) {
            // An existing file is left untouched and counts as success, while an existing
            // directory fails.
            return file.isFile
        }
        return if (ensureDir(file.parentFile)) {
            try {
                file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
                false
            }
        } else {
            false
        }
    }

    /**
     * 创建文件
     */
    fun createFileByPath(path: String?): Boolean {
        return createFile(pathToFile(path))
    }

    /**
     * 路径 转 文件
     */
    fun pathToFile(path: String?): File? {
        return if (isBlank(path)) null else File(path)
    }

    /**
     * 获取文件大小(Byte)
     */
    fun getSize(file: File?): Long {
        if (file == null) {
            return 0
        }
        // A missing path is not a directory, so it reaches getFileSize and yields -1, while null
        // yields 0.
        return if (file.isDirectory) getDirSize(file) else getFileSize(file)
    }

    /**
     * 获取文件大小(Byte)
     */
    fun getSizeByPath(path: String?): Long {
        return getSize(pathToFile(path))
    }

    /**
     * 是否是存在的文件夹
     */
    fun isExistingDirectory(file: File?): Boolean {
        return file != null && file.exists() && file.isDirectory
    }

    /**
     * 是否是存在的文件
     */
    fun isExistingFile(file: File?): Boolean {
        return file != null && file.exists() && file.isFile
    }

    fun isBlank(str: String?): Boolean {
        // Null, empty and whitespace-only strings all count as blank.
        if (str == null) {
            return true
        }
        for (i in str.indices) {
            if (!Character.isWhitespace(str[i])) {
                return false
            }
        }
        return true
    }
}
