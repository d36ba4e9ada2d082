/*
 * Groups the conditions of one device with its type, id, name, product key, icon, condition and
 * location; conditionsList starts empty when none is given.
 */
package com.ralsadex.bmiotcommon.bean

import java.util.ArrayList

class ConditionsGroupItem(
    val conditionType: String?,
    val deviceId: String?,
    val deviceName: String?,
    val productKey: String?,
    val iconUrl: String?,
    val condition: String?,
    val conditionName: String?,
    val location: String?,
    val conditionsList: ArrayList<ConditionsExecuteItem> = arrayListOf()
) : ExecuteGroupItem {
}
