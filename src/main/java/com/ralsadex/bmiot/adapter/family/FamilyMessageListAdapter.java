/*
 * Shows pending family invitations as a RecyclerView list, one data-bound row per InvitationInfo.
 * onBindViewHolder fills the inviter's name, family message, avatar and expiry countdown, and
 * wires the swipe, delete and join actions. Each action reports the row position to an optional
 * InviteActionListener, which is set after construction through setListener.
 */
package com.ralsadex.bmiot.adapter.family;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.beans.family.InvitationInfo;
import com.ralsadex.bmiot.databinding.FamilyMsgBinding;

import java.util.List;

public class FamilyMessageListAdapter extends RecyclerView.Adapter<FamilyMessageListAdapter.FamilyMessageViewHolder> {
    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder is never reached with
     * a null list.
     */
    private List<InvitationInfo> messageList;
    private Context context;
    /**
     * Optional; while it is null, every swipe, delete and join tap is silently ignored.
     */
    private InviteActionListener listener;

    static class FamilyMessageViewHolder extends RecyclerView.ViewHolder{
        final FamilyMsgBinding binding;
        public FamilyMessageViewHolder(FamilyMsgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the adapter position captured when the row was bound, not a position looked up at
     * click time.
     */
    public interface InviteActionListener{
        void onSwipeDelete(int position);
        void onJoinClick(int position);
    }

    public FamilyMessageListAdapter(List<InvitationInfo> messageList, Context context) {
        this.messageList = messageList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (messageList == null){
            return 0;
        }
        return messageList.size();
    }

    @NonNull
    @Override
    public FamilyMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FamilyMsgBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.family_message_list_item_view, parent, false);
        return new FamilyMessageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FamilyMessageViewHolder holder, int position) {
        InvitationInfo invitationInfo = messageList.get(position);
        // Hides the divider under the last row only. For a list of 3, position 2 gets GONE and
        // positions 0 and 1 get VISIBLE.
        holder.binding.splitView.setVisibility(position == messageList.size() - 1?View.GONE:View.VISIBLE);
        holder.binding.inviteMessage.setText(context.getString(R.string.iot_family_invotation_message, invitationInfo.getFamilyName()));
        holder.binding.userName.setText(invitationInfo.getNickName());
        //滑动删除
        holder.binding.swipeView.setListener(() -> {
            if (listener != null){
                listener.onSwipeDelete(position);
            }
        });
        RequestOptions options = RequestOptions.circleCropTransform();
        int time = invitationInfo.getTime();
        // Values above 60 are shown in whole hours by integer division, so 150 becomes "2 小时后过期".
        // Values of 60 or less stay in minutes, so 60 shows "60 分钟后过期".
        if (time > 60){
            holder.binding.countDown.setText((time/60) + " 小时后过期");
        }else {
            holder.binding.countDown.setText((time) + " 分钟后过期");
        }

        // Shows the placeholder icon until the head image loads, then crops it to a circle using
        // the options built above.
        Glide.with(context).load(invitationInfo.getHeadUrl())
                .placeholder(R.mipmap.iot_default_head_icon)
                .apply(options)
                .into(holder.binding.userHead);

        holder.binding.tvJoin.setOnClickListener((view) -> {
            if (listener != null){
                listener.onJoinClick(position);
            }
            // Click tracking runs after the listener, and it runs even when no listener is set.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // The visible delete button reports through onSwipeDelete, just like the swipe gesture, so
        // the listener cannot tell the two apart.
        holder.binding.deleteBtn.setOnClickListener((view) -> {
            if (listener != null){
                listener.onSwipeDelete(position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public void setListener(InviteActionListener listener) {
        this.listener = listener;
    }
}
