/*
 * Hosts the home screen at the router path "/app/home". A child FragmentManager comes from the
 * layout's host fragment, and its primary navigation fragment receives tab selections from a
 * shared LiveData, from activity results and from new intents. On creation, the launching intent
 * goes to the push, shortcut, widget, device-shortcut and AC-notification handlers. Later intents
 * in onNewIntent go only to the fragment and the push and AC-notification handlers. Upgrade work
 * starts on login and on network changes and is cancelled in onStop. Saved fragment state is
 * stripped both when saving and before restoring, so fragments are rebuilt rather than restored.
 */
package com.ralsadex.bmmain;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obbebex.viewmodel.AccountManager;
import com.tortator.ShortcutsHelper;
import com.selrinia.helper.ACWidgetHelper;
import com.galvavia.flutter.AiAssistantEnginePreloader;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.base.callback.INewIntent;
import com.ralsadex.bmcomm.utils.NumberParseUtils;
import com.ralsadex.bmcomm.viewmodel.PageStateViewModel;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.CommVarUtils;
import com.ralsadex.bmmain.databinding.HomeActivityBinding;
import com.ralsadex.bmmain.fragment.HomeFragment;
import com.ralsadex.bmpush.utils.PushHttpUtil;
import com.ralsadex.bmpush.utils.PushJumpHelper;
import com.ralsadex.bmpush.viewmodel.MsgViewModel;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libcommonapi.utils.AppUpgradeHelper;
import com.ralsadex.libcommonapi.utils.ChatAssistantUtils;
import com.ralsadex.libcommonapi.utils.CommonApiEvents;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;
import com.ralsadex.notificationctrl.model.NotificationAcBean;
import com.ralsadex.notificationctrl.utils.AcRemotesController;

import app.upgrade.DialogCallback;

import dispatch.PageTarget;

import me.jessyan.autosize.AutoSizeCompat;

import listener.LoginListener;

@Route(path = "/app/home")
public class HomeActivity extends BaseDataBindingActivity<HomeActivityBinding> {
    private static final String TAG = "HomeActivity";
    /**
     * Key under which FragmentActivity keeps fragment state in the saved Bundle; removing it stops
     * old fragments from being restored.
     */
    private static final String BUNDLE_FRAGMENTS_KEY = "android:support:fragments";
    public static final int DEFAULT_TAB_INDEX = 0;
    private FragmentManager fragmentManager;
    /**
     * Time in milliseconds of the last back press that showed the exit tip; starting at 0 makes
     * the first press always show the tip, since the current time is far past 2000.
     */
    private long exitTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initViewModel() {
        getAppViewModelProvider()
                .get(PageStateViewModel.class)
                .getHomePageIndexLiveData()
                .observe(this, tab -> {
                    // The tab arrives as a string and is parsed with -1 as fallback, so "2"
                    // selects tab 2 and a non-numeric value passes -1; it is applied only when the
                    // primary navigation fragment is a HomeFragment.
                    if (tab != null) {
                        int selectedPosition = -1;
                        Fragment fragment = fragmentManager.getPrimaryNavigationFragment();
                        if (fragment instanceof HomeFragment) {
                            HomeFragment homeFragment = (HomeFragment) fragment;
                            selectedPosition = NumberParseUtils.parseIntOrDefault(tab, -1);
                            homeFragment.setSelectedTab(selectedPosition);
                        }
                        // Writing null consumes the request, so the last tab is not applied again
                        // when LiveData redelivers its value to a reactivated observer; the null
                        // check above ignores this write.
                        getAppViewModelProvider()
                                .get(PageStateViewModel.class)
                                .getHomePageIndexLiveData()
                                .setValue(null);
                    }

                });
    }

    @Override
    protected void initBinding() {
        // Uses the host fragment's child manager rather than the activity's own, because the tab
        // fragments live inside main_fragment_host; every getPrimaryNavigationFragment lookup in
        // this class goes through it.
        fragmentManager = getSupportFragmentManager().findFragmentById(R.id.main_fragment_host)
                .getChildFragmentManager();
    }

    @Override
    protected void autoFinish() {
        //页面状态变为1002时重置为1000
        pageStateViewModel.getPageStateLiveData().observe(this, state -> {
            if (state == 1002) {
                pageStateViewModel.getPageStateLiveData().setValue(1000);
            }
        });
    }

