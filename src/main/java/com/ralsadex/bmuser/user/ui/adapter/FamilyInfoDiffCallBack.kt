/*
 * Tells the family list's diff which entries are the same family and when a row must be rebound.
 */
package com.ralsadex.bmuser.user.ui.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.ralsadex.bmuser.user.model.bean.FamilyInfo

class FamilyInfoDiffCallBack : DiffUtil.ItemCallback<FamilyInfo>() {

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: FamilyInfo, newItem: FamilyInfo): Boolean {
        // Only the name and the selection flag are compared, so a change to any other field does
        // not rebind the row.
        return  oldItem.familyName == newItem.familyName &&
                oldItem.isSelected == newItem.isSelected

    }

    override fun areItemsTheSame(oldItem: FamilyInfo, newItem: FamilyInfo): Boolean {
        // Equal objects, or objects with the same familyId, count as one item, so a family whose
        // data changed keeps its row.
        return oldItem == newItem || oldItem.familyId == newItem.familyId
    }


}
