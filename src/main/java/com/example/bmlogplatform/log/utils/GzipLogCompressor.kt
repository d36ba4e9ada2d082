/*
 * Concatenates log files into one gzip file, writing each file's bytes followed by a newline.
 * compressFiles feeds every file through copyFileToStream and retries the whole write up to three
 * times. After each failure it deletes and recreates the target file.
 */
package com.example.bmlogplatform.log.utils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.zip.GZIPOutputStream

object GzipLogCompressor {
    fun copyFileToStream(input: File, output: OutputStream): Long {
        // Only the input stream is closed here, and the output stays open for the next file; the
        // result is the number of bytes copied.
        val s = FileInputStream(input)
        try {
            return s.copyTo(output)
        } finally {
            s.close()
        }
    }

    fun compressFiles(files: Array<File>, targetName: String, pTargetDir: File? = null): File? {
        // An empty array gives null and creates no file.
        if (files.size <= 0) {
            return null
        }
        val firstFile = files[0]
        // The target defaults to the first file's directory, so targetName log gives log.gz there.
        val zippedFile = File(if (pTargetDir != null) pTargetDir else firstFile.parentFile, "$targetName.gz")

        // Initial delete of zipped file. May exists.
        zippedFile.delete()
        zippedFile.createNewFile()

        // All loop should be consumed within 3 times.
        repeat(3) {
            // Each attempt opens a fresh stream over the target. A return inside this inline
            // lambda leaves compressFiles on the first attempt that writes and closes without an
            // exception.
            val gzOutStream: OutputStream = GZIPOutputStream(FileOutputStream(zippedFile))
            try {
                try {
                    for (file in files) {
                        copyFileToStream(file, gzOutStream)
                        gzOutStream.flush()
                        gzOutStream.write("\n".toByteArray(kotlin.text.Charsets.UTF_8))
                    }
                } finally {
                    // Closing writes the gzip trailer, and a failure here is caught below like a
                    // write failure.
                    gzOutStream.close()
                }
                // Seems good, return zipped result!
                return zippedFile
            } catch (e: Exception) {
                // Recreate the zipped file and try again.
                try {
                    zippedFile.delete()
                    zippedFile.createNewFile()
                } catch (e: Exception) {
                }
            }
        }
        // Reached only after all three attempts throw, and an empty target file may remain.
        return null
    }
}
