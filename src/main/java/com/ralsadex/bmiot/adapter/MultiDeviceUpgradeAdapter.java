/*
 * Lists devices for firmware upgrade as a flat list of section title rows (type 0) and device rows
 * (type 2); any list given to setNewInstance is first regrouped by
 * DeviceOtaItemFactory.buildSections. Status updates arrive through updateItems or updateItem,
 * which replace the matching device row in place. When the new state allows, they also tell the
 * registered listener to change the batch button. updateItems rebuilds the sections when any
 * updated item is ready to upgrade. Binding a device row sets its text, expandable release note,
 * icon and status view, and for local-mode devices a button that routes to the soundbar update
 * screen.
 */
package com.ralsadex.bmiot.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmdb.iot.entities.DevExpandInfoBean;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.beans.DeviceOtaItem;
import com.ralsadex.bmiot.utils.DeviceOtaItemFactory;
import com.ralsadex.bmiot.widgets.IotDeviceOtaStateView;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;

import common.DataUtils;

import java.util.ArrayList;
import java.util.List;

import ui.drawable.PlaceholderDrawable;
import app.appinfo.db.DeviceExpandManager;

public class MultiDeviceUpgradeAdapter extends BaseMultiItemQuickAdapter<DeviceOtaItem, BaseViewHolder> {
    private static final String TAG = "<DeviceOta>MultiDeviceUpgradeAdapter";
    /**
     * Receives status-view clicks and batch-button changes; it may be null, and every use checks
     * for that.
     */
    private OnDeviceStateClickListener mListener;

    public MultiDeviceUpgradeAdapter() {
        super(new ArrayList<>());
        // Item type 0 is a section title and 2 a device row; convert dispatches on the same
        // numbers.
        addItemType(0, R.layout.iot_ota_item_title);
        addItemType(2, R.layout.iot_ota_device_operator);
    }

    /**
     * 更新分组选择状态。
     */
    public void updateGroupCheckingState() {
        // Puts every row, titles included, into state 5, which dealDeviceItem shows as CHECK, then
        // redraws the data rows that follow the header rows.
        List<DeviceOtaItem> otaItems = getData();
        if (DataUtils.isNotEmpty(otaItems)) {
            for (DeviceOtaItem item : otaItems) {
                item.setOtaState(5);
            }
        }
        notifyItemRangeChanged(getHeaderLayoutCount(), otaItems.size());
    }

    public void updateItems(List<DeviceOtaItem> newItems) {
        // Set when at least one incoming item is upgrade-ready, so the list is regrouped once
        // after all updates rather than once per item.
        boolean readyChange = false;
        if (DataUtils.isNotEmpty(newItems)) {
            for (DeviceOtaItem item : newItems) {
                updateItem(item);
                if (DeviceOtaItemFactory.isUpgradeReady(item)) {
                    readyChange = true;
                }
            }
        }
        if (readyChange) {
            // Goes through the overridden setNewInstance, so the current rows pass through
            // buildSections again.
            setNewInstance(getData());
        }
    }

    /**
     * 更新一个Item。
     *
     * @param item 待更新的Item
     */
    public void updateItem(DeviceOtaItem item) {
        List<DeviceOtaItem> data = getData();
        // Nothing is done for a null item, an item without upgrade info, or an empty list.
        if (item == null || item.getDeviceOtaInfo() == null || !DataUtils.isNotEmpty(data)) {
            TLog.d(TAG, "invalid data, return");
            return;
        }
        int position = -1;
        for (int index = 0; index < data.size(); index++) {
            // Only the first row for the same device is replaced, and the new item object takes
            // its place.
            if (DeviceOtaItemFactory.isSameDevice(item, data.get(index))) {
                position = index;
                data.set(index, item);
                break;
            }
        }

        // 通知Item更新
        if (position >= 0) {
            // 判断批量按键状态
            checkButtonState(item, data);

            // Converts the data index to an adapter position: with one header, data index 4 is
            // adapter position 5.
            notifyItemChanged(position + getHeaderLayoutCount());
        }
    }

