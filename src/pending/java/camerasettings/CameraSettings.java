/*
 * Reads camera preferences from the default SharedPreferences: the preview and picture size pair
 * stored for the rear or front camera, and whether the live viewport is on. Keys come from string
 * resources, so the resource values must match the keys used where these preferences are written.
 * Sizes are stored as text and parsed with Size.parseSize. A missing or malformed value yields
 * null rather than an exception.
 */
package camerasettings;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.preference.PreferenceManager;

import androidx.annotation.Nullable;

import com.google.android.gms.common.images.Size;
import com.google.common.base.Preconditions;
import com.ralsadex.libmlkit.CameraSource;
import com.ralsadex.libmlkit.R;

public class CameraSettings {

    /**
     * <pre>{@code 
     * Read preview & picture size.
     * }</pre>
     *
     * @param context the context
     * @param facing  the camera facing
     * @return defined sizes
     */
    @Nullable
    public static CameraSource.SizePair readCameraSizes(Context context, int facing) {
        // Throws IllegalArgumentException for any facing other than back or front. The check sits
        // outside the try, so this error is not turned into null.
        Preconditions.checkArgument(facing == Camera.CameraInfo.CAMERA_FACING_BACK
                || facing == Camera.CameraInfo.CAMERA_FACING_FRONT);
        String previewKey;
        String pictureKey;
        if (facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
            previewKey = context.getString(R.string.pref_key_rear_camera_preview_size);
            pictureKey = context.getString(R.string.pref_key_rear_camera_picture_size);
        } else {
            previewKey = context.getString(R.string.pref_key_front_camera_preview_size);
            pictureKey = context.getString(R.string.pref_key_front_camera_picture_size);
        }
        try {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            // parseSize reads text such as "1280x720" as width 1280 and height 720. An unset key
            // yields a null string, which parseSize cannot parse.
            return new CameraSource.SizePair(Size.parseSize(sharedPreferences.getString(previewKey, null)),
                    Size.parseSize(sharedPreferences.getString(pictureKey, null)));
        } catch (Exception e) {
            // Any failure discards both sizes, even if only one was missing or malformed.
            return null;
        }
    }

    /**
     * <pre>{@code 
     * Whether user chose to use live viewport.
     * }</pre>
     *
     * @param context context
     * @return true for enabled
     */
    public static boolean isLiveViewportEnabled(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to true when the preference has never been set.
        return sharedPreferences.getBoolean(context.getString(R.string.pref_key_camera_live_viewport), true);
    }
}
