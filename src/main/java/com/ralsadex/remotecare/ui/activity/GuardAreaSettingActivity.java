package com.ralsadex.remotecare.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralsadex.remotecare.R;
import com.ralsadex.remotecare.bean.VideoStatusBean;
import com.ralsadex.remotecare.databinding.GuardAreaBinding;
import com.ralsadex.remotecare.ui.view.rect.RectEdge;
import com.ralsadex.remotecare.viewmodel.RemoteGuardViewModel;

import java.util.List;

import page.PageTitle;

/**
 * 功能：守护区域设置界面. Shows the TV camera's last capture with the guarded areas of one mode
 * (extra guardType: 0 security, 1 child, 2 pet, as RemoteGuardSettingActivity numbers them) drawn
 * over it; areas are added, deleted and saved as that mode's range.
 */
@PageTitle("守护区域设置页")
public class GuardAreaSettingActivity extends CareTVBaseActivity<GuardAreaBinding> {
    private static final String[] MODE_KEYS = {"guardSecurityMode", "guardChildMode", "guardPetMode"};

    private final Gson gson = new Gson();
    private String deviceId;
    private String productKey;
    private int guardType;
    private String range;
    private RemoteGuardViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guard_area_setting;
    }

    @Override
    protected void initBinding() {
        deviceId = getIntent().getStringExtra("deviceId");
        productKey = getIntent().getStringExtra("productKey");
        guardType = getIntent().getIntExtra("guardType", 0);
        range = getIntent().getStringExtra("range");
        binding.setHandlers(this);
        binding.rectView.setShowTipsFlag(true);
        showCapture(getIntent().getStringExtra("captureUrl"));
    }

    @Override
    protected void initViewModel() {
        viewModel = getActivityViewModelProvider().get(RemoteGuardViewModel.class);
        viewModel.init(this);
        viewModel.initSubscribe(deviceId, productKey);
        // A new capture arrives as the device's cameraCapturePicUrl property.
        viewModel.getCameraCaptureUrl().observe(this, this::showCapture);
        viewModel.getCaptureSuccessFlag().observe(this, success -> {
            if (!success) {
                binding.loadingLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void loadData() {
        showSuccess();
    }

    private void showCapture(String url) {
        binding.loadingLayout.setVisibility(View.GONE);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(this).load(url).into(binding.rectView);
        // The saved areas are relative to the picture, so they are placed once it is laid out.
        binding.rectView.post(() -> binding.rectView.setEdges(parseRange(range)));
    }

    private List<RectEdge> parseRange(String range) {
        if (TextUtils.isEmpty(range)) {
            return null;
        }
        try {
            return gson.fromJson(range, new TypeToken<List<RectEdge>>() { }.getType());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_update) {
            // Asks the TV for a new picture (service cameraCapture, answered by cameraCaptureEvent);
            // it comes back through getCameraCaptureUrl. sendServiceMessage's second argument is
            // the service's identifier.
            binding.loadingLayout.setVisibility(View.VISIBLE);
            viewModel.sendServiceMessage(deviceId, "cameraCapture", "{}");
        } else if (id == R.id.lv_add_area) {
            binding.rectView.addNewArea();
        } else if (id == R.id.lv_delete_area) {
            binding.rectView.deleteArea();
        } else if (id == R.id.tv_start_guard) {
            range = binding.rectView.getRelativePosition();
            VideoStatusBean.GuardSecurityModeBean mode = new VideoStatusBean.GuardSecurityModeBean();
            mode.setEnable(1);
            mode.setRange(range);
            // The same payload shape as RemoteGuardSettingActivity's mode switches, e.g.
            // [{"guardChildMode":{"enable":1,"range":"[...]"}}].
            String key = MODE_KEYS[guardType >= 0 && guardType < MODE_KEYS.length ? guardType : 2];
            viewModel.sendControlMessage(deviceId, "[{\"" + key + "\":" + gson.toJson(mode) + "}]");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.unSubscribe();
        }
    }
}
