/*
 * Holder for device voice rows. It finds the Lottie play animation, the duration, the background,
 * a red-point indicator, a hidden view and a dedicated long-click view. That view is returned as
 * the anchor, so the base popup handles its long press whenever canShowPop is true.
 */
package com.ralsadex.bmmessage.holder.oncreateviewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsadex.bmmessage.R;

public class MsgCenterDeviceVoiceViewHolder extends BaseAdapterViewHolder {
    public TextView mTxtTrans;
    public TextView mDuration;
    public LottieAnimationView mPlayView;
    public View hideView;
    public View mMsgBg;
    public ImageView mImageRedPoint;
    public View popView;

    public MsgCenterDeviceVoiceViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    protected View getLongClickView() {
        return popView;
    }

    @Override
    protected void initWidget(View itemView) {
        mImageRedPoint = itemView.findViewById(R.id.center_voice_red_point);
        mMsgBg = itemView.findViewById(R.id.cl_voice_send_bg);
        mDuration = itemView.findViewById(R.id.center_voice_record_time);
        mPlayView = itemView.findViewById(R.id.lottie_voice);
        hideView = itemView.findViewById(R.id.device_voice_hide);
        // Found here because the base constructor runs initWidget before initListener reads
        // getLongClickView.
        popView  = itemView.findViewById(R.id.long_click_view);
    }

    @Override
    protected void initEvent(View itemView) {

    }

}
