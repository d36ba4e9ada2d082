/*
 * Adapts an OnSuccessListener into a task callback that delivers the task's result on the given
 * executor and skips failed and canceled tasks. The result is fetched with getResult() inside the
 * posted runnable. For TaskImpl that call throws only when an exception is set, which the success
 * check already rules out.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class SuccessDispatcher<TResult> implements com.huawei.hmf.tasks.ExecuteResult<TResult> {
    private final Object lock = new Object();
    private com.huawei.hmf.tasks.OnSuccessListener<TResult> listener;
    private Executor executor;

    SuccessDispatcher(Executor executor, com.huawei.hmf.tasks.OnSuccessListener<TResult> listener) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final void onComplete(final com.huawei.hmf.tasks.Task<TResult> task) {
        // Fires only when isSuccessful() is true and isCanceled() is false, then passes getResult() to the listener on
        // executor.
        if (!task.isSuccessful() || task.isCanceled())
            return;
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                synchronized (lock) {
                    if (listener != null) {
                        listener.onSuccess(task.getResult());
                    }
                }
            }
        });
    }
}
