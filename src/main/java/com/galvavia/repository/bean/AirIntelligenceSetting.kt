/*
 * Holds switch settings, including an auto-inference switch and per-category switches, with
 * optional descriptive text; every switch field may be null.
 */
package com.galvavia.repository.bean

import androidx.annotation.Keep

@Keep
data class AirIntelligenceSetting(
    val autoInferenceSwitch: Int?,
    val commandCategorySwitches: List<CommandCategorySwitches>?,
    val switchStatus: Int?,
    val switchType: Int?,
    val functionName: String? = null,
    val functionDesc: String? = null,
    val autoInferenceDesc: String? = null,
) {
    /**
     * The two flags are not opposites: both are false when switchType is null or any value other
     * than 0 or 1.
     */
    val isAIBelong2Shadow get() = switchType == 1

    val isAINoBelong2Shadow get() = switchType == 0
}
