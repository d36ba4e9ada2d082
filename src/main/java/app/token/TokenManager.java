/*
 * Keeps the signed-in account's access token fresh for the whole process from one singleton. init
 * loads stored account JSON, hooks network and app-foreground events, and schedules a timer; each
 * of these triggers ensureValidToken, which takes the refreshing flag, logs out when the refresh
 * token is missing or expired, and otherwise refreshes through the account API once 70% of the
 * access token's lifetime has passed or no refresh was recorded for the current UTC server date.
 * Successful refreshes update the view model and reschedule the timer, while getAccessTokenSync
 * blocks worker threads until the flag is released.
 */
package app.token;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.NetworkUtils;
import com.obbebex.viewmodel.UserInfoViewModel;
import com.obbebex.viewmodel.AccountManager;
import com.google.gson.Gson;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmbase.utils.NetworkStateManager;
import com.ralsadex.bmcomm.utils.DateUtils2;
import com.ralsadex.bmcomm.utils.ServerTimeUtil;
import com.ralsadex.libaccount.bean.TclAccessInfo;
import com.ralsadex.libaccount.bean.TclError;
import com.ralsadex.libaccount.callback.TclResult;
import com.ralsadex.libaccount.openapi.AccountBuilder;
import com.ralsadex.libaccount.openapi.AccountApi;
import com.ralsadex.libaccount.utils.LogUtil;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.libmmkv.Mmkv;
import com.ralsadex.librouter.TclRouter;

import lifecycle.ActivityCallbacks;

import java.util.concurrent.atomic.AtomicBoolean;

public class TokenManager {

    private final UserInfoViewModel userInfoViewModel;
    private String accountId;
    /**
     * Counts failures within one refresh cycle; ensureValidToken resets it to zero before each new
     * refresh, and refreshToken retries while it stays below 5.
     */
    private int refreshFailCount = 0;
    private final String logTag = "TokenManager";
    private final int MSG_LOGOUT= 7777;
    /**
     * Started minus stopped activities across the app; a change from 0 to 1 marks a return to the
     * foreground.
     */
    private int activityStartCount;

    private TokenManager(){
        userInfoViewModel = BaseApplication.getInstance().getAppViewModelProvider().get(UserInfoViewModel.class);
    }

    /**
     * Built eagerly at class load, so BaseApplication.getInstance must already return the
     * application when TokenManager is first touched.
     */
    private static final TokenManager INSTANCE = new TokenManager();

    /**
     * Serves both as the guard against concurrent refreshes and as the monitor waitForRefresh
     * sleeps on; true means a refresh is in progress.
     */
    private AtomicBoolean refreshing = new AtomicBoolean(false);

