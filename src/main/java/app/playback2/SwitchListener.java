/*
 * Callback that receives the outcome of a switch as a SwitchResult.
 */
package app.playback2;

import viewmode.SwitchResult;

public interface SwitchListener {

    void onSwitchResult(SwitchResult result);
}
