package listener

import com.ralsadex.bmnearstores.model.bean.AreaBean
import com.ralsadex.bmnearstores.model.bean.CityBean
import com.ralsadex.bmnearstores.model.bean.StoresBean

/**
 * What the store finder's page takes from its bottom sheet: a city, store or distance picked, the
 * location requested, the sheet's height and tab. The sheet's own events map onto these: the
 * location button requests the location, sliding changes the height and a state change the tab.
 */
interface BottomSheetListener : OnSheetChangeListener {
    fun onCitySelected(bean: CityBean?)

    fun onStoreSelected(bean: StoresBean?)

    fun onAreaSelected(bean: AreaBean?)

    fun onLocationRequest()

    fun onHeightChanged(height: Int)

    fun onTabChanged(type: Int)

    override fun onLocationClick() {
        onLocationRequest()
    }

    /** The sheet's BottomSheetBehavior state (STATE_EXPANDED ...) reaches the page as its tab. */
    override fun onStateChanged(newState: Int) {
        onTabChanged(newState)
    }

    override fun onSlide(top: Int) {
        onHeightChanged(top)
    }
}
