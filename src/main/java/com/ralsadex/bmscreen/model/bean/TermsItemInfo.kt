/*
 * One option with a value and a name from JSON, plus an unannotated isSelect flag that starts
 * false.
 */
package com.ralsadex.bmscreen.model.bean

import com.google.gson.annotations.SerializedName

class TermsItemInfo {
    @SerializedName("value")
    var value: String = ""

    @SerializedName("name")
    var name: String = ""

    var isSelect: Boolean = false
}
