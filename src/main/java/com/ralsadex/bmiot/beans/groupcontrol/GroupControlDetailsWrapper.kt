/*
 * Pairs a GroupControlDetailsBean with a mutable list of detail row items.
 */
package com.ralsadex.bmiot.beans.groupcontrol

import androidx.annotation.Keep

@Keep
data class GroupControlDetailsWrapper(
    val data: GroupControlDetailsBean,
    val list: MutableList<GroupControlDetailsBase>
)
