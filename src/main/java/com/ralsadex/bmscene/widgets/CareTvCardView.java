/*
 * Deprecated card widget whose visibility follows a show type from SceneViewModel, and which
 * records one resource-view tracking event when it first appears on screen. initData takes the
 * view model and lifecycle owner from the hosting BaseActivity, and getCareTvData relies on those
 * fields. getCareTvData then observes two view-model results. The show type shows or hides the
 * card. The config data supplies an introduction URL, which is cached in a key-value store, with
 * the cached value used as a fallback.
 */
package com.ralsadex.bmscene.widgets;

import scene.tracking.SceneTracker;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmcomm.base.BaseActivity;
import com.ralsadex.bmcomm.ui.view.BaseWidget;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiotcommon.bean.ConfigParamsInfo;
import com.ralsadex.bmscene.R;
import com.ralsadex.bmscene.databinding.SceneCareEnterBinding;
import com.ralsadex.bmscene.viewmodel.SceneViewModel;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.libmmkv.Mmkv;
import com.ralsadex.libbaseui.utils.StringCheckUtils;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CareTvCardView extends BaseWidget<SceneCareEnterBinding> {

    private static final String TAG = CareTvCardView.class.getSimpleName();

    /**
     * Last value from the show-type observer; only 1 makes the card visible.
     */
    private int showType;
    private String introduction;

    /**
     * Latches after the first tracked exposure, so the tracking event fires at most once per
     * instance.
     */
    private boolean hasShown;

    private SceneViewModel viewModel;
    private LifecycleOwner lifecycleOwner;

    public CareTvCardView(@NonNull Context context) {
        super(context);
    }

    public CareTvCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CareTvCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.scene_care_enter;
    }

    @Override
    protected void initData() {
        // The view model and its owner come from the hosting BaseActivity.
        if (mContext instanceof BaseActivity) {
            lifecycleOwner = (BaseActivity<?>) mContext;
            viewModel = ((BaseActivity<?>) mContext).getActivityViewModelProvider().get(SceneViewModel.class);
            viewModel.init(lifecycleOwner);
        }
    }

    /**
     * 加载数据
     */
    private void loadCareTvData(List<Device> devices) {
        TLog.i(TAG, "initCareTvData");
        viewModel.getCareTvShowType(devices).observe(lifecycleOwner, this::onShowTypeChanged);
        viewModel.getConfigData().observe(lifecycleOwner, this::onConfigChanged);
    }

    private void onShowTypeChanged(Integer integer) {
        TLog.i(TAG, "mCareTvShowType:" + integer);

        //支持时刻关爱  不支持
        showType = integer;
        // A value of 1 shows the card and checks exposure right away; any other value, such as 0
        // or 2, hides it.
        if (showType == 1) {
            setVisibility(VISIBLE);

            onStateChanged();

        } else {
            setVisibility(GONE);
        }
    }

    private void onConfigChanged(ConfigParamsInfo result) {
        String introduction = result.getCareTVIntroduction();
        setCareTvIntroduction(introduction);
    }

    public void getCareTvData() {
        // Always sends an empty device list to the view model.
        List<Device> devices = new ArrayList<>();
        loadCareTvData(devices);
    }

    @Override
    public void onStateChanged() {
        TLog.i(TAG, "onStateChanged");
        if (hasShown) {
            return;
        }
        // Tracks only when isViewShow passes and mVisibility is VISIBLE; otherwise hasShown stays
        // false, so a later call can still track.
        if (isViewShow() && mVisibility == VISIBLE) {
            TLog.i(TAG, "show");
            hasShown = true;
            SceneTracker.trackResourceView("时刻关爱");
        }
    }

    public void setCareTvIntroduction(String introductionUrl) {
        introduction = introductionUrl;
        Mmkv mmkv = AppMmkv.get("iot_scene_info_protected", true);
        // A valid URL is written to scene_care_url in the iot_scene_info_protected store; an
        // invalid one is replaced by whatever was cached there before.
        if (StringCheckUtils.isValidString(this.introduction)) {
            mmkv.setString("scene_care_url", this.introduction);
        } else {
            introduction = mmkv.getString("scene_care_url");
        }
    }
}
