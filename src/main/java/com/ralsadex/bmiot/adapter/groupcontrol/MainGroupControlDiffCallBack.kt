/*
 * Tells DiffUtil how to match group-control cards across list updates and when a matched card
 * needs rebinding.
 */
package com.ralsadex.bmiot.adapter.groupcontrol

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlEntity

class MainGroupControlDiffCallBack : DiffUtil.ItemCallback<GroupControlEntity>() {
    override fun areItemsTheSame(
        oldItem: GroupControlEntity,
        newItem: GroupControlEntity
    ): Boolean {
        // Two entries count as the same card if they are equal or share a centralControlId, so an
        // entity that changes but keeps its id is updated in place rather than removed and
        // reinserted.
        return oldItem == newItem || oldItem.centralControlId == newItem.centralControlId
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(
        oldItem: GroupControlEntity,
        newItem: GroupControlEntity
    ): Boolean {
        // Only these six fields are compared, so a change limited to other fields, such as
        // centralControlName or totalCount, does not by itself cause a rebind.
        return oldItem.centralControlIdentifier == newItem.centralControlIdentifier
                && oldItem.openedDeviceCount == newItem.openedDeviceCount
                && oldItem.closedDeviceCount == newItem.closedDeviceCount
                && oldItem.empty == newItem.empty
                && oldItem.allOffLine == newItem.allOffLine
                && oldItem.allPowerOff == newItem.allPowerOff
    }
}
