/*
 * Single-method callback that receives the ChoiceDialog<V> in onChoose.
 */
package app.dialog;

import com.ralsadex.bmdialog.dialog.ChoiceDialog;

public interface ChoiceListener<V> {
    void onChoose(ChoiceDialog<V> dialog);
}
