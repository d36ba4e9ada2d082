/*
 * Host environment enum keyed by an integer code; an unknown code maps to null.
 */
package app.error

enum class HostType(val raw: Int) {
  FORMAL(0),
  TEST(1),
  PRE(2),
  DEV(3);

  companion object {
    fun fromRaw(raw: Int): HostType? = values().firstOrNull { it.raw == raw }
  }
}
