/*
 * Lists the families passed in at construction, one row each, showing the family name and a marker
 * on the row whose isCurrentFamily is true. A tap hands the family to onItemClick and then reports
 * the click to the analytics auto-track helper. The adapter never changes isCurrentFamily itself;
 * the marker moves only when the caller supplies updated data and rebinds.
 */
package com.example.bmlogplatform.log.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.bmlogplatform.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmdb.iot.entities.FamilySimpleInfo

class FamilyPickerAdapter(
    private val familyList: List<FamilySimpleInfo>,
    private val onItemClick: (FamilySimpleInfo) -> Unit
) : RecyclerView.Adapter<FamilyPickerAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The non-null assertions throw while the holder is being created if the row layout lacks
         * either view.
         */
        val tvName: TextView = itemView.findViewById(R.id.tv_family_name)!!
        val ivSelected: ImageView = itemView.findViewById(R.id.iv_family_selected)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_feedback_family_picker, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val family = familyList[position]
        holder.tvName.text = family.name
        holder.ivSelected.visibility = if (family.isCurrentFamily) View.VISIBLE else View.GONE
        // The listener is set again on every bind, so a recycled row always reports the family it
        // currently shows.
        holder.itemView.setOnClickListener {
            onItemClick(family)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun getItemCount(): Int = familyList.size
}
