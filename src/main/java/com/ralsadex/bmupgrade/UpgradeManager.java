/*
 * Decides whether and how to offer an app upgrade, then downloads the APK, tracks its progress and
 * hands the file to UpgradeInstaller for checksum check and install. A single shared instance
 * holds the current Version, three dialog references, one DownloadController and the progress
 * notifier, so every entry point and callback reads and writes the same state. checkUpgrade
 * filters the Version and either hands off to a store SDK or shows the upgrade dialog, whose
 * download button leads through prepareDownload to downloadApk. showDownloadDialog and
 * upgradeIotApp are separate entry points that show their own dialogs and call downloadApk
 * directly. Download callbacks run on the main thread and push percentages to both the
 * notification and any visible dialog.
 */
package com.ralsadex.bmupgrade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.huawei.hms.jos.JosApps;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmbase.utils.ChannelUtils;
import com.ralsadex.bmcomm.utils.NetworkUtils2;
import com.ralsadex.bmdialog.comm.CommonCustomDialog;
import com.ralsadex.bmdialog.dialog.DownloadProgressDialog;
import com.ralsadex.bmupgrade.model.bean.Version;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.libbaseui.utils.FileUtils;
import com.ralsadex.networkapi.download.DownloadApi;
import com.ralsadex.networkapi.download.DownloadController;
import com.ralsadex.networkapi.download.PublishCleaner;
import com.xiaomi.market.sdk.XiaomiUpdateAgent;

import app.upgrade.UpgradeListener;
import network.callback.DownloadObserver;

import java.io.File;
import java.io.Serializable;

public class UpgradeManager {
    // Notification id of the upgrade download
    private static final int UPGRADE_ITEM = 10001;

    /**
     * Created lazily by getInstance on first use; all callers then share its dialogs, version and
     * download state.
     */
    private static UpgradeManager instance;
    /**
     * Dialog built by checkUpgrade; replaced on each call and set to null by dismissUpgradeDialog
     * only when it was showing.
     */
    private CommonCustomDialog upgradeDialog;
    /**
     * Dialog built once by showDownloadDialog and cleared only by its own onConfirm, so later
     * calls reuse it.
     */
    private CommonCustomDialog downloadDialog;
    private CommonCustomDialog iotDialog;

    /**
     * One controller for the lifetime of the instance, passed into every download and used by
     * pauseDownload and resumeDownload.
     */
    private DownloadController downloadTask = new DownloadController();

    /**
     * Resolved once when the instance is built; together with downloadDirName and the download URL
     * it locates the same APK file for calcProgress, the download and the install step.
     */
    private String saveDir = FileUtils.getStorageDir(BaseApplication.getInstance().getApplicationContext()).getAbsolutePath();
    private String downloadDirName = Environment.DIRECTORY_DOWNLOADS;
    /**
     * Set by checkUpgrade, then read by prepareDownload and isForceUpgradeShowing.
     */
    private Version version;
    /**
     * Stays null until downloadApk finds the APK not yet fully on disk, so progress updates before
     * that reach only the dialogs.
     */
    private UpgradeNotifier notifier;

    public static UpgradeManager getInstance() {
        if (instance == null) {
            instance = new UpgradeManager();
        }
        return instance;
    }

    /**
     * Set to true by onStarted() and false by onStopped(), onFileDownloaded() or onFailure() of the
     * current download.
     */
    public static boolean downloading;

