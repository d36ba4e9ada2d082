/*
 * Lists families by name, shows the selected marker only for the family flagged isSelected, and
 * reports row taps through an optional listener set with setListener. The list is passed in at
 * construction, and the adapter never modifies it.
 */
package com.ralsadex.bmsupplies.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralsadex.bmsupplies.R
import com.ralsadex.bmsupplies.databinding.SuppliesFamilyListItemBinding
import com.ralsadex.bmsupplies.model.bean.FamilySimpleInfo

class FamilyListAdapter(
    private val context: Context,
    private val familyList: List<FamilySimpleInfo>
) : RecyclerView.Adapter<FamilyListAdapter.FamilyListViewHolder>() {

    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * Read at click time, so a listener set after rows are bound still receives their clicks;
     * while it is null, taps do nothing.
     */
    private var listener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FamilyListViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.supplies_family_list_item, parent, false)
        val binding = SuppliesFamilyListItemBinding.bind(view)
        return FamilyListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FamilyListViewHolder, position: Int) {
        val family = familyList[position]
        holder.mBinding.familyName.text = family.name
        holder.mBinding.familySelected.visibility = if (family.isSelected) View.VISIBLE else View.GONE

        holder.mBinding.root.setOnClickListener {
            // position is the value captured when this row was last bound.
            listener?.onItemClick(position, family)
        }
    }

    override fun getItemCount(): Int {
        return familyList.size
    }


    class FamilyListViewHolder(val mBinding: SuppliesFamilyListItemBinding) :
        RecyclerView.ViewHolder(mBinding.root)

    fun interface OnItemClickListener {
        fun onItemClick(position: Int, family: FamilySimpleInfo)
    }

}