    /**
     * Looks only at online items with a known state. A READY or NEWEST update (3 or 6) asks the
     * listener for button state 1 when no online row is still in state 4. A LOADING update (4)
     * asks for state 4 when no online row is left in state 3. For example, if two online rows are
     * in states 6 and 4 and the first is updated to 6 again, nothing is sent, because a row is
     * still in state 4.
     */
    private void checkButtonState(DeviceOtaItem item, List<DeviceOtaItem> data) {
        if (item.getOtaState() == null || item.isOffline()) {
            return;
        }
        // 判断批量按键状态
        switch (item.getOtaState()) {
            case 3:
            case 6:
                boolean hasOta = false;
                for (DeviceOtaItem otaItem : data) {
                    if(otaItem.getOtaState() != null && otaItem.getOtaState() == 4 && !otaItem.isOffline()){
                        hasOta = true;
                        break;
                    }
                }
                if(mListener != null && !hasOta){
                    TLog.d(TAG,"no ota rest. up button check");
                    mListener.onButtonStateChange(1);
                }
                break;
            case 4:
                boolean noReady = true;
                for (DeviceOtaItem otaItem : data) {
                    if(otaItem.getOtaState() != null && otaItem.getOtaState() == 3 && !otaItem.isOffline()){
                        noReady =false;
                        break;
                    }
                }
                if(mListener != null && noReady){
                    TLog.d(TAG, "no ready rest, update button ota_ing");
                    mListener.onButtonStateChange(4);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DeviceOtaItem item) {
        // Rows of any other type are left unbound.
        switch (item.getItemType()) {
            case 0:
                holder.setText(R.id.tv_item_title, item.getShowName());
                break;
            case 2:
                dealDeviceItem(holder, item);
                break;
            default:
                break;
        }
    }

    private void dealDeviceItem(@NonNull BaseViewHolder helper, DeviceOtaItem item) {
        helper.setText(R.id.tv_device_name, item.getShowName());
        String deviceLocationString = item.getDeviceLocation();
        helper.setText(R.id.tv_device_location, deviceLocationString);
        String date = item.getDeviceOtaDate();
        helper.setText(R.id.tv_device_ota_date, date);
        View view = helper.getView(R.id.include_ota_item_release);
        String note_version = item.getNoteVersion();
        String note = item.getNote();
        // The note panel can expand only when both the version and the note text are present.
        boolean isNoteVisible = !TextUtils.isEmpty(note_version) && !TextUtils.isEmpty(note);
        if (item.isShowNote() && isNoteVisible) {
            view.setVisibility(View.VISIBLE);
            helper.setText(R.id.text_ota_note, "更新内容：\n" + note);
            helper.setText(R.id.text_ota_version, "版本：" + note_version);
        } else {
            view.setVisibility(View.GONE);
        }

        // With no note, the click listener is cleared so a recycled row drops any earlier handler.
        // Otherwise a click flips isShowNote, and updateItem rebinds the row, which redraws the
        // panel and the arrow.
        helper.getView(R.id.rlNoteOperator).setOnClickListener(!isNoteVisible ? null : view1 -> {
            item.setShowNote(!item.isShowNote());
            updateItem(item);
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });

        helper.getView(R.id.iot_ota_arrow).setBackgroundResource(item.isShowNote() ? R.drawable.iot_ota_down_arrow : R.drawable.iot_ota_right_arrow);

        ImageView iv = helper.getView(R.id.iv_iot_icon);
        Glide.with(getContext())
                .load(item.getShowIcon())
                .placeholder(new PlaceholderDrawable(getContext()))
                .into(iv);
        IotDeviceOtaStateView otaStateView = helper.findView(R.id.status_view);
        TextView localUpgradeBtn = helper.findView(R.id.tv_upgrade_ble);

        // If the row layout lacks either the local button or the status view, binding stops here,
        // and the status, offline overlay and mode handling below are skipped.
        if (localUpgradeBtn == null) {
            return;
        }

        if (otaStateView == null) {
            return;
        }

        otaStateView.setOnClickListener(v -> {
            if (null != mListener) {
                mListener.onItemStateClick(item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 不同的状态，背景不同
        if (item.isOffline() && "remote".equals(item.getUpgradeMode())) {
            // An offline remote-mode device shows OFFLINE whatever its ota state; local-mode
            // devices reach the state switch even when offline.
            otaStateView.setSetSate(IotDeviceOtaStateView.State.OFFLINE);
            otaStateView.resetLoading();
        } else if (item.getOtaState() != null) {
            //卡片右侧按钮添加根据不同的ota_state状态做出不同操作
            switch (item.getOtaState()) {
                //下载成功，准备更新
                case 3:
                    otaStateView.setSetSate(IotDeviceOtaStateView.State.READY);
                    otaStateView.resetLoading();
                    break;
                //正在更新
                case 4:
                    otaStateView.setSetSate(IotDeviceOtaStateView.State.LOADING);
                    // A negative progress leaves the view's current progress unchanged.
                    if (item.getOtaProgress() >= 0) {
                        otaStateView.setProgress(item.getOtaProgress());
                    }
                    break;
                case 5:
                    otaStateView.setSetSate(IotDeviceOtaStateView.State.CHECK);
                    otaStateView.resetLoading();
                    break;
                //已经是最新的
                case 6:
                    otaStateView.setSetSate(IotDeviceOtaStateView.State.NEWEST);
                    otaStateView.resetLoading();
                    break;
                default:
                    break;
            }
        }

        // 离线状态，遮住整个view；
        helper.setVisible(R.id.iot_item_device_offline_view, item.isOffline() && "remote".equals(item.getUpgradeMode()));

        // soundbar处理局域网更新的逻辑
        if ("local".equals(item.getUpgradeMode())) {
            //用local
            otaStateView.setVisibility(View.GONE);
            // In local mode the status view is hidden, and this button routes to the update
            // screen, ignoring clicks that ClickUtils reports as too fast.
            localUpgradeBtn.setVisibility(View.VISIBLE);
            // 防止多次点击，前往bleotaActivity.
            localUpgradeBtn.setOnClickListener(v -> {
                if (!ClickUtils.isFastClickView(v)) {
                    goToBleOtaUpgradeActivity(item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            otaStateView.setVisibility(View.VISIBLE);
            localUpgradeBtn.setVisibility(View.GONE);
        }
    }


    /**
     * Maps an adapter position to a data index by removing the header rows and one slot for the
     * empty view; with two headers and no empty view, position 5 becomes index 3.
     */
    private int getPosition(int position) {
        if (hasHeaderLayout()) {
            position -= getHeaderLayoutCount();
        }
        if (hasEmptyView()) {
            position--;
        }
        return position;
    }

    public boolean isTitle(int position) {
        position = getPosition(position);
        // Positions outside the data after mapping, such as header positions, report false.
        if (position >= 0 && position < getItemCount()) {
            int type = getData().get(position).getItemType();
            return type == 0;
        } else {
            return false;
        }
    }

    public boolean isLast(int position) {
        // Compares the raw adapter position, with no header or empty-view adjustment.
        return position == getItemCount() - 1;
    }

    public boolean needMargin(int position) {
        position = getPosition(position);
        if (position >= 0 && position < getItemCount()) {
            DeviceOtaItem item = getData().get(position);
            return item.isNeedTopMargin();
        } else {
            return false;
        }
    }


    /**
     * 设置内容数据，对有不同Item类型的进行分类显示
     *
     * @param content 待显示内容
     */
    @Override
    public void setNewInstance(@Nullable List<DeviceOtaItem> content) {
        // Every caller's list, including the rebuild in updateItems, is regrouped into title and
        // device rows before the base adapter stores it.
        super.setNewInstance(DeviceOtaItemFactory.buildSections(content));
    }

    /**
     * Implemented by the host; onButtonStateChange receives 1 or 4 from checkButtonState.
     */
    public interface OnDeviceStateClickListener {
        void onItemStateClick(DeviceOtaItem item);

        void onButtonStateChange(int state);
    }

    /**
     * 跳转至蓝牙升级界面
     */
    private void goToBleOtaUpgradeActivity(DeviceOtaItem item) {
        //get esn
        String esn = item.getDeviceOtaInfo().getDeviceId();
        // The device id is used as the esn; an empty id or a missing mac record ends the method
        // without navigating.
        if (esn.isEmpty()) {
            return;
        }

        //get mac
        DevExpandInfoBean bean = DeviceExpandManager.getInstance().findByDeviceId(esn);
        if (bean == null || bean.getMac() == null) {
            return;
        }

        // The mac comes from the stored device record; the version and notes come from the item
        // and travel as route extras.
        TclRouter.getInstance()
                .build("/ota/update_process_soundbar")
                .withString("deviceId", esn)
                .withString("mac", bean.getMac())
                .withString("updateType", "")
                .withString("newVersion", item.getNoteVersion()) //get new version
                .withString("releaseNotes", item.getNote()).withInt("from", 1)
                .navigation();
    }


    public void setOnDeviceStateClickListener(OnDeviceStateClickListener listener) {
        mListener = listener;
    }
}
