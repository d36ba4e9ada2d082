/*
 * Supplies ContentBean pages to a banner carousel. Each page shows the item's image through Glide,
 * and a tap opens the "/article/articleDetail" route with the item's id, section name and title,
 * plus isAdvert set to false. The list is handed to the BannerAdapter superclass, which calls
 * onCreateHolder and onBindView. The context is kept only for Glide loads.
 */
package com.ralsadex.bmreact.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.beans.ContentBean;
import com.ralsadex.bmreact.databinding.BmreactTopContentItemBinding;
import com.ralsadex.librouter.TclRouter;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class TopContentAdapter extends BannerAdapter<ContentBean, TopContentAdapter.TopContentViewHolder> {

    private Context context;

    static class TopContentViewHolder extends RecyclerView.ViewHolder{
        BmreactTopContentItemBinding binding;
        public TopContentViewHolder(BmreactTopContentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindView(TopContentViewHolder holder, ContentBean data, int position, int size) {
        BmreactTopContentItemBinding binding = holder.binding;
        Glide.with(context).load(data.getImage()).into(binding.contentImage);
        // The listener is replaced on each bind, so a recycled holder opens the article it is
        // currently showing and not one it showed before.
        holder.binding.getRoot().setOnClickListener(v -> {
            // All three string extras come from the item captured at bind time. isAdvert is always
            // sent as false from this adapter.
            TclRouter.getInstance()
                    .build("/article/articleDetail")
                    .withString("articleId", data.getId())
                    .withString("sectionName", data.getSectionName())
                    .withString("articleTitle", data.getTitle())
                    .withBoolean("isAdvert",false)
                    .navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public TopContentViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the banner's RecyclerView can attach the page view itself.
        BmreactTopContentItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.bmreact_top_content_item,
                parent,
                false);
        return new TopContentViewHolder(binding);
    }

    public TopContentAdapter(List<ContentBean> datas, Context context) {
        super(datas);
        this.context = context;
    }
}
