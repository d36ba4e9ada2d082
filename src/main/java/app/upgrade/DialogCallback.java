/*
 * Reports whether the user confirmed or cancelled a dialog.
 */
package app.upgrade;

public interface DialogCallback {
    void onConfirm();
    void onCancel();
}
