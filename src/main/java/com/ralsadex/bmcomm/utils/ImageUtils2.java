package com.ralsadex.bmcomm.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

/**
 * Images in the shared pictures collection (a target for the camera) and base64 images from web
 * pages.
 */
public class ImageUtils2 {

    /** A new, empty jpeg entry in the pictures collection for the camera to write; null if none can be made. */
    public static Uri createImageUri(Context context) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        try {
            return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Removes an entry made by createImageUri (e.g. when the camera was cancelled). */
    public static void deleteImage(Context context, Uri uri) {
        if (uri == null) {
            return;
        }
        try {
            context.getContentResolver().delete(uri, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Decodes base64 image data, with or without a "data:image/...;base64," prefix; null if it is no image. */
    public static Bitmap decodeBase64Bitmap(String base64) {
        if (base64 == null) {
            return null;
        }
        String data = base64;
        int comma = data.indexOf(',');
        if (data.startsWith("data:") && comma >= 0) {
            data = data.substring(comma + 1);
        }
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
