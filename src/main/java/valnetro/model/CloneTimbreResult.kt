package valnetro.model

import com.google.gson.annotations.SerializedName
import com.ralsadex.bmspeech.model.bean.CloneTimbreBean

/**
 * toneList is read from the JSON key valneTroList and may be null.
 */
data class CloneTimbreResult(
        @SerializedName("currentCount")
        val currentCount: Int = 0,
        @SerializedName("maxCount")
        val maxCount: Int = 0,
        @SerializedName("valneTroList")
        val toneList: List<CloneTimbreBean>? = null
)
