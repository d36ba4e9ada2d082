/*
 * Shows a single-choice list of light groups. Each row has the group name, a check image that is
 * visible when getIsChoose() is 1, and a divider hidden on the last row. A tap clears every item's
 * flag, sets 1 on the tapped item, reports its position, and rebinds all rows, so after any valid
 * tap exactly one item is chosen. The flags are written into the caller's own beans.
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
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.beans.LightGroupBean;
import com.ralsadex.bmiot.databinding.IotLightGroupBinding;

import java.util.List;

public class LightGroupAdapter extends RecyclerView.Adapter<LightGroupAdapter.LightViewHolder> {
    private List<LightGroupBean> dataList;
    private OnGroupNameItemClickListener onGroupNameItemClickListener;
    private Context context;
    private LayoutInflater layoutInflater;
    public LightGroupAdapter(List<LightGroupBean> dataList,
                                Context context) {
        this.dataList = dataList;
        this.context =context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public LightViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.iot_light_group,parent,false);
        return new LightViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LightViewHolder holder, int position) {
        holder.getBinding().itemLightGroupName.setText(dataList.get(position).getGroupName());
        // Any value other than 1 hides the check image.
        holder.getBinding().itemLightGroupImage.setVisibility(dataList.get(position).getIsChoose() == 1
            ? View.VISIBLE : View.GONE);
        // The divider is reset to VISIBLE first, because a recycled holder may still carry GONE
        // from a last-row bind.
        holder.getBinding().itemLightGroupDivider.setVisibility(View.VISIBLE);
        if(position == dataList.size() - 1){
            holder.getBinding().itemLightGroupDivider.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        if (dataList == null) {
            return 0;
        }
        return dataList.size();
    }

    public class LightViewHolder extends RecyclerView.ViewHolder {
        private IotLightGroupBinding binding;

        public LightViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(v -> {
                // 这里不使用 position 获取 item 位置，有可能导致 position 是旧数据的问题
                int pos = getAdapterPosition();
                // A position of -1 or one past the end ignores the tap apart from tracking.
                if (pos < 0 || pos >= dataList.size()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Clearing every flag before setting one keeps at most one item chosen.
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setIsChoose(0);
                }
                dataList.get(pos).setIsChoose(1);
                // The listener runs after the flags are updated, so it sees the new choice, and it
                // runs before the rows are rebound.
                if (onGroupNameItemClickListener != null) {
                    onGroupNameItemClickListener.onGroupNameClick(pos);
                }
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        public IotLightGroupBinding getBinding() {
            return binding;
        }
    }

    public void setOnGroupNameItemClickListener(OnGroupNameItemClickListener onGroupNameItemClickListener) {
        this.onGroupNameItemClickListener = onGroupNameItemClickListener;
    }

    public interface OnGroupNameItemClickListener{
        void onGroupNameClick(int position);
    }
}
