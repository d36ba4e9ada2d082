/*
 * Reads up to readLen bytes from a file at a given offset into a new array of exactly readLen
 * bytes, using RandomAccessFile and a 1024-byte buffer.
 */
package app.fileio

import java.io.IOException
import java.io.RandomAccessFile

object FileBytesReader {
    fun readBytes(localPath: String, startByteIndex: Long, readLen: Int): ByteArray? {
        // A negative length gives null, and so does an allocation that runs out of memory.
        if (readLen < 0) {
            return null
        }

        return try {
            val data = ByteArray(readLen)
            var raf: RandomAccessFile? = null
            try {
                raf = RandomAccessFile(localPath, "r")
                // A start at or past the end of the file, or a start not above zero, falls back to
                // reading from offset 0.
                val skip: Long = if ((startByteIndex >= raf.length()) ||
                    (startByteIndex <= 0)
                ) {
                    0
                } else {
                    startByteIndex
                }
                raf.seek(skip)

                val tmp = ByteArray(1024)
                var count: Int
                var total = 0
                while (raf.read(tmp).also { count = it } != -1) {
                    // copy only the bytes actually read in this pass
                    System.arraycopy(tmp, 0, data, total, Math.min((readLen - total), count))
                    total += count
                    if (total >= readLen) {
                        break
                    }
                }
            } catch (e: IOException) {
                // On a read error the partly filled array is still returned; bytes not read stay
                // zero, as they also do when the file ends first.
                e.printStackTrace()
            } finally {
                try {
                    raf?.close()
                } catch (ignored: IOException) {
                }
            }
            data
        } catch (oom: OutOfMemoryError) {
            null
        }
    }

}
