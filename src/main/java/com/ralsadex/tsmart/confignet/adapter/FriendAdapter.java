/*
 * Lists shareable accounts as ShareUserDp rows with avatar, nickname, user id and a selection mark
 * that a tap toggles. setData wraps incoming ShareAccountInfo entries and replaces the list.
 * getShareUsers later reads back the user ids of the checked rows.
 */
package com.ralsadex.tsmart.confignet.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.tsmart.confignet.bean.ShareAccountInfo;
import com.ralsadex.tsmart.confignet.bean.ShareUserDp;

import java.util.ArrayList;
import java.util.List;

public class FriendAdapter extends BaseQuickAdapter<ShareUserDp, BaseViewHolder> {
    private Context mContext;

    public FriendAdapter(Context context) {
        super(R.layout.config_share_user_item);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, final ShareUserDp item) {
        // setVisible keeps the mark's space in the layout when unchecked, so row width does not
        // shift.
        helper.setVisible(R.id.iv_select, item.isChecked());
        helper.setText(R.id.tv_user_name, item.getAccount().getNickName());
        helper.setText(R.id.tv_userid, item.getAccount().getUserId());
        Glide.with(mContext).load(item.getAccount().getHeadUrl()).placeholder(R.drawable.comm_tmp_head_icon).error(R.drawable.comm_tmp_head_icon).into((ImageView) helper.getView(R.id.cv_avatar));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checked flag lives on the item itself, and the full refresh redraws the mark
                // from it.
                item.setChecked(!item.isChecked());

                notifyDataSetChanged();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 获取共享用户列表
     */
    public List<String> getShareUsers() {
        List<String> userIds = new ArrayList<>();
        // Ids come out in list order; an empty or all-unchecked list gives an empty result.
        for (ShareUserDp userDp : getData()) {
            if (userDp.isChecked()) {
                userIds.add(userDp.getAccount().getUserId());
            }
        }
        return userIds;
    }

    public void setData(List<ShareAccountInfo> data) {
        // A null argument leaves the current rows in place, while an empty list clears them.
        if (data == null) {
            return;
        }

        List<ShareUserDp> result = new ArrayList<>();

        for (ShareAccountInfo dp : data) {
            // Every account gets a fresh wrapper, so selections from a previous list are not
            // carried over.
            result.add(new ShareUserDp(dp));
        }
        setNewData(result);
    }
}
