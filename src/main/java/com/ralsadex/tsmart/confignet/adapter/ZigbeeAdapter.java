/*
 * Lists sub-device bind results in a RecyclerView, and each row gets a data-binding layout. Each
 * binding also receives the shared item callback and the boolean flag given at construction. The
 * list stays null until the first non-empty setList call adopts the caller's list, and later calls
 * append only entries not already present. The size and emptiness checks treat a null list as
 * empty.
 */
package com.ralsadex.tsmart.confignet.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmconfignet.R;
import com.ralsadex.bmconfignet.databinding.ConfigItemZigbeeConfigNetBinding;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.tsmart.confignet.zigbee.SubBindItemListener;
import com.ralsadex.bmiotcommon.bean.SubBindResult;

import java.util.List;

public class ZigbeeAdapter extends RecyclerView.Adapter<ZigbeeAdapter.DeviceViewHolder> {
    private static final String TAG = "<BleMeshConfigNet>" + ZigbeeAdapter.class.getSimpleName();

    /**
     * Null until setList receives a non-empty list. After that it is the very list object passed
     * in, which getSucList also hands out, so outside changes to it affect the adapter.
     */
    private List<SubBindResult> mDeviceList;
    private SubBindItemListener mBleMeshItemClickCallback;
    private boolean flag;

    public ZigbeeAdapter(boolean flag) {
        this.flag = flag;
    }

    public void clearData() {
        // Returns early when the list is null or already empty, so no redraw is requested in that
        // case.
        if (!StringCheckUtils.isNotEmptyList(mDeviceList)) {
            return;
        }
        mDeviceList.clear();
        notifyDataSetChanged();
    }

    public void deleteDevice(SubBindResult device) {
        mDeviceList.remove(device);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDeviceList == null ? 0 : mDeviceList.size();
    }

    public List<SubBindResult> getSucList() {
        return mDeviceList;
    }

    /**
     * Matches on device id with TextUtils.equals, not on object equality as setList does, so two
     * distinct results with the same id count as a match here.
     */
    public boolean isContains(SubBindResult device) {
        if (mDeviceList == null) {
            return false;
        }
        boolean isContains = false;

        for (SubBindResult deviceEntity : mDeviceList) {
            if (TextUtils.equals(deviceEntity.getDeviceId(), device.getDeviceId())) {
                isContains = true;
                break;
            }
        }

        return isContains;
    }

    public boolean isEmpty() {
        return (mDeviceList == null || mDeviceList.size() == 0);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
        SubBindResult device = mDeviceList.get(position);
        holder.binding.setZigbeeBean(device);
        // The callback and flag are pushed into the binding on every bind, so a callback set later
        // reaches rows as they are rebound.
        holder.binding.setCallback(mBleMeshItemClickCallback);
        holder.binding.setFlag(flag);

    }

    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ConfigItemZigbeeConfigNetBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.config_item_zigbee_config_net, parent, false);
        return new DeviceViewHolder(binding);
    }

    public void refreshDevice(SubBindResult device) {
        // The row is located with equals via indexOf, and only that position is redrawn.
        notifyItemChanged(mDeviceList.indexOf(device));
    }

    public void setBleMeshItemClickCallback(SubBindItemListener bleMeshItemClickCallback) {
        mBleMeshItemClickCallback = bleMeshItemClickCallback;
    }

    public void setList(List<SubBindResult> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        // The first list is taken by reference and announced as one inserted range starting at
        // position 0.
        if (mDeviceList == null) {
            mDeviceList = list;
            notifyItemRangeInserted(0, list.size());
        } else {
            for (SubBindResult deviceEntity : list) {
                // Duplicates are detected with equals. Each new entry is appended and announced on
                // its own at the last index, so a list of 3 that gains 2 entries notifies
                // positions 3 and then 4.
                if (mDeviceList.indexOf(deviceEntity) >= 0) {
                    // in the device list, do nothing
                    TLog.d(TAG, "search duplicate device. do nothing");
                } else {
                    mDeviceList.add(deviceEntity);
                    notifyItemInserted(mDeviceList.size() - 1);
                }
            }
        }
    }

    static class DeviceViewHolder extends RecyclerView.ViewHolder {
        final ConfigItemZigbeeConfigNetBinding binding;

        public DeviceViewHolder(ConfigItemZigbeeConfigNetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
