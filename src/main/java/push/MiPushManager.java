/*
 * Push channel for the Xiaomi push SDK, kept as one lazily created instance. start2 registers with
 * the app id and key only in the app's main process. It enables push in every process and routes
 * SDK logs to Log.d. stop unregisters.
 */
package push;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

import push2.PushChannel;
import push2.PushConfig;
import push2.TokenCallback;

public class MiPushManager extends PushChannel {
    private static String TAG = "AcmeHmsPushManage";
    private MiPushManager(TokenCallback mTokenCallback, Context context) {
        super(mTokenCallback, context);
    }

    static String getTag() {
        return TAG;
    }

    private static volatile MiPushManager instance;

    public static MiPushManager getInstance() {
        return instance;
    }

    /**
     * Double-checked locking on the volatile field. Only the first caller's callback and context
     * are used and later arguments are ignored. The no-argument getInstance returns null until
     * this has run.
     */
    public static MiPushManager getInstance(TokenCallback mTokenCallback, Context context) {
        if (instance == null) {
            synchronized (MiPushManager.class) {
                if (instance == null) {
                    instance = new MiPushManager(mTokenCallback, context);
                }
            }
        }
        return instance;
    }

    private boolean isMainProcess() {
        ActivityManager am = ((ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfo = am.getRunningAppProcesses();
        // If the running-process list is unavailable, registration proceeds as if this were the
        // main process.
        if (processInfo == null) {
            // 无法获取进程列表时按主进程处理
            return true;
        }
        String mainProcessName = getContext().getApplicationInfo().processName;
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfo) {
            // Matches on both this pid and the application's default process name, so secondary
            // processes declared with android:process skip registration.
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void start2() {
        if (isMainProcess()) {
            // 注册push服务
            MiPushClient.registerPush(getContext(), PushConfig.miAppId, PushConfig.miAppKey);
        }
        // Runs even where registration was skipped.
        MiPushClient.enablePush(getContext());
        // 设置日志输出
        Logger.setLogger(getContext(), new LoggerInterface() {
            @Override
            public void log(String content, Throwable t) {
                Log.d(MiPushManager.getTag(), content, t);
            }

            @Override
            public void log(String content) {
                Log.d(MiPushManager.getTag(), content);
            }
        });
    }

    @Override
    public void stop() {
        // 取消绑定小米推送
        MiPushClient.unregisterPush(getContext());
    }
}
