/*
 * Shows a page of entries as a grid inside a RecyclerView that holds its own copy of the entry
 * list and its own adapter. setData sets the column count and replaces the entries, then asks the
 * adapter to redraw every cell. Each cell shows the entry's label, or its name when the label is
 * null, and loads the entry's image with Glide. A tap routes the url through JumpSupport unless
 * ClickUtils reports a fast click or the url is null or empty.
 */
package com.ralsadex.bmservice2.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralsadex.bmservice2.model.bean.Page
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.librouter.JumpSupport

/**
 * One page of the service centre's entry banner: the entries in a grid of spanCount columns, each
 * an icon over its name; a tap opens the entry's url.
 */
class ServiceBannerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * The adapter's only data. setData copies the entries in, so later changes to the caller's
     * list show only after another setData call.
     */
    private val pages = ArrayList<Page>()

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        overScrollMode = OVER_SCROLL_NEVER
        // The grid has four columns until setData sets the caller's count.
        layoutManager = GridLayoutManager(context, 4)
        adapter = EntryAdapter()
    }

    /**
     * A span count of 0 or below becomes 1, so setData(list, 0) lays the entries out in a single
     * column.
     */
    fun setData(list: List<Page>, spanCount: Int) {
        (layoutManager as GridLayoutManager).spanCount = if (spanCount > 0) spanCount else 1
        pages.clear()
        pages.addAll(list)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Keeps the cell's icon and name so each bind can reach them without looking them up.
     */
    private class EntryHolder(val root: LinearLayout, val icon: ImageView, val name: TextView) : ViewHolder(root)

    private inner class EntryAdapter : Adapter<EntryHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntryHolder {
            val root = LinearLayout(parent.context)
            root.orientation = LinearLayout.VERTICAL
            root.gravity = Gravity.CENTER_HORIZONTAL
            // Each cell fills its column's width and centres its icon and name horizontally.
            root.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            // The icon is a 32dp square.
            val size = DensityUtils.dipToPx(32f)
            val icon = ImageView(parent.context)
            root.addView(icon, LinearLayout.LayoutParams(size, size))
            val name = TextView(parent.context)
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            name.gravity = Gravity.CENTER
            root.addView(name, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            return EntryHolder(root, icon, name)
        }

        override fun onBindViewHolder(holder: EntryHolder, position: Int) {
            val page = pages[position]
            // Only a null label falls back to name; an empty label is shown as empty text.
            holder.name.text = page.label ?: page.name
            Glide.with(holder.icon).load(page.image).into(holder.icon)
            // The listener is set again on every bind because holders are reused and it must
            // capture this position's page.
            holder.root.setOnClickListener { view ->
                if (!ClickUtils.isFastClickView(view) && !page.url.isNullOrEmpty()) {
                    JumpSupport.jumpByUrl(view, page.url)
                }
            }
        }

        /**
         * An empty list shows no cells.
         */
        override fun getItemCount(): Int = pages.size
    }
}
