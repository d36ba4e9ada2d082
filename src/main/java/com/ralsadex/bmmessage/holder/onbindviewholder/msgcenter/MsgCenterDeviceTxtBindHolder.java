/*
 * Binds a device text row: only the content comes from the bean at the position, the sender name
 * is a fixed string, the time is emptied, and super.onBindViewHolder is not called.
 */
package com.ralsadex.bmmessage.holder.onbindviewholder.msgcenter;

import com.ralsadex.bmdb.iot.entities.MessageCentreBean;
import com.ralsadex.bmmessage.holder.oncreateviewholder.BaseAdapterViewHolder;
import com.ralsadex.bmmessage.holder.oncreateviewholder.MsgCenterDeviceTxtViewHolder;

public class MsgCenterDeviceTxtBindHolder extends BaseCenterBindHolder {

    @Override
    public void onBindViewHolder(BaseAdapterViewHolder mViewHolder, int position) {
        MessageCentreBean msgTxtBean = msgCenterBeanList.get(position);
        MsgCenterDeviceTxtViewHolder txtViewHolder = (MsgCenterDeviceTxtViewHolder) mViewHolder;
        txtViewHolder.mTxtContent.setText(msgTxtBean.getContent());
        txtViewHolder.mTxtName.setText("TCL");
        txtViewHolder.mTxtTime.setText("");
    }
}
