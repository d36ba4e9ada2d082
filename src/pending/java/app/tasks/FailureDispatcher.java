package app.tasks;

import java.util.concurrent.Executor;

public final class FailureDispatcher<TResult> implements u9.b_2<TResult> {
    private final Object lock = new Object();
    private u9.d_2 listener;
    private Executor executor;

    FailureDispatcher(Executor executor, u9.d_2 listener) {
        this.listener = listener;
        this.executor = executor;
    }

    /**
     * Fires only when h() and f() are both false. For a completed TaskImpl, that means it ended
     * through setException.
     */
    @Override
    public final void onComplete(final u9.f_2<TResult> task) {
        /**
         * 未成功且未取消时才回调失败
         */
        if (task.h() || task.f())
            return;
        /**
         * 失败情况下才处理订阅的事件
         */
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                // Callbacks run on executor one at a time under lock, and a null listener is
                // skipped.
                synchronized (lock) {
                    if (listener != null) {
                        listener.onFailure(task.d());
                    }
                }
            }
        });
    }
}
