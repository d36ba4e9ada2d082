/*
 * Shows room icons and tracks the user's pick by position. Each item's own select flag decides
 * whether its selection background is visible. A click clears the flag at the previously clicked
 * position, sets it on the clicked one, and redraws both rows. Only the last clicked position is
 * remembered, so flags already set on the data before any click are not cleared by it.
 */
package com.ralsadex.bmiot.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.beans.IconBean;


public class RoomIconSelectAdapter extends BaseQuickAdapter<IconBean, BaseViewHolder> {
    private Context mContext;
    /**
     * -1 means no item has been clicked yet, so the first click has nothing to clear.
     */
    private int mCurrentPosition = -1;

    public RoomIconSelectAdapter(Context context) {
        super(R.layout.iot_item_icon_list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, IconBean item) {
        helper.getView(R.id.iv_select_bg).setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
        Glide.with(mContext).load(item.getIcon()).placeholder(R.drawable.iot_room_place_holder).into((ImageView) helper.getView(R.id.iv_dev_icon));
    }

    @Override
    protected void setOnItemClick(View v, int position) {
        // The adapter's item click listener (final in the library) is called here first, so the
        // caller still sees the previous item as selected; then the selection moves.
        {
            super.setOnItemClick(v, position);

            // 恢复之前选中的位置
            int already = mCurrentPosition;
            // Clicking the same item twice clears it and then sets it again, so it stays selected.
            // For example, clicking 2 and then 2 again gives already = 2, then false, then true.
            if (already != -1) {
                IconBean iconBean = getData().get(already);
                if (iconBean != null) {
                    iconBean.setSelect(false);
                }
                notifyItemChanged(already);
            }

            IconBean item = getData().get(position);
            item.setSelect(true);
            notifyItemChanged(position);
            mCurrentPosition = position;
        }
    }
}
