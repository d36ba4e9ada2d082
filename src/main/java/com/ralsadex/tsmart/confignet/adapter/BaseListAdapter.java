/*
 * Base for ListView adapters over a List held by reference. Subclasses supply bindItem. getView
 * inflates the layout only when no recycled row is given, stores an ItemViewHolder in the row's
 * tag and binds the item at each position. Count, item and id come straight from the list, the id
 * is the position, and all three are final.
 */
package com.ralsadex.tsmart.confignet.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    private int layoutId;

    private List<T> items;

    public BaseListAdapter() {
        // With no layout, -1 makes createItemView throw unless a subclass overrides it.
        this(-1, new ArrayList<>());
    }

    public BaseListAdapter(int layoutId, @NonNull List<T> data) {
        // The list is held, not copied, so changes to it show after the next notify.
        Objects.requireNonNull(data, "data must not be null !");
        this.items = data;
        this.layoutId = layoutId;
    }

    protected abstract void bindItem(@NonNull ItemViewHolder holder, @NonNull T item, int position);

    private LayoutInflater inflater;

    /**
     * Cached from the first context seen; later parents reuse it.
     */
    private LayoutInflater getInflater(Context context) {
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        return inflater;
    }

    @NonNull
    public View createItemView(ViewGroup parent) {
        if (layoutId == -1) {
            throw new RuntimeException("please provide a valid layout id ");
        }
        return getInflater(parent.getContext()).inflate(layoutId, parent, false);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final T getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        // Null means a new row, which is inflated and tagged. Otherwise the tag set here is
        // reused, so recycled views must come from this adapter.
        if (convertView == null) {
            convertView = createItemView(parent);
            holder = new ItemViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        bindItem(holder, items.get(position), position);
        return convertView;
    }


    public static class ItemViewHolder {
        public final View itemView;

        private final SparseArray<View> views = new SparseArray<>();

        public ItemViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
