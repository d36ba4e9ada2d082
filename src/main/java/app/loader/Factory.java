/*
 * Produces a T, and lets reflective instantiation failures propagate to the caller.
 */
package app.loader;

public interface Factory<T> {
    T make() throws IllegalAccessException, InstantiationException;
}
