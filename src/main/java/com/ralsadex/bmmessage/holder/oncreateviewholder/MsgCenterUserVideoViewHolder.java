/*
 * Holder for the user's own video rows, adding thumbnail, play icon, duration and read-status
 * views to the base ones. The thumbnail ImageView is the long-press anchor, so the popup offers no
 * copy and is centred above the thumbnail.
 */
package com.ralsadex.bmmessage.holder.oncreateviewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralsadex.bmmessage.R;

public class MsgCenterUserVideoViewHolder extends BaseAdapterViewHolder {

    public ImageView mVideoView;
    public ImageView mImagePlay;
    public TextView mDuration;
    public TextView mReadView;

    public MsgCenterUserVideoViewHolder(@NonNull View itemView) {
        super(itemView);
    }


    @Override
    protected void initWidget(View itemView) {
        mVideoView = itemView.findViewById(R.id.center_video_player);
        mImagePlay = itemView.findViewById(R.id.center_video_image_play);
        mDuration = itemView.findViewById(R.id.tv_duration);
        mReadView = itemView.findViewById(R.id.message_isread);
    }

    @Override
    protected void initEvent(View itemView) {

    }

    @Override
    protected View getLongClickView() {
        // As an ImageView anchor, it gets a popup 104dp wide while recall is offered and 52dp
        // after.
        return mVideoView;
    }
}
