/*
 * Single callback reporting a changed boolean state through onStateChanged.
 */
package app.iot;

/**
 * 状态变更监听
 */
public interface StateListener {
    void onStateChanged(boolean value);
}
