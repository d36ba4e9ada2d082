/*
 * Lists FamilyInfo entries in two row layouts: families of type "master" and all others.
 * getItemViewType returns 1 or 2, onCreateViewHolder inflates the layout that matches, and
 * onBindViewHolder fills in the name and hides the divider on the last row. For master rows, it
 * also shows rooms, members and a device count computed from deviceList. Taps on either row type
 * go to an optional listener by position.
 */
package com.ralsadex.bmiot.adapter.family;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.beans.family.FamilyInfo;
import com.ralsadex.bmiot.databinding.FamilyManageListBinding;
import com.ralsadex.bmiot.databinding.FamilyManageListShareBinding;

import java.util.List;

public class FamilyManageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<FamilyInfo> familyList;
    private Context context;
    private OnFamilyManageClickListener listener;
    /**
     * Used only to count the devices in each master family. It is iterated directly, so it must be
     * non-null whenever a master row binds.
     */
    private List<Device> deviceList;
    public FamilyManageListAdapter(List<FamilyInfo> familyList, Context context,List<Device> list) {
        this.familyList = familyList;
        this.context = context;
        this.deviceList = list;
    }


    @Override
    public int getItemCount() {
        return familyList == null ? 0 : familyList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // TextUtils.equals accepts null, so a family with a null type gets view type 2.
        if (TextUtils.equals("master",familyList.get(position).getType())){
            return 1;
        }else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Skips binding for positions past the end of the list.
        if (position >= familyList.size()){
            return;
        }
        FamilyInfo familyInfo = familyList.get(position);
        if (holder instanceof MasterViewHolder) {
            ((MasterViewHolder) holder).binding.familyListSplit.setVisibility(position == familyList.size() - 1?View.GONE:View.VISIBLE);
            ((MasterViewHolder) holder).binding.familyName.setText(familyInfo.getName());
            ((MasterViewHolder) holder).binding.getRoot().setOnClickListener(v -> {
                if (null != listener) {
                    listener.onFamilyClick(position);
                }
                // 无埋点
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Counts devices whose family id matches this family's id, skipping those of type "2".
            // Example: three matching devices of types "1", "2" and null give a count of 2.
            int count = 0;
            for (Device device : deviceList){
                // Devices with no family object are skipped before their ids are compared.
                if (device.getFamily() != null && TextUtils.equals(device.getFamily().getFamilyId(),familyInfo.getId())){
                    if ("2".equals(device.getType())) {
                        continue;
                    }
                    count++;
                }
            }
            ((MasterViewHolder) holder).binding.familyDetail.setText(familyInfo.getRooms()+"个房间 · "+familyInfo.getMembers()+"位成员 · "+count+"个设备");
        }
        // A plain if rather than else-if; the two holder types are exclusive, so only one branch
        // runs.
        if (holder instanceof ShareViewHolder) {
            ((ShareViewHolder) holder).binding.familyListSplit.setVisibility(position == familyList.size() - 1?View.GONE:View.VISIBLE);
            ((ShareViewHolder) holder).binding.familyName.setText(familyInfo.getName());
            ((ShareViewHolder) holder).binding.getRoot().setOnClickListener(v -> {
                if (null != listener) {
                    listener.onFamilyClick(position);
                }
                // 无埋点
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // 1 selects the master layout, and any other value selects the shared layout, matching
        // getItemViewType.
        if (viewType == 1) {
            FamilyManageListBinding binding = DataBindingUtil.inflate(inflater, R.layout.family_manage_list_item_view, parent, false);
            return new MasterViewHolder(binding);
        } else {
            FamilyManageListShareBinding binding = DataBindingUtil.inflate(inflater, R.layout.family_manage_list_share_item_view, parent, false);
            return new ShareViewHolder(binding);
        }

    }

    static class MasterViewHolder extends RecyclerView.ViewHolder {
        final FamilyManageListBinding binding;

        public MasterViewHolder(FamilyManageListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class ShareViewHolder extends RecyclerView.ViewHolder {
        final FamilyManageListShareBinding binding;

        public ShareViewHolder(FamilyManageListShareBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    /**
     * Optional; while it is null, taps are only tracked.
     */
    public void setListener(OnFamilyManageClickListener listener) {
        this.listener = listener;
    }

    public interface OnFamilyManageClickListener {
        void onFamilyClick(int position);
    }
}
