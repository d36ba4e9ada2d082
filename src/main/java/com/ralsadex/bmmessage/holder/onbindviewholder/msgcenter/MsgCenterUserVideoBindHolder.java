/*
 * Binds a user's video message row with avatar, creation time, formatted duration and a thumbnail,
 * and applies sent-status rules for the pop-up and read label. The label's colour is reset on each
 * bind from a copy of the layout's colours cached in a view tag. Tapping the video gathers every
 * type 6 and 7 message in the list, in list order, into album entries, resolves signed paths for
 * them asynchronously and then opens AlbumActivity at the tapped entry.
 */
package com.ralsadex.bmmessage.holder.onbindviewholder.msgcenter;

import kotlin.Unit;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmdb.iot.entities.MessageCentreBean;
import com.ralsadex.bmmessage.R;
import com.ralsadex.bmmessage.activity.AlbumActivity;
import com.ralsadex.bmmessage.bean.AlbumBean;
import com.ralsadex.bmmessage.holder.oncreateviewholder.BaseAdapterViewHolder;
import com.ralsadex.bmmessage.holder.oncreateviewholder.MsgCenterUserVideoViewHolder;
import com.ralsadex.bmmessage.viewmodel.MsgCenterUtils;
import com.ralsadex.libbaseui.utils.ClickUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;


public class MsgCenterUserVideoBindHolder extends BaseCenterBindHolder {

    @Override
    public void onBindViewHolder(@NonNull BaseAdapterViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MsgCenterUserVideoViewHolder msgCenterUserVideoViewHolder = (MsgCenterUserVideoViewHolder) holder;
        if (position > msgCenterBeanList.size() - 1) {
            return;
        }
        MessageCentreBean msgCenterBean = msgCenterBeanList.get(position);
        if (null == msgCenterBean) {
            return;
        }
        Glide.with(context)
                .load(headurl)
                .error(R.drawable.msg_tcl_icon)
                .placeholder(R.drawable.msg_tcl_icon)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(AutoSizeUtils.dp2px(context, 8))))
                .into(holder.mUserIcon);
        // The path from MsgCenterUtils is handed to the inherited showThumbImage, which draws the
        // thumbnail into mVideoView.
        String videoUrl = MsgCenterUtils.Companion.getVideoRealPath(msgCenterBean);
        String videoDuration = msgCenterBean.getDuration();
        msgCenterUserVideoViewHolder.setCreateTime(msgCenterBean.getCreatedTime());
        // The raw duration string from the bean is formatted by the inherited getDurationTime
        // before display.
        msgCenterUserVideoViewHolder.mDuration.setText(getDurationTime(videoDuration));
        showThumbImage(context, msgCenterUserVideoViewHolder.mVideoView, videoUrl, msgCenterBean);
        if (msgCenterBean.getSentStatus() == 1) {
            msgCenterUserVideoViewHolder.setCanShowPop(false);
        } else {
            msgCenterUserVideoViewHolder.setCanShowPop(true);
        }
        if (msgCenterBean.getSentStatus() == 3) {
            msgCenterUserVideoViewHolder.mReadView.setVisibility(View.VISIBLE);
            // Keep the layout's own label colour on the view, since a new bind holder is made for
            // every bind, so an unread row can restore it after recycling.
            ColorStateList unreadColors = (ColorStateList) msgCenterUserVideoViewHolder.mReadView.getTag(R.color.comm_color_602D3132);
            // The tag is empty only on the first bind of this label, while it still has its layout
            // colours. Storing them then lets a later unread bind undo the colour set for read
            // messages: a read bind sets the colour resource, and a rebind as unread restores the
            // cached colours.
            if (unreadColors == null) {
                unreadColors = msgCenterUserVideoViewHolder.mReadView.getTextColors();
                msgCenterUserVideoViewHolder.mReadView.setTag(R.color.comm_color_602D3132, unreadColors);
            }
            if (msgCenterBean.getMessageStatus().equals("UN_READ")) {
                msgCenterUserVideoViewHolder.mReadView.setText("未读");
                msgCenterUserVideoViewHolder.mReadView.setTextColor(unreadColors);
            } else {
                msgCenterUserVideoViewHolder.mReadView.setText("已读");
                msgCenterUserVideoViewHolder.mReadView.setTextColor(context.getResources().getColor(R.color.comm_color_602D3132));
            }
        } else {
            msgCenterUserVideoViewHolder.mReadView.setVisibility(View.GONE);
        }

        msgCenterUserVideoViewHolder.mVideoView.setOnClickListener(view -> {
            // Runs before the fast-click check, so even a tap ignored as too fast still calls the
            // inherited stopPlayingAnimating.
            stopPlayingAnimating();
            // A repeated tap inside the ClickUtils window is still reported for analytics but
            // opens nothing.
            if (ClickUtils.isFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            List<AlbumBean> data = new ArrayList<>();
            int curPos = 0;
            // position among the image/video entries only
            int albumIndex = 0;
            // Walks the whole list, not just this row, so the album can page through every type 6
            // and 7 message. albumIndex grows only for those entries, so curPos becomes this
            // message's index in the album: for [text, type 6, text, type 7 tapped] it ends at 1.
            for (int i = 0; i < msgCenterBeanList.size(); i++) {
                MessageCentreBean msgCenterBeanTemp = msgCenterBeanList.get(i);
                if (msgCenterBeanTemp.getMsgType() == 6 || msgCenterBeanTemp.getMsgType() == 7) {
                    String realPath = MsgCenterUtils.Companion.getFileRealPath(msgCenterBeanTemp);
                    AlbumBean albumBean;
                    // Only type 7 entries carry the first-frame URL; type 6 entries get an empty
                    // string. Within each branch the ternary is fixed, giving 2 for type 7 and 1
                    // for type 6.
                    if (msgCenterBeanTemp.getMsgType() == 7) {
                        albumBean = new AlbumBean(msgCenterBeanTemp.getMsgType() == 6 ? 1 : 2, realPath, msgCenterBeanTemp.getFirstFrameUrl());
                    } else {
                        albumBean = new AlbumBean(msgCenterBeanTemp.getMsgType() == 6 ? 1 : 2, realPath, "");
                    }
                    albumBean.setExpireTime(msgCenterBeanTemp.getExpireTime());
                    albumBean.setCentreBean(msgCenterBeanTemp);
                    data.add(albumBean);
                    // Matching is by id string; if no id matches, curPos stays 0 and the album
                    // opens at its first entry.
                    if (TextUtils.equals(msgCenterBeanTemp.getId(), msgCenterBean.getId())) {
                        curPos = albumIndex;
                    }
                    albumIndex++;
                }
            }
            // Copied into an effectively final local so the callback lambda can capture it.
            int finalCurPos = curPos;
            // The activity starts only when this callback runs; the list it receives, not data,
            // goes into the intent and must be Serializable for the cast to succeed.
            MsgCenterUtils.Companion.getListFileRealSignaturePath(data, true, it -> {
                Intent intent = new Intent(context, AlbumActivity.class);
                intent.putExtra("albumData", (Serializable) it);
                intent.putExtra("curpos", finalCurPos);
                context.startActivity(intent);
                return Unit.INSTANCE;
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
