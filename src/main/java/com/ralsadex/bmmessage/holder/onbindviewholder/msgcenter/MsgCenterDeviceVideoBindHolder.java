/*
 * Binds a device video row: it shows the formatted duration and a thumbnail, and on a play tap it
 * resolves a signed file path and starts playback. The path from getVideoRealPath feeds only the
 * thumbnail. Playback waits for the getFileRealSignaturePath callback and passes that path to the
 * inherited startVideoPlay.
 */
package com.ralsadex.bmmessage.holder.onbindviewholder.msgcenter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmdb.iot.entities.MessageCentreBean;
import com.ralsadex.bmmessage.holder.oncreateviewholder.BaseAdapterViewHolder;
import com.ralsadex.bmmessage.holder.oncreateviewholder.MsgCenterDeviceVideoViewHolder;
import com.ralsadex.bmmessage.viewmodel.MsgCenterUtils;
import com.ralsadex.libbaseui.utils.ClickUtils;

import kotlin.Unit;

public class MsgCenterDeviceVideoBindHolder extends BaseCenterBindHolder {

    @Override
    public void onBindViewHolder(BaseAdapterViewHolder mViewHolder, int position) {
        super.onBindViewHolder(mViewHolder, position);
        MsgCenterDeviceVideoViewHolder videoViewHolder = (MsgCenterDeviceVideoViewHolder) mViewHolder;
        MessageCentreBean videoCentreBean = msgCenterBeanList.get(position);
        String videoPath = MsgCenterUtils.Companion.getVideoRealPath(videoCentreBean);
        videoViewHolder.mDuration.setText(getDurationTime(videoCentreBean.getDuration()));
        // The thumbnail uses the view's own context, while playback below uses the inherited
        // context.
        showThumbImage(videoViewHolder.mVideoView.getContext(), videoViewHolder.mVideoView, videoPath, videoCentreBean);

        videoViewHolder.mImagePlay.setOnClickListener(view -> {
            // Fast repeat taps are dropped but still tracked.
            if (ClickUtils.isFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            MsgCenterUtils.Companion.getFileRealSignaturePath(videoCentreBean, videoPathSignature -> {
                startVideoPlay(context, videoPathSignature);
                return Unit.INSTANCE;
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
