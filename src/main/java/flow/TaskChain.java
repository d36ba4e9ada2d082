package flow;

import java.util.ArrayList;
import java.util.List;

import task.Task;

/**
 * The tasks of a flow in the order they were added; next runs the next one.
 */
public class TaskChain {
    private final List<Task> tasks = new ArrayList<>();
    private int index;
    private boolean stopped;

    public synchronized void addTask(Task task) {
        tasks.add(task);
    }

    /** Runs the next task; false when none is left or the chain was stopped. */
    public boolean next() {
        Task task;
        synchronized (this) {
            if (stopped || index >= tasks.size()) {
                return false;
            }
            task = tasks.get(index++);
        }
        task.execute();
        return true;
    }

    public synchronized void stop() {
        stopped = true;
        for (Task task : tasks) {
            task.destroy();
        }
        tasks.clear();
    }
}
