/*
 * Security-center screen whose data-bound layout forwards taps on three agreement entries to
 * SafeCenterActivityHandler. Each tap is debounced and shows a loading dialog. It then asks
 * AccountApi for one agreement (service, third-party or registration) and passes the returned Pact
 * to a helper. The helper closes the dialog and either opens the Pact's URL and name on the
 * "/uikit/web" route or toasts the network-error string when the Pact is null.
 */
package com.ralsadex.bmuser.user.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.databinding.SafeCenterActivityBinding;
import com.ralsadex.libaccount.bean.Agreement;
import com.ralsadex.libaccount.openapi.AccountBuilder;
import com.ralsadex.libaccount.openapi.AccountApi;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.librouter.TclRouter;

import page.PageTitle;

@PageTitle("安全中心")
public class SafeCenterActivity extends BaseDataBindingActivity<SafeCenterActivityBinding> {
    /**
     * The intent carries no FLAG_ACTIVITY_NEW_TASK, so callers should pass an Activity context.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, SafeCenterActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_safe_center;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild().setMainTitle("安全中心")
                .setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener(view -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }).build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);

    }


    @Override
    protected void initViewModel() {


    }


    @Override
    protected void loadData() {
        showSuccess();

    }

    @Override
    protected void initBinding() {
        // The layout's agreement entries reach the handler methods only through this binding
        // variable.
        binding.setHandler(new SafeCenterActivityHandler());

    }


    /**
     * It is an inner class, so it can use the activity's dialog methods and getResources directly.
     */
    public class SafeCenterActivityHandler {
        public void onFirstAgreementClick(View view) {
            // The debounce runs before the dialog is shown, so a double tap starts one fetch, not
            // two.
            if (ClickUtils.isFastClick()) return;

            showSubmitDialog("加载中");
            // The lambda receives the fetched Pact, which may be null, and passes it along with
            // the tapped view.
            AccountBuilder.getInstance().getApi(AccountApi.class).fetchServiceAgreement(pact -> showPactInWeb(view,pact));
        }

        public void onSecondAgreementClick(View view) {
            if (ClickUtils.isFastClick()) return;
            showSubmitDialog("加载中");
            AccountBuilder.getInstance().getApi(AccountApi.class).fetchThirdPartyAgreement(pact -> showPactInWebFromView(view,pact));
        }
        public void onThirdAgreementClick(View view) {
            if (ClickUtils.isFastClick()) return;
            showSubmitDialog("加载中");
            AccountBuilder.getInstance().getApi(AccountApi.class).fetchRegistrationAgreement(pact -> showPactInWebAndNavigate(view,pact));
        }

        /**
         * The dialog is closed before branching, so it is dismissed whether or not a Pact arrived.
         */
        private void showPactInWeb( View view, Agreement.Pact pact) {
            hiddenSubmitDialog();
            if (pact != null) {
                TclRouter.getInstance().from(view).build("/uikit/web").withString("url", (pact.jumpUrl)).withString("key_title", (pact.name)).navigation();
            } else {
                ToastPlus.showShort(getResources().getString(R.string.netword_error));

            }
        }

        private void showPactInWebFromView( View view, Agreement.Pact pact) {
            hiddenSubmitDialog();
            if (pact != null) {
                TclRouter.getInstance().from(view).build("/uikit/web").withString("url", pact.jumpUrl).withString("key_title", pact.name).navigation();
            } else {
                ToastPlus.showShort(getResources().getString(R.string.netword_error));
            }
        }
        private void showPactInWebAndNavigate( View view, Agreement.Pact pact) {
            hiddenSubmitDialog();
            if (pact != null) {
                // Unlike the other two helpers, this one passes the activity itself as the
                // navigation context.
                TclRouter.getInstance().from(view).build("/uikit/web").withString("url", (pact.jumpUrl)).withString("key_title", (pact.name)).navigation(SafeCenterActivity.this);
            } else {
                ToastPlus.showShort(getResources().getString(R.string.netword_error));

            }
        }
    }


}
