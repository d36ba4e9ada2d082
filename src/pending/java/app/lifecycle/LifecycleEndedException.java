package app.lifecycle;

import com.uber.autodispose.t_2;

/**
 * Thrown when a scope is requested after its lifecycle has ended.
 */
public class LifecycleEndedException extends t_2
{
    public LifecycleEndedException()
    {
        this("Lifecycle has ended!");
    }
    public LifecycleEndedException(String message)
    {
        super(message);
    }
}
