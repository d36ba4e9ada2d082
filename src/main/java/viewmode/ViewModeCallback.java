/*
 * Message handler that receives view mode switch requests and their results.
 */
package viewmode;

import handler.MessageHandler;

public interface ViewModeCallback extends MessageHandler {
    void onSwitchViewMode(int viewMode, boolean isUseDataChannel);

    void onSwitchResult(SwitchResult result);
}
