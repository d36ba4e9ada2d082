/*
 * Read-only view of the current view mode and whether the data channel is used.
 */
package viewmode;

public class ViewModeState {
    private boolean useDataChannel;
    private int viewMode;

    public int getViewMode() {
        return viewMode;
    }

    public boolean isUseDataChannel() {
        return useDataChannel;
    }
}
