/*
 * Builds one banner page on demand: a new ImageView, scaled to fit inside its bounds, into which
 * Glide loads whatever model is passed, showing a PlaceholderDrawable until it arrives.
 */
package com.ralsadex.bmservice.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralsadex.libbaseui.banner.BannerViewCreator;

import ui.drawable.PlaceholderDrawable;

public class BannerImageLoader implements BannerViewCreator {

    @Override
    public View createView(Context context, int position, Object model) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        Glide.with(imageView).load(model)
                .placeholder(new PlaceholderDrawable(context))
                .into(imageView);

        return imageView;
    }
}
