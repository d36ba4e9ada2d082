/*
 * Initializes the logging manager at startup and installs a crash callback. If no privacy provider
 * is registered, or it reports no pending consent, initTlog runs at once; otherwise it is deferred
 * to a privacy-policy listener. The crash callback is registered in both cases. It logs the
 * exception with the app version code and the crash time, persists both in a CrashSaveBean, and
 * writes a diagnosis entry.
 */
package com.ralsadex.liblog.startup;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.ralsadex.libcommonapi.startup.CommonInitializer;
import com.ralsadex.libcommonapi.utils.CommonApiEvents;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.liblog.DiagonisLogKt;
import com.ralsadex.liblog.TLog;
import com.ralsadex.liblog.bean.CrashSaveBean;
import com.ralsadex.liblog.manager.TLogManager;
import com.ralsadex.libmmkv.AppMmkv;

import app.config2.AppConfig;
import app.crash.CrashHandler;
import conceal.ConcealStateProvider;

public class TLogInitializer extends CommonInitializer<Boolean> {
    private static final String TAG = "TLogInitializer";
    /**
     * Static, although create assigns it through this, so every instance shares the last context
     * passed to create.
     */
    public static Context context;

    @Override
    public Boolean create(@NonNull Context context) {
        this.context = context;
        ConcealStateProvider privacyPolicy = CommonApiProvider.getCommonApi2(context, ConcealStateProvider.class);
        // A missing privacy provider is treated the same as "no consent needed", so logging starts
        // immediately.
        if (privacyPolicy == null || !privacyPolicy.needAgreePrivacy()) {
            initTlog(context);
        } else {
            CommonApiEvents.addPrivacyPolicyListener(context, () -> initTlog(context));
        }
        CrashHandler.getInstance().setExceptionCallback(ex -> {
            long crashTime = System.currentTimeMillis();
            // Stays 0 when the package lookup throws, so the crash record then carries version 0
            // instead of failing.
            int currentVersion = 0;
            try {
                PackageManager manager = context.getPackageManager();
                PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
                currentVersion = info.versionCode;
            } catch (Exception e) {
                Log.i(TAG, "create: get version code fail");
            }
            String msg = "app_crash, currentVersion[" + currentVersion + "], " +
                    "currentTime[" + crashTime + "]";
            TLog.e("AppCrashHandler", msg, ex);
            // Saves the crash time and version together under the "last_crash_time" key, so a
            // later start can read them back.
            AppMmkv.get("logout_protected").setParcelable("last_crash_time",
                    new CrashSaveBean(crashTime, currentVersion));
            DiagonisLogKt.eBleApp(TAG, msg, ex);
        });
        return true;
    }

    private void initTlog(Context context) {
        Log.i("Initializer", "initTlog: ");
        AppConfig commonApi = CommonApiProvider.getCommonApi2(context, AppConfig.class);
        // Without an AppConfig implementation, the manager is never initialized and nothing
        // retries later.
        if (commonApi != null) {
            TLogManager.getInstance().init(context, commonApi.getBaseUrl(), commonApi.getAppSecret()
                    , commonApi.getAppId(), commonApi.getEnvType(), commonApi.getAccessToken());
        }
    }
}
