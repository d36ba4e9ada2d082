/*
 * Holds one store's distance, coordinates, address, area and name as nullable strings, and is
 * Parcelable so it can be passed inside Bundles or Intents. writeToParcel and the Parcel
 * constructor handle the six fields in the same fixed order. disStr turns the distance into
 * display text.
 */
package com.ralsadex.bmnearstores.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.ralsadex.libbaseui.utils.StringCheckUtils
import java.math.BigDecimal
import java.text.DecimalFormat

//纬度	latitude  有
//经度	longitude  有
//店铺地址	shopAddres :String ="",有
//门店所属区域	shopCity:String="",//上海市长宁区.. 天津市和平区  有
//店铺名	shopName:String="",有

class StoresBean() : Parcelable {

    var distance: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var shopAddres: String? = null
    var shopCity: String? = null
    var shopName: String? = null

    /**
     * Takes non-null values. The no-argument primary constructor leaves every field null.
     */
    constructor(
        distance: String,
        latitude: String,
        longitude: String,
        shopAddres: String,
        shopCity: String,
        shopName: String
    ) : this() {
        this.distance = distance
        this.latitude = latitude
        this.longitude = longitude
        this.shopAddres = shopAddres
        this.shopCity = shopCity
        this.shopName = shopName
    }

    /**
     * Reads must follow exactly the order used by writeToParcel. If two reads are swapped, values
     * land in the wrong fields without any error.
     */
    constructor(parcel: Parcel) : this() {
        distance = parcel.readString()
        latitude = parcel.readString()
        longitude = parcel.readString()
        shopAddres = parcel.readString()
        shopCity = parcel.readString()
        shopName = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    val disStr: String get() {
        // Distance is parsed as a decimal and shown with one decimal place, so "1.26" gives
        // "1.3km". DecimalFormat rounds HALF_EVEN by default, so "1.25" gives "1.2km". A distance
        // that fails the StringCheckUtils check gives an empty string.
        return if (StringCheckUtils.isValidString(distance)){
            val df = DecimalFormat("0.0");
            df.format(BigDecimal(distance))+"km"
        }else{
            ""
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(distance)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(shopAddres)
        parcel.writeString(shopCity)
        parcel.writeString(shopName)
    }

    /**
     * The Parcelable framework looks up this companion, named CREATOR, to rebuild instances.
     * newArray returns an array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<StoresBean> {
        override fun createFromParcel(parcel: Parcel): StoresBean {
            return StoresBean(parcel)
        }

        override fun newArray(size: Int): Array<StoresBean?> {
            return arrayOfNulls(size)
        }
    }

}
