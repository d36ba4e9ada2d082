package task;

/**
 * One step of a task flow (flow.TaskFlow): execute runs it, destroy drops what it holds once the
 * flow stops.
 */
public abstract class Task {
    private volatile boolean destroyed;

    public void execute() {
    }

    /** Stops the task early; the same as destroy unless a task overrides it. */
    public void cancel() {
        destroy();
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
