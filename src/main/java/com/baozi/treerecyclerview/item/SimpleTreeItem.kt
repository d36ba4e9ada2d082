/*
 * A recycler tree item whose layout id and span setting come from the constructor. Binding and
 * clicks go to optional lambdas, and item offsets copy an optional Rect into the decoration's
 * output.
 */
package com.baozi.treerecyclerview.item

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import com.baozi.treerecyclerview.base.ViewHolder

class SimpleTreeItem @JvmOverloads constructor(private val layout: Int = 0, spanSize: Int = 0) : TreeItem<Any>() {

    private var itemClick: ((ViewHolder) -> Unit)? = null

    private var itemBind: ((ViewHolder) -> Unit)? = null

    private var treeOffset: Rect? = null

    init {
        setSpanSize(spanSize)
    }

    override fun getLayoutId(): Int {
        return layout
    }

    override fun getSpanSize(totalSpan: Int): Int {
        // A stored span of 0 returns 0; otherwise the total span is divided by it. For example,
        // totalSpan 6 with spanSize 2 yields 3.
        return if (getSpanSize() == 0) getSpanSize() else totalSpan / getSpanSize()
    }


    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        itemBind?.invoke(viewHolder)
    }

    override fun onClick(viewHolder: ViewHolder) {
        itemClick?.invoke(viewHolder)
    }

    override fun getItemOffsets(outRect: Rect, layoutParams: RecyclerView.LayoutParams, position: Int) {
        this.treeOffset?.let { outRect.set(it) }
    }
}
