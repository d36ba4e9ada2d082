package listener

import com.ralsadex.bmnearstores.model.bean.AreaBean
import com.ralsadex.bmnearstores.model.bean.CityBean
import com.ralsadex.bmnearstores.model.bean.StoresBean

/**
 * Picks in the store finder's area/distance tabs: navigate to a store, another city or county,
 * another distance.
 */
interface OnTypeChangeListener {
    fun onNavigationClick(item: StoresBean)

    fun onCityChanged(item: CityBean)

    fun onDistanceChanged(item: AreaBean)
}
