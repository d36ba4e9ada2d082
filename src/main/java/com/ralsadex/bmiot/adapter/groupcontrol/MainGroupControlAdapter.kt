/*
 * Supplies group-control cards to a RecyclerView as a ListAdapter, diffing each submitted list
 * with MainGroupControlDiffCallBack. Every holder it creates shares the adapter's single
 * MainGroupControlVM, which is why each holder filters that view model's results by id.
 */
package com.ralsadex.bmiot.adapter.groupcontrol

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlEntity
import com.ralsadex.bmiot.databinding.IotItemMainGroupControlCardBinding
import com.ralsadex.bmiot.viewmodel.groupcontrol.MainGroupControlVM

class MainGroupControlAdapter(val vm: MainGroupControlVM) :
    ListAdapter<GroupControlEntity, IotGroupControlVH>(MainGroupControlDiffCallBack()) {

    /**
     * Each bind also receives the current list size as itemCount.
     */
    override fun onBindViewHolder(holder: IotGroupControlVH, position: Int) =
        holder.bindUI(getItem(position), position, itemCount)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IotGroupControlVH =
        IotGroupControlVH(
            IotItemMainGroupControlCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            vm
        )

    override fun onViewRecycled(holder: IotGroupControlVH) {
        holder.onViewRecycle()
    }
}