    public void checkUpgrade(FragmentActivity activity, Version v, boolean dialogExpiredLimit, boolean popupLimit) {
        // The version is stored before validation, so even a rejected Version replaces the
        // previous one.
        this.version = v;
        // getApkSize is checked for null because calcProgress later unboxes it into a long.
        if (version == null || version.getApkSize() == null || TextUtils.isEmpty(version.getApkMd5()) || TextUtils.isEmpty(version.getApkDownloadUrl())) {
            return;
        }

        final boolean isForce = version.getForce();

        // A forced upgrade bypasses both limits below; for others, popupLimit=false defers to the
        // Version's own popup flag and dialogExpiredLimit=true defers to UpgradeInstaller's saved
        // dialog time.
        if (!isForce) {
            if (!popupLimit) {
                if (!version.showUpgradePopup()) {
                    return;
                }
            }
            if (dialogExpiredLimit) {
                if (UpgradeInstaller.isUpgradeDialogExpired()) {
                    return;
                }
            }
        }

        if (!UpgradeInstaller.isNewVersion(activity, version.getAppVer())) {
            return;
        }

        // On store channels with channel upgrade enabled, the store SDK shows its own dialog and
        // this class shows none.
        if (ChannelUtils.isHuaweiChannel() && version.isChannelUpgrade()) {
            checkHuaweiUpdate(activity);
            return;
        }

        if (ChannelUtils.isXiaomiChannel() && version.isChannelUpgrade()) {
            checkXiaomiUpdate(activity);
            return;
        }

        if (upgradeDialog != null) {
            dismissUpgradeDialog();
        }

        // In this listener onConfirm is the close action (it ends the process when forced) and
        // onCancel is the one that starts the download.
        upgradeDialog = UpgradeDialogs.createUpgradeDialog(activity, isForce, version.getUpdateDesc(), new DownloadProgressDialog.DownloadActionListener() {
            @Override
            public void onConfirm() {
                if (isForce) {
                    // A forced upgrade cannot be declined: closing the dialog kills the process
                    // and exits the VM.
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                } else {
                    dismissUpgradeDialog();
                }
            }

            @Override
            public void onCancel() {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (!NetworkUtils2.isNetworkConnected(activity)) {
                    ToastPlus.showShort("\u672a\u8fde\u63a5\u7f51\u7edc");
                    return;
                }

                // Guards against the dialog having been detached between the click and this
                // callback.
                if (upgradeDialog.getContext() == null) {
                    return;
                }

                prepareDownload(activity);
            }
        });

        // Shows only a dialog that is not already attached, records the show time used by the
        // expiry check, and seeds the bar from bytes already on disk so a partial download resumes
        // at its percentage.
        if (!upgradeDialog.isAdded() && !upgradeDialog.isShowing()) {
            upgradeDialog.show();
            UpgradeInstaller.recordUpgradeDialogTime();
            updateProgress(upgradeDialog, calcProgress(version.getApkDownloadUrl(), version.getApkSize()));
        }
    }

    private void prepareDownload(Activity activity) {
        boolean openMarketSuccess = false;
        // If a store can be opened for this channel the user upgrades there; a false result from
        // the jump falls through to the in-app download.
        if (ChannelUtils.isOPPOChannel() && version.isChannelUpgrade()) {
            openMarketSuccess = AppMarketJumper.INSTANCE.jumpToOppoMarket(activity);
        } else if (ChannelUtils.isVIVOChannel() && version.isChannelUpgrade()) {
            openMarketSuccess = AppMarketJumper.INSTANCE.jumpToVivoMarket(activity);
        } else if (ChannelUtils.isRongyaoChannel() && version.isChannelUpgrade()) {
            openMarketSuccess = AppMarketJumper.INSTANCE.jumpToHonorMarket(activity);
        }

        if (openMarketSuccess) {
            return;
        }

        // A non-forced dialog closes and the download continues in the notification; a forced
        // dialog stays open with its bottom buttons hidden so the user watches the progress.
        if (!version.getForce()) {
            dismissUpgradeDialog();
            ToastPlus.showShort("\u5f00\u59cb\u4e0b\u8f7d\uff0c\u53ef\u5728\u901a\u77e5\u4e2d\u5fc3\u67e5\u770b\u8fdb\u5ea6");
        } else {
            upgradeDialog.hintBottomBtn();
        }
        downloadApk(activity, version);
    }

    public void checkHuaweiUpdate(Context context) {
        Log.i("checkHuaweiUpdate", "checkHuaweiUpdate: ");
        JosApps.getAppUpdateClient(context).checkAppUpdate(context, new CheckUpdateCallBack() {
            @Override
            public void onUpdateInfo(Intent intent) {
                if (intent != null) {
                    //这段代码表示：“强制更新”时，用户点击取消按钮，直接退出APP。
                    boolean isExit = intent.getBooleanExtra("compulsoryUpdateCancel", false);
                    // The SDK's update details arrive as a Serializable extra; only an
                    // ApkUpgradeInfo leads to the SDK's update dialog.
                    Serializable info = intent.getSerializableExtra("updatesdk_update_info");
                    if (info instanceof ApkUpgradeInfo) {
                        UpgradeInstaller.recordUpgradeDialogTime();
                        JosApps.getAppUpdateClient(context).showUpdateDialog(context, (ApkUpgradeInfo) info, false);
                    }
                    if (isExit) {
                        System.exit(0);
                    }
                }
            }

            @Override
            public void onMarketInstallInfo(Intent intent) {
            }

            @Override
            public void onMarketStoreError(int i) {

            }

            @Override
            public void onUpdateStoreError(int i) {
            }
        });

    }

    public void checkXiaomiUpdate(Context context) {
        // The show time is recorded before the SDK reports whether an update exists.
        XiaomiUpdateAgent.setUpdateAutoPopup(true);
        UpgradeInstaller.recordUpgradeDialogTime();
        XiaomiUpdateAgent.update(context, false);
    }

