/*
 * Shows each ad entity of a banner as a full-page, center-cropped image and forwards taps to one
 * registered listener. onCreateHolder builds a bare ImageView per page. onBindView loads either a
 * downloaded local file or the entity's image URL into it through Glide, then attaches a click
 * handler that looks the entity up by its bound position.
 */
package com.ralsadex.bmiot.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.libad.model.AdResourceEntity;
import com.ralsadex.liblog.TLog;
import com.ralsadex.networkapi.download.DownloadApi;
import com.youth.banner.adapter.BannerAdapter;

import java.io.File;
import java.util.List;

import ui.drawable.PlaceholderDrawable;

public class BannerImageAdapter extends BannerAdapter<AdResourceEntity, BannerImageAdapter.BannerViewHolder> {
    /**
     * Null until set; taps before then are only tracked, not forwarded.
     */
    private OnBannerItemClickListener onBannerItemClickListener;

    public BannerImageAdapter(List<AdResourceEntity> resId) {
        super(resId);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        // MATCH_PARENT on both sides makes the image fill the page, and CENTER_CROP trims it
        // instead of letterboxing it.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, final AdResourceEntity adResourceEntity, final int position, int size) {
        // A null file means no local copy is available, so the else branch loads the network URL
        // instead.
        File downloadFile = DownloadApi.getDownloadFile(adResourceEntity.getLocalPath());
        if(downloadFile != null){
            try {
                Glide.with(holder.imageView.getContext())
                        .load(downloadFile)
                        .placeholder(new PlaceholderDrawable(holder.imageView.getContext())).into(holder.imageView);
            }catch (Exception e){
                // An exception from the local-file load is logged and swallowed, leaving the image
                // unloaded for this bind.
                TLog.e("BannerImageAdapter", "onBindView ex : " + e);
            }
        }else {
            Glide.with(holder.imageView)
                    .load(adResourceEntity.getImgUrl())
                    .placeholder(new PlaceholderDrawable(holder.imageView.getContext()))
                    .into(holder.imageView);
        }

        // A fresh listener replaces the previous one on every bind and captures this bind's
        // position.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                TLog.d("DeviceLis", "position = " + position);
                // The bounds check stops a stale position from indexing past the current data; for
                // example, position 3 is ignored once mDatas holds only 3 entries.
                if (position >= 0 && position < mDatas.size()) {
                    if (onBannerItemClickListener != null) {
                        onBannerItemClickListener.onBannerItemClick(mDatas.get(position), position);
                    }
                }
                // Tracking runs on every tap, whether or not a listener was called.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }

    public interface OnBannerItemClickListener {
        void onBannerItemClick(AdResourceEntity adResourceEntity, int position);
    }

    /**
     * This takes effect even for pages already bound, because each tap reads the field when it
     * happens.
     */
    public void setOnBannerItemClickListener(OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }
}
