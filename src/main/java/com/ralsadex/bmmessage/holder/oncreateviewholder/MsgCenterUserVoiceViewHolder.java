/*
 * Holder for the user's own voice rows. It finds the voice background, duration, Lottie play
 * animation, a hidden background, a read-status text and a pop view used as the long-press anchor.
 * It overrides onViewRecycled to cancel the Lottie animation, so a reused row does not go on with
 * the previous message's animation.
 */
package com.ralsadex.bmmessage.holder.oncreateviewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsadex.bmmessage.R;

public class MsgCenterUserVoiceViewHolder extends BaseAdapterViewHolder {
    public TextView mTxtTrans;
    public TextView mDuration;
    public LottieAnimationView mPlayView;
    public View hideBg;
    public View mMsgBg;
    public View popView;
    public TextView mReadView;

    public MsgCenterUserVoiceViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    protected View getLongClickView() {
        return popView;
    }

    @Override
    protected void initWidget(View itemView) {
        mMsgBg = itemView.findViewById(R.id.cl_voice_send_bg);
        mDuration = itemView.findViewById(R.id.center_voice_record_time);
        mPlayView = itemView.findViewById(R.id.lottie_voice);
        hideBg = itemView.findViewById(R.id.voice_hide_bg);
        popView = itemView.findViewById(R.id.the_pop_view);
        mReadView = itemView.findViewById(R.id.message_isread);
    }

    @Override
    protected void initEvent(View itemView) {

    }

    @Override
    public void onViewRecycled() {
        // The null check covers layouts without the lottie_voice view.
        if (mPlayView != null)
            mPlayView.cancelAnimation();
    }

}
