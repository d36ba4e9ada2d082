// Stand-in for iQIYI TaskManager (com.iqiyi.taskmanager:taskmanager, not served): ParallelTask runs
// its sub tasks at the same time on the background pool and reports each result with the task's
// position.
package org.qiyi.basecore.taskmanager;

import java.util.LinkedList;

public class ParallelTask {

    private final LinkedList<Task> tasks = new LinkedList<>();
    private TaskResultCallback resultCallback;

    public ParallelTask addSubTask(Task task) {
        tasks.add(task);
        return this;
    }

    public ParallelTask setCallBackOnSubTaskFinished(TaskResultCallback resultCallback) {
        this.resultCallback = resultCallback;
        return this;
    }

    public void execute() {
        final TaskResultCallback callback = resultCallback;
        final Task[] all = tasks.toArray(new Task[0]);
        for (int i = 0; i < all.length; i++) {
            final Task task = all[i];
            final int index = i;
            TM.WORKERS.execute(new Runnable() {
                @Override
                public void run() {
                    Object result = task.run();
                    if (callback != null) {
                        callback.onResult(task, result, index);
                    }
                }
            });
        }
    }

    public interface TaskResultCallback {
        void onResult(Task task, Object var, int index);
    }
}
