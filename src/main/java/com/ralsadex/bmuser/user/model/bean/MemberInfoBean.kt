/*
 * Member profile filled by Gson, with growth values per source, level range values and a nested
 * list of level definitions; each annotated key equals its property name.
 */
package com.ralsadex.bmuser.user.model.bean

import com.google.gson.annotations.SerializedName

class MemberInfoBean {
    @SerializedName("cardUrl")
    var cardUrl: String? = null

    @SerializedName("country")
    var country: String? = null

    @SerializedName("finalValue")
    var finalValue = 0

    @SerializedName("growthJdValue")
    var growthJdValue: Long = 0

    @SerializedName("growthTclValue")
    var growthTclValue: Long = 0

    @SerializedName("growthTmallValue")
    var growthTmallValue: Long = 0

    @SerializedName("growthTotalValue")
    var growthTotalValue: Long = 0

    @SerializedName("growthYouzanValue")
    var growthYouzanValue: Long = 0

    @SerializedName("iconUrl")
    var iconUrl: String? = null

    @SerializedName("initialValue")
    var initialValue = 0

    /**
     * Has no annotation, so Gson maps the JSON key by field name; the private setter does not stop
     * Gson, which writes the field directly.
     */
    var levelList: List<LevelListBean>? = null
        private set

    @SerializedName("nickname")
    var nickname: String? = null

    @SerializedName("tagUrl")
    var tagUrl: String? = null

    @SerializedName("userLevel")
    var userLevel = 0

    @SerializedName("username")
    var username: String? = null

    @SerializedName("vlevel")
    var vlevel: String? = null

    /**
     * Stays "" when the key is absent, because Gson keeps the constructor default; an explicit
     * JSON null still writes null into this non-null property.
     */
    @SerializedName("levelName")
    var levelName: String = ""

    /**
     * One entry of levelList, filled by Gson using the property names as JSON keys.
     */
    class LevelListBean {
        var finalValue = 0

        var iconUrl: String? = null

        var id = 0

        var initialValue = 0

        var isDelete = 0

        var levelCode = 0

        var levelName: String? = null

        var levelStatus: String? = null

        var period = 0

        var remark: String? = null

        var tagUrl: String? = null

        var userCount = 0

        var vlevel: String? = null
    }
}
