/*
 * Holds the binding logic shared by message-centre list rows. init stores the message list,
 * context, header url and the positions that show a time label, and onBindViewHolder must run
 * after it because it reads all of them. For each row, onBindViewHolder fills the name, spacer
 * views, time label and send status, and wires a retry click on the failure view. Helper methods
 * size and load image thumbnails through Glide, launch video playback, and stop any voice playback
 * tracked in DeviceUtil's static fields.
 */
package com.ralsadex.bmmessage.holder.onbindviewholder.msgcenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.luck.picture.lib.PictureVideoPlayActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.bmdb.iot.entities.MessageCentreBean;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.MsgDateShowUtils;
import com.ralsadex.bmmessage.R;
import com.ralsadex.bmmessage.bean.ImageSize;
import com.ralsadex.bmmessage.holder.oncreateviewholder.BaseAdapterViewHolder;
import com.ralsadex.bmmessage.utils.DeviceUtil;
import com.ralsadex.bmmessage.utils.GlideRoundTransform;
import com.ralsadex.bmmessage.utils.MediaHelper;
import com.ralsadex.bmmessage.utils.PatternUtils;
import com.ralsadex.bmmessage.viewmodel.MsgCenterUtils;
import com.ralsadex.libbaseui.utils.ClickUtils;

import java.util.List;

import com.ralsadex.bmcomm.utils.MediaUtils2;


public abstract class BaseCenterBindHolder {

    protected List<MessageCentreBean> msgCenterBeanList;
    protected Context context;
    protected String headurl;
    /**
     * Positions in msgCenterBeanList whose row shows a time header; the code only checks them with
     * contains, so order and duplicates make no difference.
     */
    protected List<Integer> showTimePos;


    /**
     * Maps a message category to a drawable: a null category gives the phone icon, and any
     * category not listed gives the header background. The String switch compares with equals, so
     * matching is case-sensitive.
     */
    private int getIconRes(MessageCentreBean msgBean) {
        if (msgBean.getCategory() == null) {
            return R.drawable.msg_phone_icon;
        }
        int resId;
        switch (msgBean.getCategory()) {
            case "FRIDGE":
                resId = R.drawable.msg_cigarette_icon;
                break;
            case "CIGARETTE":
                resId = R.drawable.msg_refrigerator_icon;
                break;
            case "PH":
                resId = R.drawable.msg_phone_icon;
                break;
            case "TV":
                resId = R.drawable.msg_tv_icon;
                break;
            default:
                resId = R.drawable.msg_bg_header;
        }
        return resId;
    }

    /**
     * 图片等比例缩放
     */
    private ImageSize getScaleSize(Context context, int width, int height) {
        ImageSize imageSize = new ImageSize();
        // A zero in either dimension means the size is unknown, so a fixed 172 by 97 dp box is
        // used; returning here also keeps the later divisions from dividing by zero.
        if (width == 0 || height == 0) {
            imageSize.setWidth(DensityUtils.dp2px(context, 172));
            imageSize.setHeight(DensityUtils.dp2px(context, 97));
            return imageSize;
        }
        int scaleWidth = DensityUtils.dp2px(context, 172);
        int scaleHeight = DensityUtils.dp2px(context, 172);
        // The 97 dp values act as the minimum for the shorter side, and the 172 dp values as the
        // cap on the longer side.
        int maxWidth = DensityUtils.dp2px(context, 97);
        int maxHeight = DensityUtils.dp2px(context, 97);

        // Example at 1 px per dp: 400 by 50 is first capped to 172 by 21 (50*172/400 in integer
        // math). Because the original height 50 is below 97, the height becomes 97 and the width
        // becomes min(400*97/50, 172) = 172. The minimum test uses the original height, so 400 by
        // 100 stays at 172 by 43.
        if (width > height) {
            if (width >= scaleWidth) {
                imageSize.setWidth(scaleWidth);
                imageSize.setHeight((height * scaleWidth) / width);
            } else {
                imageSize.setWidth(width);
                imageSize.setHeight(height);
            }
            if (height < maxHeight) {
                imageSize.setHeight(maxHeight);
                imageSize.setWidth(Math.min((width * maxHeight) / height, scaleWidth));
            }
        } else {
            // Square and portrait images take this branch, which mirrors the landscape rules on
            // the height.
            if (height >= scaleHeight) {
                imageSize.setHeight(scaleHeight);
                imageSize.setWidth((width * scaleHeight) / height);
            } else {
                imageSize.setHeight(height);
                imageSize.setWidth(width);
            }
            if (width < maxWidth) {
                imageSize.setWidth(maxWidth);
                imageSize.setHeight(Math.min((height * maxWidth) / width, scaleHeight));
            }
        }
        return imageSize;
    }

