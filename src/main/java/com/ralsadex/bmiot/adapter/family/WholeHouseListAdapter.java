/*
 * Shows whole-house, group, room and other entries as rows with a single selected row. The item
 * type affects only the count label: group rows hide it, and all other types show item.count. A
 * row click passes the bound position and item to the listener, then reports the click to Sensors
 * Data auto-tracking. setSelected keeps exactly one row selected.
 */
package com.ralsadex.bmiot.adapter.family;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.databinding.IotWholeHouseListItemBinding;

import java.util.List;

public class WholeHouseListAdapter extends RecyclerView.Adapter<WholeHouseListAdapter.ItemViewHolder> {

    /**
     * Of these constants, only TYPE_GROUP is checked in this adapter.
     */
    public static final int TYPE_WHOLE_HOUSE = 0;
    public static final int TYPE_GROUP = 1;
    public static final int TYPE_ROOM = 2;
    public static final int TYPE_SHARED = 3;
    public static final int TYPE_THIRD = 4;

    /**
     * name, type and count are final; only selected changes, and setSelected writes it.
     */
    public static class WholeHouseItem {
        public final int type;
        public final String name;
        public final int count;
        public boolean selected;

        public WholeHouseItem(int type, String name, int count, boolean selected) {
            this.type = type;
            this.name = name;
            this.count = count;
            this.selected = selected;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, WholeHouseItem item);
    }

    /**
     * The list is stored as the caller passed it, so outside edits need a notify call before they
     * show.
     */
    private final List<WholeHouseItem> items;
    private OnItemClickListener listener;

    public WholeHouseListAdapter(Context context, List<WholeHouseItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        IotWholeHouseListItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.iot_whole_house_list_item, parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        final WholeHouseItem item = items.get(position);
        holder.binding.roomName.setText(item.name);
        holder.binding.setIsSelected(item.selected);

        if(item.type != TYPE_GROUP){
            holder.binding.tvCount.setVisibility(View.VISIBLE);
            holder.binding.tvCount.setText(String.valueOf(item.count));
        }else{
            // INVISIBLE keeps the count's layout space, unlike GONE, so group rows keep the same
            // width for the name.
            holder.binding.tvCount.setVisibility(View.INVISIBLE);
        }

        // The listener receives the position captured when this row was last bound.
        holder.binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position, item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as an empty adapter.
        return items == null ? 0 : items.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final IotWholeHouseListItemBinding binding;

        ItemViewHolder(IotWholeHouseListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Selects only the row at the given index. An index outside the list, such as -1, leaves every
     * row unselected.
     */
    public void setSelected(int position) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).selected = (i == position);
        }
        notifyDataSetChanged();
    }
}
