/*
 * Groups a case, its engineer and a list of assessments under Gson keys. The list starts as an
 * empty ArrayList rather than null.
 */
package com.ralsadex.bmservice2.model.bean

import com.google.gson.annotations.SerializedName

class AssessInfoData {
    @SerializedName("case")
    var case: CaseInfo? = null

    @SerializedName("engineer")
    var engineer: Engineer? = null

    @SerializedName("assess")
    var assessList: List<Assess> = ArrayList()
}
