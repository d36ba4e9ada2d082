/*
 * Pairs two family lists in zip order, the shape CurrentFamilySelector destructures.
 */
package com.ralsadex.bmiot.viewmodel

import com.ralsadex.bmdb.iot.entities.FamilySimpleInfo

internal val FamilyListPairCreator =
    { localFamilies: List<FamilySimpleInfo>, cloudFamilies: List<FamilySimpleInfo> ->
        localFamilies to cloudFamilies
    }
