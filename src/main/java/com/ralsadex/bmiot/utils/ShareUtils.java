package com.ralsadex.bmiot.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.liblog.utils.TLogFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import api.ScanCallback;

/**
 * Shares a file to one given app.
 */
public class ShareUtils {

    private ShareUtils() {
    }

    /**
     * Sends the file to the app with the given package name through the app's FileProvider
     * ("<package>.fileProvider"). Nothing happens without a context or file, or when that app is not
     * installed.
     */
    public static void shareFile(Context context, File file, String packageName) {
        if (context == null || file == null || !file.exists()) {
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setPackage(packageName);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares the app's log files (default, config-net and task logs, zipped into the log zip folder)
     * through the system share sheet; the debug QR code on the scan page asks for it. The scan is
     * paused while the share sheet is up and resumed when the owner comes back to the front. With no
     * log files, or when the zip fails, nothing is shared and the scan goes on.
     */
    public static void share(Activity activity, LifecycleOwner owner, ScanCallback callback) {
        if (activity == null) {
            return;
        }
        List<File> logFiles = new ArrayList<>();
        addFiles(logFiles, TLogFileUtils.getDefaultLogDir(activity));
        addFiles(logFiles, TLogFileUtils.getNetConfigLogDir(activity));
        addFiles(logFiles, TLogFileUtils.getTaskLogDir(activity));
        File zip = logFiles.isEmpty() ? null
                : TLogFileUtils.getZipFile(logFiles, TLogFileUtils.getLogZipDir(activity), "log");
        if (zip == null) {
            return;
        }
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", zip);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/zip");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (callback != null) {
            callback.pauseScan();
        }
        try {
            activity.startActivity(Intent.createChooser(intent, zip.getName()));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            if (callback != null) {
                callback.resumeScan();
            }
            return;
        }
        if (callback != null && owner != null) {
            owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                private boolean paused;

                @Override
                public void onPause(@NonNull LifecycleOwner source) {
                    paused = true;
                }

                @Override
                public void onResume(@NonNull LifecycleOwner source) {
                    // The first resume after the share sheet covered the page.
                    if (paused) {
                        source.getLifecycle().removeObserver(this);
                        callback.resumeScan();
                    }
                }
            });
        }
    }

    private static void addFiles(List<File> out, File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Cache files are being written; the upload leaves them out as well.
            if (file.isFile() && !file.getName().contains("logCache")) {
                out.add(file);
            }
        }
    }
}
