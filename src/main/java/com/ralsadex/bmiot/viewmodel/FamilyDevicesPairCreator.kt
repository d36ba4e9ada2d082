/*
 * Zipper that pairs the current family with the full device list for fetchCurrentFamilyDeviceList.
 */
package com.ralsadex.bmiot.viewmodel

import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmdb.iot.entities.FamilySimpleInfo

internal val FamilyDevicesPairCreator =
    { familyInfo: FamilySimpleInfo, allDevices: List<Device> ->
        familyInfo to allDevices
    }
