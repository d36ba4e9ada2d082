/*
 * Image helpers that save bitmaps, grab a video frame, load images into views with Glide, and hand
 * out one lazily built ImageHelper. saveBitmap writes a JPEG to the pictures path that
 * StorageUtils gives. saveImageToAlbum writes to the shared DCIM album, using a direct file and a
 * media scan before Android 10 and a MediaStore insert from Android 10 on. Several methods take
 * the application from BaseApplication instead of a passed context, so that instance must already
 * exist when they are called.
 */
package com.ralsadex.bmcomm.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.R;

import ui.drawable.PlaceholderDrawable;
import image.ImageHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片处理工具类
 */
public class MediaImageUtils {
    /**
     * Shared ImageHelper, built with the application on the first getHelper call; nothing locks
     * that first creation.
     */
    private static ImageHelper cachedHelper;

    /**
     * 保存bitmap到本地，返回文件路径，失败返回null
     */
    public static String saveBitmap(Bitmap bitmap, String name) {
        // The file name comes from the current time in milliseconds. Two saves in the same
        // millisecond therefore resolve to the same path, and the delete below lets the later save
        // replace the earlier one.
        String path = StorageUtils.getPicturesPath(BaseApplication.getInstance(), System.currentTimeMillis() + ".jpg");
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            // Quality 100 is the highest JPEG quality. Only an IOException leads to null; a false
            // return from compress still yields the path.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * A missing file is ignored, and the result of delete is not reported.
     */
    public static void deleteFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    public static String getPictureDir(Context context) {
        // Uses the app-specific external pictures directory when external storage is mounted, and
        // otherwise the internal cache directory.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ?
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() :
                context.getCacheDir().getPath();
    }


    public static ImageHelper getHelper() {
        if (cachedHelper == null) {
            cachedHelper = createHelper();
        }
        return cachedHelper;
    }

    /**
     * 获取视频的一帧画面
     *
     * @param url 视频地址或文件路径
     */
    public static Bitmap getVideoFrame(String url) {
        // Release sits in finally, so the retriever is freed both when a frame is returned and
        // when setDataSource throws. An exception from release itself is only printed.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(url);
            return media.getFrameAtTime();
        } finally {
            try {
                media.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Binding adapter for the "imgUtils" attribute. Disk caching is off, so a file rewritten under
     * the same path is decoded again instead of being served from Glide's disk cache.
     */
    @BindingAdapter("imgUtils")
    public static void loadImage(ImageView imageView, String path) {

        RequestBuilder<Drawable> drawableGlideRequest = Glide.with(imageView.getContext())
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        drawableGlideRequest
                .into(imageView);

    }

    private static ImageHelper createHelper() {
        return new ImageHelper(BaseApplication.getInstance());
    }

    /**
     * Save the bitmap to album.
     *
     * @param bitmap The bitmap.
     * @param name   The name of file.
     * @param format The format of the image.
     * @return the saved file, or null on failure
     */
    @Nullable
    public static File saveBitmapToAlbum(final Bitmap bitmap,
                                         final String name,
                                         final Bitmap.CompressFormat format) {
        // Uses quality 100 and recycles the bitmap afterwards, so callers must not use the bitmap
        // after this call.
        return saveImageToAlbum(bitmap, name, format, 100, true);
    }

    /**
     * Save the image to album.
     *
     * @param bitmap  The bitmap.
     * @param name    The name of file.
     * @param format  The format of the image.
     * @param quality Hint to the compressor, 0-100. 0 meaning compress for
     *                small size, 100 meaning compress for max quality. Some
     *                formats, like PNG which is lossless, will ignore the
     *                quality setting
     * @param recycle True to recycle the bitmap, false otherwise.
     * @return the saved file, or null on failure
     */
    @Nullable
    public static File saveImageToAlbum(final Bitmap bitmap,
                                        final String name,
                                        final Bitmap.CompressFormat format,
                                        final int quality,
                                        final boolean recycle) {
        // Before Android 10 the file is written straight into the shared DCIM folder, which needs
        // the legacy storage write permission. From Android 10 on, the image goes through a
        // MediaStore insert instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (!PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                Log.e("ImageUtils", "save to album need storage permission");
                return null;
            }
            File albumFile = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM);
            // The file lands in DCIM/<app name>/<name>. ImageUtils.save writes it and recycles the
            // bitmap when asked, and the scan makes the file show up in the gallery.
            File file = new File(albumFile, AppUtils.getAppName() + "/" + name);
            if (!ImageUtils.save(bitmap, file, format, quality, recycle)) return null;
            FileUtils.notifySystemToScan(file);
            return file;
        } else {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, name);
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/*");
            Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            // If external storage is not mounted, the row goes into the internal media collection
            // instead.
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                external = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
            }
            // RELATIVE_PATH puts the image in the same DCIM/<app name> folder that the older
            // branch uses.
            values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + AppUtils.getAppName());
            Uri uri = BaseApplication.getInstance().getContentResolver().insert(external, values);
            if (uri == null) return null;
            OutputStream os = null;
            try {
                os = BaseApplication.getInstance().getContentResolver().openOutputStream(uri);
                bitmap.compress(format, quality, os);
                // The bitmap is recycled only after it has been written, and only when recycle is
                // true and it has not already been recycled.
                if (recycle && !bitmap.isRecycled()) bitmap.recycle();
                return UriUtils.uri2File(uri);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (os != null) {
                        os.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only when the MediaStore branch throws; the older branch returns on every path.
        return null;
    }

    /**
     * Loads any model Glide accepts and shows a PlaceholderDrawable built with a transparent color
     * until the image arrives. Glide.with(imageView) ties the request to the view's lifecycle.
     */
    public static void loadPlaceholder(ImageView imageView, Object model) {
        Drawable defaultDrawable = new PlaceholderDrawable(imageView.getContext(),
                ContextCompat.getColor(imageView.getContext(), R.color.color_transparent00));


        RequestBuilder<Drawable> drawableGlideRequest = Glide.with(imageView)
                .load(model)
                .placeholder(defaultDrawable);

        drawableGlideRequest
                .into(imageView);
    }
}
