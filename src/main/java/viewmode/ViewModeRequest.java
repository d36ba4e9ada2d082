package viewmode;

/**
 * A view mode switch asked of the call: the mode, and whether the switch goes to the device over
 * the data channel.
 */
public class ViewModeRequest {
    private final int mode;
    private final boolean useDataChannel;

    public ViewModeRequest(int mode, boolean useDataChannel) {
        this.mode = mode;
        this.useDataChannel = useDataChannel;
    }

    public int getMode() {
        return mode;
    }

    public boolean isUseDataChannel() {
        return useDataChannel;
    }
}
