package com.ralsadex.bmmusic.view.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsadex.bmmusic.R;

import w1.b_2;

/**
 * @desc:   自定义分页加载更多view
 */
public class CustomLoadMoreView extends b_2 {

    /**
     * Inflates the load-more row without attaching it; the adapter adds it.
     */
    @Override
    public View f(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_music_load_more, parent, false);
    }

    @Override
    public View e(BaseViewHolder holder) {
        // Each override returns one state view from the row, looked up by its id in
        // layout_music_load_more.
        return holder.findView(R.id.load_more_loading_view);
    }

    @Override
    public View b(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_complete_view);
    }

    @Override
    public View d(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_fail_view);
    }

    @Override
    public View c(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_end_view);
    }
}
