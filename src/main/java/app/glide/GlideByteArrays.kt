package app.glide

import com.bumptech.glide.Glide
import com.ralsadex.libwechat.photoutil.Checker

/**
 * ByteArray pool provided by glide.
 */
object GlideByteArrays {
    private val enabled by lazy { true }

    /**
     * Obtain a [ByteArray] from pool.
     *
     * @param size the length of byte array to obtain
     * @return a new [ByteArray] from glide pool, or a new created [ByteArray] when pool is unavailable.
     */
    @JvmStatic
    fun obtainByteArray(size: Int): ByteArray {
        return if (!enabled) {
            ByteArray(size)
        } else {
            // A pooled array may be longer than size, so callers should rely on size rather than
            // the array's length.
            Glide.get(Checker.context).arrayPool.get(size, ByteArray::class.java)
        }
    }

    /**
     * Recycle a [ByteArray].
     *
     * @param buf the [ByteArray] to return to glide pool.
     */
    @JvmStatic
    fun recycle(buf: ByteArray) {
        // Empty arrays are not returned to the pool, so recycling ByteArray(0) does nothing.
        if (enabled && buf.isNotEmpty()) {
            Glide.get(Checker.context).arrayPool.put(buf)
        }
    }
}
