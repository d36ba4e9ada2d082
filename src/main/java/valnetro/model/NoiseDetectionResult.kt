/*
 * A Gson model of a noise check where valid arrives as a string. isValid compares it with "0", so
 * null or any other text counts as invalid.
 */
package valnetro.model

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class NoiseDetectionResult(
        @SerializedName("envDecibel")
        val envDecibel: String? = null,
        @SerializedName("valid")
        val valid: String? = null
) {
    val isValid: Boolean
        get() = TextUtils.equals("0", valid)

    /**
     * elapsed is declared in the body, so equals and copy ignore it.
     */
    var elapsed: Long = 0

}
