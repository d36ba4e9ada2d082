/*
 * A task that runs its child tasks one at a time from a QueueTask. Each startNextTask call starts
 * the next queued child. Canceling the flow marks it canceled and also cancels every child still
 * held in the queue's retrieve list.
 */
package com.ralsadex.tsmart.confignet.model.task;

import android.util.Log;

public abstract class BaseTaskFlow extends BaseTask {
    public QueueTask<BaseTask> mTaskQuest = new QueueTask<>();

    private void cancelAllTask() {
        Log.i(getTaskTag(), "cancelAllTask");
        mTaskQuest.cancel();
    }

    @Override
    public void cancel() {
        // The parent is canceled first so isCanceled is already true; a startNextTask call made
        // during the child cancellation then starts nothing.
        super.cancel();
        cancelAllTask();
    }

    /**
     * Starts at most one child per call. It returns quietly when the queue is empty or the flow is
     * canceled, so continuing the sequence needs another call.
     */
    public void startNextTask() {
        if (null == mTaskQuest) {
            Log.i(getTaskTag(), "mTaskQuest is null. return");
            return;
        }

        if (mTaskQuest.isEmpty()) {
            Log.i(getTaskTag(), "mTaskQuest is empty. return");
            return;
        }

        if (isCanceled()) {
            Log.i(getTaskTag(), "mTaskQuest is canceled. return");
            return;
        }

        BaseTask nextTask = mTaskQuest.poll();
        if (null == nextTask) {
            Log.i(getTaskTag(), "nextTask is null. return");
            return;
        }
        nextTask.start();
    }
}
