/*
 * Builds the personal settings screen. initBinding binds a click handler and shows the safety row
 * only when the cached devices include one with category "SLK". initViewModel observes the
 * download-URL list and the cache size, and loadData then requests both, so loadData relies on
 * aboutUsViewModel already being assigned. The inner handler routes taps to other pages, fetches
 * agreement links asynchronously, clears the cache and confirms logout. A share succeeding from
 * the channel "1" targets sets a flag that the next onResume turns into a confirmation dialog,
 * which is dismissed after two seconds.
 */
package com.ralsadex.bmuser.user.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obbebex.viewmodel.UserInfoViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmbase.BuildConfig;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmcomm.utils.ImageUtils;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.comm.SuperDialogFragment;
import com.ralsadex.bmdialog.comm.CommDialog;
import com.ralsadex.bmiotcommon.bean.MqttInfo;
import com.ralsadex.bmiotcommon.bean.SafeInfo;
import com.ralsadex.bmiotcommon.utils.DeviceInfoHelper;
import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.databinding.PersonalSettingsActivityBinding;
import com.ralsadex.bmuser.user.model.bean.DownloadUrlBean;
import com.ralsadex.bmuser.user.viewmodel.AboutUsViewModel;
import com.ralsadex.libaccount.openapi.AccountApi;
import com.ralsadex.libaccount.openapi.AccountBuilder;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.libcommonapi.utils.AppUpgradeHelper;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;
import com.ralsadex.libshare.ShareDialog;

import page.PageTitle;

import java.util.ArrayList;
import java.util.List;

import app.appinfo.db.DeviceCache;

import wxshare.ShareCallback;

import wxshare.WeChatHelper;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 个人设置页
 */
@Route(path = "/user/personalSetting")
@PageTitle("个人设置")
public class PersonalSettingsActivity extends BaseDataBindingActivity<PersonalSettingsActivityBinding> {

    /**
     * Starts this screen with an explicit intent instead of going through the router path declared
     * on the class.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, PersonalSettingsActivity.class));
    }

    /**
     * This is null until initViewModel runs. The observers, the loadData requests, cache clearing
     * and the share dialog all use this one instance.
     */
    private AboutUsViewModel aboutUsViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.personal_settings_activity;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle("个人设置")
                .setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener(v -> {
                    // The back arrow closes the page and also reports the click to the analytics
                    // helper.
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }).build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initBinding() {
        // The layout's click bindings call the methods of this handler instance.
        binding.setHandler(new PersonalSettingsHandler());

        // 仅在有门锁设备时显示安全设置
        binding.safeSetting.setVisibility(haveLock() ? View.VISIBLE : View.GONE);
    }

    private boolean haveLock() {
        // The method counts devices whose category equals "SLK". TextUtils.equals treats a null
        // category as no match. For example, categories [null, "SLK"] give a lock list of size 1,
        // so the result is true.
        List<Device> devices = DeviceCache.getInstance().getAllDevices();
        List<Device> lockList = new ArrayList<>();
        for (Device device : devices) {
            if (TextUtils.equals(device.category, "SLK")) {
                lockList.add(device);
            }
        }
        return lockList.size() != 0;
    }

