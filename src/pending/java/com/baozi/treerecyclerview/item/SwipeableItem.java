/*
 * Contract for list items that bind to a ViewHolder with a control item, supply a swipe helper,
 * and report a view type.
 */
package com.baozi.treerecyclerview.item;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.widget.swipe.SwipeLayout;

import control.ListControlItem;

public interface SwipeableItem {
    void bindViewHolder(ViewHolder holder, int position, ListControlItem listControlItem);
    SwipeLayout.SwipeHelper getSwipeHelper();
    int getViewType();
}
