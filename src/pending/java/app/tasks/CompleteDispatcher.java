package app.tasks;

import java.util.concurrent.Executor;

/**
 * Forwards every completion, whether success or failure, to the listener on the given executor.
 */
public final class CompleteDispatcher<TResult> implements u9.b_2<TResult> {
    private final Object lock = new Object();
    private u9.c<TResult> listener;
    Executor executor;

    CompleteDispatcher(Executor executor, u9.c<TResult> listener) {
        this.listener = listener; //订阅者
        this.executor = executor; //线程
    }

    @Override
    public final void onComplete(final u9.f_2<TResult> task) {
        /**
         * 在executor上回调订阅者
         */
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                // Callbacks of this dispatcher run one at a time. A null listener makes the
                // callback a no-op.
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
