/*
 * Collects helpers around the library Task type: reading a finished task's outcome, guarding
 * against main-thread use, running a Callable on an executor as a Task, and a latch-based listener
 * for waiting on completion. submit returns at once, and the task is settled later from the
 * executor's thread.
 */
package app.tasks;

import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import com.huawei.hmf.tasks.TaskCompletionSource;

public final class Tasks {
    /**
     * Call only after the task has finished. This reads isSuccessful() at once and throws ExecutionException
     * carrying getException() whenever isSuccessful() is false.
     */
    public static <TResult> TResult await(com.huawei.hmf.tasks.Task<TResult> task) throws ExecutionException {
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        } else {
            return task.getResult();
        }
    }

    public static void checkNotMainThread(String exceptionMessage) { //异常信息
        // A thread with no Looper gets null from myLooper() and passes; only the main thread
        // throws.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(exceptionMessage);
        }
    }

    public final <TResult> com.huawei.hmf.tasks.Task<TResult> submit(Executor executor, final Callable<TResult> callable) {
        final TaskCompletionSource<TResult> completionSource = new TaskCompletionSource<>(); //完成源; new一个Task()
        try {
            executor.execute(new Runnable() { //在executor上执行
                @Override
                public final void run() {
                    try {
                        // Any exception from call(), checked or not, becomes the task's exception
                        // instead of escaping on the executor's thread.
                        completionSource.setResult(callable.call()); //更改Task状态 complete()
                    } catch (Exception error) {
                        completionSource.setException(error); //Task状态 setException
                    }
                }
            });
        } catch (Exception error) {
            // If execute itself throws, for example when a pool rejects the work, the task fails
            // at once with that error.
            completionSource.setException(error); //Task状态 setException
        }
        // Returned before the callable has run, so the task is usually still pending at this
        // point.
        return completionSource.getTask();
    }

    /**
     * Register one instance as both the success and the failure listener, then wait on latch;
     * either callback releases it. With this package's dispatchers a canceled task fires neither
     * callback, so the latch stays at one.
     */
    public static final class BlockingListener<TResult> implements com.huawei.hmf.tasks.OnFailureListener, com.huawei.hmf.tasks.OnSuccessListener<TResult> {
        /**
         * With a count of one, the first callback opens the latch and any later countDown has no
         * effect.
         */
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
