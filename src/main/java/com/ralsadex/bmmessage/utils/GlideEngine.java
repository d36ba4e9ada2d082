/*
 * Serves the picture selector's image requests through Glide, from one shared instance created on
 * first use. Grid images and folder covers are centre-cropped, and covers load as still bitmaps.
 * The preview call decides between the plain ImageView and the long-image view by checking whether
 * the long view is visible. In the long-view case it loads a bitmap through a custom target that
 * drives the selector's loading callback.
 */
package com.ralsadex.bmmessage.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Loads the picture selector's images (album grid, folders, preview) with Glide.
 */
public class GlideEngine implements ImageEngine {
    /**
     * volatile lets the double-checked locking in createGlideEngine publish a fully built instance
     * to other threads.
     */
    private static volatile GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * The outer check skips the lock once the instance exists. The inner check, made under the
     * lock, stops two racing threads from each creating one.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Glide.with(context) ties the request to the lifecycle of that context's activity when it
        // has one.
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        // The preview shows a long picture in longImageView and hides imageView; anything else
        // goes into imageView as before.
        if (longImageView == null || longImageView.getVisibility() != View.VISIBLE) {
            Glide.with(context).load(url).into(imageView);
            return;
        }
        // Loaded for longImageView itself, since the hidden imageView is never measured.
        Glide.with(context).asBitmap().load(url).into(new CustomViewTarget<SubsamplingScaleImageView, Bitmap>(longImageView) {
            @Override
            protected void onResourceLoading(@Nullable Drawable placeholder) {
                // callback may be null, so each event checks it before use.
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failure only hides the loading indicator; the long view keeps whatever it
                // showed before.
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                // cachedBitmap tells the view that the bitmap is held elsewhere, so the view does
                // not recycle what Glide still owns.
                view.setImage(ImageSource.cachedBitmap(resource));
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
                // Runs when Glide clears this target. The view drops its image and stops drawing a
                // bitmap that Glide may reuse.
                view.recycle();
            }
        });
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // asBitmap makes an animated image show its first frame as the folder cover.
        Glide.with(context).asBitmap().load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Without asBitmap, Glide decides the resource type, so an animated image can play in the
        // grid.
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}
