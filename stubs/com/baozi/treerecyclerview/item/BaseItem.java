// Stand-in for TreeRecyclerView (com.baozi.treerecyclerview, JitPack only, not served): the view side of a row (its layout,
// binding, click, span and offsets) and the manager of the list it is in.
package com.baozi.treerecyclerview.item;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.manager.ItemManager;

public abstract class BaseItem<D> {

    /** Spans this row takes; 0 means the full row. */
    private int spanSize;
    private ItemManager itemManager;

    public abstract int getLayoutId();

    public abstract void onBindViewHolder(@NonNull ViewHolder viewHolder, int position);

    public void onClick(ViewHolder viewHolder) {
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    /** Spans taken in a grid of totalSpan columns; by default the span size, or the full row. */
    public int getSpanSize(int totalSpan) {
        return spanSize == 0 ? totalSpan : spanSize;
    }

    public void getItemOffsets(@NonNull Rect outRect, RecyclerView.LayoutParams layoutParams, int position) {
    }

    public ItemManager getItemManager() {
        return itemManager;
    }

    public void setItemManager(ItemManager itemManager) {
        this.itemManager = itemManager;
    }
}
