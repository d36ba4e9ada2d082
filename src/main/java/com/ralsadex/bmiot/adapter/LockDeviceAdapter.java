/*
 * Lists lock devices with nickname, location, device icon and a security switch icon that reflects
 * getSecurity().isFlag(); missing security info counts as closed. Tapping the switch passes the
 * device and its bind-time position to SafeViewModel.chooseLockDevice when the network is
 * connected. The adapter never changes the icon itself, so the model's owner must update the
 * device and notify the adapter. setModel must be called before the first switch tap.
 */
package com.ralsadex.bmiot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.databinding.IotSafeLockDeviceBinding;
import com.ralsadex.bmiot.viewmodel.SafeViewModel;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.libbaseui.toast.ToastPlus;

import java.util.List;

public class LockDeviceAdapter extends RecyclerView.Adapter<LockDeviceAdapter.LockDeviceViewHolder> {
    private List<Device> lockDevices;
    private Context context;
    private SafeViewModel safeViewModel;

    public LockDeviceAdapter(List<Device> lockDevices, Context context) {
        this.lockDevices = lockDevices;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(LockDeviceViewHolder holder, int position) {
        // The list must be non-null, since getItemCount calls size() on it directly.
        Device device = lockDevices.get(position);
        holder.binding.deviceName.setText(device.getNickName());
        holder.binding.deviceLocal.setText(device.locationName);

        // The separator is hidden only under the last lock.
        int deviceSlipVisibility = position == lockDevices.size() - 1 ? View.GONE : View.VISIBLE;
        holder.binding.deviceSlip.setVisibility(deviceSlipVisibility);
        boolean isOpen;
        // A device without security info shows the closed icon.
        if (device.getSecurity() != null) {
            isOpen = device.getSecurity().isFlag();
        } else {
            isOpen = false;
        }
        int switchImage = isOpen ?
                R.drawable.baseui_safe_open_icon :
                R.drawable.baseui_safe_close_icon;
        holder.binding.deviceSwitch.setImageResource(switchImage);
        // The icon comes from the device's product key through IotCommonUtils.getDeviceSmallIcon.
        Glide.with(context)
                .load(IotCommonUtils.getDeviceSmallIcon(device.getProductKey()))
                .into(holder.binding.deviceIcon);

        holder.binding.deviceSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // When NetworkUtils.isConnected() is false, a short toast is shown and the view model is not
                // called.
                if (!NetworkUtils.isConnected()) {
                    ToastPlus.showShort("网络断开，请检查网络");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // position is the index from bind time and is not re-read at tap time.
                safeViewModel.chooseLockDevice(device, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public LockDeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // DataBindingUtil.inflate creates the row and its binding together, and the holder keeps
        // that binding for onBindViewHolder.
        IotSafeLockDeviceBinding lockBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.iot_safe_lock_device,
                parent,
                false);
        return new LockDeviceViewHolder(lockBinding);
    }

    @Override
    public int getItemCount() {
        return lockDevices.size();
    }

    static class LockDeviceViewHolder extends RecyclerView.ViewHolder {
        final IotSafeLockDeviceBinding binding;

        public LockDeviceViewHolder(IotSafeLockDeviceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setModel(SafeViewModel viewModel) {
        safeViewModel = viewModel;
    }
}
