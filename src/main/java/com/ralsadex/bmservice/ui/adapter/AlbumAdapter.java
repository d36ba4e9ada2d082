/*
 * Feeds a banner from a list of image URLs. onCreateHolder builds a full-size ImageView for each
 * page and wraps it in ImageHolder. onBindView then loads that page's URL into the view with
 * Glide, showing a PlaceholderDrawable while it loads. The load is skipped unless the view's
 * context is an Activity that isDestroy reports as still alive.
 */
package com.ralsadex.bmservice.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import ui.drawable.PlaceholderDrawable;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class AlbumAdapter extends BannerAdapter<String, AlbumAdapter.ImageHolder> {
    @Override
    public void onBindView(ImageHolder holder, String url, int position, int size) {
        Context context = holder.imageView.getContext();
        // If the context is not an Activity, or the Activity is finishing or destroyed, the view
        // is left untouched, so no Glide request starts for a dead screen.
        if (context instanceof Activity && !isDestroy((Activity) context)) {
            Glide.with(holder.imageView.getContext()).load(url)
                    .placeholder(new PlaceholderDrawable(context))
                    .into(holder.imageView);
        }
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ImageHolder(imageView);
    }

    public AlbumAdapter(List<String> mDatas) {
        super(mDatas);
    }

    /**
     * Returns true for a null activity as well as for one that is finishing or destroyed.
     */
    public static boolean isDestroy(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return true;
        } else {
            return false;
        }
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }

    public int dp2px(float dpValue) {
        return AutoSizeUtils.dp2px(getViewHolder().imageView.getContext(), dpValue);
    }

}
