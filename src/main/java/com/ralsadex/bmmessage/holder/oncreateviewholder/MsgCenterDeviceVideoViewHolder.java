/*
 * Holder for device video rows, adding the thumbnail ImageView, play icon and duration text to the
 * base header views. getLongClickView returns null, so no action popup is attached.
 */
package com.ralsadex.bmmessage.holder.oncreateviewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralsadex.bmmessage.R;

public class MsgCenterDeviceVideoViewHolder extends BaseAdapterViewHolder {
    public ImageView mVideoView;
    public ImageView mImagePlay;
    public TextView mDuration;

    public MsgCenterDeviceVideoViewHolder(@NonNull View itemView) {
        super(itemView);
    }


    @Override
    protected void initWidget(View itemView) {
        mVideoView = itemView.findViewById(R.id.center_video_player);
        mImagePlay = itemView.findViewById(R.id.center_video_image_play);
        mDuration = itemView.findViewById(R.id.tv_duration);
    }

    @Override
    protected void initEvent(View itemView) {

    }

    /**
     * A null anchor stops the base class from adding a long-click listener.
     */
    @Override
    protected View getLongClickView() {
        return null;
    }
}
