// Stand-in for TreeRecyclerView (com.baozi.treerecyclerview, JitPack only, not served): a row that carries data and may have a
// parent group.
package com.baozi.treerecyclerview.item;

import androidx.annotation.Nullable;

public abstract class TreeItem<D> extends BaseItem<D> {

    protected D data;
    private TreeItemGroup<?> parentItem;

    public D getData() {
        return data;
    }

    public void setData(D data) {
        this.data = data;
    }

    @Nullable
    public TreeItemGroup<?> getParentItem() {
        return parentItem;
    }

    public void setParentItem(TreeItemGroup<?> parentItem) {
        this.parentItem = parentItem;
    }
}
