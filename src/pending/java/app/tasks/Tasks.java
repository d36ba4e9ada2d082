package app.tasks;

import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import u9.g_2;

public final class Tasks {
    /**
     * Call only after the task has finished. This reads h() at once and throws ExecutionException
     * carrying d() whenever h() is false.
     */
    public static <TResult> TResult await(u9.f_2<TResult> task) throws ExecutionException {
        if (!task.h()) {
            throw new ExecutionException(task.d());
        } else {
            return task.e();
        }
    }

    public static void checkNotMainThread(String exceptionMessage) { //异常信息
        // A thread with no Looper passes, since myLooper() returns null there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(exceptionMessage);
        }
    }

    public final <TResult> u9.f_2<TResult> submit(Executor executor, final Callable<TResult> callable) {
        final g_2<TResult> completionSource = new g_2<>(); //完成源; new一个Task()
        try {
            executor.execute(new Runnable() { //在executor上执行
                @Override
                public final void run() {
                    try {
                        completionSource.c(callable.call()); //更改Task状态 complete()
                    } catch (Exception error) {
                        completionSource.b(error); //Task状态 setException
                    }
                }
            });
        } catch (Exception error) {
            // If execute itself throws, for example a pool rejecting work, the error fails the
            // task instead of reaching the caller.
            completionSource.b(error); //Task状态 setException
        }
        return completionSource.a();
    }

    /**
     * Either outcome counts the latch down once, so a thread waiting on latch is released on
     * success or failure.
     */
    public static final class BlockingListener<TResult> implements u9.d_2, u9.e_2<TResult> {
        public final CountDownLatch latch = new CountDownLatch(1);

        @Override
        public final void onFailure(Exception exception) {
            latch.countDown();
        }

        @Override
        public final void onSuccess(TResult aResult) {
            latch.countDown();
        }
    }
}
