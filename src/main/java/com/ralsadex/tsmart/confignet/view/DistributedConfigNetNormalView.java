/*
 * Shows the in-progress screen for distributed configuration: a progress bar with percentage text,
 * a hint naming the device, and an embedded ConfigureLottieView. At creation the embedded view's
 * own percentage and step text are hidden, and it starts at STEP_CONNECT_DEVICE, which loops the
 * connecting animation. setConfigSuccess later moves it to STEP_ADD_DEVICE.
 */
package com.ralsadex.tsmart.confignet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ralsadex.bmconfignet.R;

public class DistributedConfigNetNormalView extends CoordinatorLayout {
    private TextView tvProgress;
    private TextView tvHint;
    private ProgressBar progressBar;
    private ConfigureLottieView configureLottieView;

    public DistributedConfigNetNormalView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public DistributedConfigNetNormalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DistributedConfigNetNormalView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_confignet_distributed_normal, this);
        tvProgress = view.findViewById(R.id.tv_progress);
        tvHint = view.findViewById(R.id.tv_hint);
        progressBar = view.findViewById(R.id.progress_bar);
        configureLottieView = view.findViewById(R.id.config_progress);
        // Hides the embedded view's own percentage and step label, so the only percentage shown is
        // this view's tvProgress.
        configureLottieView.hideProgress();
        configureLottieView.setStep(ConfigureLottieView.STEP_CONNECT_DEVICE);
    }

    /**
     * 使用前先重置一下进度
     */
    public void resetView() {
        tvProgress.setText("0%");
        progressBar.setProgress(0);
    }

    /**
     * 设置配网完成
     */
    public void setConfigSuccess() {
        // Step 5 plays the success animation once, switches the icons to device and cloud, and one
        // second later returns to the connecting loop.
        configureLottieView.setStep(ConfigureLottieView.STEP_ADD_DEVICE);
    }

    public void setDeviceName(String deviceName) {
        // The device name fills the format placeholder in the hint string resource.
        String hint = String.format(getContext().getString(R.string.config_distributed_normal_hint), deviceName);
        tvHint.setText(hint);
    }

    /**
     * 请在主线程中调用此方法
     *
     * @param progress 当前进度
     */
    public void showProgress(int progress) {
        // Values outside 0 to 100 are ignored and leave the previous display; 0 and 100 themselves
        // are shown.
        if (progress < 0 || progress > 100) return;
        progressBar.setProgress(progress);
        tvProgress.setText(progress + "%");
    }
}
