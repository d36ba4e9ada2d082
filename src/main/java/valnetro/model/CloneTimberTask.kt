/*
 * A Gson model holding only the task id, which is null when the key is absent.
 */
package valnetro.model

import com.google.gson.annotations.SerializedName

data class CloneTimberTask(
        @SerializedName("taskId")
        val taskId: String? = null
)
