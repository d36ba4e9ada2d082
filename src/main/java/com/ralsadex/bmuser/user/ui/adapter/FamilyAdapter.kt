/*
 * Shows the family list through ListAdapter, which diffs updates with FamilyInfoDiffCallBack.
 * Every view holder gets the same callback, and binding hands it the item along with its position
 * and the current item count.
 */
package com.ralsadex.bmuser.user.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ralsadex.bmuser.databinding.ItemFamilyInfoBinding
import com.ralsadex.bmuser.user.model.bean.FamilyInfo

class FamilyAdapter(
    val callback: (action: Int, item: FamilyInfo) -> Unit
) : ListAdapter<FamilyInfo, FamilyInfoVH>(FamilyInfoDiffCallBack()) {


    override fun onBindViewHolder(holder: FamilyInfoVH, position: Int) {
        val item = getItem(position)
        // itemCount is the size of the list most recently submitted.
        holder.bindUI(item, position, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FamilyInfoVH {
        return FamilyInfoVH(
            ItemFamilyInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            callback
        )
    }

}
