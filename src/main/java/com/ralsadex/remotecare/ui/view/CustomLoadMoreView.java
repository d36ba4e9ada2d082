/*
 * Provides the BaseRecyclerViewAdapterHelper load-more footer. getRootView inflates the
 * view_load_more row for a holder. The adapter then fetches one child per state (loading,
 * complete, failed, end) by id and shows the one that matches the current load state.
 */
package com.ralsadex.remotecare.ui.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsadex.remotecare.R;

/**
 * The paging row of the remote-care record lists (view_load_more): one state view per load state.
 */
public class CustomLoadMoreView extends BaseLoadMoreView {

    @Override
    public View getRootView(ViewGroup parent) {
        // Inflated with attachToRoot false because the RecyclerView attaches the footer itself.
        // Each id looked up below must exist in this layout.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.view_load_more, parent, false);
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_loading_view);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_complete_view);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_fail_view);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_end_view);
    }
}
