package feedback

import androidx.annotation.Keep
import app.feedback.model.SoftwareCategoryBean
import com.google.gson.annotations.SerializedName

/**
 * Reply of the software feedback classification query: the list of app problem types.
 */
@Keep
data class FeedbackClassifyResponse(
    @SerializedName("data") val data: List<SoftwareCategoryBean>? = null
)