    @Override
    protected void initViewModel() {
        // The red dot is set only when an upgrade is running at this moment. Nothing here clears
        // it.
        if (AppUpgradeHelper.isUpgradeRunning()) {
            binding.aboutUs.setRedPointShow(true);
        }
        aboutUsViewModel = getActivityViewModelProvider().get(AboutUsViewModel.class);
        aboutUsViewModel.init(this);
        // The share entry is revealed at the first entry with status 1 and a non-empty URL, and is
        // never hidden again on later updates. For example, [{status 0, url "a"}, {status 1, url
        // ""}] leaves it hidden.
        aboutUsViewModel.getDownloadUrlLiveData().observe(this, list -> {
            if (list == null) return;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getStatus() == 1
                        && !TextUtils.isEmpty(list.get(i).getDownloadUrl())) {
                    binding.viewShare.setVisibility(View.VISIBLE);
                    return;
                }
            }
        });
        // A "0K" size shows an empty description, so a clean cache displays nothing.
        aboutUsViewModel.cacheSizeLiveData.observe(this, cacheSize ->
                binding.customCache.setDesc("0K".equals(cacheSize) ? "" : cacheSize));
    }

    @Override
    protected void loadData() {
        // The page is marked loaded at once. Results arrive later through the observers registered
        // in initViewModel.
        showSuccess();
        aboutUsViewModel.getDownloadUrl(null);
        aboutUsViewModel.getTotalCacheSize();
    }

    /**
     * 个人设置状态响应
     */
    public class PersonalSettingsHandler {
        public void onMessageSettingClick(View view) {
            // Taps inside the fast-click window are dropped so the target page is not opened
            // twice.
            if (ClickUtils.isFastClick()) {
                return;
            }
            TclRouter.getInstance().from(view).build("/my/messageSetting").navigation(PersonalSettingsActivity.this);
        }

        public void onAboutUsClick(View view) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            TclRouter.getInstance().from(view).build("/my/aboutUs").navigation(PersonalSettingsActivity.this);
        }

        public void onAccountSecurityClick(View view) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            TclRouter.getInstance().from(view).build("/my/accountSecurity").navigation(PersonalSettingsActivity.this);
        }

        public void onMultiDeviceOtaClick(View view) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            // Unlike the routes above, this navigation is not given this activity.
            TclRouter.getInstance().from(view).build("/iot/multi_device_ota").navigation();
        }

        public void onDeviceSafeSettingClick(View view) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            // A security-code check is needed only when the safe info's flag is 1 and the MQTT
            // info's haveSC is "1". A null on either side falls through to the set-code page.
            boolean isNeedCheckSafeEnter = false;
            SafeInfo safeInfo = DeviceInfoHelper.getInstance().getSafeInfo();
            MqttInfo mqttInfo = DeviceInfoHelper.getInstance().getMqttInfo();
            if (safeInfo != null && safeInfo.getSecurityFlag() == 1) {
                if (mqttInfo != null && TextUtils.equals(mqttInfo.getHaveSC(), "1")) {
                    isNeedCheckSafeEnter = true;
                }
            }
            if (isNeedCheckSafeEnter) {
                if (!TLog.isFormal) {
                    TLog.d(TAG, "gotoDeviceSateSetting, 需要进行安全码验证流程, 打开SafeEnterCheckActivity");
                }
                // The log line is written only in non-formal builds. The check route is then
                // opened with "enter" 1.
                TclRouter.getInstance().build("/iot/sc_check").withInt("enter", 1).navigation(PersonalSettingsActivity.this);
            } else {
                UserInfoViewModel userInfoViewModel = BaseApplication.getInstance().getAppViewModelProvider().get(UserInfoViewModel.class);
                // The phone is read from the app-wide user info and falls back to "" when the
                // LiveData value or its data is null.
                String mobile = userInfoViewModel.getuserinfolivedata().getValue() == null
                        ? "" : userInfoViewModel.getuserinfolivedata().getValue().data != null
                        ? userInfoViewModel.getuserinfolivedata().getValue().data.phone : "";
                // The set-code page is opened with for_what 0, no params and no verify code, and
                // it receives the phone found above.
                TclRouter.getInstance().build("/iot/set_safe_code")
                        .withInt("for_what", 0)
                        .withObject("params", null)
                        .withString("key_verify_code", null)
                        .withString("key_phone", mobile)
                        .withInt("enter", 1).navigation(PersonalSettingsActivity.this);
            }

        }

        public void onQuickSearchClick(View view) {
            TclRouter.getInstance().build("/iot/quickSearch").navigation(PersonalSettingsActivity.this);
        }

        public void onUserAgreementClick(View v) {
            // The loading dialog stays up until the fetch calls back. The callback hides it first,
            // then opens the web page with the returned link and name, or shows a network-error
            // toast when the result is null.
            PersonalSettingsActivity.this.showSubmitDialog("加载中");
            AccountBuilder.getInstance().getApi(AccountApi.class).fetchPrivacyAgreement(pact -> {
                PersonalSettingsActivity.this.hiddenSubmitDialog();
                if (null != pact) {
                    TclRouter.getInstance()
                            .from(v)
                            .build("/uikit/web")
                            .withString("url", pact.jumpUrl)
                            .withString("key_title", pact.name)
                            .navigation();
                } else {
                    ToastPlus.showShort(R.string.netword_error);
                }
            });
        }

        public void onPersonalDataClick(View view) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            TclRouter.getInstance().from(view).build("/user/personalData").navigation();
        }

        public void onPrivacyPolicyClick(View v) {
            PersonalSettingsActivity.this.showSubmitDialog("加载中");
            // This follows the same loading, web-page and toast flow as the user agreement, but
            // uses the result of fetchChildrenPrivacy.
            AccountBuilder.getInstance().getApi(AccountApi.class).fetchChildrenPrivacy(pact -> {
                PersonalSettingsActivity.this.hiddenSubmitDialog();
                if (null != pact) {
                    TclRouter.getInstance()
                            .from(v)
                            .build("/uikit/web")
                            .withString("url", pact.jumpUrl)
                            .withString("key_title", pact.name)
                            .navigation();
                } else {
                    ToastPlus.showShort(R.string.netword_error);
                }
            });
        }

        public void onPrivacySettingClick(View view) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            TclRouter.getInstance().from(view).build("/my/privacySetting").navigation(PersonalSettingsActivity.this);
        }

        public void onClearCacheClick(View view) {
            aboutUsViewModel.clearAllCache();
            // The status text is set right after requesting the clear, without waiting for any
            // completion signal.
            binding.customCache.setDesc("清理干净啦");
        }

        public void onLogoutClick(View v) {
            // The right button dismisses the dialog and logs out, while the left button only
            // dismisses it. The dialog is hosted in a SuperDialogFragment.
            CommDialog dialog = new CommDialog(PersonalSettingsActivity.this);
            dialog.setContent("退出后不会删除任何历史资料，下次登录依然可以使用本账号。")
                    .setRightButton("退出", getResources().getColor(R.color.color_default_theme), (anchorView, dialog1) -> {
                        dialog.dismiss();
                        logoutAndExit();
                    })
                    .setLeftButton("取消", getResources().getColor(R.color.color_333333), (anchorView, dialog12) -> dialog.dismiss());
            SuperDialogFragment superDialogFragment = new SuperDialogFragment();
            superDialogFragment.initDialog(dialog);
            superDialogFragment.show(getSupportFragmentManager(), "tag");
        }

        private void logoutAndExit() {
            // Logout runs on the app-scoped user view model before navigating home with index "2".
            // This page then finishes unless it is already finishing.
            UserInfoViewModel userInfoViewModel = getAppViewModelProvider().get(UserInfoViewModel.class);
            userInfoViewModel.logout();
            TclRouter.getInstance()
                    .from(binding.getRoot())
                    .build("/app/home")
                    .withString("index", "2")
                    .navigation(PersonalSettingsActivity.this);
            if (!isFinishing()) {
                finish();
            }
        }

        public void onShareClick(View v) {
            showShareDialog();
        }
    }

    /**
     * Each showShareDialog call replaces this field. hideShareDialog dismisses and nulls it,
     * including from onDestroy.
     */
    private ShareDialog shareDialog;

    private void showShareDialog() {
        // Without a loaded list there is nothing to share, and openDownloadUrl requires a non-null
        // list.
        if (aboutUsViewModel.getDownloadUrlLiveData().getValue() == null) {
            return;
        }
        // Any previous dialog is dismissed first, so only one is open at a time.
        hideShareDialog();
        shareDialog = ShareDialog.newInstance();
        shareDialog.setEnvironment(BuildConfig.HOST_TYPE);
        DownloadUrlBean downloadUrlBean;
        // Each channel adds its targets only if it has a usable entry. For example, a list with
        // only a channel "3" entry offers just browser, copy link and fast transfer. The dialog is
        // shown even when no channel matched.
        downloadUrlBean = openDownloadUrl("2");
        if (downloadUrlBean != null) {
            shareDialog.showQQ(this, downloadUrlBean.getDownloadUrl()
                    , new com.ralsadex.libshare.ShareCallback() {
                        @Override
                        public void onError(Object o) {

                        }
                    });
        }


        downloadUrlBean = openDownloadUrl("1");
        if (downloadUrlBean != null) {
            // The session and timeline targets share the same URL, title, description and app-icon
            // bytes. Only a success callback sets showShareSuccess.
            shareDialog.showWebpageSceneSession(downloadUrlBean.getDownloadUrl(), downloadUrlBean.getTitle(),
                    downloadUrlBean.getDescription(), ImageUtils.drawableToBytes(getDrawable(R.mipmap.ic_app)))
                    .showWebpageSceneTimeline(downloadUrlBean.getDownloadUrl(), downloadUrlBean.getTitle(),
                            downloadUrlBean.getDescription(), ImageUtils.drawableToBytes(getDrawable(R.mipmap.ic_app))).setShareListener(new ShareCallback() {
                @Override
                public void onFailure() {
                }

                @Override
                public void onSuccess(int platform) {
                    showShareSuccess = true;
                }
            });
        }

        downloadUrlBean = openDownloadUrl("3");
        if (downloadUrlBean != null) {
            // The copied text is the description followed directly by the URL, with no separator.
            // For example, "Try it " and "u" give "Try it u".
            shareDialog.showBrowser(downloadUrlBean.getDownloadUrl())
                    .showCopyLink(downloadUrlBean.getDescription() + downloadUrlBean.getDownloadUrl())
                    .showFastFileTransfer(downloadUrlBean.getTitle(), downloadUrlBean.getDescription(), downloadUrlBean.getDownloadUrl());
        }

        shareDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * 按渠道获取可用的下载地址 1=微信 2=QQ 3=浏览器、复制链接、快传
     *
     * @param downloadType 安装包下载地址类型
     * @return {@link DownloadUrlBean}，没有可用地址时为 null
     */
    private DownloadUrlBean openDownloadUrl(String downloadType) {
        // The method returns the first entry matching the channel with status 1 and a non-empty
        // URL. For example, for "1" the list [{"1", status 0}, {"1", status 1, url "u"}] returns
        // the second entry. The LiveData value must be non-null, or size() throws.
        List<DownloadUrlBean> downloadUrlBeanList = aboutUsViewModel.getDownloadUrlLiveData().getValue();
        for (int i = 0; i < downloadUrlBeanList.size(); i++) {
            if (!downloadType.equals(downloadUrlBeanList.get(i).getChannel())) continue;
            if (downloadUrlBeanList.get(i).getStatus() != 1 || TextUtils.isEmpty(downloadUrlBeanList.get(i).getDownloadUrl()))
                continue;
            return downloadUrlBeanList.get(i);
        }
        return null;
    }

    /**
     * The share success callback sets this flag, and the next onResume consumes it.
     */
    private boolean showShareSuccess = false;

    @Override
    protected void onResume() {
        super.onResume();
        if (showShareSuccess) {
            // The flag is cleared before showing, so each success shows the dialog once.
            showShareSuccess = false;
            showShareSuccessDialog();
        }
        if (shareSuccessDialog != null && shareSuccessDialog.isShowing()) {
            // Dismissal is scheduled 2000 ms after resume. The runnable rechecks finishing and
            // showing because both may change during the delay.
            binding.getRoot().postDelayed(() -> {
                if (isFinishing()) {
                    return;
                }
                if (shareSuccessDialog != null && shareSuccessDialog.isShowing()) {
                    shareSuccessDialog.dismiss();
                }
            }, 2000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The share dialog is dismissed and the share helper's shared instance is cleared.
        hideShareDialog();
        WeChatHelper.clearInstance();
    }

    private CommDialog shareSuccessDialog;

    private void showShareSuccessDialog() {
        // The success dialog is created lazily once and reused on later shares.
        if (shareSuccessDialog == null) {
            shareSuccessDialog = new CommDialog(this).addCustomView(View.inflate(this, R.layout.dialog_share_success, null));
        }
        shareSuccessDialog.show();
        // The window size is applied after show(), with a width of 218 dp converted to pixels.
        shareSuccessDialog.setWindowSize(AutoSizeUtils.dp2px(this, 218), -2);
    }

    private void hideShareDialog() {
        if (shareDialog != null) {
            shareDialog.dismiss();
            shareDialog = null;
        }
    }
}
