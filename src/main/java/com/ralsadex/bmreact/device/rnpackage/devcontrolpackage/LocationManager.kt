/*
 * Opens a location picker dialog and turns the user's choice into a JSON string with cityId and
 * cityName for a callback. A manual pick of province, city, area and street is flattened by
 * assembleLocationInfo. A picked current location instead goes through
 * AddressUtils.buildAddressPair, with the same locationLevel that was given to the dialog. The
 * dialog is shown only when the top activity is a FragmentActivity.
 */
package com.ralsadex.bmreact.device.rnpackage.devcontrolpackage

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.ralsadex.bmcomm.bean.Address
import com.ralsadex.bmiotcommon.bean.AddressBean
import com.ralsadex.liblocation.utils.AddressUtils
import com.ralsadex.liblocation.view.IotLocationSelectDialogFragment
import com.ralsadex.liblog.TLog
import org.json.JSONException
import org.json.JSONObject

object LocationManager {

    private const val TAG = "LocationManager"
    private const val CITY_ID = "cityId"
    private const val CITY_NAME = "cityName"

    private const val WHITE_SPACE = " "

    private fun buildLocationJson(
        province: Address? = null,
        city: Address? = null,
        area: Address? = null,
        street: Address? = null,
    ): String {
        val jsonObject = JSONObject()
        try {
            val pair = assembleLocationInfo(listOf(province, city, area, street))
            jsonObject.put(CITY_ID, pair.first)
            jsonObject.put(CITY_NAME, pair.second)
            TLog.i(TAG, "buildLocationJson:$jsonObject")
        } catch (e: JSONException) {
            TLog.e(TAG, "json error:${e.message}")
        }
        return jsonObject.toString()
    }

    private fun buildLocationJson(
        address: AddressBean? = null, locationLevel: Int
    ): String {
        val pair = AddressUtils.buildAddressPair(address, locationLevel)
        val jsonObject = JSONObject()
        try {
            jsonObject.put(CITY_ID, pair.first)
            jsonObject.put(CITY_NAME, pair.second)
            TLog.i(TAG, "buildLocationJson:$jsonObject")
        } catch (e: JSONException) {
            TLog.e(TAG, "json error:${e.message}")
        }
        return jsonObject.toString()
    }

    /**
     * Joins each address's valid name with single spaces and takes the id from the last address
     * that added a name. For example, province "P", city "C" and a null area and street give
     * Pair(city uuid, "P C"). A null or empty list gives Pair(null, "").
     */
    private fun assembleLocationInfo(addressList: List<Address?>?): Pair<String?, String> {
        var id: String? = null
        var s = StringBuilder()
        addressList?.let {
            for (address in it) {
                val info = getAddressValidInfo(address)
                if (!info.isNullOrEmpty()) {
                    if (s.isNotEmpty()) {
                        s.append(WHITE_SPACE)
                    }
                    s.append(info)
                    id = address?.uuid
                }
            }
        }
        return Pair(id, "$s")
    }

    private fun getAddressValidInfo(address: Address?): String? {
        // Takes the first non-null of streetName, regionName, cityName and provinceName on one
        // address. An empty streetName ends the chain, and the caller then skips that address.
        return address?.streetName ?: (address?.regionName ?: (address?.cityName ?: address?.provinceName))
    }

    @JvmStatic
    fun iotPickLocation(locationLevel: Int = 1002, callBack: (String) -> Unit) {
        val locationSelectDialogFragment = IotLocationSelectDialogFragment.newInstance(locationLevel)
        locationSelectDialogFragment.setAddressSelectListener(object : IotLocationSelectDialogFragment.AddressSelectListener {
            override fun addressSelected(
                province: Address?, city: Address?, area: Address?, street: Address?
            ) {
                callBack.invoke(buildLocationJson(province, city, area, street))
            }
            override fun currentLocationSelected(address: AddressBean) {
                callBack.invoke(buildLocationJson(address, locationLevel))
            }

        })
        val activity = ActivityUtils.getTopActivity()
        // When the top activity is not a FragmentActivity, nothing is shown and callBack is never
        // invoked.
        if (activity is FragmentActivity) {
            locationSelectDialogFragment.show(activity.supportFragmentManager, "location")
        }
    }
}
