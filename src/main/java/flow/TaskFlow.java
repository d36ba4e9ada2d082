package flow;

/**
 * Runs a call's start-up tasks one after another: start runs the first, and each task's callback
 * calls nextTask for the next; stop ends the flow and destroys its tasks.
 */
public abstract class TaskFlow {
    protected final TaskChain taskChain = new TaskChain();
    private volatile boolean stopped;

    protected abstract String getTag();

    public abstract void start();

    public void nextTask() {
        taskChain.next();
    }

    public void stop() {
        stopped = true;
        taskChain.stop();
    }

    public boolean isStopped() {
        return stopped;
    }
}
