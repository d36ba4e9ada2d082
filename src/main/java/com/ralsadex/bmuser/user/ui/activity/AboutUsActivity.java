/*
 * Shows the app's About page. The page shows the version label, plus a red dot while an app
 * upgrade is running. Its ClickHandler serves the layout's buttons: each agreement button shows a
 * progress dialog and asks the account API for a document. A non-null document opens in the in-app
 * web route, and every callback branch hides the dialog again. Other buttons start a manual
 * upgrade check or, after fast repeated taps on the version label, reveal the build channel.
 */
package com.ralsadex.bmuser.user.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.WebSettings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmbase.utils.ChannelUtils;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.databinding.AboutUsActivityBinding;
import com.ralsadex.libaccount.bean.Agreement;
import com.ralsadex.libaccount.callback.TclResult;
import com.ralsadex.libaccount.openapi.AccountApi;
import com.ralsadex.libaccount.openapi.AccountBuilder;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.libcommonapi.utils.AppUpgradeHelper;
import com.ralsadex.librouter.TclRouter;

import app.upgrade.DialogCallback;
import page.PageTitle;

@PageTitle("关于我们")
@Route(path = "/my/aboutUs")
public class AboutUsActivity extends BaseDataBindingActivity<AboutUsActivityBinding> {

    /**
     * Timestamp in milliseconds of the previous version-label tap. It stays 0 until the first tap,
     * and onVersionTapped treats 0 as part of a quick run.
     */
    private long lastTime;
    /**
     * Length of the current run of quick version taps. It only drops back on a slow tap, so it
     * climbs past 5 and the channel toast fires once per run.
     */
    private int count;

    /**
     * Starts the page with a plain Intent and no FLAG_ACTIVITY_NEW_TASK, so callers pass an
     * Activity context.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, AboutUsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initBinding() {
        // The binding's handler is a ClickHandler, whose public View-taking methods serve as the
        // page's click targets.
        binding.setHandler(new ClickHandler());
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild()
            .setMainTitle("关于我们")
            .setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener(v -> {
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            })
            .build();
        // Setting the TitleBean on the shared toolbar view model's LiveData is what puts the title
        // and back arrow on screen.
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        try {
            // Flags 0 ask only for basic package data, which is enough to read versionName for the
            // label.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(this.getPackageName(), 0);
            String versionName = packageInfo.versionName;
            String version = "版本: " + versionName;
            // On the "test" channel the label gets a " (test)" suffix after the version name.
            if ("test".equals(ChannelUtils.getChannel())) {
                version += " (test)";
            }
            binding.tvVersion.setText(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The dot is only ever made visible here and never hidden, so the layout must start it
        // hidden.
        if (AppUpgradeHelper.isUpgradeRunning()) {
            binding.updateRedPoint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void loadData() {
        // The page loads nothing remote, so it reports success at once to leave the loading state.
        showSuccess();
    }

    /**
     * Holds the click targets for the page. Each one that fetches a document ignores fast repeat
     * taps and shows the submit dialog before the request. It relies on the callback to hide the
     * dialog.
     */
    public class ClickHandler {

        public void openAgreementType4(View view) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            showSubmitDialog();
            // The three openAgreementType methods differ only in the type string sent to
            // fetchPactByType, here "4".
            AccountBuilder.getInstance().getApi(AccountApi.class).fetchPactByType("4", new TclResult.AgreementCallback() {
                @Override
                public void pact(Agreement.Pact pact) {
                    // A null pact is the only failure signal, and it is reported as a network
                    // error toast.
                    if (pact != null) {
                        // Opens the generic web route with the pact's URL and name as title, and
                        // cache_mode LOAD_DEFAULT so the WebView uses its normal caching.
                        TclRouter.getInstance()
                                .from(view).build("/uikit/web")
                                .withString("url", pact.jumpUrl)
                                .withString("key_title", pact.name)
                                .withInt("cache_mode", WebSettings.LOAD_DEFAULT).navigation(AboutUsActivity.this);
                    } else {
                        ToastPlus.showShort(getResources().getString(R.string.netword_error));
                    }
                    // Runs after both branches, so the dialog closes whether or not the page
                    // opened.
                    hiddenSubmitDialog();
                }
            });
        }

