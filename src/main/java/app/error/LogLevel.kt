/*
 * Log levels keyed by integer code, running from VERBOSE at 2 to ERROR at 6; an unknown code maps
 * to null.
 */
package app.error

enum class LogLevel(val raw: Int) {
  HOLDPLACE0(0),
  HOLDPLACE1(1),
  VERBOSE(2),
  DEBUG(3),
  INFO(4),
  WARN(5),
  ERROR(6);

  companion object {
    fun fromRaw(raw: Int): LogLevel? = values().firstOrNull { it.raw == raw }
  }
}
