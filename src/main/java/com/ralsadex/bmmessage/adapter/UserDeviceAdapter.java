/*
 * Lists the user's devices with an icon, location and nickname, plus a selected or unselected mark
 * taken from each device's receive flag. Tapping the mark passes the row position to the
 * SelectListener. Changing the flag and refreshing the row are left to that listener. setData
 * swaps the list without notifying the adapter.
 */
package com.ralsadex.bmmessage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmdb.iot.entities.MessageDeviceInfo;
import com.ralsadex.bmmessage.R;

import java.util.List;

public class UserDeviceAdapter extends RecyclerView.Adapter<UserDeviceAdapter.MyHolder> {
    private Context context;
    private List<MessageDeviceInfo> mData;
    private SelectListener mSelectListener;

    public UserDeviceAdapter(Context context, List<MessageDeviceInfo> data) {
        this.context = context;
        this.mData = data;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mData != null ? mData.size() : 0;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.user_device_list_item, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        MessageDeviceInfo data = mData.get(position);
        // The same app icon is shown while loading and if the load fails.
        Glide.with(context).load(data.getUrl()).error(R.drawable.msg_tcl_icon).placeholder(R.drawable.msg_tcl_icon).into(holder.userDeviceIcon);
        holder.userDevicePlace.setText(data.getLocation());
        holder.userDeviceType.setText(data.getNickName());
        // Each bind redraws the mark from getReceive, so a row only changes after the data changes
        // and the row is rebound.
        holder.userDeviceSelected.setImageDrawable(data.getReceive() ? context.getResources().getDrawable(R.drawable.msg_device_selected_icon) : context.getResources().getDrawable(R.drawable.msg_device_noselected_icon));
        holder.userDeviceSelected.setOnClickListener(v -> {
            // Needs setSelectListener to have been called first. The position is the one captured
            // when the row was bound.
            mSelectListener.selectIconClick(position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setData(List<MessageDeviceInfo> data) {
        // The caller has to call a notify method afterwards for the list to redraw.
        this.mData = data;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private ImageView userDeviceIcon;
        private ImageView userDeviceSelected;
        private TextView userDeviceType, userDevicePlace;

        public MyHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder, so later binds only set their content.
            userDeviceIcon = (ImageView) itemView.findViewById(R.id.user_device_icon);
            userDeviceSelected = (ImageView) itemView.findViewById(R.id.user_device_selected);
            userDeviceType = (TextView) itemView.findViewById(R.id.user_device_type);
            userDevicePlace = (TextView) itemView.findViewById(R.id.user_device_place);
        }
    }

    public void setSelectListener(SelectListener selectListener) {
        this.mSelectListener = selectListener;
    }

    public interface SelectListener {
        void selectIconClick(int position);
    }
}
