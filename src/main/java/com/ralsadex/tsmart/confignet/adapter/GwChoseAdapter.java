/*
 * Lists gateway devices that a new device can be bound to. Online gateways are drawn with normal
 * text, an arrow and their room name, and pass taps to the OnDeviceClickListener. Offline gateways
 * get faded text and an offline tip and are not clickable. Online state comes from
 * ConfigureUtil.isDeviceOnline for each row at bind time.
 */
package com.ralsadex.tsmart.confignet.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.tsmart.confignet.util.ConfigureUtil;

import java.util.List;

/**
 * @Description 绑定网关列表
 */
public class GwChoseAdapter extends BaseQuickAdapter<Device, BaseViewHolder> {
    private final OnDeviceClickListener mClickListener;
    private final Context mContext;

    /**
     * The list is handed to the base adapter as its data, and the context is used only to resolve
     * row text colours.
     */
    public GwChoseAdapter( @Nullable List<Device> data,OnDeviceClickListener clickListener,Context context) {
        super(R.layout.config_gw_devicelist, data);
        mClickListener = clickListener;
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Device item) {
        helper.setText(R.id.tv_name,item.getShowName());

        boolean isOnline = ConfigureUtil.isDeviceOnline(item);
        if (isOnline) {
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext,R.color.color_2D3132));
            helper.setVisible(R.id.iv_rightarrow, true);
            helper.setVisible(R.id.tv_offline_tip, false);
            helper.setVisible(R.id.tvRoom, true);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is called directly without a null check, so the constructor
                    // must receive a non-null one.
                    mClickListener.onDeviceClick(item);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            helper.setText(R.id.tvRoom, item.getLocationName());
        } else {
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext,R.color.color_2D3132_10));
            helper.setVisible(R.id.iv_rightarrow, false);
            helper.setVisible(R.id.tv_offline_tip, true);
            helper.setVisible(R.id.tvRoom,false);
            // Removing the listener matters because rows are recycled, and an offline gateway
            // would otherwise keep the click action of an online one.
            helper.itemView.setOnClickListener(null);
        }
    }

    public interface OnDeviceClickListener {
        void onDeviceClick(Device device);
    }
}
