package app.playback2;

/**
 * Receives the outcome of a switch request.
 */
public interface SwitchListener {

    void onSwitchResult(SwitchResult result);
}
