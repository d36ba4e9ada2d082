/*
 * Shows the privacy settings screen with a bound click handler. Five permission rows are refreshed
 * from the current permission state on every onResume, so changes made on other screens appear
 * when the user returns. The handler opens the service agreement after an asynchronous fetch,
 * routes to the individuation and data-download pages, and opens the instruction screen with a
 * code per permission row.
 */
package com.ralsadex.bmuser.user.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmpermission.PermissionRequester;
import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.databinding.PrivacySettingActivityBinding;
import com.ralsadex.libaccount.openapi.AccountBuilder;
import com.ralsadex.libaccount.openapi.AccountApi;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.librouter.TclRouter;

import page.PageTitle;

/**
 * 隐私设置页
 */
@Route(path = "/my/privacySetting")
@PageTitle("隐私设置")
public class PrivacySettingActivity extends BaseDataBindingActivity<PrivacySettingActivityBinding> {

    /**
     * Starts this screen with an explicit intent instead of the declared router path.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, PrivacySettingActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy_setting;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle("隐私设置")
                .setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener(v -> {
                    // The back arrow closes the page and reports the click to the analytics
                    // helper.
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }).setViewLineVisibility(8).build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initBinding() {
        binding.setHandler(new PrivacySettingHandler());

    }

    /**
     * This page uses no view model, so there is nothing to set up.
     */
    @Override
    protected void initViewModel() {

    }

    @Override
    protected void loadData() {
        // There is no remote data, so the page is marked loaded at once.
        showSuccess();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecking on every resume keeps the row statuses current after the user returns from
        // system or instruction screens.
        initPermission();
    }

    /**
     * @describe 按当前权限状态刷新各项显示
     */
    private void initPermission() {
        // Each row shows "已允许" when its check passes and "权限设置" otherwise. The contacts row uses
        // hasExtraPermission.
        binding.customWriteContacts.setTvStatus(PermissionRequester.hasExtraPermission(this) ? "已允许" : "权限设置");
        binding.customCamera.setTvStatus(PermissionRequester.hasCameraPermission(this) ? "已允许" : "权限设置");
        binding.customRecordAudio.setTvStatus(PermissionRequester.hasMicrophonePermission(this) ? "已允许" : "权限设置");
        binding.customLocation.setTvStatus(PermissionRequester.hasLocationPermission(this) ? "已允许" : "权限设置");
        binding.customPhoto.setTvStatus(PermissionRequester.hasAlbumPermission(this) ? "已允许" : "权限设置");
    }

    /**
     * 隐私设置状态响应
     */
    public class PrivacySettingHandler {

        public void onPrivacyPactClick(View v) {
            PrivacySettingActivity.this.showSubmitDialog("加载中");
            // The loading dialog is hidden when the callback arrives. A null result shows a
            // network-error toast; otherwise the web page opens from this activity.
            AccountBuilder.getInstance().getApi(AccountApi.class).fetchServiceAgreement(pact -> {
                PrivacySettingActivity.this.hiddenSubmitDialog();
                if (pact != null) {
                    TclRouter.getInstance()
                            .from(v)
                            .build("/uikit/web")
                            .withString("url", pact.jumpUrl)
                            .withString("key_title", pact.name)
                            .navigation(PrivacySettingActivity.this);
                } else {
                    ToastPlus.showShort(R.string.netword_error);
                }
            });
        }

        public void onIndividuationClick(View view) {
            // Taps inside the fast-click window are ignored so the page is not opened twice.
            if (ClickUtils.isFastClick()) {
                return;
            }
            TclRouter.getInstance().from(view).build("/my/individuationSetting").navigation();
        }

        public void onPermissionItemClick(View v) {
            // The handler dispatches on the tapped view's id. Ids not listed do nothing, and this
            // method has no fast-click guard.
            if (v.getId() == R.id.custom_write_contacts) {//通讯录
                PermissionSettingInstructionsActivity.show(PrivacySettingActivity.this, 1005);
            } else if (v.getId() == R.id.custom_camera) {//相机
                PermissionSettingInstructionsActivity.show(PrivacySettingActivity.this, 1001);
            } else if (v.getId() == R.id.custom_location) {//地理位置
                PermissionSettingInstructionsActivity.show(PrivacySettingActivity.this, 1004);
            } else if (v.getId() == R.id.custom_record_audio) {//麦克风
                PermissionSettingInstructionsActivity.show(PrivacySettingActivity.this, 1003);
            } else if (v.getId() == R.id.custom_photo) {//照片
                PermissionSettingInstructionsActivity.show(PrivacySettingActivity.this, 1002);
            }
        }

        public void onPersonalDataDownloadClick(View view) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            // This route is navigated without passing this activity.
            TclRouter.getInstance().from(view).build("/user/personalDataDownload").navigation();
        }
    }
}
