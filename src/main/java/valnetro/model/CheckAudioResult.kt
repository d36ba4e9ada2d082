/*
 * Holds the audio check fields that Gson maps through SerializedName.
 */
package valnetro.model

import com.google.gson.annotations.SerializedName

data class CheckAudioResult(
        @SerializedName("valid")
        val valid: Int = 0,
        @SerializedName("matchPercent")
        val matchPercent: Int = 0,
        @SerializedName("highText")
        val highText: String? = null
) {
    /**
     * A valid code of 0 means valid, and 0 is also what an absent key yields.
     */
    val isValid: Boolean
        get() = this.valid == 0
}
