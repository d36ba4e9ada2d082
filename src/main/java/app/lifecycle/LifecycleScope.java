/*
 * Supplies the event stream, current event and end mapping that AutoDisposeCompletables uses.
 */
package app.lifecycle;

import com.uber.autodispose.ScopeProvider;

import io.reactivex.Observable;

public interface LifecycleScope<E> extends ScopeProvider {

    public Observable<E> getSource();

    public E getValue();

    public LifecycleFunction<E> getFunction();
}
