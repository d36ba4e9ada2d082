/*
 * Carries one assistant module's optional fields and converts it to and from a positional list
 * whose indices match between toList and fromList.
 */
package com.galvavia.flutter.pigeons

data class AssistantModule (
    val moduleId: String? = null,
    val identifier: String? = null,
    val type: String? = null,
    val style: Long? = null,
    val dataType: String? = null,
    val format: String? = null,
    val icon: String? = null,
    val name: String? = null,
    val attributes: List<AssistantAttribute?>? = null
)
 {
  companion object {
    /**
     * Reads fields by fixed position 0 to 8, so a list with fewer than nine entries throws, as
     * does an element of the wrong type.
     */
    fun fromList(pigeonVar_list: List<Any?>): AssistantModule {
      val moduleId = pigeonVar_list[0] as String?
      val identifier = pigeonVar_list[1] as String?
      val type = pigeonVar_list[2] as String?
      // Small values may arrive as Int and are widened to Long
      val style = pigeonVar_list[3].let { if (it is Int) it.toLong() else it as Long? }
      val dataType = pigeonVar_list[4] as String?
      val format = pigeonVar_list[5] as String?
      val icon = pigeonVar_list[6] as String?
      val name = pigeonVar_list[7] as String?
      val attributes = pigeonVar_list[8] as List<AssistantAttribute?>?
      return AssistantModule(moduleId, identifier, type, style, dataType, format, icon, name, attributes)
    }
  }
  /**
   * Keeps fromList's order, so a round trip yields an equal instance.
   */
  fun toList(): List<Any?> {
    return listOf(
      moduleId,
      identifier,
      type,
      style,
      dataType,
      format,
      icon,
      name,
      attributes,
    )
  }
}
