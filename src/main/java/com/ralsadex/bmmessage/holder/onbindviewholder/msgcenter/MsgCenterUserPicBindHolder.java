/*
 * Binds a picture row sent by the user and opens an album on tap. Binding loads the avatar from
 * the inherited headurl and the picture through showImage, and passes the creation time to the
 * holder. It allows the pop menu unless sentStatus is 1, and shows a read or unread label only
 * when sentStatus is 3. A tap stops any playing voice, collects every picture (type 6) and video
 * (type 7) message in the list into AlbumBean items, resolves signed paths for all of them, and
 * starts AlbumActivity at the tapped item's index.
 */
package com.ralsadex.bmmessage.holder.onbindviewholder.msgcenter;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmdb.iot.entities.MessageCentreBean;
import com.ralsadex.bmmessage.R;
import com.ralsadex.bmmessage.activity.AlbumActivity;
import com.ralsadex.bmmessage.bean.AlbumBean;
import com.ralsadex.bmmessage.holder.oncreateviewholder.BaseAdapterViewHolder;
import com.ralsadex.bmmessage.holder.oncreateviewholder.MsgCenterUserPicViewHolder;
import com.ralsadex.bmmessage.viewmodel.MsgCenterUtils;
import com.ralsadex.libbaseui.utils.ClickUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import kotlin.Unit;

public class MsgCenterUserPicBindHolder extends BaseCenterBindHolder {

    @Override
    public void onBindViewHolder(BaseAdapterViewHolder mViewHolder, int position) {
        super.onBindViewHolder(mViewHolder, position);
        MsgCenterUserPicViewHolder picViewHolder = (MsgCenterUserPicViewHolder) mViewHolder;
        // The check comes after super, so base binding still runs for a position past the end.
        if (position > msgCenterBeanList.size() - 1) {
            return;
        }
        MessageCentreBean msgPicBean = msgCenterBeanList.get(position);
        if (msgPicBean == null) {
            return;
        }


        Glide.with(context).load(headurl)
                .error(R.drawable.msg_tcl_icon)
                .placeholder(R.drawable.msg_tcl_icon)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(AutoSizeUtils.dp2px(this.context, 8f))))
                .into(mViewHolder.mUserIcon);

        showImage(context, picViewHolder.mImagePic, msgPicBean);
        picViewHolder.setCreateTime(msgPicBean.getCreatedTime());

        if (msgPicBean.getSentStatus() == 1) {
            picViewHolder.setCanShowPop(false);
        } else {
            picViewHolder.setCanShowPop(true);
        }
        if (msgPicBean.getSentStatus() == 3) { //显示已读或未读信息
            picViewHolder.mReadView.setVisibility(View.VISIBLE);
            // Keep the layout's own label colour so an unread row can restore it after recycling.
            ColorStateList unreadColors = (ColorStateList) picViewHolder.mReadView.getTag(R.color.comm_color_602D3132);
            // The first bind on this view stores the label's layout colours as a tag keyed by a
            // resource id; later binds reuse them, since the read branch overwrites the text
            // colour.
            if (unreadColors == null) {
                unreadColors = picViewHolder.mReadView.getTextColors();
                picViewHolder.mReadView.setTag(R.color.comm_color_602D3132, unreadColors);
            }
            // Only the exact UN_READ status shows the unread label; any other value, null
            // included, shows the read label in the fixed colour.
            if (TextUtils.equals(msgPicBean.getMessageStatus(), "UN_READ")) {
                picViewHolder.mReadView.setText("未读");
                picViewHolder.mReadView.setTextColor(unreadColors);
            } else {
                picViewHolder.mReadView.setText("已读");
                picViewHolder.mReadView.setTextColor(context.getResources().getColor(R.color.comm_color_602D3132));
            }
        } else {
            picViewHolder.mReadView.setVisibility(View.GONE);
        }

        picViewHolder.mImagePic.setOnClickListener(v -> {
            // The voice animation stops before the fast-click check, so even a dropped tap ends
            // it.
            stopPlayingAnimating();
            if (ClickUtils.isFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            List<AlbumBean> imageList = new ArrayList<>();
            // pos counts only media entries, so curPos is an index in the album, not in the
            // adapter list. For the list [text, picture A, video B, picture C], tapping C gives
            // pos 0, 1, 2 and curPos 2 rather than 3. If no id matches, curPos stays 0.
            int curPos = 0;
            int pos =0;
            // 收集图片(6)和视频(7)消息，组成相册列表
            for (MessageCentreBean bean_ : msgCenterBeanList) {
                if (bean_.getMsgType() == 6 || bean_.getMsgType() == 7) {
                    String localPath = MsgCenterUtils.Companion.getFileRealPath(bean_);
                    // Pictures become type 1 and videos type 2, and only videos carry a
                    // first-frame URL; the others get an empty string.
                    AlbumBean albumBean = new AlbumBean(bean_.getMsgType() == 6 ? 1 : 2,
                            localPath,
                            bean_.getMsgType() == 7 ? bean_.getFirstFrameUrl() : "");
                    albumBean.setExpireTime(bean_.getExpireTime());
                    albumBean.setCentreBean(bean_);
                    imageList.add(albumBean);
                    if (TextUtils.equals(bean_.getId(), msgPicBean.getId())) {
                        curPos = pos;
                    }
                    pos++;
                }
            }
            final int clickPos = curPos;

            // AlbumActivity starts only inside the callback, with the list of resolved paths under
            // albumData and the album index under curpos.
            MsgCenterUtils.Companion.getListFileRealSignaturePath(imageList, true, list->{
                Intent intent = new Intent(context, AlbumActivity.class);
                intent.putExtra("albumData", (Serializable) list);
                intent.putExtra("curpos", clickPos);
                context.startActivity(intent);
                return Unit.INSTANCE;
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
