package jaldemex

import androidx.appcompat.app.AppCompatActivity
import com.ralsadex.bmcomm.utils.ActivityUtils
import com.ralsadex.bmcomm.utils.AnalyticsUtils

object CalbeMexTracker {
    /**
     * The two track methods differ only in page id and page name. The positional nulls must stay
     * aligned with the parameter order of trackElementClick.
     */
    fun trackStoresPage(
        elementName:String,
        pageSource:String?,
        pageExtra:String?
    ){
        AnalyticsUtils.trackElementClick(
            "CalbeMexActivity",
            "附近门店页",
            "附近门店",
            null,
            pageSource,
            elementName,
            null,
            pageExtra,
            null
        )
    }

    fun trackSearchPage(
        elementName:String,
        pageSource:String?,
        pageExtra:String?
    ){
        AnalyticsUtils.trackElementClick(
            "SearchStoresFragment",
            "搜索门店页",
            "附近门店",
            null,
            pageSource,
            elementName,
            null,
            pageExtra,
            null
        )
    }

    fun showTitle(activity: AppCompatActivity){
        ActivityUtils.trackPageView(activity,null,"附近门店",null,null,false)
    }
}
