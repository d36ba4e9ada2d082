package app.dialog;

/**
 * The texts a template dialog shows (CommonDialog, BottomDialog, NotificationDialog take it through
 * setData/setDialogData); the dialogs read none of its fields yet, so it declares none.
 */
public class DialogData {
}
