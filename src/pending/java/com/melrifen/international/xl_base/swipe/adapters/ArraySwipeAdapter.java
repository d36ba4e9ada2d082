/*
 * ArrayAdapter whose getView passes every row view, new or reused, to a SwipeItemManager together
 * with its position before returning it.
 */
package com.melrifen.international.xl_base.swipe.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import swipeimpl.SwipeItemManager;
import swipeinterfaces.ListControlItem;

/**
 * An ArrayAdapter whose item views are updated by a SwipeItemManager.
 */
public abstract class ArraySwipeAdapter<T> extends ArrayAdapter<T> implements ListControlItem {
    private SwipeItemManager itemManager = new SwipeItemManager(this);

    protected ArraySwipeAdapter() {
        super(null, 0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final View view = super.getView(position, convertView, parent);
        // Runs after ArrayAdapter has created or recycled the view, so the manager sees the final
        // view for this position.
        itemManager.updateItem(view, position);
        return view;
    }

    /**
     * Fulfils ListControlItem's notifyDatasetChanged by forwarding to the adapter's
     * notifyDataSetChanged.
     */
    @Override
    public void notifyDatasetChanged() {
        super.notifyDataSetChanged();
    }
}
