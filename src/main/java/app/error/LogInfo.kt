/*
 * A log record of level, tag and message, converted to and from a three-item list of level code,
 * tag and message for channel encoding.
 */
package app.error

data class LogInfo (
  val logLevel: LogLevel,
  val tag: String,
  val msg: String
)
{
  fun toList(): List<Any?> {
    return listOf(
      logLevel.raw,
      tag,
      msg,
    )
  }

  companion object {
    fun fromList(pigeonVar_list: List<Any?>): LogInfo {
      // An unknown level code makes fromRaw return null, so the !! throws instead of building a
      // record.
      val logLevel = LogLevel.fromRaw(pigeonVar_list[0] as Int)!!
      val tag = pigeonVar_list[1] as String
      val msg = pigeonVar_list[2] as String
      return LogInfo(logLevel, tag, msg)
    }
  }
}
