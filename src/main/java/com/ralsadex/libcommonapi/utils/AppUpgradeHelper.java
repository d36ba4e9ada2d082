/*
 * Static front for an app upgrade manager held in the shared CommonApiViewModel. setAppUpgrade
 * stores the manager. Each other method fetches the view model, forwards to the manager if one is
 * set, and otherwise does nothing or returns false. Those methods pass no context, so they only
 * work after some earlier call with a context has created the view model.
 */
package com.ralsadex.libcommonapi.utils;

import android.content.Context;

import androidx.annotation.MainThread;
import androidx.fragment.app.FragmentActivity;

import app.upgrade.DialogCallback;
import app.upgrade.UpgradeDialogManager;
import app.upgrade.UpgradeListener;

public class AppUpgradeHelper {
    @MainThread
    public static void checkForUpgrade(FragmentActivity activity, UpgradeListener upgradeListener) {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(null);
        if (viewModel == null) return;

        if (viewModel.iAppUpgrade != null) {
            viewModel.iAppUpgrade.checkUpgrade(activity, upgradeListener);
        }
    }

    public static void cancelUpgrade() {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(null);
        if (viewModel == null) return;

        if (viewModel.iAppUpgrade != null) {
            viewModel.iAppUpgrade.dismissDialog();
        }
    }

    /**
     * Unlike checkForUpgrade, this calls the manager's startUpgrade and passes false as the second
     * argument.
     */
    @MainThread
    public static void checkForUpgradeSilently(FragmentActivity activity, UpgradeListener upgradeListener) {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(null);
        if (viewModel == null) return;

        if (viewModel.iAppUpgrade != null) {
            viewModel.iAppUpgrade.startUpgrade(activity, false, upgradeListener);
        }
    }

    /**
     * Both flags and the callback go to showUpgradeDialog unchanged.
     */
    @MainThread
    public static void startUpgrade(FragmentActivity activity, boolean forceUpgrade, boolean silentUpgrade, DialogCallback dialogCallback) {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(null);
        if (viewModel == null) return;

        if (viewModel.iAppUpgrade != null) {
            viewModel.iAppUpgrade.showUpgradeDialog(activity, forceUpgrade, silentUpgrade, dialogCallback);
        }
    }

    /**
     * autoStart is forwarded to showForceUpgradeDialog unchanged.
     */
    @MainThread
    public static void downloadUpgrade(FragmentActivity activity, boolean autoStart) {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(null);
        if (viewModel == null) return;

        if (viewModel.iAppUpgrade != null) {
            viewModel.iAppUpgrade.showForceUpgradeDialog(activity, autoStart);
        }
    }

    /**
     * Returns the manager's isForceUpgrade result, or false when there is no model or no manager.
     */
    public static boolean isUpgradeRunning() {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(null);
        if (viewModel == null) return false;

        if (viewModel.iAppUpgrade != null) {
            return viewModel.iAppUpgrade.isForceUpgrade();
        }
        return false;
    }

    /**
     * Returns the manager's isUpdating result, or false when there is no model or no manager.
     */
    public static boolean hasNewVersion() {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(null);
        if (viewModel == null) return false;

        if (viewModel.iAppUpgrade != null) {
            return viewModel.iAppUpgrade.isUpdating();
        }
        return false;
    }

    /**
     * Returns the manager's isDialogShowing result, or false when there is no model or no manager.
     */
    public static boolean isUpgradeForced() {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(null);
        if (viewModel == null) return false;

        if (viewModel.iAppUpgrade != null) {
            return viewModel.iAppUpgrade.isDialogShowing();
        }
        return false;
    }

    /**
     * This is the only method here that passes a context, so it can create the shared view model.
     * It replaces any earlier manager, and passing null makes every other method in this class do
     * nothing or return false.
     */
    @MainThread
    public static void setAppUpgrade(Context context, UpgradeDialogManager appUpgrade) {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(context);
        if (viewModel == null) return;

        viewModel.iAppUpgrade = appUpgrade;
    }
}
