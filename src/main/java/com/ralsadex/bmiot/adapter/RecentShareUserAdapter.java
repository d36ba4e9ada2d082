/*
 * Lists share accounts, binding each account to a data-binding row. Each row shows the account,
 * its avatar cropped to a circle, and a delete button whose rounded background depends on the
 * row's place in the list. One flag, set through setShowRightArrow, shows or hides the right arrow
 * on every row and takes effect when rows are next bound.
 */
package com.ralsadex.bmiot.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.databinding.IotDevItemShareUserBinding;
import com.ralsadex.bmiotcommon.bean.ShareAccountInfo;

public class RecentShareUserAdapter extends BaseQuickAdapter<ShareAccountInfo, BaseDataBindingHolder<IotDevItemShareUserBinding>> {

    private boolean isShowRightArrow = false;

    public RecentShareUserAdapter() {
        super(R.layout.iot_dev_item_share_user);
    }

    public void setShowRightArrow(boolean showRightArrow) {
        isShowRightArrow = showRightArrow;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<IotDevItemShareUserBinding> helper, ShareAccountInfo item) {
        IotDevItemShareUserBinding dataBinding = helper.getDataBinding();
        // When the holder has no binding, the row is left as inflated and nothing is bound.
        if (dataBinding == null) {
            return;
        }
        dataBinding.lineVertical.setVisibility(View.GONE);
        dataBinding.setBean(item);
        dataBinding.txtUserNum.setVisibility(View.GONE);
        // The first row gets a top-right rounded delete background, the last row a bottom-right
        // one, and the others a square one. With three items, positions 0, 2 and 1 get top, bottom
        // and plain. With a single item the position-0 branch wins, so it gets only the top
        // corner.
        int position = helper.getAdapterPosition();
        if (position == 0) {
            dataBinding.tvDelete.setBackgroundResource(R.drawable.iot_bg_ff4040_top_right8);
        } else if (position == getItemCount() - 1) {
            dataBinding.tvDelete.setBackgroundResource(R.drawable.iot_bg_ff4040_bottom_right8);
        } else {
            dataBinding.tvDelete.setBackgroundResource(R.drawable.iot_bg_ff4040);
        }
        dataBinding.rightArrow.setVisibility(isShowRightArrow ? View.VISIBLE : View.GONE);
        String headUrl = item.getHeadUrl();
        RequestOptions roundParams = RequestOptions.circleCropTransform();
        // The default head icon shows while the avatar loads, and the circle-crop option trims the
        // loaded image to a circle.
        Glide.with(getContext()).load(headUrl).placeholder(R.mipmap.iot_default_head_icon).apply(roundParams).into(dataBinding.ivUserPic);
    }

}