    /**
     * 格式化语音播放时长
     */
    public String getDurationTime(String duration) {
        // The duration is parsed as a long count of seconds only when checkDuration accepts it,
        // then turned into milliseconds for formatting; any other input yields an empty string.
        if (PatternUtils.Companion.checkDuration(duration)) {
            return MediaUtils2.formatDurationSeconds(Long.parseLong(duration) * 1000);
        }
        return "";
    }

    public String getTag(MessageCentreBean msgBean) {
        return msgBean.getId();
    }

    public void init(Context context, List<MessageCentreBean> msgCenterBeanList, String headurl, List<Integer> showTimePos) {
        this.msgCenterBeanList = msgCenterBeanList;
        this.context = context;
        this.headurl = headurl;
        this.showTimePos = showTimePos;
    }


    public void onBindViewHolder(BaseAdapterViewHolder holder, int position) {
        // A position past the end of the list returns early instead of throwing.
        if (position > msgCenterBeanList.size() - 1) return;
        MessageCentreBean msgBean = msgCenterBeanList.get(position);

        if (msgBean == null) return;
        if (holder.mTxtName != null) {
            // Name and location are joined with a space only when both are non-null; otherwise
            // only the nickname is set.
            if (msgBean.getNickName() != null && msgBean.getLocation() != null) {
                holder.mTxtName.setText(msgBean.getNickName() + " " + msgBean.getLocation());
            } else {
                holder.mTxtName.setText(msgBean.getNickName());
            }
        }

        /**
         *  listview 中显示的间隔view
         */

        holder.marginBottomView.setVisibility(View.GONE);
        // Only the last row shows the bottom spacer.
        if (position != (msgCenterBeanList.size() - 1)) {
            holder.marginBottomView.setVisibility(View.GONE);
        } else {
            holder.marginBottomView.setVisibility(View.VISIBLE);
        }

        holder.marginTopView.setVisibility(View.GONE);
        holder.mTxtTime.setVisibility(View.GONE);
        // Rows listed in showTimePos get both the top spacer and the formatted creation time, and
        // all other rows hide both.
        if (showTimePos.contains(position)) {
            holder.marginTopView.setVisibility(View.VISIBLE);
            holder.mTxtTime.setVisibility(View.VISIBLE);
            holder.mTxtTime.setText(MsgDateShowUtils.getMsgShowDate(context, msgBean.getCreatedTime()));
        } else {
            holder.marginTopView.setVisibility(View.GONE);
            holder.mTxtTime.setVisibility(View.GONE);
        }

        holder.setSendStatus(msgBean.getSentStatus());

        if (holder.mChartFail != null) {
            // The listener captures this row's message; when isFastClick returns true, the click
            // is only tracked and no retry event is sent.
            holder.mChartFail.setOnClickListener(v -> {
                if (ClickUtils.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                //重新发送消息
                EventTransManager.getInstance().clickRetrySend(msgBean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    public void showImage(Context context, ImageView iv, MessageCentreBean msgBean) {
        // Combines a GlideRoundTransform with a placeholder drawable that shows until the load
        // completes.
        RequestOptions requestOptions = (new RequestOptions().transform(new GlideRoundTransform(context, 4)))
                .apply(new RequestOptions().placeholder(R.drawable.video_place_image));
        int width = msgBean.getWidth();
        int height = msgBean.getHeight();
        // When the message has no width or height, both are read from a resolution string split on
        // '*', the second part being the width and the first the height; for example "1080*1920"
        // gives width 1920 and height 1080.
        if (width == 0 || height == 0) {
            String resolution = msgBean.getResolution();
            if (PatternUtils.Companion.checkResolution(resolution)) {
                String[] split = resolution.split("\\*");
                if (split.length >= 2) {
                    width = Integer.parseInt(split[1]);
                    height = Integer.parseInt(split[0]);
                }
            }
        }
        ImageSize imageSize = getScaleSize(context, width, height);
        // The params object is changed in place here, and setLayoutParams in onResourceReady is
        // what triggers a new layout once the image arrives.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv.getLayoutParams();
        layoutParams.width = imageSize.getWidth();
        layoutParams.height = imageSize.getHeight();
        String realPath = MsgCenterUtils.Companion.getFileRealPath(msgBean);
        Glide.with(context).load(realPath).
                apply(requestOptions).
                listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false in both callbacks lets Glide go on to update the target
                        // itself.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        iv.setLayoutParams(layoutParams);
                        return false;
                    }
                }).into(iv);
    }


    /**
     * Sizes the view the same way as showImage, but loads the given path instead of the message's
     * real path and passes a third argument to the round transform.
     */
    public void showThumbImage(Context context, ImageView iv, String path, final MessageCentreBean msgBean) {
        int width = msgBean.getWidth();
        int height = msgBean.getHeight();

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv.getLayoutParams();
        if (width == 0 || height == 0) {
            String resolution = msgBean.getResolution();
            if (PatternUtils.Companion.checkResolution(resolution)) {
                String[] split = resolution.split("\\*");
                if (split.length >= 2) {
                    width = Integer.parseInt(split[1]);
                    height = Integer.parseInt(split[0]);
                }
            }
        }
        ImageSize imageSize = getScaleSize(context, width, height);
        layoutParams.width = imageSize.getWidth();
        layoutParams.height = imageSize.getHeight();
        RequestOptions requestOptions = (new RequestOptions().transform(new GlideRoundTransform(context, 4, 6)))
                .apply(new RequestOptions().placeholder(R.drawable.video_place_image));
        Glide.with(context).load(path).
                apply(requestOptions).
                listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        iv.setLayoutParams(layoutParams);
                        return false;
                    }
                }).into(iv);
    }

