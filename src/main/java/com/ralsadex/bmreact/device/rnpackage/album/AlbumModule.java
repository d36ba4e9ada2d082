/*
 * Exposes an album picker to React Native as the native module "IoTAlbumModule". pickMultipleAlbum
 * reads the picker options and asks for a media permission that matches the allowed types. When
 * the permission is granted, it opens the picker with request code 20. The promise is kept in
 * mPromise so that the lifecycle listener can settle it when the activity result arrives;
 * initialize registers that listener and onCatalystInstanceDestroy removes it. Picked URIs are
 * resolved to paths, encoded and sorted into image and video lists, which are returned as a JSON
 * string.
 */
package com.ralsadex.bmreact.device.rnpackage.album;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import media.MediaFileUtils;
import com.ralsadex.bmiot_object_model.tv.tvcast.controller.MediaUtils;
import com.ralsadex.bmiotcommon.utils.json2.JSONException;
import org.json.JSONArray;
import org.json.JSONObject;
import com.ralsadex.bmpermission.PermissionRequester;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libreact.base.LifecycleDispatcher;
import com.ralsadex.libreact.listeners.RnLifecycleListener;

import java.util.List;
import java.util.Set;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import picture.picker.PictureSelectHelper;

public class AlbumModule extends ReactContextBaseJavaModule {
    private static final String TAG = "AlbumModule";

    /**
     * Holds the promise of the latest pickMultipleAlbum call. A new call replaces it, so only the
     * last caller gets the picker result, and it stays set after being settled.
     */
    private Promise mPromise;


    /**
     * Receives activity results from the shared LifecycleDispatcher, so it sees results for every
     * request code; only code 20 is acted on.
     */
    private final RnLifecycleListener mListener = new RnLifecycleListener() {

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            // A picker result without an intent or not OK is a cancel and rejects the stored promise.
            if (mPromise != null && requestCode == 20 && (data == null || resultCode != Activity.RESULT_OK)) {
                mPromise.reject(new Throwable("cancel"));
            }
            // A cancel that carries a non-null intent also reaches this block, but the inner
            // RESULT_OK check keeps it from resolving after the reject above.
            if (data != null) {
                if (mPromise != null) {
                    // 20: request code used when starting the picker
                    if (requestCode == 20 && resultCode == Activity.RESULT_OK) {
                        List<Uri> uris = Matisse.obtainResult(data);
                        // {"images":["a","b"],"videos":["a","b"]}
                        JSONArray imageArray = new JSONArray();
                        JSONArray videoArray = new JSONArray();
                        JSONObject result = new JSONObject();
                        // The arrays are put into result before they are filled. The object keeps
                        // the same array instances, so the later appends show up in the output.
                        try {
                            result.put("images", imageArray);
                            result.put("videos", videoArray);
                        } catch (org.json.JSONException e) {
                            throw new JSONException(e);
                        }

                        // Example: a picked photo and a picked clip give {"images":["<photo
                        // path>"],"videos":["<clip path>"]}, and a path that is neither image nor
                        // video is dropped.
                        for (Uri uri : uris) {
                            String realPath = PictureSelectHelper.getFilePathFromUri(getCurrentActivity(), uri);
                            String finalPath = MediaUtils.encodePath(realPath);
                            // Classification uses the encoded path, not the raw one.
                            if (MediaFileUtils.isImage(finalPath)) {
                                imageArray.put(finalPath);
                            } else if (MediaFileUtils.isVideo(finalPath)) {
                                videoArray.put(finalPath);
                            }
                        }
                        TLog.i(TAG, "album" + result);
                        // The result is resolved as a JSON string, not a map, so the JS side has
                        // to parse it.
                        mPromise.resolve(result.toString());
                    }
                }
            }
        }

        @Override
        public void onDestroy() {

        }
    };

    public AlbumModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "IoTAlbumModule";
    }

    @Override
    public void initialize() {
        super.initialize();
        // Without this registration, the stored promise would never be settled by a picker result.
        LifecycleDispatcher.getInstance().addListener(mListener);
    }

    @Override
    public void onCatalystInstanceDestroy() {
        super.onCatalystInstanceDestroy();
        // Removing the listener on teardown stops the shared dispatcher from holding and calling
        // this module after the bridge is gone.
        LifecycleDispatcher.getInstance().removeListener(mListener);

    }

    @ReactMethod
    public void pickMultipleAlbum(ReadableMap readableMap, Promise promise) {
        TLog.i(TAG, "pickMultipleAlbum:" + readableMap);
        // Rejects and returns before the promise is stored.
        if (getCurrentActivity() == null) {
            promise.reject(new Throwable("activity is null"));
            return;
        }
        mPromise = promise;
        // All four keys are read without defaults, so the JS options must include each of them.
        final int maxCount = readableMap.getInt("maxCount");
        final boolean allowTakePhoto = readableMap.getBoolean("allowTakePhoto");
        boolean allowPickingImage = readableMap.getBoolean("allowPickingImage");
        boolean allowPickingVideo = readableMap.getBoolean("allowPickingVideo");

        // permission types: 4 all media, 0 images, 1 videos
        int permissionType = 4;
        Set<MimeType> mediaTypes = MimeType.ofAll();
        // If neither image nor video is allowed, the defaults stay: all MIME types and permission
        // type 4, the same as allowing both.
        if (allowPickingImage && allowPickingVideo) {
            permissionType = 4;
            mediaTypes = MimeType.ofAll();
        } else if (allowPickingImage) {
            permissionType = 0;
            mediaTypes = MimeType.ofImage();
        } else if (allowPickingVideo) {
            permissionType = 1;
            mediaTypes = MimeType.ofVideo();
        }
        // Copied to a final local so the lambda below can capture it.
        final Set<MimeType> selectedMediaTypes = mediaTypes;

        // The activity is looked up again when the grant callback runs. The two reject callbacks
        // reject the promise passed to this call, which stays stored in mPromise.
        PermissionRequester.requestByTypeDefault(getCurrentActivity(), permissionType, () -> {
            // Request code 20 here must match the check in mListener, or the result is ignored.
            PictureSelectHelper.startMatisseWithMimeType(getCurrentActivity(), allowTakePhoto, selectedMediaTypes, maxCount, 20);
            return null;
        }, () -> {
            TLog.i(TAG, "deny");
            promise.reject(new Throwable("permission deny"));
            return null;
        }, () -> {
            promise.reject(new Throwable("permission noNeverDeny"));
            return null;

        });
    }
}
