/*
 * Base class for cancellable tasks that can be run directly, on an IO pool thread, or as a plain
 * Runnable. A volatile cancel flag is cleared by start and startAsync and set by cancel.
 * Subclasses supply onStart and the log tag, and may override onCancel.
 */
package com.ralsadex.tsmart.confignet.model.task;

import android.util.Log;

import com.blankj.utilcode.util.ThreadUtils;
import com.ralsadex.libsoftap.util.TLogUtils;

public abstract class BaseTask implements IBaseTask,Runnable {
    /**
     * Volatile so that a cancel made on one thread is seen by the pool thread that checks it in
     * startAsync or run.
     */
    private volatile boolean bCancel;

    public boolean isCanceled() {
        return bCancel;
    }

    @Override
    public void start() {
        TLogUtils.dTag(getTaskTag(), "start task");
        // Cleared before onStart so that a task canceled earlier can be started again.
        bCancel = false;
        onStart();
    }

    @Override
    public void cancel() {
        TLogUtils.dTag(getTaskTag(), "cancel task");
        // Set before onCancel so that onCancel, and any work still running, already sees
        // isCanceled as true.
        bCancel = true;
        onCancel();
    }

    public abstract void onStart();
    public void onCancel() {}

    protected abstract String getTaskTag();

    /**
     * Clears the flag, then runs onStart later on a ThreadUtils IO thread. A cancel that arrives
     * between scheduling and execution makes the background step skip onStart. Any Throwable from
     * onStart is logged and not rethrown.
     */
    public void startAsync() {
        bCancel = false;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                Log.i(getTaskTag(), "start task async");
                try {
                    if (!isTaskCanceled(BaseTask.this)) {
                        onStart();
                    }
                } catch (Throwable th) {
                    Log.e(getTaskTag(), "task exception:", th);
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
            }
        });
    }

    /**
     * Unlike startAsync, run does not clear the flag, so a task canceled before it is executed
     * stays skipped.
     */
    @Override
    public void run() {
        Log.i(getTaskTag(), "start task async");
        try {
            if (!isTaskCanceled(BaseTask.this)) {
                onStart();
            }
        } catch (Throwable th) {
            Log.e(getTaskTag(), "task exception:", th);
        }
    }

    static boolean isTaskCanceled(BaseTask task) {
        return task.bCancel;
    }
}
