/*
 * Holds a single log tag constant, exposed to Java through a static getter.
 */
package app.log3

@Suppress("UNUSED")
class LogTags {
    companion object TagAccessor {
        @JvmStatic
        val TAG = "<LogPlatform>"
    }
}
