/*
 * Fills each row of an upgrade history list from one UpgradeHistory record, showing the first
 * partition's version, the upgrade time cut to ten characters and the release note under fixed
 * labels.
 */
package com.ralsadex.bmiot.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.beans.DeviceMultiOtaInfo;
import com.ralsadex.bmiot.beans.DeviceOtaHistoryBean;

import util.CollectionUtils;

import java.util.List;

/**
 * 设备升级记录adapter
 */
public class DeviceOtaHistoryAdapter extends BaseQuickAdapter<DeviceOtaHistoryBean.UpgradeHistory, BaseViewHolder> {
    @Override
    protected void convert(@NonNull BaseViewHolder helper, DeviceOtaHistoryBean.UpgradeHistory item) {
        List<DeviceMultiOtaInfo.Partition> listPartition = item.getPartitions();
        if (CollectionUtils.isNotEmpty(listPartition)) {
            // The version text is set only when the partition list is non-empty and its first
            // element is non-null; otherwise setText is skipped and the row's version view is left
            // as it was.
            if (listPartition.get(0) != null) {
                helper.setText(R.id.text_version, String.format("版本：%s", listPartition.get(0).getVersion()));
            }
        }
        String upgradeTime = item.getUpgradeTime();
        // Keeps only the first ten characters, so a 19-character timestamp becomes its first 10;
        // null, empty or shorter values pass through unchanged.
        if (!TextUtils.isEmpty(upgradeTime) && upgradeTime.length() > 10) {
            upgradeTime = upgradeTime.substring(0, 10);
        }

        helper.setText(R.id.text_date, upgradeTime);
        helper.setText(R.id.text_release_note, String.format("更新内容：\n%s", item.getReleaseNote()));
    }

    /**
     * 设备升级记录adapter
     */
    public DeviceOtaHistoryAdapter() {
        super(R.layout.iot_ota_history_item);
    }
}
