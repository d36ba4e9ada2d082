/*
 * Groups the actions of one device under its type, id, name, product key, icon and location; the
 * actions list starts empty when none is given.
 */
package com.ralsadex.bmiotcommon.bean

import java.util.ArrayList

class ActionsGroupItem(
    val actionType: String?,
    val deviceId: String?,
    val deviceName: String?,
    val productKey: String?,
    val iconUrl: String?,
    val location: String?,
    val actions:ArrayList<ActionsExecuteItem> = arrayListOf()
):ExecuteGroupItem {

}
