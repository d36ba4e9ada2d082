/*
 * Lists device-class headings and tracks one chosen heading. chose clears the chosen flag on every
 * item, sets it on the given one, remembers it, and redraws the whole list, while convert styles
 * each row from that flag.
 */
package com.example.bmlogplatform.log.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsadex.bmiot_device_search.beans.DeviceClassBean;

import java.util.List;

import com.ralsadex.tsmart.confignet.bean.AddDeviceTitleCover;

public class FeedbackOptionDeviceTitleCoverAdapter extends BaseQuickAdapter<AddDeviceTitleCover,
        BaseViewHolder> {

    private AddDeviceTitleCover mChoosingCover;

    public FeedbackOptionDeviceTitleCoverAdapter() {
        super(com.example.bmlogplatform.R.layout.item_feedback_option_device_title);
    }

    public void chose(AddDeviceTitleCover cover) {
        final List<AddDeviceTitleCover> data = getData();
        if (data != null) {
            for (AddDeviceTitleCover item : data) {
                item.setChose(false);
            }
            // The given cover is marked and stored even when it is not in the data; nothing
            // changes when getData returns null.
            cover.setChose(true);
            this.mChoosingCover = cover;
            notifyDataSetChanged();
        }
    }

    public void chose(int pos) {
        // Selects by position in the current data, so the position must be a valid index.
        chose(getData().get(pos));
    }

    public AddDeviceTitleCover getChoosingCover() {
        return mChoosingCover;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddDeviceTitleCover item) {
        DeviceClassBean deviceClass = item.getData();
        helper.setText(com.example.bmlogplatform.R.id.tvTitle, deviceClass.getName());
        // Both branches set the shadow and the text color, so a recycled row never keeps the
        // previous item's chosen styling.
        if (item.isChose()) {
            helper.setVisible(com.example.bmlogplatform.R.id.shadow, true);
            helper.setTextColor(com.example.bmlogplatform.R.id.tvTitle,
                    getContext().getResources().getColor(com.example.bmlogplatform.R.color.color_212126_60));
        } else {
            helper.setVisible(com.example.bmlogplatform.R.id.shadow, false);
            helper.setTextColor(com.example.bmlogplatform.R.id.tvTitle,
                    getContext().getResources().getColor(com.example.bmlogplatform.R.color.main_text_color_60));
        }
    }
}
