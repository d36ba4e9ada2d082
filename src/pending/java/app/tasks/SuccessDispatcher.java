package app.tasks;

import java.util.concurrent.Executor;

public final class SuccessDispatcher<TResult> implements u9.b_2<TResult> {
    private final Object lock = new Object();
    private u9.e_2<TResult> listener;
    private Executor executor;

    SuccessDispatcher(Executor executor, u9.e_2<TResult> listener) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final void onComplete(final u9.f_2<TResult> task) {
        // Fires only when h() is true and f() is false, then passes e() to the listener on
        // executor.
        if (!task.h() || task.f())
            return;
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                // Callbacks run one at a time, and a null listener is skipped.
                synchronized (lock) {
                    if (listener != null) {
                        listener.onSuccess(task.e());
                    }
                }
            }
        });
    }
}
