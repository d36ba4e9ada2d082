/*
 * Binds a user's voice message row and drives its playback. Binding loads a Lottie animation once
 * per view, sets avatar, read label, creation time and a bubble width sized from the duration,
 * then starts or stops the animation to match the bean's voice-play flag. Tapping the bubble
 * toggles playback: starting records the bean and holder in DeviceUtil's static fields, resolves a
 * signed file path and plays it through MediaHelper. Playback ends when the sound finishes, on a
 * second tap, or when the activity pauses, stops or is destroyed; each clears the flag, releases
 * the player and rewinds the animation.
 */
package com.ralsadex.bmmessage.holder.onbindviewholder.msgcenter;

import kotlin.Unit;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieComposition;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmdb.iot.entities.MessageCentreBean;
import com.ralsadex.bmmessage.R;
import com.ralsadex.bmmessage.activity.MsgCenterMainActivity;
import com.ralsadex.bmmessage.holder.oncreateviewholder.BaseAdapterViewHolder;
import com.ralsadex.bmmessage.holder.oncreateviewholder.MsgCenterUserVoiceViewHolder;
import com.ralsadex.bmmessage.utils.DeviceUtil;
import com.ralsadex.bmmessage.utils.DpiUtil;
import com.ralsadex.bmmessage.utils.MediaHelper;
import com.ralsadex.bmmessage.viewmodel.MsgCenterUtils;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.libbaseui.utils.StringCheckUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;


public class MsgCenterUserVoiceBindHolder extends BaseCenterBindHolder {

    private static final String TAG = MsgCenterUserVoiceBindHolder.class.getSimpleName();

