/*
 * Finds the id of the active family, or null if none.
 */
package com.ralsadex.bmiot.viewmodel.groupcontrol

import com.ralsadex.bmiot.utils.FamilyUtils

class GroupDetailsFamilyIdLoader {

    suspend operator fun invoke(): String? = FamilyUtils.findActiveFamily()?.id
}
