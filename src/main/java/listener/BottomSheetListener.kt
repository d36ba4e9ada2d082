package listener

import com.ralsadex.bmnearstores.model.bean.AreaBean
import com.ralsadex.bmnearstores.model.bean.CityBean
import com.ralsadex.bmnearstores.model.bean.StoresBean

/**
 * What the store finder's page takes from its bottom sheet: a city, store or distance picked, the
 * location requested, the sheet's height and tab. The sheet's own events map onto these: the
 * location button requests the location, and sliding changes the height.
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

    override fun onStateChanged(newState: Int) {
    }

    override fun onSlide(top: Int) {
        onHeightChanged(top)
    }
}
