package app.lifecycle;

import com.uber.autodispose.u_2;

import io.reactivex.o_2;

/**
 * Supplies the event stream, the current event, and the mapping to the ending event.
 */
public interface LifecycleScope<E> extends u_2 {

    public o_2<E> getSource();

    public E getValue();

    public LifecycleFunction<E> getFunction();
}
