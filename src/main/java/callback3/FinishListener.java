/*
 * Declares a no-argument callback that runs when some operation completes.
 */
package callback3;

public interface FinishListener {

    void onFinish();
}
