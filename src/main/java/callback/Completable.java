/*
 * Declares one no-argument, no-result complete() call for implementers to signal completion.
 */
package callback;

public interface Completable {
    void complete();
}
