/*
 * Detects that the signed-in account was logged out remotely, then logs out locally, routes to the
 * home screen and shows a non-cancelable offline dialog. Checks come from activity-start callbacks
 * and from network reconnection, both posted with delays on the main-thread handler, and all go
 * through requestCheckOffline, which queries the account API. A positive result flows through
 * handleOffline to routeHomeOrShowDialog and showOfflineDialog. Routing and the dialog need a
 * foreground home activity, so the pending flags defer them to a later onActivityResumed. init
 * must run before any check, since it supplies both view models.
 */
package app.offline;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.obbebex.dialog.MultiOfflineDialog;
import com.obbebex.viewmodel.UserInfoViewModel;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmbase.utils.NetworkStateManager;
import com.ralsadex.bmcomm.utils.ActivityStackManager2;
import com.ralsadex.bmcomm.utils.DateUtils2;
import com.ralsadex.bmcomm.viewmodel.DialogViewModel;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.libaccount.bean.TclAccessInfo;
import com.ralsadex.libaccount.bean.TclError;
import com.ralsadex.libaccount.callback.TclResult;
import com.ralsadex.libaccount.config.TclConfig;
import com.ralsadex.libaccount.openapi.AccountApi;
import com.ralsadex.libaccount.openapi.AccountBuilder;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;

import service.AppService;

public class OfflineManager {

    /**
     * Created lazily on the first getInstance call.
     */
    private static OfflineManager instance;

    private OfflineManager() {
    }

    private UserInfoViewModel accountViewModel;
    private DialogViewModel dialogViewModel;

    private final String TAG = "OfflineManager";

    /**
     * 弹窗是否是展示状态
     */
    private boolean dialogShowing = false;

    /**
     * 应用在前台时掉线，待显示弹窗
     */
    private boolean pendingOfflineDialog = false;

    /**
     * 应用在后台时掉线，待路由首页
     */
    private boolean pendingHomeRoute = false;

    /**
     * Bound to the main looper, so every delayed check posted here runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 掉线时间
     */
    private String offlineTime = null;

    /**
     * 检查中
     */
    private boolean checkInProgress = false;

    /**
     * 已启动的 Activity 数量
     */
    private int startedActivityCount = 0;

    /**
     * Consecutive failed queries; any successful query resets it, and requestCheckOffline uses it
     * to cap automatic retries.
     */
    private int errorCount = 0;

    private void logoutAccount() {
        accountViewModel.logout();
    }

