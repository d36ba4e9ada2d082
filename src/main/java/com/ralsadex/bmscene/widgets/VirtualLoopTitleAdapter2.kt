/*
 * Shows a row of selectable title tabs for a pager that can scroll in a loop. When looping is on,
 * the adapter reports 300 virtual rows; otherwise it reports one row per title. Each adapter
 * position is converted to a list index through PagerScrollHelper.wrapIndex with the list size.
 * That index is used both to bind a row and to report clicks to the PageClickListener. select
 * keeps at most one title flagged as selected and rebinds every row, so the selected tab style
 * follows the flag.
 */
package com.ralsadex.bmscene.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ColorUtils
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.entitys.VirtualTitleCover
import com.ralsadex.libbaseui.utils.StringCheckUtils
import app.scene.PagerScrollHelper

class VirtualLoopTitleAdapter2 : RecyclerView.Adapter<VirtualLoopTitleAdapter2.VirtualSceneViewHolder>(), LoopDataProvider<VirtualTitleCover> {

    /**
     * Backing titles, replaced in bulk by setRealData; getRealData returns this same list, not a
     * copy.
     */
    private val data = ArrayList<VirtualTitleCover>()
    /**
     * Decides whether getItemCount reports the fixed virtual count or the real list size.
     */
    private var canLoop = false
    private var mPageClickListener: LoopViewPager2.PageClickListener? = null

    override fun onBindViewHolder(holder: VirtualSceneViewHolder, position: Int) {
        // The guard below skips binding when the converted index still falls outside data or the
        // incoming position is negative.
        val realPosition = PagerScrollHelper.wrapIndex(position, getListSize())
        if (realPosition >= data.size || position < 0) {
            return
        }

        val virtualTitleCover = data[realPosition]
        holder.textTitle.text = virtualTitleCover.showName
        // Both branches set background, text colour and padding because recycled views keep
        // whatever the previous binding left; selected tabs get 16dp horizontal padding, normal
        // ones 6dp.
        if (virtualTitleCover.selected) {
            holder.textTitle.setBackgroundResource(R.drawable.scene_virtual_tab_chosing)
            holder.textTitle.setTextColor(ColorUtils.getColor(R.color.color_212126))
            holder.textTitle.setPadding(SizeUtils.dp2px(16f), 0, SizeUtils.dp2px(16f), 0)
        } else {
            holder.textTitle.setBackgroundResource(R.drawable.scene_virtual_tab_normal)
            holder.textTitle.setTextColor(ColorUtils.getColor(R.color.white))
            holder.textTitle.setPadding(SizeUtils.dp2px(6f), 0, SizeUtils.dp2px(6f), 0)
        }
    }

    override fun getItemCount(): Int {
        // fixed virtual count so the list can be scrolled in a loop
        return if (canLoop) {
            300
        } else {
            // Without looping, adapter positions and list indices are the same.
            data.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VirtualSceneViewHolder {
        val context = parent.context
        val inflate = LayoutInflater.from(context).inflate(R.layout.scene_virtual_title_item, parent, false)
        val viewHolder = VirtualSceneViewHolder(inflate)
        // The listener is made once per holder, so it reads adapterPosition at click time;
        // NO_POSITION appears while an update is pending, and such clicks are dropped.
        inflate.setOnClickListener {
            val layoutPosition = viewHolder.adapterPosition
            if (layoutPosition != RecyclerView.NO_POSITION) {
                // Uses the same conversion as onBindViewHolder, so the listener receives a list
                // index rather than a virtual position.
                val realPosition = PagerScrollHelper.wrapIndex(layoutPosition, getListSize())
                if (mPageClickListener != null) {
                    mPageClickListener!!.onPageClick(it, realPosition)
                }
            }
        }
        return viewHolder
    }

    override fun getAdapter(): RecyclerView.Adapter<*> {
        return this
    }

    override fun getListSize(): Int {
        return data.size
    }

    override fun getRealData(): List<VirtualTitleCover> {
        return data
    }

    /**
     * If the target is already selected, nothing changes and no rebind happens. Otherwise, with
     * three titles where index 0 is selected, select on a position mapping to 2 clears all three
     * flags, sets index 2 and redraws every visible row.
     */
    fun select(position: Int) {
        val index = PagerScrollHelper.wrapIndex(position, getListSize())
        if (data[index].selected) {
            return
        }

        for (cover in data) {
            cover.selected = false
        }
        data[index].selected = true
        notifyDataSetChanged()
    }

    override fun isCanLoop(): Boolean {
        return canLoop
    }

    override fun setCanLoop(b: Boolean) {
        canLoop = b
    }

    override fun setOnPageClickListener(pageClickListener: LoopViewPager2.PageClickListener) {
        mPageClickListener = pageClickListener
    }

    override fun setRealData(datas: List<VirtualTitleCover>) {
        // When StringCheckUtils.isNotEmptyList rejects the input, the current titles stay and no
        // change is notified.
        if (!StringCheckUtils.isNotEmptyList(datas)) return
        data.clear()
        // Elements are copied into the adapter's own list, so later adds or removes on the
        // caller's list do not reach the adapter.
        data.addAll(datas)
        notifyDataSetChanged()
    }

    inner class VirtualSceneViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textTitle: TextView
        init {
            // requireViewById throws if the item layout has no tvContent view.
            textTitle = itemView.requireViewById<TextView>(R.id.tvContent)
        }
    }
}
