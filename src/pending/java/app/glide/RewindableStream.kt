package app.glide

import java.io.IOException
import java.io.InputStream

/**
 * Rewindable plain stream.
 */
abstract class RewindableStream<T> : RewindableSource<T> {
    private var stream: BufferedStream? = null

    /**
     * Get the [InputStream]
     *
     * @return the stream.
     */
    abstract fun openStream(): InputStream?

    override fun close() {
        stream?.apply {
            try {
                close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    override fun rewindAndGet(): InputStream {
        // The first call opens and marks the stream. Later calls reset to that mark, so a replay
        // works only within 5 MiB (5,242,880 bytes) read since then.
        stream?.reset() ?: let {
            stream = BufferedStream(openStream())
            stream!!.mark(/* readlimit, the max size of plain files. */5 * 1024 * 1024)
        }
        return stream!!
    }
}
