package app.lifecycle;

import functions.ThrowingFunction;

import com.uber.autodispose.t_2;

/**
 * Maps a lifecycle event to the event that ends it. It may throw to signal that the lifecycle has
 * already ended.
 */
public interface LifecycleFunction<E> extends ThrowingFunction<E,E> {

    @Override
    public E apply(E v) throws t_2;
}
