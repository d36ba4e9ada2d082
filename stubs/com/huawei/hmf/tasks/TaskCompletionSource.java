// Stand-in for Huawei hmf tasks (com.huawei.hmf.tasks.TaskCompletionSource, HMS SDK, not served): makes a task
// and completes it once, with a result or an exception; listeners run on the main thread.
package com.huawei.hmf.tasks;

import java.util.ArrayList;
import java.util.List;

public class TaskCompletionSource<TResult> {

    private final SourceTask<TResult> task = new SourceTask<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }

    public void setResult(TResult result) {
        task.complete(result, null);
    }

    private static final class SourceTask<TResult> extends Task<TResult> {
        private final Object lock = new Object();
        private final List<Runnable> pending = new ArrayList<>();
        private boolean completed;
        private TResult result;
        private Exception exception;

        void complete(TResult value, Exception error) {
            List<Runnable> toRun;
            synchronized (lock) {
                if (completed) {
                    return;
                }
                completed = true;
                result = value;
                exception = error;
                toRun = new ArrayList<>(pending);
                pending.clear();
            }
            for (Runnable runnable : toRun) {
                TaskExecutors.uiThread().execute(runnable);
            }
        }

        private Task<TResult> whenComplete(Runnable runnable) {
            synchronized (lock) {
                if (!completed) {
                    pending.add(runnable);
                    return this;
                }
            }
            TaskExecutors.uiThread().execute(runnable);
            return this;
        }

        @Override
        public Task<TResult> addOnCompleteListener(final OnCompleteListener<TResult> listener) {
            return whenComplete(() -> listener.onComplete(this));
        }

        @Override
        public Task<TResult> addOnFailureListener(final OnFailureListener listener) {
            return whenComplete(() -> {
                if (getException() != null) {
                    listener.onFailure(getException());
                }
            });
        }

        @Override
        public Task<TResult> addOnSuccessListener(final OnSuccessListener<TResult> listener) {
            return whenComplete(() -> {
                if (isSuccessful()) {
                    listener.onSuccess(getResult());
                }
            });
        }

        @Override
        public Exception getException() {
            synchronized (lock) {
                return exception;
            }
        }

        @Override
        public TResult getResult() {
            synchronized (lock) {
                if (exception != null) {
                    throw new RuntimeException(exception);
                }
                return result;
            }
        }

        @Override
        public boolean isCanceled() {
            // Fixed at false, as the stub gives no way to cancel a task: a task here only ever
            // ends with a result or an exception.
            return false;
        }

        @Override
        public boolean isComplete() {
            synchronized (lock) {
                return completed;
            }
        }

        @Override
        public boolean isSuccessful() {
            synchronized (lock) {
                return completed && exception == null;
            }
        }
    }
}
