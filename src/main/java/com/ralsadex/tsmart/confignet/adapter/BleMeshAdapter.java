/*
 * Lists BLE mesh devices found during network setup and tracks each through a BleConfigStatus
 * state. A device is FOUND or CHOOSING while the user picks, then ADDING, SUCCESS or FAIL while it
 * is bound. setList grows the list with new devices; chose, selectAll and disSelectAll change the
 * choice; and updateAddState, updateSuc and updateFail record binding progress. The query methods
 * count or collect devices by state. Each row is data-bound with the shared item click callback.
 * The list stays null until the first non-empty setList, and the methods return early on a null or
 * empty list.
 */
package com.ralsadex.tsmart.confignet.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmconfignet.R;
import com.ralsadex.bmconfignet.databinding.ConfigItemBleMeshConfigNetBinding;
import com.ralsadex.bmiotcommon.bean.SubBindResult;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.tsmart.confignet.auto.BleMeshConfigNetActivity;
import com.ralsadex.tsmart.confignet.bean.BleMeshDeviceBean;
import com.ralsadex.tsmart.confignet.blemesh.BleConfigStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * BLE MESH 设备列表适配器
 */
public class BleMeshAdapter extends RecyclerView.Adapter<BleMeshAdapter.BleMeshViewHolder> {

    private static final String TAG = "<BleMeshConfigNet>" + BleMeshAdapter.class.getSimpleName();
    /**
     * Null until the first non-empty setList, which adopts the caller's list itself; after that,
     * this adapter adds to and clears that same list.
     */
    private List<BleMeshDeviceBean> mDeviceList;
    private BleMeshConfigNetActivity.BleMeshItemClickCallback mBleMeshItemClickCallback;

    public BleMeshAdapter() {
    }

    @Override
    public void onBindViewHolder(@NonNull BleMeshViewHolder holder, int position) {
        // The callback stays null until setBleMeshItemClickCallback runs.
        BleMeshDeviceBean deviceBean = mDeviceList.get(position);
        holder.binding.setBleMeshBean(deviceBean);
        holder.binding.setCallback(mBleMeshItemClickCallback);
    }

