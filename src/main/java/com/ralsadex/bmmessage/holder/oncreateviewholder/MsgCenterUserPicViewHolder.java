/*
 * Holder for the user's own picture rows, adding the picture and a read-status text. The picture
 * is the long-press anchor; an ImageView is never a TextView, so the base popup hides copy and is
 * 104dp wide with recall or 52dp without.
 */
package com.ralsadex.bmmessage.holder.oncreateviewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralsadex.bmmessage.R;

public class MsgCenterUserPicViewHolder extends BaseAdapterViewHolder {

    public ImageView mImagePic;
    public TextView mReadView;

    public MsgCenterUserPicViewHolder(@NonNull View itemView) {
        super(itemView);

    }

    @Override
    protected void initWidget(View itemView) {
        mImagePic = itemView.findViewById(R.id.center_user_pic_image);
        mReadView = itemView.findViewById(R.id.message_isread);
    }

    @Override
    protected void initEvent(View itemView) {

    }

    @Override
    protected View getLongClickView() {
        return mImagePic;
    }
}
