/*
 * Room entry of the group-control edit list, with itemType defaulting to 0.
 */
package com.ralsadex.bmiot.beans.groupcontrol

data class GroupControlEditRoom(val room: String, override val itemType: Int = 0) : GroupControlEdit
