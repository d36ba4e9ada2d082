package com.ralsadex.bmcomm.ui.addressselector;

import android.content.Context;

import com.google.gson.Gson;
import com.ralsadex.libbaseui.utils.AppContextHolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the address files: a copy saved from the server (in the app's files folder) wins over the
 * one bundled in the assets.
 */
public class BaseAssetsPaser {

    private BaseAssetsPaser() {
    }

    /** Parses the JSON text into the given type; null text gives null. */
    public static <T> T toJson(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }

    /** The text of the named file: the saved copy if there is one, else the asset; null if neither reads. */
    public static String parseFile(String fileName) {
        Context context = AppContextHolder.getContext();
        File saved = new File(context.getFilesDir(), fileName);
        try (InputStream in = saved.isFile() ? new FileInputStream(saved) : context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** Saves the hot cities fetched from the server, read back by parseFile("hot_address.json"). */
    public static void updateHotAddressFile(Context context, String json) {
        if (json == null) {
            return;
        }
        File file = new File(context.getFilesDir(), "hot_address.json");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
