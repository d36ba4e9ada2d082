package app.lifecycle;

import com.uber.autodispose.t_2;

/**
 * Thrown when a scope is requested before any lifecycle event exists.
 */
public class LifecycleNotStartedException extends t_2
{
    public LifecycleNotStartedException()
    {
        this("Lifecycle hasn't started!");
    }
    public LifecycleNotStartedException(String message)
    {
        super(message);
    }
}
