/*
 * Callback that receives a result as a score string and a description.
 */
package app.callback;

public interface ResultCallback2 {
    void onResult(String score, String description);
}
