/*
 * Holds a paged record query for Gson. It starts at page 1 with 20 rows, and nextPage moves it to
 * the following page.
 */
package points.model

import com.google.gson.annotations.SerializedName

class RecordQuery(@SerializedName("accountId")val accountId:String? = null, @SerializedName("end")val end:String? = null, @SerializedName("start")var start:String? = null) {
    @SerializedName("pageNum")
    var pageNum:Int = 1

    @SerializedName("pageSize")
    private val pageSize:Int = 20


    fun nextPage() {
        pageNum++
    }
}