    public void downloadApk(Context context, Version v) {
        if (TextUtils.isEmpty(v.getApkDownloadUrl())) {
            return;
        }
        // The download runs on the IO scheduler and callbacks come back on the main thread, which
        // the dialog and view updates below require.
        PublishCleaner.createDownloadObservable(saveDir, downloadDirName, v.getApkDownloadUrl(), downloadTask)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DownloadObserver() {
                    @Override
                    public void onFileDeleted() {
                    }

                    @Override
                    public void onFileDownloaded(final File file) {
                        downloading = false;
                        if (notifier != null) {
                            notifier.cancelNotification(UPGRADE_ITEM);
                        }

                        // Restores the bottom buttons that were hidden when the download began, on
                        // whichever dialog is still attached and showing.
                        if (upgradeDialog != null && upgradeDialog.isShowing() && upgradeDialog.isAdded()) {
                            upgradeDialog.showBottomBtn();
                        }

                        if (downloadDialog != null && downloadDialog.isShowing() && downloadDialog.isAdded()) {
                            downloadDialog.showBottomBtn();
                        }

                        // The file is resolved from the same directory and URL that were
                        // downloaded, then checked against the Version's MD5 before install; the
                        // application context keeps no Activity alive after the download.
                        File apkFile = DownloadApi.getDownloadFile(saveDir, downloadDirName, v.getApkDownloadUrl());
                        UpgradeInstaller.verifyAndInstall(context.getApplicationContext(), apkFile, v.getApkMd5());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        downloading = false;
                        if (notifier != null) {
                            notifier.cancelNotification(UPGRADE_ITEM);
                        }
                    }

                    @Override
                    public void onProgress(long currentLength, long totalLength) {
                        // Multiplies before dividing in long arithmetic so the percentage is not
                        // truncated, e.g. 3,000,000 of 12,000,000 bytes gives 300,000,000 /
                        // 12,000,000 = 25.
                        int progress = (int) (currentLength * 100 / totalLength);
                        updateProgress(upgradeDialog, progress);
                        updateProgress(downloadDialog, progress);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        new Handler().postDelayed(this::pauseDownloadDelayed, 1000);
                    }

                    private void pauseDownloadDelayed() {
                        pauseDownload();
                    }

                    @Override
                    public void onStarted() {
                        downloading = true;
                    }

                    @Override
                    public void onStopped() {
                        downloading = false;
                    }
                });

