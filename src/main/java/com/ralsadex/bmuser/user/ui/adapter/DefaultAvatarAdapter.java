/*
 * Shows avatar images, each item an Integer passed to Glide as a drawable resource and cropped to
 * a circle, with two selection overlays visible only on the row whose adapter position equals
 * checkPosition.
 */
package com.ralsadex.bmuser.user.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsadex.bmuser.R;

public class DefaultAvatarAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * -1 means no avatar is selected. setCheckPosition does not refresh rows, so the caller must
     * notify the adapter for the overlays to move.
     */
    private int checkPosition=-1;
    public DefaultAvatarAdapter() {
        super(R.layout.default_avatar_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setVisible(R.id.iv_avatar_selected, helper.getAdapterPosition()==checkPosition);
        helper.setVisible(R.id.view_avatar_selected, helper.getAdapterPosition()==checkPosition);
        Glide.with(getContext())
                .load(item)
                .circleCrop()
                .into((ImageView) helper.getView(R.id.iv_avatar));
    }

    public int getCheckPosition() {
        return checkPosition;
    }

    public void setCheckPosition(int checkPosition) {
        this.checkPosition = checkPosition;
    }
}
