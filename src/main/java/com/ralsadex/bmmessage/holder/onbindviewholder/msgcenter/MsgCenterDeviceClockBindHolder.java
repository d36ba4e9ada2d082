/*
 * Binds an alarm-clock message row. It reads the bean at the given position from the inherited
 * msgCenterBeanList and casts the holder to the clock view holder. The day label, the hour-minute
 * text and the stale marker are all derived from the bean's single alarm time through
 * MsgDateShowUtils, and the content is shown as is.
 */
package com.ralsadex.bmmessage.holder.onbindviewholder.msgcenter;

import android.view.View;

import com.ralsadex.bmdb.iot.entities.MessageCentreBean;
import com.ralsadex.bmiotcommon.utils.MsgDateShowUtils;
import com.ralsadex.bmmessage.holder.oncreateviewholder.BaseAdapterViewHolder;
import com.ralsadex.bmmessage.holder.oncreateviewholder.MsgCenterDeviceClockViewHolder;

public class MsgCenterDeviceClockBindHolder extends BaseCenterBindHolder {

    @Override
    public void onBindViewHolder(BaseAdapterViewHolder mViewHolder, int position) {
        super.onBindViewHolder(mViewHolder, position);
        MessageCentreBean msgClockBean = msgCenterBeanList.get(position);
        MsgCenterDeviceClockViewHolder clockViewHolder = (MsgCenterDeviceClockViewHolder) mViewHolder;
        //设置闹钟日期，闹钟时间，以及是否过期
        clockViewHolder.mQuantum.setText(MsgDateShowUtils.getAlarmDay(context, msgClockBean.getAlarmTime()));
        clockViewHolder.mClockTime.setText(MsgDateShowUtils.formatTime2H_M(msgClockBean.getAlarmTime()));
        //动态显示闹钟message
        clockViewHolder.mClockMsg.setText(msgClockBean.getContent());
        // Both branches set the visibility, so a reused row never keeps the marker left by an
        // earlier bean.
        if (MsgDateShowUtils.isDated(msgClockBean.getAlarmTime())) {
            clockViewHolder.mStale.setVisibility(View.VISIBLE);
        } else {
            clockViewHolder.mStale.setVisibility(View.GONE);
        }
    }
}
