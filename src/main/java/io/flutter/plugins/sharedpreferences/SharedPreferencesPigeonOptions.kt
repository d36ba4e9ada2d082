/*
 * Carries an optional fileKey and converts it to and from a one-element list, reading index 0 on
 * decode.
 */
package io.flutter.plugins.sharedpreferences

data class SharedPreferencesPigeonOptions (
  val fileKey: String? = null

) {
  companion object {
    fun fromList(list: List<Any?>): SharedPreferencesPigeonOptions {
      val fileKey = list[0] as String?
      return SharedPreferencesPigeonOptions(fileKey)
    }
  }
  fun toList(): List<Any?> {
    return listOf(
      fileKey,
    )
  }
}
