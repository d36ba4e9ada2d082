/*
 * Binds album items to pager pages, choosing an image layout or a video layout from each item's
 * type value. Images load through Glide, and tapping one closes the activity. Each video gets a
 * player tied to the activity lifecycle, so it pauses, resumes and releases with the screen. The
 * first video bound while AlbumActivity.isFirst is set starts playing and clears the flag; every
 * other video shows its poster.
 */
package com.ralsadex.bmmessage.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmmessage.R;
import com.ralsadex.bmmessage.activity.AlbumActivity;
import com.ralsadex.bmmessage.bean.AlbumBean;
import com.ralsadex.bmmessage.databinding.PageAlbumImgBinding;
import com.ralsadex.bmmessage.databinding.PageAlbumVideoBinding;

import java.util.List;

import ui.drawable.PlaceholderDrawable;

public class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "IntroAlbumAdapter";
    private List<AlbumBean> pics;
    private AlbumActivity activity;

    /**
     * Holds the image page binding, taken with DataBindingUtil.bind from the inflated
     * page_album_img view.
     */
    static class PicViewHolder extends RecyclerView.ViewHolder {
        private final PageAlbumImgBinding bind;

        public PicViewHolder(@NonNull View itemView) {
            super(itemView);
            bind = DataBindingUtil.bind(itemView);
        }

        public void setData(String url) {
            // Glide is scoped to the page's own context, so the load follows that context's
            // lifecycle.
            Glide.with(bind.getRoot().getContext()).load(url).into(bind.ivImg);
        }
    }

    /**
     * Paints a flat-colour placeholder into the image once, at construction, so this page needs no
     * item data.
     */
    static class InvalidViewHolder extends RecyclerView.ViewHolder {
        public InvalidViewHolder(@NonNull View itemView) {
            super(itemView);
            PageAlbumImgBinding bind = DataBindingUtil.bind(itemView);
            // bind is null when the view is not a data-binding layout, and then nothing is drawn.
            if(bind != null) {
                Context context = bind.getRoot().getContext();
                Glide.with(context)
                        .load(new PlaceholderDrawable(context, ContextCompat.getColor(context,R.color.color_F7FAFE)))
                        .into(bind.ivImg);
            }

        }
    }

    static class VideoViewHolder extends RecyclerView.ViewHolder {
        private final PageAlbumVideoBinding bind;
        private int pos;
        /**
         * Keeps the observer currently registered for this holder, so the next setVideo call can
         * remove it.
         */
        private LifecycleEventObserver observer;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            bind = DataBindingUtil.bind(itemView);
        }

        /**
         * Every call replaces this holder's previous observer on the activity lifecycle.
         * The observer pauses, restarts and releases this holder's player.
         */
        public void setVideo(AlbumActivity activity, String videoUrl, String posterUrl, int position) {
            pos = position;
            // A recycled holder would otherwise pile up observers that all drive the same player.
            if (observer != null) {
                activity.getLifecycle().removeObserver(observer);
            }
            observer = new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    Log.d(TAG, "onStateChanged: Event = " + event.name() + "the pos is " + position);
                    switch (event) {
                        case ON_RESUME:
                            // The player restarts only if it was paused; in any other state a
                            // resume leaves it alone.
                            if (bind.tclPlayer.isPaused())
                                bind.tclPlayer.restart();
                            break;
                        case ON_PAUSE:
                            bind.tclPlayer.pause();
                            break;
                        case ON_DESTROY:
                            // On destroy the player is released. The observer stays registered
                            // until the holder is rebound.
                            bind.tclPlayer.releasePlayer();
                            break;

                    }
                }
            };
            activity.getLifecycle().addObserver(observer);
            bind.tclPlayer.setDataSource(videoUrl);
            bind.tclPlayer.setPosterImg(posterUrl);
            // The flag is consumed here: the first video bound after opening on a video plays, and
            // setting it to false keeps later binds, whether other pages or rebinds, showing the
            // poster.
            if (AlbumActivity.isFirst) {
                bind.tclPlayer.start();
                AlbumActivity.isFirst = false;
            } else {
                bind.tclPlayer.showPosterLayout();
            }
        }
    }

    public AlbumAdapter(AlbumActivity activity, List<AlbumBean> data) {
        this.activity = activity;
        this.pics = data;
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty pager.
        return pics == null ? 0 : pics.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The guard falls back to the default type 0, which onCreateViewHolder maps to the image
        // layout.
        if (pics != null && pics.size() > position) {
            return pics.get(position).getType();
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PicViewHolder) {
            PicViewHolder mPicHolder = (PicViewHolder) holder;
            if (pics != null && pics.size() > position) {
                mPicHolder.setData(pics.get(position).getUrl());
            }
            // Tapping the image closes the whole album screen.
            mPicHolder.bind.ivImg.setOnClickListener(v -> {
                activity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else if (holder instanceof VideoViewHolder) {
            VideoViewHolder mVideoViewHolder = (VideoViewHolder) holder;
            if (pics != null && pics.size() > position) {
                // When an item has no thumbnail, the video URL itself is used as the poster.
                String thumbUrl = pics.get(position).getThumbUrl() != null ? pics.get(position).getThumbUrl() : pics.get(position).getUrl();
                mVideoViewHolder.setVideo(activity, pics.get(position).getUrl(), thumbUrl, position);
                // The back button is wired only when the position is in range.
                mVideoViewHolder.bind.backImg.setOnClickListener(v -> {
                    activity.finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // type 2 is a video item
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.page_album_video, parent, false);
            return new VideoViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.page_album_img, parent, false);
            return new PicViewHolder(view);
        }
    }

}
