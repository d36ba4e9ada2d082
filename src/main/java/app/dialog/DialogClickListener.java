package app.dialog;

/**
 * Button clicks of the template dialogs (CommonDialog, HostChangeDialog take it through
 * setDialogClickListener); the dialogs call no member of it yet.
 */
public interface DialogClickListener {
}
