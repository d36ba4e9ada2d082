/*
 * Helpers for the app-upgrade flow: deciding whether a server version is newer than the installed
 * one, storing and checking a prompt timestamp, and verifying then installing a downloaded APK.
 * verifyAndInstall hashes the file on an IO thread and compares on the main thread. On a match it
 * goes through installApkSafely, which hands installApk to the install-permission requester;
 * installApk fires an ACTION_VIEW intent with a FileProvider URI. recordUpgradeDialogTime and
 * isUpgradeDialogExpired share the upgradeDialogTime key in the same MMKV store.
 */
package com.ralsadex.bmupgrade;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.ralsadex.bmcomm.utils.DateUtils2;
import com.ralsadex.bmcomm.utils.Md5Utils;
import com.ralsadex.bmpermission.PermissionRequester;
import com.ralsadex.bmupgrade.model.bean.Version;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libmmkv.AppMmkv;

import io.reactivex.Observable;

import java.io.File;

import network.callback.BaseObserver;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Unit;

public class UpgradeInstaller {

    private static void installApk(Context context, File apkFile) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // setFlags replaces every earlier flag, including the NEW_TASK just added, which is
            // why NEW_TASK is added again below.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 添加这一句表示对目标应用临时授权该Uri所代表的文件
            // The authority is the package name plus ".fileProvider" and must match a FileProvider
            // declared with that exact authority, or getUriForFile throws.
            Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apkFile);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        } catch (Exception e) {
            // Any failure, such as an unmatched authority or no installer activity, ends in a
            // toast and a stack trace rather than a thrown exception.
            ToastPlus.showShort("安装应用出错，请检查权限！");
            e.printStackTrace();
        }
    }

    //获取版本号
    public static String getVersionName(Context context) {

        String versionName = null;

        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;

        } catch (Exception e) {
            // A failed package lookup yields null; isNewVersion then throws on split and catches
            // it, returning false.
            return null;
        }

        return versionName;
    }

    public static void installApkSafely(Context context, File file) {
        // The install runs as a Kotlin callback, so the lambda must return Unit.INSTANCE.
        PermissionRequester.requestInstallPackageAllowOnly(null, () -> {
            installApk(context, file);
            return Unit.INSTANCE;
        });
    }

    public static void verifyAndInstall(final Context context, final File file, final String md5) {
        // If the file is missing or md5 is empty, nothing happens: no toast and no install.
        if(file.exists() && !TextUtils.isEmpty(md5)) {  // 比较MD5
            // Hashing runs on the IO scheduler, and the result is delivered on the main thread,
            // where the toast and the install intent are issued.
            Observable.fromCallable(() -> checkFileMd5(md5, file))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Boolean>() {
                        @Override
                        public void onSuccess(Boolean isSame) {
                            if(isSame) {     // 未发生变化
                                installApkSafely(context, file);
                            } else {
                                // A mismatched file is deleted and the user is asked to download
                                // again.
                                file.delete();
                                ToastPlus.showShort("文件解析出错，请重新下载！");
                            }
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            // Hashing errors are only logged; the file is kept and not installed.
                            Log.e("Install", "onFailure: ", e);
                        }
                    });
        }
    }

    public static boolean shouldUpgrade(Context context, Version version) {
        // A null version counts as needing an upgrade and returns true.
        return version == null || UpgradeInstaller.isNewVersion(context, version.getAppVer());
    }

    /**
     * Each dot segment is weighted by 100 to the power of its position from the right, counted
     * over the longer of the two versions. For example, against each other "1.2.3" becomes
     * 10000 + 200 + 3 = 10203 and "2.0" becomes 20000. A non-numeric segment returns false.
     */
    public static boolean isNewVersion(Context context, String newVersion) {
        if (TextUtils.isEmpty(newVersion)) {   // 获取失败返回false
            return false;
        }
        int currentVersion = 0;
        int newVersion1 = 0;
        try {
            // 判断版本
            String currVersion = getVersionName(context);
            String[] currVersionList = currVersion.split("[.]");
            for (int i = 0; i < currVersionList.length; i++) {
                //index从小到大
                int index = Math.max(currVersionList.length, newVersion.split("[.]").length) - i - 1;
                // The log parses the segment again, so a non-numeric part throws here first and is
                // caught below.
                Log.i("isNewVersion", "isNewVersion currentVersion : index : " + index + "    ,   currVersionList[i]" + currVersionList[i] + "      " + Integer.parseInt(currVersionList[i]) * (int) Math.pow(10, index * 2));
                //10的2i次方
                currentVersion += Integer.parseInt(currVersionList[i]) * (int) Math.pow(10, index * 2);
            }
            String[] newVersionList = newVersion.split("[.]");
            for (int i = 0; i < newVersionList.length; i++) {
                //index从小到大
                int index = Math.max(newVersionList.length, currVersionList.length) - i - 1;
                Log.i("isNewVersion", "isNewVersion newVersion : index : " + index + "    ,   newVersionList[i]" + newVersionList[i] + "      " + Integer.parseInt(newVersionList[i]) * (int) Math.pow(10, index * 2));
                //10的2i次方
                newVersion1 += Integer.parseInt(newVersionList[i]) * (int) Math.pow(10, index * 2);
            }
            // Equal totals return false; only a strictly greater total counts as new.
            if (newVersion1 > currentVersion) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    public static boolean isUpgradeDialogExpired() {
        // Returns true when the stored time falls on the same day as now.
        return DateUtils2.isSameDay(AppMmkv.get("logout_protected", true).getLong("upgradeDialogTime"), System.currentTimeMillis());
    }

    private static Boolean checkFileMd5(String md5, File file) throws Exception {
        String fileMd5 = Md5Utils.getFileMd5(file);
        // String.equals is case-sensitive, so the expected hash must use the same letter case as
        // Md5Utils produces.
        return md5.equals(fileMd5);
    }

    public static void recordUpgradeDialogTime() {
        // Writes the current time under the key that isUpgradeDialogExpired reads.
        AppMmkv.get("logout_protected", true).setLong("upgradeDialogTime", System.currentTimeMillis());
    }
}
