package com.ralsadex.bmiot.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.R;

import java.util.List;

/**
 * Each row shows "ID:" plus the device id, the device name, and the head image cropped to a
 * circle, with a default icon as placeholder.
 */
public class JdIotDeviceAdapter extends BaseQuickAdapter<Device, BaseViewHolder> {
    public JdIotDeviceAdapter(@Nullable List<Device> data) {
        super(R.layout.iot_view_thirddevice_label_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Device item) {
        // String concatenation turns a null id into "ID:null".
        String deviceId = "ID:" + item.getDeviceId();
        helper.setText(R.id.thirddevice_label_item_id, deviceId);
        String deskName = item.getDeviceName();
        helper.setText(R.id.thirddevice_label_item_name, deskName);
        String url = item.getHeadUrl();
        ImageView imageView = helper.getView(R.id.thirddevice_label_item_image);
        RequestOptions options = RequestOptions.circleCropTransform();
        Glide.with(getContext())
                .load(url)
                .placeholder(R.mipmap.iot_default_head_icon)
                .apply(options)
                .into(imageView);
    }
}
