/*
 * Renders a list of category tab names, drawing the tab at the stored current position with blue
 * text and the "choose" background and every other tab with grey text and the "normal" background.
 * A tap reports its position to OnTabClickListener but does not move the highlight by itself. The
 * owner has to call setCurpos and then notify the adapter to redraw the highlight. Only the last
 * tab shows the extra bottom view.
 */
package com.ralsadex.bmiot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.databinding.IotDeviceTabItemBinding;

import java.util.List;

public class DeviceSortTabAdapter extends RecyclerView.Adapter<DeviceSortTabAdapter.DeviceSortTabViewHolder> {
    private List<String> deviceTabs;
    private int curpos;
    private OnTabClickListener listener;
    private Context context;

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the RecyclerView shows no tabs.
        if (deviceTabs == null) {
            return 0;
        }
        return deviceTabs.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceSortTabViewHolder holder, int position) {
        // Positions beyond the list are skipped, so the holder keeps whatever it showed before.
        if (deviceTabs != null && deviceTabs.size() > position) {
            String tabName = deviceTabs.get(position);
            // Only the final tab shows deviceCategoryBot; every earlier row hides it with GONE so
            // that it takes no space.
            if (position == deviceTabs.size()-1) {
                holder.binding.deviceCategoryBot.setVisibility(View.VISIBLE);
            } else {
                holder.binding.deviceCategoryBot.setVisibility(View.GONE);
            }
            // Exactly one tab matches curpos when curpos is within 0..size-1; any other value
            // leaves every tab in the normal style.
            if (curpos == position) {
                holder.binding.deviceCategory.setTextColor(context.getResources().getColor(R.color.color_4d79ff));
                holder.binding.deviceCategory.setBackground(context.getDrawable(R.drawable.iot_device_classify_radius_bg_choose));
            } else {
                holder.binding.deviceCategory.setTextColor(context.getResources().getColor(R.color.color_7A7A7D));
                holder.binding.deviceCategory.setBackground(context.getDrawable(R.drawable.iot_device_classify_radius_bg_normal));
            }
            // The listener captures the position from bind time. If items are inserted or removed
            // without a rebind, the reported index can point at a different tab.
            holder.binding.deviceCategory.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onTabSelected(position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            holder.binding.deviceCategory.setText(tabName);
        }
    }

    @NonNull
    @Override
    public DeviceSortTabAdapter.DeviceSortTabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.iot_device_tab_item,parent,false);
        return new DeviceSortTabViewHolder(view);
    }

    /**
     * cur is the index of the tab highlighted on first bind.
     */
    public DeviceSortTabAdapter(Context context,List<String> deviceTabs,int cur) {
        this.context = context;
        this.deviceTabs = deviceTabs;
        this.curpos = cur;
    }

    /**
     * Only stores the index; the caller must notify the adapter afterwards so that old and new
     * tabs are rebound.
     */
    public void setCurpos(int cur){
        this.curpos = cur;
    }

    public void setListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    static class DeviceSortTabViewHolder extends RecyclerView.ViewHolder {
        private IotDeviceTabItemBinding binding;
        public DeviceSortTabViewHolder(@NonNull View itemView) {
            super(itemView);
            // Attaches the generated binding to the inflated iot_device_tab_item root, so
            // onBindViewHolder can reach its views.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnTabClickListener{
        void onTabSelected(int position);
    }
}
