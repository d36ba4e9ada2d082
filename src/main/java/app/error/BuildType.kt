/*
 * Build environment enum keyed by an integer code; an unknown code maps to null.
 */
package app.error

enum class BuildType(val raw: Int) {
  FORMAL(0),
  XTEST(1),
  DEVELOP(2);

  companion object {
    fun fromRaw(raw: Int): BuildType? = values().firstOrNull { it.raw == raw }
  }
}
