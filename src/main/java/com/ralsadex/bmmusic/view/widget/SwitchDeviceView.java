/*
 * Row that shows the selected device's icon, its name and location, and an offline badge, plus an
 * animation while music plays; tapping it opens the device switch dialog. bindViewModel feeds the
 * current device into updateDevice and the play state into the animation. updateDevice hides the
 * animation for offline devices and, for online ones, syncs it again from the current play state.
 */
package com.ralsadex.bmmusic.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.bmmusic.R;
import com.ralsadex.bmmusic.bean.WrapperDevice;
import com.ralsadex.bmmusic.databinding.SwitchDeviceBinding;
import com.ralsadex.bmmusic.view.dialog.SwitchDeviceDialog;
import com.ralsadex.bmmusic.viewmodel.MusicCommonViewModel;

public class SwitchDeviceView extends FrameLayout {
    private SwitchDeviceBinding binding;
    private MusicCommonViewModel viewModel;

    public SwitchDeviceView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public SwitchDeviceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SwitchDeviceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // With a null parent the root's layout params from XML are ignored, and addView gives it
        // FrameLayout's default match_parent params.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.music_view_switch_device, null, false);
        addView(binding.getRoot());
    }

    private void updateAnimationVisibility(Integer it) {
        // State 0 means playing; INVISIBLE rather than GONE keeps the animation's space, so the
        // row does not shift.
        binding.animationView.setVisibility(it == 0 ? VISIBLE : INVISIBLE);
    }

    @SensorsDataInstrumented
    private void onDeviceClick(View it) {
        showDeviceDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }

    public void bindViewModel(MusicCommonViewModel viewModel, LifecycleOwner lifecycleOwner) {
        this.viewModel = viewModel;
        this.viewModel.getCurrentDeviceLiveData().observe(lifecycleOwner, this::updateDevice);
        this.viewModel.getCurrentPlayState().observe(lifecycleOwner, this::updateAnimationVisibility);
    }

    public void updateDevice(WrapperDevice device) {
        // The device's isOnline string "0" means offline; any other value, including null, takes
        // the online branch.
        Device deviceInfo = device.getDevice();
        String url = IotCommonUtils.getDeviceSmallIcon(deviceInfo.getProductKey());
        Glide.with(getContext())
                .load(url).dontAnimate().into(binding.ivDevice);
        binding.tvDeviceName.setText(deviceInfo.getDeviceName() + " - " + deviceInfo.getLocationName());
        // 离线时显示离线标签
        if (TextUtils.equals(deviceInfo.isOnline, "0")) {
            binding.tvDeviceName.setTextColor(getContext().getResources().getColor(R.color.color_2D3132_40));
            binding.ivOffline.setVisibility(VISIBLE);
            binding.animationView.setVisibility(GONE);
            binding.ivDevice.setAlpha(0.4f);
        } else {
            binding.tvDeviceName.setTextColor(getContext().getResources().getColor(R.color.color_2D3132));
            binding.ivOffline.setVisibility(GONE);
            binding.ivDevice.setAlpha(1f);
            // Before bindViewModel no play state is available, so the animation is left as it is.
            Integer playState = viewModel != null ? viewModel.getCurrentPlayState().getValue() : null;
            if (playState != null) {
                updateAnimationVisibility(playState);
            }
        }
        // The listener is set on every update, replacing the previous one, so the row only becomes
        // clickable after the first device arrives.
        binding.getRoot().setOnClickListener(this::onDeviceClick);
    }

    public void showDeviceDialog() {
        // 每次打开切换设备dialog时刷新设备列表
        viewModel.updateSupportMusicDeviceList(null);
        SwitchDeviceDialog switchDeviceDialog = new SwitchDeviceDialog();
        switchDeviceDialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "SwitchDeviceDialog");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the animation once the view leaves the window, since play state updates may still
        // arrive while it is detached.
        binding.animationView.cancelAnimation();
    }
}
