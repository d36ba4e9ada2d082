/*
 * RecyclerView adapter that shows header views first, then data items, then footer views. Each
 * header and footer view also serves as its own view type. Its integer tag is what getItemViewType
 * returns at that position, and onCreateViewHolder finds the view with the matching tag and wraps
 * it. Only data rows are bound, through helperBindViewHolder with an index counted from the first
 * data row; subclasses supply the row layout.
 */
package com.obratix.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class HeadFootAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header tags start at 100001 and footer tags at 200001, and every data row uses the single
     * type 300000; onCreateViewHolder tells these apart by the range bounds.
     */
    private static final int BASE_ITEM_TYPE_HEADER = 100000;
    private static final int BASE_ITEM_TYPE_FOOTER = 200000;
    private static final int BASE_ITEM_TYPE_ITEM = 300000;
    private final LayoutInflater mLayoutInflater;
    private int mFooterIndex;
    private int mFooterTagCount;
    private int mHeaderIndex;
    private List<View> mHeaderLayoutList;
    private List<View> mFooterLayoutList;
    private List<T> mItemData = new ArrayList<>();


    public HeadFootAdapter(Context context) {
        mHeaderLayoutList = new ArrayList<>();
        mFooterLayoutList = new ArrayList<>();
        mLayoutInflater = LayoutInflater.from(context);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mItemData.size() + mHeaderLayoutList.size() + mFooterLayoutList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mHeaderLayoutList.size()) {
            // The cast works because addHeaderView stored a boxed Integer as the tag.
            return (int) mHeaderLayoutList.get(position).getTag();
        } else if (position >= mHeaderLayoutList.size() + mItemData.size()) {
            // With 2 headers and 5 items, position 8 maps to footer index 8 - 2 - 5 = 1.
            return (int) mFooterLayoutList.get(position - mHeaderLayoutList.size() - mItemData.size())
                    .getTag();
        } else {
            return BASE_ITEM_TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ItemViewHolder) {
            // Header count is subtracted, so with 2 headers adapter position 3 binds item index 1.
            helperBindViewHolder((ItemViewHolder) viewHolder, position - mHeaderLayoutList.size(),
                    mItemData.get(position - mHeaderLayoutList.size()));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder defaultViewHolder;
        if (viewType == BASE_ITEM_TYPE_ITEM) {
            // Inflated without attaching, because RecyclerView adds the row to its parent itself.
            defaultViewHolder = new ItemViewHolder(mLayoutInflater.inflate(getItemLayout(),
                                                                           viewGroup,
                                                                           false));
        } else if (viewType > BASE_ITEM_TYPE_HEADER && viewType < BASE_ITEM_TYPE_FOOTER) {
            // Header holders take the header view whose tag matches viewType.
            View headerView = null;
            for (View header : mHeaderLayoutList) {
                if ((int) header.getTag() == viewType) {
                    headerView = header;
                }
            }
            defaultViewHolder = new HFViewHolder(headerView);
            mHeaderIndex++;
        } else {
            // Footer holders take the footer view whose tag matches viewType.
            View footerView = null;
            for (View footer : mFooterLayoutList) {
                if ((int) footer.getTag() == viewType) {
                    footerView = footer;
                }
            }
            defaultViewHolder = new HFViewHolder(footerView);
            mFooterIndex++;
        }
        return defaultViewHolder;
    }


    public void addHeaderView(int index, View view) {
        // The tag comes from the current header count, so a header inserted at index 0 gets the
        // highest tag; tags stay distinct because no header is ever removed.
        view.setTag(BASE_ITEM_TYPE_HEADER + mHeaderLayoutList.size() + 1);
        mHeaderLayoutList.add(index, view);
        mHeaderIndex = 0;
        notifyDataSetChanged();
    }

    public void addHeaderView(View view) {
        view.setTag(BASE_ITEM_TYPE_HEADER + mHeaderLayoutList.size() + 1);
        mHeaderLayoutList.add(view);
        mHeaderIndex = 0;
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        // Footer tags come from a counter that only grows, so removeFooterView never frees a tag
        // for reuse.
        view.setTag(BASE_ITEM_TYPE_FOOTER + ++mFooterTagCount);
        mFooterLayoutList.add(view);
        mFooterIndex = 0;
        notifyDataSetChanged();
    }

    public void removeFooterView(View view) {
        // Any tag-free view passed here is simply not found, and the list is left as it was.
        mFooterLayoutList.remove(view);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        // Returns the live backing list, so edits made through it appear only after a notify call.
        return mItemData;
    }

    public void setData(List<T> data) {
        // Keeps the caller's list by reference rather than copying it; a null list makes
        // getItemCount throw.
        mItemData = data;
        notifyDataSetChanged();
    }

    public abstract void helperBindViewHolder(ItemViewHolder viewHolder, int position, T item);

    public abstract int getItemLayout();


    public static class HFViewHolder extends RecyclerView.ViewHolder {

        View mView;

        HFViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        View mView;

        ItemViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
        }

        /**
         * Looks only inside this row's view, returning null when no child has that id.
         */
        public View getChildView(int id) {
            return mView.findViewById(id);
        }
    }
}
