/*
 * Holds the outcome of a view mode switch: an error code, the resulting view mode and per-channel
 * switch times. Only the items and the view mode have getters.
 */
package viewmode;

import java.util.List;

public class SwitchResult {
    private int errorCode;
    private int viewMode;
    private List<SwitchTimeItem> items;

    public SwitchResult(int errorCode, int viewMode, List<SwitchTimeItem> items) {
        this.errorCode = errorCode;
        this.viewMode = viewMode;
        this.items = items;
    }

    public List<SwitchTimeItem> getItems() {
        return items;
    }

    public int getViewMode() {
        return viewMode;
    }
}
