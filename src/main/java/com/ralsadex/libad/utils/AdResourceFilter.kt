/*
 * Filters ad resources in place, deleting every entry whose frameId equals the locationId of any
 * given wrapper; a null or empty source gives an empty list.
 */
@file:JvmName("AdResourceFilter")

package com.ralsadex.libad.utils

import com.ralsadex.libad.model.AdConditionWrapper
import com.ralsadex.libad.model.AdResourceEntity

fun removeHiddenResources(
        sourceList: MutableList<AdResourceEntity>?,
        list2: List<AdConditionWrapper>
): List<AdResourceEntity> {
    if (sourceList == null || sourceList.isEmpty()) {
        return emptyList()
    }
    //移除 sourceList 中 frameId 与 list2 中 locationId 相同的元素
    for (wrapper in list2) {
        sourceList.removeIf { it.frameId == wrapper.locationId }
    }
    // The caller's own list is returned after mutation, so anyone holding it sees the removals.
    return sourceList
}
