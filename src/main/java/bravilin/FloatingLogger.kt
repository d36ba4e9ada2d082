/*
 * Wraps android.util.Log at debug, error and verbose levels under one fixed tag built by the
 * companion factory, which the private constructor makes the only way to get an instance.
 */
package bravilin

import android.util.Log

class FloatingLogger private constructor(private val tag: String) {

    fun debug(message: String) {
        Log.d(this.tag, message)
    }

    fun error(message: String) {
        Log.e(this.tag, message)
    }

    fun verbose(message: String) {
        Log.v(this.tag, message)
    }

    companion object {

        private var baseTag = "BraviLin"

        /**
         * Loggers are built only here, so every tag starts with "BraviLin-".
         */
        fun forTag(tag: String): FloatingLogger {
            return FloatingLogger(baseTag + "-" + tag)
        }

    }

}
