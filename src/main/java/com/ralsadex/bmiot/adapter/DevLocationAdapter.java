/*
 * Lists device locations as a flat mix of section titles (type 720) and selectable room rows (type
 * 721), and lets the user pick exactly one row. convert fills a title with its text. It fills a
 * row with the room name, a check mark shown only when the row is checked, and a background and
 * divider chosen by the location's type. Selection state lives in the items themselves; a tap
 * rewrites it and rebinds the list.
 */
package com.ralsadex.bmiot.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.beans.FlatLocationItem;
import com.ralsadex.liblog.TLog;

import java.util.List;

public class DevLocationAdapter extends BaseMultiItemQuickAdapter<FlatLocationItem, BaseViewHolder> {

    /**
     * getName gives the fully qualified class name, which serves as the log tag.
     */
    private final String TAG = DevLocationAdapter.class.getName();

    @Override
    public long getItemId(int i) {
        // Ids equal positions, so an item's id changes when an item is inserted or removed before
        // it.
        return i;
    }

    public DevLocationAdapter(@Nullable List<FlatLocationItem> data) {
        super(data);
        addItemType(720, R.layout.iot_dev_setting_room_title);
        addItemType(721, R.layout.iot_dev_item_setting_devlocation);
    }

    @SuppressLint({"ResourceAsColor", "UseCompatLoadingForDrawables"})
    @Override
    protected void convert(BaseViewHolder helper, FlatLocationItem item) {
        int type = helper.getItemViewType();
        TLog.d(TAG, "convert: viewType->" + type);
        switch (type) {
            case 720:
                helper.setText(R.id.tv_room_type, item.title);
                break;
            case 721:
                // The child views are looked up under devLocationLayout, which also receives the
                // background and the click listener.
                View convertView = helper.getView(R.id.devLocationLayout);
                TextView txtRoomName = convertView.findViewById(R.id.txtRoomName);
                ImageView cb_setlocation = convertView.findViewById(R.id.cb_setlocation);
                View dividerLine = convertView.findViewById(R.id.dividerLine);

                txtRoomName.setText(item.getLocationBean().getLocationName());

                // Visibility is set in both branches because holders are recycled; otherwise a
                // check mark from another row could stay visible.
                if (item.getIsChecked()) {
                    cb_setlocation.setVisibility(View.VISIBLE);
                } else {
                    cb_setlocation.setVisibility(View.GONE);
                }

                // 1 rounds all corners with no divider, 2 rounds the top with a divider, 0 is
                // square with a divider, and 3 rounds the bottom with no divider. Any other value
                // leaves the background and divider as the recycled view last had them.
                switch (item.getLocationBean().getType()) {
                    case 1:
                        convertView.setBackground(getContext().getDrawable(R.drawable.bmreact_white_bg_corner_10));
                        dividerLine.setVisibility(View.GONE);
                        break;
                    case 2:
                        convertView.setBackground(getContext().getDrawable(R.drawable.bmreact_white_bg_corner_top_ten));
                        dividerLine.setVisibility(View.VISIBLE);
                        break;
                    case 0:
                        convertView.setBackground(getContext().getDrawable(R.drawable.bmreact_white_bg));
                        dividerLine.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        convertView.setBackground(getContext().getDrawable(R.drawable.bmreact_white_bg_corner_bottom_ten));
                        dividerLine.setVisibility(View.GONE);
                        break;
                }

                // A new listener is attached on each bind and captures this item, so a tap marks
                // the item last bound to the view.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        TLog.d(TAG, "convert: convertView clicked");
                        // The loop clears every item, title items included, so exactly one item is
                        // checked after a tap.
                        for (int i = 0; i < getData().size(); i++) {
                            getData().get(i).setIsChecked(false);
                        }
                        item.setIsChecked(true);
                        // Rebinding the whole list hides the old check mark and shows the new one.
                        notifyDataSetChanged();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            default:
                break;
        }

    }

}
