/*
 * Supplies the footer that the adapter library shows while paging more items. getRootView inflates
 * a single layout, and each state getter returns a child of that layout found through the holder,
 * so the library can switch between the loading, complete, failed and end views it contains.
 */
package com.ralsadex.bmmusic.view.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsadex.bmmusic.R;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;

/**
 * @desc:   自定义分页加载更多view
 */
public class CustomLoadMoreView extends BaseLoadMoreView {

    @Override
    public View getRootView(ViewGroup parent) {
        // The parent is passed with attachToRoot false, so the layout's own layout params are
        // resolved but RecyclerView stays the one that adds the view.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_music_load_more, parent, false);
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
