/*
 * Holder for device picture rows that only adds the picture ImageView to the base header views;
 * getLongClickView returns null, so these rows have no long-press popup.
 */
package com.ralsadex.bmmessage.holder.oncreateviewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ralsadex.bmmessage.R;

public class MsgCenterDevicePicViewHolder extends BaseAdapterViewHolder {
    public ImageView mImagePic;

    public MsgCenterDevicePicViewHolder(@NonNull View itemView) {
        super(itemView);
    }


    @Override
    protected void initWidget(View itemView) {
        mImagePic = itemView.findViewById(R.id.center_user_pic_image);
    }

    @Override
    protected void initEvent(View itemView) {

    }

    @Override
    protected View getLongClickView() {
        return null;
    }
}