        // Measured from the bytes on disk; when the file is already complete (100) no notification
        // is created, and each other call replaces the notifier.
        int progress = calcProgress(v.getApkDownloadUrl(), v.getApkSize());
        if (progress != 100) {
            notifier = new UpgradeNotifier(context);
            notifier.showNotification(UPGRADE_ITEM);
        }
    }

    /**
     * Percentage of the APK already on disk, e.g. 2,500,000 of 10,000,000 bytes gives 25; apkSize
     * arrives unboxed from Version, so a null size would throw here.
     */
    private int calcProgress(String apkDownloadUrl, long apkSize) {
        long downloadedLength = DownloadApi.getDownloadedSize(saveDir, downloadDirName, apkDownloadUrl);
        return (int) (downloadedLength * 100 / apkSize);
    }

    /**
     * The parameter shadows the field and receives either dialog; the notification is updated even
     * when the dialog is not visible.
     */
    private void updateProgress(CommonCustomDialog upgradeDialog, int progress) {
        if (notifier != null) {
            notifier.updateProgress(UPGRADE_ITEM, progress);
        }

        // Views are read only from an attached, showing dialog, so a closed or not-yet-shown
        // dialog is skipped.
        if (null == upgradeDialog || !upgradeDialog.isAdded() || !upgradeDialog.isShowing()) {
            return;
        }
        ProgressBar progressBar = upgradeDialog.getContentView().findViewById(com.ralsadex.bmcomm.R.id.progressBar);
        TextView textView = upgradeDialog.getContentView().findViewById(com.ralsadex.bmcomm.R.id.tv_progress);
        progressBar.setProgress(progress);
        textView.setText(progress + "%");
    }

    public boolean isForceUpgradeShowing() {
        // Uses isAdded rather than isShowing, so a forced dialog still attached counts even if it
        // is not visible.
        return upgradeDialog != null && version != null && version.getForce() && upgradeDialog.isAdded();
    }

    public boolean isUpgradeDialogShowing() {
        if (upgradeDialog != null) {
            return upgradeDialog.isShowing();
        }
        return false;
    }

    public void dismissUpgradeDialog() {
        // The reference is cleared only for a showing dialog; one that is not showing stays
        // assigned until the next checkUpgrade replaces it.
        if (upgradeDialog != null && upgradeDialog.isShowing()) {
            upgradeDialog.dismissAllowingStateLoss();
            upgradeDialog = null;
        }
    }

    public void showDownloadDialog(FragmentActivity activity, Version v, UpgradeListener listener) {
        // Every rejection is reported through onUpgradeFail, so the caller always hears back when
        // no dialog appears.
        if (v == null
                || !UpgradeInstaller.shouldUpgrade(activity, v)
                || TextUtils.isEmpty(v.getApkDownloadUrl())
                || v.getApkSize() == null) {
            listener.onUpgradeFail();
            return;
        }
        if (downloadDialog == null) {
            // Created only when no dialog exists, so the activity and Version captured here stay
            // in use until onConfirm clears the field.
            downloadDialog = UpgradeDialogs.createForceUpgradeDialog(activity, new DownloadProgressDialog.DownloadActionListener() {
                @Override
                public void onCancel() {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    if (!NetworkUtils2.isNetworkConnected(activity)) {
                        ToastPlus.showShort("\u672a\u8fde\u63a5\u7f51\u7edc");
                        return;
                    }

                    // Hides the dialog's buttons while downloading; onFileDownloaded shows them
                    // again.
                    downloadDialog.hintBottomBtn();
                    downloadApk(activity, v);
                }

                @Override
                public void onConfirm() {
                    if (downloadDialog != null) {
                        downloadDialog.dismissAllowingStateLoss();
                        downloadDialog = null;
                    }
                }
            });
        }
        if (!downloadDialog.isAdded() && !downloadDialog.isShowing()) {
            downloadDialog.show();
            if (notifier != null) {
                notifier.updateProgress(UPGRADE_ITEM, calcProgress(v.getApkDownloadUrl(), v.getApkSize()));
            }
        }
        // Set on every call, so the latest listener replaces any earlier one on the reused dialog.
        downloadDialog.setOnDismissListener(listener::onDialogDismiss);
    }

    public void pauseDownload() {
        if (null != downloadTask) {
            downloadTask.notifyStart();
        }
        if (null != notifier) {
            notifier.toggleDownloadPaused(UPGRADE_ITEM);
        }
    }

    public void resumeDownload() {
        if (null != downloadTask) {
            downloadTask.notifyStop();
        }
        if (null != notifier) {
            notifier.toggleDownloadPaused(UPGRADE_ITEM);
        }
    }

    /**
     * 物联网发现新版本提示框
     */
    public void upgradeIotApp(FragmentActivity activity, Version v, @NonNull UpgradeListener listener) {
        // Same validation as showDownloadDialog, reporting rejection through onUpgradeFail.
        if (v == null
                || !UpgradeInstaller.shouldUpgrade(activity, v)
                || TextUtils.isEmpty(v.getApkDownloadUrl())
                || v.getApkSize() == null) {
            listener.onUpgradeFail();
            return;
        }
        if (iotDialog == null) {
            iotDialog = UpgradeDialogs.createIotUpgradeDialog(activity, new DownloadProgressDialog.DownloadActionListener() {
                @Override
                public void onCancel() {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    if (!NetworkUtils2.isNetworkConnected(activity)) {
                        ToastPlus.showShort("\u672a\u8fde\u63a5\u7f51\u7edc");
                        return;
                    }

                    // Unlike showDownloadDialog, this dialog closes before the download starts,
                    // and progress then appears only in the notification.
                    if (iotDialog != null) {
                        iotDialog.dismissAllowingStateLoss();
                        iotDialog = null;
                    }

                    ToastPlus.showShort("\u5f00\u59cb\u4e0b\u8f7d\uff0c\u53ef\u5728\u901a\u77e5\u4e2d\u5fc3\u67e5\u770b\u8fdb\u5ea6");
                    downloadApk(activity, v);
                }

                @Override
                public void onConfirm() {
                    if (iotDialog != null) {
                        iotDialog.dismissAllowingStateLoss();
                        iotDialog = null;
                    }
                }
            });
        }

        if (!iotDialog.isAdded() && !iotDialog.isShowing()) {
            iotDialog.show();
            if (notifier != null) {
                notifier.updateProgress(UPGRADE_ITEM, calcProgress(v.getApkDownloadUrl(), v.getApkSize()));
            }
        }
        // Replaced on every call, so only the most recent caller's listener receives the dismiss.
        iotDialog.setOnDismissListener(listener::onDialogDismiss);
    }
}
