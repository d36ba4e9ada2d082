/*
 * Adapts an OnCompleteListener into a task callback that fires for every outcome, whether success,
 * failure or cancel. The listener runs on the given executor rather than on the thread that
 * completed the task. The call is made under a private lock, so callbacks through one dispatcher
 * do not overlap.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class CompleteDispatcher<TResult> implements com.huawei.hmf.tasks.ExecuteResult<TResult> {
    private final Object lock = new Object();
    private com.huawei.hmf.tasks.OnCompleteListener<TResult> listener;
    Executor executor;

    CompleteDispatcher(Executor executor, com.huawei.hmf.tasks.OnCompleteListener<TResult> listener) {
        this.listener = listener; //订阅者
        this.executor = executor; //线程
    }

    @Override
    public final void onComplete(final com.huawei.hmf.tasks.Task<TResult> task) {
        /**
         * 在executor上回调订阅者
         */
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                synchronized (lock) {
                    /**
                     * 让订阅者发布
                     */
                    if (listener != null) {
                        listener.onComplete(task);
                    }
                }
            }
        });
    }
}
