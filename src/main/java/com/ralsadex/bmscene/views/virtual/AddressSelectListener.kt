/*
 * Writes a location from IotLocationSelectDialogFragment into a condition row's address. The
 * location comes either from a province/city/district pick or from the current position. Both
 * paths then clear the row's showAction, redraw every condition row, re-check the activity's
 * buttons and fire the optional callback, in that order.
 */
package com.ralsadex.bmscene.views.virtual

import com.ralsadex.bmcomm.bean.Address
import com.ralsadex.bmiotcommon.bean.AddressBean
import com.ralsadex.bmscene.entitys.ConditionsBean
import com.ralsadex.bmscene.entitys.VirtualSceneDetailWrapper
import com.ralsadex.liblocation.view.IotLocationSelectDialogFragment

class AddressSelectListener(
    private val wrapper: VirtualSceneDetailWrapper<ConditionsBean>?,
    private val activity: VirtualRecommendSceneDetailActivity,
    private val callback: VirtualRecommendSceneDetailActivity.OnCompleteCallback?,
) : IotLocationSelectDialogFragment.AddressSelectListener {
    override fun addressSelected(
        province: Address?,
        city: Address?,
        district: Address?,
        town: Address?
    ) {
        // With no province name, the text is the city, a space and the district, e.g. "X Y". With
        // province "P", the province is prefixed with no separator, giving "PX Y".
        val addressStr: String =
            if (province?.provinceName.isNullOrEmpty())
                city?.cityName.orEmpty() + " " + district?.regionName.orEmpty()
            else
                province?.provinceName + city?.cityName.orEmpty() + " " + district?.regionName.orEmpty()

        // When province, city and district are all missing, the text is just " ". That is blank,
        // so nothing is updated and the callback is skipped.
        if (addressStr.isNotBlank()) {
            wrapper?.data?.address = addressStr
            wrapper?.showAction = null
            activity.conditionAdapter.notifyDataSetChanged()
            activity.checkButtonState()
            callback?.onComplete()
        }
    }

    override fun currentLocationSelected(bean: AddressBean) {
        // A null or empty current-location text is skipped the same way.
        if (!bean.addressText.isNullOrEmpty()) {
            wrapper?.data?.address = bean.addressText
            wrapper?.showAction = null
            activity.conditionAdapter.notifyDataSetChanged()
            activity.checkButtonState()
            callback?.onComplete()
        }
    }
}
