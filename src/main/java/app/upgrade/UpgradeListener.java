/*
 * Notifies when the upgrade dialog is dismissed or the upgrade fails.
 */
package app.upgrade;

public interface  UpgradeListener {
     void  onDialogDismiss();
     void  onUpgradeFail();
}
