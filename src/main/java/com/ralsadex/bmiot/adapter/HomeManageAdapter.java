/*
 * Lists a family's rooms with name, device count, icon and a divider, and supports an editing mode
 * and drag reordering. In editing mode the delete button is enabled only for rooms whose canDelete
 * is true, the arrow hides, and row taps do nothing. Outside editing, a tap opens
 * RoomDevListActivity for the room unless isNormal is set. onMove reorders the backing list in
 * place, so getSortedDataList reflects the new order. Delete taps are only reported to
 * OnHomeItemClickListener, which has to remove the room itself.
 */
package com.ralsadex.bmiot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.databinding.IotHomeManageRoomBinding;
import com.ralsadex.bmiot.views.RoomDevListActivity;
import com.ralsadex.bmiotcommon.bean.RoomLocationBean;
import com.ralsadex.libbaseui.utils.ClickUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeManageAdapter extends RecyclerView.Adapter<HomeManageAdapter.HomeManageViewHolder> {
    private ArrayList<RoomLocationBean> mListData;
    private Context mContext;
    private boolean isInEditing = false;
    private boolean isNormal;
    private OnHomeItemClickListener onHomeItemClickListener;
    private String familyId;

    public HomeManageAdapter(Context context, ArrayList<RoomLocationBean> mListData, boolean isNormal, String familyId) {
        this.mContext = context;
        this.mListData = mListData;
        this.isNormal = isNormal;
        this.familyId = familyId;
    }

    @NonNull
    @Override
    public HomeManageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.iot_home_manage_room,parent,false);
        return new HomeManageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeManageViewHolder holder, final int position) {
        // getItemCount stops at size - 1, so this guard only matters if a position equal to the
        // size is ever bound.
        if (position == mListData.size()) {
            return;
        }
        RoomLocationBean bean = mListData.get(position);
        // A null entry leaves the recycled row showing its previous content.
        if (bean == null) {
            return;
        }
        // The divider is hidden only under the last room.
        holder.getBind().iotRoomDivideLine.setVisibility(
                position == mListData.size() - 1 ? View.GONE : View.VISIBLE);
        holder.getBind().setEditMode(isInEditing);
        // Delete is offered only when the room allows deletion and editing is on.
        holder.getBind().setCanDelete(mListData.get(position).canDelete() && isInEditing);
        holder.getBind().iotRoomLocation.setText(bean.getLocationName());
        holder.getBind().iotRoomDeviceNum.setText(mContext.getResources()
            .getString(R.string.iot_room_device_num,bean.getDeviceCount()));
        // With isNormal the arrow is always hidden; otherwise it is hidden only while editing.
        if (isNormal) {
            holder.getBind().iotRoomArrow.setVisibility(View.GONE);
        } else {
            holder.getBind().iotRoomArrow.setVisibility(isInEditing ? View.GONE : View.VISIBLE);
        }
        // The application context ties the load to the application lifecycle rather than to an
        // activity; the placeholder shows while the icon loads.
        Glide.with(mContext.getApplicationContext()).load(bean.getIcon())
                .placeholder(R.drawable.iot_room_place_holder)
                .into(holder.getBind().iotRoomIcon);

        // Every branch records the click for analytics, including those that do nothing else.
        holder.itemView.setOnClickListener(v -> {
            if (isInEditing) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if(isNormal) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // bean is the object bound to this row; notifyItemMoved moves the row with its object,
            // so after a drag the tap still opens the room shown.
            RoomDevListActivity.start(mContext,bean, familyId);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        if (mListData == null) {
            return 0;
        }
        return mListData.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the room's hashCode as the item id, and falls back to the position when the index
        // is out of range.
        if (mListData != null && mListData.size() > 0 && position < mListData.size()) {
            return mListData.get(position).hashCode();
        }
        return position;
    }

    public List<RoomLocationBean> getSortedDataList() {
        // Returns the live list that onMove reorders, not a copy.
        return mListData;
    }

    // 交换数据，并更新 adapter (不能使用 notifyDataSetChanged)
    public void onMove(int fromPosition, int toPosition) {
        // Positions equal to the size are ignored, as in onBindViewHolder.
        if (fromPosition == mListData.size() || toPosition == mListData.size()) {
            return;
        }
        // Adjacent swaps shift the items in between. For example, moving 1 to 3 on [a,b,c,d] gives
        // [a,c,b,d] and then [a,c,d,b]: b lands at 3 and c, d move up one. That matches what
        // notifyItemMoved animates, while a single swap would not.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mListData, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mListData, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Every row's edit state changes, so all rows are rebound.
     */
    public void setInEditing(boolean inEditing) {
        isInEditing = inEditing;
        notifyDataSetChanged();
    }

    public void setOnHomeItemClickListener(OnHomeItemClickListener onHomeItemClickListener) {
        this.onHomeItemClickListener = onHomeItemClickListener;
    }

    public class HomeManageViewHolder extends RecyclerView.ViewHolder {
        private final IotHomeManageRoomBinding mBind;
        public HomeManageViewHolder(@NonNull View itemView) {
            super(itemView);
            mBind = DataBindingUtil.bind(itemView);
            // The delete listener is set once per holder, so it reads the position at tap time
            // rather than at bind time.
            mBind.iotRoomDelete.setOnClickListener(v-> {
                // When ClickUtils.isFastClick() reports true, the tap is only tracked.
                if (!ClickUtils.isFastClick()) {
                    // 这里不使用 position 获取 item 位置，有可能导致 position 是旧数据的问题
                    int pos = getAdapterPosition();
                    // getAdapterPosition is -1 while the holder has no position, for example
                    // during removal. Such taps, and indexes past the end, are ignored.
                    if (pos < 0 || pos > mListData.size() - 1) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (onHomeItemClickListener != null) {
                        onHomeItemClickListener.onItemClick(getAdapterPosition());
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        public IotHomeManageRoomBinding getBind() {
            return mBind;
        }
    }

    public interface OnHomeItemClickListener {
        void onItemClick(int position);
    }
}
