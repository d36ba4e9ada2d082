package app.dialog;

/**
 * Clicks on CommonDialog's underlined text (setDialogUnderLineListener); the dialog calls no member
 * of it yet.
 */
public interface UnderLineListener {
}
