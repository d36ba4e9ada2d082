/*
 * Reads the build type string and the environment number from the TLogManager singleton by
 * reflection, for FlutterTlogLogHandler.getSetting to parse. Each class and method lookup is lazy
 * and gives null on failure. That null passes down, so both public reads return null instead of
 * throwing.
 */
package com.ralsadex.flutter.flutter_tlog

import com.ralsadex.liblog.manager.TLogManager
import java.lang.reflect.Method

class TLogManagerReflector {
    /**
     * Catches Throwable so a missing class, which raises an Error rather than an Exception,
     * becomes null; every method lookup below then gives null too.
     */
    private val tlogManagerClass = lazy<Class<*>?> {
        try {
            // Touching a member makes sure TLogManager is available
            TLogManager.TAG
            TLogManager::class.java
        } catch (e: Throwable) {
            null
        }
    }

    private val getInstanceMethod = lazy<Method?> {
        try {
            tlogManagerClass.value?.getDeclaredMethod("getInstance")?.apply { isAccessible = true }
        } catch (e: Exception) {
            null
        }
    }

    private val getBuildTypeMethod = lazy<Method?> {
        try {
            tlogManagerClass.value?.getDeclaredMethod("getBuildType")?.apply { isAccessible = true }
        } catch (e: Exception) {
            null
        }
    }

    private val getEnvironmentMethod = lazy<Method?> {
        try {
            tlogManagerClass.value?.getDeclaredMethod("getEnvironment")?.apply { isAccessible = true }
        } catch (e: Exception) {
            null
        }
    }

    private fun readInstance(): Any? {
        return try {
            getInstanceMethod.value?.invoke(null)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * If readInstance returns null, invoking this instance method throws and the catch returns
     * null. A result that is not a String also gives null.
     */
    fun buildType(): String? {
        return try {
            val value = getBuildTypeMethod.value?.invoke(readInstance())
            value as? String
        } catch (e: Exception) {
            null
        }
    }

    fun environment(): Int? {
        return try {
            // Any Number is accepted. For example, a Long 2 becomes Int 2, which getSetting maps
            // to HostType.PRE.
            val value = getEnvironmentMethod.value?.invoke(readInstance())
            (value as? Number)?.toInt()
        } catch (e: Exception) {
            null
        }
    }
}
