package com.example.bmlogplatform.log.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsadex.bmiot_device_search.beans.DeviceClassBean;

import java.util.List;

import model.Logger;

/**
 * Adapter for device class titles; at most one row is marked chosen after chose runs.
 */
public class FeedbackOptionDeviceTitleCoverAdapter extends BaseQuickAdapter<Logger,
        BaseViewHolder> {

    private Logger mChoosingCover;

    public FeedbackOptionDeviceTitleCoverAdapter() {
        super(com.example.bmlogplatform.R.layout.item_feedback_option_device_title);
    }

    public void chose(Logger cover) {
        final List<Logger> data = getData();
        if (data != null) {
            for (Logger item : data) {
                item.setChosen(false);
            }
            // The cover need not be in the data list; it is marked chosen and stored anyway.
            cover.setChosen(true);
            this.mChoosingCover = cover;
            // Rebinds every row, because the previously chosen one is not tracked by position.
            notifyDataSetChanged();
        }
    }

    public void chose(int pos) {
        // pos must be a valid index into the current data.
        chose(getData().get(pos));
    }

    public Logger getChoosingCover() {
        return mChoosingCover;
    }

    @Override
    protected void convert(BaseViewHolder helper, Logger item) {
        DeviceClassBean deviceClass = item.getDeviceClass();
        helper.setText(com.example.bmlogplatform.R.id.tvTitle, deviceClass.getName());
        // Chosen rows show the shadow and use color_212126_60 for the title; the others hide it
        // and use main_text_color_60.
        if (item.isChosen()) {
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
