/*
 * Shows a list of Device entries as small cards, each with a name, a location, an image and, for
 * some devices, a shortcut switch. onCreateViewHolder inflates the single card layout, and
 * VirtualHolder wires the card and switch click handlers once per holder. onBindViewHolder fills
 * in the data for each position, and onViewRecycled cancels Glide image loads. The switch's state
 * is read from, and flipped in, the shared static CommVarUtils.isAirButtonOpen, so every card
 * bound afterwards shows the same state. Card taps go to an optional listener set through
 * setOnItemClickListener.
 */
package com.ralsadex.bmiot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.databinding.IotItemDeviceCardSmallBinding;
import com.ralsadex.bmiotcommon.utils.CommVarUtils;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.liblog.TLog;

import java.util.List;

import app.iot.report.IotReport;

public class VirtualDeviceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = VirtualDeviceListAdapter.class.getSimpleName();

    /**
     * Stored as given; getItemCount treats null as an empty list.
     */
    private final List<Device> mListData;
    private final LayoutInflater inflater;
    private final Context context;
    /**
     * Optional; while it is null, card taps are only tracked.
     */
    private OnDeviceListItemClickListener onDeviceListItemClickListener;

    public VirtualDeviceListAdapter(Context context, List<Device> mListData) {
        this.context = context;
        this.mListData = mListData;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // VirtualHolder is the only holder type onCreateViewHolder returns, and this check guards
        // the cast below.
        if (holder instanceof VirtualHolder) {
            Device device = mListData.get(position);
            // A null entry is logged and the holder's views are left untouched.
            if(device == null){
                TLog.w(TAG, "virtual device is null");
                return;
            }
            VirtualHolder virtualHolder = (VirtualHolder)holder;
            // The long-press background and the offline marker are hidden on every bind, because
            // holders are reused.
            virtualHolder.getBinding().iotSmallLongPressBg.setVisibility(View.GONE);
            virtualHolder.getBinding().iotSmallCardDeviceName.setText(device.getDeviceName());
            virtualHolder.getBinding().iotSmallCardDeviceLocation.setText(device.getLocationName());
            virtualHolder.getBinding().iotSmallCardOffline.setVisibility(View.GONE);

            //加载图片
            String deviceImage = IotCommonUtils.getDeviceMediumIcon(device.getProductKey());
            TLog.d(TAG, "bgUrl ---> " + deviceImage);
            virtualHolder.getBinding().iotSmallCardDeviceImage.loadImage(deviceImage, ContextCompat.getDrawable(context, R.drawable.iot_device_img_placeholder));

            //按钮显示状态
            List<Device.DeviceShortcut> shortcuts = device.getShortcuts();
            // The switch is hidden first, so a recycled holder does not keep the visible switch of
            // an earlier device.
            virtualHolder.getBinding().iotSmallCardDeviceSwitch.setVisibility(View.GONE);

            // The switch is shown only when the device has at least one shortcut and its category
            // is not "CW".
            if (shortcuts == null || shortcuts.isEmpty() ||
                "CW".equals(device.getCategory()) ) {
                // 无快捷操作或CW品类时不显示按钮
            } else {
                virtualHolder.getBinding().iotSmallCardDeviceSwitch.setVisibility(View.VISIBLE);
                // Status 2 when isAirButtonOpen is true, otherwise 1. The switch click handler
                // uses the same mapping, inverted, before it flips the flag.
                virtualHolder.getBinding().iotSmallCardDeviceSwitch.updateStatus(CommVarUtils.isAirButtonOpen ? 2 : 1);
            }
        }
    }

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = inflater.inflate(R.layout.iot_item_device_card_small,
                parent, false);
        return new VirtualHolder(itemView);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof VirtualHolder) {
            VirtualHolder vh = (VirtualHolder) holder;
            // Cancels any pending Glide request for this image view, so a reused holder cannot
            // receive a late image meant for another device.
            Glide.with(context).clear(vh.getBinding().iotSmallCardDeviceImage);
        }
    }

    /**
     * Non-static inner class, so its click handlers can read mListData and the adapter's current
     * listener.
     */
    public class VirtualHolder extends RecyclerView.ViewHolder {
        private IotItemDeviceCardSmallBinding binding;

        public VirtualHolder(@NonNull View itemView) {
            super(itemView);
            binding = IotItemDeviceCardSmallBinding.bind(itemView);

            // The handler is set once per holder and looks up the position at click time, so it
            // follows the row even after items move.
            binding.getRoot().setOnClickListener(itemView1 -> {
                // Rapid repeat taps are tracked but not passed to the listener.
                if (ClickUtils.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(itemView1);
                    return;
                }

                // getAdapterPosition returns -1 while the row is detached or its position is
                // pending, and this bounds check drops such taps.
                if (getAdapterPosition() >= 0 && getAdapterPosition() < mListData.size()) {
                    if (onDeviceListItemClickListener != null) {
                        onDeviceListItemClickListener.onDeviceListItemClick(mListData.get(getAdapterPosition()), getAdapterPosition());
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(itemView1);
                } else {
                    SensorsDataAutoTrackHelper.trackViewOnClick(itemView1);
                }
            });

            binding.iotSmallCardDeviceSwitch.setOnClickListener(view -> {
                if (getAdapterPosition() >= 0 && getAdapterPosition() < mListData.size()) {
                    Device device = mListData.get(getAdapterPosition());
                    // The status update and the report both use the old value before the flip.
                    // Example: if isAirButtonOpen is true, the switch becomes 1, the report says
                    // "关闭", and the flag then becomes false.
                    binding.iotSmallCardDeviceSwitch.updateStatus(CommVarUtils.isAirButtonOpen ? 1 : 2);
                    IotReport.reportIotPageClick("虚拟体验", CommVarUtils.isAirButtonOpen ? "关闭" : "开启", IotReport.getDeviceNameAndLocation(device), null);
                    CommVarUtils.isAirButtonOpen = !CommVarUtils.isAirButtonOpen;

                    // Runs after the flip, so the shadow animation receives the new state.
                    binding.iotExeShadow.startShadowAnimation(CommVarUtils.isAirButtonOpen);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                } else {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

            });
        }

        public IotItemDeviceCardSmallBinding getBinding() {
            return binding;
        }

    }

    /**
     * Replaces any earlier listener; passing null stops taps being forwarded.
     */
    public void setOnItemClickListener(OnDeviceListItemClickListener onDeviceListItemClickListener) {
        this.onDeviceListItemClickListener = onDeviceListItemClickListener;
    }

    public interface OnDeviceListItemClickListener {
        void onDeviceListItemClick(Device device, int position);
    }
}
