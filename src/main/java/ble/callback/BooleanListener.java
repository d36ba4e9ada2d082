/*
 * Single boolean-result callback, which six listener interfaces here extend.
 */
package ble.callback;

public interface BooleanListener {
    void onBooleanChanged(boolean value);
}