    // A new bind holder is made for every bind, so the observer is shared: the lifecycle keeps it once.
    private static final LifecycleEventObserver mReleaseObserver = new LifecycleEventObserver() {
        // Pause, stop and destroy all release the player and, when a row is recorded as playing,
        // clear its message's flag and rewind its animation, so leaving the screen does not leave
        // audio or an animation running.
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            switch (event) {
                case ON_STOP:
                case ON_DESTROY:
                case ON_PAUSE:
                    MediaHelper.release();
                    if (DeviceUtil.CURUSERPLAYING != null) {
                        DeviceUtil.CURMESSAGE.setIsVoicePlay(false);
                        DeviceUtil.CURUSERPLAYING.mPlayView.cancelAnimation();
                        DeviceUtil.CURUSERPLAYING.mPlayView.setProgress(0f);
                        DeviceUtil.CURUSERPLAYING = null;
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onBindViewHolder(@NonNull BaseAdapterViewHolder holder, int position) {
        // As with the text row, the holder is kept out of recycling because the read styling below
        // is never undone on an unread bind.
        holder.setIsRecyclable(false);
        super.onBindViewHolder(holder, position);
        if (position > msgCenterBeanList.size() - 1) {
            return;
        }
        MessageCentreBean msgCenterBean = msgCenterBeanList.get(position);
        if (null == msgCenterBean) {
            return;
        }
        MsgCenterUserVoiceViewHolder msgCenterUserVoiceViewHolder = (MsgCenterUserVoiceViewHolder) holder;

        // The composition is loaded only while the view has none, so a holder bound again keeps
        // its animation. fromFileSync reads the asset on the calling thread; a failure is printed
        // and leaves the view without an animation.
        if (msgCenterUserVoiceViewHolder.mPlayView.getComposition() == null) {
            try {
                LottieComposition composition = LottieComposition.Factory.fromFileSync(context, "voice_white_bg.json");
                if (null != composition) {
                    msgCenterUserVoiceViewHolder.mPlayView.setComposition(composition);
                    msgCenterUserVoiceViewHolder.mPlayView.setProgress(0f);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Glide.with(context)
                .load(headurl)
                .error(R.drawable.msg_tcl_icon)
                .placeholder(R.drawable.msg_tcl_icon)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(AutoSizeUtils.dp2px(context, 8))))
                .into(holder.mUserIcon);

        if (msgCenterBean.getSentStatus() == 1) {
            msgCenterUserVoiceViewHolder.setCanShowPop(false);
        } else {
            msgCenterUserVoiceViewHolder.setCanShowPop(true);
        }
        if (msgCenterBean.getSentStatus() == 3) {
            msgCenterUserVoiceViewHolder.mReadView.setVisibility(View.VISIBLE);
            // The read branch restyles the bubble, the duration badge and the label colour, while
            // the unread branch changes only the label text.
            if (TextUtils.equals(msgCenterBean.getMessageStatus(), "UN_READ")) {
                msgCenterUserVoiceViewHolder.mReadView.setText("未读");
            } else {
                msgCenterUserVoiceViewHolder.mReadView.setText("已读");
                msgCenterUserVoiceViewHolder.mMsgBg.setBackground(context.getDrawable(R.drawable.msg_send_read_bg));
                msgCenterUserVoiceViewHolder.mDuration.setBackground(context.getDrawable(R.drawable.msg_voice_read_time_bg));
                msgCenterUserVoiceViewHolder.mReadView.setTextColor(context.getResources().getColor(R.color.comm_color_602D3132));
            }
        } else {
            msgCenterUserVoiceViewHolder.mReadView.setVisibility(View.GONE);
        }
        msgCenterUserVoiceViewHolder.setCreateTime(msgCenterBean.getCreatedTime());
        String voiceDuration = msgCenterBean.getDuration();
        // The width is applied only for a valid duration; it is measured in dp by measureVoiceTime
        // in the utils package's MsgCenterUtils, not the imported viewmodel one, and converted to
        // pixels. For an invalid duration the text and width keep whatever they held before.
        if (StringCheckUtils.isValidString(voiceDuration)) {
            msgCenterUserVoiceViewHolder.mDuration.setText(context.getString(R.string.msg_voice_duration, voiceDuration));
            ViewGroup.LayoutParams layoutParams = msgCenterUserVoiceViewHolder.hideBg.getLayoutParams();
            layoutParams.width = DpiUtil.dip2px(context, (float) com.ralsadex.bmmessage.utils.MsgCenterUtils.measureVoiceTime(voiceDuration));
            msgCenterUserVoiceViewHolder.hideBg.setLayoutParams(layoutParams);
        }
        // A row rebuilt while its message is playing, for example after a list refresh, picks the
        // animation back up from the flag kept on the bean.
        if (msgCenterBean.isVoicePlay()) {
            startPlay(msgCenterUserVoiceViewHolder);
        } else {
            stopPlay(msgCenterUserVoiceViewHolder);
        }
        msgCenterUserVoiceViewHolder.popView.setOnClickListener(view -> {
            // Briefly disables the bubble so a quick double tap cannot toggle playback twice.
            ClickUtils.disableClickTemporarily(view);
            if (msgCenterBean.getIsVoicePlay()) {
                msgCenterBean.setIsVoicePlay(false);
                MediaHelper.release();
                stopPlay(msgCenterUserVoiceViewHolder);
                DeviceUtil.CURUSERPLAYING = null;
            } else {
                msgCenterBean.setIsVoicePlay(true);
                // Called before DeviceUtil is updated, so it runs while the statics still refer to
                // the previously playing row.
                stopPlayingAnimating();

                DeviceUtil.CURMESSAGE = msgCenterBean;
                DeviceUtil.CURUSERPLAYING = msgCenterUserVoiceViewHolder;
                MsgCenterUtils.Companion.getFileRealSignaturePath(msgCenterBean, true, it -> {
                    // The path resolves asynchronously; if the bubble was tapped again in the
                    // meantime, the flag is already false and nothing plays. For example: tap, tap
                    // again before the callback, flag false, return.
                    if (!msgCenterBean.getIsVoicePlay()) {
                        return Unit.INSTANCE;
                    }
                    // The completion listener clears the same state as a stopping tap, so a
                    // finished clip leaves the row idle.
                    MediaHelper.playSound(getTag(msgCenterBean), it, mp -> {
                        msgCenterBean.setIsVoicePlay(false);
                        MediaHelper.release();
                        stopPlay(msgCenterUserVoiceViewHolder);
                        DeviceUtil.CURUSERPLAYING = null;
                    });
                    startPlay(msgCenterUserVoiceViewHolder);
                    return Unit.INSTANCE;
                });
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        ((MsgCenterMainActivity) context).getLifecycle().addObserver(mReleaseObserver);
    }

    public void startPlay(MsgCenterUserVoiceViewHolder msgCenterUserVoiceViewHolder) {
        // Guarded so a rebind during playback does not restart the animation mid-cycle.
        if (!msgCenterUserVoiceViewHolder.mPlayView.isAnimating()) {
            msgCenterUserVoiceViewHolder.mPlayView.playAnimation();
        }
    }

    public void stopPlay(MsgCenterUserVoiceViewHolder msgCenterUserVoiceViewHolder) {
        // Progress is rewound only when an animation was running; an idle view keeps its current
        // frame.
        if (msgCenterUserVoiceViewHolder.mPlayView.isAnimating()) {
            msgCenterUserVoiceViewHolder.mPlayView.cancelAnimation();
            msgCenterUserVoiceViewHolder.mPlayView.setProgress(0f);
        }
    }

}
