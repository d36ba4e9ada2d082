/*
 * Holds tasks in two FIFO queues: one is consumed by poll to run tasks in order, the other is kept
 * for cancellation. Calling offer adds the same task to both queues.
 */
package com.ralsadex.tsmart.confignet.model.task;

import java.util.ArrayDeque;
import java.util.Queue;

public class QueueTask<T extends BaseTask> {
    private static String TAG = "QueueTask";
    private Queue<T> mExecuteTaskList = new ArrayDeque<>();
    /**
     * Entries stay here after poll removes them from the execute queue, so cancel also reaches
     * tasks that have already been started.
     */
    private Queue<T> mRetrieveTaskList = new ArrayDeque<>();

    public QueueTask() {
    }

    /**
     * Cancels and removes every task left in the retrieve queue.
     */
    public void cancel() {
        // The queue is drained as it goes, so a second cancel finds nothing left to cancel.
        while (!mRetrieveTaskList.isEmpty()) {
            BaseTask task = mRetrieveTaskList.poll();
            if (null == task) {
                continue;
            }
            task.cancel();
        }
    }

    /**
     * Reflects only the execute queue, so it returns true once every task has been polled, even
     * though the retrieve queue still holds them.
     */
    public boolean isEmpty() {
        return mExecuteTaskList.isEmpty();
    }

    public void offer(T task) {
        mExecuteTaskList.offer(task);
        mRetrieveTaskList.offer(task);
    }

    /**
     * Returns null when nothing is left to execute.
     */
    public T poll() {
        return mExecuteTaskList.poll();
    }
}