    @NonNull
    @Override
    public BleMeshViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ConfigItemBleMeshConfigNetBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.config_item_ble_mesh_config_net, parent, false);
        return new BleMeshViewHolder(binding);
    }

    static class BleMeshViewHolder extends RecyclerView.ViewHolder {
        final ConfigItemBleMeshConfigNetBinding binding;

        public BleMeshViewHolder(ConfigItemBleMeshConfigNetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setBleMeshItemClickCallback(BleMeshConfigNetActivity.BleMeshItemClickCallback bleMeshItemClickCallback) {
        this.mBleMeshItemClickCallback = bleMeshItemClickCallback;
    }

    public void setList(List<BleMeshDeviceBean> list) {
        if (list != null && !list.isEmpty()) {
            // First batch: the given list becomes the backing list as it is, repeats included, and
            // all its rows are inserted at once.
            if (mDeviceList == null) {
                mDeviceList = list;
                notifyItemRangeInserted(0, mDeviceList.size());
            } else {

                for (BleMeshDeviceBean bleMeshDeviceBean : list) {
                    //说明重复，不添加
                    if (mDeviceList.indexOf(bleMeshDeviceBean) >= 0) {
                        TLog.d(TAG, "search duplicate device. do nothing");
                        continue;
                    }

                    mDeviceList.add(bleMeshDeviceBean);
                    // Each new device is appended at the end, with one insert notification per
                    // device.
                    notifyItemInserted(mDeviceList.size() - 1);
                }

            }
        }
    }

    @Override
    public int getItemCount() {
        return mDeviceList == null ? 0 : mDeviceList.size();
    }


    /**
     * 在发现与选中状态之间切换设备
     */
    public void chose(BleMeshDeviceBean chosenBean) {
        if (!StringCheckUtils.isNotEmptyList(mDeviceList)) {
            return;
        }

        int position = mDeviceList.indexOf(chosenBean);

        if (position < 0) {
            return;
        }


        // Only FOUND and CHOOSING toggle; a device in any other state is left unchanged.
        if (chosenBean.getConfigState() == BleConfigStatus.STATUS_FOUND) {
            chosenBean.setConfigState(BleConfigStatus.STATUS_CHOOSING);
            notifyItemChanged(position);
        } else {
            if (chosenBean.getConfigState() == BleConfigStatus.STATUS_CHOOSING) {
                chosenBean.setConfigState(BleConfigStatus.STATUS_FOUND);
                notifyItemChanged(position);
            }
        }

    }

    /**
     * Sets every device to CHOOSING, whatever its current state.
     */
    public void selectAll() {

        if (!StringCheckUtils.isNotEmptyList(mDeviceList)) {
            return;
        }

        for (BleMeshDeviceBean bleMeshDeviceBean : mDeviceList) {
            bleMeshDeviceBean.setConfigState(BleConfigStatus.STATUS_CHOOSING);
        }

        notifyItemRangeChanged(0, mDeviceList.size());
    }

    /**
     * Sets every device back to FOUND, whatever its current state.
     */
    public void disSelectAll() {

        if (!StringCheckUtils.isNotEmptyList(mDeviceList)) {
            return;
        }

        for (BleMeshDeviceBean bleMeshDeviceBean : mDeviceList) {
            bleMeshDeviceBean.setConfigState(BleConfigStatus.STATUS_FOUND);
        }

        notifyItemRangeChanged(0, mDeviceList.size());
    }

    /**
     * Returns a new list on each call; it is empty when there are no devices.
     */
    public List<BleMeshDeviceBean> getSelectedDevices() {
        List<BleMeshDeviceBean> bleMeshDeviceBeans = new ArrayList<>();

        if (!StringCheckUtils.isNotEmptyList(mDeviceList)) {
            return bleMeshDeviceBeans;
        }

        for (BleMeshDeviceBean bleMeshDeviceBean : mDeviceList) {

            if (bleMeshDeviceBean.getConfigState() == BleConfigStatus.STATUS_CHOOSING) {
                bleMeshDeviceBeans.add(bleMeshDeviceBean);
            }
        }

        return bleMeshDeviceBeans;
    }


    public int getSelectedCount() {
        int selectedCount = 0;
        if (!StringCheckUtils.isNotEmptyList(mDeviceList)) {
            return 0;
        }

        for (BleMeshDeviceBean bleMeshDeviceBean : mDeviceList) {

            if (bleMeshDeviceBean.getConfigState() == BleConfigStatus.STATUS_CHOOSING) {
                selectedCount++;
            }
        }

        return selectedCount;
    }


    /**
     * 更新正在配网状态的设备
     */
    public void updateAddState(List<BleMeshDeviceBean> list) {

        if (!StringCheckUtils.isNotEmptyList(mDeviceList)) {
            return;
        }

        if (list == null || list.isEmpty()) {
            return;
        }

        for (BleMeshDeviceBean device : mDeviceList) {
            for (BleMeshDeviceBean needAddDevice : list) {
                if (device != null && needAddDevice != null) {
                    // MACs are compared exactly here, case included, unlike updateSuc. Every
                    // matching device becomes ADDING, and the whole list redraws once.
                    if (TextUtils.equals(device.getMac(), needAddDevice.getMac())) {
                        device.setConfigState(BleConfigStatus.STATUS_ADDING);
                    }
                }
            }
        }

        notifyDataSetChanged();
    }


    public void updateSuc(SubBindResult subBindResult) {

        if (subBindResult == null) {
            return;
        }

        if (!StringCheckUtils.isNotEmptyList(mDeviceList)) {
            return;
        }


        String mac = subBindResult.getMac();
        int position = -1;
        for (int i = 0; i < mDeviceList.size(); i++) {

            BleMeshDeviceBean list = mDeviceList.get(i);
            if (list != null) {
                if (list.getMac() == null || mac == null) {
                    continue;
                }

                // Case-insensitive MAC match. Only the first matching device gets SUCCESS and the
                // result's device id, and devices or results without a MAC are skipped.
                if (TextUtils.equals(list.getMac().toLowerCase(), mac.toLowerCase())) {
                    //更新设备状态为成功，并设置DeviceId
                    list.setConfigState(BleConfigStatus.STATUS_SUCCESS);
                    list.setDeviceId(subBindResult.getDeviceId());
                    position = i;
                    break;
                }
            }
        }

        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    public void updateFail() {
        if (!StringCheckUtils.isNotEmptyList(mDeviceList)) {
            return;
        }

        for (int i = 0; i < mDeviceList.size(); i++) {
            BleMeshDeviceBean bleMeshDeviceBean = mDeviceList.get(i);
            // Every device not yet SUCCESS becomes FAIL, whatever state it was in.
            if (bleMeshDeviceBean.getConfigState() != BleConfigStatus.STATUS_SUCCESS) {
                bleMeshDeviceBean.setConfigState(BleConfigStatus.STATUS_FAIL);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * 获取所有绑定成功的设备
     */
    public List<BleMeshDeviceBean> getSucList() {

        List<BleMeshDeviceBean> list = new ArrayList<>();

        if (!StringCheckUtils.isNotEmptyList(mDeviceList)) {
            return list;
        }

        for (BleMeshDeviceBean bleMeshDeviceBean : mDeviceList) {
            if (bleMeshDeviceBean.getConfigState() == BleConfigStatus.STATUS_SUCCESS) {
                list.add(bleMeshDeviceBean);
            }
        }
        return list;
    }

    public int getFailedCount() {
        int failedCount = 0;
        if (!StringCheckUtils.isNotEmptyList(mDeviceList)) {
            return failedCount;
        }

        for (BleMeshDeviceBean bleMeshDeviceBean : mDeviceList) {
            if (bleMeshDeviceBean.getConfigState() == BleConfigStatus.STATUS_FAIL) {
                failedCount++;
            }
        }

        return failedCount;
    }


    public boolean isAtLeastOneSuc() {
        // True when at least one device is not FAIL, which includes FOUND, CHOOSING and ADDING as
        // well as SUCCESS. Example: 3 devices with 2 FAIL gives 2 != 3, so true; an empty list
        // gives 0 == 0, so false.
        return getFailedCount() != getItemCount();
    }

    /**
     * 是否所有设备都绑定成功了
     */
    public boolean finishAdd() {
        // An empty list counts as not finished.
        boolean allSuccess = true;
        if (!StringCheckUtils.isNotEmptyList(mDeviceList)) {
            return false;
        }
        for (BleMeshDeviceBean bleMeshDeviceBean : mDeviceList) {

            if (bleMeshDeviceBean.getConfigState() != BleConfigStatus.STATUS_SUCCESS) {
                allSuccess = false;
                break;
            }
        }
        return allSuccess;
    }


    public void clearData() {
        if (!StringCheckUtils.isNotEmptyList(mDeviceList)) {
            return;
        }

        // Clears the adopted list in place, so it stays non-null. The next setList then takes the
        // append path, with one insert per device.
        mDeviceList.clear();
        notifyDataSetChanged();
    }
}
