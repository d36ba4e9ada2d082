/*
 * Groups a list of TermsItemInfo options under a key and a term; the list stays null when absent.
 */
package com.ralsadex.bmscreen.model.bean

import com.google.gson.annotations.SerializedName

class TermsInfo {
    @SerializedName("key")
    var key: String = ""

    @SerializedName("term")
    var term: String = ""

    @SerializedName("list")
    var itemList: MutableList<TermsItemInfo>? = null
}
