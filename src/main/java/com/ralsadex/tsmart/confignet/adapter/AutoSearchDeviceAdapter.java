/*
 * Shows soft-AP devices found by auto search. Each row's data-bound layout gets its SoftApDevice
 * and the single click listener passed in at construction. setDeviceList replaces the content and
 * redraws the whole list.
 */
package com.ralsadex.tsmart.confignet.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmconfignet.R;
import com.ralsadex.bmconfignet.databinding.AddDeviceAutoSearchBinding;
import com.ralsadex.bmiot_device_search.beans.SoftApDevice;
import com.ralsadex.libbaseui.utils.StringCheckUtils;

import java.util.ArrayList;
import java.util.List;

import netconfig.SoftApDeviceListener;

public class AutoSearchDeviceAdapter extends RecyclerView.Adapter<AutoSearchDeviceAdapter.DeviceViewHolder> {
    /**
     * Filled only by copying entries in setDeviceList, so later changes to the caller's list do
     * not show here until the next call.
     */
    List<SoftApDevice> mDeviceList = new ArrayList<>();
    private final SoftApDeviceListener mAutoDeviceClickCallback;

    public AutoSearchDeviceAdapter(SoftApDeviceListener mAutoDeviceClickCallback) {
        this.mAutoDeviceClickCallback = mAutoDeviceClickCallback;
    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Data binding inflates the row; its device and callback variables are set in
        // onBindViewHolder.
        AddDeviceAutoSearchBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.config_item_add_device_list, parent, false);
        return new DeviceViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
        holder.binding.setDevice(mDeviceList.get(position));
        // The same listener is set on every row at each bind.
        holder.binding.setCallback(mAutoDeviceClickCallback);
    }

    static class DeviceViewHolder extends RecyclerView.ViewHolder {

        final AddDeviceAutoSearchBinding binding;

        public DeviceViewHolder(@NonNull AddDeviceAutoSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return mDeviceList == null ? 0 : mDeviceList.size();
    }

    public void setDeviceList(List<SoftApDevice> deviceList) {
        mDeviceList.clear();
        // A null or empty input leaves the list empty, and the list is still redrawn.
        if (StringCheckUtils.isNotEmptyList(deviceList)) {
            mDeviceList.addAll(deviceList);
        }
        notifyDataSetChanged();
    }
}
