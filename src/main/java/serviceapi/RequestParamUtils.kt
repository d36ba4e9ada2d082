package serviceapi

import com.ralsadex.bmnetwork.utils.AppInfoUtils

/**
 * Request parameters of the after-sale service API.
 */
object RequestParamUtils {
    /**
     * A copy of [params] with the parameters every service request carries: "token", which this
     * API fills with the user id. [params] itself is left as it is.
     */
    @JvmStatic
    fun addCommonParams(params: Map<String, String>): HashMap<String, String> {
        val complete = HashMap(params)
        complete["token"] = AppInfoUtils.getUserId()
        return complete
    }
}
