/*
 * Hands any Context one Preferences DataStore named by STORE_NAME.
 */
package io.flutter.plugins.sharedpreferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private const val STORE_NAME: String = "FlutterSharedPreferences"
/**
 * The preferencesDataStore delegate keeps a single instance, so every Context gets the same store.
 */
private val Context.sharedPreferencesDataStore: DataStore<Preferences> by preferencesDataStore(
    name = STORE_NAME
)

fun Context.sharedPreferencesStore(): DataStore<Preferences> {
    return this.sharedPreferencesDataStore
}
