/*
 * Shows saved Wi-Fi networks as a two-type list of header rows and network rows, tracking one
 * checked network. The adapter starts with its own empty list, and callers fill it through the
 * base adapter's data methods. Each selectItem overload clears the check flag on every entry
 * before setting it on at most one, then refreshes the whole list so the check marks are redrawn.
 */
package com.ralsadex.tsmart.confignet.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.tsmart.confignet.bean.WifiWrapper;

import java.util.ArrayList;

/**
 * 保存wifi选择
 */
public class ChoseWifiAdapter extends BaseMultiItemQuickAdapter<WifiWrapper, BaseViewHolder> {


    public ChoseWifiAdapter() {
        super(new ArrayList<>());

        // 1: header, 0: wifi item
        addItemType(1, R.layout.config_item_save_wifi_header);
        addItemType(0, R.layout.config_item_save_wifi);

    }

    @Override
    protected void convert(BaseViewHolder helper, WifiWrapper item) {

        // Item type 0 rows show the SSID and a check mark that is hidden unless the entry is
        // checked; type 1 rows only show the header text.
        switch (item.getItemType()) {
            case 0 :
                helper.setText(R.id.edit_wifi_name, item.getSsid());
                helper.setGone(R.id.image_check, !item.isCheck());

                break;

            case 1 :
                helper.setText(R.id.tv_wifi_title, item.getHead());
                break;
        }
    }

    /**
     * 设置选中
     */
    public void selectItem(int position) {
        // Clearing every flag first keeps at most one entry checked, header entries included.
        for (WifiWrapper wrapper : getData()) {
            wrapper.setCheck(false);
        }

        // The position indexes the adapter's data list directly, so an out-of-range value makes
        // the list lookup throw after the flags are already cleared.
        getData().get(position).setCheck(true);

        notifyDataSetChanged();
    }

    public void selectItem(String bssid) {
        WifiWrapper target = null;
        // When several entries share the BSSID, the last match wins; TextUtils.equals treats two
        // nulls as equal, so a null bssid matches entries without one.
        for (WifiWrapper wrapper : getData()) {
            wrapper.setCheck(false);
            if (TextUtils.equals(bssid, wrapper.getBssid())) {
                target = wrapper;
            }
        }

        // With no match, every entry stays unchecked after the refresh.
        if (target != null) {
            target.setCheck(true);
        }

        notifyDataSetChanged();
    }
}
