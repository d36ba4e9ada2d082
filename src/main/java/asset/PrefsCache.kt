/*
 * Wraps one named SharedPreferences file, opened through open, for single long and boolean values
 * by key; an absent key reads as the given default.
 */
package asset

import android.content.Context
import android.content.SharedPreferences

/**
 * A small named store of values in the app's SharedPreferences.
 */
class PrefsCache private constructor(private val prefs: SharedPreferences) {

    fun getLong(key: String, default: Long): Long = prefs.getLong(key, default)

    fun putLong(key: String, value: Long) {
        // apply makes the value visible to the next get at once and writes the file in the
        // background.
        prefs.edit().putLong(key, value).apply()
    }

    fun getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    companion object {
        @JvmStatic
        fun open(context: Context, name: String): PrefsCache =
            PrefsCache(context.applicationContext.getSharedPreferences(name, Context.MODE_PRIVATE))
    }
}
