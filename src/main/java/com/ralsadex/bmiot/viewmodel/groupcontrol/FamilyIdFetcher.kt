/*
 * Returns the active family's id, or null when no family is active.
 */
package com.ralsadex.bmiot.viewmodel.groupcontrol

import com.ralsadex.bmiot.utils.FamilyUtils

/**
 * 获取当前选中的家庭
 * */
private fun fetchFamilyId(): String? {
    return FamilyUtils.findActiveFamily()?.id
}