    /**
     * Registers process-wide callbacks that maintain startedActivityCount, trigger checks when the
     * app becomes visible and flush deferred routing or dialogs on resume.
     */
    private void registerLifecycleCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }

            private void checkWhenNotSplash(long seq) {

                requestCheckOffline(seq);
            }

            private void checkWhenHome(long seq) {

                requestCheckOffline(seq);
            }

            private void checkWhenSplash(long seq) {

                requestCheckOffline(seq);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

                long seq = TLog.genSeq();
                // Incremented before the branches below, so the first visible activity sees 1; the
                // matching decrement is in onActivityStopped, which makes zero mean background.
                startedActivityCount++;

                boolean isHome = isHomeActivity(activity);  // 是否是首页

                boolean isRequestCheck = false; // 是否请求了接口

                // Example: a cold start through splash gives splash count 1, which posts no check,
                // then home count 2 while splash is still started, which takes the 1000 ms branch;
                // returning from background straight to a non-splash screen gives count 1 and a
                // 200 ms check.
                if (startedActivityCount == 1) {
                    // 不是从闪屏过来的
                    if (!isSplashActivity(activity)) {
                        if (!TLog.isFormal)
                            TLog.d(TAG, "seq[" + seq + "], requestCheckOffline when not SplashActivity");

                        isRequestCheck = true;
                        handler.postDelayed(() -> checkWhenNotSplash(seq), 200);
                    }

                } else if (startedActivityCount == 2 && isHome) {
                    // 从闪屏过来的
                    if (!TLog.isFormal)
                        TLog.d(TAG, "seq[" + seq + "], requestCheckOffline when HomeActivity");
                    isRequestCheck = true;
                    handler.postDelayed(() -> checkWhenHome(seq), 1000);
                }

                if (!TLog.isFormal)
                    TLog.d(TAG, "seq[" + seq + "], Lifecycle.onActivityStarted, isHomeActivity[" + isHome + "], hasRequest[" + isRequestCheck + "], activity[" + activity + "]");

                // Only a home start that posted no check goes on, which means a count other than 1
                // or 2; it then falls back to looking at the previous stack entry.
                if (isRequestCheck || !isHome) return;

                // 是首页但没请求过，另一个页面是闪屏时请求一次
                Activity anotherActivity = ActivityStackManager2.getInstance().getPreviousActivity();
                if (anotherActivity != null && isSplashActivity(anotherActivity)) {
                    if (!TLog.isFormal)
                        TLog.d(TAG, "seq[" + seq + "], requestCheckOffline when SplashActivity");
                    handler.postDelayed(() -> checkWhenSplash(seq), 1000);
                }
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                // Reaching zero means no activity is visible, which isAppInBackground reports.
                startedActivityCount--;
                if (startedActivityCount == 0) {
                    TLog.d(TAG, ">>>>>>>>>>>>>>>>>>>切到后台" + " " + " lifecycle");
                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {

                // A pending route is retried first and may itself set pendingOfflineDialog;
                // otherwise a pending dialog is shown if this activity is home.
                if (pendingHomeRoute) {
                    routeHomeOrShowDialog(activity);
                } else if (pendingOfflineDialog) {
                    showOfflineDialog(activity);
                }
            }
        });
    }

    /**
     * Only a connected state posts a check, 3 seconds later through CheckTask, and only when the
     * app service is missing or reports it is not busy; disconnects are ignored.
     */
    private void onNetworkChanged(AppService commonApi, Boolean isConnected) {
        if (isConnected) {
            if (commonApi == null || !commonApi.isBusy())
                handler.postDelayed(new CheckTask(OfflineManager.this), 3000);
        }
    }

    /**
     * The service is looked up once here and captured by the observer. Observing with
     * ProcessLifecycleOwner delivers network updates only while the app process is at least
     * started.
     */
    private void observeNetworkState() {
        AppService commonApi =
                CommonApiProvider.getCommonApi2(
                        BaseApplication.getInstance(), AppService.class);
        NetworkStateManager.getInstance().mNetworkStateCallback.observe(
                ProcessLifecycleOwner.get(), new Observer<Boolean>() {

                    @Override
                    public void onChanged(Boolean isConnected) {

                        OfflineManager.this.onNetworkChanged(commonApi, isConnected);
                    }
                });
    }

    public static OfflineManager getInstance() {
        if (instance == null) {
            instance = new OfflineManager();
        }
        return instance;
    }

    /**
     * Must be called once before any other use, because requestCheckOffline and handleOffline
     * dereference the view models fetched here without null checks. A second call would register
     * the callbacks and the observer again.
     */
    public void init() {
        BaseApplication application = BaseApplication.getInstance();

        accountViewModel = application.getAppViewModelProvider().get(UserInfoViewModel.class);
        dialogViewModel = application.getAppViewModelProvider().get(DialogViewModel.class);

        registerLifecycleCallbacks(application);
        observeNetworkState();
    }

    /**
     * 掉线处理
     */
    public void handleOffline(long seq, String offlineTime) {
        // Kept for showOfflineDialog, which may run much later from onActivityResumed.
        this.offlineTime = offlineTime;
        EventTransManager.getInstance().onRnViewStop(seq);

        // Published before the token check, so it is set even when the account is already logged
        // out.
        dialogViewModel.getLiveData().setValue(true);

        // 仍有登录凭证时
        TclAccessInfo accessInfo = accountViewModel.getAccountLiveData().getValue();
        // With no token the account is already logged out locally, so no logout, routing or dialog
        // follows.
        if (accessInfo != null && !TextUtils.isEmpty(accessInfo.accessToken)) {
            // 先登出
            logoutAccount();
            // The top activity decides whether the dialog can be shown right away.
            Activity activity = ActivityStackManager2.getInstance().getTopActivity();
            routeHomeOrShowDialog(activity);
        }
    }

    /**
     * In the foreground, navigates to the home route with index "2". It then shows the dialog now
     * if the given activity is already home, or sets pendingOfflineDialog for the home activity's
     * resume. In the background nothing navigates, and pendingHomeRoute makes the next
     * onActivityResumed call this again.
     */
    private void routeHomeOrShowDialog(Activity activity) {
        if (!isAppInBackground()) {
            pendingHomeRoute = false;
            // 切换到首页
            TclRouter.getInstance().build("/app/home")
                    .withString("index", "2")
                    .navigation();

            if (isHomeActivity(activity)) {
                showOfflineDialog(activity);
            } else {
                pendingOfflineDialog = true;
            }
        } else {
            pendingHomeRoute = true;
        }
    }

    private void showOfflineDialog(Activity activity) {
        TLog.i(TAG, "showOfflineDialog");
        // Non-fragment or non-home activities leave pendingOfflineDialog untouched, so a later
        // home resume can still show the dialog.
        if (activity instanceof FragmentActivity && isHomeActivity(activity)) {
            pendingOfflineDialog = false;
            // 显示下线弹窗
            setDialogShowing(true);

            // If formatting yields an empty string, the raw loginDate text is shown instead.
            String time = DateUtils2.formatToTime(offlineTime);
            if (TextUtils.isEmpty(time))
                time = offlineTime;

            MultiOfflineDialog dialog = new MultiOfflineDialog();
            Bundle bundle = new Bundle();
            bundle.putString("time", time);
            dialog.setPriority(6);
            dialog.setArguments(bundle);
            // Not cancelable, so it closes only through its own dismissal, which clears
            // dialogShowing.
            dialog.setCancelable(false);

            EventTransManager.getInstance().onEditModeChange(5);

            dialog.setOnDismissListener(this::onOfflineDialogDismissed);
            dialog.show(
                    ((FragmentActivity) activity).getSupportFragmentManager(), "showOffline");
        }
    }

    /**
     * Only resets the showing flag, since showOfflineDialog already cleared the pending dialog
     * flag.
     */
    private void onOfflineDialogDismissed(DialogInterface dialog) {
        setDialogShowing(false);
    }

    public boolean isDialogShowing() {
        return dialogShowing;
    }

    public void setDialogShowing(boolean dialogShowing) {
        this.dialogShowing = dialogShowing;
    }

    /**
     * Also true before any activity has started, since the count starts at zero.
     */
    public boolean isAppInBackground() {
        return startedActivityCount == 0;
    }

    /**
     * Matches the literal class-name string returned by getLocalClassName; null gives false.
     */
    public boolean isHomeActivity(@Nullable Activity activity) {
        if (activity != null)
            return "com.ralsadex.bmmain.HomeActivity".equals(activity.getLocalClassName());
        return false;
    }

    public boolean isSplashActivity(@Nullable Activity activity) {
        if (activity != null) {
            return "com.ralsadex.bmmain.SplashActivity".equals(activity.getLocalClassName());
        }
        return false;
    }

    /**
     * 检查账号是否掉线
     */
    final synchronized void requestCheckOffline(long seq) {
        if (checkInProgress) {
            TLog.d(TAG, "seq[" + seq + "], requestCheckOffline, 丢弃此次请求");
            return;
        }

        String accountId = null;
        String deviceId = null;

        TclAccessInfo accessInfo = accountViewModel.getAccountLiveData().getValue();
        TclConfig config = AccountBuilder.getInstance().getConfig();
        // An account id is taken only when access info, config, user info and a non-empty device
        // id all exist; otherwise the method returns without querying and without setting the
        // flag.
        if (accessInfo != null && config != null) {
            TclAccessInfo.UserInfo userInfo = accessInfo.getUserInfo();

            deviceId = config.getDeviceId();
            if (userInfo != null && !TextUtils.isEmpty(deviceId)) {
                accountId = userInfo.accountId;
            }
        }

        if (TextUtils.isEmpty(accountId)) return;

        // Set before the async call and cleared in both callbacks, which marks one query in
        // flight.
        checkInProgress = true;

        AccountApi accountApi = AccountBuilder.getInstance().getApi(AccountApi.class);
        accountApi.queryAccessInfo(accountId,
                deviceId, new TclResult.TclApiCallback<TclAccessInfo, TclError>() {

                    @Override
                    public void onError(TclError e) {
                        TLog.d(TAG, "seq[" + seq + "], checkAccountOffline.onError, errorCount[" + errorCount + "], hasRequest[" + checkInProgress + "->false]");
                        checkInProgress = false;
                        // The post-increment compares the old value: a retry runs while errorCount
                        // is 0 to 4, so at most five retries follow a first failure. After that,
                        // errors stop retrying until a success resets the count. Retries reuse seq
                        // and run at once, with no delay.
                        if (errorCount++ < 5) requestCheckOffline(seq);
                    }

                    @Override
                    public void onSucceed(TclAccessInfo result) {
                        errorCount = 0;

                        if (result != null)
                            TLog.d(TAG, "seq[" + seq + "], checkAccountOffline.onSucceed, success[" + result.success() + "]");

                        // Offline means the server reports no success while supplying a login
                        // date, which becomes the time shown in the dialog.
                        if (result != null && !result.success() && !TextUtils.isEmpty(result.loginDate)) {
                            handleOffline(seq, result.loginDate);
                        }

                        // Cleared only after handleOffline, so any check requested while it runs
                        // is dropped.
                        checkInProgress = false;
                    }
                });
    }
}
