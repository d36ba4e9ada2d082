/*
 * Boolean callback plus an MTU value and the status reported with it.
 */
package ble.callback;

public interface MtuListener extends BooleanListener {
    void onMtuChanged( int mtu, int status);
}
