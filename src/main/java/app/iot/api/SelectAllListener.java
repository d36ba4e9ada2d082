/*
 * Single callback that reports a select-all choice as a boolean.
 */
package app.iot.api;

public interface SelectAllListener {
    void chooseAllOrNot(boolean isAll);
}
