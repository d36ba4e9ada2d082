/*
 * Splash screen fragment that decides when the app may move past the splash. Once the binding
 * exists, it waits for account info from the application-wide UserInfoViewModel and then reads a
 * saved crash record. If that record reports a crash, it runs the upgrade check first and moves on
 * only when the upgrade dialog is dismissed or the check fails. Otherwise it moves on at once.
 * Moving on means setting true on the jump LiveData of the SplashViewModel obtained from
 * getActivityViewModelProvider.
 */
package com.ralsadex.bmmain.fragment;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.obbebex.viewmodel.UserInfoViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.base.BaseDataBindingFragment;
import com.ralsadex.bmmain.R;
import com.ralsadex.bmmain.databinding.SplashFragmentBinding;
import com.ralsadex.bmmain.viewmodel.SplashViewModel;
import com.ralsadex.libaccount.bean.TclAccessInfo;
import com.ralsadex.libcommonapi.utils.AppUpgradeHelper;
import com.ralsadex.liblog.bean.CrashSaveBean;
import com.ralsadex.libmmkv.AppMmkv;

import app.upgrade.UpgradeListener;

import page.PageTitle;

/**
 * 启动页
 */
@SensorsDataFragmentTitle(title = "启动页")
@PageTitle("启动页")
public class SplashFragment extends BaseDataBindingFragment<SplashFragmentBinding> {
    private final static String TAG = "startAD SplashFragment";
    /**
     * Guards re-entry from onResume: dealEnter sets it to true, and onResume calls dealEnter again
     * only while it is false.
     */
    private boolean executeJump = true;


    @Override
    protected void initBinding() {
        // Starts the decision as soon as the binding is ready.
        dealFormal();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.splash_fragment;
    }

    @Override
    protected void initViewModel() {
    }

    @Override
    protected void loadData() {
        showSuccess();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!executeJump) {
            dealEnter();
        }
    }

    // ================================ 策略处理 ==========================================

    // 正式发布版处理
    private void dealFormal() {

        Log.i(TAG, "dealFormal: ");
        // The observer is bound to this fragment's lifecycle, so it is removed when the fragment
        // is destroyed. It runs once for each account value delivered, so the crash check and
        // entry can happen more than once.
        BaseApplication.getInstance().getAppViewModelProvider()
                .get(UserInfoViewModel.class)
                .getAccountLiveData()
                .observe(this, (TclAccessInfo accountInfo) -> {
                    //检查是否有崩溃
                    CrashSaveBean crashSaveBean = AppMmkv.get("logout_protected")
                            .getParcelable("last_crash_time", CrashSaveBean.class);
                    // A missing record counts as no crash. Only a record whose hasCrash check
                    // passes for the current context sends the flow through the upgrade check.
                    if (crashSaveBean != null && crashSaveBean.hasCrash(getContext())) {
                        checkAppUpgrade();
                    } else {
                        dealEnter();
                    }
                });
    }

    // ================================ 启动 & Observer ==========================================

    /**
     * 检查升级
     */
    private void checkAppUpgrade() {
        FragmentActivity activity = getActivity();
        // When the fragment is detached there is no activity to show the upgrade check in, so this
        // returns without entering and nothing is set on the jump LiveData on this path.
        if (activity == null){
            return;
        }
        AppUpgradeHelper.checkForUpgrade(
                activity,
                new UpgradeListener() {
                    @Override
                    public void onDialogDismiss() {
                        // Dismissing the dialog and failing the upgrade both lead to the same
                        // entry, so a failed check never leaves the user stuck on the splash.
                        proceedToEnter(SplashFragment.this);
                    }

                    @Override
                    public void onUpgradeFail() {
                        proceedToEnter(SplashFragment.this);
                    }
                });
    }

    /**
     * Lets the anonymous listener reach the private dealEnter through an explicit fragment
     * reference.
     */
    static void proceedToEnter(SplashFragment fragment) {
        fragment.dealEnter();
    }

    private void dealEnter() {
        Log.i(TAG, "dealEnter: ");
        executeJump = true;
        // LiveData.setValue must run on the main thread; the value reaches observers of the
        // SplashViewModel held by the activity-level provider.
        getActivityViewModelProvider().get(SplashViewModel.class).getJumpLiveData().setValue(true);
    }
}
