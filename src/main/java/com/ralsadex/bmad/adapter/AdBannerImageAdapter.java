/*
 * Feeds a banner with ad images. Each page is a full-size ImageView, and each bind loads the
 * entity's downloaded file into it through Glide, showing a placeholder until the image arrives.
 */
package com.ralsadex.bmad.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ui.drawable.PlaceholderDrawable;

import com.bumptech.glide.Glide;
import com.ralsadex.libad.model.AdResourceEntity;
import com.ralsadex.liblog.TLog;
import com.ralsadex.networkapi.download.DownloadApi;
import com.youth.banner.adapter.BannerAdapter;

import java.io.File;
import java.util.List;

public class AdBannerImageAdapter extends BannerAdapter<AdResourceEntity, AdBannerImageAdapter.BannerViewHolder> {
    private OnBannerItemClickListener onBannerItemClickListener;

    public AdBannerImageAdapter(List<AdResourceEntity> mDatas) {
        super(mDatas);
    }

    @Override
    public void onBindView(BannerViewHolder holder, AdResourceEntity data, int position, int size) {
        // DownloadApi turns getLocalPath into a File, so Glide loads the copy saved on the device
        // rather than a URL.
        File file = DownloadApi.getDownloadFile(data.getLocalPath());
        Glide.with(holder.imageView.getContext())
                .load(file)
                .placeholder(new PlaceholderDrawable(holder.imageView.getContext()))
                .into(holder.imageView);
        // Each bind replaces the view's earlier click listener, so a recycled view logs the
        // position of its latest item only.
        holder.imageView.setOnClickListener(v -> TLog.d("DeviceLis", "position = " + position));
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // Matching the parent in both directions makes the image fill the page; center crop then
        // scales it to cover that area, cutting off the overflow while keeping its proportions.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }

    public interface OnBannerItemClickListener {
    }
}
