/*
 * Gson maps the JSON keys myUserFeatureList and otherUserFeatureList onto lists of
 * UserSoundFeatureBean; either may be null.
 */
package com.ralsadex.bmspeech.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeviceSoundFeatureResult(
    @SerializedName("myUserFeatureList")
    val myUserFeatureList: List<UserSoundFeatureBean>? = null,
    @SerializedName("otherUserFeatureList")
    val otherUserFeatureList: List<UserSoundFeatureBean>? = null
)
