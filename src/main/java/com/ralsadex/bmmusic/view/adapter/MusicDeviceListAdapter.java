/*
 * Binds the speaker list: icon, name with location, selection tick, a dimmed look for devices
 * whose online flag is "0", and a playing animation. When the context is a LifecycleOwner, the
 * constructor observes the shared play state and redraws every row on each change. It also checks
 * once whether the music account has both an open id and a token. Only the row at position 0 takes
 * its playing state from that live value; every other row uses the play state carried on its
 * WrapperDevice. The animation shows only when a row is playing and the account check passed, and
 * it is cancelled when a row is recycled.
 */
package com.ralsadex.bmmusic.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.bmiotcommon.utils.MusicUtils;
import com.ralsadex.bmmusic.R;
import com.ralsadex.bmmusic.bean.WrapperDevice;
import com.ralsadex.bmmusic.viewmodel.MusicCommonViewModel;
import com.ralsadex.liblog.TLog;

/**
 * 音响设备列表Adapter
 */
public class MusicDeviceListAdapter extends BaseQuickAdapter<WrapperDevice, BaseViewHolder> {
    private static final String TAG = "MusicDeviceListAdapter";

    private MusicCommonViewModel musicCommonViewModel;
    /**
     * Fixed at construction, so a login or logout afterwards is not reflected until a new adapter
     * is created.
     */
    private boolean qqMusicIsLogin;

    public MusicDeviceListAdapter(int layoutResId, MusicCommonViewModel musicCommonViewModel, Context context) {
        super(layoutResId);
        this.musicCommonViewModel = musicCommonViewModel;
        if (context instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
            // All rows are redrawn because the live state affects row 0, and the observer stops
            // with the owner's lifecycle.
            musicCommonViewModel.getCurrentPlayState().observe(lifecycleOwner, state -> {
                notifyDataSetChanged();
            });
        }
        String[] strings = MusicUtils.getOpenIdAndToken();
        // True only when both the first and second returned strings are non-empty.
        qqMusicIsLogin = (!TextUtils.isEmpty(strings[0]) && !TextUtils.isEmpty(strings[1]));
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WrapperDevice wrapperDevice) {
        Device device = wrapperDevice.getDevice();
        String url = IotCommonUtils.getDeviceSmallIcon(device.getProductKey());
        TLog.d(TAG, "pictureUrl ---> " + url);
        ImageView imageView = baseViewHolder.itemView.findViewById(R.id.iv_device);
        // Disables Glide's transition so the frequent full redraws do not replay it on each icon.
        Glide.with(getContext()).load(url).dontAnimate().into(imageView);
        baseViewHolder.setText(R.id.tv_device_name, device.getDeviceName() + " - " + device.getLocationName());
        baseViewHolder.setVisible(R.id.iv_choose, wrapperDevice.isSelected());
        baseViewHolder.setTextColor(R.id.tv_device_name,
                wrapperDevice.isSelected() ? getContext().getResources().getColor(R.color.color_22d59c) :
                        getContext().getResources().getColor(R.color.color_2D3132));
        // 判断音响是否在线
        boolean isOnLine = TextUtils.equals(device.getIsOnline(), "0");
        // A flag of "0" gets the dimmed styling: offline icon shown, 40% name colour, animation
        // hidden and icon alpha 0.4.
        if (isOnLine) {
            baseViewHolder.setGone(R.id.iv_offline,false);
            baseViewHolder.setTextColor(R.id.tv_device_name, getContext().getResources().getColor(R.color.color_2D3132_40));
            baseViewHolder.setGone(R.id.animation_view, true);
            imageView.setAlpha(0.4f);
        } else {
            //只有第一个位置的音箱实时获播放状态，其他位置的音箱使用设备自身的播放状态
            boolean isPlay = false;
            // Row 0 counts as playing when the live state is 0; a null state counts as not
            // playing.
            if (baseViewHolder.getAdapterPosition() == 0 && musicCommonViewModel != null) {
                if (musicCommonViewModel.getCurrentPlayState().getValue() != null) {
                    isPlay = musicCommonViewModel.getCurrentPlayState().getValue() == 0;
                }
            } else {
                // Any other row plays only for the listed state strings; any other value, null
                // included, means not playing.
                if (TextUtils.equals(wrapperDevice.getPlayState(), "1") ||
                        TextUtils.equals(wrapperDevice.getPlayState(), "3") ||
                        TextUtils.equals(wrapperDevice.getPlayState(), "4") ||
                        TextUtils.equals(wrapperDevice.getPlayState(), "5") ||
                        TextUtils.equals(wrapperDevice.getPlayState(), "6")) {
                    isPlay = true;
                }
            }
            imageView.setAlpha(1f);
            baseViewHolder.setGone(R.id.iv_offline,true);
            baseViewHolder.setVisible(R.id.animation_view, isPlay && qqMusicIsLogin);
            View animationView = baseViewHolder.getView(R.id.animation_view);
            // Skipping rows that are already animating keeps each redraw from restarting the
            // animation.
            if (isPlay && qqMusicIsLogin && animationView instanceof LottieAnimationView
                    && !((LottieAnimationView) animationView).isAnimating()) {
                ((LottieAnimationView) animationView).playAnimation();
            }
        }
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        View animationView = holder.getView(R.id.animation_view);
        if (animationView instanceof LottieAnimationView) {
            ((LottieAnimationView) animationView).cancelAnimation();
        }
    }
}
