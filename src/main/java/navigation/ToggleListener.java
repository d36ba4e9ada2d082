/*
 * Callback that reports an on/off state change as a boolean.
 */
package navigation;

public interface ToggleListener {
    void onToggle(boolean isEnable);
}
