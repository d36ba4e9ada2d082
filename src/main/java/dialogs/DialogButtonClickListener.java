package dialogs;

/**
 * Button clicks of NotificationDialog (setDialogButtonClickListener); the dialog calls no member of
 * it yet.
 */
public interface DialogButtonClickListener {
}
