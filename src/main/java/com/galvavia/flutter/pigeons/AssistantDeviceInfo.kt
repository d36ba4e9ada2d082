/*
 * Holds one device record, fourteen optional strings plus optional lists of identifiers and
 * modules, and round-trips it through a sixteen-slot positional list for the message codec. toList
 * and fromList share one slot order, and nested entries are left to the codec, which writes and
 * reads each identifier and module under its own type tag.
 */
package com.galvavia.flutter.pigeons

data class AssistantDeviceInfo(
    val deviceId: String? = null,
    val category: String? = null,
    val productKey: String? = null,
    val productUrl: String? = null,
    val deviceType: String? = null,
    val deviceName: String? = null,
    val isOnline: String? = null,
    val nickName: String? = null,
    val headUrl: String? = null,
    val type: String? = null,
    val locationName: String? = null,
    val locationType: String? = null,
    val display: String? = null,
    val cardType: String? = null,
    val identifiers: List<AssistantIdentifier>? = null,
    val modules: List<AssistantModule>? = null
) {
    companion object {
        /**
         * Needs sixteen entries, or indexing throws. The casts at slots 14 and 15 check only that
         * the value is a list or null, not its elements, so the elements stay as the codec decoded
         * them; entries written under the identifier tag arrive as AssistantIdentifier.
         */
        fun fromList(list: List<Any?>): AssistantDeviceInfo {
            val deviceId = list[0] as String?
            val category = list[1] as String?
            val productKey = list[2] as String?
            val productUrl = list[3] as String?
            val deviceType = list[4] as String?
            val deviceName = list[5] as String?
            val isOnline = list[6] as String?
            val nickName = list[7] as String?
            val headUrl = list[8] as String?
            val type = list[9] as String?
            val locationName = list[10] as String?
            val locationType = list[11] as String?
            val display = list[12] as String?
            val cardType = list[13] as String?
            val identifiers = list[14] as List<AssistantIdentifier>?
            val modules = list[15] as List<AssistantModule>?
            return AssistantDeviceInfo(deviceId, category, productKey, productUrl, deviceType, deviceName, isOnline, nickName, headUrl, type, locationName, locationType, display, cardType, identifiers, modules)
        }
    }
    /**
     * This order is the decode order in fromList, so adding a field means adding it at the same
     * index in both.
     */
    fun toList(): List<Any?> {
        return listOf(
                deviceId,
                category,
                productKey,
                productUrl,
                deviceType,
                deviceName,
                isOnline,
                nickName,
                headUrl,
                type,
                locationName,
                locationType,
                display,
                cardType,
                identifiers,
                modules,
        )
    }
}
