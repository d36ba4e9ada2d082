/*
 * Callback contract for a dialog flow: show a fragment in a given mode, report which button was
 * pressed, and signal dismissal.
 */
package dialog2;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public interface DialogCallback {
    void showDialog(DialogFragment dialog, int mode, FragmentManager manager);

    void onResult(DialogController dialog, int whichButton);

    void onDismiss();
}
