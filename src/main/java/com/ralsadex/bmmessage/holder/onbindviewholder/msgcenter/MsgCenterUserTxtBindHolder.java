/*
 * Fills one row of the message list for a user's text message, taking the bean at the given
 * position from the shared list after the base class has done its own binding. It sets the text,
 * creation time and avatar, enables the pop-up unless the sent status is 1, and shows a read label
 * only for sent status 3, restyling the bubble once the status is not "UN_READ".
 */
package com.ralsadex.bmmessage.holder.onbindviewholder.msgcenter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ralsadex.bmdb.iot.entities.MessageCentreBean;
import com.ralsadex.bmmessage.R;
import com.ralsadex.bmmessage.holder.oncreateviewholder.BaseAdapterViewHolder;
import com.ralsadex.bmmessage.holder.oncreateviewholder.MsgCenterUserTxtViewHolder;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MsgCenterUserTxtBindHolder extends BaseCenterBindHolder {

    @Override
    public void onBindViewHolder(@NonNull BaseAdapterViewHolder holder, int position) {
        // Keeps this holder out of the recycling pool, so the read background and colour set
        // below, which no branch resets, stay with this row and are not carried to another
        // message.
        holder.setIsRecyclable(false);

        super.onBindViewHolder(holder, position);
        // Any position at or past the end returns; for an empty list size minus one is -1, so
        // every position is skipped.
        if (position > msgCenterBeanList.size() - 1) {
            return;
        }
        MessageCentreBean msgCenterBean = msgCenterBeanList.get(position);
        if (null == msgCenterBean) {
            return;
        }
        MsgCenterUserTxtViewHolder userTxtViewHolder = (MsgCenterUserTxtViewHolder) holder;
        userTxtViewHolder.mContent.setText(msgCenterBean.getContent());
        userTxtViewHolder.setCreateTime(msgCenterBean.getCreatedTime());
        // Glide shows the icon drawable while headurl loads and when it fails, and rounds the
        // corners by 8 dp converted to pixels for the screen.
        Glide.with(context)
                .load(headurl)
                .error(R.drawable.msg_tcl_icon)
                .placeholder(R.drawable.msg_tcl_icon)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(AutoSizeUtils.dp2px(context, 8))))
                .into(holder.mUserIcon);
        if (msgCenterBean.getSentStatus() == 1) {
            userTxtViewHolder.setCanShowPop(false);
        } else {
            userTxtViewHolder.setCanShowPop(true);
        }
        if (msgCenterBean.getSentStatus() == 3) {
            userTxtViewHolder.mCenterReadView.setVisibility(View.GONE);
            userTxtViewHolder.mReadView.setVisibility(View.VISIBLE);
            if (TextUtils.equals(msgCenterBean.getMessageStatus(), "UN_READ")) {
                userTxtViewHolder.mReadView.setText("未读");
            } else {
                userTxtViewHolder.mReadView.setText("已读");
                userTxtViewHolder.mContent.setBackground(context.getDrawable(R.drawable.msg_send_read_bg));
                userTxtViewHolder.mReadView.setTextColor(context.getResources().getColor(R.color.comm_color_602D3132));
            }
        } else {
            userTxtViewHolder.mCenterReadView.setVisibility(View.GONE);
            userTxtViewHolder.mReadView.setVisibility(View.GONE);
        }
    }
}
