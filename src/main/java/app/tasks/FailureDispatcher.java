/*
 * Adapts an OnFailureListener into a task callback that filters out successful and canceled tasks
 * and reports the task's exception on the given executor. The state check runs on the completing
 * thread. getException() is read later inside the posted runnable, under a private lock that keeps
 * listener calls from overlapping.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class FailureDispatcher<TResult> implements com.huawei.hmf.tasks.ExecuteResult<TResult> {
    private final Object lock = new Object();
    private com.huawei.hmf.tasks.OnFailureListener listener;
    private Executor executor;

    FailureDispatcher(Executor executor, com.huawei.hmf.tasks.OnFailureListener listener) {
        this.listener = listener;
        this.executor = executor;
    }

    /**
     * Fires only when isSuccessful() and isCanceled() are both false. For a completed TaskImpl, that means it ended
     * through setException.
     */
    @Override
    public final void onComplete(final com.huawei.hmf.tasks.Task<TResult> task) {
        /**
         * 未成功且未取消时才回调失败
         */
        if (task.isSuccessful() || task.isCanceled())
            return;
        /**
         * 失败情况下才处理订阅的事件
         */
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                synchronized (lock) {
                    if (listener != null) {
                        listener.onFailure(task.getException());
                    }
                }
            }
        });
    }
}
