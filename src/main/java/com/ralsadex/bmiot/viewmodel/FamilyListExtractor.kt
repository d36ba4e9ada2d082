/*
 * Unwraps the family list from an API response for the family list query.
 */
package com.ralsadex.bmiot.viewmodel

import com.ralsadex.bmdb.iot.entities.FamilySimpleInfo
import com.ralsadex.bmnetwork.bean.ApiResponse2

internal val FamilyListExtractor = { it: ApiResponse2<List<FamilySimpleInfo>> -> it.data }
