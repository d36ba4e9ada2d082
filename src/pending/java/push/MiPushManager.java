package push;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import com.xiaomi.mipush.sdk.g_2;
import com.xiaomi.mipush.sdk.m_2;

import java.util.List;

import pushlog.PushLogger;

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

    private static MiPushManager instance;

    /**
     * Returns null until the two-argument getInstance has run.
     */
    public static MiPushManager getInstance() {
        return instance;
    }

    /**
     * Only the first call's callback and context are kept; later arguments are ignored.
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

    /**
     * True only when this pid belongs to a process named like the app's main process.
     */
    private boolean isMainProcess() {
        ActivityManager am = ((ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfo = am.getRunningAppProcesses();
        if (processInfo == null) {
            // 无法获取进程列表时按主进程处理
            return true;
        }
        String mainProcessName = getContext().getApplicationInfo().processName;
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfo) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void start() {
        // Only registration is limited to the main process; the calls after it run in every
        // process that calls start.
        if (isMainProcess()) {
            // 注册push服务
            m_2.I(getContext(), PushConfig.miAppId, PushConfig.miAppKey);
        }
        m_2.s(getContext());
        // 设置日志输出
        g_2.b(getContext(), new PushLogger() {
            @Override
            public void log(String content, Throwable t) {
                // Logs at debug level under the TAG value.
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
        m_2.g0(getContext());
    }
}