        public void openAgreementType6(View view) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            showSubmitDialog();
            AccountBuilder.getInstance().getApi(AccountApi.class).fetchPactByType("6", new TclResult.AgreementCallback() {
                @Override
                public void pact(Agreement.Pact pact) {
                    if (pact != null) {
                        TclRouter.getInstance()
                                .from(view).build("/uikit/web")
                                .withString("url", pact.jumpUrl)
                                .withString("key_title", pact.name)
                                .withInt("cache_mode", WebSettings.LOAD_DEFAULT).navigation(AboutUsActivity.this);
                    } else {
                        ToastPlus.showShort(getResources().getString(R.string.netword_error));
                    }
                    hiddenSubmitDialog();
                }
            });
        }

        public void openAgreementType5(View view) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            showSubmitDialog();
            AccountBuilder.getInstance().getApi(AccountApi.class).fetchPactByType("5", new TclResult.AgreementCallback() {
                @Override
                public void pact(Agreement.Pact pact) {
                    if (pact != null) {
                        TclRouter.getInstance()
                                .from(view).build("/uikit/web")
                                .withString("url", pact.jumpUrl)
                                .withString("key_title", pact.name)
                                .withInt("cache_mode", WebSettings.LOAD_DEFAULT).navigation(AboutUsActivity.this);
                    } else {
                        ToastPlus.showShort(getResources().getString(R.string.netword_error));
                    }
                    hiddenSubmitDialog();
                }
            });
        }

        public void onPrivacyPolicyClick(View view) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            showSubmitDialog();
            // The callback lambda defers to openPrivacyPolicyPage, which does both the navigation
            // and the dialog hiding.
            AccountBuilder.getInstance().getApi(AccountApi.class).fetchServiceAgreement(pact -> AboutUsActivity.ClickHandler.this.openPrivacyPolicyPage(view, pact));
        }

        public void onUserAgreementClick(View view) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            showSubmitDialog();
            AccountBuilder.getInstance().getApi(AccountApi.class).fetchRegistrationAgreement(pact -> AboutUsActivity.ClickHandler.this.openUserAgreementPage(view, pact));
        }

        public void onThirdPartyListClick(View view) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            showSubmitDialog();
            AccountBuilder.getInstance().getApi(AccountApi.class).fetchThirdPartyAgreement(pact -> AboutUsActivity.ClickHandler.this.openThirdPartyPage(view, pact));
        }

        private void openUserAgreementPage(View view, Agreement.Pact pact) {
            if (pact != null) {
                TclRouter.getInstance()
                        .from(view).build("/uikit/web")
                        .withString("url", pact.jumpUrl)
                        .withString("key_title", pact.name)
                        .withInt("cache_mode", WebSettings.LOAD_DEFAULT).navigation(AboutUsActivity.this);
            } else {
                ToastPlus.showShort(getResources().getString(R.string.netword_error));
            }
            hiddenSubmitDialog();
        }

        private void openThirdPartyPage(View view, Agreement.Pact pact) {
            if (pact != null) {
                TclRouter.getInstance()
                        .from(view).build("/uikit/web")
                        .withString("url", pact.jumpUrl)
                        .withString("key_title", pact.name)
                        .withInt("cache_mode", WebSettings.LOAD_DEFAULT).navigation(AboutUsActivity.this);
            } else {
                ToastPlus.showShort(getResources().getString(R.string.netword_error));
            }
            hiddenSubmitDialog();
        }

        /**
         * Unlike the other openers, this one uses a fixed title string instead of pact.name.
         */
        private void openPrivacyPolicyPage(View view, Agreement.Pact pact) {
            if (pact != null) {
                TclRouter.getInstance()
                    .from(view).build("/uikit/web")
                    .withString("url", pact.jumpUrl)
                    .withString("key_title", "ACME APP隐私政策")
                    .withInt("cache_mode", WebSettings.LOAD_DEFAULT).navigation(AboutUsActivity.this);
            } else {
                ToastPlus.showShort(R.string.netword_error);
            }
            hiddenSubmitDialog();
        }

        public void openIcpRecord(View v) {
            // Opens a fixed external URL straight away. It has no fast-click guard, no dialog, no
            // title or cache_mode extras, and navigation() is called without the activity.
            String ext = "https://beian.miit.gov.cn/";
            TclRouter.getInstance().from(v).build("/uikit/web").withString("url", ext).navigation();
        }

        public void onVersionTapped(View view) {
            long t = System.currentTimeMillis();
            // Example: taps at 0, 300, 600, 900 and 1200 ms from a fresh page give count 1 to 5,
            // and the fifth tap shows the channel. A tap 1000 ms or more after the last one sets
            // count to 0, not 1, so five more quick taps are then needed.
            if (lastTime == 0 || (t - lastTime) < 1000) {
                count++;
            } else {
                count = 0;
            }
            if (count == 5) {
                ToastPlus.showShort(ChannelUtils.getChannel());
            }
            // Updated on every tap, so each gap is measured from the tap just before, not from the
            // start of the run.
            lastTime = t;
        }

        public void checkForUpdate(View view) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            showSubmitDialog();
            // onConfirm only hides the dialog, leaving the upgrade flow to the helper. onCancel
            // also tells the user there is no newer version.
            AppUpgradeHelper.startUpgrade(AboutUsActivity.this, false, true, new DialogCallback() {
                @Override
                public void onConfirm() {
                    hiddenSubmitDialog();
                }

                @Override
                public void onCancel() {
                    hiddenSubmitDialog();
                    ToastPlus.showShort("当前无最新版本可更新");
                }
            });
        }
    }
}
