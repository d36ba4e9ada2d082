/*
 * Signals that a lifecycle scope has ended, so binding to it is outside scope.
 */
package app.lifecycle;

import com.uber.autodispose.OutsideScopeException;

public class LifecycleEndedException extends OutsideScopeException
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
