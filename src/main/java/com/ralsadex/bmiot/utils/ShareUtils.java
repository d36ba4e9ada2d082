package com.ralsadex.bmiot.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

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
}
