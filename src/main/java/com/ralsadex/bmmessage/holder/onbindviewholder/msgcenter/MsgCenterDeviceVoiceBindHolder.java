/*
 * Binds a device voice message row and plays its audio on tap, keeping three pieces of state in
 * step: the bean's isVoicePlay flag, the static DeviceUtil.CURMESSAGE bean and the static
 * DeviceUtil.CURDEVICEPLAYING holder, with CURUSERPLAYING used for user rows. Binding sizes the
 * row by duration and restores the animation from the bean flag. A tap either stops playback
 * through stopPlay and MediaHelper.release or starts it through playVoice, which first clears
 * whatever row is marked as playing. A shared lifecycle observer releases the audio and resets the
 * playing row when the activity pauses, stops or is destroyed.
 */
package com.ralsadex.bmmessage.holder.onbindviewholder.msgcenter;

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
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmmessage.R;
import com.ralsadex.bmmessage.activity.MsgCenterMainActivity;
import com.ralsadex.bmmessage.holder.oncreateviewholder.BaseAdapterViewHolder;
import com.ralsadex.bmmessage.holder.oncreateviewholder.MsgCenterDeviceVoiceViewHolder;
import com.ralsadex.bmmessage.utils.DeviceUtil;
import com.ralsadex.bmmessage.utils.DpiUtil;
import com.ralsadex.bmmessage.utils.MediaHelper;
import com.ralsadex.bmmessage.utils.MsgCenterUtils;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.libbaseui.utils.StringCheckUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

import kotlin.Unit;

public class MsgCenterDeviceVoiceBindHolder extends BaseCenterBindHolder {

