// Stand-in for TreeRecyclerView (com.baozi.treerecyclerview, JitPack only, not served): changes the rows of a TreeRecyclerAdapter,
// and holds the listener that rows tell of clicks on their own views.
package com.baozi.treerecyclerview.manager;

import com.baozi.treerecyclerview.adpater.TreeRecyclerAdapter;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeItemGroup;

import java.util.ArrayList;
import java.util.List;

public class ItemManager {

    /** Told when a row reports a click on one of its views, named by elementType. */
    public interface OnElementViewClickListener {
        void onElementViewClick(String elementType, TreeItem<?> item);
    }

    private final TreeRecyclerAdapter adapter;
    private final List<TreeItem<?>> items;
    private boolean animEnabled = true;
    private OnElementViewClickListener elementViewClickListener;

    public ItemManager(TreeRecyclerAdapter adapter, List<TreeItem<?>> items) {
        this.adapter = adapter;
        this.items = items;
    }

    /** With animation off, every change rebinds the whole list instead of animating rows. */
    public void setAnimEnabled(boolean animEnabled) {
        this.animEnabled = animEnabled;
    }

    public void setElementViewClickListener(OnElementViewClickListener listener) {
        this.elementViewClickListener = listener;
    }

    public OnElementViewClickListener getElementViewClickListener() {
        return elementViewClickListener;
    }

    /** Shows items in place of all rows, with the shown children of each expanded group. */
    public void replaceAllItems(List<? extends TreeItem<?>> newItems) {
        items.clear();
        if (newItems != null) {
            for (TreeItem<?> item : newItems) {
                if (item == null) {
                    continue;
                }
                items.add(item);
                if (item instanceof TreeItemGroup && ((TreeItemGroup<?>) item).isExpand()) {
                    items.addAll(((TreeItemGroup<?>) item).getExpandChild());
                }
            }
        }
        for (TreeItem<?> item : items) {
            item.setItemManager(this);
        }
        adapter.notifyDataSetChanged();
    }

    public int getItemPosition(TreeItem<?> item) {
        return items.indexOf(item);
    }

    public void addItems(int position, List<? extends TreeItem<?>> toAdd) {
        if (toAdd == null || toAdd.isEmpty()) {
            return;
        }
        for (TreeItem<?> item : toAdd) {
            item.setItemManager(this);
        }
        items.addAll(position, new ArrayList<>(toAdd));
        if (animEnabled) {
            adapter.notifyItemRangeInserted(position, toAdd.size());
        }
    }

    public void removeItems(List<? extends TreeItem<?>> toRemove) {
        if (toRemove == null) {
            return;
        }
        for (TreeItem<?> item : toRemove) {
            int position = items.indexOf(item);
            if (position >= 0) {
                items.remove(position);
                if (animEnabled) {
                    adapter.notifyItemRemoved(position);
                }
            }
        }
    }

    /** Rebinds all rows when animation is off; animated changes were already notified. */
    public void notifyDataChanged() {
        if (!animEnabled) {
            adapter.notifyDataSetChanged();
        }
    }
}
