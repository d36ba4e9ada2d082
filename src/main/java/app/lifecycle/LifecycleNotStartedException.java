/*
 * Signals a lifecycle with no current event; AutoDisposeCompletables throws it when the scope's
 * value is null.
 */
package app.lifecycle;

import com.uber.autodispose.OutsideScopeException;

public class LifecycleNotStartedException extends OutsideScopeException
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