    public void startVideoPlay(Context context, String path) {
        // The intent is built from the application object and carries FLAG_ACTIVITY_NEW_TASK, so
        // it can be started from a context that is not an activity.
        Intent intent = new Intent(BaseApplication.getInstance(), PictureVideoPlayActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("videoPath", path);
        intent.putExtra("isExternalPreviewVideo", true);
        intent.putExtra("isListEnter", true);
        context.startActivity(intent);
    }


    public void stopPlayingAnimating() {
        // Releases the media player first. Then, for the user row and the device row recorded as
        // playing, each checked on its own, it stops and rewinds the play animation, clears the
        // current message's voice-play flag and drops the row reference, so that no row is tracked
        // as playing afterwards.
        MediaHelper.release();
        if (DeviceUtil.CURUSERPLAYING != null) {
            if (DeviceUtil.CURUSERPLAYING.mPlayView.isAnimating()) {
                DeviceUtil.CURUSERPLAYING.mPlayView.cancelAnimation();
                DeviceUtil.CURUSERPLAYING.mPlayView.setProgress(0);
            }
            DeviceUtil.CURMESSAGE.setIsVoicePlay(false);
            DeviceUtil.CURUSERPLAYING = null;
        }
        if (DeviceUtil.CURDEVICEPLAYING != null) {
            DeviceUtil.CURMESSAGE.setIsVoicePlay(false);
            if (DeviceUtil.CURDEVICEPLAYING.mPlayView.isAnimating()) {
                DeviceUtil.CURDEVICEPLAYING.mPlayView.cancelAnimation();
                DeviceUtil.CURDEVICEPLAYING.mPlayView.setProgress(0);
            }
            DeviceUtil.CURDEVICEPLAYING = null;
        }
    }

}
