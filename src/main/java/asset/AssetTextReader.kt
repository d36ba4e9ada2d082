/*
 * Reads an asset file as UTF-8 text and passes it to the callback, passing null when the context
 * is null or reading throws.
 */
package asset

import android.content.Context
import java.io.BufferedInputStream
import java.io.InputStreamReader

inline fun <T> Context?.readAsset(fileName: String, callback: (String?) -> T): T {
  var string: String? = null
  kotlin.runCatching {
    this?.assets?.open(fileName).use { stream ->
      BufferedInputStream(stream).use {
        string = InputStreamReader(it, Charsets.UTF_8).readText()
      }
    }
  }
  return callback(string)
}
