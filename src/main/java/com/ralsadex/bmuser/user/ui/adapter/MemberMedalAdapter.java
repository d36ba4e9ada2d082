/*
 * Shows each member medal by loading its second static picture URL with Glide.
 */
package com.ralsadex.bmuser.user.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsadex.bmcomm.bean.MemberMedalBean;
import com.ralsadex.bmuser.R;

public class MemberMedalAdapter extends BaseQuickAdapter<MemberMedalBean, BaseViewHolder> {

    public MemberMedalAdapter() {
        super(R.layout.item_member_medal);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberMedalBean item) {
        // root_view is assigned to an ImageView, so the layout must make it one, or binding throws
        // ClassCastException.
        ImageView iv=helper.getView(R.id.root_view);
        Glide.with(getContext()).load(item.getStaticPictureUrlTwo()).into(iv);

    }
}
