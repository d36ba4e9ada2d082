/*
 * Contract for showing normal or forced upgrade dialogs, checking for and starting upgrades, and
 * querying the updating, forced and dialog-showing states. Results reach callers through
 * DialogCallback and UpgradeListener.
 */
package app.upgrade;

import androidx.fragment.app.FragmentActivity;

public interface  UpgradeDialogManager {
     void  showUpgradeDialog(FragmentActivity context, boolean isForceUpgrade, boolean cancelable, DialogCallback listener);
     void  showForceUpgradeDialog(FragmentActivity context, boolean cancelable);
     boolean  isUpdating();
     boolean  isForceUpgrade();
     boolean  isDialogShowing();
     void  checkUpgrade(FragmentActivity activity, UpgradeListener listener);
     void dismissDialog();
     void startUpgrade(FragmentActivity activity, boolean isForceUpgrade, UpgradeListener listener);
}