    @Override
    protected void loadData() {
        // The login listener starts an upgrade check on each login; both dialog callbacks are
        // empty, so confirm or cancel does nothing further here.
        showSuccess();

        CommonApiEvents.addLoginListener(this, new LoginListener() {
            @Override
            public void onLogin() {
                AppUpgradeHelper.startUpgrade(HomeActivity.this, true, false, new DialogCallback() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // A result without "home_tab_position" still passes -1 to setSelectedTab; a null
            // result Intent is ignored.
            int index = data.getIntExtra("home_tab_position", -1);
            Fragment fragment = fragmentManager.getPrimaryNavigationFragment();
            if (fragment instanceof HomeFragment) {
                HomeFragment homeFragment = (HomeFragment) fragment;
                homeFragment.setSelectedTab(index);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A back press first leaves edit mode or scene list mode, and only otherwise counts toward
        // exiting.
        if (CommVarUtils.isInEditMode()) {
            EventTransManager.getInstance().onEditModeChange(5);
        } else if (CommVarUtils.sceneListMode) {
            EventTransManager.getInstance().onSceneEditModeChange(false);
            EventTransManager.getInstance().onEditModeChange(5);
        } else {
            // A press at 10000 ms shows the tip and stores the time. A second press at 11500 ms
            // (1500 ≤ 2000) finishes and kills the process. One at 12500 ms (2500 > 2000) shows
            // the tip again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastPlus.showShort(R.string.main_exit_tip);
                exitTime = System.currentTimeMillis();
            } else {
                // finish() runs at once while the kill is posted 500 ms later, so the activity
                // begins closing before the process ends.
                new Handler().postDelayed(() -> Process.killProcess(Process.myPid()), 500);
                finish();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Announced before super.onCreate, so listeners hear of it before the layout and binding
        // exist.
        CommonApiEvents.notifyHomeCreated();
        // Must happen before super.onCreate, because that call is where FragmentActivity restores
        // saved fragments.
        if (savedInstanceState != null) {
            //取消Fragment状态恢复
            savedInstanceState.remove(BUNDLE_FRAGMENTS_KEY);
        }
        super.onCreate(savedInstanceState);
        // binding is usable only after super.onCreate; the second execute result below is run only
        // when the intent asks for login and no account is logged in.
        AccountManager.getInstance().execute(new PageTarget(binding.getRoot()));

        pushJump(getIntent());
        shortcutsJump(getIntent());

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getBooleanExtra("needLogin", false) && !AccountManager.getInstance().isLoggedIn()) {
                AccountManager.getInstance().execute(new PageTarget(binding.getRoot())).run();
            }
            if ("com.ralsadex.widgetapp.rn.CLICK".equals(intent.getAction())) {
                ACWidgetHelper.INSTANCE.refreshDelayed(this);
            }
            if ("com.ralsadex.shortcuts.devices.CLICK".equals(intent.getAction())) {
                ShortcutsHelper.INSTANCE.jumpToDevicePage(this, intent);
            }
            handleJumpRnFromAcNotification(intent);
        }
        ChatAssistantUtils.setChatAssistant(BaseApplication.getInstance(), (from, param) -> AiAssistantEnginePreloader.INSTANCE.updateWeather(from, param, TLog.genSeq()));
    }

    @Override
    protected void onNetworkStateChanged(Boolean isConnect) {
        super.onNetworkStateChanged(isConnect);
        AppUpgradeHelper.downloadUpgrade(this, true);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        CommonApiEvents.notifyHomeRestarted();
    }


    @Override
    protected void onDestroy() {
        try {
            // If super.onDestroy throws, the error is logged and notifyHomeDestroyed is skipped.
            super.onDestroy();
            CommonApiEvents.notifyHomeDestroyed();
        } catch (Throwable t) {
            TLog.e(TAG, "Lifecycle.onDestroy, error", t);
        }
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        runOnUiThread(() -> AutoSizeCompat.autoConvertDensity(resources, 375, true));
        return super.getResources();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        //取消Fragment状态恢复
        outState.remove(BUNDLE_FRAGMENTS_KEY);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Fragment fragment = fragmentManager.getPrimaryNavigationFragment();
        if (fragment instanceof INewIntent) {
            INewIntent newIntent = (INewIntent) fragment;
            newIntent.onActivityNewIntent(intent);
        }
        pushJump(intent);
        handleJumpRnFromAcNotification(intent);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Any running upgrade is cancelled when the activity stops; the next login or network
        // change starts one again.
        AppUpgradeHelper.cancelUpgrade();
    }

    private void pushJump(Intent intent) {
        PushJumpHelper.handleIntent(this, BaseApplication.getInstance().getAppViewModelProvider().get(MsgViewModel.class), intent);
        PushHttpUtil.getInstance(HomeActivity.this).notifyJump(HomeActivity.this, intent);
    }


    private void shortcutsJump(Intent intent) {
        // The action is checked on the argument while the shortcut id is read from getIntent();
        // these are the same object at the one call site in onCreate.
        if (!Intent.ACTION_VIEW.equals(intent.getAction())) {
            return;
        }
        String id = getIntent().getStringExtra("shortcut_id");
        TLog.i(TAG, "shortcutsJump: shortcutId = " + id);
        if (id == null || id.isEmpty()) {
            return;
        }

        String url = "";
        // Any id other than these three leaves url empty and the method returns below.
        switch (id) {
            case "id_shortcut_message":
                url = "/my/messageActivity";
                break;
            case "id_shortcut_add_device":
                url = "/config/configNet";
                break;
            case "id_shortcut_scan":
                url = "/iot/scan";
                break;
            default:
                break;
        }
        if (url.isEmpty()) {
            return;
        }
        // needLogin is passed as the string "true", not as a boolean.
        TclRouter.getInstance().build(url)
                .withString("needLogin", "true")
                .navigation();
    }

    /**
     * 处理来自AC通知的跳转
     */
    private void handleJumpRnFromAcNotification(Intent intent) {
        Bundle bundle = intent.getExtras();
        // Acts only when isFromAcNotification is true; the parcelable is handed to jumpToH5OrRn as
        // read, without a null check.
        if (bundle != null && bundle.getBoolean("isFromAcNotification", false)) {
            NotificationAcBean notificationAcBean = bundle.getParcelable("notificationAcBean");
            AcRemotesController.jumpToH5OrRn(this, notificationAcBean);
        }
    }
}
