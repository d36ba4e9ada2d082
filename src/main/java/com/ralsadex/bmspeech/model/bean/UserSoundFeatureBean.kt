/*
 * Holds one user voice feature record with a nickname and a bind type code. Kotlin construction
 * defaults that code to BIND_TYPE_BINDER.
 */
package com.ralsadex.bmspeech.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserSoundFeatureBean(
    @SerializedName("userFeatureId") val userFeatureId: String? = null,
    @SerializedName("nickName") val nickName: String? = null,
    @SerializedName("bindType") val bindType: Int = BIND_TYPE_BINDER//绑定类型
) {

    companion object {
        const val BIND_TYPE_BINDER = 1
        const val BIND_TYPE_SHARE = 2

        /**
         * The codes are plain ints compared by value, and both 5 and 7 carry the manager name.
         */
        const val BIND_TYPE_MANAGER = 5
        const val BIND_TYPE_MANAGER_7 = 7
        const val BIND_TYPE_MEMBER = 6
    }
}
