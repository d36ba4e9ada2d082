/*
 * Probes the LAN once per second for a direct link to a device through
 * BizPlayer.BizNetAppLanDetect, for as long as a device uid and password are held. The first start
 * call schedules a repeating ThreadUtils task. Later calls made while it runs only swap in new
 * credentials when the uid differs. Each tick reads the shared volatile uid and password and
 * cancels itself once either is cleared. stop cancels the task and wipes the credentials, so the
 * next start schedules a fresh task.
 */
package com.ralsadex.bmiot_object_model.bizvideo.door;

import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.elnefen.player.BizPlayer;

import java.util.concurrent.TimeUnit;

/**
 * 描述：局域网直连检测，每秒探测一次，uid 或密钥被清空后自行取消
 */
public class LanDetector {
    private static LanDetector instance;
    /**
     * Volatile because the background tick clears it when it cancels itself, while start and stop
     * read and write it from the caller's thread.
     */
    private volatile boolean started = false;
    private int retryCount;
    private volatile long uid;
    private volatile String password;
    private ThreadUtils.SimpleTask scheduledTask;

    public static LanDetector getInstance() {
        if (instance == null) {
            instance = new LanDetector();
        }
        return instance;
    }

    public void stop() {
        started = false;
        if (scheduledTask != null) {
            ThreadUtils.cancel(scheduledTask);
        }
        retryCount = 0;
        uid = 0;
        password = null;
    }

    /**
     * While running, a call with the same uid changes nothing, including the password. A call with
     * a different uid replaces both values, and the next tick uses them.
     */
    void start(long uid, String password) {
        if (started) {
            if (uid != this.uid) {
                this.uid = uid;
                this.password = password;
            }
            return;
        }
        started = true;
        this.uid = uid;
        this.password = password;
        scheduledTask = new ThreadUtils.SimpleTask<String>() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public String doInBackground() throws Throwable {
                // Cleared values, whether from stop or from a start with uid 0, end the task here.
                // Resetting started lets a later start schedule a new task.
                if (LanDetector.this.uid == 0 || TextUtils.isEmpty(LanDetector.this.password)) {
                    ThreadUtils.cancel(scheduledTask);
                    started = false;
                } else {
                    BizPlayer.BizNetAppLanDetect();
                    retryCount++;
                }
                return null;
            }
        };
        // Repeats every second on the IO pool until cancelled here or in stop.
        ThreadUtils.executeByIoAtFixRate(scheduledTask, 1, TimeUnit.SECONDS);
    }
}
