package listener

import com.ralsadex.bmnearstores.model.bean.CityBean

/** A city picked in the store finder's city lists. */
interface CityClickListener {
    fun onCityClick(bean: CityBean?)
}