    // A new bind holder is made for every bind, so the observer is shared: the lifecycle keeps it once.
    private static final LifecycleEventObserver mReleaseObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            // Pause, stop and destroy fall through to the same release; all other events are
            // ignored.
            switch (event) {
                case ON_PAUSE:
                case ON_STOP:
                case ON_DESTROY:
                    MediaHelper.release();
                    // Nothing plays any more, so the playing row's flag and animation are reset too.
                    if (DeviceUtil.CURDEVICEPLAYING != null) {
                        // playVoice sets CURMESSAGE together with CURDEVICEPLAYING, so CURMESSAGE
                        // is expected to be non-null here.
                        DeviceUtil.CURMESSAGE.setIsVoicePlay(false);
                        DeviceUtil.CURDEVICEPLAYING.mPlayView.cancelAnimation();
                        DeviceUtil.CURDEVICEPLAYING.mPlayView.setProgress(0f);
                        DeviceUtil.CURDEVICEPLAYING = null;
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onBindViewHolder(BaseAdapterViewHolder mViewHolder, int position) {
        // Keeping this holder out of recycling means a holder saved in DeviceUtil.CURDEVICEPLAYING
        // is not rebound to a different message while its animation runs.
        mViewHolder.setIsRecyclable(false);
        super.onBindViewHolder(mViewHolder, position);

        // The guard runs after super, so base binding still happens for an out-of-range position;
        // with a list of 3, position 3 exceeds 2 and returns.
        if (position > msgCenterBeanList.size() - 1) {
            return;
        }
        MessageCentreBean msgVoiceBean = msgCenterBeanList.get(position);
        if (msgVoiceBean == null) {
            return;
        }

        MsgCenterDeviceVoiceViewHolder voiceViewHolder = (MsgCenterDeviceVoiceViewHolder) mViewHolder;
        voiceViewHolder.setCanShowPop(true);
        // The animation is read synchronously from the assets file once per view. If loading
        // fails, the error is printed and the view stays without a composition, so a later bind
        // tries again.
        if (voiceViewHolder.mPlayView.getComposition() == null) {
            try {
                LottieComposition composition = LottieComposition.Factory.fromFileSync(context, "msg_voice.json");
                if (composition != null) {
                    voiceViewHolder.mPlayView.setComposition(composition);
                    voiceViewHolder.mPlayView.setProgress(0f);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Glide.with(context).load(msgVoiceBean.getPhIcon())
                .error(R.drawable.msg_tcl_icon)
                .placeholder(R.drawable.msg_tcl_icon)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(AutoSizeUtils.dp2px(this.context, 16f))))
                .into(mViewHolder.mUserIcon);

        // A null status counts as unread, which is the same test playVoice uses before marking the
        // message read.
        voiceViewHolder.mImageRedPoint.setVisibility(msgVoiceBean.getMessageStatus() == null || TextUtils.equals(msgVoiceBean.getMessageStatus(), "UN_READ") ? View.VISIBLE : View.GONE);
        String duration = msgVoiceBean.getDuration();
        // Integer.parseInt below expects duration to hold a whole number. The width comes from
        // measureVoiceTime in dp, converted to pixels, and durations 19 and 20 get one extra
        // pixel: "20" gives dip2px(measureVoiceTime("20")) + 1.
        if (StringCheckUtils.isValidString(duration)) {
            voiceViewHolder.mDuration.setText(context.getString(R.string.msg_voice_duration, duration));
            ViewGroup.LayoutParams landHideParams = voiceViewHolder.hideView.getLayoutParams();
            int width = DpiUtil.dip2px(context, MsgCenterUtils.measureVoiceTime(duration));
            int duration_ = Integer.parseInt(duration);
            if (duration_ == 19 || duration_ == 20) {
                ++width;
            }
            landHideParams.width = width;
            voiceViewHolder.hideView.setLayoutParams(landHideParams);
        }

        // Rebinding a bean that is still flagged as playing calls playVoice again, which registers
        // this holder as current again and requests playback again; otherwise any running
        // animation is stopped.
        if (msgVoiceBean.isVoicePlay()) {
            playVoice(msgVoiceBean, voiceViewHolder);
        } else {
            stopPlay(voiceViewHolder);
        }

        //播放录音
        voiceViewHolder.popView.setOnClickListener(v -> {
            ClickUtils.disableClickTemporarily(v);
            // The stop path clears the flag before anything else, because playVoice's pending path
            // callback reads that flag.
            if (msgVoiceBean.getIsVoicePlay()) {
                msgVoiceBean.setIsVoicePlay(false);
                DeviceUtil.CURDEVICEPLAYING = null;
                stopPlay(voiceViewHolder);
                MediaHelper.release();
            } else {
                playVoice(msgVoiceBean, voiceViewHolder);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        ((MsgCenterMainActivity) context).getLifecycle().addObserver(mReleaseObserver);
    }

    /**
     * The steps run in order: clear the previously playing row, mark this bean and holder as
     * current, hide the red dot, mark an unread message read once, request the signed path, then
     * start the animation without waiting for the path.
     */
    public void playVoice(MessageCentreBean msgVoiceBean, MsgCenterDeviceVoiceViewHolder voiceViewHolder) {
        stopPlayingAnimating();
        msgVoiceBean.setIsVoicePlay(true);

        DeviceUtil.CURMESSAGE = msgVoiceBean;
        DeviceUtil.CURDEVICEPLAYING = voiceViewHolder;
        voiceViewHolder.mImageRedPoint.setVisibility(View.GONE);

        // Only the first play of an unread message sets its status to MARK_READ and sends the
        // update through EventTransManager; later plays see the new status and skip this step.
        if (msgVoiceBean.getMessageStatus() == null || TextUtils.equals(msgVoiceBean.getMessageStatus(), "UN_READ")) {
            msgVoiceBean.setMessageStatus("MARK_READ");
            EventTransManager.getInstance().updateMsgStatus(msgVoiceBean);
        }
        // The name is fully qualified because the imported MsgCenterUtils is the one in the utils
        // package.
        com.ralsadex.bmmessage.viewmodel.MsgCenterUtils.Companion.getFileRealSignaturePath(msgVoiceBean, true,
                voicePathSignature -> {
                    // A tap that stopped playback while the path was resolving wins.
                    if (!msgVoiceBean.getIsVoicePlay()) {
                        return Unit.INSTANCE;
                    }
                    // On completion, the callback undoes what playVoice set: the flag is turned
                    // off, the player released, the animation stopped and the current holder
                    // cleared.
                    MediaHelper.playSound(getTag(msgVoiceBean), voicePathSignature, mediaPlayer -> {
                        msgVoiceBean.setIsVoicePlay(false);
                        MediaHelper.release();
                        stopPlay(voiceViewHolder);
                        DeviceUtil.CURDEVICEPLAYING = null;
                    });
                    return Unit.INSTANCE;
                });
        // The animation starts without waiting for the path callback, so the row reacts to the tap
        // at once.
        startPlay(voiceViewHolder);
    }

    /**
     * The isAnimating check leaves an animation that is already running as it is.
     */
    public void startPlay(MsgCenterDeviceVoiceViewHolder voiceViewHolder) {
        if (!voiceViewHolder.mPlayView.isAnimating()) {
            voiceViewHolder.mPlayView.playAnimation();
        }
    }

    /**
     * Progress is reset to 0 so the icon returns to its first frame; when nothing is animating,
     * the method does nothing.
     */
    public void stopPlay(MsgCenterDeviceVoiceViewHolder voiceViewHolder) {
        if (voiceViewHolder.mPlayView.isAnimating()) {
            voiceViewHolder.mPlayView.cancelAnimation();
            voiceViewHolder.mPlayView.setProgress(0f);
        }
    }

    /**
     * Clears both the device-row and user-row playing references and their animations, and turns
     * off CURMESSAGE's flag in each branch, so CURMESSAGE must be set whenever either reference
     * is; it does not release MediaHelper.
     */
    @Override
    public void stopPlayingAnimating() {
        if (null != DeviceUtil.CURDEVICEPLAYING) { // 上一个是主动设备播放
            stopPlay(DeviceUtil.CURDEVICEPLAYING);
            DeviceUtil.CURDEVICEPLAYING = null;
            DeviceUtil.CURMESSAGE.setIsVoicePlay(false);
        }
        if (null != DeviceUtil.CURUSERPLAYING) {
            DeviceUtil.CURMESSAGE.setIsVoicePlay(false);
            if (DeviceUtil.CURUSERPLAYING.mPlayView.isAnimating()) {
                DeviceUtil.CURUSERPLAYING.mPlayView.cancelAnimation();
                DeviceUtil.CURUSERPLAYING.mPlayView.setProgress(0f);
            }
            DeviceUtil.CURUSERPLAYING = null;
        }
    }
}
