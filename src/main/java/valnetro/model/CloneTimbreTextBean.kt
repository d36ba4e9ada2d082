/*
 * Pairs a prompt text with a recorded file and its check result. Both are declared in the body, so
 * they are not part of the generated equals, hashCode, copy or toString.
 */
package valnetro.model

import com.google.gson.annotations.SerializedName
import java.io.File

data class CloneTimbreTextBean(
        @SerializedName("textId")
        val textId: String? = null,
        @SerializedName("text")
        val text: String? = null
) {
    var file: File? = null
    var checkResult: CheckAudioResult? = null

    val hasFile: Boolean
        get() = file != null

    /**
     * This is false until a check result is attached, and then it follows that result's valid code
     * of 0.
     */
    val isValid: Boolean
        get() = checkResult?.isValid ?: false
}
