/*
 * Shows family members with a name, a role label and a round avatar. In edit mode, delete buttons
 * appear depending on the viewer's role, held in identify, and on each member's type. setEditing
 * switches the mode and rebinds every row. setAnimation slides row content in when editing starts
 * and back out when it ends, using each member's isShow flag to remember which rows slid. Delete
 * taps report a position and row taps report the member, both through an optional listener.
 */
package com.ralsadex.bmiot.adapter.family;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.beans.family.FamilyMemberBean;
import com.ralsadex.bmiot.databinding.FamilyMemberBinding;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.libbaseui.utils.ClickUtils;

import java.util.List;

public class FamilyMemberAdapter  extends RecyclerView.Adapter<FamilyMemberAdapter.MemberViewHolder> {

    private List<FamilyMemberBean> members;
    private Context context;
    /**
     * The current user's role in this family; only the value "master" changes behaviour.
     */
    private String identify;
    private OnMemberActionListener listener;
    /**
     * Starts false and changes only through setEditing.
     */
    private boolean isEditing = false;

    @NonNull
    @Override
    public MemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        FamilyMemberBinding binding = DataBindingUtil.inflate(inflater, R.layout.family_member_list_view, parent, false);
        return new MemberViewHolder(binding);
    }

    public FamilyMemberAdapter(List<FamilyMemberBean> members, Context context,String identify) {
        this.members = members;
        this.context = context;
        this.identify = identify;
    }

    @Override
    public int getItemCount() {
        return members == null ? 0 : members.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MemberViewHolder holder, int position) {
        // Skips binding for positions past the end of the list.
        if (members.size() <= position){
            return;
        }
        // The divider is hidden only on the last row.
        holder.binding.splitView.setVisibility(position == members.size() - 1?View.GONE:View.VISIBLE);
        FamilyMemberBean member = members.get(position);
        // Marks the user's own row and stops a non-master viewer from getting a delete button on
        // themselves.
        String userId = IotCommonUtils.getUserId();
        if (isEditing) {
            // A master viewer gets a delete button on every row except those of type "master".
            if (TextUtils.equals("master",identify)){
                if (TextUtils.equals("master",member.getType())){
                    holder.binding.deleteBtn.setVisibility(View.GONE);
                }else {
                    holder.binding.deleteBtn.setVisibility(View.VISIBLE);
                    setAnimation(holder.binding.deleteBtn,holder.binding.userMessage,member);
                }
            }else {
                // A non-master viewer gets a delete button only on "normalMember" rows that are
                // not their own. Rows of any other type get none.
                if (TextUtils.equals("normalMember",member.getType())){
                    if (TextUtils.equals(userId,member.getUserId())){
                        holder.binding.deleteBtn.setVisibility(View.GONE);
                    }else {
                        holder.binding.deleteBtn.setVisibility(View.VISIBLE);
                        setAnimation(holder.binding.deleteBtn,holder.binding.userMessage,member);
                    }
                }else {
                    holder.binding.deleteBtn.setVisibility(View.GONE);
                }

            }
        } else {
            // Outside edit mode the button is hidden, and setAnimation slides back rows whose
            // isShow is 1.
            holder.binding.deleteBtn.setVisibility(View.GONE);
            setAnimation(holder.binding.deleteBtn,holder.binding.userMessage,member);
        }
        if (TextUtils.equals(userId,member.getUserId())){
            // Appends "（我）" to the viewer's own name.
            holder.binding.memberName.setText(member.getNickName()+"（我）");
        }else {
            holder.binding.memberName.setText(member.getNickName());
        }

        // "master" and "manager" get their own labels; any other type, including null, is labelled
        // "成员".
        if (TextUtils.equals("master",member.getType())){
            holder.binding.memberPower.setText("创建者");
        }else if (TextUtils.equals("manager",member.getType())){
            holder.binding.memberPower.setText("管理员");
        }else {
            holder.binding.memberPower.setText("成员");
        }
        // The avatar is cropped to a circle, with the default head icon shown as a placeholder
        // while it loads.
        RequestOptions requestOptions = RequestOptions.circleCropTransform();
        Glide.with(context)
                .load(member.getHeadUrl())
                .placeholder(R.mipmap.iot_default_head_icon)
                .apply(requestOptions)
                .into(holder.binding.memberPic);

        // The lambda captures the position from this bind, so the listener receives the index as
        // of the row's last bind.
        holder.binding.deleteBtn.setOnClickListener(v -> {
            if (null != listener) {
                listener.onMemberDelete(position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        FamilyMemberBean member1 = members.get(position);
        // Only a master viewer can open a non-master member, and the arrow is shown only in that
        // case. Taps on such a row are ignored while editing.
        if (TextUtils.equals("master", identify) && !TextUtils.equals("master",member1.getType())) {
            holder.binding.ivRightArrow.setVisibility(View.VISIBLE);
            holder.binding.getRoot().setOnClickListener(v -> {
                if (null != listener && !isEditing) {
                    ClickUtils.disableClickTemporarily(v);
                    listener.onMemberClick(member1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            holder.binding.ivRightArrow.setVisibility(View.GONE);
            // The tap handler is cleared because holders are reused; otherwise a row could keep
            // the handler set for a previous member.
            holder.binding.getRoot().setOnClickListener(null);
        }
    }

    /**
     * In edit mode, sets isShow to 1 and slides the view from 20% of its own width to the left
     * back to its place over 200 ms. Outside edit mode, only views whose member has isShow 1 slide
     * from 20% to the right back to place.
     */
    protected void setAnimation(View button, View view, FamilyMemberBean member) {
        if (isEditing) {
            member.setIsShow(1);
            Animation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -0.2f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f);
            translateAnimation.setDuration(200);
            // View.setAnimation schedules the animation for the view's next draw instead of
            // starting it immediately.
            view.setAnimation(translateAnimation);
        } else {
            if (member.getIsShow() == 1){
                Animation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.2f,
                        Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f);
                translateAnimation.setDuration(200);
                view.setAnimation(translateAnimation);
            }
        }
    }
    static class MemberViewHolder extends RecyclerView.ViewHolder {
        final FamilyMemberBinding binding;

        public MemberViewHolder(FamilyMemberBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    /**
     * notifyDataSetChanged rebinds every row, so the buttons, arrows and slide animations all
     * update for the new mode.
     */
    public void setEditing(boolean isEditing) {
        this.isEditing = isEditing;
        notifyDataSetChanged();
    }
    public void setListener(OnMemberActionListener listener) {
        this.listener = listener;
    }

    public interface OnMemberActionListener {
        void onMemberDelete(int position);
        void onMemberClick(FamilyMemberBean member);
    }
}
