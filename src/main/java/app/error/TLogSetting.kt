/*
 * Global log settings pairing the host and build environments, sent as the list [hostType code,
 * buildType code]; fromList rebuilds it and throws on an unknown code through !!.
 */
package app.error

/**
 * 全局日志配置信息
 */
data class TLogSetting (
  /** dart对native的宿主环境 */
  val hostType: HostType,
  /** dart对native的打包环境 */
  val buildType: BuildType
)
{
  fun toList(): List<Any?> {
    return listOf(
      hostType.raw,
      buildType.raw,
    )
  }

  companion object {
    fun fromList(pigeonVar_list: List<Any?>): TLogSetting {
      val hostType = HostType.fromRaw(pigeonVar_list[0] as Int)!!
      val buildType = BuildType.fromRaw(pigeonVar_list[1] as Int)!!
      return TLogSetting(hostType, buildType)
    }
  }
}
