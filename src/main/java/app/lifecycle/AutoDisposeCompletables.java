/*
 * Turns a lifecycle scope into a Completable that finishes when the scope's end event arrives.
 * fromLifecycle reads the scope's current event and maps it through the scope's function to the
 * ending event. untilEvent then watches the scope's source until a value reaches that ending
 * event. Comparable events match when at or past the end; other events match only when equal. A
 * scope with no current event throws. An already-ended scope may be handed to the AutoDispose
 * outside-scope handler.
 */
package app.lifecycle;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import com.uber.autodispose.AutoDisposePlugins;
import com.uber.autodispose.OutsideScopeException;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;

import java.util.Comparator;

public final class AutoDisposeCompletables {

    /**
     * Used only when the ending value is Comparable; compares with the values' own compareTo.
     */
    private static final Comparator<Comparable<Object>> NATURAL_ORDER = Comparable::compareTo;

    /**
     * True once value is at or after the end. For example, with ending value 3: value 2 gives
     * false, 3 gives true and 4 gives true.
     */
    private static boolean isAtOrAfter(@SuppressWarnings(value = "rawtypes") Comparator comparator, Object endingValue, Object value) throws Exception {
        return comparator.compare(value, endingValue) >= 0;
    }

    /**
     * Equality fallback for non-Comparable events; only a value equal to endingValue ends the
     * wait.
     */
    private static boolean isEqualTo(Object endingValue, Object value) throws Exception {
        return value.equals(endingValue);
    }

    public static <E> CompletableSource fromLifecycle(final LifecycleScope<E> lifecycleScope) throws OutsideScopeException {
        return fromLifecycleHandlingEnd(lifecycleScope, true);
    }

    /**
     * When eatLifecycleEnding is false, or the mapping fails with anything other than
     * LifecycleEndedException, the failure comes back as an error Completable. When it is true and
     * the scope has ended, an installed handler is called and the result completes at once, or
     * errors if the handler throws.
     */
    public static <E> CompletableSource fromLifecycleHandlingEnd(final LifecycleScope<E> lifecycleScope, final boolean eatLifecycleEnding) throws OutsideScopeException {
        final E currentValue = lifecycleScope.getValue();
        final LifecycleFunction<E> transformer = lifecycleScope.getFunction();
        final E endingValue;
        if (currentValue == null) {
            throw new LifecycleNotStartedException();
        }
        try {
            endingValue = transformer.apply(currentValue);
        } catch (final Exception e) {
            if (!eatLifecycleEnding || !(e instanceof LifecycleEndedException)) {
                return Completable.error(e);
            }
            final Consumer<? super LifecycleEndedException> handler = AutoDisposePlugins.getOutsideScopeHandler();
            if (handler != null) {
                try {
                    handler.accept((LifecycleEndedException)e);
                    return Completable.complete();
                } catch (final Exception handlerError) {
                    return Completable.error(handlerError);
                }
            }
            // Reached only for LifecycleEndedException when no outside-scope handler is installed;
            // the caller gets the exception directly.
            throw e;
        }
        return untilEvent(lifecycleScope.getSource(), endingValue);
    }

    public static <E> CompletableSource untilEvent(final Observable<E> source, final E endingValue) {
        // A non-Comparable ending value gets a null comparator, which selects equality matching.
        return untilEventWithComparator(source, endingValue, (Comparator)(endingValue instanceof Comparable<?> ? NATURAL_ORDER : null));
    }

    public static <E> CompletableSource untilEventWithComparator(final Observable<E> source, final E endingValue, final Comparator<E> comparator) {
        // Completes once the source reaches the ending value (or passes it, when ordered)
        final Predicate stopCondition = comparator != null ? value -> isAtOrAfter(comparator, endingValue, value) : value -> isEqualTo(endingValue, value);
        // skip(1) drops the source's first emission, so a value delivered at subscription cannot
        // end the wait. takeUntil passes the matching value through and then completes, and
        // ignoreElements keeps only the completion or error.
        return source.skip(1L).takeUntil(stopCondition).ignoreElements();
    }
}
