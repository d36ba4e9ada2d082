/*
 * Shows virtual scene names as tabs inside a looping banner and highlights one tab as selected.
 * onBindView sets each tab's text and its selected or normal style. setSelectPosition stores the
 * selection and rebinds every tab. getRealPosition converts the banner's looping positions into
 * indexes into the data list.
 */
package com.ralsadex.bmscene.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.entitys.VirtualSceneBean
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class VirtualLoopTitleAdapter(mDataArray: MutableList<VirtualSceneBean>) :
    BannerAdapter<VirtualSceneBean, VirtualLoopTitleAdapter.VirtualSceneLoopViewHolder>(mDataArray) {

    private var mListener: ClickListener? = null

    fun setOnclickListener(listener: ClickListener) {
    }

    interface ClickListener
    private var selectPosition: Int? = null

    override fun onBindView(
        holder: VirtualSceneLoopViewHolder?, bean: VirtualSceneBean?,
        position: Int, size: Int,
    ) {
        holder?.tvContent?.text = bean?.sceneName
        // When selectPosition is null, every tab uses the normal white style. Only a position
        // equal to selectPosition gets the dark text and the selected background.
        if (selectPosition != null && (position == selectPosition)) {
            holder?.tvContent?.setTextColor(ColorUtils.getColor(R.color.color_2D3132))
            holder?.tvContent?.setBackgroundResource(R.drawable.scene_virtual_tab_chosing)
        } else {
            holder?.tvContent?.setTextColor(ColorUtils.getColor(R.color.white))
            holder?.tvContent?.setBackgroundResource(R.drawable.scene_virtual_tab_normal)
        }
    }

    override fun onBindViewHolder(holder: VirtualSceneLoopViewHolder, position: Int, list: MutableList<Any>) {
        super.onBindViewHolder(holder, position, list)
        holder.itemView.setOnClickListener {
            this.javaClass
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): VirtualSceneLoopViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.scene_virtual_title_item, parent, false)
        return VirtualSceneLoopViewHolder(view)
    }

    /**
     * An empty list returns 0, which avoids taking a modulo by zero.
     */
    override fun getRealPosition(position: Int): Int {
        if (realCount == 0) {
            return 0
        }
        // The trailing `% realCount` folds a non-negative result into the range 0 to realCount−1.
        // For example, with 4 scenes a value of 4 becomes 0.
        return BannerUtils.getRealPosition(true, position, realCount) % realCount
    }

    class VirtualSceneLoopViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The view is looked up once per holder. It is nullable, so the binding code reaches it
         * through safe calls.
         */
        var tvContent: TextView? = itemView.findViewById(R.id.tvContent)

    }

    /**
     * notifyDataSetChanged rebinds every tab, which clears the old highlight and draws the new one
     * in a single pass.
     */
    fun setSelectPosition(position: Int) {
        selectPosition = position
        notifyDataSetChanged()
    }
}
