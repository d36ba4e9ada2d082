/*
 * Shows a safety tip for one device, whose id comes from the "deviceId" extra on route
 * "/iot/set_safe_tip" and is replaced again in onNewIntent. The jump button looks that id up in
 * DeviceCache and hands the device to SafeViewModel.chooseLockDevice. When the view model's
 * updateDevice LiveData turns true, the page shows a toast and closes; netError true switches to
 * the error state. A listener registered with EventTransManager in initBinding, and removed in
 * onDestroy, closes the page when a safe-set notification arrives.
 */
package com.ralsadex.bmiot.views.safeset;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.databinding.IotActivitySafeTipBinding;
import com.ralsadex.bmiot.viewmodel.SafeViewModel;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmreact.utils.SafeSettingHelper;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.ClickUtils;

import page.PageTitle;

import app.appinfo.db.DeviceCache;

import me.jessyan.autosize.utils.AutoSizeUtils;

@PageTitle(value = "安全提示")
@Route(path = "/iot/set_safe_tip")
public class SafeTipActivity extends BaseDataBindingActivity<IotActivitySafeTipBinding> {

    /**
     * Filled by the ARouter injector from the "deviceId" extra and kept as is when that extra is
     * absent.
     */
    @Autowired
    String deviceId;
    private SafeViewModel mViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.iot_activity_safe_tip;
    }

    @Override
    protected void initBinding() {
        binding.jumpButton.setOnClickListener(v -> {
            // A fast repeat click is still tracked for analytics but does not start a second
            // chooseLockDevice call.
            if (ClickUtils.isFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            Device device = DeviceCache.getInstance().findDeviceById(deviceId);
            // The outcome comes back through updateDevice and netError, which initViewModel
            // observes.
            mViewModel.chooseLockDevice(device,0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        SpannableString spannableString = new SpannableString(getString(R.string.iot_str_code_use));
        // Colours and bolds indices 11 up to but not including 22, so the string resource must be
        // at least 22 characters long or setSpan throws.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_black)), 11, 22, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 11, 22, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvTips.setText(spannableString);
        // Paired with unRegisterListener in onDestroy, so the listener lives exactly as long as
        // the activity.
        EventTransManager.getInstance().registerListener(listener);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.topMargin = BarUtils.getStatusBarHeight() + AutoSizeUtils.dp2px(this,44);
        binding.linearBg.setLayoutParams(layoutParams);

        TitleBean titleBean = TitleBean.Build.newBuild().setTitleColor(Color.BLACK)
                .setBgColor(Color.WHITE)
                .setLeftDrawableId(R.mipmap.ic_comm_back)
                .setLeftListener(view -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                })
                .setMainTitle(getString(R.string.iot_str_safe_tip)).build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        showSuccess();
        mViewModel = getActivityViewModelProvider().get(SafeViewModel.class);
        mViewModel.init(this);
        // Observers are bound to this activity's lifecycle, so values arriving after destruction
        // are not delivered.
        mViewModel.getUpdateDevice().observe(this, aBoolean -> {
            if (aBoolean){
                ToastPlus.showShort("可在更多功能中再开启安全验证");
                finish();
            }
        });
        mViewModel.getNetError().observe(this, aBoolean -> {
            if (aBoolean){
                showError();
            }
        });
    }

    @Override
    protected void loadData() {
        // Only the current connectivity decides the shown state; no request is made here.
        if (NetworkUtils.isConnected()){
            showSuccess();
        }else {
            showError();
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs only on back presses (toolbar or system), not when finish() is called by the
        // observers or the listener.
        EventTransManager.getInstance().onFinishRnPage();
    }

    public void onClickSetting(View view){
        if (ClickUtils.isFastClick())
            return;

        // Opens safe-code setup in mode 2; fast repeat clicks are dropped before this call.
        SafeSettingHelper.startSetSafeCode(this,2);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventTransManager.getInstance().unRegisterListener(listener);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // On reuse the new intent's extra replaces deviceId, which becomes null if the extra is
        // missing, unlike the injector, which keeps the old value.
        deviceId = intent.getStringExtra("deviceId");
    }

    /**
     * Only safeSetNotify is overridden here; every other event keeps DefaultEventTransListener's
     * handling.
     */
    DefaultEventTransListener listener = new DefaultEventTransListener(){
        @Override
        public void safeSetNotify() {
            finish();
        }
    };
}
