/*
 * Lists device categories as single-choice tabs. chose marks exactly one AddDeviceTitleCover as
 * chosen, keeps it for getChoosingCover, redraws every row and reports a page view named after the
 * category. convert shows the shadow and the theme text colour on the chosen row and the dimmed
 * colour on the others.
 */
package com.ralsadex.tsmart.confignet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.bmiot_device_search.beans.DeviceClassBean;
import com.ralsadex.tsmart.confignet.bean.AddDeviceTitleCover;

import java.util.List;

import confignet2.ConfigNetReporter;

public class AddDeviceTitleCoverAdapter extends BaseQuickAdapter<AddDeviceTitleCover, BaseViewHolder> {

    private AddDeviceTitleCover mChoosingCover;

    public AddDeviceTitleCoverAdapter() {
        super(R.layout.config_item_add_device_title);
    }

    /**
     * @param position 当前选中的分类的位置
     */
    public void chose(int position) {
        // The position must be within the current data.
        chose(getData().get(position));
    }

    /**
     * @param choosingCover 当前选中的AddDeviceTitleCover
     */
    public void chose(AddDeviceTitleCover choosingCover) {
        List<AddDeviceTitleCover> addDeviceTitleCovers = getData();
        // Without data the choice is not stored, but the page view below is still reported.
        if (addDeviceTitleCovers != null) {
            for (AddDeviceTitleCover cover : addDeviceTitleCovers) {
                cover.setChose(false);
            }
            choosingCover.setChose(true);
            mChoosingCover = choosingCover;
            // Uses a full refresh because both the previously chosen row and the newly chosen row
            // change.
            notifyDataSetChanged();
        }

        ConfigNetReporter.reportPageView(choosingCover.getData().getName());
    }

    /**
     * 获取当前被选中的AddDeviceTitleCover
     */
    public AddDeviceTitleCover getChoosingCover() {
        return mChoosingCover;
    }

    @Override
    protected void convert(BaseViewHolder holder, AddDeviceTitleCover cover) {
        DeviceClassBean data = cover.getData();
        holder.setText(R.id.tvTitle, data.getName());
        if (cover.isChose()) {
            holder.setVisible(R.id.shadow, true);
            holder.setTextColor(R.id.tvTitle, getContext().getResources().getColor(R.color.color_default_theme));
        } else {
            holder.setVisible(R.id.shadow, false);
            holder.setTextColor(R.id.tvTitle, getContext().getResources().getColor(R.color.main_text_color_60));
        }
    }
}
