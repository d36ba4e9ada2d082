/*
 * Lists FamilySimpleInfo entries by name and highlights those with status 1 through the binding's
 * isSelected variable. Taps are reported to an optional listener by position. There is one view
 * type, and the holder only keeps its data binding.
 */
package com.ralsadex.bmiot.adapter.family;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmdb.iot.entities.FamilySimpleInfo;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.databinding.IotFamilyListItemBinding;

import java.util.List;

public class FamilyListAdapter extends RecyclerView.Adapter<FamilyListAdapter.FamilyViewHolder> {

    private List<FamilySimpleInfo> familyList;
    private Context context;
    private OnFamilyItemClickListener listener;


    @NonNull
    @Override
    public FamilyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated through DataBindingUtil because the layout is a data binding layout whose
        // generated class exposes setIsSelected.
        IotFamilyListItemBinding binding= DataBindingUtil.inflate(inflater, R.layout.iot_family_list_item,parent,false);
        return new FamilyViewHolder(binding);
    }

    public FamilyListAdapter(Context context, List<FamilySimpleInfo> familyList) {
        this.familyList = familyList;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return familyList == null?0:familyList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FamilyViewHolder holder, int position) {
        holder.binding.familyName.setText(familyList.get(position).getName());
        // A status of exactly 1 marks the row as selected; any other value shows it as not
        // selected.
        holder.binding.setIsSelected(familyList.get(position).getStatus()==1);
        // The lambda captures the position from this bind, so the listener receives the index as
        // of the row's last bind.
        holder.binding.getRoot().setOnClickListener(v -> {
            if (null != listener) {
                listener.onItemClick(position);
            }
            // 无埋点
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    static class FamilyViewHolder extends RecyclerView.ViewHolder {
        final IotFamilyListItemBinding binding;

        public FamilyViewHolder(IotFamilyListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    /**
     * Optional; while it is null, taps are only tracked.
     */
    public void setListener(OnFamilyItemClickListener listener) {
        this.listener = listener;
    }
    public interface OnFamilyItemClickListener {
        void onItemClick(int position);
    }

}
