/*
 * Shows a user's devices and lets eligible rows be selected for sharing. At construction it
 * collects the ids of families where the user's membership type is not "normalMember". Only
 * devices in those families get enabled rows with a selection or share icon. Tapping an enabled
 * row whose item has canShare set flips its selected flag, redraws the icons and reports the total
 * selected count to the listener. Only DEFAULT has a layout registered, and convert draws nothing
 * for any other type.
 */
package com.ralsadex.devices.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdb.iot.entities.FamilySimpleInfo;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.devices.R;
import com.ralsadex.libaccount.utils.LogUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.appinfo.db.FamilyInfoRepository;

public class UserDeviceListAdapter extends BaseMultiItemQuickAdapter<DeviceListItem, BaseViewHolder> {
    public static final int DEFAULT = 0;
    public static final int CAN_SHARE = 1;

    private UserDeviceListAdapter.OnSelectedListener listener;
    /**
     * These family ids are captured once in the constructor and are not refreshed while the
     * adapter lives.
     */
    private Set<String> hasPower = new HashSet<>();

    public interface OnSelectedListener {
        void onSelected(int selectCount);
    }

    public UserDeviceListAdapter(List<DeviceListItem> data, OnSelectedListener listener) {
        super(data);
        this.listener = listener;
        addItemType(DEFAULT, R.layout.device_item_layout);
        // 判断当前登录用户角色
        setHasPower();
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceListItem item) {
        int type = item.getItemType();
        if (type == DEFAULT) {
            // The nickname is shown when set, and the device name is used when the nickname is
            // null or empty.
            String name = item.getDevice().getNickName();
            if (TextUtils.isEmpty(name)) {
                name = item.getDevice().getDeviceName();
            }

            helper.setText(R.id.deviceName_tv, "设备名称");
            helper.setText(R.id.deviceNo_tv, name);

            ImageView imgIv = helper.getView(R.id.device_iv);
            String imgUrl = IotCommonUtils.getDeviceNoBgIcon(item.getDevice().getProductKey());
            LogUtil.d(imgUrl);
            Glide.with(imgIv).load(imgUrl)
                    .into(imgIv);

            ImageView selectedIv = helper.getView(R.id.selected_iv);
            ImageView shareIv = helper.getView(R.id.share_iv);
            showSelected(selectedIv, shareIv, item, helper.itemView);

            // Each bind installs a new listener that captures this item and these views. Rows
            // disabled by showSelected do not deliver clicks, because a disabled View does not
            // call performClick.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // When canShare is false the tap changes nothing and is only reported to
                    // analytics.
                    if (item.canShare) {
                        item.selected = !item.selected;
                        showSelected(selectedIv, shareIv, item, helper.itemView);

                        if (listener != null) {
                            listener.onSelected(hasSelected());
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Counts selected items across all of the adapter data, not just visible rows; for example,
     * three items with two selected give 2.
     */
    private int hasSelected() {
        int count = 0;
        for (DeviceListItem item : getData()) {
            if (item.selected) {
                count++;
            }
        }
        return count;
    }

    /**
     * False when the device has no family or when its family id is not in hasPower.
     */
    private boolean judgePower(Device device) {
        if (device.getFamily() == null) {
            return false;
        } else {
            if (hasPower.contains(device.getFamily().getFamilyId())) {
                return true;
            }
        }
        return false;
    }

    private void setHasPower() {
        hasPower.clear();
        List<FamilySimpleInfo> list = FamilyInfoRepository.getInstance().getFamilyInfo();
        for (FamilySimpleInfo info : list) {
            // TextUtils.equals is null-safe, so a family whose type is null is counted as having
            // power.
            if (!TextUtils.equals(info.getType(), "normalMember")) {
                hasPower.add(info.getId());
            }
        }
    }

    /**
     * 显示选择状态
     */
    private void showSelected(ImageView iv, ImageView shareIv, DeviceListItem item, View view) {
        // Without power, both icons are hidden and the row is disabled. With power and canShare,
        // the selection icon shows the checked or unchecked image. With power but without
        // canShare, the share icon shows unless isSharedDevice returns true.
        boolean judgePower = judgePower(item.getDevice());
        if (judgePower) {
            view.setEnabled(true);
            if (item.canShare) {
                shareIv.setVisibility(View.GONE);
                iv.setVisibility(View.VISIBLE);
                if (item.selected) {
                    iv.setImageResource(R.mipmap.ic_device_ed);
                } else {
                    iv.setImageResource(R.mipmap.ic_device_un);
                }
            } else {
                iv.setVisibility(View.GONE);
                shareIv.setVisibility(IotCommonUtils.isSharedDevice(item.getDevice()) ? View.GONE : View.VISIBLE);
            }
            // 类型为 "3" 的设备不显示分享
            if ("3".equals(item.getDevice().getType())) {
                shareIv.setVisibility(View.GONE);
            }
        } else {
            shareIv.setVisibility(View.GONE);
            iv.setVisibility(View.GONE);
            view.setEnabled(false);
        }
    }
}
