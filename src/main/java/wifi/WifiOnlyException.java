/*
 * ListControlItem with a fixed message saying the task may download only over Wi-Fi.
 */
package wifi;

public class WifiOnlyException extends ListControlItem {

    public WifiOnlyException() {
        super("Only allows downloading this task on the wifi network type");
    }
}
