/*
 * Maps a lifecycle event to its ending event; apply may throw only OutsideScopeException.
 */
package app.lifecycle;

import io.reactivex.functions.Function;

import com.uber.autodispose.OutsideScopeException;

public interface LifecycleFunction<E> extends Function<E,E> {

    @Override
    public E apply(E v) throws OutsideScopeException;
}