    /**
     * Bound to the main looper, so logout, the account query and home navigation run on the UI
     * thread whatever thread called forceLogout.
     */
    private final  Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if(msg.what == MSG_LOGOUT){
                userInfoViewModel.logout();
                AccountApi api = AccountBuilder.getInstance().getApi(AccountApi.class);
                // Uses the account id read from storage in init and passes no callback.
                api.queryAccount(accountId,null);
                navigateToHome();
            }
        }
    };

    public static TokenManager getInstance(){
        return INSTANCE;
    }

    private boolean hasAccessToken(TclAccessInfo tclAccessInfo) {
        return tclAccessInfo != null && !TextUtils.isEmpty(tclAccessInfo.accessToken);
    }

    private void navigateToHome() {
        TclRouter.getInstance().build("/app/home")
                .withString("index", "2")
                .navigation();
    }

    /**
     * Timer task posted by scheduleRefresh; it re-reads the current account instead of using the
     * info captured when scheduled, and does nothing once the token is gone.
     */
    private void revalidateToken() {
        TclAccessInfo tclAccessInfo = userInfoViewModel.getAccountLiveData().getValue();
        if (!hasAccessToken(tclAccessInfo)) {
            return;
        }
        ensureValidToken(tclAccessInfo);
    }

    private void registerLifecycleCallbacks() {
        BaseApplication.getInstance().registerActivityLifecycleCallbacks(new ActivityCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                activityStartCount++;
                // Only the first start after the count reached zero validates, so moving between
                // activities inside the app does not.
                boolean isAppFromBackground = activityStartCount == 1;
                if (isAppFromBackground) {
                    TclAccessInfo accessInfo = userInfoViewModel.getAccountLiveData().getValue();
                    if (hasAccessToken(accessInfo)) {
                        ensureValidToken(accessInfo);
                        scheduleRefresh(accessInfo);
                    }
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                activityStartCount--;
            }
        });
    }

    public void scheduleRefresh(TclAccessInfo tclAccessInfo) {
        if(tclAccessInfo == null){
            return;
        }
        long delay = computeRefreshDelay(tclAccessInfo);
        // Cancelling first leaves at most one pending timer, but it also clears any other task
        // posted to the shared runner.
        DelayedTaskRunner.cancelAll();
        DelayedTaskRunner.postDelayed(this::revalidateToken, delay);
    }

    @Deprecated
    public String getAccessToken() {
        TclAccessInfo tclAccessInfo = userInfoViewModel.getAccountLiveData().getValue();
        if(tclAccessInfo != null && tclAccessInfo.accessToken != null){
            return tclAccessInfo.accessToken;
        }
        return null;
    }

    public void setAccessToken(String  accessToken){
        TclAccessInfo tclAccessInfo = new TclAccessInfo();
        tclAccessInfo.setAccessToken(accessToken);
        // 同一个账号
        if (userInfoViewModel != null) {
            TclAccessInfo value = userInfoViewModel.getAccountLiveData().getValue();
            if(value != null){
                // Carries over the stored refresh token, since updateAccessInfo copies the refresh
                // token from this object and would otherwise set it to null.
                tclAccessInfo.refreshToken = value.refreshToken;
            }
        }
        updateAccessInfo(tclAccessInfo);
    }

    /**
     * 同步获取，注意只能在子线程调用，会阻塞当前线程
     */
    public String getAccessTokenSync(){
        if (isMainThread()) {
            throw new IllegalThreadStateException("不能在主线程调用");
        }
        // Blocks until any refresh in progress releases the flag, so a successful refresh is
        // visible to the read that follows.
        waitForRefresh();
        return getAccessToken();
    }

    public void forceLogout(){
        handler.sendEmptyMessage(MSG_LOGOUT);
    }

    private boolean isRefreshDateExpired() {
        String refreshDate = AppMmkv.get("account_protected", true)
                .getString("refresh_access_token_date");
        // True when no date is stored or it differs from today's UTC date from server time, which
        // forces at least one refresh per UTC day.
        return TextUtils.isEmpty(refreshDate) ||
                !TextUtils.equals(refreshDate, DateUtils2.formatDateUtc(ServerTimeUtil.getInstance().getServerTime()));
    }

    private boolean isRefreshTokenExpired(TclAccessInfo tclAccessInfo) {
        TclAccessInfo.TokenExp tokenExp = tclAccessInfo.getRefreshTokenExp();
        if(tokenExp == null){
            return true;
        }
        // An unparsable exp stays 0 and so counts as expired; exp is in seconds, hence server
        // milliseconds are divided by 1000.
        long refreshExp = 0;
        try {
            refreshExp = Long.parseLong(tokenExp.exp);
        }catch (NumberFormatException e){
            LogUtil.d(e);
        }
        boolean expired = refreshExp < (ServerTimeUtil.getInstance().getServerTime() / 1000L);
        return expired;
    }

    private void ensureValidToken(TclAccessInfo tclAccessInfo) {
        // Only the caller that flips the flag from false to true continues; concurrent triggers
        // from init, the network observer, the foreground callback and the timer return at once.
        boolean lockAcquired = refreshing.compareAndSet(false, true);
        if (!lockAcquired) {
            return;
        }
        String refreshToken = tclAccessInfo.refreshToken;
        if (TextUtils.isEmpty(refreshToken) || isRefreshTokenExpired(tclAccessInfo)) {
            forceLogout();
            releaseRefreshLock();
            TLog.i(logTag, "清除登录态");
            return;
        }
        boolean shouldRefresh = isRefreshDateExpired() || isAccessTokenNearExpiry(tclAccessInfo);
        // Every branch that ends without a network call releases the flag here; the refresh branch
        // keeps it held until the API callback.
        if (!shouldRefresh) {
            TLog.i(logTag, "token没过期，正常启动");
            releaseRefreshLock();
            scheduleRefresh(tclAccessInfo);
        } else {
            String accountId = null;
            if(tclAccessInfo.getUserData() != null){
                accountId = tclAccessInfo.getUserData().accountId;
            }
            if (TextUtils.isEmpty(accountId)) {
                releaseRefreshLock();
                forceLogout();
            } else {
                // Gives each cycle five attempts: failures 1 to 4 retry, and the fifth stops.
                refreshFailCount = 0;
                refreshToken(accountId, tclAccessInfo.refreshToken);
            }
        }
    }

    private void refreshToken(String accountId, String refreshToken) {
        AccountBuilder.getInstance().getApi(AccountApi.class)
                .loginByPhoneCode(accountId, refreshToken, new TclResult.LoginCallback() {
                    @Override
                    public void onError(TclError tclError) {
                        // Error code "1000" ends the session at once; other errors retry with the
                        // same arguments, and after the fifth failure the flag is released without
                        // logging out.
                        if("1000".equals(tclError.code)){
                            TLog.i(logTag, "REFRESH_TOKEN_FAILED");
                            forceLogout();
                            releaseRefreshLock();
                        }else if (++refreshFailCount < 5) {
                            TLog.i(logTag, "小于5 ，递归");
                            refreshToken(accountId, refreshToken);
                        } else {
                            TLog.i(logTag, "超过5次，解锁");
                            TLog.d(logTag, tclError.message);
                            releaseRefreshLock();
                        }
                    }

                    @Override
                    public void onSucceed(TclAccessInfo tclAccessInfo) {
                        TLog.i(logTag, "RefreshToken Success");
                        // Recording today's UTC date makes isRefreshDateExpired false for the rest
                        // of that day.
                        saveRefreshDate();
                        updateAccessInfo(tclAccessInfo);
                        // Released last so threads woken in waitForRefresh read the updated token.
                        releaseRefreshLock();
                    }
                });
    }

    private boolean isAccessTokenNearExpiry(TclAccessInfo tclAccessInfo) {
        TclAccessInfo.TokenExp accessTokenExp = tclAccessInfo.getAccessTokenExp();
        if (accessTokenExp == null) {
            return true; // access token exp info missing, force refresh
        }

        long exp = 0L;
        try{
            exp = Long.parseLong(accessTokenExp.exp);
        }catch (NumberFormatException e){
            LogUtil.e(e);
        }

        long iat  = 0L;
        try{
            iat = Long.parseLong(accessTokenExp.iat);
        }catch (NumberFormatException e){
            LogUtil.e(e);
        }

        // Example: iat 1000 and exp 4600 give a 3600 s lifetime and a 2520 s threshold, so the
        // token counts as near expiry once server time passes 3520 s.
        long durationSec = exp - iat;
        double threshold = durationSec * 0.7; // 70% of the token lifetime in seconds

        boolean tokenExpired = (iat + threshold) < (ServerTimeUtil.getInstance().getServerTime() / 1000);
        return tokenExpired;
    }

    private void updateAccessInfo(TclAccessInfo tclAccessInfo) {
        // Updates the object already held by the live data in place, so getValue readers see new
        // tokens at once, then persists it asynchronously and posts a refresh signal; nothing
        // happens when no account is loaded.
        TclAccessInfo accessInfo = userInfoViewModel.getAccountLiveData().getValue();
        if(accessInfo != null && tclAccessInfo != null){
            accessInfo.setAccessToken(tclAccessInfo.accessToken);
            accessInfo.setRefreshToken(tclAccessInfo.refreshToken);
            AccountManager.getInstance().saveAccountInfoAsync(accessInfo);
            this.userInfoViewModel.getRefreshTokenLiveData().postValue(true);
            // Schedules from the incoming info's expiry fields, not from the merged object.
            scheduleRefresh(tclAccessInfo);
        }
    }

    public void init() {
        Mmkv mmkv = AppMmkv.get("account_protected", true);
        String infoJson = mmkv.getString("tcl_account_info");
        this.accountId = mmkv.getString("tcl_account_id");
        TclAccessInfo tclAccessInfo = null;
        try{
            // Missing or malformed JSON leaves the info null, so scheduleRefresh returns early and
            // no validation runs.
            tclAccessInfo = new Gson().fromJson(infoJson, TclAccessInfo.class);
        }catch (Exception e){
            TLog.i(logTag, e.toString());
        }

        observeNetworkState();
        registerLifecycleCallbacks();
        scheduleRefresh(tclAccessInfo);
        if (!hasAccessToken(tclAccessInfo)) {
            TLog.i(logTag, "本地没有登录态");
        } else if (NetworkUtils.isConnected()) {
            TLog.i(logTag, "有网络");
            ensureValidToken(tclAccessInfo);
        }
    }

    private void observeNetworkState() {
        // Tied to the process lifecycle owner, so changes are delivered while the app is at least
        // started.
        NetworkStateManager.getInstance().mNetworkStateCallback.observe(ProcessLifecycleOwner.get(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean connected) {
                if (connected) {
                    TclAccessInfo tclAccessInfo = userInfoViewModel.getAccountLiveData().getValue();
                    if (hasAccessToken(tclAccessInfo)) {
                        ensureValidToken(tclAccessInfo);
                    }
                }
            }
        });
    }

    private void saveRefreshDate() {
        AppMmkv.get("account_protected", true)
                .setString("refresh_access_token_date",
                        DateUtils2.formatDateUtc(ServerTimeUtil.getInstance().getServerTime()));
    }

    private void releaseRefreshLock() {
        // The fast path skips the monitor when nothing is held; compareAndSet inside it makes a
        // repeated release harmless and wakes all waiters once.
        if (!refreshing.get()) {
            return;
        }
        synchronized (refreshing) {
            if (refreshing.compareAndSet(true, false)) {
                refreshing.notifyAll();
            }
        }
    }

    private void waitForRefresh() {
        if (!refreshing.get()) {
            return;
        }
        synchronized (refreshing) {
            // Rechecked under the monitor because a release between the first check and entering
            // it would leave this thread waiting for a notify that already happened.
            if (!refreshing.get()) {
                return;
            }
            try {
                // An interrupt ends the wait early and the current token is returned regardless.
                refreshing.wait();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public String getAccountId() {
        return accountId;
    }

    /**
     * Returns milliseconds until 70% of the access lifetime plus one second, or one second if that
     * point has passed. Example: iat 1000 s, exp 4600 s, server time 2,000,000 ms gives 2,520,000
     * − 1,000,000 = 1,520,000, returned as 1,521,000; at 4,000,000 ms the result is 1000.
     */
    public long computeRefreshDelay(TclAccessInfo tclAccessInfo) {
        TclAccessInfo.TokenExp tokenExp = tclAccessInfo.getAccessTokenExp();
        if (tokenExp == null) {
            // Missing exp info yields zero delay, so the timer validates immediately.
            return 0;
        }
        long exp = 0L;
        try {
            exp = Long.parseLong(tokenExp.exp);
        } catch (NumberFormatException e) {
            LogUtil.e(e);
        }
        long iat = 0L;
        try {
            iat = Long.parseLong(tokenExp.iat);
        } catch (NumberFormatException e) {
            LogUtil.e(e);
        }
        long duration = exp - iat;
        long badDelay = (long) (duration * 0.7 * 1000);
        long goodDelay = badDelay - (ServerTimeUtil.getInstance().getServerTime() - iat * 1000);
        if (goodDelay > 0L) {
            goodDelay += 1000;
        } else {
            goodDelay = 1000;
        }
        return goodDelay;
    }
}
