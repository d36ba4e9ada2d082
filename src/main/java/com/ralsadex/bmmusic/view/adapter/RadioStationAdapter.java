/*
 * Shows radio stations as list rows: each row loads the cover image with Glide, shows the listener
 * count in a compact form and the station name, and puts a play or pause icon to the left of the
 * count. The icon depends on the item's playing flag. BaseQuickAdapter calls convert once per
 * bound row, using the layout given to the constructor.
 */
package com.ralsadex.bmmusic.view.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsadex.bmmusic.R;
import com.ralsadex.bmmusic.bean.RadioStationBean;

import java.math.BigDecimal;

public class RadioStationAdapter extends BaseQuickAdapter<RadioStationBean.DataBean, BaseViewHolder> {

    public RadioStationAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, RadioStationBean.DataBean item) {
        if (item == null) {
            return;
        }

        ImageView ivRadioPic = holder.itemView.findViewById(R.id.iv_radio_pic);
        Glide.with(getContext())
                .load(item.getRadioPic())
                .dontAnimate().into(ivRadioPic);
        String countStr = "";
        long listenNum = item.getListenNum();
        // Counts of 10000 or more are divided by 10000 and rounded half-up to one decimal, so
        // 123456 becomes 12.3456, then 12.3, and shows as "12.3万". Smaller counts show unchanged,
        // so 9999 shows as "9999".
        if (listenNum >= 10000) {
            float count = BigDecimal.valueOf((float) listenNum / 10000).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
            countStr = count + "万";
        } else {
            countStr += listenNum;
        }
        holder.setText(R.id.tv_listen_num, countStr);
        holder.setText(R.id.tv_radio_name, !TextUtils.isEmpty(item.getRadioName()) ? item.getRadioName() : "");
        Drawable drawable;
        if (item.isPlaying()) {
            drawable = getContext().getResources().getDrawable(R.drawable.music_icon_pause_radio);
        } else {
            drawable = getContext().getResources().getDrawable(R.drawable.music_icon_play_radio);
        }
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
        // to its intrinsic size first.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        TextView tv_listen_num = holder.itemView.findViewById(R.id.tv_listen_num);
        tv_listen_num.setCompoundDrawables(drawable, null, null, null);
    }
}
