/*
 * Implements a one-shot task whose outcome is set once through setResult or setException and then
 * pushed to queued callbacks. Each add*Callback wraps a listener in a dispatcher and passes it to
 * enqueueListener, which queues it while the task is pending or fires it at once when the task is
 * complete. Completion, the queue and the stored outcome are all guarded by lock. notifyListeners
 * runs inside that lock, and the dispatchers only post the real listener call to their executor.
 */
package app.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import com.huawei.hmf.tasks.TaskExecutors;

public final class TaskImpl<TResult> extends com.huawei.hmf.tasks.Task<TResult> {
    private final Object lock = new Object();
    /**
     * Set to null by notifyListeners and used only while completed is false.
     */
    private List<com.huawei.hmf.tasks.ExecuteResult<TResult>> listeners = new ArrayList<>(); //订阅者集合
    private TResult result;
    private Exception exception;
    /**
     * volatile so that isCanceled() can read it without taking the lock.
     */
    private volatile boolean canceled;
    private boolean completed;

    private com.huawei.hmf.tasks.Task<TResult> enqueueListener(com.huawei.hmf.tasks.ExecuteResult<TResult> listener) {
        // The completion check and the add share one locked block, so a listener cannot slip in
        // between them while setResult runs and be missed. The immediate call for a finished task
        // happens after the lock is released.
        boolean thisCompleted;
        synchronized (lock) {
            /**
             * 任务异步完成,判断完成状态;完成后就可以发布了(触发订阅的事件)
             */
            thisCompleted = isComplete();
            if (!thisCompleted) {
                /**
                 * 还没完成就先放队列里
                 */
                listeners.add(listener);
            }
        }
        if (thisCompleted) {
            /**
             * 任务已完成,直接调起订阅事件(只发布)
             */
            listener.onComplete(this);
        }
        return this;
    }

    private void notifyListeners() {
        synchronized (lock) {
            // Runs each dispatcher in insertion order on the completing thread; each one only
            // hands the work to its executor.
            for (com.huawei.hmf.tasks.ExecuteResult<TResult> listener : listeners) {
                try {
                    listener.onComplete(this);
                } catch (RuntimeException e) {
                    /**
                     * 将抛出runtimeExceptions未捕获异常。
                     */
                    throw e;
                } catch (Exception e) {
                    /**
                     * 异常情况下将抛出运行时异常
                     */
                    throw new RuntimeException(e);
                }
            }
            // Later registrations never touch the list, because enqueueListener sees completed
            // first.
            listeners = null;
        }
    }

    /**
     * Registrations without an executor go to the executor returned by the library's
     * TaskExecutors.uiThread(), not to this package's TaskExecutors.
     */
    @Override
    public final com.huawei.hmf.tasks.Task<TResult> addOnCompleteListener(com.huawei.hmf.tasks.OnCompleteListener<TResult> listener) {
        /**
         * 添加订阅
         */
        return addCompleteCallback(TaskExecutors.uiThread(), listener);
    }

    @Override
    public final com.huawei.hmf.tasks.Task<TResult> addOnFailureListener(com.huawei.hmf.tasks.OnFailureListener listener) {
        /**
         * 添加订阅
         */
        return addFailureCallback(TaskExecutors.uiThread(), listener);
    }

    @Override
    public final com.huawei.hmf.tasks.Task<TResult> addOnSuccessListener(com.huawei.hmf.tasks.OnSuccessListener<TResult> listener) {
        /**
         * 添加订阅
         */
        return addSuccessCallback(TaskExecutors.uiThread(), listener);
    }

    @Override
    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public final TResult getResult() {
        synchronized (lock) {
            if (null != exception) {
                throw new RuntimeException(exception); // getResult不会在失败的时候回调
            }
            // Returns null both before completion and when the result itself is null.
            return result;
        }
    }

    @Override
    public final boolean isCanceled() {
        return canceled;
    }

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return completed; //是否完成
        }
    }

    /**
     * 已完成，未取消，无异常
     *
     * @return 返回结果
     */
    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            // isCanceled() reads the volatile canceled flag, so cancellation makes this false even after a
            // result was set.
            return completed && !isCanceled() && exception == null;
        }
    }

    public final void setException(Exception exception) {
        synchronized (lock) {
            // Whichever of setResult or setException runs first wins; later calls are ignored, so
            // an outcome is never replaced.
            if (completed) {
                return;
            }
            completed = true;
            this.exception = exception;
            // Wakes any thread waiting on lock before the callbacks are dispatched.
            lock.notifyAll();
            notifyListeners(); //通知订阅者
        }
    }

    public final void setResult(TResult result) {
        synchronized (lock) {
            if (completed) {
                return;
            }
            completed = true;
            this.result = result;
            lock.notifyAll();
            notifyListeners(); //通知订阅者
        }
    }

    /**
     * Each variant returns this task so registrations can be chained; the listener runs on the
     * given executor.
     */
    public final com.huawei.hmf.tasks.Task<TResult> addCompleteCallback(Executor executor, com.huawei.hmf.tasks.OnCompleteListener<TResult> listener) {
        return enqueueListener(new CompleteDispatcher<TResult>(executor, listener));
    }

    public final com.huawei.hmf.tasks.Task<TResult> addFailureCallback(Executor executor, com.huawei.hmf.tasks.OnFailureListener listener) {
        return enqueueListener(new FailureDispatcher<TResult>(executor, listener));
    }

    public final com.huawei.hmf.tasks.Task<TResult> addSuccessCallback(Executor executor, com.huawei.hmf.tasks.OnSuccessListener<TResult> listener) {
        return enqueueListener(new SuccessDispatcher<TResult>(executor, listener));
    }
}
