/*
 * Reports click analytics for two store pages, and a page view, all in the same nearby-stores
 * section. Each public track method passes its own fixed page id and page name to the private
 * trackClick. trackClick builds a JSON payload and sends it as a "page_click" event through
 * AnalyticsUtils. The instance getter returns the object itself.
 */
package jaldemex

import androidx.appcompat.app.AppCompatActivity
import com.ralsadex.bmcomm.utils.ActivityUtils
import com.ralsadex.bmcomm.utils.AnalyticsUtils
import org.json.JSONException
import org.json.JSONObject

object CalbeMexTracker {
    /**
     * The two track methods differ only in page id and page name.
     */
    fun trackStoresPage(
        elementName:String,
        pageSource:String?,
        pageExtra:String?
    ){
        trackClick("CalbeMexActivity", "附近门店页", elementName, pageSource, pageExtra)
    }

    fun trackSearchPage(
        elementName:String,
        pageSource:String?,
        pageExtra:String?
    ){
        trackClick("SearchStoresFragment", "搜索门店页", elementName, pageSource, pageExtra)
    }

    /** Kotlin callers write CalbeMexTracker.instance.x. */
    val instance: CalbeMexTracker
        get() = this

    /** page_click of the stores pages, in the "附近门店" section. */
    private fun trackClick(pageUrl: String, pageName: String, elementName: String, pageSource: String?, pageExtra: String?) {
        val params = JSONObject()
        try {
            params.put("current_page_url", pageUrl)
            params.put("current_page_name", pageName)
            params.put("section", "附近门店")
            params.put("element_name", elementName)
            // Null or empty source and extra values leave their keys out of the payload instead of
            // sending blank fields.
            if (!pageSource.isNullOrEmpty()) params.put("element_content", pageSource)
            if (!pageExtra.isNullOrEmpty()) params.put("extra_desc", pageExtra)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The event is still sent if a put threw, carrying only the keys written before the
        // exception.
        AnalyticsUtils.reportEvent("page_click", params)
    }

    fun showTitle(activity: AppCompatActivity){
        ActivityUtils.trackPageView(activity,null,"附近门店",null,null,false)
    }
}
