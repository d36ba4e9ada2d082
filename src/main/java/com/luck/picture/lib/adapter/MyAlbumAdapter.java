/*
 * Feeds the pages of a ViewPager2 from a list of LocalMedia, one page per item. getItemViewType
 * picks video or picture from each item's mime type, and onCreateViewHolder builds a full-size
 * player or PhotoView for that type. onBindViewHolder then loads the item into it. Each video
 * holder subscribes to the activity-scoped VideoViewModel's release value as soon as it is
 * created.
 */
package com.luck.picture.lib.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.widget.MyPreSelectActivity;
import com.luck.picture.lib.widget.MyTCLPlayerView;
import com.ralsadex.bmmessage.model.VideoViewModel;

import java.util.List;

/**
 * Pages of the pre-select pager: a video item (by its mime type) gets a player showing its poster,
 * any other item a zoomable picture. When the pager selects another page (the activity's
 * VideoViewModel release position), a video page releases its player and shows its poster again.
 */
public class MyAlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_VIDEO = 2;
    private final MyPreSelectActivity activity;
    /**
     * A null list counts as zero pages.
     */
    private final List<LocalMedia> data;

    static class PicViewHolder extends RecyclerView.ViewHolder {
        private final PhotoView image;

        PicViewHolder(@NonNull PhotoView image) {
            super(image);
            this.image = image;
        }
    }

    static class VideoViewHolder extends RecyclerView.ViewHolder {
        private final MyTCLPlayerView player;

        VideoViewHolder(@NonNull MyPreSelectActivity activity, @NonNull MyTCLPlayerView player) {
            super(player);
            this.player = player;
            // The observer is tied to the activity's lifecycle, not the holder's, so it keeps
            // running for a recycled or detached holder until the activity is destroyed.
            new ViewModelProvider(activity).get(VideoViewModel.class).getReleaseLiveData()
                    .observe(activity, position -> {
                        // Example: release value 3 leaves the holder bound at page 3 playing and
                        // resets the one at page 1. An unbound holder reports NO_POSITION (-1), so
                        // it is reset as well.
                        if (position != getBindingAdapterPosition()) {
                            player.releasePlayer();
                            player.showPosterLayout();
                        }
                    });
        }
    }

    public MyAlbumAdapter(MyPreSelectActivity activity, List<LocalMedia> data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is decided per item here, so onCreateViewHolder gets TYPE_VIDEO only for
        // items whose mime type passes isHasVideo.
        return PictureMimeType.isHasVideo(data.get(position).getMimeType()) ? TYPE_VIDEO : TYPE_IMAGE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // ViewPager2 pages must fill the pager.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (viewType == TYPE_VIDEO) {
            MyTCLPlayerView player = new MyTCLPlayerView(parent.getContext());
            player.setLayoutParams(params);
            return new VideoViewHolder(activity, player);
        }
        PhotoView image = new PhotoView(parent.getContext());
        image.setLayoutParams(params);
        return new PicViewHolder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each bind sets the source and poster again and shows the poster, so a reused video
        // holder starts from the new item's poster.
        LocalMedia media = data.get(position);
        if (holder instanceof VideoViewHolder) {
            // The poster is a frame of the video file itself, so both take the file's real path.
            MyTCLPlayerView player = ((VideoViewHolder) holder).player;
            player.setDataSource(media.getRealPath());
            player.setPosterImg(media.getRealPath());
            player.showPosterLayout();
        } else {
            PhotoView image = ((PicViewHolder) holder).image;
            // Pictures load from getPath, not from getRealPath as videos do.
            Glide.with(image.getContext()).load(media.getPath()).into(image);
        }
    }
}
