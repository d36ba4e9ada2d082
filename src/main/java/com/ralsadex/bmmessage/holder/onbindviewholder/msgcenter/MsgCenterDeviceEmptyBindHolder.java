/*
 * Binds the row shown when there are no messages: it reads neither the position nor the bean list,
 * writes a fixed welcome text, hides the time and shows the bundled icon with a fixed sender name.
 */
package com.ralsadex.bmmessage.holder.onbindviewholder.msgcenter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ralsadex.bmmessage.R;
import com.ralsadex.bmmessage.holder.oncreateviewholder.BaseAdapterViewHolder;
import com.ralsadex.bmmessage.holder.oncreateviewholder.MsgCenterDeviceEmptyViewHolder;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MsgCenterDeviceEmptyBindHolder extends BaseCenterBindHolder {

    /**
     * There is no super.onBindViewHolder call and no list lookup, so nothing here needs
     * msgCenterBeanList to have an entry at the position.
     */
    @Override
    public void onBindViewHolder(BaseAdapterViewHolder mViewHolder, int position) {
        //空消息时显示欢迎说明，设备无头像，使用tcl头像
        MsgCenterDeviceEmptyViewHolder emptyViewHolder = (MsgCenterDeviceEmptyViewHolder) mViewHolder;
        emptyViewHolder.mTxtContent.setText("\u6b22\u8fce\u4f7f\u7528\u5bb6\u5ead\u6d88\u606f\u901a\uff01\n\u5bb6\u5ead\u6d88\u606f\u901a\u652f\u6301\u624b\u673a\u3001\u667a\u80fd\u7535\u89c6\u3001\u667a\u80fd\u51b0\u7bb1\u3001\u667a\u80fd\u96c6\u6210\u7076\u6dfb\u52a0\u548c\u67e5\u770b\u7559\u8a00\u3002\u4e00\u5904\u7559\u8a00\uff0c\u5168\u5c4b\u67e5\u770b\u3002\n\u70b9\u51fb\u53f3\u4e0a\u89d2\u6309\u952e\u67e5\u770b\u4f7f\u7528\u8bf4\u660e\u3002");
        emptyViewHolder.mTxtTime.setVisibility(View.GONE);

        // The same drawable is the load target, the error image and the placeholder, so the icon
        // looks the same however Glide's request ends; corners are rounded by 8dp, converted to
        // pixels for the screen.
        Glide.with(context).load(R.drawable.msg_tcl_icon)
                .error(R.drawable.msg_tcl_icon)
                .placeholder(R.drawable.msg_tcl_icon)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(AutoSizeUtils.dp2px(this.context, 8f))))
                .into(mViewHolder.mUserIcon);
        emptyViewHolder.mTxtName.setText("TCL");
    }
}
