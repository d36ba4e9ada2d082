/*
 * Callback that reports, as one boolean, whether an operation succeeded.
 */
package navigation;

public interface ResultListener {

    void onResult(boolean isSuccess);
}
