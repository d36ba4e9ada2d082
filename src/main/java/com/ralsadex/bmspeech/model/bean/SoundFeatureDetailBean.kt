/*
 * Holds one user's voice-feature details, filled from JSON by Gson through the SerializedName
 * keys; every field is a nullable String defaulting to null, plus an optional list of
 * CategoryBean. The companion object defines the string codes these fields carry, and the computed
 * properties compare the raw fields against them.
 */
package com.ralsadex.bmspeech.model.bean

import android.text.TextUtils
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/*
* 用户声音特征详情
* */
@Keep
data class SoundFeatureDetailBean(
    @SerializedName("userFeatureId")
    var userFeatureId: String?=null,
    @SerializedName("nickName")
    var nickName: String?=null,
    @SerializedName("personType")
    var personType: String?=null,
    @SerializedName("childDialogue")
    var childDialogue: String?=null,
    @SerializedName("birthday")
    var birthday: String?=null,
    @SerializedName("birthdayType")
    var birthdayType: String?=null,
    @SerializedName("birthdayState")
    var birthdayState: String?=null,
    @SerializedName("modeText")
    var modeText: String?=null,
    @SerializedName("details")
    var details: List<CategoryBean>?=null

) {

    /**
     * The codes overlap across fields ("1" is adult, Gregorian and on), so each constant only has
     * meaning when compared with its own field.
     */
    companion object{
        /**
         * 人类型： 成人
         */
        const val PERSON_TYPE_ADULT = "1"

        /**
         * 儿童
         */
        const val PERSON_TYPE_CHILD = "2"


        /**
         * 老人
         */
        const val PERSON_TYPE_ELDER = "3"

        /**
         * 公历
         */
        const val BIRTHDAY_TYPE_GREGORIAN = "1"

        /**
         * 农历
         */
        const val BIRTHDAY_TYPE_CHINESE = "2"

        /**
         * 生日是否开启 开启
         */
        const val BIRTHDAY_STATE_ON = "1"

        /**
         * 生日是否开启 关闭
         */
        const val BIRTHDAY_STATE_OFF = "0"

        /**
         * 童声是否开启 开启
         */
        const val CHILD_DIALOGUE_ON = "1"

        /**
         * 童声是否开启 关闭
         */
        const val CHILD_DIALOGUE_OFF = "0"
    }

    /**
     * 是否儿童类型
     */
    val isChildType: Boolean get() {
        // TextUtils.equals returns false for a null personType, so "2" gives true while "1", "3"
        // or null all give false.
        return TextUtils.equals(PERSON_TYPE_CHILD, personType)
    }

    /**
     * 是否公历类型
     */
    val isGregorianType: Boolean get() {
        // Only "1" counts as Gregorian; "2", null or any unknown code reads as not Gregorian.
        return TextUtils.equals(BIRTHDAY_TYPE_GREGORIAN, birthdayType)
    }

    /**
     * 生日是否开启，始终视为开启
     */
    fun isBirthdayStateOn(): Boolean {
        return true
    }

    /**
     * 童声是否开启
     */
    val isChildDialogueOn: Boolean get() {
        // Child voice is on only when childDialogue is exactly "1"; "0", null or anything else
        // reads as off.
        return TextUtils.equals(CHILD_DIALOGUE_ON, childDialogue)
    }

}
