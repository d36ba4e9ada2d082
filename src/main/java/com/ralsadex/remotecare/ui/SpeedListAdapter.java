/*
 * Shows playback speed choices, labelling 1.0 with the normal string and other speeds with an X
 * suffix, and colours the selected entry differently from the rest.
 */
package com.ralsadex.remotecare.ui;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsadex.remotecare.R;
import com.ralsadex.remotecare.bean.SpeedBean;

import java.util.List;

public class SpeedListAdapter extends BaseQuickAdapter<SpeedBean, BaseViewHolder> {
    public SpeedListAdapter(int layoutResId, @Nullable List<SpeedBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SpeedBean speedBean) {
        // 0.5, 1.0 and 1.5 are exact in binary floating point, so == matches them. 0.5 and 1.5
        // print as "0.5X" and "1.5X", while any other speed is truncated to an int, so 2.0 shows
        // as "2X" and 1.25 as "1X".
        if (speedBean.getSpeed() == 1.0f) {
            baseViewHolder.setText(R.id.tv_speed, R.string.normal);
        } else if (speedBean.getSpeed() == 0.5f || speedBean.getSpeed() == 1.5f) {
            baseViewHolder.setText(R.id.tv_speed, speedBean.getSpeed()+"X");
        }else{
            baseViewHolder.setText(R.id.tv_speed, (int)speedBean.getSpeed()+"X");
        }
        if (((SpeedBean) speedBean).isSelected()) {
            //选中
            baseViewHolder.setTextColor(R.id.tv_speed,getContext().getResources().getColor(R.color.color_5971E5));
        } else {
            //未选中
            baseViewHolder.setTextColor(R.id.tv_speed,getContext().getResources().getColor(R.color.color_white));
        }
    }
}
