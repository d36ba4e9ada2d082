// Stand-in for TreeRecyclerView (com.baozi.treerecyclerview, JitPack only, not served): a row with child rows, built from its
// data by initChild. It expands and collapses when clicked; its list shows the children of an
// expanded group below it.
package com.baozi.treerecyclerview.item;

import androidx.annotation.Nullable;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.manager.ItemManager;

import java.util.ArrayList;
import java.util.List;

public abstract class TreeItemGroup<D> extends TreeItem<D> {

    private List<TreeItem<?>> child;
    private boolean isExpand;

    public boolean isExpand() {
        return isExpand;
    }

    /** Expands (true) or collapses (false); does nothing when the group can't expand. */
    public void setExpand(boolean expand) {
        if (!isCanExpand() || expand == isExpand) {
            return;
        }
        ItemManager itemManager = getItemManager();
        if (expand) {
            isExpand = true;
            if (itemManager != null) {
                int position = itemManager.getItemPosition(this);
                if (position >= 0) {
                    itemManager.addItems(position + 1, getExpandChild());
                }
                itemManager.notifyDataChanged();
            }
        } else {
            List<TreeItem<?>> shown = getExpandChild();
            isExpand = false;
            if (itemManager != null) {
                itemManager.removeItems(shown);
                itemManager.notifyDataChanged();
            }
        }
    }

    public boolean isCanExpand() {
        return true;
    }

    public void setCanExpand(boolean canExpand) {
    }

    @Override
    public void onClick(ViewHolder viewHolder) {
        setExpand(!isExpand());
    }

    @Override
    public void setData(D data) {
        super.setData(data);
        child = initChild(data);
    }

    @Nullable
    public List<TreeItem<?>> getChild() {
        return child;
    }

    public int getChildCount() {
        return child == null ? 0 : child.size();
    }

    /** The children shown while this group is expanded: each child, and the shown children of
     * the expanded groups among them. */
    public List<TreeItem<?>> getExpandChild() {
        List<TreeItem<?>> shown = new ArrayList<>();
        if (child == null) {
            return shown;
        }
        for (TreeItem<?> item : child) {
            if (item == null) {
                continue;
            }
            shown.add(item);
            if (item instanceof TreeItemGroup && ((TreeItemGroup<?>) item).isExpand()) {
                shown.addAll(((TreeItemGroup<?>) item).getExpandChild());
            }
        }
        return shown;
    }

    @Nullable
    protected abstract List<TreeItem<?>> initChild(D data);
}
